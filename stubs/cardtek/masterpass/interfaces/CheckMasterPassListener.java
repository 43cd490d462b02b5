/*
 * Stand-in for the Masterpass SDK's CheckMasterPassListener (vendor library not served here).
 * The stand-in services call it back with their answer.
 */
package cardtek.masterpass.interfaces;

import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.CheckMasterPassResult;

public interface CheckMasterPassListener {

    void onInternalError(InternalError error);

    void onServiceError(ServiceError error);

    void onSuccess(CheckMasterPassResult result);
}
