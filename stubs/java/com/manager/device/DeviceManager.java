// Stand-in for the XM camera SDK's DeviceManager (vendor SDK, not served by any registry): a
// plain device. Login succeeds for any non-empty serial; the LAN search finds the cameras named by
// the system property dzwh.xm.cameras (comma-separated serials, none if unset). Login and config
// answers come on the main thread; the search answers on its own thread.
package com.manager.device;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.manager.db.XMDevInfo;
import com.manager.device.config.DevConfigManager;
import com.manager.device.media.monitor.MonitorManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceManager {

    private static final DeviceManager INSTANCE = new DeviceManager();

    private final Map<String, DevConfigManager> configManagers = new HashMap<>();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    public void setTimeOut(int timeOut) {
    }

    @SuppressWarnings("unchecked")
    public void loginDev(String devId, String userName, String pwd, OnDevManagerListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(devId)) {
                listener.onFailed(devId, 0, null, -1);
            } else {
                listener.onSuccess(devId, 0, new XMDevInfo(devId, devId));
            }
        });
    }

    public MonitorManager createMonitorPlayer(ViewGroup playView, String devId) {
        return new MonitorManager(playView, devId);
    }

    public DevConfigManager getDevConfigManager(String devId) {
        DevConfigManager manager = configManagers.get(devId);
        if (manager == null) {
            manager = new DevConfigManager(devId);
            configManagers.put(devId, manager);
        }
        return manager;
    }

    public void searchLanDevice(OnSearchLocalDevListener listener) {
        new Thread(() -> {
            List<XMDevInfo> list = new ArrayList<>();
            String cameras = System.getProperty("dzwh.xm.cameras", "");
            for (String serial : cameras.split(",")) {
                if (!serial.trim().isEmpty()) {
                    list.add(new XMDevInfo(serial.trim(), serial.trim()));
                }
            }
            listener.onSearchLocalDevResult(list);
        }).start();
    }

    public interface OnDevManagerListener<T> {
        void onSuccess(String devId, int operationType, T result);

        void onFailed(String devId, int msgId, String jsonName, int errorId);
    }

    public interface OnSearchLocalDevListener {
        void onSearchLocalDevResult(List<XMDevInfo> list);
    }
}
