/*
 * Drives the five-metric summary card. It inflates the card layout and maps its views and five
 * included child rows into a slot array. Setters, child change callbacks and invalidateAll raise
 * bits in dirtyFlags, and executeBindings consumes them. executeBindings reads the report's totals
 * and comparisons and the report type, picks one label string per row from resources and pushes
 * values, comparisons and labels into the child bindings. It then makes each child run its own
 * pending bindings in the same pass. Bits 0x1 to 0x10 mark child changes, 0x20 the report, 0x40
 * the report type and 0x80 a full refresh.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.widgets.response.Report;
import com.jalvera.model.report.widgets.response.ReportType;

/**
 * Concrete card binding; all of its change tracking lives in dirtyFlags plus the two bindable
 * fields inherited from the parent.
 */
public class SummaryItemPerformanceBindingImpl extends SummaryItemPerformanceBinding {
  /**
   * States that slot 0, the root, contains five copies of the same child row layout, placed at
   * slots 1 to 5.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids that carry no binding expression to slots 6 to 9, so mapBindings can place card,
   * badge, title and icon.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Root ConstraintLayout, taken from slot 0.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Pending-change bit set. It starts as all bits set, and invalidateAll in the constructor
   * overwrites it with 0x80. Every method here reads and writes it under the instance lock.
   */
  public long dirtyFlags = -1;

