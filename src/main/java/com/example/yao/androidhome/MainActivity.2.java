package com.example.yao.androidhome;
import android.database.Cursor;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    //数据库
    public SqlHelper sqlHelper = null;

    //通信
    public Class_485 class_485 = null;
    public String serverIP_tcp = "";
    public int serverPort_tcp = 0;
    public Class_socket_tcp class_socket_tcp = null;
    public String serverIP_udp = "";
    public int serverPort_udp = 0;
    public Class_socket_udp class_socket_udp = null;


    //Fragment
    public Fragment deviceFragment = null;//设备主界面的Fragment

    //温度
    public void getSql_temp(){
        // The query runs on a new thread so the database read stays off the UI thread. The result
        // only reaches the views through mHandler. Any exception, including a null sqlHelper, is
        // printed and no message is sent.
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                //区域温度数据
                try {
                    List<Integer> ListAreaId = new ArrayList<>();
                    List<Integer> ListType = new ArrayList<>();
                    List<Integer> ListId = new ArrayList<>();

                    // Only rows of the area currently selected in MyGlobal.areaid_now are read.
                    // The three lists stay index-aligned, one entry per row, and are empty when
                    // the area has no rows.
                    Cursor dbCursor = sqlHelper.db.query("table_temp", new String[] {"areaid", "type", "id"}, "areaid=?", new String[] {String.valueOf(MyGlobal.areaid_now)}, null, null, null);
                    while (dbCursor.moveToNext()) {
                        ListAreaId.add(dbCursor.getInt(dbCursor.getColumnIndex("areaid")));
                        ListType.add(dbCursor.getInt(dbCursor.getColumnIndex("type")));
                        ListId.add(dbCursor.getInt(dbCursor.getColumnIndex("id")));
                    }

                    TempData tempData = new TempData();
                    tempData.setListAreaId(ListAreaId);
                    tempData.setListType(ListType);
                    tempData.setListId(ListId);

                    Message msg = new Message();

                    // what = 2 marks temperature data for mHandler; it must match the case the
                    // handler checks, or the result is dropped.
                    msg.what = 2;
                    msg.obj=tempData;
                    mHandler.sendMessage(msg);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        Thread mThread = new Thread(mRunnable);
        mThread.start();
    }


    //数据库——Area
    public void getSql_area(){
        // Same pattern as getSql_temp: the read runs on a worker thread and the result is handed
        // back with message code 3.
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    List<Integer> ListAreaId = new ArrayList<>();
                    List<String> ListAreaName = new ArrayList<>();

                    Cursor dbCursor = sqlHelper.db.query("table_area", new String[] {"areaid", "areaname"}, null, null, null, null, null);
                    while (dbCursor.moveToNext()) {
                        ListAreaId.add(dbCursor.getInt(dbCursor.getColumnIndex("areaid")));
                        // A null areaname is stored as "" so that the name list stays
                        // index-aligned with the id list and holds no nulls.
                        if (dbCursor.getString(dbCursor.getColumnIndex("areaname"))==null) {
                            ListAreaName.add("");
                        }else{
                            ListAreaName.add(dbCursor.getString(dbCursor.getColumnIndex("areaname")));
                        }
                    }

                    AreaData areaData = new AreaData();
                    areaData.setListAreaId(ListAreaId);
                    areaData.setListAreaName(ListAreaName);

                    Message msg = new Message();

                    // what = 3 marks area data for mHandler; it must match the case the handler
                    // checks.
                    msg.what = 3;
                    msg.obj=areaData;
                    mHandler.sendMessage(msg);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        Thread mThread = new Thread(mRunnable);
        mThread.start();
    }

    //通信
    private void displayCommunicate(CommunicateData communicate){
        // The mode string picks the one link that is opened. Any value other than "485", "TCP" or
        // "UDP" opens no link, but the area data is still loaded. A null mode throws here.
        MyGlobal.communicate = communicate.getCommunicate();
        if(MyGlobal.communicate.equals("485")){
            class_485 = new Class_485(MainActivity.this);//打开串口
        }else if(MyGlobal.communicate.equals("TCP")){
            //设置网络参数
            serverIP_tcp = "10.10.100.254";
            serverPort_tcp = 8899;
            class_socket_tcp = new Class_socket_tcp(MainActivity.this, serverIP_tcp, serverPort_tcp);//开启TCP通讯
        }else if(MyGlobal.communicate.equals("UDP")){
            // The broadcast address sends UDP packets to every host on the local subnet.
            serverIP_udp = "255.255.255.255";
            serverPort_udp = 55666;
            class_socket_udp = new Class_socket_udp(MainActivity.this,serverIP_udp,serverPort_udp);//开启UDP通讯
        }

        //获取区域数据
        getSql_area();
    }

    //设备——显示
    private void displayDevice(DeviceData deviceData){
        try{
            // Copies are taken so that the rows drawn here do not change if the lists inside
            // deviceData are altered later. ListAreaId is read with the same index as
            // ListDeviceId, so it must be at least as long.
            List<Integer> ListAreaId = new ArrayList<Integer>(deviceData.getListAreaId());
            List<Integer> ListDeviceId = new ArrayList<Integer>(deviceData.getListDeviceId());
            //显示数据
            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) deviceFragment.getView().findViewById(R.id.warpLinearLayout_device);
            // Old tiles are cleared first so that repeated calls rebuild the grid instead of
            // appending duplicate tiles.
            warpLinearLayout.removeAllViews();

            LinearLayout.LayoutParams layoutParams = null;
            View view_temp = null;
            TextView textview_temp = null;

            //计算设备区域宽度
            int device_width = (warpLinearLayout.getWidth() - warpLinearLayout.getPaddingLeft() - warpLinearLayout.getPaddingRight() - ((int) warpLinearLayout.getHorizontal_Space()) * 2) / 3;


            //添加设备区域
            int AreaId_temp = 0;
            int DeviceId_temp = 0;
            String DeviceIdKey_temp = "";

            int Type_temp = 0;
            int Id_temp = 0;
            int Key_temp = 0;
            String KeyName_temp = "";

            // The same background type, 3, is passed to every key holder built here.
            int Type_bg = 3;

            // One square tile per device. Each tile holds six key labels, tv_11 to tv_16, and each
            // label is looked up by the key "<deviceid>_<11..16>".
            for (int i = 0; i < ListDeviceId.size(); i++) {
                view_temp = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_device, null);
                layoutParams = new LinearLayout.LayoutParams(device_width, device_width);
                view_temp.setLayoutParams(layoutParams);
                view_temp.setBackgroundResource(R.drawable.back_capacity);
                // The tile's tag carries the area and device id that the delete listener reads
                // back on a long press.
                view_temp.setTag(new DeviceHolder(ListAreaId.get(i), ListDeviceId.get(i)));
                view_temp.setOnLongClickListener(new MyDeviceDeleteClickListener());

                //设置内部数据
                textview_temp = view_temp.findViewById(R.id.tv_11_device);
                // The label uses the area currently selected in MyGlobal, not ListAreaId.get(i).
                AreaId_temp = MyGlobal.areaid_now;
                DeviceId_temp = ListDeviceId.get(i);
                DeviceIdKey_temp = String.valueOf(DeviceId_temp)+"_11";
                Cursor Cursor = sqlHelper.db.query("table_device_key", new String[] {"type", "id", "key", "keyname"}, "deviceidkey=?", new String[] {DeviceIdKey_temp}, null, null, null);
                // These resets are needed because the same variables are reused for each of the
                // six keys; without them a key with no row would inherit the previous key's
                // values.
                KeyName_temp = "";
                Type_temp = 0;
                Id_temp = 0;
                Key_temp = 0;
                // If several rows share one deviceidkey, the last row read wins. If none match,
                // the fields keep the defaults reset just above (0 and the empty string), so the
                // tile shows a blank label with zero type, id and key.
                while (Cursor.moveToNext()) {
                    Type_temp = Cursor.getInt(Cursor.getColumnIndex("type"));
                    Id_temp = Cursor.getInt(Cursor.getColumnIndex("id"));
                    Key_temp = Cursor.getInt(Cursor.getColumnIndex("key"));
                    if (Cursor.getString(Cursor.getColumnIndex("keyname"))==null) {
                        KeyName_temp = "";
                    }else{
                        KeyName_temp = Cursor.getString(Cursor.getColumnIndex("keyname"));
                    }
                }
                textview_temp.setText(KeyName_temp);
                // The holder's values are the ones the click and long-click listeners read, so it
                // must be set after the cursor loop has filled them in.
                textview_temp.setTag(new DeviceKeyHolder(AreaId_temp,DeviceId_temp,DeviceIdKey_temp,Type_temp,Id_temp,Key_temp,KeyName_temp,Type_bg)); //传递一些数据
                textview_temp.setOnClickListener(new MyDeviceKeyClickListener());
                textview_temp.setOnLongClickListener(new MyDeviceKeyLongClickListener());

                textview_temp = view_temp.findViewById(R.id.tv_12_device);
                AreaId_temp = MyGlobal.areaid_now;
                DeviceId_temp = ListDeviceId.get(i);
                DeviceIdKey_temp = String.valueOf(DeviceId_temp)+"_12";
                Cursor = sqlHelper.db.query("table_device_key", new String[] {"type", "id", "key", "keyname"}, "deviceidkey=?", new String[] {DeviceIdKey_temp}, null, null, null);
                KeyName_temp = "";
                Type_temp = 0;
                Id_temp = 0;
                Key_temp = 0;
                while (Cursor.moveToNext()) {
                    Type_temp = Cursor.getInt(Cursor.getColumnIndex("type"));
                    Id_temp = Cursor.getInt(Cursor.getColumnIndex("id"));
                    Key_temp = Cursor.getInt(Cursor.getColumnIndex("key"));
                    if (Cursor.getString(Cursor.getColumnIndex("keyname"))==null) {
                        KeyName_temp = "";
                    }else{
                        KeyName_temp = Cursor.getString(Cursor.getColumnIndex("keyname"));
                    }
                }
                textview_temp.setText(KeyName_temp);
                textview_temp.setTag(new DeviceKeyHolder(AreaId_temp,DeviceId_temp,DeviceIdKey_temp,Type_temp,Id_temp,Key_temp,KeyName_temp,Type_bg)); //传递一些数据
                textview_temp.setOnClickListener(new MyDeviceKeyClickListener());
                textview_temp.setOnLongClickListener(new MyDeviceKeyLongClickListener());

                textview_temp = view_temp.findViewById(R.id.tv_13_device);
                AreaId_temp = MyGlobal.areaid_now;
                DeviceId_temp = ListDeviceId.get(i);
                DeviceIdKey_temp = String.valueOf(DeviceId_temp)+"_13";
                Cursor = sqlHelper.db.query("table_device_key", new String[] {"type", "id", "key", "keyname"}, "deviceidkey=?", new String[] {DeviceIdKey_temp}, null, null, null);
                KeyName_temp = "";
                Type_temp = 0;
                Id_temp = 0;
                Key_temp = 0;
                while (Cursor.moveToNext()) {
                    Type_temp = Cursor.getInt(Cursor.getColumnIndex("type"));
                    Id_temp = Cursor.getInt(Cursor.getColumnIndex("id"));
                    Key_temp = Cursor.getInt(Cursor.getColumnIndex("key"));
                    if (Cursor.getString(Cursor.getColumnIndex("keyname"))==null) {
                        KeyName_temp = "";
                    }else{
                        KeyName_temp = Cursor.getString(Cursor.getColumnIndex("keyname"));
                    }
                }
                textview_temp.setText(KeyName_temp);
                textview_temp.setTag(new DeviceKeyHolder(AreaId_temp,DeviceId_temp,DeviceIdKey_temp,Type_temp,Id_temp,Key_temp,KeyName_temp,Type_bg)); //传递一些数据
                textview_temp.setOnClickListener(new MyDeviceKeyClickListener());
                textview_temp.setOnLongClickListener(new MyDeviceKeyLongClickListener());

                textview_temp = view_temp.findViewById(R.id.tv_14_device);
                AreaId_temp = MyGlobal.areaid_now;
                DeviceId_temp = ListDeviceId.get(i);
                DeviceIdKey_temp = String.valueOf(DeviceId_temp)+"_14";
                Cursor = sqlHelper.db.query("table_device_key", new String[] {"type", "id", "key", "keyname"}, "deviceidkey=?", new String[] {DeviceIdKey_temp}, null, null, null);
                KeyName_temp = "";
                Type_temp = 0;
                Id_temp = 0;
                Key_temp = 0;
                while (Cursor.moveToNext()) {
                    Type_temp = Cursor.getInt(Cursor.getColumnIndex("type"));
                    Id_temp = Cursor.getInt(Cursor.getColumnIndex("id"));
                    Key_temp = Cursor.getInt(Cursor.getColumnIndex("key"));
                    if (Cursor.getString(Cursor.getColumnIndex("keyname"))==null) {
                        KeyName_temp = "";
                    }else{
                        KeyName_temp = Cursor.getString(Cursor.getColumnIndex("keyname"));
                    }
                }
                textview_temp.setText(KeyName_temp);
                textview_temp.setTag(new DeviceKeyHolder(AreaId_temp,DeviceId_temp,DeviceIdKey_temp,Type_temp,Id_temp,Key_temp,KeyName_temp,Type_bg)); //传递一些数据
                textview_temp.setOnClickListener(new MyDeviceKeyClickListener());
                textview_temp.setOnLongClickListener(new MyDeviceKeyLongClickListener());

                textview_temp = view_temp.findViewById(R.id.tv_15_device);
                AreaId_temp = MyGlobal.areaid_now;
                DeviceId_temp = ListDeviceId.get(i);
                DeviceIdKey_temp = String.valueOf(DeviceId_temp)+"_15";
                Cursor = sqlHelper.db.query("table_device_key", new String[] {"type", "id", "key", "keyname"}, "deviceidkey=?", new String[] {DeviceIdKey_temp}, null, null, null);
                KeyName_temp = "";
                Type_temp = 0;
                Id_temp = 0;
                Key_temp = 0;
                while (Cursor.moveToNext()) {
                    Type_temp = Cursor.getInt(Cursor.getColumnIndex("type"));
                    Id_temp = Cursor.getInt(Cursor.getColumnIndex("id"));
                    Key_temp = Cursor.getInt(Cursor.getColumnIndex("key"));
                    if (Cursor.getString(Cursor.getColumnIndex("keyname"))==null) {
                        KeyName_temp = "";
                    }else{
                        KeyName_temp = Cursor.getString(Cursor.getColumnIndex("keyname"));
                    }
                }
                textview_temp.setText(KeyName_temp);
                textview_temp.setTag(new DeviceKeyHolder(AreaId_temp,DeviceId_temp,DeviceIdKey_temp,Type_temp,Id_temp,Key_temp,KeyName_temp,Type_bg)); //传递一些数据
                textview_temp.setOnClickListener(new MyDeviceKeyClickListener());
                textview_temp.setOnLongClickListener(new MyDeviceKeyLongClickListener());

                textview_temp = view_temp.findViewById(R.id.tv_16_device);
                AreaId_temp = MyGlobal.areaid_now;
                DeviceId_temp = ListDeviceId.get(i);
                DeviceIdKey_temp = String.valueOf(DeviceId_temp)+"_16";
                Cursor = sqlHelper.db.query("table_device_key", new String[] {"type", "id", "key", "keyname"}, "deviceidkey=?", new String[] {DeviceIdKey_temp}, null, null, null);
                KeyName_temp = "";
                Type_temp = 0;
                Id_temp = 0;
                Key_temp = 0;
                while (Cursor.moveToNext()) {
                    Type_temp = Cursor.getInt(Cursor.getColumnIndex("type"));
                    Id_temp = Cursor.getInt(Cursor.getColumnIndex("id"));
                    Key_temp = Cursor.getInt(Cursor.getColumnIndex("key"));
                    if (Cursor.getString(Cursor.getColumnIndex("keyname"))==null) {
                        KeyName_temp = "";
                    }else{
                        KeyName_temp = Cursor.getString(Cursor.getColumnIndex("keyname"));
                    }
                }
                textview_temp.setText(KeyName_temp);
                textview_temp.setTag(new DeviceKeyHolder(AreaId_temp,DeviceId_temp,DeviceIdKey_temp,Type_temp,Id_temp,Key_temp,KeyName_temp,Type_bg)); //传递一些数据
                textview_temp.setOnClickListener(new MyDeviceKeyClickListener());
                textview_temp.setOnLongClickListener(new MyDeviceKeyLongClickListener());


                warpLinearLayout.addView(view_temp); //把设备区域添加到布局内
            }

            //增加 新设备控件
            view_temp = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_device_add, null);
            layoutParams = new LinearLayout.LayoutParams(device_width, device_width);
            view_temp.setLayoutParams(layoutParams);
            view_temp.setBackgroundResource(R.drawable.back_adddevice);
            view_temp.setOnClickListener(new MyDeviceAddClickListener());
            warpLinearLayout.addView(view_temp); //把设备区域添加到布局内

            //读取温度数据
            getSql_temp();

        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * A long press on a key label opens the key editor with the values stored in its tag. Views
     * without a DeviceKeyHolder tag are ignored. Returning true consumes the event, so no click
     * also fires.
     */
    class MyDeviceKeyLongClickListener implements View.OnLongClickListener{
        @Override
        public boolean onLongClick(View v) {
            DeviceKeyHolder holder=null;
            if (v.getTag() instanceof DeviceKeyHolder) {
                holder = (DeviceKeyHolder) v.getTag();
            }
            if (holder!=null) {
                SetDeviceKey setDeviceKey = new SetDeviceKey();
                setDeviceKey.set_device_key_show(MainActivity.this, getResources().getString(R.string.title_set_device_key), sqlHelper.db, holder.getDeviceidkey(), holder.getType(), holder.getId(), holder.getKey(), holder.getKeyname());
            }
            return true;
        }
    }


    //删除设备响应
    class MyDeviceDeleteClickListener implements View.OnLongClickListener{
        @Override
        public boolean onLongClick(View v) {
            DeviceHolder holder=null;
            if (v.getTag() instanceof DeviceHolder) {
                holder = (DeviceHolder) v.getTag();
            }
            if (holder!=null) {
                SetDeviceDelete setDeviceDelete = new SetDeviceDelete();
                setDeviceDelete.set_device_delete_show(MainActivity.this, getResources().getString(R.string.title_set_device_delete), sqlHelper.db, holder.getDeviceid());
            }
            return true;
        }
    }
    //添加设备响应
    class MyDeviceAddClickListener implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            SetDeviceAdd setDeviceAdd = new SetDeviceAdd();
            // A new device is added to the area that is selected at the moment of the click, not
            // the area that was shown when the tile was built.
            setDeviceAdd.set_device_add_show(MainActivity.this, getResources().getString(R.string.title_set_device_add), sqlHelper.db, MyGlobal.areaid_now);
        }
    }
}
