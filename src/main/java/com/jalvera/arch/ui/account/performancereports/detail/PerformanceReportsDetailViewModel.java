/*
 * Holds the state for a performance report detail screen: initialize stores the account summary,
 * type and interval, then loadReport fetches the report and publishes chart data and the report
 * resource. After a successful load it reads my-info and publishes the report's per-user hints
 * with the my-info user moved to the front. The interval lives both in the reportInterval field
 * and in intervalLiveData, and setReportInterval and initialize keep the two in step. The user id
 * taken from my-info drives both the sort and isCurrentUser.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalvera.R;
import com.jalvera.arch.api.GenericErrorHandlerFactory;
import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.domain.account.MyAccountSummaryUseCase;
import com.jalvera.arch.domain.account.PerformanceReportsUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceChartData;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.livedata.CurrentDataAwareLiveData;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.performance.entity.ReportUserHint;
import com.jalvera.model.report.performance.response.PerformanceReportData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class PerformanceReportsDetailViewModel extends ViewModel {

    public final PerformanceReportsUseCase reportsUseCase;
    public final MyInfoUseCase myInfoUseCase;
    public final MyAccountSummaryUseCase accountSummaryUseCase;

    /**
     * Carries the loading state and the loaded report; as a MediatorLiveData it also turns
     * userIdLiveData changes into reloads, but only while it has an active observer.
     */
    public final MediatorLiveData<Resource<PerformanceReportData>> reportResource;
    public final MutableLiveData<DailyReportInterval> intervalLiveData;
    public final MutableLiveData<Resource<PerformanceChartData>> chartLiveData;
    public final MutableLiveData<Long> userIdLiveData;
    /**
     * Receives the sorted per-user hint list once my-info has been read after a report load.
     */
    public final CurrentDataAwareLiveData<List<ReportUserHint>> myInfoLiveData;

    /**
     * Set by initialize; loadReport and toAccountSummary dereference it, so initialize must run
     * before either.
     */
    public AccountSummaryData accountSummary;
    /**
     * Null until a my-info response carrying a user arrives; compared against report hints and the
     * account summary.
     */
    public Long userId;

    /**
     * Defaults used until initialize or a setter replaces them.
     */
    public DailyReportInterval reportInterval = DailyReportInterval.LAST_7;
    public PerformanceReportType reportType = PerformanceReportType.IMPRESSION;

    @Inject
    public PerformanceReportsDetailViewModel(final PerformanceReportsUseCase reportsUseCase,
                                             final MyInfoUseCase myInfoUseCase,
                                             final MyAccountSummaryUseCase accountSummaryUseCase) {
        super();
        this.reportsUseCase = reportsUseCase;
        this.myInfoUseCase = myInfoUseCase;
        this.accountSummaryUseCase = accountSummaryUseCase;

        reportResource = new MediatorLiveData<>();
        intervalLiveData = new MutableLiveData<>();
        chartLiveData = new MutableLiveData<>();
        userIdLiveData = new MutableLiveData<>();
        myInfoLiveData = new CurrentDataAwareLiveData<>();

        // Any new value on userIdLiveData reloads the report for the interval currently held in
        // intervalLiveData.
        reportResource.addSource(userIdLiveData, this::onUserIdChanged);
    }

    public void initialize(final AccountSummaryData accountSummary,
                           final PerformanceReportType reportType,
                           final DailyReportInterval reportInterval) {
        this.accountSummary = accountSummary;
        this.reportInterval = reportInterval;
        this.reportType = reportType;

        // The live value is set before loading so getIntervalLabel and onUserIdChanged see the new
        // interval.
        intervalLiveData.setValue(reportInterval);
        loadReport(reportInterval);
    }

    public AccountSummaryData toAccountSummary(final ReportUserHint reportUserHint) {
        // Reuses the theme color of the summary passed to initialize for the summary built from
        // the hint.
        return accountSummaryUseCase.getAccountSummary(reportUserHint, accountSummary.getThemeColor(), false);
    }

    public Long getUserIdOrDefault() {
        // Gives 0 while no my-info user id has been loaded.
        return userId == null ? 0L : userId;
    }

    public LiveData<Resource<PerformanceReportData>> getReportResourceLiveData() {
        return reportResource;
    }

    public LiveData<DailyReportInterval> getIntervalLiveData() {
        return intervalLiveData;
    }

    public LiveData<Resource<PerformanceChartData>> getChartLiveData() {
        return chartLiveData;
    }

    public PerformanceReportType getReportType() {
        return reportType;
    }

    public DailyReportInterval getReportInterval() {
        return reportInterval;
    }

    public String getIntervalLabel(Resources resources) {
        // Reads the live value, which initialize or a setter must have set before this is called.
        final DailyReportInterval interval = intervalLiveData.getValue();
        return resources.getString(interval.getTextRes());
    }

    public String getDayCountLabel(final Resources resources) {
        // Formats the day count of the field value into the string resource, so it follows
        // setReportIntervalByIndex even without a reload.
        return resources.getString(R.string.aa, reportInterval.getDayCount());
    }

    public AccountSummaryData getAccountSummary() {
        return accountSummary;
    }

    public int getIntervalOrdinal() {
        return reportInterval.ordinal();
    }

    public boolean isCurrentUser() {
        // False when initialize has not run; otherwise true only when the summary's user id
        // matches the id taken from my-info.
        return accountSummary != null && ValidationUtilities.isEqual(accountSummary.getUserId(), userId);
    }

    public LiveData<List<ReportUserHint>> getMyInfoLiveData() {
        return myInfoLiveData;
    }

    public String[] getIntervalLabels(Resources resources) {
        // Labels come out in enum order, so index i matches ordinal i as used by
        // getIntervalOrdinal and setReportIntervalByIndex.
        DailyReportInterval[] intervals = DailyReportInterval.values();
        String[] result = new String[intervals.length];
        for (int i = 0; i < intervals.length; i++) {
            result[i] = resources.getString(intervals[i].getTextRes());
        }
        return result;
    }

    public void setReportInterval(DailyReportInterval interval) {
        reportInterval = interval;
        // Field and live value change together before the reload, so both stay in step.
        intervalLiveData.setValue(interval);
        loadReport(interval);
    }

    public void setReportIntervalByIndex(int ordinal) {
        // Throws ArrayIndexOutOfBoundsException for an index outside the enum; unlike
        // setReportInterval, no report is loaded here.
        reportInterval = DailyReportInterval.values()[ordinal];
        intervalLiveData.setValue(reportInterval);
    }

    // Moves the current user's entry to the front
    public final int compareHints(final ReportUserHint lhs, final ReportUserHint rhs) {
        // A null entry ranks with the others, so it keeps its place.
        // Only the current user's entry ranks before others; every other pair compares as equal,
        // and the stable sort keeps their server order.
        return Integer.compare(hintRank(lhs), hintRank(rhs));
    }

    private int hintRank(final ReportUserHint hint) {
        // Rank 0 for the hint whose user id matches the my-info id, 1 for every other hint and for
        // null; e.g. ids [5, 9, 12] with userId 9 rank [1, 0, 1].
        return hint != null && ValidationUtilities.isEqual(hint.getUserId(), userId) ? 0 : 1;
    }

    public final void loadReport(final DailyReportInterval reportInterval) {
        // Fetching is published first so observers show loading while the request is out.
        reportResource.setValue(DataResource.fetching(null));

        // Requests by the account summary's user id, not by the my-info id.
        reportsUseCase.getPerformanceReports(accountSummary.getUserId(),
                reportInterval,
                "PERFORMANCE_USER",
                new PerformanceReportsUseCase.UseCaseCallback() {
                    @Override
                    public void onPerformanceReportsLoaded(final PerformanceReportData performanceReportData) {
                        // A null or empty item list sets only a chart error and returns, so
                        // reportResource keeps its fetching value and my-info is not read.
                        if (CollectionUtils.isCollectionNullOrEmpty(performanceReportData.getItems())) {
                            chartLiveData.setValue(DataResource.forError(null, GenericErrorHandlerFactory.undefinedError()));
                            return;
                        }
                        // Uses the interval passed to this call rather than the field, together
                        // with the current reportType.
                        chartLiveData.setValue(DataResource.success(new PerformanceChartData(reportType,
                                reportInterval,
                                performanceReportData.getItems())));
                        // The report is published before observeMyInfo because
                        // getSortedUserReports reads it from reportResource; in the reverse order
                        // a my-info value delivered at once would find no data and yield an empty
                        // list.
                        reportResource.setValue(DataResource.success(performanceReportData));

                        observeMyInfo();
                    }

                    @Override
                    public void onError(final com.jalvera.arch.data.Error error) {
                        // Errors reach only chartLiveData; reportResource stays as it was set at
                        // the start of the load.
                        chartLiveData.setValue(DataResource.forError(null, error));
                    }
                });
    }

    //Mutation methods

    public final void onUserIdChanged(final Long userId) {
        // The new id itself is not used; the reload takes the interval held in intervalLiveData.
        loadReport(intervalLiveData.getValue());
    }

    public final void observeMyInfo() {
        // Each successful load adds my-info as a source again; onMyInfoChanged removes it after
        // its first value.
        myInfoLiveData.addSource(myInfoUseCase.getMyInfo(), this::onMyInfoChanged);
    }

    public final void onMyInfoChanged(final MyInfoWrapper myInfoWrapper) {
        // Removing the source before handling the value makes this run once per observeMyInfo call
        // when getMyInfo returns the same LiveData each time.
        myInfoLiveData.removeSource(myInfoUseCase.getMyInfo());
        onMyInfoLoaded(myInfoWrapper);
    }

    public final void onMyInfoLoaded(final MyInfoWrapper myInfoWrapper) {
        // A response without meta or user keeps the earlier userId, and the list is still sorted
        // and published.
        if (myInfoWrapper != null && myInfoWrapper.meta != null && myInfoWrapper.meta.getUser() != null) {
            userId = myInfoWrapper.meta.getUser().getId();
        }
        myInfoLiveData.setValue(getSortedUserReports());
    }

    public final List<ReportUserHint> getSortedUserReports() {
        // Empty list while no report has been set, or when it has no data or no user hints.
        if (reportResource.getValue() == null) {
            return Collections.emptyList();
        }

        if (reportResource.getValue().getData() == null || CollectionUtils.isCollectionNullOrEmpty(reportResource.getValue().getData().getUserPerformanceReport())) {
            return Collections.emptyList();
        }

        // Sorts the report's own list in place, so the data inside reportResource is reordered
        // too; e.g. hints for users [3, 7, 9] with userId 9 become [9, 3, 7], since the sort is
        // stable and the others compare equal.
        Collections.sort(reportResource.getValue().getData().getUserPerformanceReport(), this::compareHints);

        return reportResource.getValue().getData().getUserPerformanceReport();
    }
}
