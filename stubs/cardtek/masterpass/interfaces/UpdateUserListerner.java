/*
 * Stand-in for the Masterpass SDK's UpdateUserListerner (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;

public interface UpdateUserListerner {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onVerifyUser(ServiceResult result);
}
