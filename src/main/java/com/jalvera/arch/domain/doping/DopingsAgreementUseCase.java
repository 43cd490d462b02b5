/*
 * Contract for fetching an Agreement for a list of integer doping ids. The result is delivered
 * asynchronously to the nested callback's onAgreementLoaded method or its error method.
 */
package com.jalvera.arch.domain.doping;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.response.Agreement;

import java.util.List;

public interface DopingsAgreementUseCase {

  void getDopingsAgreement(final List<Integer> existingDopings, UseCaseCallback callback);

  interface UseCaseCallback extends BaseUseCaseCallback {

    void onAgreementLoaded(final Agreement dopingsPriceList);
  }
}
