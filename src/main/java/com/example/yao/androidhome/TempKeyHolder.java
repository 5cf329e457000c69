/*
 * A mutable record of ten int values, each starting at 0, with one getter and one setter per field
 * and no range checks. TempTime finds these holders as view tags and reads their type, status and
 * key, so a change made through a setter is used on its next redraw.
 */
package com.example.yao.androidhome;

public class TempKeyHolder {
    private int type = 0;
    private int id = 0;
    private int workMode = 0;
    private int lockMode = 0;
    private int windMode = 0;
    private int setTemp = 0;
    private int currentTemp = 0;
    private int valve = 0;
    private int key = 0;
    private int status = 0;

    /**
     * Package-private, so only code in this package builds holders. All ten parameters are ints,
     * so arguments passed in the wrong order still compile and land in the wrong fields.
     */
    TempKeyHolder( int mType, int mId, int mWorkMode, int mLockMode, int mWindMode, int mSetTemp, int mCurrentTemp, int mValve, int mKey, int mStatus ){
        type = mType;
        id = mId;
        workMode = mWorkMode;
        lockMode = mLockMode;
        windMode = mWindMode;
        setTemp = mSetTemp;
        currentTemp = mCurrentTemp;
        valve = mValve;
        key = mKey;
        status = mStatus;
    }

    public void setType( int mType ){
        type = mType;
    }
    public int getType(){
        return type;
    }

    public void setId( int mId ){
        id = mId;
    }
    public int getId(){
        return id;
    }

    public void setWorkMode( int mWorkMode ){
        workMode = mWorkMode;
    }
    public int getWorkMode(){
        return  workMode;
    }

    public void setLockMode( int mLockMode ){
        lockMode = mLockMode;
    }
    public int getLockMode(){
        return  lockMode;
    }

    public void setWindMode( int mWindMode ){
        windMode = mWindMode;
    }
    public int getWindMode() {
        return  windMode;
    }

    public void setSetTemp( int mSetTemp ){
        setTemp = mSetTemp;
    }
    public int getSetTemp(){
        return setTemp;
    }

    public void setCurrentTemp( int mCurrentTemp ){
        currentTemp = mCurrentTemp;
    }
    public int getCurrentTemp(){
        return currentTemp;
    }

    public void setValve( int mValve ){
        valve = mValve;
    }
    public int getValve(){
        return valve;
    }

    public void setKey( int mKey ){
        key= mKey;
    }
    public int getKey() {
        return key;
    }

    public void setStatus( int mStatus ){
        status = mStatus;
    }
    public int getStatus(){
        return status;
    }

}
