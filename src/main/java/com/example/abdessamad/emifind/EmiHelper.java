/*
 * An SQLiteOpenHelper for the "emifindbase" database at version 1, holding SQL for a professor
 * table and a staff table with the same columns. onCreate runs only the professor-table statement.
 * onUpgrade drops that table and recreates it. Any SQLException in either method is printed rather
 * than thrown.
 */
package com.example.abdessamad.emifind;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class EmiHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "emifindbase";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NAME_prof = "PROF_TABLE";
    private static final String id = "_id";
    private static final String nom = "nom";
    private static final String prenom = "prenom";
    private static final String cod_prof = "cod_prof";
    private static final String email = "email";
    private static final String id_dept = "id_dept";
    private static final String dest = "dest";
    private static final String img = "img";
    private static final String TABLE_NAME_perso = "PERSO_TABLE";
    /**
     * The columns are an autoincrement _id, name fields, a code, an email, a department id, a dest
     * count and img. SQLite accepts the VARCHAR lengths but does not enforce them.
     */
    private static final String CREATE_prof = "CREATE TABLE "
            + TABLE_NAME_prof + " (" + id
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + nom
            + " VARCHAR(255)," + prenom + " VARCHAR(255)," + cod_prof + " INTEGER,"+ email + " VARCHAR(255)," + id_dept + " INTEGER,"+ dest + " INTEGER," + img +" INTEGER);";
    private static final String DROP_TABLE = "DROP TABLE IF EXISTS "
            + TABLE_NAME_prof + "";

    private static final String CREATE_perso = "CREATE TABLE "
            + TABLE_NAME_perso + " (" + id
            + " INTEGER PRIMARY KEY AUTOINCREMENT," + nom
            + " VARCHAR(255)," + prenom + " VARCHAR(255)," + cod_prof + " INTEGER,"+ email + " VARCHAR(255)," + id_dept + " INTEGER,"+ dest + " INTEGER,"+ img +" INTEGER);";


    public EmiHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
                     int version) {
        // The name and version arguments are ignored. The fixed constants decide which database
        // file is opened and which version number triggers onUpgrade.
        super(context, DATABASE_NAME, factory, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_prof);

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // Dropping the table discards all its rows, and onCreate then recreates it empty.
            db.execSQL(DROP_TABLE);
            onCreate(db);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
