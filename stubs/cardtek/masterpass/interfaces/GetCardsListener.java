/*
 * Stand-in for the Masterpass SDK's GetCardsListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.GetCardsResult;

public interface GetCardsListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(GetCardsResult result);
}
