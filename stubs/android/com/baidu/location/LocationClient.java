/*
 * Stand-in for the Baidu location SDK's client (a device service, not served). It reports the
 * position given by the system properties location.lat, location.lng, location.province and
 * location.city, once, on the main thread, after start(). With no location.lat set there is no fix
 * and nothing is reported.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        String lat = System.getProperty("location.lat");
        if (lat == null) {
            return;
        }
        final BDLocation location = new BDLocation(Double.parseDouble(lat),
                Double.parseDouble(System.getProperty("location.lng", "0")),
                System.getProperty("location.province"), System.getProperty("location.city"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    /** Nothing runs between reports: a report not yet made goes only to the listeners still registered. */
    public void stop() {
    }
}
