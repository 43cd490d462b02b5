/*
 * Contract for applying several dopings to one advert at once. The result is reported
 * asynchronously through a callback rather than returned.
 */
package com.jalvera.arch.domain.doping;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.doping.entity.MyDoping;

import java.util.List;

public interface ApplyMultipleDopingUseCase {

  void applyMultipleDoping(long advertId, List<MyDoping> dopings, ApplyMultipleDopingUseCase.UseCaseCallback callback);

  interface UseCaseCallback extends BaseUseCaseCallback {

    void onDopingApplied(Boolean dopingApplied);
  }
}
