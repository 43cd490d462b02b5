/*
 * Contract for deposit data about one classified: loadInformation yields a DepositResponse and
 * checkAvailability yields a DepositAvailability, each through its own callback type.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.deposit.base.response.DepositAvailability;
import com.jalvera.model.deposit.base.response.DepositResponse;

public interface DepositInformationUseCase {

  interface DepositInformationResourceCallback extends BaseUseCaseCallback {
    void onInformation(DepositResponse depositResponse);
  }

  interface DepositAvailabilityCallback extends BaseUseCaseCallback {
    void onAvailability(DepositAvailability availability);
  }

  /**
   * The callback comes first here but last in checkAvailability, so the two calls take their
   * arguments in opposite order.
   */
  void loadInformation(DepositInformationResourceCallback useCaseCallback,
      String classifiedId);

  void checkAvailability(String classifiedId, DepositAvailabilityCallback depositAvailabilityCallback);
}
