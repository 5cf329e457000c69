/*
 * Pairs a device id with the id of its area. The package-private constructor sets both, and plain
 * setters and getters change or read them.
 */
package com.example.yao.androidhome;

public class DeviceHolder {

    private int areaid = 0;
    private int deviceid = 0;

    DeviceHolder(int mAreaid, int mDeviceid){
        areaid = mAreaid;
        deviceid = mDeviceid;
    }

    public void setAreaid(int mAreaid){
        areaid = mAreaid;
    }
    public int getAreaid(){
        return areaid;
    }
    public void setDeviceid(int mDeviceid){
        deviceid = mDeviceid;
    }
    public int getDeviceid(){
        return deviceid;
    }

}
