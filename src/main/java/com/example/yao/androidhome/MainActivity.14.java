package com.example.yao.androidhome;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainActivity extends AppCompatActivity{

    public SqlHelper sqlHelper = null;
    public Class_485 class_485 = null;
    public Class_socket_tcp class_socket_tcp = null;
    public Class_socket_udp class_socket_udp = null;

    public Fragment deviceFragment = null;
    public Fragment tempFragment = null;

    private List<SelectData> list_SelectData_global = null;

    private int times_global = 0;                                    //当前读取数据组序号，从1开始计数;
    private long timeout_global = 500;                               //监测的间隔,单位毫秒;
    /*----------------------------------------------------*/
    private int i1_global = 0;                                        //监测列表循环，初值设为0;
    private int length1_global = 0;                                   //监测列表的长度;
    private List<SelectData> list_SelectData1_global = null;          //查询列表;
    /*----------------------------------------------------*/
    private int i2_global = 0;                                        //监测列表循环，初值设为0;
    private int length2_global = 0;                                   //监测列表的长度;
    private List<SelectData> list_SelectData2_global = null;          //查询列表;
    /*----------------------------------------------------*/
    private int i3_global = 0;                                        //监测列表循环，初值设为0;
    private int length3_global = 0;                                   //监测列表的长度;
    private List<SelectData> list_SelectData3_global = null;          //查询列表;
    /*----------------------------------------------------*/
    private final Handler handler1_timeout = new Handler();
    private final Handler handler2_timeout = new Handler();
    private final Handler handler3_timeout = new Handler();

    private void sendData_standard_temp(int i0,int i1,int i2,int i3,int i4,int i5,int i6,int i7)//发送空调协议方法;
    {
        byte[] data = null;
        if (MyGlobal.communicate.equals("485")) {

            // The frame is the eight values followed by one check byte, the low 8 bits of their
            // sum. For example, 1..8 sum to 36, giving 0x24, and a sum of 300 keeps only 44.
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_485 != null)
                class_485.Send485(data);
        } else if (MyGlobal.communicate.equals("TCP")) {
            // Same 9-byte frame as the 485 branch, so both wired transports carry identical bytes.
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_socket_tcp != null)
                class_socket_tcp.SendTcp(data);

        } else if (MyGlobal.communicate.equals("UDP")) {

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
                for (int i = 0; i < 3; i++) {
                    Thread.sleep(0);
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
        if (MyGlobal.communicate.equals("485")) {

            // Check byte is the low 8 bits of the sum of the eight values, as in the standard
            // frame.
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_485 != null)
                class_485.Send485(data);
        } else if (MyGlobal.communicate.equals("TCP")) {
            data = new byte[]{(byte) i0, (byte) i1, (byte) i2, (byte) i3, (byte) i4, (byte) i5, (byte) i6, (byte) i7,
                    (byte) (i0 + i1 + i2 + i3 + i4 + i5 + i6 + i7)};
            if (class_socket_tcp != null)
                class_socket_tcp.SendTcp(data);

        } else if (MyGlobal.communicate.equals("UDP")) {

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
                for (int i = 0; i < 3; i++) {
                    Thread.sleep(0);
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

    private void Update_State_Ray(byte data0, byte data1, byte data2, byte data3, byte data4, byte data5, byte data6, byte data7, byte data8, byte data9, byte data10)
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

    class MyAreaDeleteClickListener implements View.OnLongClickListener {

        @Override
        public boolean onLongClick(View v) {

            AreaHolder areaHolder = null;
            if (v.getTag() instanceof AreaHolder) {
                areaHolder = (AreaHolder) v.getTag();
            }
            if (areaHolder != null) {
                int ID_Edit = areaHolder.getAreaid();
                String AreaName_Edit = areaHolder.getAreaname();

                SetAreaEdit newFragment = new SetAreaEdit();
                newFragment.set_area_edit_show(MainActivity.this, getResources().getString(R.string.title_set_area_edit), sqlHelper.db, ID_Edit, AreaName_Edit);
            }

            // Returning true consumes the long press, so a plain click does not also fire.
            return true;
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
}
