/*
 * Binds a color choice item. The color image shows the item's color as a drawable, and the check
 * image is visible only when that color equals the value in the view model's color field. Setters
 * store a variable, set a dirty bit and request a rebind. executeBindings then reads and clears
 * the bits under a lock and updates only the views whose inputs changed. Bit 0x1 marks a change in
 * the observed color field, 0x2 the color, 0x4 the view model and 0x8 a full invalidation.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.buyer.BuyerReportViewModel;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportColor;

public class BuyerReportChoiceColorItemBindingImpl extends BuyerReportChoiceColorItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView colorImage;

  @NonNull
  public final AppCompatImageView checkImage;

  public BuyerReportChoiceColorItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns the three tagged views by index: 0 is the card, 1 the color image and 2
    // the check image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public BuyerReportChoiceColorItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.colorImage = (AppCompatImageView) bindings[1];
    this.colorImage.setTag(null);
    this.checkImage = (AppCompatImageView) bindings[2];
    this.checkImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Every mask in executeBindings includes 0x8 (0xa and 0xf), so a full invalidation
        // refreshes both views.
        mDirtyFlags = 8L;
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
    // Returns false for ids other than color and viewModel, so the caller knows the variable does
    // not belong to this layout.
    boolean variableSet = true;
      if (BR.color == variableId) {
        setColor((RealEstateReportColor) variable);
      }
      else if (BR.viewModel == variableId) {
        setViewModel((BuyerReportViewModel) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColor(@Nullable RealEstateReportColor Color) {
    this.mColor = Color;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.color);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable BuyerReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelColorField((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelColorField(
      ObservableField ViewModelColorField,
      int fieldId) {
    // ObservableField reports value changes with BR._all, and only that id marks bit 0x1.
    // Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a setter that runs while binding is in
      // progress sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RealEstateReportColor Color = mColor;
    BuyerReportViewModel ViewModel = mViewModel;
    int colorInt = 0;
    boolean ViewModelColorFieldIsSelected;

    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xaL) != 0) {
          // read Color?.colorRes ?: 0
          int androidxDatabindingViewDataBindingSafeUnboxColor = Color != null ? Color.getColorRes()
        : 0;
          // A null color gives resource id 0. For example, setting only the color gives dirtyFlags
          // 0x2, which matches 0xa, so the color is resolved. A field change alone (0x1) skips
          // this step.
          colorInt = ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxColor);
      } else {
          colorInt = 0;
      }
      RealEstateReportColor ViewModelColorFieldGet = null;
      // read ViewModel?.colorField
      ObservableField ViewModelColorField = ViewModel != null ? ViewModel.getColorField() : null;

      // Registering on every pass moves the listener to whatever field the current view model
      // returns, or drops it when that is null, so later set calls reach onFieldChange.
      updateRegistration(0, ViewModelColorField);

      if (ViewModelColorField != null) {
          ViewModelColorFieldGet = (RealEstateReportColor) ViewModelColorField.get();
      }
      // A null color is never shown as selected.
      ViewModelColorFieldIsSelected = Color != null ? Color.equals(ViewModelColorFieldGet) : false;
    } else {
      ViewModelColorFieldIsSelected = false;
    }
    if ((dirtyFlags & 0xaL) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.colorImage, Converters.convertColorToDrawable(colorInt));
    }
    if ((dirtyFlags & 0xfL) != 0) {
      CommonBindingAdapter.setVisible(this.checkImage, ViewModelColorFieldIsSelected);
    }
  }
}
