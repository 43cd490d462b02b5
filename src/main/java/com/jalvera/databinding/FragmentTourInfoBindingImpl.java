/*
 * Binds the tour info screen: on full invalidation it fills the title from a string resource and
 * attaches a click listener to the action button. That listener sends the tour view model to the
 * tour list screen. Because the view model is read at click time, setting it requires no view
 * refresh.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentTourInfoBindingImpl extends FragmentTourInfoBinding implements OnClickListener.Listener {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The info and subtitle views are found by id rather than by binding tag, and mapBindings
    // stores them at indices 3 and 4, where the second constructor reads them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoText, 3);
    sViewsWithIds.put(R.id.subtitleText, 4);
  }

  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public final View.OnClickListener mCallback1;

  public FragmentTourInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    TourViewModel tourViewModel = mTourViewModel;
    boolean tourViewModelJavaLangObjectNull = false;

    tourViewModelJavaLangObjectNull = (tourViewModel) != (null);
    if (tourViewModelJavaLangObjectNull) {
      // A click with no view model set is ignored; the null argument accompanies the tour list
      // destination.
      tourViewModel.navigateTo(TourViewModel.TourCreateScreenType.TOURLIST, null);
    }
  }

  @Override
  public void setTourViewModel(TourViewModel TourViewModel) {
    this.mTourViewModel = TourViewModel;
    synchronized(this) {
      // executeBindings never tests bit 0x1, so swapping the view model schedules a pass that
      // changes no view; the click callback picks up the new model by itself.
      mDirtyFlags |= 0x1L;
    }
    // The notified property id is BR.viewModel, the same id that setVariable accepts.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2, which invalidateAll sets, triggers this block, so the title and listener are
    // applied after construction or after a later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback1);
      AppCompatTextView titleText = this.titleText;
      String titleTextValue = titleText.getResources().getString(R.string.tour_info_title);

      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleTextValue);
    }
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
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setTourViewModel((TourViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentTourInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observed fields, so onFieldChange always returns false; binding indices 2, 1,
    // 4 and 3 become the action button, title, subtitle and info views.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        );
    this.actionButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
