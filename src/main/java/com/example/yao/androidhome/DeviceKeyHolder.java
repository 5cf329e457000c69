/*
 * Carries one device key: its area and device ids, the string deviceidkey, the integers type, id
 * and key, the name keyname, and a status. The package-private constructor sets all eight fields
 * at once, and each field has its own plain setter and getter.
 */
package com.example.yao.androidhome;

public class DeviceKeyHolder {

    private int areaid = 0;
    private int deviceid = 0;
    private String deviceidkey = "";
    private int type = 0;
    private int id = 0;
    private int key = 0;
    private String keyname = "";
    private int status = 0;

    /**
     * The arguments are positional and follow the field order. Six of them are int, so passing two
     * of them in swapped order still compiles, and the values silently land in the wrong fields.
     */
    DeviceKeyHolder(int mAreaid, int mDeviceid, String mDeviceidkey, int mType, int mId, int mKey,
                    String mKeyname, int mStatus){

        areaid = mAreaid;
        deviceid = mDeviceid;
        deviceidkey = mDeviceidkey;
        type = mType;
        id = mId;
        key = mKey;
        keyname = mKeyname;
        status = mStatus;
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
    public void setDeviceidkey(String mDeviceidkey){
        deviceidkey = mDeviceidkey;
    }
    public String getDeviceidkey(){
        return deviceidkey;
    }
    public void setType(int mType){
        type = mType;
    }
    public int getType(){
        return type;
    }
    public void setId(int mId){
        id = mId;
    }
    public int getId(){
        return id;
    }
    public void setKey(int mKey){
        key = mKey;
    }
    public int getKey(){
        return key;
    }
    public void setKeyname(String mKeyname){
        keyname = mKeyname;
    }
    public String getKeyname(){
        return keyname;
    }
    public void setStatus(int mStatus){
        status = mStatus;
    }
    public int getStatus(){
        return status;
    }


}
