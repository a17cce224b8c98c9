package com.nornezo.aifox.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.chat.model.ChatMessage;
import app.chat.model.CollectedGirl;
import app.chat.model.DiamondRecord;
import app.chat.model.NovelChapter;
import app.chat.model.NovelShowItem;
import app.chat.model.RecentChat;
import app.chat.model.RobotIntimacy;
import app.chat.model.TaskState;
import app.chat.model.UnlockImageRecord;

import app.data.Converters;

import dao.ChatMessageDao2;
import dao.FavoriteDao;
import dao.HistoryDao;
import dao.ImageDao;
import dao.KeyValueDao;
import dao.MessageDao;
import dao.ModelDao;
import dao.NovelMessageDao;
import dao.PageStore;

import org.jetbrains.annotations.NotNull;

@Database(entities = {
        ChatMessage.class,
        NovelChapter.class,
        NovelShowItem.class,
        DiamondRecord.class,
        CollectedGirl.class,
        UnlockImageRecord.class,
        RobotIntimacy.class,
        RecentChat.class,
        TaskState.class
}, version = 8, exportSchema = false)
@TypeConverters(Converters.class)

public abstract class AppDatabase extends RoomDatabase {
    @NotNull
    public abstract ChatMessageDao2 getMomentsDao();
    @NotNull
    public abstract FavoriteDao getSyncDao();
    @NotNull
    public abstract KeyValueDao getLogDao();

    @NotNull
    public abstract HistoryDao getUserDao();

    @NotNull
    public abstract MessageDao getHistoryDao();

    @NotNull
    public abstract ModelDao getImageDao();

    @NotNull
    public abstract PageStore getRobotDao();
    @NotNull
    public abstract NovelMessageDao getConfigDao();
    @NotNull
    public abstract ImageDao getChatDao();
}
