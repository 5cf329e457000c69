package com.example.yao.androidhome;

/**
 * Per-view state stored as a View tag; TempTime reads type, status and key to decide which views
 * show clock digits.
 */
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
     * Arguments are assigned in order: type, id, work, lock, wind, set, current, valve, key,
     * status.
     */
    TempKeyHolder( int mode_1, int mode_2, int work, int lock, int wind, int set, int current, int temp_valve, int param, int param2 ){
        type = mode_1;
        id = mode_2;
        workMode = work;
        lockMode = lock;
        windMode = wind;
        setTemp = set;
        currentTemp = current;
        valve = temp_valve;
        key = param;
        status = param2;
    }

    public void setType( int param ){
        type = param;
    }
    public int getType(){
        return type;
    }

    public void setId( int param ){
        id = param;
    }
    public int getId(){
        return id;
    }

    public void setWorkMode( int param ){
        workMode = param;
    }
    public int getWorkMode(){
        return  workMode;
    }

    public void setLockMode( int param ){
        lockMode = param;
    }
    public int getLockMode(){
        return  lockMode;
    }

    public void setWindMode( int param ){
        windMode = param;
    }
    public int getWindMode() {
        return  windMode;
    }

    public void setSetTemp( int param ){
        setTemp = param;
    }
    public int getSetTemp(){
        return setTemp;
    }

    public void setCurrentTemp( int param ){
        currentTemp = param;
    }
    public int getCurrentTemp(){
        return currentTemp;
    }

    public void setValve( int param ){
        valve = param;
    }
    public int getValve(){
        return valve;
    }

    public void setKey( int param ){
        key= param;
    }
    public int getKey() {
        return key;
    }

    public void setStatus( int param ){
        status = param;
    }
    public int getStatus(){
        return status;
    }

}
