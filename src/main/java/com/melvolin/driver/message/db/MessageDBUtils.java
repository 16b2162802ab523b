package com.melvolin.driver.message.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melvolin.driver.tools.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * description：消息数据库（系统推送消息保存在本地）
 */
public class MessageDBUtils {

    private static final String DB_NAME = "message.db";
    private static final String TABLE = "mine_message";
    private static final int DB_VERSION = 1;

    private static MessageDBHelper helper;
    private static Context helperApp;

    private static class MessageDBHelper extends SQLiteOpenHelper {

        MessageDBHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " ("
                    + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "category INTEGER, "
                    + "title TEXT, "
                    + "content TEXT, "
                    + "extraParameter TEXT, "
                    + "messageContent TEXT, "
                    + "messageId TEXT UNIQUE, "
                    + "pushTime TEXT, "
                    + "page INTEGER, "
                    + "haveReadFlag INTEGER, "
                    + "pictureURL TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE);
            onCreate(db);
        }
    }

    private static synchronized SQLiteDatabase getDatabase() {
        // 每个Application一个数据库连接
        if (helper == null || helperApp != Utils.getApp()) {
            helperApp = Utils.getApp();
            helper = new MessageDBHelper(helperApp);
        }
        return helper.getWritableDatabase();
    }

    /**
     * 保存一条消息
     */
    public static void saveMessage(int category, String title, String content, String extraParameter,
                                   String messageContent, String messageId, String pushTime,
                                   int page, int haveReadFlag, String pictureURL) {
        ContentValues values = new ContentValues();
        values.put("category", category);
        values.put("title", title);
        values.put("content", content);
        values.put("extraParameter", extraParameter);
        values.put("messageContent", messageContent);
        values.put("messageId", messageId);
        values.put("pushTime", pushTime);
        values.put("page", page);
        values.put("haveReadFlag", haveReadFlag);
        values.put("pictureURL", pictureURL);
        getDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 消息是否已保存
     */
    public static boolean queryByMessageID(String messageId) {
        try (Cursor cursor = getDatabase().query(TABLE, new String[]{"_id"}, "messageId = ?",
                new String[]{messageId}, null, null, null)) {
            return cursor.getCount() > 0;
        }
    }

    /**
     * 是否有未读消息
     */
    public static boolean queryNotRead() {
        return queryNotReadNum() > 0;
    }

    /**
     * 未读消息数量
     */
    public static int queryNotReadNum() {
        try (Cursor cursor = getDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE haveReadFlag = 0", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * 按类别查询消息，推送时间倒序
     */
    public static List<MineMessageInfo> queryByCategory(int category) {
        List<MineMessageInfo> list = new ArrayList<>();
        try (Cursor cursor = getDatabase().query(TABLE, null, "category = ?",
                new String[]{String.valueOf(category)}, null, null, "pushTime DESC")) {
            while (cursor.moveToNext()) {
                MineMessageInfo info = new MineMessageInfo();
                info.setCategory(cursor.getInt(cursor.getColumnIndexOrThrow("category")));
                info.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
                info.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
                info.setExtraParameter(cursor.getString(cursor.getColumnIndexOrThrow("extraParameter")));
                info.setMessageContent(cursor.getString(cursor.getColumnIndexOrThrow("messageContent")));
                info.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow("messageId")));
                info.setPushTime(cursor.getString(cursor.getColumnIndexOrThrow("pushTime")));
                info.setPage(cursor.getInt(cursor.getColumnIndexOrThrow("page")));
                info.setHaveReadFlag(cursor.getInt(cursor.getColumnIndexOrThrow("haveReadFlag")));
                info.setPictureURL(cursor.getString(cursor.getColumnIndexOrThrow("pictureURL")));
                list.add(info);
            }
        }
        return list;
    }

    /**
     * 按类别统计未读消息数量
     */
    public static int queryNotReadNum(int category) {
        try (Cursor cursor = getDatabase().rawQuery("SELECT COUNT(*) FROM " + TABLE
                + " WHERE haveReadFlag = 0 AND category = ?", new String[]{String.valueOf(category)})) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * 单条消息标记为已读
     */
    public static void updateRead(String messageId) {
        ContentValues values = new ContentValues();
        values.put("haveReadFlag", 1);
        getDatabase().update(TABLE, values, "messageId = ?", new String[]{messageId});
    }

    /**
     * 该类别的消息全部标记为已读
     */
    public static void updateAllRead(int category) {
        ContentValues values = new ContentValues();
        values.put("haveReadFlag", 1);
        getDatabase().update(TABLE, values, "category = ?", new String[]{String.valueOf(category)});
    }

    /**
     * 删除一条消息
     */
    public static void deleteMessage(String messageId) {
        getDatabase().delete(TABLE, "messageId = ?", new String[]{messageId});
    }
}
