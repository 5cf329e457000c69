/*
 * Holds one communication string, which is empty until setCommunicate stores a value.
 */
package com.example.yao.androidhome;

public class CommunicateData {

    private String communicate = "";

    public void setCommunicate(String mCommunicate){
        this.communicate = mCommunicate;
    }

    public String getCommunicate(){
        return communicate;
    }

}
