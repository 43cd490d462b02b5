/*
 * Concrete binding for the minimum offer price item. It copies the views found under the given
 * roots into the parent's fields and tracks a pending rebind with a single dirty-flag word. The
 * layout declares no variables, so executeBindings only clears the flags and changes no view.
 * Construction maps the views, clears their tags, tags the roots, and then calls invalidateAll to
 * mark a rebind as pending.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewClassifiedMinimumOfferPriceItemBindingImpl extends ViewClassifiedMinimumOfferPriceItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Registers one view by id at slot 5 of the bindings array; the constructor reads that slot
    // back as the EditText.
    sViewsWithIds.put(R.id.ih, 5);
  }

  public ViewClassifiedMinimumOfferPriceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings searches the roots and fills an array of 6 slots. The slot indices must match
    // the casts in the next constructor, or a ClassCastException follows.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
  }
  public ViewClassifiedMinimumOfferPriceItemBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (EditText) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[0]
        , (TextView) bindings[4]
        , (View) bindings[2]
        );
    // Clears tags only on the views the layout marked for binding. The EditText, which is located
    // by id, keeps its tag.
    this.awOfferSellerMinimumOfferPriceLayout.setTag(null);
    this.awOfferSellerMinimumOfferPriceTextView.setTag(null);
    this.awOfferSellerMinimumOfferPriceTextViewTitle.setTag(null);
    this.awOfferSellerMinimumOfferPriceTextViewTitleTip.setTag(null);
    this.dividerView.setTag(null);
    // setRootTag links the root views to this binding so the binding can later be looked up from
    // them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than ORing them, so any earlier state is replaced. Because the
        // value is nonzero, hasPendingBindings reports true until executeBindings runs.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
