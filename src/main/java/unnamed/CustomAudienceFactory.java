/*
 * Creates a new, empty CustomAudience.Builder on every call.
 */
package unnamed;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceFactory {

    public static CustomAudience.Builder newCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}
