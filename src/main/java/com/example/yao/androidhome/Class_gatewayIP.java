/*
 * Reads the Wi-Fi DHCP gateway address and formats it as dotted-decimal text.
 */
package com.example.yao.androidhome;

import android.content.Context;
import android.net.wifi.WifiManager;

public class Class_gatewayIP {
	
	/**
	 * Takes the octets from the lowest byte upward, so 0x0101A8C0 becomes 192.168.1.1. The int
	 * gateway is widened to long with sign extension, but each shifted value is masked to 8 bits,
	 * so the high bytes still print correctly.
	 */
	private String long2ip(long mlong) {  
        StringBuffer str = new StringBuffer();
        str.append(String.valueOf((mlong & 0x000000FF)));  
        str.append('.');
        str.append(String.valueOf((mlong >> 8 & 0x000000FF)));
        str.append('.');  
        str.append(String.valueOf((mlong >> 16 & 0x000000FF))); 
        str.append('.');  
        str.append(String.valueOf((mlong >> 24 & 0x000000FF)));  
        return str.toString();  
    }
	
	public String Get_GatewayIpS(Context context) {

        //wifi管理器
    	WifiManager mWifiManager = (WifiManager)context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    	//wifi的网关
    	long gateway_i = mWifiManager.getDhcpInfo().gateway;
        return long2ip(gateway_i);
    }
}
