/*
 * Stand-in for the Masterpass SDK's PurchaseListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.PurchaseResult;

public interface PurchaseListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(PurchaseResult result);

    void onVerifyUser(ServiceResult result);
}
