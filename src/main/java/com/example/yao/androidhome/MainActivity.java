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
    public void onBackPressed() {
        super.onBackPressed() ;
        // The exit flag is set before the process is killed.
        MyGlobal.AppExitFlag = true ;
        int pid = android.os.Process.myPid() ;
        android.os.Process.killProcess(pid) ;
    }
    
    class MySetClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // A new SetSet is built on each click, with the current database and the value in
            // MyGlobal.communicate.
            SetSet setSet = new SetSet() ;
            setSet.set_set_show(MainActivity.this, getResources().getString(R.string.title_set_set), sqlHelper.db, MyGlobal.communicate) ;
        }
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
        List<Fragment> list_fragments = new ArrayList<>(); ;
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
                    CommunicateData communicateData = new CommunicateData() ;
                    communicateData.setCommunicate(communicate);
                    // The query runs on a worker thread. The result goes back through mHandler as
                    // what 0, so displayCommunicate runs on the main thread.
                    Message msg=new Message();
                    msg.what=0;
                    msg.obj = communicateData ;
                    mHandler.sendMessage(msg);
                }catch (Exception e){
                    e.printStackTrace(); ;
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
                    e.printStackTrace(); ;
                }
            }
        } ;
        new Thread(r).start();
    }

}
