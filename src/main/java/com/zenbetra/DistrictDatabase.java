/*
 * Builds and seeds a SQLite lookup table of district ids and names. SQLiteOpenHelper calls
 * onCreate only when the database has no version yet, so the table and its 27 rows are written
 * once per database file, and later opens read the stored copy. onUpgrade does nothing, so raising
 * the version passed to the constructor neither adds, changes nor removes any row.
 */
package com.zenbetra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DistrictDatabase extends SQLiteOpenHelper {
    /**
     * The database name and version come from the caller, but the table name inside is fixed. If a
     * file under that name already exists at the same version, onCreate is skipped and
     * districtTable is never created there.
     */
    public DistrictDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // districtid is an INTEGER PRIMARY KEY, so it acts as the rowid and must be unique. A
        // repeated id in the inserts below would make execSQL throw and end onCreate partway
        // through.
        sqLiteDatabase.execSQL("create table districtTable(districtid integer primary key, districtname text)");
        // Ids are written as quoted text such as '2200'; the column's integer affinity stores them
        // as the integer 2200, so lookups by number match. The tab after each comma is ordinary
        // SQL whitespace.
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2200',	'AMBIKAPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2212',	'BALOD')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2207',	'BALODA BAZAR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2193',	'BALRAMPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2219',	'BEMETARA')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2203',	'BIJAPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2196',	'BILASPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2206',	'DANTEWADA')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2208',	'DHAMTARI')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2218',	'DURG')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2213',	'GARIYABAND')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2217',	'JAGDALPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2214',	'JANJGIR - CHANPA')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2201',	'JASHPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2210',	'KANKER')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2216',	'KAWARDHA')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2211',	'KONDAGAON')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2198',	'KORBA')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2202',	'KOREA')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2215',	'MAHASAMUND')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2209',	'MUNGELI')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2195',	'NARAYANPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2194',	'RAIGARH')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2204',	'RAIPUR')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2199',	'RAJNANDGAON')");
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2205',	'SUKMA')");
        // The inserts follow alphabetical order of name, not of id (2200, 2212, 2207 and so on),
        // so a reader that wants ids in order must sort them itself.
        sqLiteDatabase.execSQL("insert into districtTable(districtid,districtname) values ('2197',	'SURAJPUR')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
