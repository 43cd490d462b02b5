/*
 * Starts a WebSourceRegistrationRequest.Builder from the list of web source parameters and the
 * top-origin Uri, passing both straight to the constructor.
 */
package unnamed;

import android.adservices.measurement.WebSourceRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class WebSourceRegistrationBuilders {
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(List webSourceParams, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri);
    }
}
