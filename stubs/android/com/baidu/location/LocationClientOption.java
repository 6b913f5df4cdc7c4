/*
 * Stand-in for the Baidu location SDK's request options (not served): kept, not acted on, since
 * the position comes from a setting.
 */
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String addrType;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }
}
