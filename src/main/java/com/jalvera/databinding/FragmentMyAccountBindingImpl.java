/*
 * Binds one variable, a MyInfoWrapperStatus, to the visibility of a ProgressBar. setStatus, or
 * setVariable with id 176, stores the status, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings copies and clears the flags under the lock, then, if
 * either bit is set, checks whether the status is FETCHING and applies the converted visibility.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.model.account.base.entity.MyInfoWrapperStatus;

public class FragmentMyAccountBindingImpl extends FragmentMyAccountBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the ViewPager (slot 2) and the RecyclerView (slot 3) are found by id; slot 0 is the root
   * NestedScrollView.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.O00, 2);
    sViewsWithIds.put(R.id.Hy, 3);
  }
  /**
   * Slot 1 has no id entry, so mapBindings fills it from the ProgressBar's binding tag. Its
   * visibility is the only value this binding sets.
   */
  @NonNull
  public final ProgressBar mboundView1;

  public long mDirtyFlags = -1L;
  public FragmentMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public FragmentMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (NestedScrollView) bindings[0]
      , (RecyclerView) bindings[3]
      , (ViewPager) bindings[2]
      );
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces any pending status bit, but 0x2 alone still passes the 0x3 test
        // in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (176 == variableId) {
      setStatus((MyInfoWrapperStatus) variable);
    }
    else {
      // Unknown ids return false, telling the caller this binding has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setStatus(@Nullable MyInfoWrapperStatus Status) {
    this.status = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(176);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock lets a setStatus call made during the pass set
      // fresh bits for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyInfoWrapperStatus status = this.status;
    boolean statusGetLoadingState = false;
    int androidxDatabindingViewDataBindingSafeUnboxStatusInt0gone = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // the progress bar is shown only while the account info is being fetched
        statusGetLoadingState = (status) == (MyInfoWrapperStatus.FETCHING);
        // For example, status FETCHING gives true, while any other status, or null, gives false
        // before conversion.
        androidxDatabindingViewDataBindingSafeUnboxStatusInt0gone = BindingConversionUtils.toVisibility(statusGetLoadingState);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxStatusInt0gone);
    }
  }
}
