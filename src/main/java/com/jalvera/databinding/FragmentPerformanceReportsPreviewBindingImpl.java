/*
 * Implements the performance reports preview binding. The constructor takes the views found by
 * mapBindings, clears their lookup tags, registers the three included info bindings and calls
 * invalidateAll. Each setter stores its variable, ORs a bit into mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits in one locked step and
 * runs only the blocks whose mask shares a bit with them. Bit 0x2000, set by invalidateAll, is in
 * every mask, so a full pass recomputes everything and also applies the constant icons, titles,
 * report types and the card click listener. The included bindings are executed at the end of each
 * pass, after this class has pushed its values into them.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.base.entity.ReportItem;

import java.util.List;

public class FragmentPerformanceReportsPreviewBindingImpl extends FragmentPerformanceReportsPreviewBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twenty-four binding slots. Slot 15 is containerLayout, which holds three
        // includes of view_report_basic_info at slots 17, 18 and 19; the constructor turns these
        // into impressionInfo, favoriteInfo and messageInfo, in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(15, 
            new String[] {"view_report_basic_info", "view_report_basic_info", "view_report_basic_info"},
            new int[] {17, 18, 19},
            new int[] {com.jalvera.R.layout.Fl, com.jalvera.R.layout.Fl, com.jalvera.R.layout.Fl});
        // Slots 20 to 23 are found by id alone and become chartLayout, iconImage, totalText and
        // logoImage. executeBindings writes nothing to them, and the constructor does not clear
        // their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jalvera.R.id.QC, 20);
        sViewsWithIds.put(com.jalvera.R.id.MC, 21);
        sViewsWithIds.put(com.jalvera.R.id.PC, 22);
        sViewsWithIds.put(com.jalvera.R.id.SC, 23);
    }
    /**
     * Pending-change bits: 0x1, 0x2 and 0x4 are favoriteInfo, impressionInfo and messageInfo; 0x8
     * is subtitle, 0x10 reportData, 0x40 resource, 0x80 expanded, 0x100 previewView, 0x200
     * accountSummary, 0x400 tabIndex and 0x800 interval; 0x2000 is a full rebind. The start value
     * -1 is replaced by 0x2000 when the constructor calls invalidateAll. The methods here change
     * it inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.LinearLayout intervalLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    /**
     * Created once in the constructor with this binding as its listener and source id 1; clicks
     * arrive in onItemClick. executeBindings attaches it to favoriteCard only on a full rebind.
     */
    @Nullable
    public final android.view.View.OnClickListener cardClickListener;

    public FragmentPerformanceReportsPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 24-slot array using sIncludes and
        // sViewsWithIds; every index read in the next constructor must fall inside that size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentPerformanceReportsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the three included bindings and matches cases 0 to 2 in
        // onFieldChange. Slots go to the superclass by position, so each index must line up with
        // the parameter in the same place; a mismatch either throws ClassCastException or wires
        // the wrong view.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (com.jalvera.databinding.ViewReportBasicInfoBinding) bindings[18]
            , (com.jalvera.databinding.ViewReportBasicInfoBinding) bindings[17]
            , (com.jalvera.databinding.ViewReportBasicInfoBinding) bindings[19]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag that mapBindings used to find each bound view leaves the view with no
        // layout binding tag; the same step repeats for each bound view below.
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[16];
        this.progressBar.setTag(null);
        this.intervalLayout = (android.widget.LinearLayout) bindings[2];
        this.intervalLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.cardView.setTag(null);
        this.containerLayout.setTag(null);
        this.dateText.setTag(null);
        this.favoriteCard.setTag(null);
        this.footerLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.itemsText.setTag(null);
        this.contentLayout.setTag(null);
        this.liveCountText.setTag(null);
        this.rateText.setTag(null);
        this.arrowImage.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        // Marks the three included bindings as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.favoriteInfo);
        setContainedBinding(this.impressionInfo);
        setContainedBinding(this.messageInfo);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        cardClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 alone selects every block in executeBindings, so
                // any bits pending before are already covered.
                mDirtyFlags = 0x2000L;
        }
        // The included bindings keep their own dirty state, so each is invalidated separately
        // before one rebind is requested.
        impressionInfo.invalidateAll();
        favoriteInfo.invalidateAll();
        messageInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits first, then each include in turn; pending work in any one of
        // them makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (impressionInfo.hasPendingBindings()) {
            return true;
        }
        if (favoriteInfo.hasPendingBindings()) {
            return true;
        }
        if (messageInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a variable id to its setter and returns false for an id this layout does not
        // declare. A value of the wrong type throws ClassCastException. Null in the expanded or
        // tabIndex branch throws NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.z0 == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.o3 == variableId) {
            setReportData((com.jalvera.model.report.performance.response.PerformanceReportData) variable);
        }
        else if (BR.q0 == variableId) {
            setSummaryText((String) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        }
        else if (BR.p0 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.D4 == variableId) {
            setPreviewView((com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView) variable);
        }
        else if (BR.l == variableId) {
            setAccountSummary((com.jalvera.model.account.base.entity.AccountSummaryData) variable);
        }
        else if (BR.z == variableId) {
            setTabIndex((int) variable);
        }
        else if (BR.t1 == variableId) {
            setInterval((com.jalvera.model.report.base.entity.DailyReportInterval) variable);
        }
        else if (BR.e0 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on to the three includes so they observe LiveData with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        impressionInfo.setLifecycleOwner(lifecycleOwner);
        favoriteInfo.setLifecycleOwner(lifecycleOwner);
        messageInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only field id BR.a marks this include dirty, with bit 0x2. Any other id returns false, which
     * asks for no rebind.
     */
    public final boolean onImpressionInfoChanged(ViewReportBasicInfoBinding ImpressionInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule as for impressionInfo, using bit 0x1.
     */
    public final boolean onFavoriteInfoChanged(ViewReportBasicInfoBinding FavoriteInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule again, using bit 0x4.
     */
    public final boolean onMessageInfoChanged(ViewReportBasicInfoBinding MessageInfo, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the include order used here: 0 is favoriteInfo, 1 impressionInfo
        // and 2 messageInfo; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onFavoriteInfoChanged((ViewReportBasicInfoBinding) object, fieldId);
            case 1 :
                return onImpressionInfoChanged((ViewReportBasicInfoBinding) object, fieldId);
            case 2 :
                return onMessageInfoChanged((ViewReportBasicInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The setters below share one pattern. Each stores the field, ORs its bit under the lock,
     * notifies observers of its property id and then calls requestRebind. That call schedules
     * executeBindings rather than running it, so several setters called in a row merge into one
     * pass. Subtitle uses bit 0x8, which only refreshes primaryText and secondaryText.
     */
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.z0);
        super.requestRebind();
    }
    /**
     * Bit 0x10 reruns both report-data blocks, masks 0x2010 and 0x2290, so all totals, rates,
     * items and the live count are read again.
     */
    @Override
    public void setReportData(@Nullable com.jalvera.model.report.performance.response.PerformanceReportData ReportData) {
        this.reportData = ReportData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.o3);
        super.requestRebind();
    }
    /**
     * Stores the value only; unlike the setters around it, it sets no dirty bit and requests no
     * rebind.
     */
    public void setSummaryText(@Nullable String SummaryText) {
        this.summaryText = SummaryText;
    }
    /**
     * Bit 0x40 reruns only the visibility block driven by the resource state.
     */
    @Override
    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.resource = Resource;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }
    /**
     * Bit 0x80 falls inside mask 0x2290 only, so it refreshes liveCountText and nothing else.
     */
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.p0);
        super.requestRebind();
    }
    /**
     * Bit 0x100 forwards the preview view to the three includes. onItemClick reads the field
     * directly at click time, with or without a pass.
     */
    @Override
    public void setPreviewView(@Nullable com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView PreviewView) {
        this.previewView = PreviewView;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    /**
     * Bit 0x200 refreshes the favorite card style and arrowImage. Through mask 0x2290 it also
     * re-reads the corporate flag used by liveCountText.
     */
    @Override
    public void setAccountSummary(@Nullable com.jalvera.model.account.base.entity.AccountSummaryData AccountSummary) {
        this.accountSummary = AccountSummary;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.l);
        super.requestRebind();
    }
    /**
     * Bit 0x400 reapplies the group layout to the header and footer.
     */
    @Override
    public void setTabIndex(int TabIndex) {
        this.tabIndex = TabIndex;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.z);
        super.requestRebind();
    }
    /**
     * Bit 0x800 updates the interval row's visibility, dateText and the interval held by each
     * include.
     */
    @Override
    public void setInterval(@Nullable com.jalvera.model.report.base.entity.DailyReportInterval Interval) {
        this.interval = Interval;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.t1);
        super.requestRebind();
    }
    /**
     * Like setSummaryText, this only stores the value, with no dirty bit or rebind.
     */
    public void setLabel(@Nullable String Label) {
        this.label = Label;
    }

    /**
     * Takes the pending bits and clears them in one locked step, so a setter that runs during the
     * pass sets fresh bits for the next pass instead of being lost. The fields are copied to
     * locals first, so every block in this pass sees one set of values.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subtitle = this.subtitle;
        com.jalvera.model.report.performance.response.PerformanceReportData reportData = this.reportData;
        com.jalvera.arch.data.Resource resource = this.resource;
        boolean expanded = this.expanded;
        com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView previewView = this.previewView;
        com.jalvera.model.account.base.entity.AccountSummaryData accountSummary = this.accountSummary;
        int tabIndex = this.tabIndex;
        com.jalvera.model.report.base.entity.DailyReportInterval interval = this.interval;
        java.lang.String reportDataTotalFavoriteCount = null;
        PerformanceRateStatusType favoriteImpressionRateStatus = null;
        java.lang.String reportDataTotalLiveClassifiedCount = null;
        java.lang.String favoriteImpressionRate = null;
        java.lang.String reportDataTotalViewCount = null;
        java.lang.String classifiedCountRate = null;
        List<ReportItem> reportDataItemsGetValue = null;
        com.jalvera.model.report.performance.entity.ReportComparision reportDataComparisons = null;
        java.lang.String favoriteFavoriteRate = null;
        PerformanceRateStatusType favoriteFavoriteRateStatus = null;
        PerformanceRateStatusType classifiedCountRateStatus = null;
        java.lang.String messageMessageRate = null;
        java.lang.String reportDataTotalMessageCount = null;
        PerformanceRateStatusType messageMessageRateStatus = null;
        boolean resourceStateFetching = false;
        boolean isUserTypeIsCorporate = false;
        boolean resourceStateSuccess = false;
        boolean intervalNotLast90 = false;

        // Mask 0x2290 (full, accountSummary, expanded, reportData) gathers the inputs for
        // liveCountText. For example, if only setExpanded ran, dirtyFlags is 0x80. 0x80 & 0x2290
        // is non-zero, but 0x80 & 0x2010 is zero, so the comparison reads are skipped and only the
        // live count and corporate flag are read again.
        if ((dirtyFlags & 0x2290L) != 0) {
            // Inner mask 0x2010 (full or reportData) reads the totals, the items and the
            // comparisons. A null reportData, or a null comparison entry, leaves the matching
            // locals null, and those nulls are still pushed to the views below.
            if ((dirtyFlags & 0x2010L) != 0) {

                if (reportData != null) {
                    // read reportData.totalFavoriteCount
                    reportDataTotalFavoriteCount = reportData.getTotalFavoriteCount();
                    // read reportData.totalViewCount
                    reportDataTotalViewCount = reportData.getTotalViewCount();
                    // read reportData.comparisons
                    reportDataComparisons = reportData.getComparisons();
                    // read reportData.totalMessageCount
                    reportDataTotalMessageCount = reportData.getTotalMessageCount();
                    // read reportData.items
                    reportDataItemsGetValue = reportData.getItems();
                }


                if (reportDataComparisons != null) {
                    // read reportData.comparisons.favoriteCountTotal
                    com.jalvera.model.report.performance.entity.ReportComparision.ComparisionStatusRate reportDataComparisonsFavoriteCountTotal = reportDataComparisons.getFavoriteCountTotal();
                    // read reportData.comparisons.userMessageCountTotal
                    com.jalvera.model.report.performance.entity.ReportComparision.ComparisionStatusRate reportDataComparisonsUserMessageCountTotal = reportDataComparisons.getUserMessageCountTotal();
                    // read reportData.comparisons.classifiedCount
                    com.jalvera.model.report.performance.entity.ReportComparision.ComparisionStatusRate reportDataComparisonsClassifiedCount = reportDataComparisons.getClassifiedCount();
                    // read reportData.comparisons.viewCount
                    com.jalvera.model.report.performance.entity.ReportComparision.ComparisionStatusRate reportDataComparisonsViewCount = reportDataComparisons.getViewCount();


                    // favoriteCountTotal fills the locals named favoriteImpressionRate and
                    // favoriteImpressionRateStatus, which go to favoriteInfo.
                    if (reportDataComparisonsFavoriteCountTotal != null) {
                        // read reportData.comparisons.favoriteCountTotal.status
                        favoriteImpressionRateStatus = reportDataComparisonsFavoriteCountTotal.getStatus();
                        // read reportData.comparisons.favoriteCountTotal.rate
                        favoriteImpressionRate = reportDataComparisonsFavoriteCountTotal.getRate();
                    }

                    if (reportDataComparisonsUserMessageCountTotal != null) {
                        // read reportData.comparisons.userMessageCountTotal.rate
                        messageMessageRate = reportDataComparisonsUserMessageCountTotal.getRate();
                        // read reportData.comparisons.userMessageCountTotal.status
                        messageMessageRateStatus = reportDataComparisonsUserMessageCountTotal.getStatus();
                    }

                    // classifiedCount fills the rate and status shown in rateText.
                    if (reportDataComparisonsClassifiedCount != null) {
                        // read reportData.comparisons.classifiedCount.status
                        classifiedCountRateStatus = reportDataComparisonsClassifiedCount.getStatus();
                        // read reportData.comparisons.classifiedCount.rate
                        classifiedCountRate = reportDataComparisonsClassifiedCount.getRate();
                    }

                    // viewCount fills the locals named favoriteFavoriteRate and
                    // favoriteFavoriteRateStatus, which go to impressionInfo with the total view
                    // count.
                    if (reportDataComparisonsViewCount != null) {
                        // read reportData.comparisons.viewCount.rate
                        favoriteFavoriteRate = reportDataComparisonsViewCount.getRate();
                        // read reportData.comparisons.viewCount.status
                        favoriteFavoriteRateStatus = reportDataComparisonsViewCount.getStatus();
                    }
                }
            }
            // Read under the outer mask only, so a change to expanded or accountSummary alone also
            // refreshes the live count.
            if (reportData != null) {
                // read reportData.totalLiveClassifiedCount
                reportDataTotalLiveClassifiedCount = reportData.getTotalLiveClassifiedCount();
            }
            // A null accountSummary leaves the corporate flag false.
            if (accountSummary != null) {
                // read accountSummary.isCorporate()
                isUserTypeIsCorporate = accountSummary.isCorporate();
            }
        }
        if ((dirtyFlags & 0x2040L) != 0) {



                // A null resource, or any state other than SUCCESS or FETCHING, leaves both flags
                // false.
                if (resource != null) {
                    // read resource.getState()
                    com.jalvera.arch.data.DataState resourceState = resource.getState();


                    // read resource.state == com.jalvera.arch.data.DataState.SUCCESS
                    resourceStateSuccess = (resourceState) == (DataState.SUCCESS);
                    // read resource.state == com.jalvera.arch.data.DataState.FETCHING
                    resourceStateFetching = (resourceState) == (DataState.FETCHING);
                }
        }
        // A null interval compares unequal to LAST_90, so intervalNotLast90 is true for it.
        if ((dirtyFlags & 0x2800L) != 0) {
                // read interval != com.jalvera.model.report.base.entity.DailyReportInterval.LAST_90
                intervalNotLast90 = (interval) != (DailyReportInterval.LAST_90);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            // One success flag drives cardView, scrollView, containerLayout and contentLayout, so
            // they change together; the progress bar follows only the fetching flag.
            this.cardView.setVisibility(BindingConversionUtils.toVisibility(resourceStateSuccess));
            this.progressBar.setVisibility(BindingConversionUtils.toVisibility(resourceStateFetching));
            this.scrollView.setVisibility(BindingConversionUtils.toVisibility(resourceStateSuccess));
            this.containerLayout.setVisibility(BindingConversionUtils.toVisibility(resourceStateSuccess));
            this.contentLayout.setVisibility(BindingConversionUtils.toVisibility(resourceStateSuccess));
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // hidden for the 90-day interval
            this.intervalLayout.setVisibility(BindingConversionUtils.toVisibility(intervalNotLast90));
            // dateText is formatted from the interval by the adapter, and the same interval is
            // then handed to each include.
            com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters.setIntervalText(this.dateText, interval);
            this.favoriteInfo.setInterval(interval);
            this.impressionInfo.setInterval(interval);
            this.messageInfo.setInterval(interval);
        }
        if ((dirtyFlags & 0x2400L) != 0) {
            // The same tabIndex is applied to both the header and the footer layout.
            com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters.setGroupLayout(this.headerLayout, tabIndex);
            com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters.setGroupLayout(this.footerLayout, tabIndex);
        }
        if ((dirtyFlags & 0x2290L) != 0) {
                // Receives the live count together with expanded and the corporate flag; a change
                // to any of the three reruns it.
                com.jalvera.arch.binding.CommonBindingAdapter.setStatusText(this.liveCountText, reportDataTotalLiveClassifiedCount, expanded, isUserTypeIsCorporate);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // The whole item list goes to itemsText through setReportDateRange; a null reportData
            // passes null.
            com.jalvera.arch.binding.CommonBindingAdapter.setReportDateRange(this.itemsText, reportDataItemsGetValue);
            com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters.setRateStatusText(this.rateText, classifiedCountRateStatus, classifiedCountRate);
            // Each include gets its rate status, its rate text as label and its total count as
            // subtitle. The includes draw these when they are executed at the end of this pass.
            this.favoriteInfo.setRateStatus(favoriteImpressionRateStatus);
            this.favoriteInfo.setLabel(favoriteImpressionRate);
            this.favoriteInfo.setSubtitle(reportDataTotalFavoriteCount);
            this.impressionInfo.setRateStatus(favoriteFavoriteRateStatus);
            this.impressionInfo.setLabel(favoriteFavoriteRate);
            this.impressionInfo.setSubtitle(reportDataTotalViewCount);
            this.messageInfo.setRateStatus(messageMessageRateStatus);
            this.messageInfo.setLabel(messageMessageRate);
            this.messageInfo.setSubtitle(reportDataTotalMessageCount);
        }
        // Runs only on a full rebind, since no setter sets 0x2000. These inputs are constants, and
        // the titles are looked up from the root view's resources.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.favoriteCard.setOnClickListener(cardClickListener);
            this.favoriteInfo.setIconResId(com.jalvera.R.drawable.x5);
            this.favoriteInfo.setTitle(getRoot().getResources().getString(com.jalvera.R.string.Wr));
            this.favoriteInfo.setReportType(com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType.FAVORITE);
            this.impressionInfo.setIconResId(com.jalvera.R.drawable.y5);
            this.impressionInfo.setTitle(getRoot().getResources().getString(com.jalvera.R.string.Yr));
            this.impressionInfo.setReportType(com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType.IMPRESSION);
            this.messageInfo.setIconResId(com.jalvera.R.drawable.z5);
            this.messageInfo.setTitle(getRoot().getResources().getString(com.jalvera.R.string.ds));
            this.messageInfo.setReportType(com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType.MESSAGE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            // The adapter receives the account summary with the flag true, and the same summary
            // feeds the arrowImage thumbnail.
            com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters.setCardStyle(this.favoriteCard, accountSummary, true);
            com.jalvera.arch.ui.account.performancereports.PerformanceReportBindingAdapters.setThumbnailImage(this.arrowImage, accountSummary);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            // The subtitle goes into both primaryText and secondaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, subtitle);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // Forwarded so each include holds the same preview view.
            this.favoriteInfo.setPreviewView(previewView);
            this.impressionInfo.setPreviewView(previewView);
            this.messageInfo.setPreviewView(previewView);
        }
        // The included bindings run last, after this pass has set their values, so they draw the
        // new values in this same pass.
        executeBindingsOn(impressionInfo);
        executeBindingsOn(favoriteInfo);
        executeBindingsOn(messageInfo);
    }

    /**
     * The source id is not checked, so the click always opens the FAVORITE detail. previewView is
     * read into a local once; a null preview view makes the click do nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView previewView = this.previewView;
        if (previewView != null) {
            previewView.openReportDetail(com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType.FAVORITE);
        }
    }
}
