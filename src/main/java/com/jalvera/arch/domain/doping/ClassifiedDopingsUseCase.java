/*
 * Contract for loading a client's list of dopings asynchronously. The list or an error arrives
 * through the nested callback.
 */
package com.jalvera.arch.domain.doping;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.doping.entity.MyDoping;

import java.util.List;

public interface ClassifiedDopingsUseCase {

  void getClassifiedDopings(final long clientId, final UseCaseCallback callback);

  interface UseCaseCallback extends BaseUseCaseCallback {

    void onClassifiedDopingsLoaded(final List<MyDoping> classifiedDopings);
  }
}
