/*
 * Sends a DepositFunnelRequest together with a click-success flag, and it has no callback, so no
 * result comes back.
 */
package com.jalvera.arch.domain.services.deposit;

import com.jalvera.model.edr.funnel.classified.request.DepositFunnelRequest;

public interface DepositFunnelUseCase {

  void sendFunnel(boolean isDepositClickSuccess,
      DepositFunnelRequest depositFunnelRequest);
}
