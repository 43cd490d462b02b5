/*
 * Loads the doping list for a client by passing the client id to
 * DopingDataSource.fetchDopingStatus. The list or the error is forwarded unchanged to the use case
 * callback.
 */
package com.jalvera.arch.domain.doping.impl;

import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.arch.domain.doping.ClassifiedDopingsUseCase;
import com.jalvera.model.doping.entity.MyDoping;

import java.util.List;

public final class ClassifiedDopingsUseCaseImpl implements ClassifiedDopingsUseCase {

  public final DopingDataSource dataSource;

  public ClassifiedDopingsUseCaseImpl(final DopingDataSource dataSource) {
    this.dataSource = dataSource;
  }

  @Override public void getClassifiedDopings(final long clientId, final UseCaseCallback callback) {
    // A client id of 0 is rejected with an undefined error before any request is made, so the
    // callback still gets a reply.
    if (clientId == 0) {
      callback.onError(GenericErrorHandlerFactory.undefinedError());
      return;
    }

    dataSource.fetchDopingStatus(clientId, new BaseCallback<List<MyDoping>>() {
      @Override public void onSuccess(List<MyDoping> classifiedDopings) {
        // The list is passed on as received, with no filtering and no null check.
        callback.onClassifiedDopingsLoaded(classifiedDopings);
      }

      @Override public void onError(Error error) {
        callback.onError(error);
      }
    });
  }
}
