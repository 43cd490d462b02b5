/*
 * Binds a seller-rates panel that shows four numeric feedback scores as text. setSummary stores
 * the summary, sets dirty bit 0x1, notifies observers and requests a rebind. executeBindings takes
 * a snapshot of the dirty mask and clears it under the lock. If bit 0x1 or the full-rebind bit 0x4
 * is set, it reads four doubles from the summary and writes each one as a string into its
 * TextView. The DataState variable is only stored.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.DataState;
import com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary;

public class ActivityMyAccountMemberFeedbackSellerRatesBindingImpl extends ActivityMyAccountMemberFeedbackSellerRatesBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Eleven ids map to slots 5 through 15; slots 0 to 4 are the root and the four score
    // TextViews, whose tags are cleared below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.Cb, 5);
    sViewsWithIds.put(R.id.EF, 6);
    sViewsWithIds.put(R.id.Ab, 7);
    sViewsWithIds.put(R.id.oS, 8);
    sViewsWithIds.put(R.id.pS, 9);
    sViewsWithIds.put(R.id.nO, 10);
    sViewsWithIds.put(R.id.oO, 11);
    sViewsWithIds.put(R.id.q8, 12);
    sViewsWithIds.put(R.id.r8, 13);
    sViewsWithIds.put(R.id.l8, 14);
    sViewsWithIds.put(R.id.m8, 15);
  }
  public long mDirtyFlags = -1L;

  public ActivityMyAccountMemberFeedbackSellerRatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: slot 0 is the root LinearLayout, slots 1 to 4 the score texts, and slots 5 to 15
    // the id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityMyAccountMemberFeedbackSellerRatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        );
    // Only views without ids were tagged for mapBindings, so only these tags need clearing.
    this.cargoPriceText.setTag(null);
    this.cargoSpeedText.setTag(null);
    this.communicationScoreText.setTag(null);
    this.descriptionScoreText.setTag(null);
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. Because executeBindings tests the mask 0x5, the first pass
        // fills all four texts even before any summary is set.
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
    // Summary and DataState are the only accepted ids; any other id returns false.
    if (BR.M3 == variableId) {
      setSummary((SellerFeedbackSummary) variable);
    }
    else if (BR.s0 == variableId) {
      setDataState((DataState) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setSummary(@Nullable SellerFeedbackSummary Summary) {
    this.mSummary = Summary;
    synchronized(this) {
        // Bit 0x1 marks the summary as dirty so the next executeBindings recomputes the texts.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the summary property are notified before the rebind is scheduled.
    notifyPropertyChanged(BR.M3);
    super.requestRebind();
  }

  public void setDataState(@Nullable DataState DataState) {
    this.mDataState = DataState;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is copied and then cleared under the lock, so a setSummary during the pass sets
        // a fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String sellerRatesCommunicationScoreSummary = null;
    com.jalvera.model.account.sellerprofile.entity.SellerFeedbackSummary summary = mSummary;
    java.lang.String sellerRatesCargoSpeedSummary = null;
    java.lang.String sellerRatesDescriptionScoreSummary = null;
    java.lang.String sellerRatesCargoPriceSummary = null;
    // The scores default to 0, so the texts always get a number rather than null once the mask
    // test passes.
    double descriptionScore = 0;
    double communicationScore = 0;
    double cargoSpeed = 0;
    double cargoPrice = 0;

    // summary changed (0x1) or full rebind requested (0x4)
    if ((dirtyFlags & 0x5L) != 0) {



                // With a null summary the four doubles stay 0, so each text becomes "0.0" rather
                // than empty.
                if (summary != null) {
                    communicationScore = summary.getSellerFeedbackCommunicationScore();
                    cargoSpeed = summary.getSellerFeedbackCargoSpeed();
                    descriptionScore = summary.getSellerFeedbackDescriptionScore();
                    cargoPrice = summary.getSellerFeedbackCargoPrice();
                }


                // String.valueOf(double) applies no rounding or locale formatting: 4.5 becomes
                // "4.5", 4 becomes "4.0", and 4.333333 keeps all its digits.
                sellerRatesCommunicationScoreSummary = java.lang.String.valueOf(communicationScore);
                sellerRatesDescriptionScoreSummary = java.lang.String.valueOf(descriptionScore);
                sellerRatesCargoSpeedSummary = java.lang.String.valueOf(cargoSpeed);
                sellerRatesCargoPriceSummary = java.lang.String.valueOf(cargoPrice);
    }
    // The same mask test guards the writes, so views change only when the strings were recomputed;
    // otherwise the still-null strings would blank them.
    if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one, which avoids needless relayouts on repeated passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoPriceText, sellerRatesCargoPriceSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cargoSpeedText, sellerRatesCargoSpeedSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communicationScoreText, sellerRatesCommunicationScoreSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionScoreText, sellerRatesDescriptionScoreSummary);
    }
  }
}