  static {
    // Ten slots in total: the root, five included rows and four plain views.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"summary_item_performance_child", "summary_item_performance_child", "summary_item_performance_child", "summary_item_performance_child", "summary_item_performance_child"},
        new int[] {1, 2, 3, 4, 5},
        new int[] {com.jalvera.R.layout.summary_item_performance_child, com.jalvera.R.layout.summary_item_performance_child, com.jalvera.R.layout.summary_item_performance_child, com.jalvera.R.layout.summary_item_performance_child, com.jalvera.R.layout.summary_item_performance_child});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 6);
    sViewsWithIds.put(R.id.badge, 7);
    sViewsWithIds.put(R.id.title, 8);
    sViewsWithIds.put(R.id.icon, 9);
  }

  /**
   * Inflation entry point. mapBindings walks root and fills a ten-element array using sIncludes
   * and sViewsWithIds, and the other constructor unpacks that array.
   */
  public SummaryItemPerformanceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  /**
   * Unpacks slots as 1 classifiedItem, 2 viewItem, 3 messageItem, 4 favoriteItem, 5 callClickItem,
   * 6 card, 7 badge, 8 title and 9 icon. The 5 passed up is the count of local observed fields,
   * one per row. Any renumbering here must match sIncludes and sViewsWithIds.
   */
  public SummaryItemPerformanceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.jalvera.databinding.SummaryItemPerformanceChildBinding) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.jalvera.databinding.SummaryItemPerformanceChildBinding) bindings[4]
        , (com.jalvera.databinding.SummaryItemPerformanceChildBinding) bindings[3]
        , (com.jalvera.databinding.SummaryItemPerformanceChildBinding) bindings[1]
        , (com.jalvera.databinding.SummaryItemPerformanceChildBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Registers each included row with this binding. onFieldChange later identifies the rows by
    // local ids 0 callClickItem, 1 classifiedItem, 2 viewItem, 3 favoriteItem and 4 messageItem.
    setContainedBinding(this.callClickItem);
    setContainedBinding(this.favoriteItem);
    setContainedBinding(this.messageItem);
    setContainedBinding(this.classifiedItem);
    setContainedBinding(this.viewItem);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that marked the root for mapBindings, then tags the root with this binding so
    // the view leads back to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every row and label.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x80 instead of OR-ing it in, and every execute mask accepts that
   * bit, so the next pass redoes values, type labels and the favorite label. It invalidates the
   * children too, then schedules one rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    classifiedItem.invalidateAll();
    viewItem.invalidateAll();
    messageItem.invalidateAll();
    favoriteItem.invalidateAll();
    callClickItem.invalidateAll();
    requestRebind();
  }

  /**
   * True if this binding or any child row has work queued. The method checks its own flags under
   * the lock, then checks the children outside it and stops at the first child that reports
   * pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (callClickItem.hasPendingBindings()) {
        return true;
    }
    if (favoriteItem.hasPendingBindings()) {
        return true;
    }
    if (messageItem.hasPendingBindings()) {
        return true;
    }
    if (classifiedItem.hasPendingBindings()) {
        return true;
    }
    if (viewItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Passes the same owner to every child row so their observers follow the lifecycle of this
   * binding.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    classifiedItem.setLifecycleOwner(lifecycleOwner);
    viewItem.setLifecycleOwner(lifecycleOwner);
    messageItem.setLifecycleOwner(lifecycleOwner);
    favoriteItem.setLifecycleOwner(lifecycleOwner);
    callClickItem.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Dispatches by variable id. It returns true for report and reportType and false for any other
   * id, so the caller knows the id was not handled. A value of the wrong type for a known id fails
   * at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.report == variableId) {
      setReport((Report) variable);
    }
    else if (BR.reportType == variableId) {
      setReportType((ReportType) variable);
    }
    else {
      // Unknown ids leave both fields untouched.
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the report first, then raises bit 0x20 under the lock, notifies report listeners and
   * schedules a rebind. The views change only when executeBindings runs.
   */
  @Override
  public void setReport(@Nullable Report Report) {
    this.mReport = Report;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.report);
    super.requestRebind();
  }

  /**
   * Same sequence as setReport, using bit 0x40; the stored type is compared only in
   * executeBindings.
   */
  @Override
  public void setReportType(@Nullable ReportType ReportType) {
    this.mReportType = ReportType;
    synchronized(this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.reportType);
    super.requestRebind();
  }

  /**
   * Routes a change from the row with id localFieldId to its handler; ids outside 0 to 4 return
   * false, meaning no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCallClickItemChanged((com.jalvera.databinding.SummaryItemPerformanceChildBinding) object, fieldId);
      case 1 :
        return onClassifiedItemChanged((com.jalvera.databinding.SummaryItemPerformanceChildBinding) object, fieldId);
      case 2 :
        return onViewItemChanged((com.jalvera.databinding.SummaryItemPerformanceChildBinding) object, fieldId);
      case 3 :
        return onFavoriteItemChanged((com.jalvera.databinding.SummaryItemPerformanceChildBinding) object, fieldId);
      case 4 :
        return onMessageItemChanged((com.jalvera.databinding.SummaryItemPerformanceChildBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Raises bit 0x1 only when the whole child changed (BR._all); any narrower field id is ignored
   * and returns false. The four handlers below follow the same rule with bits 0x2, 0x4, 0x8 and
   * 0x10.
   */
  public final boolean onCallClickItemChanged(SummaryItemPerformanceChildBinding ObservableField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onClassifiedItemChanged(SummaryItemPerformanceChildBinding ObservableField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onViewItemChanged(SummaryItemPerformanceChildBinding ObservableField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFavoriteItemChanged(SummaryItemPerformanceChildBinding ObservableField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onMessageItemChanged(SummaryItemPerformanceChildBinding ObservableField,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears the flags under the lock before reading any input. A setter that runs during
   * this pass then raises fresh bits and schedules another pass, and its change is not lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String reportTotalViewCount = null;
    java.lang.String reportTotalLiveClassifiedCount = null;
    com.jalvera.model.report.widgets.response.Comparison comparisonsClassifiedCount = null;
    com.jalvera.model.report.widgets.response.Comparison comparisonsViewCount = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE = false;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523853 = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523851 = null;
    com.jalvera.model.report.widgets.response.Report report = mReport;
    com.jalvera.model.report.widgets.response.Comparison comparisonsUserMessageCountTotal = null;
    com.jalvera.model.report.widgets.response.Comparison comparisonsCallClickCount = null;
    java.lang.String reportTotalMessageCount = null;
    java.lang.String reportTotalCallClickCount = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523847 = null;
    com.jalvera.model.report.widgets.response.Comparison comparisonsFavoriteCountTotal = null;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523849 = null;
    com.jalvera.model.report.widgets.response.Comparisons comparisons = null;
    com.jalvera.model.report.widgets.response.ReportType reportType = mReportType;
    java.lang.String reportTotalFavoriteCount = null;

    // 0xa0 means bit 0x80 (full refresh) or 0x20 (report changed). Example: after setReport alone
    // the flags are 0x20, so only this block and the value block below run and the labels stay as
    // they were.
    if ((dirtyFlags & 0xa0L) != 0) {



        // A null report leaves every total and the comparisons object null, so each row later
        // receives a null value and a null comparison.
        if (report != null) {
          // read report.totalViewCount
          reportTotalViewCount = report.getTotalViewCount();
          // read report.totalLiveClassifiedCount
          reportTotalLiveClassifiedCount = report.getTotalLiveClassifiedCount();
          // read report.comparisons
          comparisons = report.getComparisons();
          // read report.totalCallClickCount
          reportTotalCallClickCount = report.getTotalCallClickCount();
          // read report.totalFavoriteCount
          reportTotalFavoriteCount = report.getTotalFavoriteCount();
          // read report.totalMessageCount
          reportTotalMessageCount = report.getTotalMessageCount();
        }


        // A report without comparisons still supplies its totals; only the five comparison values
        // stay null.
        if (comparisons != null) {
          // read report.comparisons.classifiedCount
          comparisonsClassifiedCount = comparisons.getClassifiedCount();
          // read report.comparisons.viewCount
          comparisonsViewCount = comparisons.getViewCount();
          // read report.comparisons.userMessageCountTotal
          comparisonsUserMessageCountTotal = comparisons.getUserMessageCountTotal();
          // read report.comparisons.callClickCount
          comparisonsCallClickCount = comparisons.getCallClickCount();
          // read report.comparisons.favoriteCountTotal
          comparisonsFavoriteCountTotal = comparisons.getFavoriteCountTotal();
        }
    }
    // 0xc0 means bit 0x80 or 0x40 (type changed). Only the PERFORMANCE constant selects the
    // performance strings; any other value, null included, selects the visibility strings.
    // Example: setReportType(PERFORMANCE) alone gives 0x40, so four labels are reloaded and no
    // values are, since 0x40 & 0xa0 is 0.
    if ((dirtyFlags & 0xc0L) != 0) {



        // read ReportType.PERFORMANCE == reportType
        androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE = (reportType) == (com.jalvera.model.report.widgets.response.ReportType.PERFORMANCE);
      // Records the chosen branch for the four labels as extra bits in the local copy only; the
      // field was already cleared and keeps none of them.
      if((dirtyFlags & 0xc0L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
        }
      }


        // read ReportType == PERFORMANCE ? @string/summary_item_performance_view_performance : @string/summary_item_performance_view_visibility
        androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523853 = ((androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE) ? (getRoot().getResources().getString(R.string.summary_item_performance_view_performance)) : (getRoot().getResources().getString(R.string.summary_item_performance_view_visibility)));
        // read ReportType == PERFORMANCE ? @string/summary_item_performance_call_click_performance : @string/summary_item_performance_call_click_visibility
        androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523851 = ((androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE) ? (getRoot().getResources().getString(R.string.summary_item_performance_call_click_performance)) : (getRoot().getResources().getString(R.string.summary_item_performance_call_click_visibility)));
        // read ReportType == PERFORMANCE ? @string/summary_item_performance_classified_performance : @string/summary_item_performance_classified_visibility
        androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523847 = ((androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE) ? (getRoot().getResources().getString(R.string.summary_item_performance_classified_performance)) : (getRoot().getResources().getString(R.string.summary_item_performance_classified_visibility)));
        // read ReportType == PERFORMANCE ? @string/summary_item_performance_user_message_performance : @string/summary_item_performance_user_message_visibility
        androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523849 = ((androidxDatabindingViewDataBindingSafeUnboxReportTypeEqualsReportTypePERFORMANCE) ? (getRoot().getResources().getString(R.string.summary_item_performance_user_message_performance)) : (getRoot().getResources().getString(R.string.summary_item_performance_user_message_visibility)));
    }
    // batch finished
    if ((dirtyFlags & 0xa0L) != 0) {
      // api target 1

      this.callClickItem.setComparison(comparisonsCallClickCount);
      // Each row gets its value and comparison together whenever the report changed or everything
      // did. Totals map to rows as call clicks, favorites, messages, live classifieds and views.
      this.callClickItem.setValue(reportTotalCallClickCount);
      this.favoriteItem.setComparison(comparisonsFavoriteCountTotal);
      this.favoriteItem.setValue(reportTotalFavoriteCount);
      this.messageItem.setComparison(comparisonsUserMessageCountTotal);
      this.messageItem.setValue(reportTotalMessageCount);
      this.classifiedItem.setComparison(comparisonsClassifiedCount);
      this.classifiedItem.setValue(reportTotalLiveClassifiedCount);
      this.viewItem.setComparison(comparisonsViewCount);
      this.viewItem.setValue(reportTotalViewCount);
    }
    // Four rows get labels that depend on the report type, computed above in this same pass;
    // favoriteItem is not relabelled here.
    if ((dirtyFlags & 0xc0L) != 0) {
      // api target 1

      this.callClickItem.setLabel(androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523851);
      this.messageItem.setLabel(androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523849);
      this.classifiedItem.setLabel(androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523847);
      this.viewItem.setLabel(androidxDatabindingViewDataBindingSafeUnboxReportTypePERFORMANCEGetRootResourcesGetString4523853);
    }
    // The favorite label is one fixed string, so it is set only on a full refresh (0x80), not on
    // report or type changes.
    if ((dirtyFlags & 0x80L) != 0) {
      // api target 1

      this.favoriteItem.setLabel(getRoot().getResources().getString(R.string.summary_item_performance_favorite));
    }
    // Runs each child row's pending bindings now, so the values and labels set above reach the row
    // views in this same pass.
    ViewDataBinding.executeBindingsOn(classifiedItem);
    ViewDataBinding.executeBindingsOn(viewItem);
    ViewDataBinding.executeBindingsOn(messageItem);
    ViewDataBinding.executeBindingsOn(favoriteItem);
    ViewDataBinding.executeBindingsOn(callClickItem);
  }
}
