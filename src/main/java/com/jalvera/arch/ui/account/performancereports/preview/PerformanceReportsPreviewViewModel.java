/*
 * Holds the preview state: the selected user and interval, the loaded report, and the account
 * summaries the viewer can switch between. A change to userIdLiveData or intervalLiveData reaches
 * reportLiveData through its sources and starts a report load. A successful load then fetches
 * my-info data, builds the summaries from the report's user hints, and publishes the selected
 * summary on summaryLiveData. The fields currentUserId, userId, interval, selectedIndex and
 * summaries are shared by these steps, so summaries must exist before getSelectedSummary or
 * selectUser runs.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.domain.account.PerformanceReportsUseCase;
import com.jalvera.arch.domain.user.MyInfoUseCase;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.jalvera.UserCapabilityUtil;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.account.myinfo.entity.MyStoreMeta;
import com.jalvera.model.account.myinfo.response.MyInfoWrapper;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.performance.entity.ReportUserHint;
import com.jalvera.model.report.performance.response.PerformanceReportData;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@HiltViewModel
public class PerformanceReportsPreviewViewModel extends ViewModel {
    public final PerformanceReportsUseCase reportUseCase;
    public final MyInfoUseCase myInfoUseCase;

    /**
     * Entries for the user selector. For store administrators, index 0 is the store entry. When
     * the report has no user hints, the list holds a single entry for the signed-in user.
     */
    public final List<AccountSummaryData> summaries;

    public final MutableLiveData<Long> userIdLiveData;
    public final MutableLiveData<DailyReportInterval> intervalLiveData;
    /**
     * Carries DataResource values for the report. Only loadReport sets its value.
     */
    public final MediatorLiveData reportLiveData;
    /**
     * Publishes the selected summary. The my-info LiveData is attached to it as a source while
     * summaries are being built.
     */
    public final MediatorLiveData<AccountSummaryData> summaryLiveData;

    /**
     * Signed-in user's id from my-info. canShowHint compares it with userId, and buildSummaries
     * uses it to mark the user's own entry.
     */
    public Long currentUserId;
    /**
     * Reported user id. Null stands for the entry without a user id, which is the store entry.
     */
    public Long userId;
    /**
     * Current interval, starting at LAST_7. The UI reads this field directly, whether or not
     * intervalLiveData has emitted.
     */
    public DailyReportInterval interval;
    public int selectedIndex;

    /**
     * Corporate theme color of the first store, copied into every summary built from user hints.
     */
    public String themeColor;

    @Inject
    public PerformanceReportsPreviewViewModel(PerformanceReportsUseCase reportUseCase, MyInfoUseCase myInfoUseCase) {
        this.reportUseCase = reportUseCase;
        this.myInfoUseCase = myInfoUseCase;
        summaryLiveData = new MediatorLiveData<AccountSummaryData>();
        reportLiveData = new MediatorLiveData<>();
        intervalLiveData = new MutableLiveData<>();
        userIdLiveData = new MutableLiveData<>();
        interval = DailyReportInterval.LAST_7;
        summaries = new ArrayList<>();
        // Both sources feed the same mediator. A change to either one starts a load that takes the
        // other value from its field.
        reportLiveData.addSource(intervalLiveData, (Observer<DailyReportInterval>) this::onIntervalChanged);
        reportLiveData.addSource(userIdLiveData, (Observer<Long>) this::onUserIdChanged);
    }

    public final void onIntervalChanged(DailyReportInterval interval) {
        loadReport(userId, interval);
    }

    public final void onUserIdChanged(Long id) {
        loadReport(id, interval);
    }

    /**
     * Publishes a fetching resource first, then requests the "PERFORMANCE_USER" report. A null
     * interval falls back to LAST_7 for this request only, because the reassignment touches the
     * parameter, not the field. On success the data is published and my-info is loaded with the
     * report's user hints. On error an error resource with no data is published.
     */
    public final void loadReport(Long id, DailyReportInterval interval) {
        interval = interval == null ? DailyReportInterval.LAST_7 : interval;
        reportLiveData.setValue(DataResource.fetching(null));
        reportUseCase.getPerformanceReports(id, interval, "PERFORMANCE_USER", new PerformanceReportsUseCase.UseCaseCallback() {
            @Override
            public void onPerformanceReportsLoaded(PerformanceReportData data) {
                reportLiveData.setValue(DataResource.success(data));
                loadMyInfoForHints(data.getUserPerformanceReport());
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                reportLiveData.setValue(DataResource.forError(null, error));
            }
        });
    }

    public final void loadMyInfoForHints(List<ReportUserHint> userHints) {
        // The callback runs only while summaryLiveData is observed. The user hints are captured
        // for when the response arrives.
        summaryLiveData.addSource(myInfoUseCase.getMyInfo(), (Observer<MyInfoWrapper>) response -> onMyInfoLoaded(userHints, response));
    }

    public final void onMyInfoLoaded(List<ReportUserHint> userHints, MyInfoWrapper wrapper) {
        // Detaches before applying the response. MediatorLiveData removes a source only when it is
        // the same LiveData instance that was added.
        summaryLiveData.removeSource(myInfoUseCase.getMyInfo());
        applyMyInfo(wrapper, userHints);
    }

    /**
     * A null response is ignored. Otherwise the signed-in id is recorded when present, the
     * summaries are rebuilt, and the entry matching userId is published. Publishing requires
     * summaries to be non-empty at that point.
     */
    public final void applyMyInfo(MyInfoWrapper wrapper, List<ReportUserHint> userHints) {
        if (wrapper == null) {
            return;
        }
        if (wrapper.meta != null && wrapper.meta.getUser() != null) {
            currentUserId = wrapper.meta.getUser().getId();
        }
        buildSummaries(wrapper, userHints);
        selectedIndex = findSelectedIndex();
        summaryLiveData.setValue(summaries.get(selectedIndex));
    }

    public final void buildSummaries(MyInfoWrapper wrapper, List<ReportUserHint> userHints) {
        // Nothing is built without meta or stores. The first store supplies the theme color and
        // the store entry.
        if (wrapper.meta == null || CollectionUtils.isCollectionNullOrEmpty(wrapper.meta.getStores())) {
            return;
        }
        MyStoreMeta storeMeta = wrapper.meta.getStores().get(0);
        themeColor = storeMeta.getCorporateThemeColor();
        // An already filled list is kept unless no user hints came back
        if (CollectionUtils.isCollectionNullOrEmpty(summaries) || CollectionUtils.isCollectionNullOrEmpty(userHints)) {
            // With no hints, the list is replaced by one non-corporate entry for the signed-in
            // user. Its image url comes from meta's user rather than from toSummaryData.
            if (CollectionUtils.isCollectionNullOrEmpty(userHints)) {
                summaries.clear();
                AccountSummaryData summary = myInfoUseCase.toSummaryData(wrapper);
                AccountSummaryData summarySingle = new AccountSummaryData.Builder()
                        .setUserId(summary.getUserId())
                        .displayName(summary.getDisplayName())
                        .themeColor(summary.getThemeColor())
                        .imageUrl(wrapper.meta.getUser().getUserImageUrl())
                        .isCorporate(false)
                        .build();
                summaries.add(summarySingle);
                return;
            }
            // Adds one entry per hint, in hint order. The entry whose id matches currentUserId
            // gets a suffix on its name.
            for (ReportUserHint userHint : userHints) {
                summaries.add(new AccountSummaryData.Builder()
                        .displayName(userHint.getUserId() == currentUserId ? userHint.getUserPrettyName() + " (Siz)" : userHint.getUserPrettyName())
                        .setUserId(userHint.getUserId())
                        .themeColor(themeColor)
                        .isCorporate(false)
                        .imageUrl(userHint.getProfilePhotoUrl())
                        .build()
                );
            }
            if (UserCapabilityUtil.isStoreAdministrator(wrapper)) {
                // Inserted at index 0 with a null user id, so findSelectedIndex maps a null userId
                // to this store entry.
                summaries.add(
                        0,
                        new AccountSummaryData.Builder()
                                .displayName(storeMeta.getName())
                                .imageUrl(storeMeta.getLogoUrl())
                                .isCorporate(true)
                                .themeColor(themeColor)
                                .setUserId(null)
                                .build()
                );
            }
        }
    }

    /**
     * Returns the first position whose user id equals userId, counting two nulls as a match, and 0
     * when nothing matches. With entries [store(null), 5, 8], userId 8 gives 2, userId null gives
     * 0, and userId 9 falls back to 0.
     */
    public final int findSelectedIndex() {
        int index = 0;
        for (AccountSummaryData summaryData : summaries) {
            if (summaryData.getUserId() == null && userId == null) {
                return index;
            } else if (summaryData.getUserId() != null && summaryData.getUserId().equals(userId)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    public void setUserId(Long userId) {
        // Treats 0 as null. The field is set first and then pushed to userIdLiveData, which starts
        // a report load while reportLiveData is observed.
        if (userId != null && userId == 0) {
            userId = null;
        }
        this.userId = userId;
        userIdLiveData.setValue(userId);
    }

    public void setIntervalIndex(int intervalIndex) {
        // intervalIndex is an enum ordinal, in the same order getIntervalTexts produces. An index
        // outside values() throws ArrayIndexOutOfBoundsException.
        interval = DailyReportInterval.values()[intervalIndex];
        intervalLiveData.setValue(interval);
    }

    public LiveData<AccountSummaryData> getSummaryLiveData() {
        return summaryLiveData;
    }

    public List getSummaries() {
        // Returns the live list itself, so its size follows every rebuild.
        return summaries;
    }

    public DailyReportInterval getInterval() {
        return interval;
    }

    /**
     * Labels in enum order, so dialog position i is ordinal i.
     */
    public String[] getIntervalTexts(Resources resources) {
        String[] intervals = new String[DailyReportInterval.values().length];
        DailyReportInterval[] values = DailyReportInterval.values();
        for (int i = 0; i < values.length; i++) {
            intervals[i] = resources.getString(values[i].getTextRes());
        }
        return intervals;
    }

    public LiveData getReportLiveData() {
        return reportLiveData;
    }

    public int getIntervalIndex() {
        return interval.ordinal();
    }

    public String getIntervalText(Resources resources) {
        // values()[ordinal] is the current interval itself, so this returns that interval's label.
        return resources.getString(DailyReportInterval.values()[interval.ordinal()].getTextRes());
    }

    public AccountSummaryData getSelectedSummary() {
        return summaries.get(selectedIndex);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String[] getSummaryNames() {
        // Before summaries are built, this returns an empty array and the user dialog has no
        // items.
        if (CollectionUtils.isCollectionNullOrEmpty(summaries)) {
            return new String[0];
        }

        String[] summaryStrings = new String[summaries.size()];
        for (int i = 0; i < summaries.size(); i++) {
            summaryStrings[i] = summaries.get(i).getDisplayName();
        }

        return summaryStrings;
    }

    /**
     * Sets the index first. setUserId then reloads the report for that entry's id, which is null
     * for the store entry, and the entry is published immediately.
     */
    public void selectUser(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        this.setUserId(summaries.get(selectedIndex).getUserId());
        summaryLiveData.setValue(summaries.get(this.selectedIndex));
    }

    public boolean canShowHint() {
        // True when the reported user is the signed-in user according to
        // ValidationUtilities.areEqual. Until my-info loads, currentUserId is null.
        return ValidationUtilities.areEqual(userId, currentUserId);
    }
}
