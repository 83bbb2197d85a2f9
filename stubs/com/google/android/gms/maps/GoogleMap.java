/*
 * Stand-in for Google's maps library (not served here): the map that onMapReady hands over.
 */
package com.google.android.gms.maps;

/**
 * This stub has no members and a public no-argument constructor, whereas Google's GoogleMap is
 * handed to apps through onMapReady.
 */
public final class GoogleMap {
}
