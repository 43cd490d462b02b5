/*
 * Stand-in for the Masterpass SDK's DeleteCardListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.DeleteCardResult;

public interface DeleteCardListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(DeleteCardResult result);
}
