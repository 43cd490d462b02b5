/*
 * Starts a ViewTranslationRequest.Builder for the given AutofillId and supported-formats value,
 * passing both unchanged to the builder's constructor.
 */
package unnamed;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationRequestFactory {

    public static ViewTranslationRequest.Builder newViewTranslationRequestBuilder(AutofillId autofillId, long supportedFormats) {
        return new ViewTranslationRequest.Builder(autofillId, supportedFormats);
    }
}
