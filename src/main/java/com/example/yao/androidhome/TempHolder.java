package com.example.yao.androidhome;

/**
 * Tag of a thermostat or air-conditioner tile: its area, type (1 or 2) and id.
 */
public class TempHolder {
    private int areaid = 0;
    private int type = 0;
    private int id = 0;

    /**
     * The area id is stored, but only type and id have getters.
     */
    TempHolder(int mAreaid, int mType, int mId){
        areaid = mAreaid;
        type = mType;
        id = mId;
    }

    public int getType(){
        return type;
    }
    public int getId(){
        return id;
    }
}
