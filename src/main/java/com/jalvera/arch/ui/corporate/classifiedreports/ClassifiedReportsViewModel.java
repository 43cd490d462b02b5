/*
 * Holds the report query and its result. Each value set on intervalLiveData runs fetchReports
 * through the mediator source added in the constructor. fetchReports publishes a fetching state,
 * then success or error, into resultLiveData. initialize must run before the first interval is
 * set, because fetchReports reads the ids and report type stored there. The mediator only follows
 * its source while resultLiveData has an active observer, so fetches only run while the fragment
 * is observing.
 */
package com.jalvera.arch.ui.corporate.classifiedreports;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.classified.ClassifiedReportsUseCase;
import com.jalvera.model.report.store.classified.entity.ReportInterval;
import com.jalvera.model.report.store.classified.entity.ReportViewType;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class ClassifiedReportsViewModel extends ViewModel {
    public ClassifiedReportsUseCase useCase;
    public MediatorLiveData<DataResource> resultLiveData;
    public MutableLiveData<ReportInterval> intervalLiveData;
    public String storeId;
    public long classifiedId;
    public ReportViewType reportType;

    @Inject
    public ClassifiedReportsViewModel(ClassifiedReportsUseCase useCase) {
        super();
        this.useCase = useCase;
        resultLiveData = new MediatorLiveData<>();
        intervalLiveData = new MutableLiveData<>();
        resultLiveData.addSource(intervalLiveData, this::fetchReports);
    }

    public MutableLiveData<ReportInterval> getIntervalLiveData() {
        return intervalLiveData;
    }

    public MediatorLiveData<DataResource> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * A null interval falls back to LAST_30. The interval is set only when intervalLiveData is
     * empty, so a repeat call keeps the current interval and starts no new fetch. The ids and type
     * are overwritten on every call.
     */
    public void initialize(String storeId, long classifiedId, ReportViewType reportType, ReportInterval reportInterval) {
        this.storeId = storeId;
        this.classifiedId = classifiedId;
        this.reportType = reportType;

        if (reportInterval == null) {
            reportInterval = ReportInterval.LAST_30;
        }
        if (intervalLiveData.getValue() == null) {
            intervalLiveData.setValue(reportInterval);
        }
    }

    /**
     * The fetching state with null data is published before the request, so observers see loading
     * first. The callbacks use setValue, which must run on the main thread, so the use case has to
     * deliver them there.
     */
    public final void fetchReports(ReportInterval reportInterval) {
        resultLiveData.setValue(DataResource.fetching(null));
        useCase.fetchReports(storeId, classifiedId, reportInterval, reportType, new ClassifiedReportsUseCase.UseCaseCallback() {
            @Override
            public void onReportsLoaded(List detailListItems) {
                resultLiveData.setValue(DataResource.success(detailListItems));
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                resultLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    /**
     * MutableLiveData does not skip equal values, so setting the same interval again still emits
     * and fetches again.
     */
    public void setInterval(ReportInterval interval) {
        intervalLiveData.setValue(interval);
    }
}
