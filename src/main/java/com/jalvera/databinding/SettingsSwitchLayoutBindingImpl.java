/*
 * Concrete binding for the settings switch row. It finds the root card and six child views by id,
 * hands them to the abstract binding and keeps a dirty-flag word. The layout binds no variables,
 * so executeBindings only clears the flags. invalidateAll sets a single bit and schedules a
 * rebind, and hasPendingBindings reports that bit until the rebind runs.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class SettingsSwitchLayoutBindingImpl extends SettingsSwitchLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, leaving slot 0 for the root card.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.oZ, 1);
    sViewsWithIds.put(R.id.LR, 2);
    sViewsWithIds.put(R.id.Rf, 3);
    sViewsWithIds.put(R.id.nE, 4);
    sViewsWithIds.put(R.id.mZ, 5);
    sViewsWithIds.put(R.id.nZ, 6);
  }

  // bit flags of the bindings still waiting to be executed
  public long mDirtyFlags = -1L;

  public final androidx.cardview.widget.CardView cardView;

  public SettingsSwitchLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the root plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public SettingsSwitchLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go to the abstract fields by id, not in order. For example, slot 1 (the view with
    // R.id.oZ) becomes valueText, and slot 3 becomes icon.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.Switch) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // The root's tag is cleared, and then setRootTag records this binding on root so it can be
    // found again from the view.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
      return true;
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
}
