/*
 * Builds and seeds a SQLite lookup table of sixteen ids with names. SQLiteOpenHelper calls
 * onCreate only when the database has no version yet, so the table and rows are written once per
 * file and then read back from storage. onUpgrade does nothing, so raising the version leaves
 * existing rows untouched. The caller supplies the file name and version; the table name is fixed.
 */
package com.zenbetra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class WarehouseDatabase extends SQLiteOpenHelper {
    /**
     * If the caller passes a file name that a helper has already created at the same version,
     * onCreate is skipped and warehousesTable does not exist in that file.
     */
    public WarehouseDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // This table uses the same column names as districtTable, districtid and districtname, so
        // queries against warehousesTable must use those names. districtid is the integer primary
        // key and rowid, so each id must be unique.
        sqLiteDatabase.execSQL("create table warehousesTable(districtid integer primary key, districtname text)");
        // The quoted id '2615' is stored as the integer 2615 because of the column's integer
        // affinity, so lookups by number match it.
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2615',	'Ambikapur')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2614',	'Bilaspur')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2616',	'Durg')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2618',	'Jagdalpur')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2619',	'Janjgir')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2621',	'Kanker')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2627',	'Mahasamund')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2622',	'Raigadh')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2617',	'Raipur')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2620',	'Rajnandgaon')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2623',	'Kawardha')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2626',	'Korba')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2629',	'Jashpur')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2630',	'Korea')");
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2631',	'Dantewada')");
        // The rows are inserted in neither id nor name order (2615, 2614, 2616 and so on), so a
        // reader wanting a sorted list has to sort it itself.
        sqLiteDatabase.execSQL("insert into warehousesTable(districtid,districtname) values ('2628',	'Dhamtari')");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }
}
