/*
 * Holds the selected report interval and the latest stats result for one classified. statsLiveData
 * is a MediatorLiveData fed by intervalLiveData, so an interval change seen while the stats are
 * observed starts a fetch. The fetch first posts a fetching state; the use case then calls back
 * with onStatsLoaded or onError, and that callback replaces the state with success or error. load
 * stores the ids that fetchStats reads, so it should run before the first interval is set.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.classified.ClassifiedStatsUseCase;
import com.jalvera.model.report.store.classified.entity.ClassifiedStats;
import com.jalvera.model.report.store.classified.entity.ReportInterval;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;

@HiltViewModel
public class ClassifiedStatsViewModel extends ViewModel implements ClassifiedStatsUseCase.UseCaseCallback {

    public final ClassifiedStatsUseCase useCase;

    public MutableLiveData<ReportInterval> intervalLiveData;
    public MediatorLiveData<DataResource<ClassifiedStats>> statsLiveData; // CAUTION: If the data resource state = SUCCESS, the stats value may still be null, so check it incondition.

    public String storeId;
    public long classifiedId;

    @Inject
    public ClassifiedStatsViewModel(ClassifiedStatsUseCase usecase) {
        this.useCase = usecase;

        intervalLiveData = new MutableLiveData<>();
        statsLiveData = new MediatorLiveData<>();
        // A MediatorLiveData listens to its sources only while it has an active observer. An
        // interval set with no observer therefore fetches only once something starts observing the
        // stats.
        statsLiveData.addSource(intervalLiveData, this::onIntervalChanged);
    }

    public LiveData<DataResource<ClassifiedStats>> getStatsLiveData() {
        return statsLiveData;
    }

    public MutableLiveData<ReportInterval> getIntervalLiveData() {
        return intervalLiveData;
    }

    /**
     * Stores the ids first. It then sets the interval to LAST_30 only when none is set, and
     * through the mediator source that starts the first fetch. A later call with an interval
     * already set only updates the ids.
     */
    public void load(String storeId, long classifiedId) {
        this.storeId = storeId;
        this.classifiedId = classifiedId;

        if (intervalLiveData.getValue() == null) {
            setInterval(ReportInterval.LAST_30);
        }
    }

    public final void onIntervalChanged(ReportInterval interval) {
        fetchStats();
    }

    /**
     * Posts a fetching state with no data, then calls the use case with the current interval. That
     * interval is null if fetchStats runs before any interval has been set.
     */
    public final void fetchStats() {
        statsLiveData.setValue(DataResource.fetching(null));
        useCase.fetchStats(storeId, classifiedId, intervalLiveData.getValue(), this);
    }

    public void setInterval(ReportInterval interval) {
        intervalLiveData.setValue(interval);
    }

    /**
     * setValue must run on the main thread, so the use case has to deliver onError and
     * onStatsLoaded there.
     */
    @Override
    public void onError(com.jalvera.arch.data.Error error) {
        statsLiveData.setValue(DataResource.forError(null, error));
    }

    @Override
    public void onStatsLoaded(ClassifiedStats stats) {
        statsLiveData.setValue(DataResource.success(stats));
    }
}
