/*
 * Stand-in for the Masterpass SDK's ValidateTransaction3DListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ValidateTransaction3DResult;

public interface ValidateTransaction3DListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(ValidateTransaction3DResult result);

    void onVerifyUser(ServiceResult result);
}
