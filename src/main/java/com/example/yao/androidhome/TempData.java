/*
 * Holds three Integer lists that are stored independently of each other. Each setter copies its
 * argument into a new ArrayList, so later edits to the caller's list do not show here. Getters
 * return the stored list itself, which is null until set.
 */
package com.example.yao.androidhome;

import java.util.ArrayList;
import java.util.List;

public class TempData {
    private List<Integer> list_area_id = null;
    private List<Integer> list_type = null;
    private List<Integer> list_id = null;

    public void setListAreaId( List<Integer> mList_area_id ){
        list_area_id = new ArrayList<>( mList_area_id );
    }

    public List<Integer> getListAreaId(){
        return list_area_id;
    }

    public void setListType( List<Integer> mList_type ){
        list_type = new ArrayList<>( mList_type );
    }

    public List<Integer> getListType(){
        return list_type;
    }

    public void setListId( List<Integer> mList_id ){
        list_id = new ArrayList<>( mList_id );
    }

    public List<Integer> getListId(){
        return list_id;
    }

}
