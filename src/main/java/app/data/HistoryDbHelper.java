package app.data;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nornezo.aifox.model.History;

import java.util.ArrayList;

import app.util.StringDecoder;

public class HistoryDbHelper extends SQLiteOpenHelper {

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TABLE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_PROMPT = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_ANSWER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_MODEL = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String COLUMN_ID = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CREATE_TABLE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});

    public HistoryDbHelper(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void insertHistory(History history) { // 添加历史记录
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_PROMPT, history.getUserMessage());
        values.put(COLUMN_ANSWER, history.getBotMessage());
        values.put(COLUMN_MODEL, history.getDate());
        values.put(COLUMN_ID, history.getTimeInMillis());
        db.insert(TABLE_NAME, null, values);
        db.close();
    }

    public void deleteHistory(History history) { // 删除历史记录
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_NAME, StringDecoder.decode(new byte[]{}, new byte[]{}), new String[]{history.getTimeInMillis()});
        db.close();
    }

    @SuppressLint("Range")
    public ArrayList<History> getAllHistory() { // 获取所有聊天信息
        ArrayList<History> historyList = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(StringDecoder.decode(new byte[]{}, new byte[]{}), null);

        if (cursor.moveToFirst()) {
            do {
                History history = new History();
                String userMessage = cursor.getString(cursor.getColumnIndex(COLUMN_PROMPT));
                String botMessage = cursor.getString(cursor.getColumnIndex(COLUMN_ANSWER));
                String date = cursor.getString(cursor.getColumnIndex(COLUMN_MODEL));
                String idString = cursor.getString(cursor.getColumnIndex(COLUMN_ID));

                history.setUserMessage(userMessage);
                history.setBotMessage(botMessage);
                history.setDate(date);
                history.setTimeInMillis(idString);

                historyList.add(history);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return historyList;
    }
}
