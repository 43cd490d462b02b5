/*
 * Binds a MyDoping onto a ConstraintLayout row by updating two tag-located text views. One
 * receives the quantity together with its type through setQuantityText; the other has its
 * visibility set from whether the type is QuantityType.item. setDoping and setVariable set dirty
 * bit 0x1 and request a rebind, and invalidateAll sets 0x2. executeBindings snapshots and clears
 * the flags, reads the doping, and applies both results under mask 0x3. The views registered by id
 * are exposed through the base class but receive no bound values here.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.doping.entity.MyDoping;
import com.jalvera.model.doping.entity.QuantityType;

public class ItemMyDopingsBindingImpl extends ItemMyDopingsBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_layout, 3);
    sViewsWithIds.put(R.id.check_box, 4);
    sViewsWithIds.put(R.id.duration_text, 5);
    sViewsWithIds.put(R.id.price_text, 6);
    sViewsWithIds.put(R.id.quantity_text, 7);
    // Six id-mapped views occupy slots 3 to 8. Slots 0 to 2 hold the root and the two tag-located
    // text views, which gives mapBindings its count of 9.
    sViewsWithIds.put(R.id.type_text, 8);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * quantityText2 and typeText2 are the bound text views at slots 1 and 2, not the inherited
   * quantityText and typeText at slots 7 and 8.
   */
  @NonNull
  public final TextView quantityText2;
  @NonNull
  public final TextView typeText2;

  // bit 0: doping changed, bit 1: full rebind requested
  public long mDirtyFlags = -1;

  public ItemMyDopingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ItemMyDopingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.quantityText2 = (android.widget.TextView) bindings[1];
    this.quantityText2.setTag(null);
    this.typeText2 = (android.widget.TextView) bindings[2];
    this.typeText2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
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
    if (BR.doping == variableId) {
      setDoping((MyDoping) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setDoping(@Nullable MyDoping doping) {

    this.mDoping = doping;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.doping);
    super.requestRebind();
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MyDoping doping = mDoping;
    // doping.getQuantityType
    QuantityType dopingQuantityType = null;
    // quantityType == QuantityType.item
    boolean dopingQuantityTypeQuantityTypeItem = false;
    // doping.getQuantity
    int dopingQuantity = 0;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null doping leaves the quantity 0 and the type null, so the equality check below
        // yields false and setQuantityText receives 0 and null.
        if (doping != null) {
          // read doping.getQuantityType()
          dopingQuantityType = doping.getQuantityType();
          // read doping.getQuantity()
          dopingQuantity = doping.getQuantity();
        }
        // read quantityType == QuantityType.item
        dopingQuantityTypeQuantityTypeItem = (dopingQuantityType) == (QuantityType.item);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both views update together whenever either bit is set, for example 0x1 from setDoping or
      // 0x2 from invalidateAll.
      CommonBindingAdapter.setQuantityText(this.quantityText2, dopingQuantity, dopingQuantityType);
      this.typeText2.setVisibility(BindingConversionUtils.toVisibility(dopingQuantityTypeQuantityTypeItem));
    }
  }
}
