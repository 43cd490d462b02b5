/*
 * Two pass-through loads on DopingDataSource: fetchDopingHistory feeds the reports callback and
 * fetchDopingOptions feeds the all-dopings callback. Each forwards the success data or the error
 * unchanged.
 */
package com.jalvera.arch.domain.doping.impl;

import com.jalvera.arch.data.BaseCallback;
import com.jalvera.arch.data.Error;
import com.jalvera.arch.data.source.DopingDataSource;
import com.jalvera.arch.domain.doping.DopingsUseCase;
import com.jalvera.model.doping.entity.AllDopingReports;
import com.jalvera.model.doping.entity.DopingReport;

import java.util.List;

public final class DopingsUseCaseImpl implements DopingsUseCase {

  public final DopingDataSource dataSource;

  public DopingsUseCaseImpl(final DopingDataSource dataSource) {
    this.dataSource = dataSource;
  }

  /**
   * Nothing is checked here, and the callback is first used when the data source replies. The
   * reports list is passed through as received.
   */
  @Override public void getDopingReports(final UseCaseCallback callback) {
    dataSource.fetchDopingHistory(new BaseCallback<List<DopingReport>>() {
      @Override public void onSuccess(List<DopingReport> dopingReports) {
        callback.onDopingReportsLoaded(dopingReports);
      }

      @Override public void onError(Error error) {
        callback.onError(error);
      }
    });
  }

  /**
   * Shares nothing with getDopingReports but the data source, so either call can be made on its
   * own and in any order.
   */
  @Override public void getAllDopings(final AllDopingsCallback callback) {
    dataSource.fetchDopingOptions(new BaseCallback<AllDopingReports>() {
      @Override public void onSuccess(AllDopingReports allDopings) {
        callback.onAllDopingsLoaded(allDopings);
      }

      @Override public void onError(Error error) {
        callback.onError(error);
      }
    });
  }
}
