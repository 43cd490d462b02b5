/*
 * Concrete binding for the logout item. It maps a CardView root and the logout button and has no
 * variables, so rebinding only clears the dirty flag. invalidateAll sets a single bit,
 * hasPendingBindings reports it, and executeBindings resets it to zero without touching any view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemMyAccountLogoutBindingImpl extends ItemMyAccountLogoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The button is located by its R.id and stored at slot 1, while the CardView root takes slot
    // 0, which is why mapBindings is given a count of 2.
    sViewsWithIds.put(R.id.logout_button, 1);
  }

  // views
  @NonNull
  public final CardView cardView;

  // bit 0: full rebind requested
  public long mDirtyFlags = -1;

  public ItemMyAccountLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemMyAccountLogoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
    );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
    return true;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole pass: with no variables there is nothing to read or apply,
    // but hasPendingBindings must return false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
