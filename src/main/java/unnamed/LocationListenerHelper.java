/*
 * Fallback callbacks for a LocationListenerCompat. onLocationsChanged delivers a batch by calling
 * onLocationChanged once per entry, in list order. The status and provider callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

import java.util.List;

public abstract class LocationListenerHelper {
    public static void onStatusChanged(LocationListenerCompat locationListenerCompat, int i) {
    }

    public static void onLocationsChanged(LocationListenerCompat locationListenerCompat, List list) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Each element is cast to Location, so a list holding another type throws partway
            // through, after the earlier entries were delivered.
            locationListenerCompat.onLocationChanged((Location) list.get(i));
        }
    }

    public static void onProviderEnabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void onProviderDisabled(LocationListenerCompat locationListenerCompat, String str) {
    }

    public static void onStatusChangedExtras(LocationListenerCompat locationListenerCompat, String str, int i, Bundle bundle) {
    }
}
