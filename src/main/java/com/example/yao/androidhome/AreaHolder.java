/*
 * Carries one area's id, name and integer status. The package-private constructor sets all three
 * together, and plain setters and getters then change or read them one at a time.
 */
package com.example.yao.androidhome;

public class AreaHolder {
    private int areaid = 0;
    private String areaname = "";
    private int status = 0;

    AreaHolder(int mAreaid, String mAreaname, int mStatus){
        areaid = mAreaid;
        areaname = mAreaname;
        status = mStatus;
    }


    public void setAreaid(int mAreaid){
        areaid = mAreaid;
    }
    public int getAreaid(){
        return areaid;
    }
    public void setAreaname(String mAreaname){
        areaname = mAreaname;
    }
    public String getAreaname(){
        return areaname;
    }
    public void setStatus(int mStatus){
        status = mStatus;
    }
    public int getStatus(){
        return status;
    }
}
