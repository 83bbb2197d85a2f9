/*
 * Stand-in for Google's maps library (not served here): called with the map once it is ready.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
