package com.example.yao.androidhome;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.util.Log;
import android.text.format.Time;
import android.content.Intent;
import java.net.InetAddress;
import java.util.Iterator;

/**
 * Main screen that turns bytes from the 485 link and from TCP into device updates, and shows or
 * clears the Wi-Fi error icon. The byte fields below hold the fields of the last frame parsed;
 * every accepted frame overwrites them.
 *
 * Drives the thermostat and air-conditioner key views held in the fragment's WarpLinearLayout,
 * each tagged with a TempKeyHolder that carries its device type, id, key and last known state.
 *
 * Each state byte carries one on/off bit per channel, and the checksums below are byte sums that
 * wrap at 256.
 *
 * Activity that turns control commands into byte frames for the RS-485 link, the TCP link or the
 * UDP link. MyGlobal.communicate picks which one is used.
 */
public class MainActivity extends AppCompatActivity{
    public SqlHelper sqlHelper = null ;
    public Class_485 class_485 = null ;
    public String serverIP_tcp = "" ;
    public int serverPort_tcp = 0 ;
    public Class_socket_tcp class_socket_tcp = null ;
    public String serverIP_udp = "" ;
    public int serverPort_udp = 0 ;
    public Class_socket_udp class_socket_udp = null ;
    public TempTime tempTime = null ;
    public Fragment deviceFragment = null ;
    public Fragment tempFragment = null ;
    private List<SelectData> list_SelectData_global = null ;
    private int times_global = 0 ;
    private long timeout_global = 500 ;
    private int i1_global = 0 ;
    private int length1_global = 0 ;
    private List<SelectData> list_SelectData1_global = null ;
    private int i2_global = 0 ;
    private int length2_global = 0 ;
    private List<SelectData> list_SelectData2_global = null ;
    private int i3_global = 0 ;
    private int length3_global = 0 ;
    private List<SelectData> list_SelectData3_global = null ;
    private int length4_global = 0 ;
    private byte frameHead1 = 0 ;
    private byte frameHead2 = 0 ;
    private byte frameAllLength = 0 ;
    private byte frameNetFlag1 = 0 ;
    private byte frameNetFlag2 = 0 ;
    private byte frameNetFlag3 = 0 ;
    private byte frameNetFlag4 = 0 ;
    private byte frameNetFlag5 = 0 ;
    private byte frameNetFlag6 = 0 ;
    private byte frameNetFlag7 = 0 ;
    private byte frameNetFlag8 = 0 ;
    private byte frameControlFlag1 = 0 ;
    private byte frameControlFlag2 = 0 ;
    private byte frameIP1 = 0 ;
    private byte frameIP2 = 0 ;
    private byte frameIP3 = 0 ;
    private byte frameIP4 = 0 ;
    private byte frameModuleInfo = 0 ;
    private byte frameBasicLength = 0 ;
    private byte frameWifiModuleType = 0 ;
    private byte frameModuleFlag = 0 ;
    private byte frameVersion1 = 0 ;
    private byte frameVersion2 = 0 ;
    private byte frameVersion3 = 0 ;
    private byte frameMAC1 = 0 ;
    private byte frameMAC2 = 0 ;
    private byte frameMAC3 = 0 ;
    private byte frameMAC4 = 0 ;
    private byte frameMAC5 = 0 ;
    private byte frameMAC6 = 0 ;
    private byte frameBasicType = 0 ;
    private byte frameBasicModel = 0 ;
    private byte frameBasicArea = 0 ;
    private byte frameBasicID = 0 ;
    private byte frameAnotherName1 = 0 ;
    private byte frameAnotherName2 = 0 ;
    private byte frameAnotherName3 = 0 ;
    private byte frameAnotherName4 = 0 ;
    private byte frameAnotherName5 = 0 ;
    private byte frameSpare1 = 0 ;
    private byte frameSpare2 = 0 ;
    private byte frameSpare3 = 0 ;
    private byte frameSpare4 = 0 ;
    private byte frameSpare5 = 0 ;
    private byte frameInstructLength = 0 ;
    private byte frameSum1 = 0 ;
    private byte frameSum2 = 0 ;
    private byte frameType = 0 ;
    private byte frameOrder = 0 ;
    private byte frameID = 0 ;
    private byte frameKey = 0 ;
    private byte frameSum = 0 ;
    private byte frameDim = 0 ;
    private byte frameRelType = 0 ;
    private byte frameRelID = 0 ;
    private byte frameRelKey = 0 ;
    private byte frameState1 = 0 ;
    private byte frameState2 = 0 ;
    private byte frameState3 = 0 ;
    private byte frameState4 = 0 ;
    private byte frameState5 = 0 ;
    private byte frameState6 = 0 ;
    private byte frameState7 = 0 ;
    private byte frameDestroyType = 0 ;
    private byte frameSceType = 0 ;
    private byte frameSceID2 = 0 ;
    private byte frameSceID1 = 0 ;
    private byte frameSceID0 = 0 ;
    private byte frameSceKey = 0 ;
    private byte frameTempID1 = 0 ;
    private byte frameTempID0 = 0 ;
    private byte frameTempWorkMode = 0 ;
    private byte frameTempLockMode = 0 ;
    private byte frameTempWindMode = 0 ;
    private byte frameTempSetTemp = 0 ;
    private byte frameTempCurrentTemp = 0 ;
    private byte frameTempValve = 0 ;
    private byte frameRayLength = 0 ;
    private byte frameRayModel = 0 ;
    private byte frameRayReBackState = 0 ;
    private byte frameRayObligate1 = 0 ;
    private byte frameRayObligate2 = 0 ;
    private byte frameRayOrder1 = 0 ;
    private byte frameRayOrder2 = 0 ;
    private byte frameRayIndex1 = 0 ;
    private byte frameRayIndex0 = 0 ;
    private byte frameRayAddress = 0 ;
    private byte frameRayResult = 0 ;

    /**
     * Clears the outer frame fields: header, network flags, IP, module, MAC, names, spares,
     * lengths and sums. The per-command fields are cleared separately by subInitFlag.
     */
    private void initFlag(){
        frameHead1 = 0 ;
        frameHead2 = 0 ;
        frameAllLength = 0 ;
        frameNetFlag1 = 0 ;
        frameNetFlag2 = 0 ;
        frameNetFlag3 = 0 ;
        frameNetFlag4 = 0 ;
        frameNetFlag5 = 0 ;
        frameNetFlag6 = 0 ;
        frameNetFlag7 = 0 ;
        frameNetFlag8 = 0 ;
        frameControlFlag1 = 0 ;
        frameControlFlag2 = 0 ;
        frameIP1 = 0 ;
        frameIP2 = 0 ;
        frameIP3 = 0 ;
        frameIP4 = 0 ;
        frameModuleInfo = 0 ;
        frameBasicLength = 0 ;
        frameWifiModuleType = 0 ;
        frameModuleFlag = 0 ;
        frameVersion1 = 0 ;
        frameVersion2 = 0 ;
        frameVersion3 = 0 ;
        frameMAC1 = 0 ;
        frameMAC2 = 0 ;
        frameMAC3 = 0 ;
        frameMAC4 = 0 ;
        frameMAC5 = 0 ;
        frameMAC6 = 0 ;
        frameBasicType = 0 ;
        frameBasicModel = 0 ;
        frameBasicArea = 0 ;
        frameBasicID = 0 ;
        frameAnotherName1 = 0 ;
        frameAnotherName2 = 0 ;
        frameAnotherName3 = 0 ;
        frameAnotherName4 = 0 ;
        frameAnotherName5 = 0 ;
        frameSpare1 = 0 ;
        frameSpare2 = 0 ;
        frameSpare3 = 0 ;
        frameSpare4 = 0 ;
        frameSpare5 = 0 ;
        frameInstructLength = 0 ;
        frameSum1 = 0 ;
        frameSum2 = 0 ;
    }

    /**
     * Clears the per-command fields (device, scene, temperature and ray values) while leaving the
     * outer frame fields untouched.
     */
    private void subInitFlag(){
        frameType = 0 ;
        frameOrder = 0 ;
        frameID = 0 ;
        frameKey = 0 ;
        frameSum = 0 ;
        frameDim = 0 ;
        frameRelType = 0 ;
        frameRelID = 0 ;
        frameRelKey = 0 ;
        frameState1 = 0 ;
        frameState2 = 0 ;
        frameState3 = 0 ;
        frameState4 = 0 ;
        frameState5 = 0 ;
        frameState6 = 0 ;
        frameState7 = 0 ;
        frameDestroyType = 0 ;
        frameSceType = 0 ;
        frameSceID2 = 0 ;
        frameSceID1 = 0 ;
        frameSceID0 = 0 ;
        frameSceKey = 0 ;
        frameTempID1 = 0 ;
        frameTempID0 = 0 ;
        frameTempWorkMode = 0 ;
        frameTempLockMode = 0 ;
        frameTempWindMode = 0 ;
        frameTempSetTemp = 0 ;
        frameTempCurrentTemp = 0 ;
        frameTempValve = 0 ;
        frameRayLength = 0 ;
        frameRayModel = 0 ;
        frameRayReBackState = 0 ;
        frameRayObligate1 = 0 ;
        frameRayObligate2 = 0 ;
        frameRayOrder1 = 0 ;
        frameRayOrder2 = 0 ;
        frameRayIndex1 = 0 ;
        frameRayIndex0 = 0 ;
        frameRayAddress = 0 ;
        frameRayResult = 0 ;
    }

