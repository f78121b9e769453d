package com.lansavik.dzwh.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Wi-Fi helpers for linking cars and cameras: the current network, joining a WPA2 access point
 * (before Android 10) and leaving it.
 */
public class WIfiApUtils {

    public interface CallBack {
        void connnectResult(boolean isSuccess);
    }

    private static WifiManager wifiManager(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wm = wifiManager(context);
        return wm != null && wm.isWifiEnabled();
    }

    /**
     * Name of the Wi-Fi network the phone is on, "" when there is none.
     */
    public static String scan(Context context) {
        WifiManager wm = wifiManager(context);
        if (wm == null) {
            return "";
        }
        WifiInfo info = wm.getConnectionInfo();
        return info == null ? "" : cleanSsid(info.getSSID());
    }

    /**
     * True when the phone is on a network whose name starts with ssid.
     */
    public static boolean isConnected(Context context, String ssid) {
        String current = scan(context);
        return !TextUtils.isEmpty(ssid) && !TextUtils.isEmpty(current) && current.startsWith(ssid);
    }

    /**
     * Joins the WPA2 network whose name is ssid, or starts with ssid when such a network is in
     * the last scan, and reports whether the join was accepted.
     */
    @SuppressWarnings("deprecation")
    public static void connectWifiApByNameAndPwd(Context context, String ssid, String pwd, CallBack callBack) {
        WifiManager wm = wifiManager(context);
        boolean result = false;
        if (wm != null) {
            String target = ssid;
            List<ScanResult> results = wm.getScanResults();
            if (results != null) {
                for (ScanResult r : results) {
                    if (r.SSID != null && r.SSID.startsWith(ssid)) {
                        target = r.SSID;
                        break;
                    }
                }
            }
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + target + "\"";
            config.preSharedKey = "\"" + pwd + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            int netId = wm.addNetwork(config);
            if (netId != -1) {
                wm.disconnect();
                result = wm.enableNetwork(netId, true);
                wm.reconnect();
            }
        }
        if (callBack != null) {
            callBack.connnectResult(result);
        }
    }

    /**
     * Leaves the current Wi-Fi network.
     */
    @SuppressWarnings("deprecation")
    public static void disconnectWifi(Context context) {
        WifiManager wm = wifiManager(context);
        if (wm == null) {
            return;
        }
        WifiInfo info = wm.getConnectionInfo();
        if (info != null && info.getNetworkId() != -1) {
            wm.disableNetwork(info.getNetworkId());
        }
        wm.disconnect();
    }

    private static String cleanSsid(String ssid) {
        if (ssid == null || "<unknown ssid>".equals(ssid)) {
            return "";
        }
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }
}
