/*
 * Carries three integers, ID, TYPE and MODEL. The package-private constructor sets them together,
 * and plain getters and setters read or change them one at a time.
 */
package com.example.yao.androidhome;

public class SelectData {

    private int ID = 0;
    private int TYPE = 0;
    private int MODEL = 0;

    SelectData(int mID, int mTYPE, int mMODEL){
        ID = mID;
        TYPE = mTYPE;
        MODEL = mMODEL;
    }

    public void setID(int mID){
        ID = mID;
    }
    public int getID(){
        return ID;
    }
    public void setTYPE(int mTYPE){
        TYPE = mTYPE;
    }
    public int getTYPE(){
        return TYPE;
    }
    public void setMODEL(int mMODEL){
        MODEL = mMODEL;
    }
    public int getMODEL(){
        return MODEL;
    }
}
