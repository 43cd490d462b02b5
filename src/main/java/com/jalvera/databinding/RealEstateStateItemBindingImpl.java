/*
 * Concrete binding that shows which of three real-estate states, notice, photo or other, the view
 * model's observable state field holds. It subscribes to that field. A change of the field's value
 * sets bit 0x1, a new view model sets 0x2 and invalidateAll sets 0x4. executeBindings compares the
 * state with each enum constant and picks a background per box. It then asks the state for color
 * ids and success visibilities, resolves the ids to colors and writes them to the three boxes,
 * their three icons and the three texts.
 */
package com.jalvera.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.BuyerReportContainerViewModel;
import com.jalvera.model.report.base.entity.RealEstateStateType;

public class RealEstateStateItemBindingImpl extends RealEstateStateItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These three frames carry no binding tag, so their ids map to slots 10, 11 and 12.
    sViewsWithIds.put(R.id.JQ, 10);
    sViewsWithIds.put(R.id.LQ, 11);
    sViewsWithIds.put(R.id.KQ, 12);
  }

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView noticeBox;

  public final AppCompatImageView noticeSuccessIcon;

  public final AppCompatTextView photoBox;

  public final AppCompatImageView photoSuccessIcon;

  public final AppCompatTextView otherBox;

  public final AppCompatImageView otherSuccessIcon;

  /**
   * Bits: 0x1 means the state field changed, 0x2 the view model was replaced and 0x4 a full
   * refresh; the mask 0x7 covers all three.
   */
  public long mDirtyFlags = -1L;

  public RealEstateStateItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Thirteen slots: 0 is the root, 1 to 9 are the boxes, icons and texts bound below, and 10 to
    // 12 are the frames.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  public RealEstateStateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot is reserved for the state field registered in executeBindings. Note the
    // order: firstFrame is slot 10, thirdFrame slot 11 and secondFrame slot 12, while the texts
    // are slots 7, 9 and 8.
    super(bindingComponent, root, 1
        , (FrameLayout) bindings[10]
        , (AppCompatTextView) bindings[7]
        , (FrameLayout) bindings[12]
        , (AppCompatTextView) bindings[9]
        , (FrameLayout) bindings[11]
        , (AppCompatTextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.noticeBox = (AppCompatTextView) bindings[1];
    this.noticeBox.setTag(null);
    this.noticeSuccessIcon = (AppCompatImageView) bindings[2];
    this.noticeSuccessIcon.setTag(null);
    this.photoBox = (AppCompatTextView) bindings[3];
    this.photoBox.setTag(null);
    this.photoSuccessIcon = (AppCompatImageView) bindings[4];
    this.photoSuccessIcon.setTag(null);
    this.otherBox = (AppCompatTextView) bindings[5];
    this.otherBox.setTag(null);
    this.otherSuccessIcon = (AppCompatImageView) bindings[6];
    this.otherSuccessIcon.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.thirdText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.L4 == variableId) {
      setViewModel((BuyerReportContainerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BuyerReportContainerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.L4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the state field registered through updateRegistration; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onStateFieldChanged((ObservableField) object, fieldId);
    }
    return false;
  }

  private boolean onStateFieldChanged(ObservableField ObservableStateField,
      int fieldId) {
    // Only a change with id BR.a marks bit 0x1 and returns true; other ids reported by the field
    // are ignored.
    if (fieldId == BR.a) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    BuyerReportContainerViewModel viewModel = mViewModel;
    RealEstateStateType realEstateState = null;
    Drawable noticeBackground = null;
    int noticeTextColor = 0;
    // Any of the three input bits means every view is recomputed; there is no finer split by
    // cause.
    long changed = dirtyFlags & 0x7L;
    Drawable otherBackground;
    Drawable photoBackground;
    int photoTextColor;
    int otherInfoColor;
    int noticeInfoColor;
    int photoInfoColor;
    int otherTextColor;
    boolean noticeSuccessVisible;
    boolean otherSuccessVisible;
    boolean photoSuccessVisible;

    if (changed != 0L) {
      ObservableField stateField;
      if (viewModel != null) {
        // A null view model is handled like a null state: no field is read and every comparison
        // below is false.
        stateField = viewModel.getRealEstateState();
      } else {
        stateField = null;
      }
      // Registering in slot 0 on each pass keeps the subscription on the current view model's
      // field, so its later changes arrive in onFieldChange.
      updateRegistration(0, stateField);
      if (stateField != null) {
        realEstateState = (RealEstateStateType) stateField.get();
      }
      // Enum constants are compared by identity, so at most one of isOther, isPhoto and isNotice
      // is true, and all are false for a null state.
      RealEstateStateType other = RealEstateStateType.OTHER;
      boolean isOther = realEstateState == other;
      RealEstateStateType photo = RealEstateStateType.PHOTO;
      boolean isPhoto = realEstateState == photo;
      RealEstateStateType notice = RealEstateStateType.NOTICE;
      boolean isNotice = realEstateState == notice;
      if (changed != 0L) {
        dirtyFlags |= isOther ? 0x40L : 0x20L;
      }
      if ((dirtyFlags & 0x7L) != 0L) {
        dirtyFlags |= isPhoto ? 0x10L : 0x8L;
      }
      if ((dirtyFlags & 0x7L) != 0L) {
        dirtyFlags |= isNotice ? 0x100L : 0x80L;
      }
      int otherNumericColor;
      int noticeNumericColor;
      int photoNumericColor;
      int otherInfoTextColor;
      int noticeInfoTextColor;
      int photoInfoTextColor;
      // When the state is null, color ids fall back to 0. The resolved colors below then stay 0
      // instead of being looked up.
      if (realEstateState != null) {
        otherNumericColor = realEstateState.getNumericColor(other);
        noticeSuccessVisible = realEstateState.successVisibility(notice);
        otherInfoTextColor = realEstateState.getInfoTextColor(other);
        noticeInfoTextColor = realEstateState.getInfoTextColor(notice);
        photoInfoTextColor = realEstateState.getInfoTextColor(photo);
        noticeNumericColor = realEstateState.getNumericColor(notice);
        photoSuccessVisible = realEstateState.successVisibility(photo);
        otherSuccessVisible = realEstateState.successVisibility(other);
        photoNumericColor = realEstateState.getNumericColor(photo);
      } else {
        otherNumericColor = 0;
        otherInfoTextColor = 0;
        noticeInfoTextColor = 0;
        photoInfoTextColor = 0;
        photoNumericColor = 0;
        noticeNumericColor = 0;
        noticeSuccessVisible = false;
        otherSuccessVisible = false;
        photoSuccessVisible = false;
      }
      // The active box gets drawable D6 and the others get E6. Example: state PHOTO gives photoBox
      // D6 while noticeBox and otherBox get E6; a null state gives E6 to all three.
      otherBackground = isOther ? AppCompatResources.getDrawable(otherBox.getContext(), R.drawable.D6)
          : AppCompatResources.getDrawable(otherBox.getContext(), R.drawable.E6);
      photoBackground = AppCompatResources.getDrawable(photoBox.getContext(), isPhoto ? R.drawable.D6 : R.drawable.E6);
      Context context;
      int drawableId;
      if (isNotice) {
        context = this.noticeBox.getContext();
        drawableId = R.drawable.D6;
      } else {
        context = this.noticeBox.getContext();
        drawableId = R.drawable.E6;
      }
      noticeBackground = AppCompatResources.getDrawable(context, drawableId);
      otherTextColor = realEstateState != null ? ContextCompat.getColor(getRoot().getContext(), otherNumericColor) : 0;
      otherInfoColor = realEstateState != null ? ContextCompat.getColor(getRoot().getContext(), otherInfoTextColor) : 0;
      noticeInfoColor = realEstateState != null ? ContextCompat.getColor(getRoot().getContext(), noticeInfoTextColor) : 0;
      photoInfoColor = realEstateState != null ? ContextCompat.getColor(getRoot().getContext(), photoInfoTextColor) : 0;
      noticeTextColor = realEstateState != null ? ContextCompat.getColor(getRoot().getContext(), noticeNumericColor) : 0;
      photoTextColor = realEstateState != null ? ContextCompat.getColor(getRoot().getContext(), photoNumericColor) : 0;
    } else {
      otherBackground = null;
      photoBackground = null;
      noticeSuccessVisible = false;
      photoSuccessVisible = false;
      otherTextColor = 0;
      otherSuccessVisible = false;
      photoTextColor = 0;
      noticeInfoColor = 0;
      otherInfoColor = 0;
      photoInfoColor = 0;
    }
    // All twelve view updates run together whenever any input bit is set.
    if ((dirtyFlags & 0x7L) != 0L) {
      ViewBindingAdapter.setBackground(this.noticeBox, noticeBackground);
      this.noticeBox.setTextColor(noticeTextColor);
      // Each success icon takes the state's successVisibility result for its own step, or false
      // when the state is null.
      CommonBindingAdapter.setVisible(this.noticeSuccessIcon, noticeSuccessVisible);
      ViewBindingAdapter.setBackground(this.photoBox, photoBackground);
      this.photoBox.setTextColor(photoTextColor);
      CommonBindingAdapter.setVisible(this.photoSuccessIcon, photoSuccessVisible);
      ViewBindingAdapter.setBackground(this.otherBox, otherBackground);
      this.otherBox.setTextColor(otherTextColor);
      CommonBindingAdapter.setVisible(this.otherSuccessIcon, otherSuccessVisible);
      // Info colors go to the texts by step: notice to firstText, other to secondText and photo to
      // thirdText, while the numeric colors go to the matching boxes.
      this.firstText.setTextColor(noticeInfoColor);
      this.secondText.setTextColor(otherInfoColor);
      this.thirdText.setTextColor(photoInfoColor);
    }
  }
}
