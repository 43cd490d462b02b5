package unnamed;

import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

/**
 * Wraps the platform builder so the ad-services class is only referenced from here.
 */
public abstract class WebTriggerRequestFactory {
    public static WebTriggerRegistrationRequest.Builder createBuilder(List list, Uri uri) {
        return new WebTriggerRegistrationRequest.Builder(list, uri);
    }
}
