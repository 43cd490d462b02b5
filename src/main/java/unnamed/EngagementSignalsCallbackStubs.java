/*
 * Provides empty implementations of the three Custom Tabs engagement-signal callbacks; each
 * accepts the callback, a status or scroll flag and a Bundle, and ignores them all.
 */
package unnamed;

import android.os.Bundle;

import androidx.browser.customtabs.EngagementSignalsCallback;

public abstract class EngagementSignalsCallbackStubs {
    public static void notifyEngagementEvent(EngagementSignalsCallback callback, int engagementStatus, Bundle extras) {
    }

    public static void notifyVerticalScroll(EngagementSignalsCallback callback, boolean scrollUp, Bundle extras) {
    }

    public static void notifySessionStatus(EngagementSignalsCallback callback, boolean isActive, Bundle extras) {
    }
}
