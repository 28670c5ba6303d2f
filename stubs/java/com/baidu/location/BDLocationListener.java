// Stand-in for the Baidu Location SDK (not served by any registry): the position is a device reading, so this reports a fixed position taken from a setting.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