    /**
     * Every message from the worker threads is routed here on the main thread. what 0 to 4 carry
     * data objects; 11 to 13, 21 to 23 and 31 to 33 pass the whole Message on. Returning false
     * lets the Handler's own handleMessage run as well.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    displayCommunicate((CommunicateData) msg.obj);
                    break;
                case 1:
                    displayDevice((DeviceData) msg.obj);
                    break;
                case 2:
                    displayTemp((TempData) msg.obj);
                    break;
                case 3:
                    displayArea((AreaData) msg.obj);
                    break;
                case 4:
                    selectResponse((SelectData) msg.obj);
                    break;
                case 11:
                    deal485(msg);
                    break;
                case 12:
                    receive485abnormity(msg);
                    break;
                case 13:
                    send485abnormity(msg);
                    break;
                case 21:
                    dealTCP(msg);
                    break;
                case 22:
                    receiveTCPabnormity(msg);
                    break;
                case 23:
                    sendTCPabnormity(msg);
                    break;
                case 31:
                    dealUDP(msg);
                    break;
                case 32:
                    receiveUDPabnormity(msg);
                    break;
                case 33:
                    sendUDPabnormity(msg);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public final Handler handler_Delay_WifiReConn_TCP = new Handler();
    public Runnable runnable_Delay_WifiReConn_TCP = new Runnable() {
        @Override
        public void run() {
            Delay_WifiReConn_TCP();
        }
    };

    public final Handler handler_Delay_WifiReConn_UDP = new Handler();
    public Runnable runnable_Delay_WifiReConn_UDP = new Runnable() {
        @Override
        public void run() {
            Delay_WifiReConn_UDP();
        }
    };

    // First round: query each entry, then start the second round with list_SelectData1_global
    private final Handler handler1_timeout = new Handler();
    private Runnable runnable1_timeout = new Runnable() {
        @Override
        public void run() {
            try{
                // Removing any pending run before acting keeps only one tick of this chain queued
                // at a time, so a duplicate post cannot make two queries fire together.
                handler1_timeout.removeCallbacks(runnable1_timeout);
                // One entry is queried per tick, timeout_global (500 ms) apart. With
                // length1_global = 3 the ticks query entries 0, 1 and 2, and the fourth tick
                // starts the second round.
                if(i1_global < length1_global){
                    selectList(list_SelectData_global.get(i1_global));
                    i1_global++ ;
                    handler1_timeout.postDelayed(runnable1_timeout, timeout_global);
                }else{
                    times_global = 2 ;
                    i2_global = 0 ;
                    // The second round's length is fixed here, so entries added to
                    // list_SelectData1_global later are not queried in this round.
                    length2_global = list_SelectData1_global.size() ;
                    // This copy is taken before any second-round query runs, so the third round
                    // works from the list as it stood when the second round began.
                    list_SelectData2_global = new ArrayList<>(list_SelectData1_global) ;
                    // An empty list ends the chain: times_global goes back to 0 and nothing is
                    // posted to handler2_timeout.
                    if(length2_global == 0){
                        times_global = 0 ;
                        return ;
                    }
                    // The first second-round entry is queried at once rather than on a tick, so
                    // i2_global already points at the next entry when runnable2_timeout first
                    // runs.
                    selectList(list_SelectData1_global.get(i2_global));
                    i2_global++ ;
                    handler2_timeout.postDelayed(runnable2_timeout, timeout_global);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    // Second round: query each entry, then start the third round with list_SelectData2_global
    private final Handler handler2_timeout = new Handler();
    private Runnable runnable2_timeout = new Runnable() {
        @Override
        public void run() {
            try{
                // The same single-pending-run rule applies to the second round.
                handler2_timeout.removeCallbacks(runnable2_timeout);
                if(i2_global < length2_global){
                    selectList(list_SelectData1_global.get(i2_global));
                    i2_global++ ;
                    handler2_timeout.postDelayed(runnable2_timeout, timeout_global);
                }else{
                    times_global = 3 ;
                    i3_global = 0 ;
                    // The third round's length is fixed here, from the copy made when the second
                    // round started.
                    length3_global = list_SelectData2_global.size() ;
                    // This copy is taken before any third-round query, so after the third round
                    // list_SelectData3_global holds what list_SelectData2_global held at this
                    // point.
                    list_SelectData3_global = new ArrayList<>(list_SelectData2_global) ;
                    // An empty list ends the chain here and resets times_global to 0.
                    if(length3_global == 0){
                        times_global = 0 ;
                        return ;
                    }
                    // As in the second round, entry 0 is queried at once and the handler continues
                    // from index 1.
                    selectList(list_SelectData2_global.get(i3_global));
                    i3_global++ ;
                    handler3_timeout.postDelayed(runnable3_timeout, timeout_global);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    // Third round: query each entry, then record what is left in list_SelectData3_global
    private final Handler handler3_timeout = new Handler();
    private Runnable runnable3_timeout = new Runnable() {
        @Override
        public void run() {
            try{
                // The same single-pending-run rule applies to the third round.
                handler3_timeout.removeCallbacks(runnable3_timeout);
                if(i3_global < length3_global){
                    selectList(list_SelectData2_global.get(i3_global));
                    i3_global++ ;
                    handler3_timeout.postDelayed(runnable3_timeout, timeout_global);
                }else{
                    // times_global = 4 marks that all three rounds have finished. No further tick
                    // is posted, so the chain stops here in every case.
                    times_global = 4 ;
                    length4_global = list_SelectData3_global.size() ;
                    // An empty remainder resets times_global to 0. Otherwise it stays 4 and
                    // length4_global holds the count.
                    if(length4_global == 0){
                        times_global = 0 ;
                        return ;
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState) ;
        // requestWindowFeature must be called before setContentView, because Android rejects it
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE) ;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_main) ;
        // sqlHelper has to exist before the settings click listener is used, since the click
        // passes sqlHelper.db.
        sqlHelper = new SqlHelper(this) ;
        initSet() ;
        initViewPager() ;
        ImageView imageView_set_main = (ImageView) findViewById(R.id.imageView_set_main) ;
        // Posting to the view delays the database read until the view is attached and the first
        // layout pass has run.
        imageView_set_main.post(new Runnable() {
            @Override
            public void run() {
                getSql_communicate();
            }
        });
        tempTime = new TempTime(this) ;
        tempTime.timer_TempTime() ;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy() ;
        // The clock loop reposts itself each second; it would outlive this activity otherwise.
        tempTime.stop_TempTime() ;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed() ;
        // The exit flag is set before the process is killed.
        MyGlobal.AppExitFlag = true ;
        android.os.Process.killProcess(android.os.Process.myPid()) ;
    }

    public void initSet(){
        ImageView imageView_set_main = (ImageView) findViewById(R.id.imageView_set_main) ;
        imageView_set_main.setOnClickListener(new MySetClickListener());
    }

    public void initViewPager(){
        deviceFragment = DeviceFragment.newInstance() ;
        tempFragment = TempFragment.newInstance() ;
        // imageResId and text must stay the same length, because the tab loop indexes both with
        // the same i.
        int[] imageResId = new int[]{R.drawable.selector_icon_device_main, R.drawable.selector_icon_temp_main} ;
        String[] text = new String[]{ getResources().getString(R.string.bottom_text_device_main),getResources().getString(R.string.bottom_text_temp_main),} ;
        ViewPager viewPager_main = (ViewPager) findViewById(R.id.viewpager_main) ;
        TabLayout tabLayout_main = (TabLayout) findViewById(R.id.tablayout_main) ;
        List<Fragment> list_fragments = new ArrayList<>();
        list_fragments.add(deviceFragment);
        list_fragments.add(tempFragment);
        List<String> list_title = new ArrayList<>();
        for (int i = 0; i < text.length; i++) {
            list_title.add(text[i]) ;
        }
        viewPager_main.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list_fragments, list_title)) ;
        // Tabs exist only after setupWithViewPager, so getTabAt below must come after this call.
        tabLayout_main.setupWithViewPager(viewPager_main);
        // A height of 0 hides the selection bar, so the selected state is shown only by the custom
        // tab view.
        tabLayout_main.setSelectedTabIndicatorHeight(0 );
        for (int i = 0; i < text.length; i++) {
            TabLayout.Tab tab = tabLayout_main.getTabAt(i);
            if (tab != null) {
                // The custom view replaces the default tab content. Its icon and text are filled
                // from the arrays at the same index.
                tab.setCustomView(R.layout.bottom_item_main);
                ImageView iv_icon = (ImageView) tab.getCustomView().findViewById(R.id.iv_icon);
                iv_icon.setImageResource(imageResId[i]);
                TextView tv_text = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                tv_text.setText(text[i]);
            }
        }
    }

    public void getSql_communicate(){
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try{
                    // The query has no filter, so every row of table_communicate is read.
                    Cursor cursor = sqlHelper.db.query("table_communicate", new String[]{"communicate"},null,null,null,null,null) ;
                    String communicate = "" ;
                    // The last row wins. A row whose value is null resets the result to "" rather
                    // than keeping an earlier row's value, so with no rows, or a null last row, ""
                    // is sent.
                    while (cursor.moveToNext()){
                        if(cursor.getString(cursor.getColumnIndex("communicate"))==null){
                            communicate = "" ;
                            continue ;
                        }
                        communicate = cursor.getString(cursor.getColumnIndex("communicate")) ;
                    }
                    cursor.close();
                    CommunicateData communicateData = new CommunicateData() ;
                    communicateData.setCommunicate(communicate);
                    // The query runs on a worker thread. The result goes back through mHandler as
                    // what 0, so displayCommunicate runs on the main thread.
                    Message msg=new Message();
                    msg.what=0;
                    msg.obj = communicateData ;
                    mHandler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } ;
        new Thread(r).start();
    }

    public void getSql_device(){
        Runnable r = new Runnable() {
            @Override
            public void run() {
                try{
                    List<Integer> list_id_area = new ArrayList<>() ;
                    List<Integer> list_id_device = new ArrayList<>() ;
                    // Only devices in the area given by MyGlobal.areaid_now at the moment the
                    // thread runs are read.
                    Cursor cursor = sqlHelper.db.query("table_device", new String[]{"areaid", "deviceid"},"areaid=?", new String[]{String.valueOf(MyGlobal.areaid_now)},null,null,null) ;

                    while (cursor.moveToNext()){
                        int id_area = cursor.getInt(cursor.getColumnIndex("areaid")) ;
                        int id_device = cursor.getInt(cursor.getColumnIndex("deviceid")) ;
                        // The two lists are filled in step, so the same index in each refers to
                        // the same row.
                        list_id_area.add(id_area) ;
                        list_id_device.add(id_device) ;
                    }
                    cursor.close();
                    DeviceData deviceData = new DeviceData() ;
                    deviceData.setListAreaId(list_id_area);
                    deviceData.setListDeviceId(list_id_device);
                    // The result is delivered as what 1 to displayDevice on the main thread. An
                    // empty area still sends two empty lists.
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj = deviceData ;
                    mHandler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } ;
        new Thread(r).start();
    }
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
                    dbCursor.close();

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
                    dbCursor.close();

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
        if(MyGlobal.communicate.equals(MyGlobal.FLAG_485)){
            class_485 = new Class_485(MainActivity.this);//打开串口
        }else if(MyGlobal.communicate.equals(MyGlobal.FLAG_TCP)){
            //设置网络参数
            serverIP_tcp = System.getProperty("androidhome.tcp.host", "10.10.100.254");
            serverPort_tcp = MyGlobal.serverPort_tcp;
            class_socket_tcp = new Class_socket_tcp(MainActivity.this, serverIP_tcp, serverPort_tcp);//开启TCP通讯
        }else if(MyGlobal.communicate.equals(MyGlobal.FLAG_UDP)){
            // The broadcast address sends UDP packets to every host on the local subnet.
            serverIP_udp = System.getProperty("androidhome.udp.host", MyGlobal.serverIP_udp);
            serverPort_udp = MyGlobal.serverPort_udp;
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
            int device_width = (warpLinearLayout.getWidth() - warpLinearLayout.getPaddingLeft() - warpLinearLayout.getPaddingRight() - ((int) warpLinearLayout.getHorizontal_Space()) * (MyGlobal.colNum_device - 1)) / MyGlobal.colNum_device;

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
                Cursor.close();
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
                Cursor.close();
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
                Cursor.close();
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
                Cursor.close();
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
                Cursor.close();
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
                Cursor.close();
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

    class MyAreaDeleteClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {

            AreaHolder m = null;
            if (v.getTag() instanceof AreaHolder) {
                m = (AreaHolder) v.getTag();
            }
            // A view without an AreaHolder tag still consumes the long press, so no normal click
            // follows it.
            if (m == null) {
                return true;
            }
            final int areaid = m.getAreaid();
            final String areaname = m.getAreaname();

            SetAreaEdit s = new SetAreaEdit();
            // The dialog gets the database handle and the area's id and name read from the tag
            // when the press happens.
            s.set_area_edit_show(MainActivity.this, getResources().getString(R.string.title_set_area_edit), sqlHelper.db, areaid, areaname);

            return true;
        }
    }

    private void displayTemp(TempData m) {
        try {
            // The three lists are read by the same index i, so they must be parallel and of equal
            // length; a shorter listType or listAreaId throws inside the loop and is swallowed by
            // the catch below.
            List listAreaId = new ArrayList<>(m.getListAreaId());
            List listType = new ArrayList<>(m.getListType());
            List listId = new ArrayList<>(m.getListId());

            // tempFragment must already have a view; if it is null or not yet created this throws
            // and the whole refresh is abandoned by the catch.
            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp);
            warpLinearLayout.removeAllViews();

            //取得控件尺寸-每行3列
            int innerLayoutSize = (warpLinearLayout.getWidth() - warpLinearLayout.getPaddingLeft() - warpLinearLayout.getPaddingRight() - ((int) warpLinearLayout.getHorizontal_Space() * (MyGlobal.colNum_temp - 1))) / MyGlobal.colNum_temp;
            //加载数据
            for (int i = 0; i < listId.size(); i++) {
                // Only type 1 (thermostat) and type 2 (air conditioner) get a cell; entries of any
                // other type are skipped without a placeholder, so the grid can hold fewer cells
                // than listId.size().
                if ((int) listType.get(i) == 1) {
                    //温控器
                    final View tempView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_temp, null);
                    tempView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize));
                    tempView.setBackgroundResource(R.drawable.back_capacity);
                    tempView.setTag(new TempHolder((int) listAreaId.get(i), (int) listType.get(i), (int) listId.get(i)));
                    tempView.setOnLongClickListener(new MyTempEditClickListener());
                    ((ImageView) tempView.findViewById(R.id.num_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 101, 3));
                    ((ImageView) tempView.findViewById(R.id.num_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 102, 3));
                    ((ImageView) tempView.findViewById(R.id.icon_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 103, 3));
                    ((ImageView) tempView.findViewById(R.id.hour_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 104, 3));
                    ((ImageView) tempView.findViewById(R.id.hour_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 105, 3));
                    ((ImageView) tempView.findViewById(R.id.colon_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 106, 3));
                    ((ImageView) tempView.findViewById(R.id.min_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 107, 3));
                    ((ImageView) tempView.findViewById(R.id.min_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 108, 3));
                    ((ImageView) tempView.findViewById(R.id.mode_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 109, 3));
                    ((ImageView) tempView.findViewById(R.id.wind_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 110, 3));
                    ((ImageView) tempView.findViewById(R.id.id_hundred_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 111, 3));
                    ((ImageView) tempView.findViewById(R.id.id_decade_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 112, 3));
                    ((ImageView) tempView.findViewById(R.id.id_unit_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 113, 3));
                    ((ImageView) tempView.findViewById(R.id.id_icon_temp)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 114, 3));
                    // Key codes 1–4 (mode, up, down, power) travel in the tag; display parts above
                    // use 101 and up, so the two ranges must stay apart.
                    ImageView imb_mode = (ImageView) tempView.findViewById(R.id.key_mode_temp);
                    imb_mode.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 1, 3));
                    imb_mode.setOnClickListener(new MyTempKeyClickListener());
                    ImageView imb_up = (ImageView) tempView.findViewById(R.id.key_up_temp);
                    imb_up.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 2, 3));
                    imb_up.setOnClickListener(new MyTempKeyClickListener());
                    ImageView imb_down = (ImageView) tempView.findViewById(R.id.key_down_temp);
                    imb_down.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 3, 3));
                    imb_down.setOnClickListener(new MyTempKeyClickListener());
                    ImageView imb_power = (ImageView) tempView.findViewById(R.id.key_power_temp);
                    imb_power.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 4, 3));
                    imb_power.setOnClickListener(new MyTempKeyClickListener());

                    // The tile is added only after every tag and listener is set, so a failure
                    // partway leaves it out of the grid.
                    warpLinearLayout.addView(tempView);
                } else if ((int) listType.get(i) == 2) {
                    //空调
                    final View airView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_air, null);
                    airView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize));
                    airView.setBackgroundResource(R.drawable.back_capacity);
                    airView.setTag(new TempHolder((int) listAreaId.get(i), (int) listType.get(i), (int) listId.get(i)));
                    airView.setOnLongClickListener(new MyTempEditClickListener());
                    ((ImageView) airView.findViewById(R.id.num_decade_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 101, 3));
                    ((ImageView) airView.findViewById(R.id.num_unit_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 102, 3));
                    ((ImageView) airView.findViewById(R.id.icon_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 103, 3));
                    ((ImageView) airView.findViewById(R.id.mode_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 104, 3));
                    ((ImageView) airView.findViewById(R.id.wind_air)).setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 105, 3));
                    ImageView imb_mode = (ImageView) airView.findViewById(R.id.key_mode_air);
                    imb_mode.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 1, 3));
                    imb_mode.setOnClickListener(new MyAirKeyClickListener());
                    ImageView imb_up = (ImageView) airView.findViewById(R.id.key_up_air);
                    imb_up.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 2, 3));
                    imb_up.setOnClickListener(new MyAirKeyClickListener());
                    ImageView imb_down = (ImageView) airView.findViewById(R.id.key_down_air);
                    imb_down.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 3, 3));
                    imb_down.setOnClickListener(new MyAirKeyClickListener());
                    ImageView imb_power = (ImageView) airView.findViewById(R.id.key_power_air);
                    imb_power.setTag(new TempKeyHolder((int) listType.get(i), (int) listId.get(i), 0, 0, 0, 0, 0, 0, 4, 3));
                    imb_power.setOnClickListener(new MyAirKeyClickListener());

                    warpLinearLayout.addView(airView);
                }
            }

            //填充“加号”
            final View interval1View = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_temp_add, null);
            interval1View.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize));
            interval1View.setBackgroundResource(R.drawable.back_addtemp);
            interval1View.setOnClickListener(new MyTempAddClickListener());
            warpLinearLayout.addView(interval1View);

            // Runs only after the grid is fully rebuilt, so it sees the new cells.
            select();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void displayArea(AreaData m) {
        try {
            List listAreaId = new ArrayList<>(m.getListAreaId());
            List listAreaName = new ArrayList<>(m.getListAreaName());

            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) findViewById(R.id.warpLinearLayout_area);
            warpLinearLayout.removeAllViews();
            // A single full-width column: the gap term is multiplied by 0 and the result divided
            // by 1, so each area row is as wide as the usable width.
            int innerLayoutSize = (warpLinearLayout.getWidth() - warpLinearLayout.getPaddingLeft() - warpLinearLayout.getPaddingRight() - ((int) warpLinearLayout.getHorizontal_Space() * (MyGlobal.colNum_area - 1))) / MyGlobal.colNum_area;
            //填充每一个数据
            for (int i = 0; i < listAreaId.size(); i++) {
                View innerView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_area, null);
                // Area rows are a quarter as tall as wide, for example 900 wide gives 225 high.
                innerView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize / 4));
                TextView tv = (TextView) innerView.findViewById(R.id.tv_name_area);
                tv.setText((CharSequence) listAreaName.get(i));
                // The tag is set on the TextView, not on the row, and starts with status 1; the
                // click handlers read it from the view they get.
                tv.setTag(new AreaHolder((int) listAreaId.get(i), (String) listAreaName.get(i), 1));//未选中
                tv.setOnClickListener(new MyAreaClickListener());
                tv.setOnLongClickListener(new MyAreaDeleteClickListener());

                warpLinearLayout.addView(innerView);
            }

            //填充垂直间隔
            final View intervalView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_area_interval, null);
            // Spacer height is one hundredth of the width, for example 900 gives 9; widths under
            // 100 give a height of 0.
            intervalView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize / 100));
            warpLinearLayout.addView(intervalView);

            //填充区域添加
            View innerView = LayoutInflater.from(MainActivity.this).inflate(R.layout.container_area_add, null);
            innerView.setLayoutParams(new LinearLayout.LayoutParams(innerLayoutSize, innerLayoutSize / 4));
            TextView tv = (TextView) innerView.findViewById(R.id.tv_name_area_add);
            tv.setText("+");
            tv.setOnClickListener(new MyAreaAddClickListener());
            warpLinearLayout.addView(innerView);

            // Called last, so the highlight pass finds the area views just added and not the ones
            // removed above.
            AlterDisplayArea(m);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps MyGlobal.areaid_now pointing at an area that exists, highlights its row, then reloads
     * devices for it.
     */
    public void AlterDisplayArea(AreaData m) {
        try {
            List listId = new ArrayList<>(m.getListAreaId());
            List listName = new ArrayList<>(m.getListAreaName());

            //如果没有数据，则清空设备与温控显示后返回
            if (listId.size() == 0) {
                ((WarpLinearLayout) deviceFragment.getView().findViewById(R.id.warpLinearLayout_device)).removeAllViews();
                ((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp)).removeAllViews();
                return;
            }

            //判断当前索引是否依然存在
            int l = 0;
            // The loop does not stop on a match; l only records whether the current id appears
            // anywhere in the list.
            for (int i = 0; i < listId.size(); i++) {
                if ((int) listId.get(i) == MyGlobal.areaid_now) {
                    l = 1;
                }
            }
            //如果不存在、则把索引设置为数据区的第一个
            if (l == 0) {
                // Falls back to the first area in list order when the current one was deleted or
                // never set.
                MyGlobal.areaid_now = (Integer) listId.get(0);
            }

            //查看所有区域显示
            WarpLinearLayout warpLinearLayout = (WarpLinearLayout) findViewById(R.id.warpLinearLayout_area);
            List<View> lstView = ViewBuilder.getAllChildViews(warpLinearLayout);
            View view;
            AreaHolder v;
            int s;
            // Only views whose tag is an AreaHolder are checked, so the spacer and add row are
            // skipped. Rows that do not match are not reset here; they keep the state they were
            // built with.
            for (int i = 0; i < lstView.size(); i++) {
                view = lstView.get(i);
                //检查是否和当前索引相同
                v = null;
                if (view.getTag() instanceof AreaHolder) {
                    v = (AreaHolder) view.getTag();
                }
                if (v != null) {
                    s = v.getAreaid();
                    if (s == MyGlobal.areaid_now) {
                        view.setBackgroundResource(R.drawable.btn_on_area);
                        v.setStatus(2);
                        // Puts the holder back with status 2 so later handlers see this row as
                        // selected.
                        view.setTag(v);
                    }
                }
            }

            // Runs after areaid_now has been checked, so devices are loaded for an area that
            // exists.
            getSql_device();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Frame parser. Appends the new bytes in msg.obj to MyGlobal.buf_485, then takes whole frames
     * off its front until it cannot. msg.obj must be a byte[]; any other type throws
     * ClassCastException. Every frame starts with a type byte and an order byte and ends with a
     * checksum. The checksum is the low 8 bits of the sum of all bytes before it. For example, 11
     * 01 05 02 sums to 0x19, so the frame is 11 01 05 02 19. Sums past 0xFF wrap: 0x11 + 0xC3
     * gives 0xD4. Bytes stay in the buffer between calls, so a frame split across two messages is
     * finished on a later call.
     */
    private void deal485(Message msg){
        // Copies the bytes in arrival order. The parser always reads from index 0, so appending
        // anywhere but the end would scramble frames.
        for (int i=0;i<((byte[])msg.obj).length;i++){
            MyGlobal.buf_485.add(((byte[])msg.obj)[i]);
        }
        // Each pass either removes a whole frame, drops exactly one byte to resync, or breaks out
        // to wait for more data. Every path that does not break makes the buffer shorter, so the
        // loop ends.
        while (true) {
            // Five bytes is the shortest frame: type, order, id, key, checksum. Anything shorter
            // can only be waited on.
            if (MyGlobal.buf_485.size() < 5) {
                break;
            }
            // Runs before every frame attempt, including attempts that only drop a byte.
            subInitFlag();
            //灯光命令返回组
            if (MyGlobal.buf_485.get(0) == 0x11) {
                // Only these order bytes are parsed under this type; any other order drops the
                // first byte. The casts on 0xC3 and 0xC5 matter: the buffer holds signed bytes, so
                // 0xC3 is stored as -61 and would never equal the int 195.
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02 || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        // Orders 0x01 and 0x02 come in a 5-byte form and an 8-byte form that adds
                        // three linked bytes before the checksum. The short form is tried first. A
                        // long frame whose fifth byte happens to equal the sum of its first four
                        // is therefore taken as a short frame.
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            // The short checksum failed, so this may be the 8-byte form. With
                            // fewer than 8 bytes the parser waits rather than discarding, because
                            // the rest of the frame may still be arriving.
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    // Neither length checks out, so one byte is dropped and the
                                    // next byte is tried as a frame start. A whole frame is not
                                    // dropped because its true length is unknown.
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        // Orders 0x03 and 0xC3 are always 6 bytes: id plus two state bytes.
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                // A checksum failure drops one byte, not six, so a real frame that
                                // starts inside the bad bytes can still be found.
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        // Orders 0x05 and 0xC5 are always 11 bytes: id plus seven state bytes.
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        // Order 0x04 is always 10 bytes: id, a delete type, a scene type, a
                        // three-byte scene ID (high, middle, low) and a scene key.
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Light(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //调光命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x12) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            // Dimmer orders 0x01 and 0x02 can be 5, 6, 8 or 9 bytes long. 6 adds a
                            // dim byte; 8 adds the three linked bytes; 9 adds both, with the dim
                            // byte last. Each length is tried shortest first. When the next length
                            // is not all in the buffer yet, the parser waits. Only a failure at 9
                            // bytes drops a byte.
                            if (MyGlobal.buf_485.size() >= 6) {
                                if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameDim = MyGlobal.buf_485.get(4);
                                    frameSum = MyGlobal.buf_485.get(5);
                                    Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (int k = 0; k < 6; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else if (MyGlobal.buf_485.size() >= 8) {
                                    if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                            + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                        frameType = MyGlobal.buf_485.get(0);
                                        frameOrder = MyGlobal.buf_485.get(1);
                                        frameID = MyGlobal.buf_485.get(2);
                                        frameKey = MyGlobal.buf_485.get(3);
                                        frameRelType = MyGlobal.buf_485.get(4);
                                        frameRelID = MyGlobal.buf_485.get(5);
                                        frameRelKey = MyGlobal.buf_485.get(6);
                                        frameSum = MyGlobal.buf_485.get(7);
                                        Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                        for (int k = 0; k < 8; k++) {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else if (MyGlobal.buf_485.size() >= 9) {
                                        if (MyGlobal.buf_485.get(8) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                                + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7))) {
                                            frameType = MyGlobal.buf_485.get(0);
                                            frameOrder = MyGlobal.buf_485.get(1);
                                            frameID = MyGlobal.buf_485.get(2);
                                            frameKey = MyGlobal.buf_485.get(3);
                                            frameRelType = MyGlobal.buf_485.get(4);
                                            frameRelID = MyGlobal.buf_485.get(5);
                                            frameRelKey = MyGlobal.buf_485.get(6);
                                            frameDim = MyGlobal.buf_485.get(7);
                                            frameSum = MyGlobal.buf_485.get(8);
                                            Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                            for (int k = 0; k < 9; k++) {
                                                MyGlobal.buf_485.remove(0);
                                            }
                                        } else {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else {
                                        // At least 8 bytes are buffered but not 9, so the 9-byte
                                        // form cannot be checked yet. The parser waits instead of
                                        // discarding.
                                        break;
                                    }
                                } else {
                                    // At least 6 bytes are buffered but not 8. The parser waits.
                                    break;
                                }
                            } else {
                                // The 5-byte checksum failed and only 5 bytes are here. The parser
                                // waits for a possible longer form.
                                break;
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() >= 6) {
                                if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameDim = MyGlobal.buf_485.get(4);
                                    frameSum = MyGlobal.buf_485.get(5);
                                    Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (int k = 0; k < 6; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else if (MyGlobal.buf_485.size() >= 8) {
                                    if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                            + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                        frameType = MyGlobal.buf_485.get(0);
                                        frameOrder = MyGlobal.buf_485.get(1);
                                        frameID = MyGlobal.buf_485.get(2);
                                        frameKey = MyGlobal.buf_485.get(3);
                                        frameRelType = MyGlobal.buf_485.get(4);
                                        frameRelID = MyGlobal.buf_485.get(5);
                                        frameRelKey = MyGlobal.buf_485.get(6);
                                        frameSum = MyGlobal.buf_485.get(7);
                                        Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                        for (int k = 0; k < 8; k++) {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else if (MyGlobal.buf_485.size() >= 9) {
                                        if (MyGlobal.buf_485.get(8) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                                + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7))) {
                                            frameType = MyGlobal.buf_485.get(0);
                                            frameOrder = MyGlobal.buf_485.get(1);
                                            frameID = MyGlobal.buf_485.get(2);
                                            frameKey = MyGlobal.buf_485.get(3);
                                            frameRelType = MyGlobal.buf_485.get(4);
                                            frameRelID = MyGlobal.buf_485.get(5);
                                            frameRelKey = MyGlobal.buf_485.get(6);
                                            frameDim = MyGlobal.buf_485.get(7);
                                            frameSum = MyGlobal.buf_485.get(8);
                                            Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                            for (int k = 0; k < 9; k++) {
                                                MyGlobal.buf_485.remove(0);
                                            }
                                        } else {
                                            MyGlobal.buf_485.remove(0);
                                        }
                                    } else {
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Dimmer(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //开关幕帘命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x13) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Curtain(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //开关触点命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x17) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Contact(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //执行场景命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x18) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_Response(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //开关大功率命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x21) {
                if (MyGlobal.buf_485.get(1) == 0x01 || MyGlobal.buf_485.get(1) == 0x02
                        || MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3
                        || MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == 0x04) {
                    if (MyGlobal.buf_485.get(1) == 0x01) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x02) {
                        if (MyGlobal.buf_485.get(4) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3))) {
                            frameType = MyGlobal.buf_485.get(0);
                            frameOrder = MyGlobal.buf_485.get(1);
                            frameID = MyGlobal.buf_485.get(2);
                            frameKey = MyGlobal.buf_485.get(3);
                            frameSum = MyGlobal.buf_485.get(4);
                            Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                            for (int k = 0; k < 5; k++) {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            if (MyGlobal.buf_485.size() < 8) {
                                break;
                            } else {
                                if (MyGlobal.buf_485.get(7) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3)
                                        + MyGlobal.buf_485.get(4) + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6))) {
                                    frameType = MyGlobal.buf_485.get(0);
                                    frameOrder = MyGlobal.buf_485.get(1);
                                    frameID = MyGlobal.buf_485.get(2);
                                    frameKey = MyGlobal.buf_485.get(3);
                                    frameRelType = MyGlobal.buf_485.get(4);
                                    frameRelID = MyGlobal.buf_485.get(5);
                                    frameRelKey = MyGlobal.buf_485.get(6);
                                    frameSum = MyGlobal.buf_485.get(7);
                                    Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (int k = 0; k < 8; k++) {
                                        MyGlobal.buf_485.remove(0);
                                    }
                                } else {
                                    MyGlobal.buf_485.remove(0);
                                }
                            }
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x03 || MyGlobal.buf_485.get(1) == (byte) 0xC3) {
                        if (MyGlobal.buf_485.size() >= 6) {
                            if (MyGlobal.buf_485.get(5) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameSum = MyGlobal.buf_485.get(5);
                                Update_State_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (int k = 0; k < 6; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x05 || MyGlobal.buf_485.get(1) == (byte) 0xC5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameState1 = MyGlobal.buf_485.get(3);
                                frameState2 = MyGlobal.buf_485.get(4);
                                frameState3 = MyGlobal.buf_485.get(5);
                                frameState4 = MyGlobal.buf_485.get(6);
                                frameState5 = MyGlobal.buf_485.get(7);
                                frameState6 = MyGlobal.buf_485.get(8);
                                frameState7 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State7_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    } else if (MyGlobal.buf_485.get(1) == 0x04) {
                        if (MyGlobal.buf_485.size() >= 10) {
                            if (MyGlobal.buf_485.get(9) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameDestroyType = MyGlobal.buf_485.get(3);
                                frameSceType = MyGlobal.buf_485.get(4);
                                frameSceID2 = MyGlobal.buf_485.get(5);
                                frameSceID1 = MyGlobal.buf_485.get(6);
                                frameSceID0 = MyGlobal.buf_485.get(7);
                                frameSceKey = MyGlobal.buf_485.get(8);
                                frameSum = MyGlobal.buf_485.get(9);
                                Update_Destroy_BigPower(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (int k = 0; k < 10; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //情景面板空调命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x02) {
                // Panel types 0x02 and 0x01 accept only orders 0xC5 and 0xE5, in an 11-byte frame.
                // The node ID is two bytes, high first, and there is no one-byte id.
                if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                    if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                        // 11 bytes: two node-ID bytes, work mode, lock mode, fan mode, set
                        // temperature, current temperature, valve, checksum.
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameTempID1 = MyGlobal.buf_485.get(2);
                                frameTempID0 = MyGlobal.buf_485.get(3);
                                frameTempWorkMode = MyGlobal.buf_485.get(4);
                                frameTempLockMode = MyGlobal.buf_485.get(5);
                                frameTempWindMode = MyGlobal.buf_485.get(6);
                                frameTempSetTemp = MyGlobal.buf_485.get(7);
                                frameTempCurrentTemp = MyGlobal.buf_485.get(8);
                                frameTempValve = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State_Air(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode,
                                        frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //地暖面板空调命令返回组
            } else if (MyGlobal.buf_485.get(0) == 0x01) {
                if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                    if (MyGlobal.buf_485.get(1) == (byte) 0xC5 || MyGlobal.buf_485.get(1) == (byte) 0xE5) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameTempID1 = MyGlobal.buf_485.get(2);
                                frameTempID0 = MyGlobal.buf_485.get(3);
                                frameTempWorkMode = MyGlobal.buf_485.get(4);
                                frameTempLockMode = MyGlobal.buf_485.get(5);
                                frameTempWindMode = MyGlobal.buf_485.get(6);
                                frameTempSetTemp = MyGlobal.buf_485.get(7);
                                frameTempCurrentTemp = MyGlobal.buf_485.get(8);
                                frameTempValve = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State_Temp(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode,
                                        frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
                //遥控器状态返回命令
            } else if (MyGlobal.buf_485.get(0) == 0x19) {
                // Type 0x19 accepts only orders 0x03 and 0x05, in an 11-byte frame.
                if (MyGlobal.buf_485.get(1) == (byte) 0x03 || MyGlobal.buf_485.get(1) == (byte) 0x05) {
                    if (MyGlobal.buf_485.get(1) == (byte) 0x03 || MyGlobal.buf_485.get(1) == (byte) 0x05) {
                        if (MyGlobal.buf_485.size() >= 11) {
                            if (MyGlobal.buf_485.get(10) == (byte) (MyGlobal.buf_485.get(0) + MyGlobal.buf_485.get(1) + MyGlobal.buf_485.get(2) + MyGlobal.buf_485.get(3) + MyGlobal.buf_485.get(4)
                                    + MyGlobal.buf_485.get(5) + MyGlobal.buf_485.get(6) + MyGlobal.buf_485.get(7) + MyGlobal.buf_485.get(8) + MyGlobal.buf_485.get(9))) {
                                frameType = MyGlobal.buf_485.get(0);
                                frameOrder = MyGlobal.buf_485.get(1);
                                frameID = MyGlobal.buf_485.get(2);
                                frameRayLength = MyGlobal.buf_485.get(3);
                                frameRayModel = MyGlobal.buf_485.get(4);
                                frameRayReBackState = MyGlobal.buf_485.get(5);
                                // On the wire the two station-number bytes come before the two
                                // reserved bytes. This differs from the field declaration order;
                                // the call passes them in wire order.
                                frameRayIndex1 = MyGlobal.buf_485.get(6);
                                frameRayIndex0 = MyGlobal.buf_485.get(7);
                                frameRayObligate1 = MyGlobal.buf_485.get(8);
                                frameRayObligate2 = MyGlobal.buf_485.get(9);
                                frameSum = MyGlobal.buf_485.get(10);
                                Update_State_Ray(frameType, frameOrder, frameID, frameRayLength, frameRayModel, frameRayReBackState, frameRayIndex1, frameRayIndex0, frameRayObligate1, frameRayObligate2, frameSum);
                                for (int k = 0; k < 11; k++) {
                                    MyGlobal.buf_485.remove(0);
                                }
                            } else {
                                MyGlobal.buf_485.remove(0);
                            }
                        } else {
                            break;
                        }
                    }
                } else {
                    MyGlobal.buf_485.remove(0);
                }
            }else {
                MyGlobal.buf_485.remove(0);
            }
        }
    }
    //接收485数据异常
    private void receive485abnormity(Message msg){
        String s=msg.obj.toString();
        Log.e("yao",s);
    }
    //发送485数据异常
    private void send485abnormity(Message msg){
        String s=msg.obj.toString();
        Log.e("yao",s);
    }
    //处理TCP接收数据
    private void dealTCP(Message msg){
        deal485(msg);
    }
    //接收TCP数据异常
    private void receiveTCPabnormity(Message msg){
        ImageView img= (ImageView) findViewById(R.id.imageView_wifi_error_main);
        img.setBackgroundResource(R.drawable.wifi_error_on_main);
        // Removing the pending callback first means a burst of errors leaves one reconnect, 3000
        // ms after the latest error, not one per error.
        handler_Delay_WifiReConn_TCP.removeCallbacks(runnable_Delay_WifiReConn_TCP);
        handler_Delay_WifiReConn_TCP.postDelayed(runnable_Delay_WifiReConn_TCP, MyGlobal.delayRaiseTcp);
    }
    //发送TCP数据异常
    private void sendTCPabnormity(Message msg){
        ImageView img= (ImageView) findViewById(R.id.imageView_wifi_error_main);
        img.setBackgroundResource(R.drawable.wifi_error_on_main);
        handler_Delay_WifiReConn_TCP.removeCallbacks(runnable_Delay_WifiReConn_TCP);
        handler_Delay_WifiReConn_TCP.postDelayed(runnable_Delay_WifiReConn_TCP, MyGlobal.delayRaiseTcp);
    }

    // Parses the UDP frames collected in MyGlobal.buf_udp: fills the frame header fields and
    // dispatches each sub-message of the data area to the matching device update method.
    private void dealUDP(Message msg) {

        int idx;

        // Incoming bytes are added to the shared buf_udp, so a frame split over several messages
        // is put back together across calls.
        for (idx = 0; idx < ((byte[]) msg.obj).length; idx++) {
            MyGlobal.buf_udp.add(((byte[]) msg.obj)[idx]);
        }

        // Three bytes are the least needed to check both head bytes and read the length byte.
        while (MyGlobal.buf_udp.size() >= 3) {
            idx = 0;
            initFlag();
            //判断头0和头1
            if (MyGlobal.buf_udp.get(idx) != (byte) (0xF2) || MyGlobal.buf_udp.get(1) != (byte) (0xC0)) {
                // Dropping one byte at a time lets the scan find a head that starts at any offset.
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            int protocolLen;
            //判断数据区长度
            protocolLen = (MyGlobal.buf_udp.get(2) >= 0 ? (int) MyGlobal.buf_udp.get(2) : MyGlobal.buf_udp.get(2) + 256) + 5;
            // The total frame size is the unsigned length byte at index 2 plus 5. A length byte of
            // 0x29 (41) gives 46 bytes, the smallest frame accepted below. A byte of 0xFF is read
            // as -1 + 256 = 255, giving 260 bytes.
            if (MyGlobal.buf_udp.size() < protocolLen) {
                // The frame is not complete yet. Returning keeps the buffered bytes, so the next
                // call appends more data and parses again from the same head.
                return;
            }
            // The checksum is the plain int sum of every byte before the last two, each read as
            // unsigned. It is compared with the last two bytes read as a big-endian 16-bit value.
            // For example, a byte sum of 0x1234 must end in 0x12 0x34.
            int sum = 0, Sum = 0, Sun = 0;
            for (idx = 0; idx < protocolLen - 2; idx++) {
                sum += MyGlobal.buf_udp.get(idx) >= 0 ? (int) MyGlobal.buf_udp.get(idx) : MyGlobal.buf_udp.get(idx) + 256;
            }
            Sum = (MyGlobal.buf_udp.get(protocolLen - 2) >= 0 ? (int) MyGlobal.buf_udp.get(protocolLen - 2) : MyGlobal.buf_udp.get(protocolLen - 2) + 256) << 8;
            Sun = MyGlobal.buf_udp.get(protocolLen - 1) >= 0 ? (int) MyGlobal.buf_udp.get(protocolLen - 1) : MyGlobal.buf_udp.get(protocolLen - 1) + 256;
            // On a checksum mismatch only one byte is dropped, not the whole frame. The head
            // search then restarts one position later, so a real frame hidden inside the bad data
            // can still be found.
            if (sum != Sum + Sun) {
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            // A frame needs 44 header bytes plus the 2 checksum bytes. Anything shorter would make
            // the fixed reads below go past the frame.
            if (protocolLen < 46) {
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            // Byte 17 must be 0xFE. Any other value is treated like a false head and only one byte
            // is skipped.
            if (MyGlobal.buf_udp.get(17) != (byte) (0xFE)) {
                MyGlobal.buf_udp.remove(0);
                continue;
            }
            //定义帧头
            frameHead1 = MyGlobal.buf_udp.get(0);
            frameHead2 = MyGlobal.buf_udp.get(1);
            frameAllLength = MyGlobal.buf_udp.get(2);
            //定义网络标志
            frameNetFlag1 = MyGlobal.buf_udp.get(3);
            frameNetFlag2 = MyGlobal.buf_udp.get(4);
            frameNetFlag3 = MyGlobal.buf_udp.get(5);
            frameNetFlag4 = MyGlobal.buf_udp.get(6);
            frameNetFlag5 = MyGlobal.buf_udp.get(7);
            frameNetFlag6 = MyGlobal.buf_udp.get(8);
            frameNetFlag7 = MyGlobal.buf_udp.get(9);
            frameNetFlag8 = MyGlobal.buf_udp.get(10);
            //定义控制标志
            frameControlFlag1 = MyGlobal.buf_udp.get(11);
            frameControlFlag2 = MyGlobal.buf_udp.get(12);
            //定义IP
            frameIP1 = MyGlobal.buf_udp.get(13);
            frameIP2 = MyGlobal.buf_udp.get(14);
            frameIP3 = MyGlobal.buf_udp.get(15);
            frameIP4 = MyGlobal.buf_udp.get(16);
            //定义模组信息
            frameModuleInfo = MyGlobal.buf_udp.get(17);
            frameBasicLength = MyGlobal.buf_udp.get(18);
            frameWifiModuleType = MyGlobal.buf_udp.get(19);
            frameModuleFlag = MyGlobal.buf_udp.get(20);
            frameVersion1 = MyGlobal.buf_udp.get(21);
            frameVersion2 = MyGlobal.buf_udp.get(22);
            frameVersion3 = MyGlobal.buf_udp.get(23);
            //定义MAC地址
            frameMAC1 = MyGlobal.buf_udp.get(24);
            frameMAC2 = MyGlobal.buf_udp.get(25);
            frameMAC3 = MyGlobal.buf_udp.get(26);
            frameMAC4 = MyGlobal.buf_udp.get(27);
            frameMAC5 = MyGlobal.buf_udp.get(28);
            frameMAC6 = MyGlobal.buf_udp.get(29);
            //定义用户ID
            frameBasicType = MyGlobal.buf_udp.get(30);
            frameBasicModel = MyGlobal.buf_udp.get(31);
            frameBasicArea = MyGlobal.buf_udp.get(32);
            frameBasicID = MyGlobal.buf_udp.get(33);
            //定义别名
            frameAnotherName1 = MyGlobal.buf_udp.get(34);
            frameAnotherName2 = MyGlobal.buf_udp.get(35);
            frameAnotherName3 = MyGlobal.buf_udp.get(36);
            frameAnotherName4 = MyGlobal.buf_udp.get(37);
            frameAnotherName5 = MyGlobal.buf_udp.get(38);
            //定义备用
            frameSpare1 = MyGlobal.buf_udp.get(39);
            frameSpare2 = MyGlobal.buf_udp.get(40);
            frameSpare3 = MyGlobal.buf_udp.get(41);
            frameSpare4 = MyGlobal.buf_udp.get(42);
            frameSpare5 = MyGlobal.buf_udp.get(43);
            //数据区长度
            int datalenX = protocolLen - 46;
            // The data area is whatever lies between the 44-byte header and the 2-byte checksum. A
            // frame of exactly 46 bytes has an empty data area and skips straight to removing the
            // frame.
            if (datalenX != 0) {
                int startX = 44;
                int endX = startX + datalenX;
                for (idx = startX; idx < endX; idx++) {
                    // subBuf_udp is shared and is not cleared here. Bytes left over from an
                    // earlier frame's data area sit in front of this frame's bytes and are parsed
                    // together with them.
                    MyGlobal.subBuf_udp.add(MyGlobal.buf_udp.get(idx));
                }
                // Each sub-message has this layout: byte 0 holds the number of bytes that follow
                // it, byte 1 is the device type and byte 2 is the order. A count of 0x04 means a
                // 5-byte message, 0x07 means 8 bytes, 0x0A means 11 bytes. Fewer than 5 bytes are
                // left for the next frame.
                while (MyGlobal.subBuf_udp.size() >= 5) {
                    idx = 0;
                    // idx is reset because the checksum and removal loops below reuse it and leave
                    // it past 0. Every read in this pass is relative to index 0.
                    subInitFlag();
                    //容错帧判断
                    if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x11)) {
                        // Orders other than 0x01, 0x02, 0x03, 0xC3, 0x05, 0xC5 and 0x04 are
                        // rejected here, so every later branch in this block can rely on one of
                        // them.
                        if (MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x01) && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x02)
                                && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x03) && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0xC3)
                                && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x05) && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0xC5)
                                && MyGlobal.subBuf_udp.get(idx + 2) != (byte) (0x04)
                                ) {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                // No size check is needed for a 5-byte message, because the loop
                                // condition already guarantees at least 5 bytes.
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                // The sub-message sum covers bytes 1 up to the end, leaving out
                                // the count byte, and is cut to its low 8 bits. It is handed on to
                                // the update method, not checked here.
                                sum = 0;
                                for (idx = 1; idx < 5; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                                // The whole message is consumed so that the next pass starts at
                                // the following count byte.
                                for (idx = 0; idx < 5; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                // When the buffer is shorter than the count byte promises, one
                                // byte is dropped instead of waiting for more data. A message
                                // split across two frames is therefore lost.
                                if (MyGlobal.subBuf_udp.size() < 8) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                sum = 0;
                                for (idx = 1; idx < 8; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Close_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                for (idx = 0; idx < 8; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                sum = 0;
                                for (idx = 1; idx < 5; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameSum);
                                for (idx = 0; idx < 5; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                if (MyGlobal.subBuf_udp.size() < 8) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                sum = 0;
                                for (idx = 1; idx < 8; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Open_Light(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                for (idx = 0; idx < 8; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                            // State messages (order 0x03 or 0xC3) carry two state bytes after the
                            // ID and need 6 bytes in total.
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                if (MyGlobal.subBuf_udp.size() < 6) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                sum = 0;
                                for (idx = 1; idx < 6; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_State_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                for (idx = 0; idx < 6; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                            // Seven-state messages (order 0x05 or 0xC5) need 11 bytes: count,
                            // type, order, ID and seven state bytes.
                            if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                if (MyGlobal.subBuf_udp.size() < 11) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                sum = 0;
                                for (idx = 1; idx < 11; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_State7_Light(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                for (idx = 0; idx < 11; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                            // Since idx is 0, get(0) reads the same count byte as get(idx + 0) in
                            // the other branches. Order 0x04 messages need 10 bytes.
                            if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                if (MyGlobal.subBuf_udp.size() < 10) {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                                frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                sum = 0;
                                for (idx = 1; idx < 10; idx++) {
                                    sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                }
                                frameSum = (byte) sum;
                                Update_Destroy_Light(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                for (idx = 0; idx < 10; idx++) {
                                    MyGlobal.subBuf_udp.remove(0);
                                }
                                continue;
                            } else {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x13)) {
                        // Types 0x13, 0x17, 0x18, 0x21 and 0x12 check the allowed orders the other
                        // way round: a match enters the dispatch and anything else drops one byte.
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Curtain(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Curtain(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Curtain(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x17)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Contact(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Contact(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Contact(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x18)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Response(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Response(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Response(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x19)) {
                        // Type 0x19 accepts only orders 0x03 and 0x05, and only with a count of
                        // 0x0A. All other combinations drop one byte.
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)) {
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)) {
                        } else {
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                            if (MyGlobal.subBuf_udp.size() < 11) {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                            // In type 0x19 messages the seven bytes after the ID are read as ray
                            // fields, not as state bytes. The checksum span is still bytes 1 to
                            // 10.
                            frameType = MyGlobal.subBuf_udp.get(idx + 1);
                            frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                            frameID = MyGlobal.subBuf_udp.get(idx + 3);
                            frameRayLength = MyGlobal.subBuf_udp.get(idx + 4);
                            frameRayModel = MyGlobal.subBuf_udp.get(idx + 5);
                            frameRayReBackState = MyGlobal.subBuf_udp.get(idx + 6);
                            frameRayIndex1 = MyGlobal.subBuf_udp.get(idx + 7);
                            frameRayIndex0 = MyGlobal.subBuf_udp.get(idx + 8);
                            frameRayObligate1 = MyGlobal.subBuf_udp.get(idx + 9);
                            frameRayObligate2 = MyGlobal.subBuf_udp.get(idx + 10);
                            sum = 0;
                            for (idx = 1; idx < 11; idx++) {
                                sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                            }
                            frameSum = (byte) sum;
                            Update_State_Ray(frameType, frameOrder, frameID, frameRayLength, frameRayModel, frameRayReBackState, frameRayIndex1, frameRayIndex0, frameRayObligate1, frameRayObligate2, frameSum);
                            for (idx = 0; idx < 11; idx++) {
                                MyGlobal.subBuf_udp.remove(0);
                            }
                            continue;
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x01)) {
                        // Types 0x01 and 0x02 accept orders 0xC5 and 0xE5, and parse both alike with
                        // a count of 0x0A, as deal485 does.
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xE5)) {
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xE5)) {
                        } else {
                            // neither 0xC5 nor 0xE5; drop the byte so the loop moves on
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                            if (MyGlobal.subBuf_udp.size() < 11) {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                            // Type 0x01 and 0x02 messages carry a two-byte ID at bytes 3 and 4
                            // instead of a one-byte frameID. The remaining six bytes are read as
                            // mode, temperature and valve fields.
                            frameType = MyGlobal.subBuf_udp.get(idx + 1);
                            frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                            frameTempID1 = MyGlobal.subBuf_udp.get(idx + 3);
                            frameTempID0 = MyGlobal.subBuf_udp.get(idx + 4);
                            frameTempWorkMode = MyGlobal.subBuf_udp.get(idx + 5);
                            frameTempLockMode = MyGlobal.subBuf_udp.get(idx + 6);
                            frameTempWindMode = MyGlobal.subBuf_udp.get(idx + 7);
                            frameTempSetTemp = MyGlobal.subBuf_udp.get(idx + 8);
                            frameTempCurrentTemp = MyGlobal.subBuf_udp.get(idx + 9);
                            frameTempValve = MyGlobal.subBuf_udp.get(idx + 10);
                            sum = 0;
                            for (idx = 1; idx < 11; idx++) {
                                sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                            }
                            frameSum = (byte) sum;
                            Update_State_Temp(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode, frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                            for (idx = 0; idx < 11; idx++) {
                                MyGlobal.subBuf_udp.remove(0);
                            }
                            continue;
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x21)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_BigPower(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_BigPower(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_BigPower(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x02)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xE5)) {
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xE5)) {
                        } else {
                            // neither 0xC5 nor 0xE5; drop the byte so the loop moves on
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                        if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                            if (MyGlobal.subBuf_udp.size() < 11) {
                                MyGlobal.subBuf_udp.remove(0);
                                continue;
                            }
                            frameType = MyGlobal.subBuf_udp.get(idx + 1);
                            frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                            frameTempID1 = MyGlobal.subBuf_udp.get(idx + 3);
                            frameTempID0 = MyGlobal.subBuf_udp.get(idx + 4);
                            frameTempWorkMode = MyGlobal.subBuf_udp.get(idx + 5);
                            frameTempLockMode = MyGlobal.subBuf_udp.get(idx + 6);
                            frameTempWindMode = MyGlobal.subBuf_udp.get(idx + 7);
                            frameTempSetTemp = MyGlobal.subBuf_udp.get(idx + 8);
                            frameTempCurrentTemp = MyGlobal.subBuf_udp.get(idx + 9);
                            frameTempValve = MyGlobal.subBuf_udp.get(idx + 10);
                            sum = 0;
                            for (idx = 1; idx < 11; idx++) {
                                sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                            }
                            frameSum = (byte) sum;
                            Update_State_Air(frameType, frameOrder, frameTempID1, frameTempID0, frameTempWorkMode, frameTempLockMode, frameTempWindMode, frameTempSetTemp, frameTempCurrentTemp, frameTempValve, frameSum);
                            for (idx = 0; idx < 11; idx++) {
                                MyGlobal.subBuf_udp.remove(0);
                            }
                            continue;
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else if (MyGlobal.subBuf_udp.get(idx + 1) == (byte) (0x12)) {
                        if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05) || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)
                                || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)
                                ) {
                            if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x01)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_CloseNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x08)) {
                                    if (MyGlobal.subBuf_udp.size() < 9) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 8);
                                    sum = 0;
                                    for (idx = 1; idx < 9; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Close_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                    for (idx = 0; idx < 9; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x02)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x04)) {
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    sum = 0;
                                    for (idx = 1; idx < 5; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameSum);
                                    for (idx = 0; idx < 5; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x07)) {
                                    if (MyGlobal.subBuf_udp.size() < 8) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    sum = 0;
                                    for (idx = 1; idx < 8; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_OpenNoDim_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameSum);
                                    for (idx = 0; idx < 8; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameDim, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x08)) {
                                    if (MyGlobal.subBuf_udp.size() < 9) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameKey = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameRelType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameRelID = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameRelKey = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameDim = MyGlobal.subBuf_udp.get(idx + 8);
                                    sum = 0;
                                    for (idx = 1; idx < 9; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Open_Dimmer(frameType, frameOrder, frameID, frameKey, frameRelType, frameRelID, frameRelKey, frameDim, frameSum);
                                    for (idx = 0; idx < 9; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x03)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC3)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x05)) {
                                    if (MyGlobal.subBuf_udp.size() < 6) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    sum = 0;
                                    for (idx = 1; idx < 6; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameSum);
                                    for (idx = 0; idx < 6; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x05)
                                    || MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0xC5)) {
                                if (MyGlobal.subBuf_udp.get(idx + 0) == (byte) (0x0A)) {
                                    if (MyGlobal.subBuf_udp.size() < 11) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameState1 = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameState2 = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameState3 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameState4 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameState5 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameState6 = MyGlobal.subBuf_udp.get(idx + 9);
                                    frameState7 = MyGlobal.subBuf_udp.get(idx + 10);
                                    sum = 0;
                                    for (idx = 1; idx < 11; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_State7_Dimmer(frameType, frameOrder, frameID, frameState1, frameState2, frameState3, frameState4, frameState5, frameState6, frameState7, frameSum);
                                    for (idx = 0; idx < 11; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else if (MyGlobal.subBuf_udp.get(idx + 2) == (byte) (0x04)) {
                                if (MyGlobal.subBuf_udp.get(0) == (byte) (0x09)) {
                                    if (MyGlobal.subBuf_udp.size() < 10) {
                                        MyGlobal.subBuf_udp.remove(0);
                                        continue;
                                    }
                                    frameType = MyGlobal.subBuf_udp.get(idx + 1);
                                    frameOrder = MyGlobal.subBuf_udp.get(idx + 2);
                                    frameID = MyGlobal.subBuf_udp.get(idx + 3);
                                    frameDestroyType = MyGlobal.subBuf_udp.get(idx + 4);
                                    frameSceType = MyGlobal.subBuf_udp.get(idx + 5);
                                    frameSceID2 = MyGlobal.subBuf_udp.get(idx + 6);
                                    frameSceID1 = MyGlobal.subBuf_udp.get(idx + 7);
                                    frameSceID0 = MyGlobal.subBuf_udp.get(idx + 8);
                                    frameSceKey = MyGlobal.subBuf_udp.get(idx + 9);
                                    sum = 0;
                                    for (idx = 1; idx < 10; idx++) {
                                        sum += MyGlobal.subBuf_udp.get(idx) >= 0 ? (int) MyGlobal.subBuf_udp.get(idx) : MyGlobal.subBuf_udp.get(idx) + 256;
                                    }
                                    frameSum = (byte) sum;
                                    Update_Destroy_Dimmer(frameType, frameOrder, frameID, frameDestroyType, frameSceType, frameSceID2, frameSceID1, frameSceID0, frameSceKey, frameSum);
                                    for (idx = 0; idx < 10; idx++) {
                                        MyGlobal.subBuf_udp.remove(0);
                                    }
                                    continue;
                                } else {
                                    MyGlobal.subBuf_udp.remove(0);
                                    continue;
                                }
                            } else {
                                continue;
                            }
                        } else {
                            MyGlobal.subBuf_udp.remove(0);
                            continue;
                        }
                    } else {
                        // An unknown type drops one byte so the scan moves on. A stray byte can
                        // therefore be misread as the start of a new message.
                        MyGlobal.subBuf_udp.remove(0);
                        continue;
                    }
                }
            }
            // The full frame, including its checksum, is removed only after its data area has been
            // copied and parsed. The while loop then looks for the next head in what remains.
            for (idx = 0; idx < protocolLen; idx++) {
                MyGlobal.buf_udp.remove(0);
            }
        }
    }

    /**
     * Shows the Wi-Fi error icon and schedules a full reconnect in 3 s. Removing any pending run
     * first means a burst of errors leads to a single reconnect, 3 s after the last error, instead
     * of one reconnect per error.
     */
    private void receiveUDPabnormity(Message msg)  //UDP网络故障
    {
        ImageView imageView_wifi_error_main = (ImageView) findViewById(R.id.imageView_wifi_error_main);
        imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_on_main);

        handler_Delay_WifiReConn_UDP.removeCallbacks(runnable_Delay_WifiReConn_UDP);
        handler_Delay_WifiReConn_UDP.postDelayed(runnable_Delay_WifiReConn_UDP, MyGlobal.delayRaiseUdp);
    }

    /**
     * Same handling as a receive failure: show the error icon, then restart the single 3 s
     * reconnect timer.
     */
    private void sendUDPabnormity(Message msg)   //UDP网络故障
    {
        ImageView imageView_wifi_error_main = (ImageView) findViewById(R.id.imageView_wifi_error_main);
        imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_on_main);

        handler_Delay_WifiReConn_UDP.removeCallbacks(runnable_Delay_WifiReConn_UDP);
        handler_Delay_WifiReConn_UDP.postDelayed(runnable_Delay_WifiReConn_UDP, MyGlobal.delayRaiseUdp);
    }

    /**
     * Tears down all three links and builds them again through getSql_communicate, then clears the
     * error icon. Nothing is done once AppExitFlag is set, so a reconnect that fires after exit
     * starts nothing new. Any exception is printed and otherwise ignored, which leaves the error
     * icon as it was.
     */
    public void Delay_WifiReConn_TCP()
    {
        try
        {
            if(MyGlobal.AppExitFlag == false)
            {
                // Each link is checked for null separately because any of them may never have been
                // created. All existing links are closed before getSql_communicate runs, so the
                // new connections do not compete with the old ones.
                if (class_485 != null)
                {
                    class_485.onDestroy();
                }
                if (class_socket_tcp != null)
                {
                    class_socket_tcp.onDestroy();
                }
                if (class_socket_udp != null)
                {
                    class_socket_udp.onDestroy();
                }

                getSql_communicate();

                ImageView imageView_wifi_error_main=(ImageView)findViewById(R.id.imageView_wifi_error_main);
                imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_off_main);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Runs from runnable_Delay_WifiReConn_UDP 3 s after the last UDP error, and does the same
     * reset as the TCP path.
     */
    public void Delay_WifiReConn_UDP()
    {
        try
        {
            if(MyGlobal.AppExitFlag == false)
            {
                if (class_485 != null)
                {
                    class_485.onDestroy();
                }
                if (class_socket_tcp != null)
                {
                    class_socket_tcp.onDestroy();
                }
                if (class_socket_udp != null)
                {
                    class_socket_udp.onDestroy();
                }

                getSql_communicate();

                ImageView imageView_wifi_error_main=(ImageView)findViewById(R.id.imageView_wifi_error_main);
                imageView_wifi_error_main.setBackgroundResource(R.drawable.wifi_error_off_main);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Gives every device key that matches type, id and key the "on" look and sets its status to 2.
     */
    public  void Open_Univer(byte type,byte id,byte key)
    {
        int type_int=type;
        int id_int=id;
        int key_int=key;
        if(type < 0)
        {
            type_int = type + 256;
        }
        if(id < 0)
        {
            id_int = id + 256;
        }
        if(key < 0)
        {
            key_int = key + 256;
        }

        // deviceFragment and its view must exist before this is called; a null fragment or a
        // fragment whose view has not been created yet throws here.
        View dev = deviceFragment.getView();
        WarpLinearLayout warpLinearLayout_device = (WarpLinearLayout) dev.findViewById(R.id.warpLinearLayout_device);
        // Every child view is checked, so several views that share the same type, id and key all
        // change together; views without a DeviceKeyHolder tag are skipped.
        List<View> views = ViewBuilder.getAllChildViews(warpLinearLayout_device);

        for (int i = 0; i < views.size(); i++)
        {
            View view = views.get(i);
            DeviceKeyHolder deviceKeyHolder = null;
            if (view.getTag() instanceof DeviceKeyHolder)
            {
                deviceKeyHolder = (DeviceKeyHolder) view.getTag();
            }
            if ((deviceKeyHolder != null) && (deviceKeyHolder.getType()==type_int) && (deviceKeyHolder.getId()==id_int) && (deviceKeyHolder.getKey()==key_int))
            {
                // A view that carries a DeviceKeyHolder tag is assumed to be a TextView; any other
                // view type with such a tag would fail this cast.
                TextView textView = (TextView) view;
                textView.setBackgroundResource(R.drawable.back_key_on);
                textView.setTextColor(getResources().getColor(R.color.myColorOn));

                deviceKeyHolder.setStatus(2);
                textView.setTag(deviceKeyHolder);
            }
        }
    }
    /**
     * Opposite of Open_Univer: every device key that matches the unsigned type, id and key gets
     * the "off" look, and its status is set to 1.
     */
    public  void Close_Univer(byte type,byte id,byte key)
    {
        int type_int=type;
        int id_int=id;
        int key_int=key;
        if(type < 0)
        {
            type_int = type + 256;
        }
        if(id < 0)
        {
            id_int = id + 256;
        }
        if(key < 0)
        {
            key_int = key + 256;
        }

        View dev = deviceFragment.getView();
        WarpLinearLayout warpLinearLayout_device = (WarpLinearLayout) dev.findViewById(R.id.warpLinearLayout_device);
        List<View> views = ViewBuilder.getAllChildViews(warpLinearLayout_device);

        for (int i = 0; i < views.size(); i++)
        {
            View view = views.get(i);
            DeviceKeyHolder deviceKeyHolder = null;
            if (view.getTag() instanceof DeviceKeyHolder)
            {
                deviceKeyHolder = (DeviceKeyHolder) view.getTag();
            }

            if ((deviceKeyHolder != null) && (deviceKeyHolder.getType()==type_int) && (deviceKeyHolder.getId()==id_int) && (deviceKeyHolder.getKey()==key_int))
            {
                TextView textView = (TextView) view;
                textView.setBackgroundResource(R.drawable.back_key_off);
                textView.setTextColor(getResources().getColor(R.color.myColorOff));

                deviceKeyHolder.setStatus(1);
                textView.setTag(deviceKeyHolder);
            }
        }
    }

    /**
     * Applies a state message to the temperature panel. The nine fields arrive as signed bytes and
     * are converted to 0 to 255 first. Each matching view is then redrawn according to its key
     * number, and the received fields are stored in its holder.
     */
    public  void Open_Univer_Temp(byte type,byte id,byte key,byte workMode,byte lockMode,byte windMode,byte setTemp,byte currentTemp,byte valve)
    {
        int type_int=type;
        int id_int=id;
        int key_int=key;
        int workMode_int=workMode;
        int lockMode_int=lockMode;
        int windMode_int=windMode;
        int setTemp_int=setTemp;
        int currentTemp_int=currentTemp;
        int valve_int=valve;
        if(type < 0)
        {
            type_int = type + 256;
        }
        if(id < 0)
        {
            id_int = id + 256;
        }
        if(key < 0)
        {
            key_int = key + 256;
        }
        if(workMode < 0)
        {
            workMode_int = workMode + 256;
        }
        if(lockMode < 0)
        {
            lockMode_int = lockMode + 256;
        }
        if(windMode < 0)
        {
            windMode_int = windMode + 256;
        }
        if(setTemp < 0)
        {
            setTemp_int = setTemp + 256;
        }
        if(currentTemp < 0)
        {
            currentTemp_int = currentTemp + 256;
        }
        if(valve < 0)
        {
            valve_int = valve + 256;
        }

        // tempFragment's view must already exist; otherwise this throws.
        View temp = tempFragment.getView();
        WarpLinearLayout warpLinearLayout_temp = (WarpLinearLayout) temp.findViewById(R.id.warpLinearLayout_temp);
        List<View> views = ViewBuilder.getAllChildViews(warpLinearLayout_temp);
        for (int i = 0; i < views.size(); i++)
        {
            View view = views.get(i);

            TempKeyHolder tempKeyHolder = null;
            if (view.getTag() instanceof TempKeyHolder)
            {
                tempKeyHolder = (TempKeyHolder) view.getTag();
            }

            if ((tempKeyHolder != null) && (tempKeyHolder.getType()==type_int) && (tempKeyHolder.getId()==id_int) && (tempKeyHolder.getKey()==key_int))
            {
                // Only holders whose type is 1 are redrawn here; a holder that matches type, id
                // and key with any other type is left unchanged.
                if (tempKeyHolder.getType() == 1)
                {

                    if (tempKeyHolder.getKey() == 101)
                    {
                        // The set temperature is shown as two digit images: key 101 shows the tens
                        // digit and key 102 the units digit. For setTemp 26 this gives 2 here and
                        // 6 below; values of 100 or more give a tens value of 10 or higher, which
                        // builds a drawable name such as temp_num_10.
                        int temp_num = setTemp_int / 10;
                        // getIdentifier looks the drawable up by name at run time and returns 0
                        // when no such name exists, so every digit this branch can produce needs a
                        // matching temp_num_N drawable.
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        // Every matching branch stores the full set of received fields in the
                        // holder, so each view of the same device keeps the latest state whichever
                        // view is read later.
                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        // Status 2 marks a key as on; Close_Univer writes 1 for off.
                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 102)
                    {
                        int temp_num = setTemp_int % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 103)
                    {
                        view.setBackgroundResource(R.drawable.temp_icon_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 104)
                    {
                        Time t = new Time();
                        t.setToNow();
                        // Keys 104 and 105 show the device's current hour as two digits, and 107
                        // and 108 the current minute, from the clock at the moment the message is
                        // handled rather than from any value in the message. For 09:45 the four
                        // keys show 0, 9, 4 and 5.
                        int temp_num = t.hour / 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 105)
                    {
                        Time t = new Time();
                        t.setToNow();
                        int temp_num = t.hour % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 106)
                    {
                        view.setBackgroundResource(R.drawable.temp_colon_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 107)
                    {
                        Time t = new Time();
                        t.setToNow();
                        int temp_num = t.minute / 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 108)
                    {
                        Time t = new Time();
                        t.setToNow();
                        int temp_num = t.minute % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 109)
                    {
                        // A workMode of 1 shows the hot icon; 2 and every other value show the
                        // cold icon.
                        if (workMode_int == 1)
                        {
                            view.setBackgroundResource(R.drawable.temp_mode_hot);
                        } else if (workMode_int == 2)
                        {
                            view.setBackgroundResource(R.drawable.temp_mode_cold);
                        } else
                        {
                            view.setBackgroundResource(R.drawable.temp_mode_cold);
                        }

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 110)
                    {
                        // Wind modes 1 to 3 show their own speed icons; 4 and any other value show
                        // the auto icon.
                        switch (windMode_int)
                        {
                            case 1:
                                view.setBackgroundResource(R.drawable.temp_wind_1);
                                break;
                            case 2:
                                view.setBackgroundResource(R.drawable.temp_wind_2);
                                break;
                            case 3:
                                view.setBackgroundResource(R.drawable.temp_wind_3);
                                break;
                            case 4:
                                view.setBackgroundResource(R.drawable.temp_wind_auto);
                                break;
                            default:
                                view.setBackgroundResource(R.drawable.temp_wind_auto);
                                break;
                        }

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 111)
                    {
                        // The holder's id is shown as three digits over keys 111, 112 and 113; for
                        // id 237 these give 2, 3 and 7. id_int is at most 255, so the hundreds
                        // digit is only ever 0, 1 or 2.
                        int temp_num = id_int / 100;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 112)
                    {
                        int temp_num = id_int / 10 % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 113)
                    {
                        int temp_num = id_int % 10;
                        view.setBackgroundResource(getResources().getIdentifier("temp_num_" + String.valueOf(temp_num), "drawable", getPackageName()));

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 114)
                    {
                        view.setBackgroundResource(R.drawable.temp_id_icon_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 1)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_mode_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 2)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_up_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 3)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_down_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    } else if (tempKeyHolder.getKey() == 4)
                    {
                        view.setEnabled(true);
                        view.setBackgroundResource(R.drawable.temp_power_key_on);

                        tempKeyHolder.setWorkMode(workMode_int);
                        tempKeyHolder.setLockMode(lockMode_int);
                        tempKeyHolder.setWindMode(windMode_int);
                        tempKeyHolder.setSetTemp(setTemp_int);
                        tempKeyHolder.setCurrentTemp(currentTemp_int);
                        tempKeyHolder.setValve(valve_int);

                        tempKeyHolder.setStatus(2);
                        view.setTag(tempKeyHolder);
                    }
                }

            }
        }
    }

    /**
     * 关闭通用温控器
     */
    public void Close_Univer_Temp(byte type, byte id, byte key, byte workMode, byte lock, byte windSpeed,
                                  byte set_temp, byte temp, byte valve_status) {

        // The parameters arrive as signed Java bytes, but the holder stores them as unsigned 0 to
        // 255; a byte of -1 (0xFF) becomes 255 and a byte of -100 becomes 156. The checks below
        // use these widened values, so the comparison with a holder id above 127 only matches
        // after the conversion.
        int exType = type;
        int exId = id;
        int exKey = key;
        int exworkMode = workMode;
        int exlock = lock;
        int exwindSpeed = windSpeed;
        int exset_temp = set_temp;
        int extemp = temp;
        int exvalve_status = valve_status;
        if (type < 0) {
            exType = type + 256;
        }
        if (id < 0) {
            exId = id + 256;
        }
        if (key < 0) {
            exKey = key + 256;
        }
        if (workMode < 0) {
            exworkMode = workMode + 256;
        }
        if (lock < 0) {
            exlock = lock + 256;
        }
        if (windSpeed < 0) {
            exwindSpeed = windSpeed + 256;
        }
        if (set_temp < 0) {
            exset_temp = set_temp + 256;
        }
        if (temp < 0) {
            extemp = temp + 256;
        }
        if (valve_status < 0) {
            exvalve_status = valve_status + 256;
        }

        // This needs tempFragment to be set and its view already created; if either is null the
        // call throws before any key is updated.
        List<View> viewList01 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));

        for (int index01 = 0; index01 < viewList01.size(); index01++) {
            View view01 = viewList01.get(index01);
            TempKeyHolder verInfo01 = null;
            // Views without a TempKeyHolder tag, such as plain layout children, are left null here
            // and skipped by the check below.
            if (view01.getTag() instanceof TempKeyHolder) {
                verInfo01 = (TempKeyHolder) view01.getTag();//温控器按键控件的信息
            }
            //判断是否为相同设备类型、设备id、按键，且为温控器
            if (verInfo01 != null && verInfo01.getType() == exType && verInfo01.getId() == exId && verInfo01.getKey() == exKey && verInfo01.getType() == 1) {
                if (verInfo01.getKey() == 101) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    // Status 1 is written by this method and status 2 by Open_Univer_Air; the same
                    // holder field records which of the two last touched this key.
                    verInfo01.setStatus(1);
                    // The tag is set back so the stored state travels with the view; later readers
                    // of the tag see these values.
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 102) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 103) {
                    // The icon key uses its own "off" art instead of the number art used by the
                    // digit keys.
                    view01.setBackgroundResource(R.drawable.temp_icon_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 104) {
                    //百十个位温度
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 105) {
                    //百十个位温度
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 106) {
                    //冒号
                    view01.setBackgroundResource(R.drawable.temp_colon_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 107) {
                    // This key shares the number "off" art with the digit keys.
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 108) {
                    //百十个位温度
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 109) {
                    //模式
                    view01.setBackgroundResource(R.drawable.temp_mode_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 110) {
                    //风速
                    view01.setBackgroundResource(R.drawable.temp_wind_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 111) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 112) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 113) {
                    //百十个位
                    view01.setBackgroundResource(R.drawable.temp_num_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 114) {
                    //温控器id
                    view01.setBackgroundResource(R.drawable.temp_id_icon_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 1) {
                    //模式
                    view01.setEnabled(false);
                    view01.setBackgroundResource(R.drawable.temp_mode_key_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 2) {
                    //上升
                    view01.setEnabled(false);
                    view01.setBackgroundResource(R.drawable.temp_up_key_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 3) {
                    //下降
                    view01.setEnabled(false);
                    view01.setBackgroundResource(R.drawable.temp_down_key_off);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 4) {
                    //电源
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.temp_power_key_on);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(1);
                    view01.setTag(verInfo01);
                }

            }
        }

    }
    /**
     * 开启通用空调
     */
    public void Open_Univer_Air(byte type, byte id, byte key, byte workMode, byte lock, byte windSpeed,
                                byte set_temp, byte temp, byte valve_status) {

        // Same unsigned widening as in Close_Univer_Temp: a byte of -56 becomes 200, so holder ids
        // and keys above 127 still compare equal.
        int exType = type;
        int exId = id;
        int exKey = key;
        int exworkMode = workMode;
        int exlock = lock;
        int exwindSpeed = windSpeed;
        int exset_temp = set_temp;
        int extemp = temp;
        int exvalve_status = valve_status;
        if (type < 0) {
            exType = type + 256;
        }
        if (id < 0) {
            exId = id + 256;
        }
        if (key < 0) {
            exKey = key + 256;
        }
        if (workMode < 0) {
            exworkMode = workMode + 256;
        }
        if (lock < 0) {
            exlock = lock + 256;
        }
        if (windSpeed < 0) {
            exwindSpeed = windSpeed + 256;
        }
        if (set_temp < 0) {
            exset_temp = set_temp + 256;
        }
        if (temp < 0) {
            extemp = temp + 256;
        }
        if (valve_status < 0) {
            exvalve_status = valve_status + 256;
        }

        // As in Close_Univer_Temp, tempFragment and its view must exist before this runs, or the
        // lookup throws.
        List<View> viewList01 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));

        for (int index01 = 0; index01 < viewList01.size(); index01++) {
            View view01 = viewList01.get(index01);
            TempKeyHolder verInfo01 = null;
            // Untagged or differently tagged children stay null and are passed over.
            if (view01.getTag() instanceof TempKeyHolder) {
                verInfo01 = (TempKeyHolder) view01.getTag();//空调按键控件的信息
            }
            //判断是否为相同设备类型、设备id、按键，且为空调
            if (verInfo01 != null && verInfo01.getType() == exType && verInfo01.getId() == exId && verInfo01.getKey() == exKey && verInfo01.getType() == 2) {
                if (verInfo01.getKey() == 101) {
                    //设定十位
                    int num_01=exset_temp/10;
                    // The tens digit picks the drawable by name at run time, so a setpoint of 26
                    // loads "air_num_2"; a drawable named air_num_0 to air_num_9 has to exist for
                    // every digit the setpoint can produce.
                    view01.setBackgroundResource(getResources().getIdentifier("air_num_"+String.valueOf(num_01),"drawable",getPackageName()));

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    // Status 2 marks this key as last written by the air-conditioner open path.
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 102) {
                    //设定个位
                    int num_02=exset_temp%10;
                    // The units digit is looked up the same way, so a setpoint of 26 loads
                    // "air_num_6"; this key and key 101 together show the two digits of one
                    // setpoint.
                    view01.setBackgroundResource(getResources().getIdentifier("air_num_"+String.valueOf(num_02),"drawable",getPackageName()));
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 103) {
                    // The air-conditioner icon key only swaps its art; the stored fields are
                    // refreshed like every other key.
                    view01.setBackgroundResource(R.drawable.air_icon_on);
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 104) {
                    //模式切换
                    if(exworkMode==1){
                        view01.setBackgroundResource(R.drawable.air_mode_hot);
                    }else if(exworkMode==2){
                        view01.setBackgroundResource(R.drawable.air_mode_cold);

                    }else {
                        view01.setBackgroundResource(R.drawable.air_mode_cold);

                    }
                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);

                }else if (verInfo01.getKey() == 105) {
                    //风速切换
                    switch(exwindSpeed){

                        case 1:{
                            view01.setBackgroundResource(R.drawable.air_wind_1);

                        };break;
                        case 2:{
                            view01.setBackgroundResource(R.drawable.air_wind_2);

                        };break;
                        case 3:{
                            view01.setBackgroundResource(R.drawable.air_wind_3);

                        };break;
                        case 4:{
                            view01.setBackgroundResource(R.drawable.air_wind_auto);

                        };break;
                        default:
                            view01.setBackgroundResource(R.drawable.air_wind_auto);
                            break;

                    }

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);

                }else if (verInfo01.getKey() == 1) {
                    //模式
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    // The same padding on all four sides insets the key image inside the case
                    // background; the value comes from padding_key_air.
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // The cast assumes every air key 1 to 4 is an ImageView; a key view of any
                    // other class throws ClassCastException here.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_mode_key_on);
                    // FIT_XY stretches the key image to fill the padded area, ignoring its aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 2) {
                    //上升
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // This cast also requires the up key to be an ImageView.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_up_key_on);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 3) {
                    //下降
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // This cast also requires the down key to be an ImageView.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_down_key_on);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                } else if (verInfo01.getKey() == 4) {
                    //电源
                    view01.setEnabled(true);
                    view01.setBackgroundResource(R.drawable.air_case_key_on);
                    view01.setPadding(getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air)
                            ,getResources().getDimensionPixelSize(R.dimen.padding_key_air),getResources().getDimensionPixelSize(R.dimen.padding_key_air));
                    // This cast also requires the power key to be an ImageView.
                    ImageView imageView=(ImageView)view01;
                    imageView.setImageResource(R.drawable.air_power_key_on);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                    verInfo01.setWorkMode(exworkMode);
                    verInfo01.setLockMode(exlock);
                    verInfo01.setWindMode(exwindSpeed);
                    verInfo01.setSetTemp(exset_temp);
                    verInfo01.setCurrentTemp(extemp);
                    verInfo01.setValve(exvalve_status);
                    verInfo01.setStatus(2);
                    view01.setTag(verInfo01);
                }

            }
        }

    }

    //关闭空调,按键显示为关闭状态并保存空调参数
    public void Close_Univer_Air(byte type,byte ID,byte KEY,byte Work_mode,byte Lock_mode,byte Wind_mode,byte Set_temp,byte Current_temp,byte Valve)
    {
        //字节转为无符号整数
        int  TYPE, ID1, KEY1, Work_mode1, Lock_mode1, Wind_mode1, Set_temp1, Current_temp1, Valve1;
        // Bytes arrive signed, so adding 256 to a negative value gives its unsigned 0..255 form.
        // For example, (byte)0xE5 is -27 and becomes 229. The holder compares against these ints,
        // so skipping this step would make keys above 127 never match.
        TYPE = type;   if(type < 0)  		TYPE = type + 256;
        ID1 = ID;  if(ID < 0)  			    ID1 = ID + 256;
        KEY1 = KEY;  if(KEY < 0)  				KEY1 = KEY + 256;
        Work_mode1 = Work_mode;  if(Work_mode < 0)   	Work_mode1 = Work_mode + 256;
        Lock_mode1 = Lock_mode;  if(Lock_mode < 0)   	Lock_mode1 = Lock_mode + 256;
        Wind_mode1 = Wind_mode;  if(Wind_mode < 0)   	Wind_mode1 = Wind_mode + 256;
        Set_temp1 = Set_temp;   if(Set_temp < 0)   		Set_temp1 = Set_temp + 256;
        Current_temp1 = Current_temp;  if(Current_temp < 0)   Current_temp1 = Current_temp + 256;
        Valve1 = Valve; if(Valve < 0)   Valve1 = Valve + 256;

        View v;
        // This needs tempFragment to be set and its view to be created before the call. Otherwise
        // getView() or findViewById cannot supply the layout.
        WarpLinearLayout view = (WarpLinearLayout)tempFragment.getView().findViewById(R.id.warpLinearLayout_temp);
        // The loop walks every child returned by ViewBuilder.getAllChildViews, so keys nested
        // inside the layout are reached too.
        List<View> viewList = ViewBuilder.getAllChildViews(view);
        for(int i=0;i<viewList.size();i++)
        {
            v = viewList.get(i);
            TempKeyHolder holder = null;
            if(v.getTag() instanceof TempKeyHolder)
                holder = (TempKeyHolder)v.getTag();

            // A view is updated only when type, ID and key all match the unsigned values. Views
            // whose tag is not a TempKeyHolder are passed over, and if nothing matches, nothing
            // changes.
            if(holder != null && holder.getType()==TYPE && holder.getId() == ID1  && holder.getKey()==KEY1)
            {
                //类型2为空调
                if(holder.getType() == 2)
                {
                    if(holder.getKey() == 101)
                    {
                        v.setBackgroundResource(R.drawable.air_num_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        // Every matched key saves the same climate fields and status 1. Only the
                        // drawable, the enabled state and the padding differ between keys.
                        holder.setStatus(1);
                        // The holder is set back as the tag so later lookups on this view read the
                        // saved parameters.
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 102)
                    {
                        v.setBackgroundResource(R.drawable.air_num_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 103)
                    {
                        v.setBackgroundResource(R.drawable.air_icon_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 104)
                    {
                        v.setBackgroundResource(R.drawable.air_mode_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 105)
                    {
                        v.setBackgroundResource(R.drawable.air_wind_off);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 1)
                    {
                        // Keys 1 to 3 are disabled and shown in their off image, while key 4 stays
                        // enabled with its on image. This keeps the key that turns the unit back
                        // on usable after a close.
                        v.setEnabled(false);
                        v.setBackgroundResource(R.drawable.air_case_key_off);
                        // The padding is set again after setBackgroundResource, because a new
                        // background drawable can replace the view's padding.
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_mode_key_off);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 2)
                    {
                        v.setEnabled(false);
                        v.setBackgroundResource(R.drawable.air_case_key_off);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_up_key_off);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 3)
                    {
                        v.setEnabled(false);
                        v.setBackgroundResource(R.drawable.air_case_key_off);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_down_key_off);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                    else if(holder.getKey() == 4)
                    {
                        v.setEnabled(true);
                        v.setBackgroundResource(R.drawable.air_case_key_on);
                        final int padding = getResources().getDimensionPixelSize(R.dimen.padding_key_air);
                        v.setPadding(padding, padding, padding, padding);
                        ((ImageView)v).setImageResource(R.drawable.air_power_key_on);
                        ((ImageView)v).setScaleType(ImageView.ScaleType.FIT_XY);
                        holder.setWorkMode(Work_mode1);
                        holder.setLockMode(Lock_mode1);
                        holder.setWindMode(Wind_mode1);
                        holder.setSetTemp(Set_temp1);
                        holder.setCurrentTemp(Current_temp1);
                        holder.setValve(Valve1);
                        holder.setStatus(1);
                        v.setTag(holder);
                    }
                }
            }
        }
    }

    //智能学习功能
    public void intelligentLearn(byte type, byte id, byte key)
    {
        if(MyGlobal.intelligentFlag)
        {
            // The flag is cleared before the broadcast, so only the first key event after the flag
            // is set gets recorded. Later events pass through until the flag is set again.
            MyGlobal.intelligentFlag = false;
            // The receiver reads the captured key from MyGlobal, not from the intent, so these
            // fields must be assigned before sendBroadcast.
            MyGlobal.TYPE = type;
            MyGlobal.ID = id;
            MyGlobal.KEY = key;
            Intent intent = new Intent("savekey.broadcast.intelligentLearn");
            sendBroadcast(intent);
        }
    }

    //智能学习功能 温控器
    public void intelligentLearn_temp(byte type, byte id)
    {
        if(MyGlobal.intelligentFlag_temp)
        {
            // This works like intelligentLearn but captures only type and ID. It uses its own
            // flag, so the two learning modes do not consume each other.
            MyGlobal.intelligentFlag_temp = false;
            MyGlobal.TYPE_temp = type;
            MyGlobal.ID_temp = id;
            Intent intent_temp = new Intent("savekey.broadcast.intelligentLearn_temp");
            sendBroadcast(intent_temp);
        }
    }

    /**
     * The order and sum arguments are not used. Only type, id and key decide what is closed.
     */
    public void Update_Close_Light(byte type,byte order,byte id,byte key, byte sum)
    {
        int key1;

        // Learning runs before the key is filtered, so keys 33 and 35 can still be learned even
        // though they are not closed here.
        intelligentLearn(type,id,key);

        // The key is widened to unsigned so the comparisons with 33, 34 and 35 use the value
        // 0..255.
        key1 = key;     if(key1 < 0)     key1 = key + 256;

        //按键33和35不单独关闭,按键34关闭时三者一起关闭
        if(key1!=33 && key1!=35)
        {
            if(key1 == 34)
            {
                // All three keys close together only when key 34 closes. A close event for 33 or
                // 35 alone is ignored, so the group stays as it is.
                Close_Univer(type,id,(byte)33);
                Close_Univer(type,id,(byte)34);
                Close_Univer(type,id,(byte)35);
            }
            else
                Close_Univer(type,id,key);
        }
    }

    /**
     * This overload handles climate-style arguments with the same rules for closing the group. The
     * climate values are accepted but not used here.
     */
    public void Update_Close_Light(byte type,byte order,byte id,byte key, byte relType,byte relID,byte relKey,byte sum)
    {
        int key1;

        intelligentLearn(type,id,key);

        key1 = key;     if(key1 < 0)     key1 = key + 256;

        if(key1!=33 && key1!=35)
        {
            if(key1 == 34)
            {
                Close_Univer(type,id,(byte)33);
                Close_Univer(type,id,(byte)34);
                Close_Univer(type,id,(byte)35);
            }
            else
                Close_Univer(type,id,key);
        }
    }

    public void Update_Open_Light(byte type,byte order,byte id,byte key,byte sum)
    {
        int key1;

        intelligentLearn(type,id,key);

        key1 = key;     if(key1 < 0)     key1 = key + 256;

        //按键33、34、35一起打开
        if(key1 == 33 || key1 == 34 || key1 == 35)
        {
            Open_Univer(type, id, (byte)33);
            Open_Univer(type, id, (byte)34);
            Open_Univer(type, id, (byte)35);
        }
        else
            Open_Univer(type, id, key);
    }

    /**
     * This overload accepts climate parameters and ignores them, behaving like the state-byte
     * version.
     */
    public void Update_Open_Light(byte type,byte order,byte id,byte key, byte relType,byte relID,byte relKey,byte sum)
    {
        int key1;

        intelligentLearn(type,id,key);

        key1 = key;     if(key1 < 0)     key1 = key + 256;

        if(key1 == 33 || key1 == 34 || key1 == 35)
        {
            Open_Univer(type, id, (byte)33);
            Open_Univer(type, id, (byte)34);
            Open_Univer(type, id, (byte)35);
        }
        else
            Open_Univer(type, id, key);
    }

    //根据状态字节逐位更新灯光
    public void Update_State_Light(byte type,byte order,byte id,byte state1,byte state2,byte sum)
    {
        // state1 bits 0x01 to 0x20 map to keys 17 to 22, and bit 0x80 maps to key 34. A clear bit
        // closes that key, so every call sets all of these keys one way or the other.
        if((state1 & (byte)0x01) == (byte)0x01)
        {
            // The last argument is (type - 126 + id + key), cut to a byte. For example, type 2, id
            // 5 and key 17 give 2 - 126 + 5 + 17 = -102, which is passed as (byte)-102. The close
            // branch uses -127 in place of -126.
            Update_Open_Light(type,(byte)-126,id, (byte)17,(byte)(type - 126 + id + 0x11));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)17,(byte)(type - 127 + id + 0x11));
        }

        if((state1 & (byte)0x02) == (byte)0x02)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)18,(byte)(type - 126 + id + 0x12));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)18,(byte)(type - 127 + id + 0x12));
        }

        if((state1 & (byte)0x04) == (byte)0x04)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)19,(byte)(type - 126 + id + 0x13));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)19,(byte)(type - 127 + id + 0x13));
        }

        if((state1 & (byte)0x08) == (byte)0x08)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)20,(byte)(type - 126 + id + 0x14));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)20,(byte)(type - 127 + id + 0x14));
        }

        if((state1 & (byte)0x10) == (byte)0x10)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)21,(byte)(type - 126 + id + 0x15));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)21,(byte)(type - 127 + id + 0x15));
        }

        if((state1 & (byte)0x20) == (byte)0x20)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)22,(byte)(type - 126 + id + 0x16));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)22,(byte)(type - 127 + id + 0x16));
        }

        if(((state1 & (byte)0x80) == (byte)0x80))
        {
            // Key 34 here goes through the group rules, so this bit drives keys 33 to 35 together.
            Update_Open_Light(type, (byte) -126, id,(byte) 34, (byte)(type - 126 + id + 0x22));
        }
        else
        {
            Update_Close_Light(type, (byte) -127, id,(byte) 34, (byte)(type - 127 + id + 0x22));
        }

        // state2 bits 0x01 to 0x40 map to keys 1 to 7, and bit 0x80 maps to key 16.
        if((state2 & (byte)0x01) == (byte)0x01)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)1,(byte)(type - 126 + id + 0x01));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)1,(byte)(type - 127 + id + 0x01));
        }

        if((state2 & (byte)0x02) == (byte)0x02)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)2,(byte)(type - 126 + id + 0x02));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)2,(byte)(type - 127 + id + 0x02));
        }

        if((state2 & (byte)0x04) == (byte)0x04)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)3,(byte)(type - 126 + id + 0x03));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)3,(byte)(type - 127 + id + 0x03));
        }

        if((state2 & (byte)0x08) == (byte)0x08)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)4,(byte)(type - 126 + id + 0x04));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)4,(byte)(type - 127 + id + 0x04));
        }

        if((state2 & (byte)0x10) == (byte)0x10)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)5,(byte)(type - 126 + id + 0x05));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)5,(byte)(type - 127 + id + 0x05));
        }

        if((state2 & (byte)0x20) == (byte)0x20)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)6,(byte)(type - 126 + id + 0x06));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)6,(byte)(type - 127 + id + 0x06));
        }

        if((state2 & (byte)0x40) == (byte)0x40)
        {
            Update_Open_Light(type,(byte)-126,id, (byte)7,(byte)(type - 126 + id + 0x07));
        }
        else
        {
            Update_Close_Light(type,(byte)-127,id,(byte)7,(byte)(type - 127 + id + 0x07));
        }

        if(((state2 & (byte)0x80) == (byte)0x80))
        {
            Update_Open_Light(type, (byte) -126, id,(byte) 16, (byte)(type - 126 + id + 0x10));
        }
        else
        {
            Update_Close_Light(type, (byte) -127, id,(byte) 16, (byte)(type - 127 + id + 0x10));
        }
        // ID and type are converted to unsigned before they go into SelectData, matching how the
        // views store them.
        int ID2;
        int TYPE2;
        ID2 = id;
        if(id < 0) ID2 = id + 256;
        TYPE2 = type;
        if(type < 0) TYPE2 = type + 256;
        // The third SelectData argument is 0 for this request.
        SelectData selectData = new SelectData(ID2,TYPE2,0);
        Message message = new Message();
        // What 4 is sent to mHandler after all the per-key updates, so the handler runs once the
        // views reflect the new state. The sum argument is not read in this method.
        message.what = 4;
        message.obj = selectData;
        mHandler.sendMessage(message);
    }
    /**
     * Every mapped bit causes exactly one open or close call, so each pass reports all channels,
     * not only the ones that changed.
     */
    public void Update_State7_Light(byte type,byte order,byte id,byte state_1,byte state_2,byte state_3,byte state_4,byte state_5,byte state_6,byte state_7,byte sum) {
        // Bit 0x01 of state_1 maps to channel 0x11, and the following bits map to 0x12 through
        // 0x16. Bit 0x40 of state_1 is not tested.
        if ((byte) (state_1 & 0x01) == (byte) 0x01) {
            // The last argument is the low byte of the sum. For example, type 0x05 and id 0x10
            // give 0x05 + 0x82 + 0x10 + 0x11 = 0xA8. Because (byte) 0x82 is -126,
            // the int sum is -88, which casts back to 0xA8.
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x11, (byte) (type + (byte) 0x82 + id + 0x11));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x11, (byte) (type + (byte) 0x81 + id + 0x11));
        }
        if ((byte) (state_1 & 0x02) == (byte) 0x02) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x12, (byte) (type + (byte) 0x82 + id + 0x12));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x12, (byte) (type + (byte) 0x81 + id + 0x12));
        }
        if ((byte) (state_1 & 0x04) == (byte) 0x04) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x13, (byte) (type + (byte) 0x82 + id + 0x13));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x13, (byte) (type + (byte) 0x81 + id + 0x13));
        }
        if ((byte) (state_1 & 0x08) == (byte) 0x08) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x14, (byte) (type + (byte) 0x82 + id + 0x14));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x14, (byte) (type + (byte) 0x81 + id + 0x14));
        }
        if ((byte) (state_1 & 0x10) == (byte) 0x10) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x15, (byte) (type + (byte) 0x82 + id + 0x15));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x15, (byte) (type + (byte) 0x81 + id + 0x15));
        }
        if ((byte) (state_1 & 0x20) == (byte) 0x20) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x16, (byte) (type + (byte) 0x82 + id + 0x16));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x16, (byte) (type + (byte) 0x81 + id + 0x16));
        }
        // The top bit of state_1 maps to channel 0x22 rather than continuing the 0x1x series.
        if ((byte) (state_1 & 0x80) == (byte) 0x80) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x22, (byte) (type + (byte) 0x82 + id + 0x22));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x22, (byte) (type + (byte) 0x81 + id + 0x22));
        }

        // For state_2, bits 0x01 through 0x40 map to channels 0x01 through 0x07, and bit 0x80 maps
        // to 0x10.
        if ((byte) (state_2 & 0x01) == (byte) 0x01) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x01, (byte) (type + (byte) 0x82 + id + 0x01));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x01, (byte) (type + (byte) 0x81 + id + 0x01));
        }
        if ((byte) (state_2 & 0x02) == (byte) 0x02) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x02, (byte) (type + (byte) 0x82 + id + 0x02));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x02, (byte) (type + (byte) 0x81 + id + 0x02));
        }
        if ((byte) (state_2 & 0x04) == (byte) 0x04) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x03, (byte) (type + (byte) 0x82 + id + 0x03));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x03, (byte) (type + (byte) 0x81 + id + 0x03));
        }
        if ((byte) (state_2 & 0x08) == (byte) 0x08) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x04, (byte) (type + (byte) 0x82 + id + 0x04));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x04, (byte) (type + (byte) 0x81 + id + 0x04));
        }
        if ((byte) (state_2 & 0x10) == (byte) 0x10) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x05, (byte) (type + (byte) 0x82 + id + 0x05));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x05, (byte) (type + (byte) 0x81 + id + 0x05));
        }
        if ((byte) (state_2 & 0x20) == (byte) 0x20) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x06, (byte) (type + (byte) 0x82 + id + 0x06));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x06, (byte) (type + (byte) 0x81 + id + 0x06));
        }
        if ((byte) (state_2 & 0x40) == (byte) 0x40) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x07, (byte) (type + (byte) 0x82 + id + 0x07));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x07, (byte) (type + (byte) 0x81 + id + 0x07));
        }
        if ((byte) (state_2 & 0x80) == (byte) 0x80) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x10, (byte) (type + (byte) 0x82 + id + 0x10));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x10, (byte) (type + (byte) 0x81 + id + 0x10));
        }

        // For state_3, only the low six bits are read, and they map to channels 0x61 through 0x66.
        if ((byte) (state_3 & 0x01) == (byte) 0x01) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x61, (byte) (type + (byte) 0x82 + id + 0x61));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x61, (byte) (type + (byte) 0x81 + id + 0x61));
        }
        if ((byte) (state_3 & 0x02) == (byte) 0x02) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x62, (byte) (type + (byte) 0x82 + id + 0x62));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x62, (byte) (type + (byte) 0x81 + id + 0x62));
        }
        if ((byte) (state_3 & 0x04) == (byte) 0x04) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x63, (byte) (type + (byte) 0x82 + id + 0x63));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x63, (byte) (type + (byte) 0x81 + id + 0x63));
        }
        if ((byte) (state_3 & 0x08) == (byte) 0x08) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x64, (byte) (type + (byte) 0x82 + id + 0x64));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x64, (byte) (type + (byte) 0x81 + id + 0x64));
        }
        if ((byte) (state_3 & 0x10) == (byte) 0x10) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x65, (byte) (type + (byte) 0x82 + id + 0x65));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x65, (byte) (type + (byte) 0x81 + id + 0x65));
        }
        if ((byte) (state_3 & 0x20) == (byte) 0x20) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x66, (byte) (type + (byte) 0x82 + id + 0x66));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x66, (byte) (type + (byte) 0x81 + id + 0x66));
        }

        // For state_4, only the low six bits are read, and they map to channels 0x08 through 0x0D.
        if ((byte) (state_4 & 0x01) == (byte) 0x01) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x08, (byte) (type + (byte) 0x82 + id + 0x08));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x08, (byte) (type + (byte) 0x81 + id + 0x08));
        }
        if ((byte) (state_4 & 0x02) == (byte) 0x02) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x09, (byte) (type + (byte) 0x82 + id + 0x09));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x09, (byte) (type + (byte) 0x81 + id + 0x09));
        }
        if ((byte) (state_4 & 0x04) == (byte) 0x04) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x0A, (byte) (type + (byte) 0x82 + id + 0x0A));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x0A, (byte) (type + (byte) 0x81 + id + 0x0A));
        }
        if ((byte) (state_4 & 0x08) == (byte) 0x08) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x0B, (byte) (type + (byte) 0x82 + id + 0x0B));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x0B, (byte) (type + (byte) 0x81 + id + 0x0B));
        }
        if ((byte) (state_4 & 0x10) == (byte) 0x10) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x0C, (byte) (type + (byte) 0x82 + id + 0x0C));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x0C, (byte) (type + (byte) 0x81 + id + 0x0C));
        }
        if ((byte) (state_4 & 0x20) == (byte) 0x20) {
            Update_Open_Light(type, (byte) 0x82, id, (byte) 0x0D, (byte) (type + (byte) 0x82 + id + 0x0D));
        } else {
            Update_Close_Light(type, (byte) 0x81, id, (byte) 0x0D, (byte) (type + (byte) 0x81 + id + 0x0D));
        }

        // The message is posted only after every channel has been updated, so the handler sees the
        // whole frame applied.
        SelectData myevent;
        Message msg = new Message();
        // The handler receives what = 4 with id and type masked to 0..255, so negative
        // bytes such as 0x82 arrive as 130.
        msg.what = 4;
        myevent = new SelectData(id & 0xFF, type & 0xFF, (byte) 0x00);
        msg.obj = (SelectData) myevent;
        mHandler.sendMessage(msg);
    }

    /**
     * Only destroyType 0x02 (open) and 0x03 (close) act, and any other value is ignored. sceType
     * and sceID0 take the type and id positions of the open and close calls.
     */
    public void Update_Destroy_Light(byte type, byte order, byte id, byte destroyType, byte sceType, byte sceID2, byte sceID1, byte sceID0, byte sceKey, byte sum) {
        if (destroyType == (byte) 0x02) {
            // The remap of sceKey 0x20 to 0x10 happens only on the open path. A close with sceKey 0x20
            // uses 0x20 unchanged.
            if (sceKey == 0x20) {
                sceKey = 0x10;
            }
            Open_Univer(sceType, sceID0, sceKey);
        } else if (destroyType == (byte) 0x03) {
            Close_Univer(sceType, sceID0, sceKey);
        }
    }

    /************************调光*****************************/
    private void Update_CloseNoDim_Dimmer(byte type,byte order,byte id,byte key,byte sum) {
        intelligentLearn(type, id, key);
        Close_Univer(type, id, key);//关
    }

    /**
     * This overload behaves like the five-argument one, and the extra data bytes do not affect the
     * result.
     */
    private void Update_CloseNoDim_Dimmer(byte type,byte order,byte id,byte key,byte relType,byte relID,byte relKey, byte sum) {
        intelligentLearn(type, id, key);
        Close_Univer(type, id, key);//关
    }
    private void Update_OpenNoDim_Dimmer(byte type,byte order,byte id,byte key,byte sum) {
        intelligentLearn(type, id, key);
        Open_Univer(type, id, key);//开
    }
     /**
      * This overload behaves like the five-argument open, and the extra data bytes are ignored.
      */
     private void Update_OpenNoDim_Dimmer(byte type,byte order,byte id,byte key,byte relType,byte relID,byte relKey, byte sum) {
         intelligentLearn(type, id, key);
         Open_Univer(type,id,key);//开
    }

    /**
     * A close acts only when key is exactly 0x22 or 0x25, each of which closes its
     * three-channel group. Channels 0x21, 0x23, 0x24 and 0x26 are learned but close nothing.
     */
    private void Update_Close_Dimmer(byte type,byte order,byte id,byte key,byte dim, byte sum) {
        intelligentLearn(type, id, key);
        if (key == (byte) 0x22) {
            Close_Univer(type, id, (byte) 0x21);
            Close_Univer(type, id, (byte) 0x22);
            Close_Univer(type,id, (byte) 0x23);
        } else if (key == (byte) 0x25) {
            Close_Univer(type, id, (byte) 0x24);
            Close_Univer(type, id, (byte) 0x25);
            Close_Univer(type, id,(byte) 0x26);
        }
    }
    /**
     * The behavior matches the six-argument close, and the linked and dim bytes are not
     * used.
     */
    private void Update_Close_Dimmer(byte type,byte order,byte id,byte key,byte relType,byte relID,  byte relKey,byte dim,byte sum) {
        intelligentLearn(type, id, key);
        if (key == (byte) 0x22){
            Close_Univer(type,id, (byte) 0x21);
            Close_Univer(type,id, (byte) 0x22);
            Close_Univer(type,id, (byte) 0x23);
        } else if (key == (byte) 0x25) {
            Close_Univer(type,id, (byte) 0x24);
            Close_Univer(type, id,(byte) 0x25);
            Close_Univer(type, id,(byte) 0x26);
        }
    }
    /**
     * Unlike close, an open on any member of a group opens the whole group: 0x21 to 0x23, or 0x24
     * to 0x26.
     */
    private void Update_Open_Dimmer(byte type,byte order,byte id,byte key,byte dim, byte sum) {
        intelligentLearn(type, id, key);
        if (key == (byte) 0x21 || key == (byte) 0x22 || key == (byte) 0x23) {
            Open_Univer(type, id, (byte) 0x21);
            Open_Univer(type, id, (byte) 0x22);
            Open_Univer(type, id, (byte) 0x23);
        } else if (key == (byte) 0x24 || key == (byte) 0x25 || key == (byte) 0x26){
            Open_Univer(type, id,(byte) 0x24);
            Open_Univer(type,id, (byte) 0x25);
            Open_Univer(type,id, (byte) 0x26);
        }
    }
    /**
     * The behavior matches the six-argument open, and the linked and dim bytes are not
     * used.
     */
    private void Update_Open_Dimmer(byte type,byte order,byte id,byte key,byte relType,byte relID, byte relKey, byte dim, byte sum) {
        intelligentLearn(type, id, key);
        if (key == (byte) 0x21 || key == (byte) 0x22 || key == (byte) 0x23) {
            Open_Univer(type,id, (byte) 0x21);
            Open_Univer(type,id, (byte) 0x22);
            Open_Univer(type,id, (byte) 0x23);
        } else if (key == (byte) 0x24 || key == (byte) 0x25 || key == (byte) 0x26){
            Open_Univer(type,id, (byte) 0x24);
            Open_Univer(type,id, (byte) 0x25);
            Open_Univer(type,id, (byte) 0x26);
        }   }
    /**
     * A level of zero means close and any nonzero level means open. The A level drives group 0x22,
     * and the D level drives group 0x25.
     */
    private void Update_State_Dimmer(byte type,byte order,byte id,byte A_state,byte D_state,byte sum) {
        if (A_state == (byte) 0x00) {
            // The level is passed as dim and is added into the checksum. For example, type
            // 0x01, id 0x00 and A_state 0x00 give 0x01 + 0x81 + 0x00 + 0x22 + 0x00 = 0xA4.
            Update_Close_Dimmer(type, (byte) 0x81, id, (byte) 0x22, A_state, (byte) (type + (byte) 0x81 + id + 0x22 + A_state));
        } else {
            // Negative bytes such as 0x80 count as nonzero here, so they take the open path.
            Update_Open_Dimmer(type, (byte) 0x82, id, (byte) 0x22, A_state, (byte) (type + (byte) 0x82 + id + 0x22 + A_state));
        }
        if (D_state == (byte) 0x00) {
            Update_Close_Dimmer(type, (byte) 0x81, id, (byte) 0x25, D_state, (byte) (type + (byte) 0x81 + id + 0x25 + D_state));
        } else {
            Update_Open_Dimmer(type, (byte) 0x82, id, (byte) 0x25, D_state, (byte) (type + (byte) 0x82 + id + 0x25 + D_state));
        }

        // The notification is sent after both groups are updated, in the same form as the light
        // state report.
        SelectData myevent;
        Message msg = new Message();
        msg.what = 4;
        myevent = new SelectData(id & 0xFF, type & 0xFF, (byte) 0x00);
        msg.obj = (SelectData) myevent;
        mHandler.sendMessage(msg);
    }
    /**
     * This extends the two-group report with the single-channel bits in B_state. C_state and the
     * data bytes do not change any channel.
     */
    private void Update_State7_Dimmer(byte type,byte order,byte id,byte A_state,byte D_state,byte B_state,byte C_state,byte state5,byte state6,byte state7,byte sum) {
        if (A_state == (byte) 0x00) {
            Update_Close_Dimmer(type, (byte) 0x81, id, (byte) 0x22, A_state, (byte) (type + (byte) 0x81 + id + 0x22 + A_state));
        } else {
            Update_Open_Dimmer(type, (byte) 0x82, id, (byte) 0x22, A_state, (byte) (type + (byte) 0x82 + id + 0x22 + A_state));
        }

        if (D_state == (byte) 0x00) {
            Update_Close_Dimmer(type, (byte) 0x81, id, (byte) 0x25, D_state, (byte) (type + (byte) 0x81 + id + 0x25 + D_state));
        } else {
            Update_Open_Dimmer(type, (byte) 0x82, id, (byte) 0x25, D_state, (byte) (type + (byte) 0x82 + id + 0x25 + D_state));
        }

        // Only bits 0x01, 0x02, 0x04, 0x20 and 0x80 of B_state are read. They map to channels
        // 0x01, 0x02, 0x03, 0x11 and 0x10 through the non-dimming calls.
        if ((byte) (B_state & 0x01) == (byte) 0x01) {
            Update_OpenNoDim_Dimmer(type, (byte) 0x82, id, (byte) 0x01, (byte) (type + (byte) 0x82 + id + 0x01));
        } else {
            Update_CloseNoDim_Dimmer(type, (byte) 0x81, id, (byte) 0x01, (byte) (type + (byte) 0x81 + id + 0x01));
        }

        if ((byte) (B_state & 0x02) == (byte) 0x02) {
            Update_OpenNoDim_Dimmer(type, (byte) 0x82, id, (byte) 0x02, (byte) (type + (byte) 0x82 + id + 0x02));
        } else {
            Update_CloseNoDim_Dimmer(type, (byte) 0x81, id, (byte) 0x02, (byte) (type + (byte) 0x81 + id + 0x02));
        }

        if ((byte) (B_state & 0x04) == (byte) 0x04) {
            Update_OpenNoDim_Dimmer(type, (byte) 0x82, id, (byte) 0x03, (byte) (type + (byte) 0x82 + id + 0x03));
        } else {
            Update_CloseNoDim_Dimmer(type, (byte) 0x81, id, (byte) 0x03, (byte) (type + (byte) 0x81 + id + 0x03));
        }

        if ((byte) (B_state & 0x20) == (byte) 0x20) {
            Update_OpenNoDim_Dimmer(type, (byte) 0x82, id, (byte) 0x11, (byte) (type + (byte) 0x82 + id + 0x11));
        } else {
            Update_CloseNoDim_Dimmer(type, (byte) 0x81, id, (byte) 0x11, (byte) (type + (byte) 0x81 + id + 0x11));
        }

        if ((byte) (B_state & 0x80) == (byte) 0x80) {
            Update_OpenNoDim_Dimmer(type, (byte) 0x82, id, (byte) 0x10, (byte) (type + (byte) 0x82 + id + 0x10));
        } else {
            Update_CloseNoDim_Dimmer(type, (byte) 0x81, id, (byte) 0x10, (byte) (type + (byte) 0x81 + id + 0x10));
        }
        // The report is posted once, after all groups and single channels have been applied.
        SelectData myevent;
        Message msg = new Message();
        msg.what = 4;
        myevent = new SelectData(id & 0xFF, type & 0xFF, (byte) 0x00);
        msg.obj = (SelectData) myevent;
        mHandler.sendMessage(msg);

    }
    /**
     * This has the same rules as the light version: only destroyType 0x02 and 0x03 act, and sceKey 0x20
     * becomes 0x10 only when opening.
     */
    private void Update_Destroy_Dimmer(byte type, byte order, byte id, byte destroyType, byte sceType, byte sceID2, byte sceID1, byte sceID0, byte sceKey, byte sum) {
        if (destroyType == (byte) 0x02) {
            if (sceKey == 0x20) {
                sceKey = 0x10;
            }
            Open_Univer(sceType, sceID0, sceKey);
        } else if (destroyType == (byte) 0x03) {
            Close_Univer(sceType, sceID0, sceKey);
        }
    }

    /**
     * A close on a middle channel closes its set of three, and a close on an edge channel closes
     * only that channel. The exception is 0x21 and 0x23, which close nothing.
     */
    private void Update_Close_Curtain(byte type,byte order,byte id,byte key,byte sum) {
        // The learn step runs for every channel, including 0x21 and 0x23, even though they trigger
        // no close.
        intelligentLearn(type, id, key);
        if (key == (byte) 0x21 || key == (byte) 0x23) {
            // no action for channels 0x21 and 0x23
        } else if (key == (byte) 0x22){
            // Channel 0x22 closes 0x21, 0x22 and 0x23 in that order.
            Close_Univer(type,id, (byte) 0x21);
            Close_Univer(type,id, (byte) 0x22);
            Close_Univer(type,id, (byte) 0x23);
        } else if (key == (byte)0x31){
            Close_Univer(type,id, (byte) 0x31);
        } else if (key == (byte)0x32){
            // Channel 0x32 closes all of 0x31 to 0x33, while 0x31 and 0x33 alone close only
            // themselves.
            Close_Univer(type,id, (byte) 0x31);
            Close_Univer(type,id, (byte) 0x32);
            Close_Univer(type,id, (byte) 0x33);
        } else if (key == (byte)0x33){
            Close_Univer(type,id, (byte) 0x33);
        } else if (key == (byte)0x34){
            Close_Univer(type,id, (byte) 0x34);
        } else if (key == (byte)0x35){
            // Channel 0x35 closes all of 0x34 to 0x36, while 0x34 and 0x36 alone close only
            // themselves.
            Close_Univer(type,id, (byte) 0x34);
            Close_Univer(type,id, (byte) 0x35);
            Close_Univer(type,id, (byte) 0x36);
        } else if (key == (byte)0x36){
            Close_Univer(type,id,(byte) 0x36);
        } else{
            // Any channel not listed above is closed directly with its own value.
            Close_Univer(type,id, key);
        }
    }

    //窗帘打开函数（带属性字节）
    private void Update_Open_Curtain(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {

        // intelligentLearn always receives the original key before the switch rewrites
        // channels. Because of this, learning sees 0x22 even though 0x21..0x23 are all opened.
        intelligentLearn(type, id, key);
        // 0x21..0x23 always open together. 0x31 and 0x33 exclude each other, as do 0x34 and 0x36:
        // opening one closes its partner. 0x32 and 0x35 open alone. Any other key opens just
        // that channel.
        switch (key) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(type, id, (byte) 0x21);
                Open_Univer(type, id, (byte) 0x22);
                Open_Univer(type, id, (byte) 0x23);
                break;
            case (byte) 0x31:
                Open_Univer(type, id, (byte) 0x31);
                Close_Univer(type, id, (byte) 0x33);
                break;
            case (byte) 0x32:
                Open_Univer(type, id, (byte) 0x32);
                break;
            case (byte) 0x33:
                Open_Univer(type, id, (byte) 0x33);
                Close_Univer(type, id, (byte) 0x31);
                break;
            case (byte) 0x34:
                Open_Univer(type, id, (byte) 0x34);
                Close_Univer(type, id, (byte) 0x36);
                break;
            case (byte) 0x35:
                Open_Univer(type, id, (byte) 0x35);
                break;
            case (byte) 0x36:
                Open_Univer(type, id, (byte) 0x36);
                Close_Univer(type, id, (byte) 0x34);
                break;
            default:
                Open_Univer(type, id, key);
                break;
        }

    }

    //窗帘关闭函数（带属性字节）
    private void Update_Close_Curtain(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {

        intelligentLearn(type, id, key);
        // Closing is asymmetric with opening. A close of 0x21 or 0x23 changes nothing, while 0x22
        // closes the whole 0x21..0x23 group. Likewise, 0x32 closes 0x31..0x33 and 0x35 closes
        // 0x34..0x36.
        switch (key) {
            // These int labels match the byte key directly because every value is below 0x80. A
            // label of 0x80 or above would need a (byte) cast, as the open method uses.
            case 0x21:
            case 0x23:
                // 0x21、0x23 不做处理
                break;
            case 0x22:
                Close_Univer(type, id, (byte) 0x21);
                Close_Univer(type, id, (byte) 0x22);
                Close_Univer(type, id, (byte) 0x23);
                break;
            case 0x31:
                Close_Univer(type, id, (byte) 0x31);
                break;
            case 0x32:
                Close_Univer(type, id, (byte) 0x31);
                Close_Univer(type, id, (byte) 0x32);
                Close_Univer(type, id, (byte) 0x33);
                break;
            case 0x33:
                Close_Univer(type, id, (byte) 0x33);
                break;
            case 0x34:
                Close_Univer(type, id, (byte) 0x34);
                break;
            case 0x35:
                Close_Univer(type, id, (byte) 0x34);
                Close_Univer(type, id, (byte) 0x35);
                Close_Univer(type, id, (byte) 0x36);
                break;
            case 0x36:
                Close_Univer(type, id, (byte) 0x36);
                break;
            default:
                Close_Univer(type, id, key);
                break;
        }

    }

    //窗帘打开函数
    private void Update_Open_Curtain(byte type, byte order, byte id, byte key, byte sum) {

        intelligentLearn(type, id, key);
        // Same channel rules as the eight-argument open method. Only key selects the behaviour;
        // the other bytes do not change which channels are opened or closed.
        switch (key) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(type, id, (byte) 0x21);
                Open_Univer(type, id, (byte) 0x22);
                Open_Univer(type, id, (byte) 0x23);
                break;
            case (byte) 0x31:
                Open_Univer(type, id, (byte) 0x31);
                Close_Univer(type, id, (byte) 0x33);
                break;
            case (byte) 0x32:
                Open_Univer(type, id, (byte) 0x32);
                break;
            case (byte) 0x33:
                Open_Univer(type, id, (byte) 0x33);
                Close_Univer(type, id, (byte) 0x31);
                break;
            case (byte) 0x34:
                Open_Univer(type, id, (byte) 0x34);
                Close_Univer(type, id, (byte) 0x36);
                break;
            case (byte) 0x35:
                Open_Univer(type, id, (byte) 0x35);
                break;
            case (byte) 0x36:
                Open_Univer(type, id, (byte) 0x36);
                Close_Univer(type, id, (byte) 0x34);
                break;
            default:
                Open_Univer(type, id, key);
                break;
        }

    }

    //根据状态字节刷新窗帘各通道的开关状态
    private void Update_State_Curtain(byte type, byte order, byte id, byte status1, byte status2, byte checkSum) {

        // Bits 0x04 and 0x02 of status1 give group A (0x31..0x33) a three-way state: 0x00 closes
        // all three, 0x02 opens only 0x33 and 0x04 opens only 0x31. When both bits are set
        // (status1 & 0x06 == 0x06), none of the three branches below runs and group A keeps its
        // previous state.
        int groupA = status1 & 0x04;
        int groupAOpen3 = groupA == 0 && (status1 & 0x02) == 0x02 ? 1 : 0;
        int groupAOpen1 = groupA == 0x04 && (status1 & 0x02) == 0 ? 1 : 0;
        // Bits 0x20 and 0x10 work the same way for group B (0x34..0x36): 0x00 closes all three,
        // 0x10 opens only 0x36 and 0x20 opens only 0x34. When both bits are set (0x30), group B is
        // left unchanged.
        int groupB = status1 & 0x20;
        int groupBClosed = groupB == 0 && (status1 & 0x10) == 0 ? 1 : 0;
        int groupBOpen3 = groupB == 0 && (status1 & 0x10) == 0x10 ? 1 : 0;
        int groupBOpen1 = groupB == 0x20 && (status1 & 0x10) == 0 ? 1 : 0;
        // The group A conditions exclude each other, so at most one of these three blocks runs.
        // Each block sets all three channels, so the result does not depend on their order.
        if ((groupA == 0 && (status1 & 0x02) == 0 ? 1 : 0) == 1) {
            Close_Univer(type, id, (byte) 0x31);
            Close_Univer(type, id, (byte) 0x32);
            Close_Univer(type, id, (byte) 0x33);
        }
        if (groupAOpen3 == 1) {
            Close_Univer(type, id, (byte) 0x31);
            Close_Univer(type, id, (byte) 0x32);
            Open_Univer(type, id, (byte) 0x33);
        }
        if (groupAOpen1 == 1) {
            Open_Univer(type, id, (byte) 0x31);
            Close_Univer(type, id, (byte) 0x32);
            Close_Univer(type, id, (byte) 0x33);
        }
        if (groupBClosed == 1) {
            Close_Univer(type, id, (byte) 0x34);
            Close_Univer(type, id, (byte) 0x35);
            Close_Univer(type, id, (byte) 0x36);
        }
        if (groupBOpen3 == 1) {
            Close_Univer(type, id, (byte) 0x34);
            Close_Univer(type, id, (byte) 0x35);
            Open_Univer(type, id, (byte) 0x36);
        }
        if (groupBOpen1 == 1) {
            Open_Univer(type, id, (byte) 0x34);
            Close_Univer(type, id, (byte) 0x35);
            Close_Univer(type, id, (byte) 0x36);
        }
        // Bits 0x40 and 0x80 of status1 and bits 0x01, 0x02, 0x04 and 0x80 of status2 each drive
        // one channel (17, 18, 1, 2, 3, 16) through the full open or close rules. This means
        // grouped and paired channels may also be switched.
        if ((status1 & 0x40) == 0x40) {
            // The fifth byte is type + order + id + key, truncated to a byte, so it wraps
            // modulo 256. For example, type 1 and id 2 give 1 - 126 + 2 + 17 = -106, while
            // type 127 and id 127 give 144, which is stored as (byte) -112. The order byte is
            // -126 for open and -127 for close.
            Update_Open_Curtain(type, (byte) -126, id, (byte) 17, (byte) (type - 126 + id + 17));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 17, (byte) (type - 127 + id + 17));
        }
        if ((status1 & 0x80) == 0x80) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 18, (byte) (type - 126 + id + 18));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 18, (byte) (type - 127 + id + 18));
        }
        if ((status2 & 0x01) == 0x01) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 1, (byte) (type - 126 + id + 1));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 1, (byte) (type - 127 + id + 1));
        }
        if ((status2 & 0x02) == 0x02) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 2, (byte) (type - 126 + id + 2));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 2, (byte) (type - 127 + id + 2));
        }
        if ((status2 & 0x04) == 0x04) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 3, (byte) (type - 126 + id + 3));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 3, (byte) (type - 127 + id + 3));
        }
        if ((status2 & 0x80) == 0x80) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 16, (byte) (type - 126 + id + 16));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 16, (byte) (type - 127 + id + 16));
        }
        // 转成无符号值后通知界面刷新
        int channelValue = id >= 0 ? (int) id : id + 256;
        int hostValue = type >= 0 ? (int) type : type + 256;
        SelectData data = new SelectData(channelValue, hostValue, 0);
        Message message = new Message();
        // Message code 4 is the one mHandler receives for a "refresh this host/channel" event. The
        // same code is sent by every state-update method here.
        message.what = 4;
        message.obj = data;
        // sendMessage queues the update for the handler's thread instead of touching the UI from
        // the caller's thread.
        mHandler.sendMessage(message);
    }

    //根据7个状态字节刷新窗帘各通道的开关状态
    private void Update_State7_Curtain(byte type, byte order, byte id, byte status1, byte status2, byte status3, byte status4,
            byte status5, byte status6, byte status7, byte checkSum) {

        int groupA = status1 & 0x04;
        int groupAOpen3 = groupA == 0 && (status1 & 0x02) == 0x02 ? 1 : 0;
        int groupAOpen1 = groupA == 0x04 && (status1 & 0x02) == 0 ? 1 : 0;
        int groupB = status1 & 0x20;
        int groupBClosed = groupB == 0 && (status1 & 0x10) == 0 ? 1 : 0;
        int groupBOpen3 = groupB == 0 && (status1 & 0x10) == 0x10 ? 1 : 0;
        int groupBOpen1 = groupB == 0x20 && (status1 & 0x10) == 0 ? 1 : 0;
        if ((groupA == 0 && (status1 & 0x02) == 0 ? 1 : 0) == 1) {
            Close_Univer(type, id, (byte) 0x31);
            Close_Univer(type, id, (byte) 0x32);
            Close_Univer(type, id, (byte) 0x33);
        }
        if (groupAOpen3 == 1) {
            Close_Univer(type, id, (byte) 0x31);
            Close_Univer(type, id, (byte) 0x32);
            Open_Univer(type, id, (byte) 0x33);
        }
        if (groupAOpen1 == 1) {
            Open_Univer(type, id, (byte) 0x31);
            Close_Univer(type, id, (byte) 0x32);
            Close_Univer(type, id, (byte) 0x33);
        }
        if (groupBClosed == 1) {
            Close_Univer(type, id, (byte) 0x34);
            Close_Univer(type, id, (byte) 0x35);
            Close_Univer(type, id, (byte) 0x36);
        }
        if (groupBOpen3 == 1) {
            Close_Univer(type, id, (byte) 0x34);
            Close_Univer(type, id, (byte) 0x35);
            Open_Univer(type, id, (byte) 0x36);
        }
        if (groupBOpen1 == 1) {
            Open_Univer(type, id, (byte) 0x34);
            Close_Univer(type, id, (byte) 0x35);
            Close_Univer(type, id, (byte) 0x36);
        }
        if ((status1 & 0x40) == 0x40) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 17, (byte) (type - 126 + id + 17));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 17, (byte) (type - 127 + id + 17));
        }
        if ((status1 & 0x80) == 0x80) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 18, (byte) (type - 126 + id + 18));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 18, (byte) (type - 127 + id + 18));
        }
        if ((status2 & 0x01) == 0x01) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 1, (byte) (type - 126 + id + 1));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 1, (byte) (type - 127 + id + 1));
        }
        if ((status2 & 0x02) == 0x02) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 2, (byte) (type - 126 + id + 2));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 2, (byte) (type - 127 + id + 2));
        }
        if ((status2 & 0x04) == 0x04) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 3, (byte) (type - 126 + id + 3));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 3, (byte) (type - 127 + id + 3));
        }
        if ((status2 & 0x80) == 0x80) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 16, (byte) (type - 126 + id + 16));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 16, (byte) (type - 127 + id + 16));
        }
        // Channel 34 is only in this seven-byte variant. A two-byte state never changes it.
        if ((status3 & 0x01) == 0x01) {
            Update_Open_Curtain(type, (byte) -126, id, (byte) 34, (byte) (type - 126 + id + 34));
        } else {
            Update_Close_Curtain(type, (byte) -127, id, (byte) 34, (byte) (type - 127 + id + 34));
        }
        // 转成无符号值后通知界面刷新
        int channelValue = id >= 0 ? (int) id : id + 256;
        int hostValue = type >= 0 ? (int) type : type + 256;
        SelectData data = new SelectData(channelValue, hostValue, 0);
        Message message = new Message();
        message.what = 4;
        message.obj = data;
        mHandler.sendMessage(message);
    }

    //按命令字节（2为打开，3为关闭）操作目标通道
    private void Update_Destroy_Curtain(byte type, byte order, byte id, byte destroyType, byte sceType, byte sceID2,
            byte sceID1, byte sceID0, byte sceKey, byte checkSum) {

        if (destroyType == 2) {
            // Opening with target value 16 or 32 always opens channel 16, so 32 is treated as an
            // alias for 16 on open. On close, 32 is passed through unchanged.
            Open_Univer(sceType, sceID0, sceKey != 16 && sceKey != 32 ? sceKey : (byte) 16);
        } else if (destroyType == 3) {
            Close_Univer(sceType, sceID0, sceKey);
        }
    }

    /**
     * Contact open: 0x21..0x23 always open together, and any other key opens only itself. There
     * are no paired channels, unlike the curtain version.
     */
    private void Update_Open_Contact(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {

        intelligentLearn(type, id, key);
        switch (key) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(type, id, (byte) 0x21);
                Open_Univer(type, id, (byte) 0x22);
                Open_Univer(type, id, (byte) 0x23);
                break;
            default:
                Open_Univer(type, id, key);
                break;
        }

    }

    private void Update_Open_Contact(byte type, byte order, byte id, byte key, byte sum) {

        intelligentLearn(type, id, key);
        switch (key) {
            case (byte) 0x21:
            case (byte) 0x22:
            case (byte) 0x23:
                Open_Univer(type, id, (byte) 0x21);
                Open_Univer(type, id, (byte) 0x22);
                Open_Univer(type, id, (byte) 0x23);
                break;
            default:
                Open_Univer(type, id, key);
                break;
        }

    }

    /**
     * Contact close: 0x21 and 0x23 alone are ignored, 0x22 closes all three, and anything else
     * closes only itself.
     */
    private void Update_Close_Contact(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {

        intelligentLearn(type, id, key);
        switch (key) {
            case (byte) 0x21:
            case (byte) 0x23:
                // 0x21、0x23 不做处理
                break;
            case (byte) 0x22:
                Close_Univer(type, id, (byte) 0x21);
                Close_Univer(type, id, (byte) 0x22);
                Close_Univer(type, id, (byte) 0x23);
                break;
            default:
                Close_Univer(type, id, key);
                break;
        }

    }

    private void Update_Close_Contact(byte type, byte order, byte id, byte key, byte sum) {

        intelligentLearn(type, id, key);
        switch (key) {
            case (byte) 0x21:
            case (byte) 0x23:
                // 0x21、0x23 不做处理
                break;
            case (byte) 0x22:
                Close_Univer(type, id, (byte) 0x21);
                Close_Univer(type, id, (byte) 0x22);
                Close_Univer(type, id, (byte) 0x23);
                break;
            default:
                Close_Univer(type, id, key);
                break;
        }

    }

    //根据状态字节逐位刷新触点各通道的开关状态
    private void Update_State_Contact(byte type, byte order, byte id, byte status1, byte status2, byte checkSum) {

        // A cleared bit calls the close path rather than doing nothing. So every listed channel is
        // set explicitly on each state report, and a channel is never left stale.
        if ((status1 & 0x01) == 0x01) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 17, (byte) (type - 126 + id + 17));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 17, (byte) (type - 127 + id + 17));
        }
        if ((status1 & 0x02) == 0x02) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 18, (byte) (type - 126 + id + 18));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 18, (byte) (type - 127 + id + 18));
        }
        if ((status1 & 0x04) == 0x04) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 19, (byte) (type - 126 + id + 19));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 19, (byte) (type - 127 + id + 19));
        }
        if ((status1 & 0x08) == 0x08) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 20, (byte) (type - 126 + id + 20));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 20, (byte) (type - 127 + id + 20));
        }
        if ((status1 & 0x10) == 0x10) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 21, (byte) (type - 126 + id + 21));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 21, (byte) (type - 127 + id + 21));
        }
        if ((status1 & 0x20) == 0x20) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 22, (byte) (type - 126 + id + 22));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 22, (byte) (type - 127 + id + 22));
        }
        if ((status1 & 0x80) == 0x80) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 34, (byte) (type - 126 + id + 34));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 34, (byte) (type - 127 + id + 34));
        }
        if ((status2 & 0x01) == 0x01) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 1, (byte) (type - 126 + id + 1));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 1, (byte) (type - 127 + id + 1));
        }
        if ((status2 & 0x02) == 0x02) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 2, (byte) (type - 126 + id + 2));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 2, (byte) (type - 127 + id + 2));
        }
        if ((status2 & 0x04) == 0x04) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 3, (byte) (type - 126 + id + 3));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 3, (byte) (type - 127 + id + 3));
        }
        if ((status2 & 0x08) == 0x08) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 4, (byte) (type - 126 + id + 4));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 4, (byte) (type - 127 + id + 4));
        }
        if ((status2 & 0x10) == 0x10) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 5, (byte) (type - 126 + id + 5));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 5, (byte) (type - 127 + id + 5));
        }
        if ((status2 & 0x20) == 0x20) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 6, (byte) (type - 126 + id + 6));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 6, (byte) (type - 127 + id + 6));
        }
        if ((status2 & 0x40) == 0x40) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 7, (byte) (type - 126 + id + 7));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 7, (byte) (type - 127 + id + 7));
        }
        if ((status2 & 0x80) == 0x80) {
            Update_Open_Contact(type, (byte) -126, id, (byte) 16, (byte) (type - 126 + id + 16));
        } else {
            Update_Close_Contact(type, (byte) -127, id, (byte) 16, (byte) (type - 127 + id + 16));
        }
        // 转成无符号值后通知界面刷新
        int channelValue = id >= 0 ? (int) id : id + 256;
        int hostValue = type >= 0 ? (int) type : type + 256;
        SelectData data = new SelectData(channelValue, hostValue, 0);
        Message message = new Message();
        message.what = 4;
        message.obj = data;
        mHandler.sendMessage(message);
    }

    /**
     * Decodes a packed status report into one open or close update per channel, then asks the
     * handler to refresh the device keyed by first and countmac. Bits of channal1 map to channels
     * 17 to 22 and 34, bits of channal2 to 1 to 7 and 16, bits of channal3 to 97 to 102, and bits
     * of channal4 to 8 to 13.
     */
    private void Update_State7_Contact(byte countmac, byte macsor, byte first, byte channal1, byte channal2, byte channal3, byte channal4, byte channal5, byte channal6, byte channal7, byte channal8) {
        // Only bit 1 of channal1 is tested through this variable; every other test uses a literal
        // mask.
        byte state1 = 1;
        int first2 = first;
        int countmac2 = countmac;
        // each bit of the state bytes reports the open/closed state of one channel
        if ((channal1 & state1) == state1) {
            // The last argument is the byte sum of countmac, the macsor byte and first plus the
            // channel. (byte) 130 is -126, so with countmac 10, first 5 and channel 17 it is 10 -
            // 126 + 5 + 17 = -94. Keep the macsor literal and the -126 in step.
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 17, (byte) ((countmac - 126) + first + 17));
        } else {
            // On close the macsor is (byte) 129, which is -127, so the sum uses -127. With
            // countmac 10, first 5 and channel 17 it gives -95.
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 17, (byte) ((countmac - 127) + first + 17));
        }
        if ((channal1 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 18, (byte) ((countmac - 126) + first + 18));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 18, (byte) ((countmac - 127) + first + 18));
        }
        if ((channal1 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 19, (byte) ((countmac - 126) + first + 19));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 19, (byte) ((countmac - 127) + first + 19));
        }
        if ((channal1 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 20, (byte) ((countmac - 126) + first + 20));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 20, (byte) ((countmac - 127) + first + 20));
        }
        if ((channal1 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 21, (byte) ((countmac - 126) + first + 21));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 21, (byte) ((countmac - 127) + first + 21));
        }
        // Bit 64 of channal1 is never tested here, so that bit never produces an update.
        if ((channal1 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 22, (byte) ((countmac - 126) + first + 22));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 22, (byte) ((countmac - 127) + first + 22));
        }
        // The top bit of channal1 maps to channel 34, not to the next number in the run.
        if ((channal1 & 128) == 128) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 34, (byte) ((countmac - 126) + first + 34));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 34, (byte) ((countmac - 127) + first + 34));
        }
        // Channals 1 to 7 run in order from bit 1 of channal2. Bit 128 then jumps to channel 16.
        if ((channal2 & 1) == 1) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 1, (byte) ((countmac - 126) + first + 1));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 1, (byte) ((countmac - 127) + first + 1));
        }
        if ((channal2 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 2, (byte) ((countmac - 126) + first + 2));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 2, (byte) ((countmac - 127) + first + 2));
        }
        if ((channal2 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 3, (byte) ((countmac - 126) + first + 3));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 3, (byte) ((countmac - 127) + first + 3));
        }
        if ((channal2 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 4, (byte) ((countmac - 126) + first + 4));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 4, (byte) ((countmac - 127) + first + 4));
        }
        if ((channal2 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 5, (byte) ((countmac - 126) + first + 5));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 5, (byte) ((countmac - 127) + first + 5));
        }
        if ((channal2 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 6, (byte) ((countmac - 126) + first + 6));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 6, (byte) ((countmac - 127) + first + 6));
        }
        if ((channal2 & 64) == 64) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 7, (byte) ((countmac - 126) + first + 7));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 7, (byte) ((countmac - 127) + first + 7));
        }
        if ((channal2 & 128) == 128) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 16, (byte) ((countmac - 126) + first + 16));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 16, (byte) ((countmac - 127) + first + 16));
        }
        // Only the low six bits of channal3 are read. They map to channels 97 to 102.
        if ((channal3 & 1) == 1) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 97, (byte) ((countmac - 126) + first + 97));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 97, (byte) ((countmac - 127) + first + 97));
        }
        if ((channal3 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 98, (byte) ((countmac - 126) + first + 98));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 98, (byte) ((countmac - 127) + first + 98));
        }
        if ((channal3 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 99, (byte) ((countmac - 126) + first + 99));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 99, (byte) ((countmac - 127) + first + 99));
        }
        if ((channal3 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 100, (byte) ((countmac - 126) + first + 100));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 100, (byte) ((countmac - 127) + first + 100));
        }
        if ((channal3 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 101, (byte) ((countmac - 126) + first + 101));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 101, (byte) ((countmac - 127) + first + 101));
        }
        if ((channal3 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 102, (byte) ((countmac - 126) + first + 102));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 102, (byte) ((countmac - 127) + first + 102));
        }
        // Only the low six bits of channal4 are read. They map to channels 8 to 13.
        if ((channal4 & 1) == 1) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 8, (byte) ((countmac - 126) + first + 8));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 8, (byte) ((countmac - 127) + first + 8));
        }
        if ((channal4 & 2) == 2) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 9, (byte) ((countmac - 126) + first + 9));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 9, (byte) ((countmac - 127) + first + 9));
        }
        if ((channal4 & 4) == 4) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 10, (byte) ((countmac - 126) + first + 10));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 10, (byte) ((countmac - 127) + first + 10));
        }
        if ((channal4 & 8) == 8) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 11, (byte) ((countmac - 126) + first + 11));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 11, (byte) ((countmac - 127) + first + 11));
        }
        if ((channal4 & 16) == 16) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 12, (byte) ((countmac - 126) + first + 12));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 12, (byte) ((countmac - 127) + first + 12));
        }
        if ((channal4 & 32) == 32) {
            Update_Open_Contact(countmac, (byte) 130, first, (byte) 13, (byte) ((countmac - 126) + first + 13));
        } else {
            Update_Close_Contact(countmac, (byte) 129, first, (byte) 13, (byte) ((countmac - 127) + first + 13));
        }
        // the handler expects unsigned values
        if (first < 0) {
            // A byte -56 becomes 200, so values above 127 survive the widening to int.
            first2 += 256;
        }
        if (countmac < 0) {
            countmac2 += 256;
        }
        // The refresh message goes out only after every per-channel update above has been issued,
        // so the handler sees the complete state.
        SelectData result = new SelectData(first2, countmac2, 0);
        Message msg = new Message();
        // Every state path here posts message kind 4 with a SelectData built from the unsigned
        // address pair and 0.
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Only destroyType values 2 and 3 act. Any other value makes this a no-op. The target address
     * comes from sceType and sceID0 rather than from type and id.
     */
    private void Update_Destroy_Contact(byte type, byte order, byte id, byte destroyType, byte sceType, byte sceID2, byte sceID1, byte sceID0, byte sceKey, byte sum) {
        if (destroyType == 2) {
            // On open, channel 32 is reported as 16, so both share one entry. The close branch
            // passes sceKey unchanged.
            Open_Univer(sceType, sceID0, (sceKey == 16 || sceKey == 32) ? (byte) 16 : sceKey);
        } else if (destroyType == 3) {
            Close_Univer(sceType, sceID0, sceKey);
        }
    }

    /**
     * Channels 1, 3, 7, 8, 9 and 10 are all reported as channel 1. Any other channel passes
     * through as is.
     */
    private void Update_Close_Response(byte type, byte order, byte id, byte key, byte sum) {
        Close_Univer(type, id, (key == 1 || key == 3 || key == 7 || key == 8 || key == 9 || key == 10) ? (byte) 1 : key);
    }

    /**
     * This overload ignores the extra bytes and behaves the same as the five-argument form.
     */
    private void Update_Close_Response(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {
        Close_Univer(type, id, (key == 1 || key == 3 || key == 7 || key == 8 || key == 9 || key == 10) ? (byte) 1 : key);
    }

    /**
     * Open counterpart of the close mapping. Channels 1, 3, 7, 8, 9 and 10 collapse to channel 1.
     */
    private void Update_Open_Response(byte type, byte order, byte id, byte key, byte sum) {
        Open_Univer(type, id, (key == 1 || key == 3 || key == 7 || key == 8 || key == 9 || key == 10) ? (byte) 1 : key);
    }

    private void Update_Open_Response(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {
        Open_Univer(type, id, (key == 1 || key == 3 || key == 7 || key == 8 || key == 9 || key == 10) ? (byte) 1 : key);
    }

    /**
     * Reads one bit of state1 for channel 17 and three bits of state2. Bit 4 maps to channel
     * 18, and bits 1 and 2 map to channels 1 and 2. The checksum-style last argument follows the
     * same byte-sum rule as the contact path.
     */
    private void Update_State_Response(byte type, byte order, byte id, byte state1, byte state2, byte sum) {
        int ID2 = id;
        int TYPE2 = type;
        if ((state1 & 1) == 1) {
            Update_Open_Response(type, (byte) 130, id, (byte) 17, (byte) ((type - 126) + id + 17));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 17, (byte) ((type - 127) + id + 17));
        }
        if ((state2 & 4) == 4) {
            Update_Open_Response(type, (byte) 130, id, (byte) 18, (byte) ((type - 126) + id + 18));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 18, (byte) ((type - 127) + id + 18));
        }
        // Channel 18 comes from bit 4 of state2, which is tested before bits 1 and 2. Keep each
        // mask paired with its channel when editing.
        if ((state2 & 1) == 1) {
            Update_Open_Response(type, (byte) 130, id, (byte) 1, (byte) ((type - 126) + id + 1));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 1, (byte) ((type - 127) + id + 1));
        }
        if ((state2 & 2) == 2) {
            Update_Open_Response(type, (byte) 130, id, (byte) 2, (byte) ((type - 126) + id + 2));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 2, (byte) ((type - 127) + id + 2));
        }
        // Converts id and type to unsigned before they go into SelectData.
        if (id < 0) {
            ID2 += 256;
        }
        if (type < 0) {
            TYPE2 += 256;
        }
        SelectData result = new SelectData(ID2, TYPE2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Decodes the same bits to the same channels as the short state response. The extra bytes are
     * not read.
     */
    private void Update_State7_Response(byte type, byte order, byte id, byte state1, byte state2, byte state3, byte state4, byte state5, byte state6, byte state7, byte sum) {
        int ID2 = id;
        int TYPE2 = type;
        if ((state1 & 1) == 1) {
            Update_Open_Response(type, (byte) 130, id, (byte) 17, (byte) ((type - 126) + id + 17));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 17, (byte) ((type - 127) + id + 17));
        }
        if ((state2 & 4) == 4) {
            Update_Open_Response(type, (byte) 130, id, (byte) 18, (byte) ((type - 126) + id + 18));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 18, (byte) ((type - 127) + id + 18));
        }
        if ((state2 & 1) == 1) {
            Update_Open_Response(type, (byte) 130, id, (byte) 1, (byte) ((type - 126) + id + 1));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 1, (byte) ((type - 127) + id + 1));
        }
        if ((state2 & 2) == 2) {
            Update_Open_Response(type, (byte) 130, id, (byte) 2, (byte) ((type - 126) + id + 2));
        } else {
            Update_Close_Response(type, (byte) 129, id, (byte) 2, (byte) ((type - 127) + id + 2));
        }
        if (id < 0) {
            ID2 += 256;
        }
        if (type < 0) {
            TYPE2 += 256;
        }
        SelectData result = new SelectData(ID2, TYPE2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Same dispatch as the contact variant. Value 2 opens and 3 closes, sceKey 16 or 32 is
     * reported as 16 on open, and other values do nothing.
     */
    private void Update_Destroy_Response(byte type, byte order, byte id, byte destroyType, byte sceType, byte sceID2, byte sceID1, byte sceID0, byte sceKey, byte sum) {
        if (destroyType == 2) {
            Open_Univer(sceType, sceID0, (sceKey == 16 || sceKey == 32) ? (byte) 16 : sceKey);
        } else if (destroyType == 3) {
            Close_Univer(sceType, sceID0, sceKey);
        }
    }

    /**
     * Temperature report. A zero workMode closes every listed slot for this address, and any other
     * value opens them all. The refresh keys on id0 rather than id1.
     */
    private void Update_State_Temp(byte type, byte order, byte id1, byte id0, byte workMode, byte lockMode, byte windMode, byte setTemp, byte currentTemp, byte valve, byte sum) {
        // Unsigned view of workMode, so a byte -1 reads as 255 and counts as nonzero.
        int workMode_int = workMode >= 0 ? workMode : workMode + 256;
        int ID2 = id0;
        int TYPE2 = type;
        // The learning step runs before the updates, whatever the value of workMode.
        intelligentLearn_temp(type, id0);
        if (workMode_int == 0) {
            // Slots 101 to 114 and 1 to 4 are all updated with the same raw readings. The open
            // branch below must list the same slots to stay symmetric.
            Close_Univer_Temp(type, id0, (byte) 101, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 102, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 103, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 104, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 105, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 106, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 107, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 108, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 109, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 110, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 111, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 112, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 113, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 114, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 1, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 2, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 3, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Temp(type, id0, (byte) 4, workMode, lockMode, windMode, setTemp, currentTemp, valve);
        } else {
            // Any nonzero workMode, including negative bytes, takes this branch.
            Open_Univer_Temp(type, id0, (byte) 101, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 102, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 103, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 104, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 105, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 106, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 107, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 108, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 109, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 110, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 111, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 112, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 113, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 114, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 1, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 2, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 3, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Temp(type, id0, (byte) 4, workMode, lockMode, windMode, setTemp, currentTemp, valve);
        }
        // The refresh uses the unsigned id0, so the key matches the one the temperature
        // updates were stored under.
        if (id0 < 0) {
            ID2 += 256;
        }
        if (type < 0) {
            TYPE2 += 256;
        }
        SelectData result = new SelectData(ID2, TYPE2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = result;
        this.mHandler.sendMessage(msg);
    }

    /**
     * Learning happens even for channels that are then ignored.
     */
    private void Update_Close_BigPower(byte type, byte order, byte id, byte key, byte sum) {
        intelligentLearn(type, id, key);
        // Channals 33 and 35 produce no close on their own. Only a report on 34 closes them.
        if (key == 33 || key == 35) {
            return;
        }
        // channel 34 closes the whole group 33 to 35
        if (key == 34) {
            Close_Univer(type, id, (byte) 33);
            Close_Univer(type, id, (byte) 34);
            Close_Univer(type, id, (byte) 35);
            return;
        }
        // Any other channel closes just itself.
        Close_Univer(type, id, key);
    }

    /**
     * Applies one "close" report for key. intelligentLearn always runs first, before any
     * state change. Indexes 33 and 35 close nothing on their own. Index 34 closes the whole
     * 33/34/35 group together.
     */
    private void Update_Close_BigPower(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {
        intelligentLearn(type, id, key);
        // 33 and 35 are skipped here, so only 34 can close the group. Any other index closes just
        // itself.
        if (key != 33 && key != 35) {
            if (key == 34) {
                Close_Univer(type, id, (byte) 33);
                Close_Univer(type, id, (byte) 34);
                Close_Univer(type, id, (byte) 35);
            } else
                Close_Univer(type, id, key);
        }
    }

    /**
     * Applies one "open" report. Opening any one of 33, 34 or 35 opens all three, so the group
     * always ends in the same state. intelligentLearn runs before the change.
     */
    private void Update_Open_BigPower(byte type, byte order, byte id, byte key, byte sum) {
        intelligentLearn(type, id, key);
        if (key == 33 || key == 34 || key == 35) {
            Open_Univer(type, id, (byte) 33);
            Open_Univer(type, id, (byte) 34);
            Open_Univer(type, id, (byte) 35);
        } else
            Open_Univer(type, id, key);
    }

    /**
     * Same group rule as the five-argument overload. relID, relKey and sum play no part in
     * the result.
     */
    private void Update_Open_BigPower(byte type, byte order, byte id, byte key, byte relType, byte relID, byte relKey, byte sum) {
        intelligentLearn(type, id, key);
        if (key == 33 || key == 34 || key == 35) {
            Open_Univer(type, id, (byte) 33);
            Open_Univer(type, id, (byte) 34);
            Open_Univer(type, id, (byte) 35);
        } else
            Open_Univer(type, id, key);
    }

    /*******
  * @declaration:实时数据刷新
  * @return:void
  *******/
    private void Update_State_BigPower(byte type, byte order, byte id, byte state1, byte state2, byte sum) {
        // Each bit of state1 and state2 is one channel: set means open (order byte 0x82), clear
        // means close (0x81). The last argument is the byte sum of the fields before it, because
        // -126 is (byte) 0x82 and -127 is (byte) 0x81. Example: type 10, id 5, index 0x11
        // gives 10 - 126 + 5 + 17 = -94 for open and -95 for close. The sum is computed as an int
        // and then cast, so it wraps mod 256.
        if ((state1 & 0x1) == 0x1)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x11, (byte) (type - 126 + id + 0x11));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x11, (byte) (type - 127 + id + 0x11));
        if ((state1 & 0x2) == 0x2)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x12, (byte) (type - 126 + id + 0x12));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x12, (byte) (type - 127 + id + 0x12));
        if ((state1 & 0x4) == 0x4)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x13, (byte) (type - 126 + id + 0x13));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x13, (byte) (type - 127 + id + 0x13));
        if ((state1 & 0x8) == 0x8)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x14, (byte) (type - 126 + id + 0x14));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x14, (byte) (type - 127 + id + 0x14));
        if ((state1 & 0x10) == 0x10)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x15, (byte) (type - 126 + id + 0x15));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x15, (byte) (type - 127 + id + 0x15));
        if ((state1 & 0x20) == 0x20)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x16, (byte) (type - 126 + id + 0x16));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x16, (byte) (type - 127 + id + 0x16));
        // state1 bit 0x80 maps to index 0x22, not to the next number after 0x16.
        if ((state1 & 0x80) == 0x80)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x22, (byte) (type - 126 + id + 0x22));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x22, (byte) (type - 127 + id + 0x22));
        // state2 bits 0x01 to 0x40 map to indexes 1 to 7, and bit 0x80 maps to 0x10.
        if ((state2 & 0x1) == 0x1)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x1, (byte) (type - 126 + id + 0x1));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x1, (byte) (type - 127 + id + 0x1));
        if ((state2 & 0x2) == 0x2)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x2, (byte) (type - 126 + id + 0x2));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x2, (byte) (type - 127 + id + 0x2));
        if ((state2 & 0x4) == 0x4)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x3, (byte) (type - 126 + id + 0x3));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x3, (byte) (type - 127 + id + 0x3));
        if ((state2 & 0x8) == 0x8)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x4, (byte) (type - 126 + id + 0x4));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x4, (byte) (type - 127 + id + 0x4));
        if ((state2 & 0x10) == 0x10)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x5, (byte) (type - 126 + id + 0x5));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x5, (byte) (type - 127 + id + 0x5));
        if ((state2 & 0x20) == 0x20)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x6, (byte) (type - 126 + id + 0x6));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x6, (byte) (type - 127 + id + 0x6));
        if ((state2 & 0x40) == 0x40)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x7, (byte) (type - 126 + id + 0x7));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x7, (byte) (type - 127 + id + 0x7));
        if ((state2 & 0x80) == 0x80)
            Update_Open_BigPower(type, (byte) 0x82, id, (byte) 0x10, (byte) (type - 126 + id + 0x10));
        else
            Update_Close_BigPower(type, (byte) 0x81, id, (byte) 0x10, (byte) (type - 127 + id + 0x10));
        // Java bytes are signed, so a value of 0x80 or more arrives negative. Adding 256 gives the
        // unsigned value, e.g. -1 becomes 255 and -128 becomes 128.
        int ID2 = 0;
        if (id >= 0)
            ID2 = id;
        else
            ID2 = id + 256;
        int TYPE2 = 0;
        if (type >= 0)
            TYPE2 = type;
        else
            TYPE2 = type + 256;
        // The handler receives what = 4 with SelectData(id, type, 0). The work goes through
        // mHandler, so it runs on the handler's thread after all channel updates above have been
        // applied.
        SelectData data = new SelectData(ID2, TYPE2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    /**
     * Handles the longer status report. The parameters are shifted compared with
     * Update_State_BigPower: originRandom carries the length and originKeepAlive carries the
     * random value. Only Data1 to Data4 select channels.
     */
    private void Update_State7_BigPower(byte originRandom, byte originSequenceNumber, byte originKeepAlive, byte Data1, byte Data2, byte Data3, byte Data4, byte Data5, byte Data6, byte Data7, byte originSignal) {
        int nRandomA = 0;
        int nDataLength = 0;
        // These are copied before the channel updates and widened to unsigned only at the end. The
        // int copies keep the sign of the bytes until that step.
        nDataLength = originRandom;
        nRandomA = originKeepAlive;
        // The per-channel checksum follows the same rule as Update_State_BigPower: (byte) 0x82 or
        // 0x81 is -126 or -127, so the last argument is the byte sum of length, sequence, random
        // and index.
        if ((Data1 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x11, (byte) (originRandom - 126 + originKeepAlive + 0x11));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x11, (byte) (originRandom - 127 + originKeepAlive + 0x11));
        if ((Data1 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x12, (byte) (originRandom - 126 + originKeepAlive + 0x12));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x12, (byte) (originRandom - 127 + originKeepAlive + 0x12));
        if ((Data1 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x13, (byte) (originRandom - 126 + originKeepAlive + 0x13));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x13, (byte) (originRandom - 127 + originKeepAlive + 0x13));
        if ((Data1 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x14, (byte) (originRandom - 126 + originKeepAlive + 0x14));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x14, (byte) (originRandom - 127 + originKeepAlive + 0x14));
        if ((Data1 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x15, (byte) (originRandom - 126 + originKeepAlive + 0x15));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x15, (byte) (originRandom - 127 + originKeepAlive + 0x15));
        if ((Data1 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x16, (byte) (originRandom - 126 + originKeepAlive + 0x16));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x16, (byte) (originRandom - 127 + originKeepAlive + 0x16));
        if ((Data1 & 0x80) == 0x80)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x22, (byte) (originRandom - 126 + originKeepAlive + 0x22));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x22, (byte) (originRandom - 127 + originKeepAlive + 0x22));
        if ((Data2 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x1, (byte) (originRandom - 126 + originKeepAlive + 0x1));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x1, (byte) (originRandom - 127 + originKeepAlive + 0x1));
        if ((Data2 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x2, (byte) (originRandom - 126 + originKeepAlive + 0x2));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x2, (byte) (originRandom - 127 + originKeepAlive + 0x2));
        if ((Data2 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x3, (byte) (originRandom - 126 + originKeepAlive + 0x3));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x3, (byte) (originRandom - 127 + originKeepAlive + 0x3));
        if ((Data2 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x4, (byte) (originRandom - 126 + originKeepAlive + 0x4));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x4, (byte) (originRandom - 127 + originKeepAlive + 0x4));
        if ((Data2 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x5, (byte) (originRandom - 126 + originKeepAlive + 0x5));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x5, (byte) (originRandom - 127 + originKeepAlive + 0x5));
        if ((Data2 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x6, (byte) (originRandom - 126 + originKeepAlive + 0x6));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x6, (byte) (originRandom - 127 + originKeepAlive + 0x6));
        if ((Data2 & 0x40) == 0x40)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x7, (byte) (originRandom - 126 + originKeepAlive + 0x7));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x7, (byte) (originRandom - 127 + originKeepAlive + 0x7));
        if ((Data2 & 0x80) == 0x80)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x10, (byte) (originRandom - 126 + originKeepAlive + 0x10));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x10, (byte) (originRandom - 127 + originKeepAlive + 0x10));
        // Data3 bits 0x01 to 0x20 map to indexes 0x61 to 0x66.
        if ((Data3 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x61, (byte) (originRandom - 126 + originKeepAlive + 0x61));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x61, (byte) (originRandom - 127 + originKeepAlive + 0x61));
        if ((Data3 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x62, (byte) (originRandom - 126 + originKeepAlive + 0x62));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x62, (byte) (originRandom - 127 + originKeepAlive + 0x62));
        if ((Data3 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x63, (byte) (originRandom - 126 + originKeepAlive + 0x63));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x63, (byte) (originRandom - 127 + originKeepAlive + 0x63));
        if ((Data3 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x64, (byte) (originRandom - 126 + originKeepAlive + 0x64));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x64, (byte) (originRandom - 127 + originKeepAlive + 0x64));
        if ((Data3 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x65, (byte) (originRandom - 126 + originKeepAlive + 0x65));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x65, (byte) (originRandom - 127 + originKeepAlive + 0x65));
        if ((Data3 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x66, (byte) (originRandom - 126 + originKeepAlive + 0x66));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x66, (byte) (originRandom - 127 + originKeepAlive + 0x66));
        // Data4 bits 0x01 to 0x20 map to indexes 0x08 to 0x0d.
        if ((Data4 & 0x1) == 0x1)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x8, (byte) (originRandom - 126 + originKeepAlive + 0x8));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x8, (byte) (originRandom - 127 + originKeepAlive + 0x8));
        if ((Data4 & 0x2) == 0x2)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0x9, (byte) (originRandom - 126 + originKeepAlive + 0x9));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0x9, (byte) (originRandom - 127 + originKeepAlive + 0x9));
        if ((Data4 & 0x4) == 0x4)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xa, (byte) (originRandom - 126 + originKeepAlive + 0xa));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xa, (byte) (originRandom - 127 + originKeepAlive + 0xa));
        if ((Data4 & 0x8) == 0x8)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xb, (byte) (originRandom - 126 + originKeepAlive + 0xb));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xb, (byte) (originRandom - 127 + originKeepAlive + 0xb));
        if ((Data4 & 0x10) == 0x10)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xc, (byte) (originRandom - 126 + originKeepAlive + 0xc));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xc, (byte) (originRandom - 127 + originKeepAlive + 0xc));
        if ((Data4 & 0x20) == 0x20)
            Update_Open_BigPower(originRandom, (byte) 0x82, originKeepAlive, (byte) 0xd, (byte) (originRandom - 126 + originKeepAlive + 0xd));
        else
            Update_Close_BigPower(originRandom, (byte) 0x81, originKeepAlive, (byte) 0xd, (byte) (originRandom - 127 + originKeepAlive + 0xd));
        // Adding 256 turns a negative signed byte into its unsigned value, e.g. -56 becomes 200.
        if (nRandomA < 0)
            nRandomA = nRandomA + 256;
        if (nDataLength < 0)
            nDataLength = nDataLength + 256;
        SelectData data = new SelectData(nRandomA, nDataLength, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    /**
     * destroyType 0x02 opens and 0x03 closes. Any other type changes nothing. Only
     * sceType, sceID0 and sceKey are passed on.
     */
    private void Update_Destroy_BigPower(byte type, byte order, byte id, byte destroyType, byte sceType, byte sceID2, byte sceID1, byte sceID0, byte sceKey, byte sum) {
        if (destroyType == 0x02) {
            // Keys 0x10 and 0x20 both open index 0x10. This mapping is only done for opening; a
            // close passes the key through as given.
            if (sceKey == 0x10 || sceKey == 0x20)
                Open_Univer(sceType, sceID0, (byte) 0x10);
            else
                Open_Univer(sceType, sceID0, sceKey);
        } else if (destroyType == 0x03)
            Close_Univer(sceType, sceID0, sceKey);

    }

    /**
     * Handles one air-unit report. A single on/off decision made from workMode is applied to all nine
     * indexes: 0x65 to 0x69 and 0x01 to 0x04. workMode to valve are passed on unchanged to each call.
     */
    private void Update_State_Air(byte type, byte order, byte id1, byte id0,
                                  byte workMode, byte lockMode, byte windMode, byte setTemp, byte currentTemp, byte valve, byte sum) {

        int ID2 = 0;
        int TYPE2 = 0;
        TYPE2 = type;
        ID2 = id0;

        // intelligentLearn_temp runs before the open/close calls, the same order the BigPower
        // handlers use.
        intelligentLearn_temp(type, id0);  //学习

        int nData = 0;
        // workMode is read as unsigned, so only 0 counts as off. Any other value, including one that
        // is negative as a signed byte, counts as on.
        if (workMode >= 0)
            nData = workMode;
        else
            nData = workMode + 256;
        if (nData == 0) {
            Close_Univer_Air(type, id0, (byte) 0x65, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x66, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x67, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x68, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x69, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x01, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x02, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x03, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Close_Univer_Air(type, id0, (byte) 0x04, workMode, lockMode, windMode, setTemp, currentTemp, valve);
        } else {
            Open_Univer_Air(type, id0, (byte) 0x65, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x66, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x67, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x68, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x69, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x01, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x02, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x03, workMode, lockMode, windMode, setTemp, currentTemp, valve);
            Open_Univer_Air(type, id0, (byte) 0x04, workMode, lockMode, windMode, setTemp, currentTemp, valve);
        }

        // Converts to unsigned, as in the other handlers, before building the what = 4 message.
        if (ID2 < 0)
            ID2 = ID2 + 256;
        if (TYPE2 < 0)
            TYPE2 = TYPE2 + 256;
        SelectData data = new SelectData(ID2, TYPE2, 0);
        Message msg = new Message();
        msg.what = 4;
        msg.obj = data;
        mHandler.sendMessage(msg);
    }

    //单点控制(一键控制)
    private  void sendData_select(int type,int cmd,int id)
    {
        // The string must match "485", "TCP" or "UDP" exactly. Any other value sends nothing and
        // raises no error.
        if(MyGlobal.communicate.equals(MyGlobal.FLAG_485))
        {
            byte[] data=new byte[4];
            data[0]=(byte)type;
            data[1]=(byte)cmd;
            data[2]=(byte)id;
            // Checksum is the low 8 bits of the plain int sum of the fields. For example, type=1,
            // cmd=2, id=3 gives 6. type=200, cmd=100, id=0 gives 300, which is stored as 44
            // (0x2C).
            data[3]=(byte)(type+cmd+id);
            // On 485 and TCP a missing link is skipped quietly, so the command is dropped.
            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_TCP))
        {
            byte[] data=new byte[4];
            data[0]=(byte)type;
            data[1]=(byte)cmd;
            data[2]=(byte)id;
            // This is the same 4-byte frame as on 485: type, cmd, id and a one-byte checksum.
            data[3]=(byte)(type+cmd+id);
            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_UDP))
        {
            // Any exception thrown in this block is printed and the frame is not sent, or only
            // part of its three copies go out.
            try
            {
                // UDP frame layout: head(2) type(1) mac(8) flag(2) ip(4) length(1) values(length)
                // checksum(2). The receiver reads the fields at fixed positions, so keep this
                // order.
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                // All eight bytes are 0xff; no single device address is put in this field.
                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                // controlFlagAdd is called once per frame, so all three UDP copies carry the same
                // flag byte.
                vFlag[1] = MyGlobal.controlFlagAdd();

                // The local address is resolved on every send. If it cannot be resolved, the catch
                // below is reached and nothing is sent.
                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                // Only vIP[0..3] are put in the frame, so the layout assumes a 4-byte (IPv4)
                // address.
                byte[] vIP = addr.getAddress();

                byte vType = 0x12;//命令类型
                // The length byte must equal the number of value bytes that follow: 3 here.
                byte vLength = 3;
                byte vValue1 = (byte)type;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)id;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                // The sum covers every byte added so far, from head to last value. It must run
                // before the checksum bytes are appended.
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                // Two-byte checksum, high byte first. A sum of 0x0A3B gives vCrc0=0x0A and
                // vCrc1=0x3B. Sums above 0xFFFF lose their top bits.
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                // UDP is sent three times because it has no delivery guarantee, while 485 and TCP
                // send once. An interrupt during sleep stops the remaining copies.
                for(int i=0;i<MyGlobal.sendCount;i++)
                {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //多点一次控制(一键多控)
    private  void sendData_standard(int type,int cmd,int id,int key)
    {
        if(MyGlobal.communicate.equals(MyGlobal.FLAG_485))
        {
            byte[] data=new byte[5];
            data[0]=(byte)type;
            data[1]=(byte)cmd;
            data[2]=(byte)id;
            data[3]=(byte)key;
            // One-byte checksum over four fields. For example, 1+2+3+4 = 10.
            data[4]=(byte)(type+cmd+id+key);

            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_TCP))
        {
            byte[] data=new byte[5];
            data[0]=(byte)type;
            data[1]=(byte)cmd;
            data[2]=(byte)id;
            data[3]=(byte)key;
            data[4]=(byte)(type+cmd+id+key);

            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_UDP))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                // Type 0x13 is also used by sendData_select_temp and sendData_power_temp, so the
                // frame type alone does not tell these commands apart.
                byte vType = 0x13;//命令类型
                // There are four value bytes, so the length is 4.
                byte vLength = 4;
                byte vValue1 = (byte)type;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)id;
                byte vValue4 = (byte)key;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                int sum=0;
                // The loop bound is taken before the checksum is added, so the checksum bytes are
                // not summed.
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<MyGlobal.sendCount;i++)
                {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //一键多控反馈
    private  void sendData_keyNum_response(int key,int cmd1,int value1,int cmd2,int value2,int cmd3,int value3)
    {
        if(MyGlobal.communicate.equals(MyGlobal.FLAG_485))
        {
            byte[] data=new byte[8];
            data[0]=(byte)key;
            data[1]=(byte)cmd1;
            data[2]=(byte)value1;
            data[3]=(byte)cmd2;
            data[4]=(byte)value2;
            data[5]=(byte)cmd3;
            data[6]=(byte)value3;
            // Checksum of seven fields, truncated to one byte. For example, 50+60+70+80 = 260 is
            // stored as 4.
            data[7]=(byte)(key+cmd1+value1+cmd2+value2+cmd3+value3);

            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_TCP))
        {
            byte[] data=new byte[8];
            data[0]=(byte)key;
            data[1]=(byte)cmd1;
            data[2]=(byte)value1;
            data[3]=(byte)cmd2;
            data[4]=(byte)value2;
            data[5]=(byte)cmd3;
            data[6]=(byte)value3;
            data[7]=(byte)(key+cmd1+value1+cmd2+value2+cmd3+value3);

            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_UDP))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                byte vType = 0x16;//命令类型
                // Seven value bytes: key and three cmd/value pairs, in that order.
                byte vLength = 7;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd1;
                byte vValue3 = (byte)value1;
                byte vValue4 = (byte)cmd2;
                byte vValue5 = (byte)value2;
                byte vValue6 = (byte)cmd3;
                byte vValue7 = (byte)value3;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                al.add(vValue5);
                al.add(vValue6);
                al.add(vValue7);
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                // The same two-byte checksum rule as the other UDP frames.
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<MyGlobal.sendCount;i++)
                {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //（温控）单点控制
    private  void sendData_select_temp(int key,int cmd,int value1,int value2)
    {
        if(MyGlobal.communicate.equals(MyGlobal.FLAG_485))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            // One-byte checksum over key, cmd and both values.
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_TCP))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_UDP))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                // This type byte is the same as in sendData_standard. The fourth value byte is
                // value2, not an id.
                byte vType = 0x13;//命令类型
                byte vLength = 4;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)value1;
                byte vValue4 = (byte)value2;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<MyGlobal.sendCount;i++)
                {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    //（电力）单点控制
    private  void sendData_power_temp(int key,int cmd,int value1,int value2)
    {
        if(MyGlobal.communicate.equals(MyGlobal.FLAG_485))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            // One-byte checksum over key, cmd and both values.
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_485!=null)
                class_485.Send485(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_TCP))
        {
            byte[] data=new byte[5];
            data[0]=(byte)key;
            data[1]=(byte)cmd;
            data[2]=(byte)value1;
            data[3]=(byte)value2;
            data[4]=(byte)(key+cmd+value1+value2);
            if(class_socket_tcp!=null)
                class_socket_tcp.SendTcp(data);
        }
        else if(MyGlobal.communicate.equals(MyGlobal.FLAG_UDP))
        {
            try
            {
                byte[] vHead = new byte[2];
                vHead[0] = (byte) 0xf2;
                vHead[1] = (byte) 0xc0;

                byte[] vMac = new byte[8];
                vMac[0] = (byte) 0xff;
                vMac[1] = (byte) 0xff;
                vMac[2] = (byte) 0xff;
                vMac[3] = (byte) 0xff;
                vMac[4] = (byte) 0xff;
                vMac[5] = (byte) 0xff;
                vMac[6] = (byte) 0xff;
                vMac[7] = (byte) 0xff;

                byte[] vFlag = new byte[2];
                vFlag[0] = (byte) 0;
                vFlag[1] = MyGlobal.controlFlagAdd();

                InetAddress addr = InetAddress.getByName(new Class_localIP().getLocalIp(this));
                byte[] vIP = addr.getAddress();

                // The type and length are the same as in sendData_select_temp, so the receiver
                // sees identical frames.
                byte vType = 0x13;//命令类型
                byte vLength = 4;
                byte vValue1 = (byte)key;
                byte vValue2 = (byte)cmd;
                byte vValue3 = (byte)value1;
                byte vValue4 = (byte)value2;

                ArrayList<Byte> al = new ArrayList<Byte>();
                al.add(vHead[0]);
                al.add(vHead[1]);
                al.add(vType);
                al.add(vMac[0]);
                al.add(vMac[1]);
                al.add(vMac[2]);
                al.add(vMac[3]);
                al.add(vMac[4]);
                al.add(vMac[5]);
                al.add(vMac[6]);
                al.add(vMac[7]);
                al.add(vFlag[0]);
                al.add(vFlag[1]);
                al.add(vIP[0]);
                al.add(vIP[1]);
                al.add(vIP[2]);
                al.add(vIP[3]);
                al.add(vLength);
                al.add(vValue1);
                al.add(vValue2);
                al.add(vValue3);
                al.add(vValue4);
                int sum=0;
                for(int i=0;i<al.size();i++)
                    sum+=(al.get(i)>=0?(int)al.get(i):(int)(al.get(i)+256));//与和不能为负数
                byte vCrc0 = (byte)(sum>>8);
                byte vCrc1 = (byte)sum;
                al.add(vCrc0);
                al.add(vCrc1);

                byte[] vCmd = new byte[al.size()];
                for(int i=0;i<al.size();i++)
                    vCmd[i]=al.get(i);

                for(int i=0;i<MyGlobal.sendCount;i++)
                {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(vCmd);//UDP重复3遍、TCP、485重复1遍、
                }
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
        }
    }

    private void sendData_standard_temp(int i0,int i1,int i2,int i3,int i4,int i5,int i6,int i7)//发送空调协议方法;
    {
        byte[] data = null;
        if (MyGlobal.communicate.equals(MyGlobal.FLAG_485)) {

            // The frame is the eight values followed by one check byte, the low 8 bits of their
            // sum. For example, 1..8 sum to 36, giving 0x24, and a sum of 300 keeps only 44.
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_485 != null)
                class_485.Send485(data);
        } else if (MyGlobal.communicate.equals(MyGlobal.FLAG_TCP)) {
            // Same 9-byte frame as the 485 branch, so both wired transports carry identical bytes.
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_socket_tcp != null)
                class_socket_tcp.SendTcp(data);

        } else if (MyGlobal.communicate.equals(MyGlobal.FLAG_UDP)) {

            try {
                byte[] protocolHead = new byte[]{(byte) 0xf2, (byte) 0xc0};
                // Every byte of the device id is 0xff, so the same id is sent for every call.
                byte[] deviceId = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                        (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
                // controlFlagAdd() is called once per frame, so each send, including the clock
                // frame, takes a fresh value from it.
                byte[] controlflag = new byte[]{(byte) 0x00, (byte) MyGlobal.controlFlagAdd()};
                // The local address must resolve to 4 bytes, because exactly indices 0..3 are
                // copied below. A lookup failure throws, is caught below, and nothing is sent.
                byte[] localIP = InetAddress.getByName(new Class_localIP().getLocalIp(MainActivity.this)).getAddress();
                byte udpAirDataByte0 = (byte) i0;
                byte udpAirDataByte1 = (byte) i1;
                byte udpAirDataByte2 = (byte) i2;
                byte udpAirDataByte3 = (byte) i3;
                byte udpAirDataByte4 = (byte) i4;
                byte udpAirDataByte5 = (byte) i5;
                byte udpAirDataByte6 = (byte) i6;
                byte udpAirDataByte7 = (byte) i7;

                List<Byte> byteArrayList = new ArrayList();
                byteArrayList.add((byte) protocolHead[0]);
                byteArrayList.add((byte) protocolHead[1]);
                // This fixed byte sits between the head and the device id, and the receiver reads
                // the layout positionally. Reordering these adds changes the frame.
                byteArrayList.add((byte) 0x17);
                byteArrayList.add((byte) deviceId[0]);
                byteArrayList.add((byte) deviceId[1]);
                byteArrayList.add((byte) deviceId[2]);
                byteArrayList.add((byte) deviceId[3]);
                byteArrayList.add((byte) deviceId[4]);
                byteArrayList.add((byte) deviceId[5]);
                byteArrayList.add((byte) deviceId[6]);
                byteArrayList.add((byte) deviceId[7]);
                byteArrayList.add((byte) controlflag[0]);
                byteArrayList.add((byte) controlflag[1]);
                byteArrayList.add((byte) localIP[0]);
                byteArrayList.add((byte) localIP[1]);
                byteArrayList.add((byte) localIP[2]);
                byteArrayList.add((byte) localIP[3]);
                // This byte precedes the eight data bytes and matches their count.
                byteArrayList.add((byte) 0x08);
                byteArrayList.add((byte) udpAirDataByte0);
                byteArrayList.add((byte) udpAirDataByte1);
                byteArrayList.add((byte) udpAirDataByte2);
                byteArrayList.add((byte) udpAirDataByte3);
                byteArrayList.add((byte) udpAirDataByte4);
                byteArrayList.add((byte) udpAirDataByte5);
                byteArrayList.add((byte) udpAirDataByte6);
                byteArrayList.add((byte) udpAirDataByte7);

                // Bytes are summed as unsigned values, since Java bytes are signed. 0xf2 counts as
                // 242 rather than -14. With 26 bytes the sum is at most 26*255=6630, so it always
                // fits the two bytes appended below.
                int udp_sum = 0;        //校验和=包含包头(f2 c0)在内的所有字节求和;
                for (int i = 0; i < byteArrayList.size(); i++) {
                    if (byteArrayList.get(i) >= 0) {
                        udp_sum += byteArrayList.get(i);
                    } else {
                        udp_sum += (byteArrayList.get(i) + 256);
                    }
                }
                // The checksum is appended high byte first. For example, 6630 = 0x19E6 gives 0x19
                // then 0xE6, making the frame 28 bytes long.
                byteArrayList.add((byte) (udp_sum >> 8));
                byteArrayList.add((byte) udp_sum);

                data = new byte[byteArrayList.size()];
                for (int i = 0; i < byteArrayList.size(); i++) {
                    data[i] = byteArrayList.get(i);
                }

                // The same frame goes out three times with no gap. If class_socket_udp is null,
                // the exception is caught below and no copy is sent.
                for (int i = 0; i < MyGlobal.sendCount; i++) {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(data);
                }//UDP协议只发3次
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Same framing as sendData_standard_temp. Keep the two in step if the layout changes.
     */
    public void sendData_time_temp(int i0,int i1,int i2,int i3,int i4,int i5,int i6,int i7)//发送空调时钟协议方法;
    {
        byte[] data = null;
        if (MyGlobal.communicate.equals(MyGlobal.FLAG_485)) {

            // Check byte is the low 8 bits of the sum of the eight values, as in the standard
            // frame.
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_485 != null)
                class_485.Send485(data);
        } else if (MyGlobal.communicate.equals(MyGlobal.FLAG_TCP)) {
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_socket_tcp != null)
                class_socket_tcp.SendTcp(data);

        } else if (MyGlobal.communicate.equals(MyGlobal.FLAG_UDP)) {

            try {
                byte[] protocolHead = new byte[]{(byte) 0xf2, (byte) 0xc0};
                byte[] deviceId = new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff,
                        (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff};
                byte[] controlflag = new byte[]{(byte) 0x00, (byte) MyGlobal.controlFlagAdd()};
                byte[] localIP = InetAddress.getByName(new Class_localIP().getLocalIp(MainActivity.this)).getAddress();
                byte udpAirDataByte0 = (byte) i0;
                byte udpAirDataByte1 = (byte) i1;
                byte udpAirDataByte2 = (byte) i2;
                byte udpAirDataByte3 = (byte) i3;
                byte udpAirDataByte4 = (byte) i4;
                byte udpAirDataByte5 = (byte) i5;
                byte udpAirDataByte6 = (byte) i6;
                byte udpAirDataByte7 = (byte) i7;

                List<Byte> byteArrayList = new ArrayList();
                byteArrayList.add((byte) protocolHead[0]);
                byteArrayList.add((byte) protocolHead[1]);
                byteArrayList.add((byte) 0x17);
                byteArrayList.add((byte) deviceId[0]);
                byteArrayList.add((byte) deviceId[1]);
                byteArrayList.add((byte) deviceId[2]);
                byteArrayList.add((byte) deviceId[3]);
                byteArrayList.add((byte) deviceId[4]);
                byteArrayList.add((byte) deviceId[5]);
                byteArrayList.add((byte) deviceId[6]);
                byteArrayList.add((byte) deviceId[7]);
                byteArrayList.add((byte) controlflag[0]);
                byteArrayList.add((byte) controlflag[1]);
                byteArrayList.add((byte) localIP[0]);
                byteArrayList.add((byte) localIP[1]);
                byteArrayList.add((byte) localIP[2]);
                byteArrayList.add((byte) localIP[3]);
                byteArrayList.add((byte) 0x08);
                byteArrayList.add((byte) udpAirDataByte0);
                byteArrayList.add((byte) udpAirDataByte1);
                byteArrayList.add((byte) udpAirDataByte2);
                byteArrayList.add((byte) udpAirDataByte3);
                byteArrayList.add((byte) udpAirDataByte4);
                byteArrayList.add((byte) udpAirDataByte5);
                byteArrayList.add((byte) udpAirDataByte6);
                byteArrayList.add((byte) udpAirDataByte7);

                // Unsigned sum over all 26 bytes including the head, as in sendData_standard_temp.
                int udp_sum = 0;        //校验和=包含包头(f2 c0)在内的所有字节求和;
                for (int i = 0; i < byteArrayList.size(); i++) {
                    if (byteArrayList.get(i) >= 0) {
                        udp_sum += byteArrayList.get(i);
                    } else {
                        udp_sum += (byteArrayList.get(i) + 256);
                    }
                }
                // Checksum high byte first, then low byte.
                byteArrayList.add((byte) (udp_sum >> 8));
                byteArrayList.add((byte) udp_sum);

                data = new byte[byteArrayList.size()];
                for (int i = 0; i < byteArrayList.size(); i++) {
                    data[i] = byteArrayList.get(i);
                }
                // Three identical copies. Any failure is caught and only printed.
                for (int i = 0; i < MyGlobal.sendCount; i++) {
                    Thread.sleep(MyGlobal.sleepInterval);
                    class_socket_udp.SendUdp(data);
                }//UDP协议只发3次
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Collects every device and temp control, sends the first query, and starts the round-1
     * timeout. Each further query in round 1 is driven by a response in selectResponse.
     */
    private void select() {
        try {
            //--------------------------------查询处理;----------------------------------------------------
            this.list_SelectData_global = new ArrayList<SelectData>();//查询列表;

            // Both fragments must already have views. Otherwise getView() is null, the exception
            // is caught, and no query starts.
            List<View> views_device = ViewBuilder.getAllChildViews((WarpLinearLayout) this.deviceFragment.getView().findViewById(R.id.warpLinearLayout_device));
            for (int i = 0; i < views_device.size(); i++) {
                View view = views_device.get(i);
                DeviceKeyHolder deviceKeyHolder = null;
                if (view.getTag() instanceof DeviceKeyHolder) {
                    deviceKeyHolder = (DeviceKeyHolder) view.getTag();
                }
                //排除重复id列表;
                if (deviceKeyHolder != null) {
                    // Deduplication is by ID only, so when two holders share an ID the first one's
                    // type is kept.
                    Boolean flag = false;
                    for (int j = 0; j < this.list_SelectData_global.size(); j++) {
                        if (this.list_SelectData_global.get(j).getID() == deviceKeyHolder.getId()) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        // The third argument starts at 0 for every entry.
                        SelectData selectData = new SelectData(deviceKeyHolder.getId(), deviceKeyHolder.getType(), 0);
                        this.list_SelectData_global.add(selectData);
                    }
                }
            }
            //==================================================================
            List<View> views_temp = ViewBuilder.getAllChildViews((WarpLinearLayout) this.tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
            // Temp controls are appended after device controls, and an ID already taken by a
            // device is skipped.
            for (int i = 0; i < views_temp.size(); i++) {
                View view = views_temp.get(i);
                TempKeyHolder tempKeyHolder = null;
                if (view.getTag() instanceof TempKeyHolder) {
                    tempKeyHolder = (TempKeyHolder) view.getTag();
                }
                //排除重复id列表;
                if (tempKeyHolder != null) {
                    Boolean flag = false;
                    for (int j = 0; j < this.list_SelectData_global.size(); j++) {
                        if (this.list_SelectData_global.get(j).getID() == tempKeyHolder.getId()) {
                            flag = true;
                        }
                    }
                    if (!flag) {
                        SelectData selectData = new SelectData(tempKeyHolder.getId(), tempKeyHolder.getType(), 0);
                        this.list_SelectData_global.add(selectData);
                    }
                }
            }

            // With an empty list nothing is sent and no timer is started.
            if (this.list_SelectData_global.size() != 0) {
                this.times_global = 1; //首次默认为第一次查询;
                //---------------------------------------------------------------
                //进入循环圈;
                this.i1_global = 0;                                        //监测列表循环，初值设为0;
                this.length1_global = this.list_SelectData_global.size();  //监测列表的长度;
                // list1 starts as a copy of the full list. Responses remove entries from it, so at
                // the end of round 1 it holds only the IDs that never answered.
                this.list_SelectData1_global = new ArrayList<SelectData>(this.list_SelectData_global); //查询列表;

                // The first entry is sent here, so i1 is 1 when the first response arrives.
                SelectData selectData = this.list_SelectData_global.get(this.i1_global);
                //调用发送协议;
                selectList(selectData);//发送消息;
                this.i1_global += 1;//i1+1,指向列表的下一项;

                //启动定时器;
                handler1_timeout.postDelayed(runnable1_timeout, this.timeout_global);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Handles one reply. It removes the answered item from the current round's pending list, sends
     * the next query of that round, and restarts that round's timeout so the timer only fires
     * after a quiet gap of timeout_global.
     */
    private void selectResponse(SelectData selectdata_rec) {
        try {
            //---------------------------------------------------------------
            if (this.times_global == 1) {
                // Removal works in place on list1 while the sending below still indexes the main
                // list, so removing does not shift what gets sent.
                this.list_SelectData1_global = removeByValue(this.list_SelectData1_global, selectdata_rec);//先剔除了前端第一次返回的消息
                // Once all entries are sent, responses only prune and re-arm the timer.
                if (this.i1_global < this.length1_global) {
                    SelectData selectData = null;
                    selectData = this.list_SelectData_global.get(this.i1_global);//从主列表中发送
                    //调用发送协议;
                    selectList(selectData);
                    this.i1_global += 1;
                }
                //---------------------------------------------------------------
                //启动定时器;
                handler1_timeout.removeCallbacks(runnable1_timeout);
                handler1_timeout.postDelayed(runnable1_timeout, this.timeout_global);
            } else if (this.times_global == 2) {
                //-------------------------------------
                this.list_SelectData2_global = removeByValue(this.list_SelectData2_global, selectdata_rec);//剔除了前端第2次返回的消息
                // Round 2 indexes list1, so length2 and i2 must describe list1's state when round
                // 2 began.
                if (this.i2_global < this.length2_global) {
                    SelectData selectData = null;
                    // list1 is no longer pruned in round 2, because only list2 is, so this index
                    // stays stable.
                    selectData = this.list_SelectData1_global.get(this.i2_global);//从第一次的列表中发送;
                    //调用发送协议;
                    selectList(selectData);
                    this.i2_global += 1;
                }
                //---------------------------------------------------------------
                //启动(或停止再开启)定时器;
                handler2_timeout.removeCallbacks(runnable2_timeout);
                handler2_timeout.postDelayed(runnable2_timeout, this.timeout_global);
            } else if (this.times_global == 3) {
                //-------------------------------------
                this.list_SelectData3_global = removeByValue(this.list_SelectData3_global, selectdata_rec);//剔除了前端第3次返回的消息
                // Round 3 re-queries what was still pending after round 2, and length3 must match
                // list2 at that point.
                if (this.i3_global < this.length3_global) {
                    SelectData selectData = null;
                    selectData = this.list_SelectData2_global.get(this.i3_global);//从第二次的列表中发送;
                    //调用发送协议;
                    selectList(selectData);
                    this.i3_global += 1;
                }
                //---------------------------------------------------------------
                //启动(或停止再开启)定时器;
                handler3_timeout.removeCallbacks(runnable3_timeout);
                handler3_timeout.postDelayed(runnable3_timeout, this.timeout_global);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //按设备类型发送查询协议;
    private void selectList(SelectData selectData) {
        if (selectData.getTYPE() == 17)
        {
            sendData_select(selectData.getTYPE(), 0x45, selectData.getID());
        } else if (selectData.getTYPE() == 18)
        {
            sendData_select(selectData.getTYPE(), 0x45, selectData.getID());
        } else if (selectData.getTYPE() == 19)
        {
            sendData_select(selectData.getTYPE(), 0x45, selectData.getID());
        } else if (selectData.getTYPE() == 23)
        {
            sendData_select(selectData.getTYPE(), 0x43, selectData.getID());
        } else if (selectData.getTYPE() == 24)
        {
            sendData_select(selectData.getTYPE(), 0x43, selectData.getID());
        } else if (selectData.getTYPE() == 1)
        {
            sendData_select_temp(selectData.getTYPE(), 0x45, 0, selectData.getID());
        } else if (selectData.getTYPE() == 33)
        {
            sendData_select(selectData.getTYPE(), 0x43, selectData.getID());
        } else if (selectData.getTYPE() == 2)
        {
            sendData_select_temp(selectData.getTYPE(), 0x45, 0, selectData.getID());
        }
    }

    //根据关键项删除列表中此项目;
    private List<SelectData> removeByValue(List<SelectData> datas, SelectData data) {
        Iterator<SelectData> itor = datas.iterator();
        while (itor.hasNext()) {
            SelectData d = (SelectData) itor.next();
            if ((d.getID() == data.getID()) && (d.getTYPE() == data.getTYPE())) {
                itor.remove();
            }
        }
        return datas;
    }

    private void Update_State_Ray(byte type, byte order, byte id, byte rayLength, byte rayModel, byte rayReBackState, byte rayIndex1, byte rayIndex0, byte rayObligate1, byte rayObligate2, byte sum)
    {
    }

    /**
     * Clears every area button to status 1 and the off background, then marks the clicked one as
     * status 2 and makes it the current area before reloading devices for it.
     */
    class MyAreaClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            {
                List<View> views_area = ViewBuilder.getAllChildViews((WarpLinearLayout) findViewById(R.id.warpLinearLayout_area));
                for (int i = 0; i < views_area.size(); i++) {
                    View view = views_area.get(i);
                    AreaHolder areaholder = null;
                    if (view.getTag() instanceof AreaHolder) {
                        areaholder = (AreaHolder) view.getTag();
                    }
                    if (areaholder != null) {
                        //把背景色设为默认色;
                        view.setBackgroundResource(R.drawable.btn_off_area);
                        //把状态置为1;
                        areaholder.setStatus(1);
                        // The holder is the same object already in the tag, so this line only
                        // re-stores it.
                        view.setTag(areaholder);
                    }
                }
            }
            //---------------------------------------------------
            //当前按钮设为选中背景;
            v.setBackgroundResource(R.drawable.btn_on_area);
            //把此控件状态置为2,同时改变了当前区域;
            AreaHolder areaHolder = (AreaHolder) v.getTag();
            areaHolder.setStatus(2);
            v.setTag(areaHolder);
            //区域ID;
            MyGlobal.areaid_now = areaHolder.getAreaid();
            //----------------------------------------------------------
            getSql_device();
        }

    }

    class MyAreaAddClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SetAreaAdd newFragment = new SetAreaAdd();
            // Requires sqlHelper to be set before the add button is used.
            newFragment.set_area_add_show(MainActivity.this, getResources().getString(R.string.title_set_area_add), sqlHelper.db);

        }

    }

    /**
     * Handles taps on thermostat (type 1) key tiles. The tapped tile's TempKeyHolder holds status
     * (1 off, 2 on, 3 select) and key (1 mode, 2 up, 3 down, 4 power); display state lives in the
     * tags of the sibling tiles and is updated in place before the matching frame is sent.
     */
    class MyTempKeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            TempKeyHolder addItemHolder = null;
            if(v.getTag() instanceof TempKeyHolder)
                addItemHolder = (TempKeyHolder) v.getTag();
            // Tiles without a TempKeyHolder tag are ignored, so this listener can be attached to
            // any view.
            if(addItemHolder == null) return;

            if (addItemHolder.getType() == 1) {
                // With the unit off (status 1) only key 4 does anything; every other key on this
                // unit is ignored until it is powered on.
                if (addItemHolder.getStatus() == 1) {//断电
                    if (addItemHolder.getKey() == 4){//开关
                        sendData_power_temp(addItemHolder.getType(),0x81,0x00,addItemHolder.getId());
                        //按键下次为开
                        addItemHolder.setStatus(2);
                        // The holder is already the view's tag, so re-setting it keeps the same
                        // object; status 2 makes the next press go through the powered-on branch.
                        v.setTag(addItemHolder);

                        //开机后风速重置为1档，延时下发
                        List<View> allItemViews = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews.size();i ++){
                            View itemView_temp = allItemViews.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                // Each unit's tiles are matched by type and id together, so
                                // several units can share one layout; key 110 is the fan-speed
                                // tile.
                                if(itemViewHolder.getKey() == 110 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(R.drawable.temp_wind_1);
                                    itemViewHolder.setWindMode(1);
                                    itemView_temp.setTag(itemViewHolder);

                                    // The holder is copied into a final local because the
                                    // anonymous Runnable can only capture effectively final
                                    // variables.
                                    final TempKeyHolder keyHolder = addItemHolder;
                                    // The fan-speed reset is sent 100 ms after the power-on frame
                                    // rather than immediately, so the two frames do not go out
                                    // back to back; the Handler is bound to the calling thread's
                                    // looper, which is the UI thread in a click callback.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // 255 in a field of the standard frame leaves that
                                            // setting unchanged; only the third value, fan speed,
                                            // is set here, to 1 to match the tile just reset.
                                            sendData_standard_temp(keyHolder.getType(),0x85,0x00,keyHolder.getId(),255,255,1,255);
                                        }
                                    }, MyGlobal.delayTemp);
                                }
                            }
                        }
                    }
                }else if (addItemHolder.getStatus() == 2) {//通电
                    if (addItemHolder.getKey() == 1){//模式
                        List<View> allItemViews = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews.size();i ++){
                            View itemView_temp = allItemViews.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                // Key 109 is the work-mode tile; pressing the mode key flips it
                                // between 1 and 2 and sends the new mode in the first value of the
                                // frame, all others 255.
                                if(itemViewHolder.getKey() == 109 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    if(itemViewHolder.getWorkMode() == 1){
                                        //热
                                        itemView_temp.setBackgroundResource(R.drawable.temp_mode_cold);
                                        itemViewHolder.setWorkMode(2);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),2,255,255,255);
                                    }else if (itemViewHolder.getWorkMode() == 2){
                                        //冷
                                        itemView_temp.setBackgroundResource(R.drawable.temp_mode_hot);
                                        itemViewHolder.setWorkMode(1);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),1,255,255,255);
                                    }else{
                                        //mode=0 就默认热
                                        itemView_temp.setBackgroundResource(R.drawable.temp_mode_cold);
                                        itemViewHolder.setWorkMode(2);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),2,255,255,255);
                                    }
                                }
                            }
                        }

                    }else if (addItemHolder.getKey() == 2){//上调
                        //得到当前温度
                        int set_temp_now = 0;
                        // First pass only reads the current set-point from the key 103 tile; the
                        // layout is walked again below to redraw, because the new digits are not
                        // known until the clamp.
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    // If several tiles match, the last one in child order wins.
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }
                        //判断温度范围
                        set_temp_now = set_temp_now + 1;
                        // The thermostat range is clamped to 16..35 after the step, so an unfound
                        // set-point tile (set_temp_now left at 0) still yields 16 rather than 1,
                        // and repeated presses at either end resend the same bound.
                        if (set_temp_now < 16) set_temp_now = 16;
                        if (set_temp_now > 35) set_temp_now = 35;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        // getIdentifier returns 0 when no drawable has that name, and
                        // setBackgroundResource(0) then clears the tile's background instead of
                        // failing.
                        int resIdr_high = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        // Only the fourth value, the set-point, is changed; the other fields are
                        // 255 so the unit keeps its mode and fan speed.
                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 3){//下调
                        //得到当前温度
                        int set_temp_now = 0;
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }

                        //判断温度范围
                        set_temp_now = set_temp_now - 1;
                        if (set_temp_now < 16) set_temp_now = 16;
                        if (set_temp_now > 35) set_temp_now = 35;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        int resIdr_high = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("temp_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        //遍历显示所有条目
                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 4){//开关：依次切换风速，自动风速后再按则关机
                        List<View> allItemViews = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews.size();i ++){
                            View itemView_temp = allItemViews.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 110 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    // A fan mode outside 1..4 matches no branch, so the press
                                    // sends nothing and changes nothing.
                                    if(itemViewHolder.getWindMode() == 1){
                                        itemView_temp.setBackgroundResource(R.drawable.temp_wind_2);
                                        itemViewHolder.setWindMode(2);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,2,255);
                                    }else if (itemViewHolder.getWindMode() == 2){
                                        itemView_temp.setBackgroundResource(R.drawable.temp_wind_3);
                                        itemViewHolder.setWindMode(3);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,3,255);
                                    }else if (itemViewHolder.getWindMode() == 3){
                                        itemView_temp.setBackgroundResource(R.drawable.temp_wind_auto);
                                        itemViewHolder.setWindMode(4);
                                        itemView_temp.setTag(itemViewHolder);

                                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,4,255);
                                    }else if (itemViewHolder.getWindMode() == 4){
                                        // 0x80 is sent for power-off here and 0x81 for power-on
                                        // above; the tapped tile's status becomes 1 so its next
                                        // press powers on again.
                                        sendData_power_temp(addItemHolder.getType(),0x80,0x00,addItemHolder.getId());

                                        //按键下次为关
                                        addItemHolder.setStatus(1);
                                        v.setTag(addItemHolder);
                                    }
                                }
                            }
                        }
                    }

                }else if (addItemHolder.getStatus() == 3){
                    // Status 3 sends only the select frame with command 0x45, whatever key was
                    // pressed.
                    sendData_select_temp(addItemHolder.getType(),0x45,0x00,addItemHolder.getId());
                }
            }

        }
    }

    /**
     * Long-press on a unit tile opens the edit dialog for that unit's type and id; true is
     * returned even when the tag is not a TempHolder, so the long press is always consumed and no
     * click follows.
     */
    class MyTempEditClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {

            TempHolder addItemHolder = null;
            if(v.getTag() instanceof TempHolder)
                addItemHolder = (TempHolder) v.getTag();
            if(addItemHolder == null) return true;
            SetTempEdit set_temp_edit_show = new SetTempEdit();
            // Uses sqlHelper.db directly, so sqlHelper must be set before any tile can be
            // long-pressed.
            set_temp_edit_show.set_temp_edit_show(MainActivity.this, getResources().getString(R.string.title_set_temp_edit),sqlHelper.db,addItemHolder.getType(),addItemHolder.getId());
            return true;
        }
    }

    /**
     * Opens the add dialog for the area held in MyGlobal.areaid_now at the moment of the tap.
     */
    class MyTempAddClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetTempAdd set_temp_add_show = new SetTempAdd();
            set_temp_add_show.set_temp_add_show(MainActivity.this, getResources().getString(R.string.title_set_temp_add),sqlHelper.db,MyGlobal.areaid_now);
        }
    }

    /**
     * Handles taps on air unit (type 2) key tiles; same status and key scheme as the thermostat,
     * except the mode key does nothing and power toggles directly without stepping fan speed.
     */
    class MyAirKeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            TempKeyHolder addItemHolder = null;
            if(v.getTag() instanceof TempKeyHolder)
                addItemHolder = (TempKeyHolder) v.getTag();
            if(addItemHolder == null) return;

            if (addItemHolder.getType() == 2) {
                if (addItemHolder.getStatus() == 1) {//断电
                    if (addItemHolder.getKey() == 4){//开关
                        sendData_power_temp(addItemHolder.getType(),0x81,0x00,addItemHolder.getId());
                        //按键下次为开
                        addItemHolder.setStatus(2);
                        v.setTag(addItemHolder);
                    }
                }else if (addItemHolder.getStatus() == 2) {//通电
                    // Mode key is accepted but deliberately ignored for this unit type.
                    if (addItemHolder.getKey() == 1){//模式：不处理

                    }else if (addItemHolder.getKey() == 2){//上调
                        //得到当前温度
                        int set_temp_now = 0;
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }
                        //判断温度范围
                        set_temp_now = set_temp_now + 1;
                        // The air unit uses a wider range than the thermostat, 5..50, clamped
                        // after the step; a set-point of 50 gives tens digit 5, so an air_num_5
                        // drawable is needed.
                        if (set_temp_now < 5) set_temp_now = 5;
                        if (set_temp_now > 50) set_temp_now = 50;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        int resIdr_high = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 3){//下调
                        //得到当前温度
                        int set_temp_now = 0;
                        List<View> allItemViews0 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews0.size();i ++){
                            View itemView_temp = allItemViews0.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    set_temp_now = itemViewHolder.getSetTemp();
                                }
                            }
                        }

                        //判断温度范围
                        set_temp_now = set_temp_now - 1;
                        if (set_temp_now < 5) set_temp_now = 5;
                        if (set_temp_now > 50) set_temp_now = 50;

                        //控制字节1的十位
                        int set_temp_now_high = set_temp_now/10;
                        int resIdr_high = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_high), "drawable", getPackageName());

                        //控制字节2的个位
                        int set_temp_now_low = set_temp_now % 10;
                        int resIdr_low = getResources().getIdentifier("air_num_" + String.valueOf(set_temp_now_low), "drawable", getPackageName());

                        //遍历显示所有条目
                        List<View> allItemViews1 = ViewBuilder.getAllChildViews((WarpLinearLayout) tempFragment.getView().findViewById(R.id.warpLinearLayout_temp));
                        for(int i = 0;i < allItemViews1.size();i ++){
                            View itemView_temp = allItemViews1.get(i);
                            TempKeyHolder itemViewHolder = null ;
                            if(itemView_temp.getTag() instanceof TempKeyHolder)
                                itemViewHolder = (TempKeyHolder) itemView_temp.getTag();
                            if(itemViewHolder != null){
                                //十位温度
                                if(itemViewHolder.getKey() == 101 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_high);
                                }
                                //个位温度
                                if(itemViewHolder.getKey() == 102 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemView_temp.setBackgroundResource(resIdr_low);
                                }
                                //更新TAG
                                if(itemViewHolder.getKey() == 103 && itemViewHolder.getType() == addItemHolder.getType()  &&
                                        itemViewHolder.getId() == addItemHolder.getId()){
                                    itemViewHolder.setSetTemp(set_temp_now);
                                    itemView_temp.setTag(itemViewHolder);
                                }
                            }

                        }

                        sendData_standard_temp(addItemHolder.getType(),0x85,0x00,addItemHolder.getId(),255,255,255,set_temp_now);
                    }else if (addItemHolder.getKey() == 4){//开关
                        // Power-off is sent on the first press, unlike the thermostat's fan-speed
                        // cycle.
                        sendData_power_temp(addItemHolder.getType(),0x80,0x00,addItemHolder.getId());

                        //按键下次为关
                        addItemHolder.setStatus(1);
                        v.setTag(addItemHolder);
                    }

                }else if (addItemHolder.getStatus() == 3){
                    // As with the thermostat, status 3 only sends the select frame with command
                    // 0x45.
                    sendData_select_temp(addItemHolder.getType(),0x45,0x00,addItemHolder.getId());
                }
            }

        }
    }

    class MySetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SetSet setSet_new = new SetSet();
            // The title comes from resources and the communication object from MyGlobal. Both are
            // read at click time, not when the listener is created.
            setSet_new.set_set_show(MainActivity.this,getResources().getString(R.string.title_set_set),sqlHelper.db,MyGlobal.communicate);
        }
    }

    class MyDeviceKeyLongClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            DeviceKeyHolder deviceKeyHolder = null;
            // A view without a DeviceKeyHolder tag opens no dialog, but the long click is still
            // consumed.
            if (v.getTag() instanceof DeviceKeyHolder) {
                deviceKeyHolder = (DeviceKeyHolder) v.getTag();
            }
            if (deviceKeyHolder != null) {
                SetDeviceKey setDeviceKey_new = new SetDeviceKey();
                // Every field of the holder is passed by value, so the dialog works on a snapshot
                // taken at the time of the long press.
                setDeviceKey_new.set_device_key_show(MainActivity.this, getResources().getString(R.string.title_set_device_key),
                        sqlHelper.db, deviceKeyHolder.getDeviceidkey(), deviceKeyHolder.getType(), deviceKeyHolder.getId(), deviceKeyHolder.getKey(),
                        deviceKeyHolder.getKeyname());
            }
            // Returning true consumes the long click, so the short-click listener on the same key
            // does not also fire.
            return true;
        }
    }

    // Status 1 = key off, 2 = key on, 3 = read status; 130 is sent for "on", 129 for "off".
    class MyDeviceKeyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            DeviceKeyHolder deviceKeyHolder = null;
            // instanceof is false for a null tag, so an untagged view ends up with a null holder
            // and is ignored.
            if (v.getTag() instanceof DeviceKeyHolder) {
                deviceKeyHolder = (DeviceKeyHolder) v.getTag();
            }
            if (deviceKeyHolder != null) {
                if (deviceKeyHolder.getStatus() == 1) {
                    if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 1) {
                        // The cast requires the clicked view to be a TextView. Any other view type
                        // throws ClassCastException here.
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        // Type 24 with key 1 goes through sendData_keyNum_response with fixed
                        // arguments 0 and 128 instead of sendData_standard with the key number.
                        sendData_keyNum_response(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), 0, 128,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 18) {
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        // Type 24 with key 18 passes 18 and 1 as the key arguments. All other keys
                        // of type 24 fall through to the generic branches below.
                        sendData_keyNum_response(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), 18, 1,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getKey() == 33 || deviceKeyHolder.getKey() == 36) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        // release the key again after 200 ms
                        final DeviceKeyHolder d = deviceKeyHolder;
                        // new Handler() binds to the Looper of the calling thread. onClick runs on
                        // the main thread, so the delayed release also runs there, 200 ms after
                        // the press.
                        Handler mHandler = new Handler();
                        // The runnable sends the release (129) for a copy of the holder, since the
                        // anonymous class can only capture a final local. The holder stays at
                        // status 2 and the view stays drawn as on after the release is sent.
                        mHandler.postDelayed(new Runnable() {
                                                 @Override
                                                 public void run() {
                                                     sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                                                 }
                                             },MyGlobal.delayDimmer);
                    }
                    else if (deviceKeyHolder.getKey() == 34 || deviceKeyHolder.getKey() == 37) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 35 || deviceKeyHolder.getKey() == 38) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        final DeviceKeyHolder d = deviceKeyHolder;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                            }
                        },MyGlobal.delayDimmer);
                    }
                    else if (deviceKeyHolder.getKey() == 49 || deviceKeyHolder.getKey() == 52) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 50 || deviceKeyHolder.getKey() == 53) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 51 || deviceKeyHolder.getKey() == 54) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                }
                else if (deviceKeyHolder.getStatus() == 2) {
                    if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 1) {
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        // This is the off counterpart of the key 1 press. It uses the same fixed 0
                        // and 128, with 129 in place of 130.
                        sendData_keyNum_response(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), 0, 128,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getType() == 24 && deviceKeyHolder.getKey() == 18) {
                        TextView key_TV = (TextView)v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_keyNum_response(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), 18, 1,
                                0, 0);
                    }
                    else if (deviceKeyHolder.getKey() == 33 || deviceKeyHolder.getKey() == 36) {
                        // For keys 33/36 a click in state 2 still sends 130 and then 129 after 200
                        // ms. Every click is a momentary pulse, whatever the stored status.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        final DeviceKeyHolder d = deviceKeyHolder;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                            }
                        },MyGlobal.delayDimmer);
                    }
                    else if (deviceKeyHolder.getKey() == 34 || deviceKeyHolder.getKey() == 37) {
                        // Keys 34/37 toggle. State 1 sends 130, state 2 sends 129, with no delayed
                        // release.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 35 || deviceKeyHolder.getKey() == 38) {
                        // Keys 35/38 behave like 33/36: they pulse on every click and remain
                        // marked as on.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_on);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOn));
                        deviceKeyHolder.setStatus(2);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 130, deviceKeyHolder.getId(), deviceKeyHolder.getKey());

                        final DeviceKeyHolder d = deviceKeyHolder;
                        Handler mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendData_standard(d.getType(), 129, d.getId(), d.getKey());
                            }
                        },MyGlobal.delayDimmer);
                    }
                    else if (deviceKeyHolder.getKey() == 49 || deviceKeyHolder.getKey() == 52) {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 50 || deviceKeyHolder.getKey() == 53) {
                        // Keys 50/53 end in status 1 and send 129 from either state, so they never
                        // show as on.
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else if (deviceKeyHolder.getKey() == 51 || deviceKeyHolder.getKey() == 54) {
                        // Keys 51/54 and the default branch toggle between on (130) and off (129).
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                    else {
                        TextView key_TV = (TextView) v;
                        key_TV.setBackgroundResource(R.drawable.back_key_off);
                        key_TV.setTextColor(getResources().getColor(R.color.myColorOff));
                        deviceKeyHolder.setStatus(1);
                        key_TV.setTag(deviceKeyHolder);
                        sendData_standard(deviceKeyHolder.getType(), 129, deviceKeyHolder.getId(), deviceKeyHolder.getKey());
                    }
                }
                else if (deviceKeyHolder.getStatus() == 3) {
                    // Status 3 only sends request 69. It changes neither the view nor the stored
                    // status.
                    sendData_select(deviceKeyHolder.getType(), 69, deviceKeyHolder.getId());
                }
            }
        }
    }

    class MyDeviceDeleteClickListener implements View.OnLongClickListener {
        @Override
        public boolean onLongClick(View v) {
            DeviceHolder deviceHolder = null;
            boolean isTrue = true;
            if (v.getTag() instanceof DeviceHolder) {
                deviceHolder = (DeviceHolder) v.getTag();
            }
            if (deviceHolder != null) {
                SetDeviceDelete setDeviceDelete_new = new SetDeviceDelete();
                setDeviceDelete_new.set_device_delete_show(MainActivity.this, getResources().getString(R.string.title_set_device_delete),
                        sqlHelper.db, deviceHolder.getDeviceid());
            }
            // isTrue is never changed, so every long click is consumed even when the tag is not a
            // DeviceHolder.
            return isTrue;
        }
    }
}
