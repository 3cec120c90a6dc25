/*
 * Builds and seeds a SQLite lookup table of facility types, each with an id, a description and a
 * short code. SQLiteOpenHelper runs onCreate only for a database with no version yet, so these
 * eight rows are written once per file. onUpgrade is empty, so later version numbers leave the
 * stored rows as they were.
 */
package com.zenbetra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FacilityTypeDatabase extends SQLiteOpenHelper {

    public FacilityTypeDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // facilitytypeid is an INTEGER PRIMARY KEY, so each id must be unique; a duplicate in the
        // inserts below would make execSQL throw partway through onCreate.
        sqLiteDatabase.execSQL("create table facilityTypeTable(facilitytypeid integer primary key, facilitytypedesc text, facilitytypecode text)");
        // Integer affinity turns '064' into the integer 64, so the leading zero is lost and the
        // row is found by id 64. The description keeps its leading space, so it does not equal
        // "Select Facility" without that space.
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('064',	' Select Facility','')");
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('364',	'Directorate of Medical Education','DME')");
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('365',	'Civil Hospital','CH')");
        // Here the tab falls before the comma instead of after it; either placement is only
        // whitespace between SQL values.
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('352',	'District Hospital'	,'DH')");
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('353',	'Chief Medical & Health Office',	'CMHO')");
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('354',	'FRU Community Health Centre'	,'FRU CHC')");
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('355',	'Civel Surgeon Hospital',	'CS')");
        sqLiteDatabase.execSQL("insert into facilityTypeTable(facilitytypeid,facilitytypedesc,facilitytypecode) values ('358',	'Community Health Centre',	'CHC')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
