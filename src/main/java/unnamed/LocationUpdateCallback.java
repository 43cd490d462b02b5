/*
 * Passes each fused location result on to a listener, one location per result.
 */
package unnamed;

import android.location.Location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

/**
 * Fused-provider callback that hands each update's latest location to its listener.
 */
public class LocationUpdateCallback extends LocationCallback {

    /**
     * Set once in the constructor and called for every result.
     */
    private final Listener listener;

    public LocationUpdateCallback(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        // Only the latest location is passed on, so earlier locations in a batched result are
        // dropped; it can be null when the result holds none.
        listener.onLocationChanged(locationResult.getLastLocation());
    }

    public interface Listener {
        void onLocationChanged(Location location);
    }
}
