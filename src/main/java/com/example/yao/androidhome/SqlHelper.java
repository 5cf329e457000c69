/*
 * Opens the app's private SQLite database and, the first time it is set up, creates five tables
 * and fills them with a default layout: one communication setting, two areas, five devices with
 * six named keys each, and ten rows in table_temp. The constructor calls tabIsExist before each
 * CREATE, so reopening an existing database leaves its tables and rows untouched. It calls
 * set_table only when table_temp is newly made. Rows are linked by areaid and deviceid values that
 * set_table writes as literals, and these must match the autoincrement keys produced by the same
 * run.
 */
package com.example.yao.androidhome;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlHelper {

    /**
     * Set once by the constructor. Callers outside this class run their own queries through it.
     */
    public SQLiteDatabase db = null;

    public SqlHelper( Context context ){
        // MODE_PRIVATE keeps the file private to this app. The same name always reopens the same
        // file, so the checks below see tables left by earlier runs.
        db = context.openOrCreateDatabase( "db_AndroidHome", Context.MODE_PRIVATE, null );

        // Each table is created only when it is missing, so the constructor can run on every
        // start. A table that already exists is never altered, so changing a column list here does
        // not reach databases that are already installed.
        if( tabIsExist( db, "table_communicate" ) == false ){
            db.execSQL("create table table_communicate( communicate varchar(50) primary key )");
        }

        if( tabIsExist( db, "table_area" ) == false ){
            // areaid autoincrements from 1, so on a fresh table the two areas inserted by
            // set_table get ids 1 and 2. Those are the areaid values every other default row uses.
            db.execSQL("create table table_area( areaid integer primary key autoincrement, areaname varchar(50) )");
        }

        if( tabIsExist( db, "table_device" ) == false ){
            // set_table inserts only areaid here and lets SQLite number the devices 1 to 5 in
            // insert order.
            db.execSQL("create table table_device( areaid int, deviceid integer primary key autoincrement )" );
        }

        if( tabIsExist( db, "table_device_key" ) == false ){
            // deviceidkey alone is the primary key, so every key row needs a distinct string. The
            // brackets quote the column name key in this statement.
            db.execSQL("create table table_device_key( areaid int, deviceid int, deviceidkey varchar(50) primary key, type int, id int, [key] int, keyname varchar(50) )" );
        }

        //default data is only filled in when the last table is first created
        if( tabIsExist( db, "table_temp" ) == false ){
            // id alone is the primary key, so an id cannot appear twice in this table even under a
            // different areaid or type.
            db.execSQL("create table table_temp( areaid int,type int, id int primary key )");

            // table_temp already exists by the time set_table runs. If seeding stops partway,
            // later starts find table_temp and do not seed again.
            set_table( db );
        }

    }

    /**
     * Counts sqlite_master entries of type table with the trimmed name. count(*) always yields one
     * row, so the result is true only when that count is positive. Any exception is printed and
     * reported as false, which leads the constructor to attempt the CREATE.
     */
    public boolean tabIsExist( SQLiteDatabase param_db, String param_tab ){
        boolean is_exist = false;
        try{

            String sql = "select count(*) as c from sqlite_master where type ='table' and name =?";
            // The name is bound as a query argument rather than pasted into the SQL. A null name
            // throws inside trim(), and the catch turns that into false.
            Cursor cursor = param_db.rawQuery(sql, new String[]{ param_tab.trim() });
            if(cursor.moveToNext())
            {
                int count = cursor.getInt(0);
                if(count>0)
                {
                    is_exist = true;
                }
            }
            cursor.close();
        } catch( Exception e ) {
            e.printStackTrace();
        }
        return is_exist;
    }

    /**
     * Writes the default rows in dependency order: both areas first, then each device row followed
     * directly by its six key rows, then table_temp. The literal deviceid values 1 to 5 in the key
     * rows only line up when table_device starts empty, because the autoincrement must hand out
     * exactly those numbers. SQLiteDatabase.insert returns -1 instead of throwing on a rejected
     * row, so a duplicate deviceidkey is dropped and the remaining inserts still run.
     */
    public void set_table( SQLiteDatabase param_db ){
        // One ContentValues is reused, and each row starts with clear() so columns from the
        // previous row are not carried along. Without it, the key columns would be sent into a
        // table_device insert that has no such columns.
        ContentValues cv = new ContentValues();

        //communicate
        cv.clear();
        // The single table_communicate row takes its value from MyGlobal.FLAG_TCP. communicate is
        // the primary key, so inserting the same value again would be rejected.
        cv.put( "communicate", MyGlobal.FLAG_TCP );
        param_db.insert( "table_communicate", null, cv );

        //areaname
        cv.clear();
        cv.put( "areaname", "Room 1" );
        param_db.insert( "table_area", null, cv );

        cv.clear();
        cv.put( "areaname", "Room 2" );
        param_db.insert( "table_area", null, cv );

        cv.clear();
        // Inserting only areaid lets deviceid autoincrement. This first device becomes deviceid 1,
        // which matches the deviceid 1 and the 1_ prefix of the six key rows that follow.
        cv.put( "areaid", 1 );
        param_db.insert( "table_device", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 1 );
        // deviceidkey is built from the deviceid, an underscore and a slot number from 11 to 16,
        // which keeps every string unique across devices. For example, 1_11 is device 1, slot 11.
        cv.put( "deviceidkey", "1_11" );
        cv.put( "type", 0x11 );
        cv.put( "id", 1 );
        // Device 1 writes its key codes in decimal, and 16 to 21 equal 0x10 to 0x15. So Master
        // here has the same code as Master on device 3 (0x10), and L1 here (17) equals the 0x11
        // that devices 3 and 5 use for L1.
        cv.put( "key", 16 );
        cv.put( "keyname", "Master" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 1 );
        cv.put( "deviceidkey", "1_12" );
        cv.put( "type", 0x11 );
        cv.put( "id", 1 );
        cv.put( "key", 17 );
        cv.put( "keyname", "L1" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 1 );
        cv.put( "deviceidkey", "1_13" );
        cv.put( "type", 0x11 );
        cv.put( "id", 1 );
        cv.put( "key", 18 );
        cv.put( "keyname", "L2" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 1 );
        cv.put( "deviceidkey", "1_14" );
        cv.put( "type", 0x11 );
        cv.put( "id", 1 );
        cv.put( "key", 19 );
        cv.put( "keyname", "L3" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 1 );
        cv.put( "deviceidkey", "1_15" );
        cv.put( "type", 0x11 );
        cv.put( "id", 1 );
        cv.put( "key", 20 );
        cv.put( "keyname", "L4" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 1 );
        cv.put( "deviceidkey", "1_16" );
        cv.put( "type", 0x11 );
        cv.put( "id", 1 );
        cv.put( "key", 21 );
        cv.put( "keyname", "L5" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        // Second device row, which gets deviceid 2 and stays in area 1. Its keys reuse the L1 to
        // L3 codes of device 1 and add S1 to S3 as codes 1 to 3.
        param_db.insert( "table_device", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 2 );
        cv.put( "deviceidkey", "2_11" );
        cv.put( "type", 0x11 );
        cv.put( "id", 2 );
        cv.put( "key", 17 );
        cv.put( "keyname", "L1" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 2 );
        cv.put( "deviceidkey", "2_12" );
        cv.put( "type", 0x11 );
        cv.put( "id", 2 );
        cv.put( "key", 1 );
        cv.put( "keyname", "S1" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 2 );
        cv.put( "deviceidkey", "2_13" );
        cv.put( "type", 0x11 );
        cv.put( "id", 2 );
        cv.put( "key", 18 );
        cv.put( "keyname", "L2" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 2 );
        cv.put( "deviceidkey", "2_14" );
        cv.put( "type", 0x11 );
        cv.put( "id", 2 );
        cv.put( "key", 2 );
        cv.put( "keyname", "S2" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 2 );
        cv.put( "deviceidkey", "2_15" );
        cv.put( "type", 0x11 );
        cv.put( "id", 2 );
        cv.put( "key", 19 );
        cv.put( "keyname", "L3" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "deviceid", 2 );
        cv.put( "deviceidkey", "2_16" );
        cv.put( "type", 0x11 );
        cv.put( "id", 2 );
        cv.put( "key", 3 );
        cv.put( "keyname", "S3" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        // From here on, devices belong to area 2. This third device insert gets deviceid 3, the
        // number used by the 3_ key rows.
        cv.put( "areaid", 2 );
        param_db.insert( "table_device", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 3 );
        cv.put( "deviceidkey", "3_11" );
        cv.put( "type", 0x11 );
        cv.put( "id", 3 );
        cv.put( "key", 0x21 );
        cv.put( "keyname", "UP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 3 );
        cv.put( "deviceidkey", "3_12" );
        cv.put( "type", 0x11 );
        cv.put( "id", 3 );
        cv.put( "key", 0x10 );
        cv.put( "keyname", "Master" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 3 );
        cv.put( "deviceidkey", "3_13" );
        cv.put( "type", 0x11 );
        cv.put( "id", 3 );
        cv.put( "key", 0x22 );
        cv.put( "keyname", "LAMP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 3 );
        cv.put( "deviceidkey", "3_14" );
        cv.put( "type", 0x11 );
        cv.put( "id", 3 );
        cv.put( "key", 0x11 );
        cv.put( "keyname", "L1" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 3 );
        cv.put( "deviceidkey", "3_15" );
        cv.put( "type", 0x11 );
        cv.put( "id", 3 );
        cv.put( "key", 0x23 );
        cv.put( "keyname", "DOWN" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 3 );
        cv.put( "deviceidkey", "3_16" );
        cv.put( "type", 0x11 );
        cv.put( "id", 3 );
        cv.put( "key", 0x12 );
        cv.put( "keyname", "L2" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        // Device 4 uses type 0x13 and id 0x0E. By contrast, the id column of devices 1 to 3 equals
        // their deviceid.
        param_db.insert( "table_device", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 4 );
        cv.put( "deviceidkey", "4_11" );
        cv.put( "type", 0x13 );
        cv.put( "id", 0x0E );
        cv.put( "key", 0x21 );
        cv.put( "keyname", "UP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 4 );
        cv.put( "deviceidkey", "4_12" );
        cv.put( "type", 0x13 );
        cv.put( "id", 0x0E );
        cv.put( "key", 0x31 );
        cv.put( "keyname", "OPEN" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 4 );
        cv.put( "deviceidkey", "4_13" );
        cv.put( "type", 0x13 );
        cv.put( "id", 0x0E );
        cv.put( "key", 0x22 );
        cv.put( "keyname", "LAMP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 4 );
        cv.put( "deviceidkey", "4_14" );
        cv.put( "type", 0x13 );
        cv.put( "id", 0x0E );
        cv.put( "key", 0x32 );
        cv.put( "keyname", "STOP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 4 );
        cv.put( "deviceidkey", "4_15" );
        cv.put( "type", 0x13 );
        cv.put( "id", 0x0E );
        cv.put( "key", 0x23 );
        cv.put( "keyname", "DOWN" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 4 );
        cv.put( "deviceidkey", "4_16" );
        cv.put( "type", 0x13 );
        cv.put( "id", 0x0E );
        cv.put( "key", 0x33 );
        cv.put( "keyname", "CLOSE" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        // The fifth and last device row, with type 0x12 and id 0x0F. After it, table_device holds
        // two devices in area 1 and three in area 2.
        param_db.insert( "table_device", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 5 );
        cv.put( "deviceidkey", "5_11" );
        cv.put( "type", 0x12 );
        cv.put( "id", 0x0F );
        cv.put( "key", 0x01 );
        cv.put( "keyname", "S1" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 5 );
        cv.put( "deviceidkey", "5_12" );
        cv.put( "type", 0x12 );
        cv.put( "id", 0x0F );
        cv.put( "key", 0x21 );
        cv.put( "keyname", "UP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 5 );
        cv.put( "deviceidkey", "5_13" );
        cv.put( "type", 0x12 );
        cv.put( "id", 0x0F );
        cv.put( "key", 0x02 );
        cv.put( "keyname", "S2" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 5 );
        cv.put( "deviceidkey", "5_14" );
        cv.put( "type", 0x12 );
        cv.put( "id", 0x0F );
        cv.put( "key", 0x22 );
        cv.put( "keyname", "LAMP" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 5 );
        cv.put( "deviceidkey", "5_15" );
        cv.put( "type", 0x12 );
        cv.put( "id", 0x0F );
        cv.put( "key", 0x11 );
        cv.put( "keyname", "L1" );
        param_db.insert( "table_device_key", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "deviceid", 5 );
        cv.put( "deviceidkey", "5_16" );
        cv.put( "type", 0x12 );
        cv.put( "id", 0x0F );
        cv.put( "key", 0x23 );
        cv.put( "keyname", "DOWN" );
        param_db.insert( "table_device_key", null, cv );

        //temp
        //area1
        cv.clear();
        // table_temp rows carry no deviceid. Ids 0x0B to 0x0F get type 0x01 and ids 0x15 to 0x19
        // get type 0x02, with two of each group in area 1 and three in area 2. All ten ids are
        // distinct, as the primary key requires.
        cv.put( "areaid", 1 );
        cv.put( "type", 0x01 );
        cv.put( "id", 0x0B );
        param_db.insert( "table_temp", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "type", 0x01 );
        cv.put( "id", 0x0C );
        param_db.insert( "table_temp", null, cv );

        //area2
        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "type", 0x01 );
        cv.put( "id", 0x0D );
        param_db.insert( "table_temp", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "type", 0x01 );
        cv.put( "id", 0x0E );
        param_db.insert( "table_temp", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "type", 0x01 );
        cv.put( "id", 0x0F );
        param_db.insert( "table_temp", null, cv );

        //area1
        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "type", 0x02 );
        cv.put( "id", 0x15 );
        param_db.insert( "table_temp", null, cv );

        cv.clear();
        cv.put( "areaid", 1 );
        cv.put( "type", 0x02 );
        cv.put( "id", 0x16 );
        param_db.insert( "table_temp", null, cv );

        //area2
        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "type", 0x02 );
        cv.put( "id", 0x17 );
        param_db.insert( "table_temp", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "type", 0x02 );
        cv.put( "id", 0x18 );
        param_db.insert( "table_temp", null, cv );

        cv.clear();
        cv.put( "areaid", 2 );
        cv.put( "type", 0x02 );
        cv.put( "id", 0x19 );
        param_db.insert( "table_temp", null, cv );
    }
}
