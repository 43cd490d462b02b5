/*
 * Binds the feedback detail screen. The inflated tree is mapped into a seven-slot array, and slot
 * 2 holds the binding of an included layout. That nested seller-rates binding is registered as a
 * contained binding. Invalidation, pending checks, lifecycle owner and execution are all forwarded
 * to it so both bindings stay in step. The DataState variable is only stored, and executeBindings
 * clears the mask and then runs the nested binding.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;

public class ActivityMyAccountMemberFeedbackDetailBindingImpl extends ActivityMyAccountMemberFeedbackDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots; the view at index 1 contains the include, whose binding is placed in slot 2,
    // inflated from layout R.layout.Y0.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
      new String[] {"activity_my_account_member_feedback_seller_rates"},
      new int[] {2},
      new int[] {R.layout.Y0});
    // The remaining ids fill slots 3 to 6: the linear layout, text view, tab layout and view
    // pager.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Lx, 3);
    sViewsWithIds.put(R.id.Eb, 4);
    sViewsWithIds.put(R.id.YR, 5);
    sViewsWithIds.put(R.id.l20, 6);
  }
  @NonNull
  public final LinearLayout mboundView1;
  public long mDirtyFlags = -1L;

  public ActivityMyAccountMemberFeedbackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityMyAccountMemberFeedbackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0 for observing the nested binding, which onFieldChange relies
    // on.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jalvera.databinding.ActivityMyAccountMemberFeedbackSellerRatesBinding) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
    this.scrollView.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registers the nested binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.sellerRatesBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 marks a full rebind; the nested binding is also invalidated so both render on the
        // next frame.
        mDirtyFlags = 0x4L;
    }
    sellerRatesBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, so callers that wait for bindings
    // see both.
    if (sellerRatesBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.s0 == variableId) {
      setDataState((DataState) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setDataState(@Nullable DataState DataState) {
    this.mDataState = DataState;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the nested binding; only a change to property id BR.a on it sets dirty bit
    // 0x1 and returns true.
    switch (localFieldId) {
      case 0 :
        return onChangeSellerRates((com.jalvera.databinding.ActivityMyAccountMemberFeedbackSellerRatesBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSellerRates(com.jalvera.databinding.ActivityMyAccountMemberFeedbackSellerRatesBinding SellerRates, int fieldId) {
    if (fieldId == BR.a) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
      return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Nothing here writes to views, so after the local mask is cleared the pass consists of
    // running the nested binding's own bindings.
    executeBindingsOn(sellerRatesBinding);
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding receives the same owner, so any LiveData it observes follows the same
    // lifecycle.
    sellerRatesBinding.setLifecycleOwner(lifecycleOwner);
  }
}
