/*
 * Binds a list view model to a recycler view inside a scroll container by turning the model's
 * placeholder resource id into a divider drawable. Nothing is observed, so only two things trigger
 * work: setListViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings acts when either
 * bit is present.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.revt.tour.classifieds.TourClassifiedListViewModel;

public class FragmentTourClassifiedListBindingImpl extends FragmentTourClassifiedListBinding  {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with every bit set so that bindings count as pending until the constructor's
   * invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;

  public final NestedScrollView mboundView0;

  public FragmentTourClassifiedListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers 2 views, with the scroll container at index 0 and the recycler view at
    // index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  @Override
  public void setListViewModel(TourClassifiedListViewModel ListViewModel) {
    this.mViewModel = ListViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int listViewModelPlaceholderRes = 0;
    TourClassifiedListViewModel listViewModel = mViewModel;
    Drawable placeholderDrawable = null;

    // The resource id is read once per pass, so a later change to the placeholder inside the view
    // model is picked up only when the view model is set again or the binding is invalidated.
    if ((dirtyFlags & 0x3L) != 0) {
        if (listViewModel != null) {
          listViewModelPlaceholderRes = listViewModel.getPlaceholderRes();
        }
        placeholderDrawable = ContextCompat.getDrawable(getRoot().getContext(), listViewModelPlaceholderRes);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.addDividerDrawable(this.recyclerView, placeholderDrawable);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setListViewModel((TourClassifiedListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentTourClassifiedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count of 0 means there are no observable slots, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
