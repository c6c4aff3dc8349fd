/*
 * Answer of a device location request: the place and coordinates, or an error code.
 */
package com.common.common.managers;

public interface LocationCallback {
    void onFailLocation(int errorCode);

    void onGetLocation(String country, String state, String city, String subLocality, double latitude, double longitude);
}
