/*
 * Binds a ListDateModel to the list item. setModel stores the model, marks it dirty and schedules
 * a rebind. executeBindings later writes the model's info into titleText as HTML and its text into
 * descriptionText. Bit 0x1 of mDirtyFlags means a new model and bit 0x2 means full invalidation,
 * and both lead to the same refresh.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.bottomsheet.ListDateModel;

public class SheetListAndDateItemBindingImpl extends SheetListAndDateItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the icon (slot 3) and separator (slot 4) have id entries here. Slots 1 and 2, the two
    // text views, have none.
    sViewsWithIds.put(R.id.Ms, 3);
    sViewsWithIds.put(R.id.Xf, 4);
  }

  // bit flags of the bindings still waiting to be executed
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SheetListAndDateItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public SheetListAndDateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags of the root and the two text views that executeBindings writes to. The
    // separator and icon keep theirs.
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only the variable id BR.b2 is accepted. Any other id returns false, so the caller knows this
    // layout has no such variable.
    if (BR.b2 == variableId) {
      setModel((ListDateModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(ListDateModel Model) {
    // The model is stored before the flag is raised, so the rebind the flag leads to already sees
    // it. notifyPropertyChanged then informs listeners of this binding itself.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.b2);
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
      // Flags are read and cleared in one locked step, so a setModel that arrives during the
      // rebind raises a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelInfo = null;
    boolean modelInfoNotNull = false;
    java.lang.String modelText = null;
    ListDateModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (model != null) {
        // read model.info
        modelInfo = model.getInfo();
        // read model.text
        modelText = model.getText();
      }

      // Example: if getInfo returns null, or there is no model, setVisible gets false for
      // titleText and both text setters receive null.
      modelInfoNotNull = modelInfo != null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.jalvera.arch.binding.CommonBindingAdapter.setHtmlText(this.titleText, modelInfo);
      com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.titleText, modelInfoNotNull);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelText);
    }
  }
}
