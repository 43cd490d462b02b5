/*
 * Binds the scrolling comment layout. The inflated tree is mapped into a four-slot array, the
 * slots are wired into the base fields, and their tags are cleared. Both binding variables are
 * only stored; executeBindings writes nothing to the views and just clears the dirty mask. Dirty
 * state lives in mDirtyFlags, which is guarded by synchronizing on this.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.data.Resource;

public class ActivityMyAccountMemberCommentBindingImpl extends ActivityMyAccountMemberCommentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slots 2 and 3 feed the nested binding and
    // contentLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Mx, 2);
    sViewsWithIds.put(R.id.A0, 3);
  }
  @NonNull
  public final FrameLayout mboundView1;
  public long mDirtyFlags = -1L;

  public ActivityMyAccountMemberCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 4-element array: slot 0 is the root scroll view, slot
    // 1 a FrameLayout, and slots 2 and 3 are the views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityMyAccountMemberCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable objects are tracked. The null check on slot 2
    // matters because the nested bind throws on null, so a missing view leaves noCommentBinding
    // null instead.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (bindings[2] != null) ? com.jalvera.databinding.ActivityMyAccountMemberFeedbackSellerRatesNoCommentDataBinding.bind((android.view.View) bindings[2]) : null
        );
    // Clears the tags that mapBindings relied on; setRootTag then ties this binding to the root
    // view.
    this.scrollView.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first frame runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit; hasPendingBindings reports true until executeBindings zeroes
        // the mask.
        mDirtyFlags = 0x4L;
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
    // An id that matches neither variable returns false, so the caller can tell that the variable
    // does not belong to this layout.
    if (BR.u3 == variableId) {
      setResource((Resource) variable);
    }
    else if (BR.s0 == variableId) {
      setDataState((DataState) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setResource(@Nullable Resource Resource) {
    this.mResource = Resource;
  }

  public void setDataState(@Nullable DataState DataState) {
    this.mDataState = DataState;
  }

  /**
   * With no observable fields registered, property changes never mark this binding dirty.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the mask is the entire pass; no view is updated from mResource or mDataState.
        mDirtyFlags = 0;
    }
  }
}
