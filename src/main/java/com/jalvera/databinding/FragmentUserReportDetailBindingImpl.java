/*
 * Connects a UserReportDetailViewModel to the report detail views through a set of dirty bits.
 * Setters and observable callbacks only set bits and request a rebind. executeBindings takes a
 * snapshot of the bits, re-reads just the view model paths whose masks are hit, and pushes the
 * results into the views. It also re-points its listeners at the current state, detail and filter
 * entry objects through updateRegistration slots 0, 1, 2 and 6, and onFieldChange maps those slots
 * back to bits. The three included filter item bindings are invalidated, given the lifecycle owner
 * and executed along with this binding, after it has handed them their data.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.model.report.ReportDetail;
import com.jalvera.arch.model.report.ReportDopingList;
import com.jalvera.arch.model.report.ReportFilter;
import com.jalvera.arch.model.report.ReportUsersList;
import com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel;

import java.util.ArrayList;

public class FragmentUserReportDetailBindingImpl extends FragmentUserReportDetailBinding {
  /**
   * Declares 26 binding slots. Slot 3, the ConstraintLayout, hosts three includes of the filter
   * item layout, which receive slots 11, 12 and 13.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    sIncludes.setIncludes(3, 
            new String[] {"fragment_user_report_detail_filter_item", "fragment_user_report_detail_filter_item", "fragment_user_report_detail_filter_item"},
            new int[] {11, 12, 13},
            new int[] {R.layout.fragment_user_report_detail_filter_item, R.layout.fragment_user_report_detail_filter_item, R.layout.fragment_user_report_detail_filter_item});
    // Views that are found only by their id get slots 14 to 25. These come after slots 0 to 13,
    // which belong to views with bound expressions and to the includes.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.firstDivider, 14);
    sViewsWithIds.put(R.id.dopingList, 15);
    sViewsWithIds.put(R.id.firstLayout, 16);
    sViewsWithIds.put(R.id.firstCard, 17);
    sViewsWithIds.put(R.id.usersList, 18);
    sViewsWithIds.put(R.id.secondRadio, 19);
    sViewsWithIds.put(R.id.firstRadio, 20);
    sViewsWithIds.put(R.id.rootLayout, 21);
    sViewsWithIds.put(R.id.titleText, 22);
    sViewsWithIds.put(R.id.footerText, 23);
    sViewsWithIds.put(R.id.secondDivider, 24);
    sViewsWithIds.put(R.id.filterList, 25);
  }

  public final FrameLayout mboundView0;

  public final ContentLoadingProgressBar mboundView1;

  public final ConstraintLayout mboundView3;

  public final AppCompatTextView mboundView6;

  public final AppCompatTextView mboundView8;

  /**
   * Bit meanings: 0x1 is the filter entry at index 1, 0x2 the entry at index 0, 0x4 state, 0x8,
   * 0x10 and 0x20 the three includes, 0x40 detail, 0x80 the view model being replaced, 0x100 the
   * selectFilter of entry 0, and 0x200 full invalidation. The all-ones start value is replaced by
   * 0x200 when the constructor ends in invalidateAll.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUserReportDetailBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings walks the inflated tree once and fills a 26-element array according to sIncludes
    // and sViewsWithIds. The other constructor then reads views from that array at fixed indices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  public FragmentUserReportDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 7 is the number of observable slots, matching cases 0 to 6 of onFieldChange. Each cast
    // pairs an array index with a field; for example, bindings[5] becomes subTextView and
    // bindings[10] becomes dopingCard.
    super(bindingComponent, root, 7
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.core.widget.NestedScrollView) bindings[2]
      , (com.google.android.material.card.MaterialCardView) bindings[17]
      , (com.google.android.material.card.MaterialCardView) bindings[10]
      , (android.view.View) bindings[14]
      , (android.view.View) bindings[24]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding) bindings[11]
      , (com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding) bindings[12]
      , (com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding) bindings[13]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (android.widget.RadioButton) bindings[20]
      , (android.widget.RadioGroup) bindings[9]
      , (android.widget.RadioButton) bindings[19]
      , (androidx.recyclerview.widget.RecyclerView) bindings[18]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      );
    // Clears the layout tag that each bound view carried so that mapBindings could find it.
    this.subTextView.setTag(null);
    this.contentScrollView.setTag(null);
    this.dopingCard.setTag(null);
    // Marks each include as contained in this binding, so its rebind requests are routed through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.filterItemOne);
    setContainedBinding(this.filterItemTwo);
    setContainedBinding(this.filterItemThree);
    this.dopingLayout.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.core.widget.ContentLoadingProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
    this.mboundView8.setTag(null);
    this.radioGroup.setTag(null);
    this.selectFilterText.setTag(null);
    // Attaches this binding to the root view, so a later bind or lookup on that view returns this
    // same object.
    setRootTag(root);
    // Must come last, after every field is assigned, because the pass it schedules writes to all
    // of these views.
    invalidateAll();
  }

  /**
   * 0x200 lies in every mask that executeBindings tests, so the next pass re-evaluates every
   * expression. The includes are invalidated too, and only then is a single rebind requested.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    filterItemOne.invalidateAll();
    filterItemTwo.invalidateAll();
    filterItemThree.invalidateAll();
    requestRebind();
  }

  /**
   * Reports work as soon as this binding's own bits or any include's pending state is non-empty.
   * The bits are read under the same lock that the setters write them with.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (filterItemOne.hasPendingBindings()) {
        return true;
    }
    if (filterItemTwo.hasPendingBindings()) {
        return true;
    }
    if (filterItemThree.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Accepts only BR.viewModel. Any other id changes nothing and returns false, so a generic caller
   * can tell that this layout does not use that variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The view model object itself is not observed. Replacing it sets 0x80, which is inside every
   * mask, so the next pass re-reads all paths and moves the slot registrations over to the new
   * view model's fields.
   */
  @Override
  public void setViewModel(com.jalvera.arch.ui.pro.report.subuser.detail.UserReportDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Passes the same owner on to the three includes, so the whole binding tree observes with one
   * lifecycle owner.
   */
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    filterItemOne.setLifecycleOwner(lifecycleOwner);
    filterItemTwo.setLifecycleOwner(lifecycleOwner);
    filterItemThree.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * localFieldId is the slot number that was given to updateRegistration. A true return tells the
   * library that a rebind is needed, and unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterChanged((com.jalvera.arch.model.report.ReportFilter) object, fieldId);
      case 1 :
        return onSelectFilterChanged((com.jalvera.arch.model.report.ReportFilter) object, fieldId);
      case 2 :
        return onStateChanged((androidx.databinding.ObservableField<com.jalvera.arch.data.DataState>) object, fieldId);
      case 3 :
        return onFilterItemOneChanged((com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding) object, fieldId);
      case 4 :
        return onFilterItemTwoChanged((com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding) object, fieldId);
      case 5 :
        return onFilterItemThreeChanged((com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding) object, fieldId);
      case 6 :
        return onDetailChanged((androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportDetail>) object, fieldId);
    }
    return false;
  }
  /**
   * Slot 0 follows the filter entry at index 1. Only a whole-object notification (BR._all) sets
   * 0x1, and any single property change of this entry is ignored.
   */
  public final boolean onFilterChanged(com.jalvera.arch.model.report.ReportFilter ViewModelFilter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1 follows the filter entry at index 0. A whole-object change sets 0x2 and a selectFilter
   * change sets 0x100, and both bits fall inside 0x3c2, so selectFilterText is recomputed either
   * way.
   */
  public final boolean onSelectFilterChanged(com.jalvera.arch.model.report.ReportFilter ViewModelSelectFilter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.selectFilter) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onStateChanged(androidx.databinding.ObservableField<com.jalvera.arch.data.DataState> State, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x8, 0x10 and 0x20 are outside every mask tested in executeBindings. They only keep
   * hasPendingBindings true until the next pass clears them.
   */
  public final boolean onFilterItemOneChanged(com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding FilterItemOne, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFilterItemTwoChanged(com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding FilterItemTwo, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFilterItemThreeChanged(com.jalvera.databinding.FragmentUserReportDetailFilterItemBinding FilterItemThree, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x40 is part of the 0x2c0, 0x2c1 and 0x3c2 masks, so a new detail object refreshes the texts,
   * the visibilities, filterItemOne and the selected-filter label.
   */
  public final boolean onDetailChanged(androidx.databinding.ObservableField<com.jalvera.arch.model.report.ReportDetail> Detail, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * The bits are copied and zeroed under the lock. A change that arrives while this method runs
   * therefore sets fresh bits for the next pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or false. With a null view model, all text setters receive null
    // and every visibility flag receives false.
    UserReportDetailViewModel viewModel = mViewModel;
    ObservableField<DataState> viewModelState = null;
    DataState viewModelStateGet = null;
    boolean viewModelStateEqualsLOADING = false;
    boolean viewModelStateEqualsSUCCESS = false;
    String viewModelDailyLabel = null;
    boolean viewModelDailyLabelNotNull = false;
    ObservableField<ReportDetail> viewModelDetail = null;
    ReportDetail viewModelDetailGet = null;
    ArrayList<ReportFilter> viewModelDetailFilterList = null;
    ReportFilter viewModelFilterListGet0 = null;
    ReportFilter viewModelFilterListGet1 = null;
    String viewModelDetailSubText = null;
    ReportUsersList viewModelDetailUsers = null;
    ReportDopingList viewModelDetailDopingList = null;
    boolean viewModelDopingBoolean1 = false;
    String viewModelDetailUsersTitle = null;
    String viewModelDetailDopingListTitle = null;
    String viewModelSelectFilterGetSelectFilter = null;
    String viewModelDailyLabelJavaLangStringNullViewModelDailyLabelViewModelDetailSelectFilter = null;

    // 0x3c7 is the union of all the masks that read view model data. A snapshot that holds only
    // the include bits, such as 0x8, skips all of these reads.
    if ((dirtyFlags & 0x3c7L) != 0) {


        // 0x284 covers invalidation, a new view model and a state change. For example, if only the
        // state changes to LOADING, the snapshot is 0x4, which hits this mask alone, so only the
        // scroll view and the progress bar are updated.
        if ((dirtyFlags & 0x284L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Re-points slot 2 at the current state field. When that field is null, the
                // previous listener is dropped.
                updateRegistration(2, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }

            viewModelStateEqualsLOADING = viewModelStateGet == DataState.LOADING;
            viewModelStateEqualsSUCCESS = viewModelStateGet == DataState.SUCCESS;
        }
        // 0x3c2 adds the detail change and the two entry-0 bits to invalidation and a new view
        // model, because the label can come from either the daily label or the first filter.
        if ((dirtyFlags & 0x3c2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dailyLabel
                    viewModelDailyLabel = viewModel.getDailyLabel();
                }


                // read viewModel.dailyLabel != null
                viewModelDailyLabelNotNull = viewModelDailyLabel != null;
            // without a daily label the first filter's selection has to be read as well
            if((dirtyFlags & 0x3c2L) != 0) {
                // 0x400 is set when the daily label is null and enables the block below, which
                // reads the first filter's selectFilter. When a label is present that block is
                // skipped.
                if(viewModelDailyLabelNotNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // 0x2c1 includes 0x1, so a change to the index-1 entry reaches filterItemOne. The nested
        // 0x2c0 test below leaves out 0x1, so such a change does not re-read the detail texts.
        if ((dirtyFlags & 0x2c1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                updateRegistration(6, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModelDetailGet != null) {
                        // read viewModel.detail.get().subText
                        viewModelDetailSubText = viewModelDetailGet.getSubText();
                        // read viewModel.detail.get().users
                        viewModelDetailUsers = viewModelDetailGet.getUsers();
                        // read viewModel.detail.get().dopingList
                        viewModelDetailDopingList = viewModelDetailGet.getDopingList();
                    }


                    if (viewModelDetailUsers != null) {
                        // read viewModel.detail.get().users.title
                        viewModelDetailUsersTitle = viewModelDetailUsers.getTitle();
                    }
                    // read viewModel.detail.get().dopingList != null
                    viewModelDopingBoolean1 = (viewModelDetailDopingList) != (null);
                    // The same non-null test decides three visibility values, so dopingCard,
                    // dopingLayout and radioGroup always receive the same flag.
                    if (viewModelDetailDopingList != null) {
                        // read viewModel.detail.get().dopingList.title
                        viewModelDetailDopingListTitle = viewModelDetailDopingList.getTitle();
                    }
            }
            if (viewModelDetailGet != null) {
                // read viewModel.detail.get().filterList
                viewModelDetailFilterList = viewModelDetailGet.getFilterList();
            }


            // The size guard avoids an IndexOutOfBoundsException. A list with 0 or 1 entries
            // leaves the value null, which unregisters slot 0 and hands null to filterItemOne.
            if (viewModelDetailFilterList != null && viewModelDetailFilterList.size() > 1) {
                // read viewModel.detail.get().filterList.get(1)
                viewModelFilterListGet1 = viewModelDetailFilterList.get(1);
            }
            updateRegistration(0, viewModelFilterListGet1);
        }
    }
    // Reads the detail again because the block above may not have run. For example, a snapshot of
    // only 0x100 misses the 0x2c1 mask but still needs the first filter.
    if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                updateRegistration(6, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
                if (viewModelDetailGet != null) {
                    // read viewModel.detail.get().filterList
                    viewModelDetailFilterList = viewModelDetailGet.getFilterList();
                }


                // The isEmpty check keeps get(0) in range. With an empty or null list, the entry
                // stays null and the label falls back to null.
                if (viewModelDetailFilterList != null && !viewModelDetailFilterList.isEmpty()) {
                    // read viewModel.detail.get().filterList.get(0)
                    viewModelFilterListGet0 = viewModelDetailFilterList.get(0);
                }
                updateRegistration(1, viewModelFilterListGet0);
            if (viewModelFilterListGet0 != null) {
                // read viewModel.detail.get().filterList.get(0).selectFilter
                viewModelSelectFilterGetSelectFilter = viewModelFilterListGet0.getSelectFilter();
            }
    }
    // Worked case: if dailyLabel is null and the first filter's selectFilter is "Weekly", the
    // label is "Weekly". If dailyLabel is "Today", it wins regardless of the filter.
    if ((dirtyFlags & 0x3c2L) != 0) {

            // read viewModel.dailyLabel != null ? viewModel.dailyLabel : viewModel.detail.get().filterList.get(0).selectFilter
            viewModelDailyLabelJavaLangStringNullViewModelDailyLabelViewModelDetailSelectFilter = ((viewModelDailyLabelNotNull) ? (viewModelDailyLabel) : (viewModelSelectFilterGetSelectFilter));
    }

    // mboundView6 receives the users title and mboundView8 receives the doping list title.
    if ((dirtyFlags & 0x2c0L) != 0) {

        TextViewBindingAdapter.setText(this.subTextView, viewModelDetailSubText);
        CommonBindingAdapter.setVisible(this.dopingCard, viewModelDopingBoolean1);
        CommonBindingAdapter.setVisible(this.dopingLayout, viewModelDopingBoolean1);
        TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailUsersTitle);
        TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailDopingListTitle);
        CommonBindingAdapter.setVisible(this.radioGroup, viewModelDopingBoolean1);
    }
    // A state that is neither LOADING nor SUCCESS, or a null state, passes false to both the
    // scroll view and the progress bar.
    if ((dirtyFlags & 0x284L) != 0) {

        CommonBindingAdapter.setVisible(this.contentScrollView, viewModelStateEqualsSUCCESS);
        CommonBindingAdapter.setVisible(this.mboundView1, viewModelStateEqualsLOADING);
    }
    // The entry at index 1 of the filter list goes to filterItemOne. It is the only include that
    // receives a filter in this method.
    if ((dirtyFlags & 0x2c1L) != 0) {

        this.filterItemOne.setFilter(viewModelFilterListGet1);
    }
    if ((dirtyFlags & 0x3c2L) != 0) {

        TextViewBindingAdapter.setText(this.selectFilterText, viewModelDailyLabelJavaLangStringNullViewModelDailyLabelViewModelDetailSelectFilter);
    }
    // The includes run last, so within this same pass they render the filter that was handed to
    // filterItemOne just above.
    executeBindingsOn(filterItemOne);
    executeBindingsOn(filterItemTwo);
    executeBindingsOn(filterItemThree);
  }
}
