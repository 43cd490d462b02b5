/*
 * Stand-in for the Masterpass SDK's RegisterAndPurchaseListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.RegisterAndPurchaseResult;

public interface RegisterAndPurchaseListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(RegisterAndPurchaseResult result);

    void onVerifyUser(ServiceResult result);
}
