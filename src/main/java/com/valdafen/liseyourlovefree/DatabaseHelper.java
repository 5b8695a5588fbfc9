package com.valdafen.liseyourlovefree;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database. "facebook" holds Facebook rows (who 0 own, 1 partner; category 1 or 2),
 * "locations" the own location history (param1 2 is a mock location, latitude and longitude 200 a
 * disabled one). Dates and times are text as DateUtils.formatTimestamp writes them.
 */
final class DatabaseHelper extends SQLiteOpenHelper {

    DatabaseHelper(Context context) {
        super(context, "loveMonitoring.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE facebook (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, username TEXT, date TEXT, who INTEGER, category INTEGER)");
        db.execSQL("CREATE TABLE locations (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, latitude REAL, longitude REAL, accuracy REAL, param1 INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Friends ranked by their number of rows under whereClause (a "WHERE ..." clause) in one
     * category, most first.
     */
    Cursor getFriendsRanking(String whereClause, int category) {
        return getReadableDatabase().rawQuery("SELECT _id, user_id, username, count() FROM facebook "
                + whereClause + " AND category = ? GROUP BY user_id ORDER BY count() DESC",
                new String[]{String.valueOf(category)});
    }
}
