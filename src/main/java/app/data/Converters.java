package app.data;

import androidx.room.TypeConverter;

import com.nornezo.aifox.core.EChatMessageState;
import com.nornezo.aifox.core.EChatMessageThumbState;
import com.nornezo.aifox.core.EChatMessageType;
import com.nornezo.aifox.database.entity.NovelType;

import java.sql.Date;

import org.jetbrains.annotations.Nullable;

public final class Converters {
    @TypeConverter
    @Nullable
    public final Long dateToTimestamp(@Nullable Date date) {
        return date == null ? null : date.getTime();
    }

    @TypeConverter
    @Nullable
    public final Date timestampToDate(@Nullable Long time) {
        return time == null ? null : new Date(time);
    }

    @TypeConverter
    @Nullable
    public final String messageTypeToString(@Nullable EChatMessageType status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    @Nullable
    public final String messageStateToString(@Nullable EChatMessageState status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    @Nullable
    public final EChatMessageState stringToMessageState(@Nullable String status) {
        if (status == null) return null;
        try {
            return EChatMessageState.valueOf(status);
        } catch (Throwable t) {
            return EChatMessageState.SENT;
        }
    }

    @TypeConverter
    @Nullable
    public final EChatMessageType stringToMessageType(@Nullable String status) {
        if (status == null) return null;
        try {
            return EChatMessageType.valueOf(status);
        } catch (Throwable t) {
            return EChatMessageType.ROBOT;
        }
    }

    @TypeConverter
    @Nullable
    public final EChatMessageThumbState stringToThumbState(@Nullable String status) {
        if (status == null) return null;
        try {
            return EChatMessageThumbState.valueOf(status);
        } catch (Throwable t) {
            return EChatMessageThumbState.THUMB_NONE;
        }
    }

    @TypeConverter
    @Nullable
    public final NovelType stringToNovelType(@Nullable String status) {
        if (status == null) return null;
        try {
            return NovelType.valueOf(status);
        } catch (Throwable t) {
            return NovelType.ROBOT;
        }
    }

    @TypeConverter
    @Nullable
    public final String thumbStateToString(@Nullable EChatMessageThumbState status) {
        return status == null ? null : status.name();
    }

    @TypeConverter
    @Nullable
    public final String novelTypeToString(@Nullable NovelType status) {
        return status == null ? null : status.name();
    }
}
