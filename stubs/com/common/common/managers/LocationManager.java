/*
 * Stand-in for the location service (fused location and geocoding of Google Play services, not
 * here): it answers from the last position the platform knows and, when the platform's Geocoder
 * has it, the place there. Error codes: 1 no live activity, 2 no location permission, 3 no
 * position known.
 */
package com.common.common.managers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.util.List;

public class LocationManager {
    public void getLocation(Activity act, LocationCallback callback) {
        if (act == null || act.isFinishing()) {
            callback.onFailLocation(1);
            return;
        }
        if (act.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && act.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onFailLocation(2);
            return;
        }
        android.location.LocationManager lm = (android.location.LocationManager) act.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(true)) {
            Location last = lm.getLastKnownLocation(provider);
            if (last != null && (best == null || last.getTime() > best.getTime())) best = last;
        }
        if (best == null) {
            callback.onFailLocation(3);
            return;
        }
        Address address = null;
        try {
            List<Address> found = new Geocoder(act).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
            address = found == null || found.isEmpty() ? null : found.get(0);
        } catch (Exception ignored) {
        }
        callback.onGetLocation(address == null ? "" : nonNull(address.getCountryName()), address == null ? "" : nonNull(address.getAdminArea()),
                address == null ? "" : nonNull(address.getLocality()), address == null ? "" : nonNull(address.getSubLocality()),
                best.getLatitude(), best.getLongitude());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
