package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for Play services' fused location client, which needs Google Play services on a
 * device. Only the member the app calls: the last known location.
 */
public interface FusedLocationProviderClient {
    /** The device's newest known fix, or null when it has none. */
    Task<Location> getLastLocation();
}
