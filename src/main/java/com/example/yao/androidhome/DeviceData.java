/*
 * Holds area ids and device ids as two lists. Each setter keeps a new ArrayList copy of its
 * argument, and each getter returns that stored list, or null before the first set.
 */
package com.example.yao.androidhome;

import java.util.ArrayList;
import java.util.List;

public class DeviceData {

    private List<Integer> list_area_id = null;
    private List<Integer> list_device_id = null;

    public void setListAreaId(List<Integer> mList_area_id) {
        this.list_area_id = new ArrayList<>(mList_area_id);
    }

    public List<Integer> getListAreaId() {
        return list_area_id;
    }

    public void setListDeviceId(List<Integer>mList_device_id) {
        this.list_device_id = new ArrayList<>(mList_device_id);
    }

    public List<Integer> getListDeviceId(){
        return list_device_id;
    }

}
