/*
 * Holds area ids and area names as two lists. Each setter stores a new ArrayList copy of its
 * argument, and each getter returns that stored list, or null before the first set.
 */
package com.example.yao.androidhome;

import java.util.ArrayList;
import java.util.List;

public class AreaData {

    private List<Integer> list_area_id = null;
    private List<String> list_area_name = null;

    public void setListAreaId(List<Integer> mList_area_id) {
        this.list_area_id = new ArrayList<>(mList_area_id);
    }

    public List<Integer> getListAreaId() {
        return list_area_id;
    }

    public void setListAreaName(List<String>mList_area_name) {
        this.list_area_name = new ArrayList<>(mList_area_name);
    }

    public List<String> getListAreaName(){
        return list_area_name;
    }
}
