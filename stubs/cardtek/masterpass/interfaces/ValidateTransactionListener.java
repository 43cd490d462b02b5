/*
 * Stand-in for the Masterpass SDK's ValidateTransactionListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.ValidateTransactionResult;

public interface ValidateTransactionListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(ValidateTransactionResult result);

    void onVerifyUser(ServiceResult result);
}
