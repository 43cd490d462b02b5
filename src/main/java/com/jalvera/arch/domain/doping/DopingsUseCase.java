/*
 * Contract with two independent asynchronous loads: a list of doping reports and an
 * AllDopingReports aggregate.
 */
package com.jalvera.arch.domain.doping;

import com.jalvera.arch.domain.BaseUseCaseCallback;
import com.jalvera.model.doping.entity.AllDopingReports;
import com.jalvera.model.doping.entity.DopingReport;

import java.util.List;

public interface DopingsUseCase {

  void getDopingReports(final DopingsUseCase.UseCaseCallback callback);

  void getAllDopings(final DopingsUseCase.AllDopingsCallback callback);

  interface UseCaseCallback extends BaseUseCaseCallback {

    void onDopingReportsLoaded(final List<DopingReport> dopingReports);
  }

  /**
   * A separate callback type lets each load report to its own success method while sharing the
   * error method of BaseUseCaseCallback.
   */
  interface AllDopingsCallback extends BaseUseCaseCallback {

    void onAllDopingsLoaded(final AllDopingReports allDopings);
  }
}
