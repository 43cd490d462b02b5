/*
 * Binds the tour-area creation form: a title, a hinted name field and a submit button whose text
 * and enabled state come from two view models. All state reaches the views through one dirty-bit
 * word. Setters and observed-field callbacks set bits, and executeBindings snapshots them and
 * refreshes only the views whose mask overlaps. Typing in the name field flows back through an
 * inverse listener into the tour info model, and its name change sets a bit that re-evaluates the
 * button. Clicks on the submit button route through a numbered callback into onItemClick.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.area.create.TourAreaCreateViewModel;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentTourAreaCreateBindingImpl extends FragmentTourAreaCreateBinding implements OnClickListener.Listener {

  /**
   * Both tables are null because the layout has no included layouts and no views located by id, so
   * every view comes from its binding tag.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // inverse binding: writes the edited text back into the tour info model
  public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String tourViewModelInfoModelName = TextViewBindingAdapter.getTextString(nameInput);
      // localize variables for thread safety
      TourViewModel tourViewModel = mTourViewModel;

      if (tourViewModel != null) {
        LiveData<TourViewModel.TourInfoUIModel> tourViewModelInfoModel = tourViewModel.getTourInfo();
        if (tourViewModelInfoModel != null) {
          TourViewModel.TourInfoUIModel tourViewModelInfoModelValue = tourViewModelInfoModel.getValue();
          if (tourViewModelInfoModelValue != null) {
            tourViewModelInfoModelValue.setName(tourViewModelInfoModelName);
          }
        }
      }
    }
  };

  /**
   * Bit map: 0x1 subtitle, 0x2 button text and 0x8 title LiveData; 0x4 tour info model and 0x10
   * its LiveData; 0x20 tour view model and 0x40 create view model variables; 0x80 the name
   * property; 0x100 full invalidation. Starting at -1 keeps hasPendingBindings true until the
   * constructor's invalidateAll replaces it with 0x100.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  public final AppCompatTextView mboundView1;

  public final TextInputLayout mboundView2;

  public final View.OnClickListener mCallback2;

  public FragmentTourAreaCreateBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 5 views, in the index order the second constructor casts them from.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentTourAreaCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (AppCompatButton) bindings[4]
        , (TextInputEditText) bindings[3]
        );
    // Clearing the tags removes the binding markers that mapBindings used to find these views.
    this.submitButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextInputLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.nameInput.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x100 lies in every mask tested by executeBindings, so the next pass refreshes all
            // views and installs the text watcher.
            mDirtyFlags = 256L;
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
    // Unknown ids return false so the caller can tell that the variable is not part of this
    // layout; BR.viewModel selects the create view model, not the tour one.
    boolean variableSet = true;
    if (BR.tourViewModel == variableId) {
      setTourViewModel((TourViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setCreateViewModel((TourAreaCreateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTourViewModel(TourViewModel TourViewModel) {
    this.mTourViewModel = TourViewModel;
    synchronized(this) {
      // 0x20 lies only in the 0x1b4 mask, so swapping the tour view model refreshes just the name
      // field and the submit button state.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.tourViewModel);
    super.requestRebind();
  }
  @Override
  public void setCreateViewModel(TourAreaCreateViewModel CreateViewModel) {
    this.mCreateViewModel = CreateViewModel;
    synchronized(this) {
      // 0x40 lies in the 0x141, 0x142 and 0x148 masks, so a new create view model reloads the
      // title, the hint and the button text.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot number matches the one passed to updateRegistration or updateLiveDataRegistration
    // in executeBindings. Returning true marks the binding dirty so that a rebind follows, and
    // unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeCreateViewModelSubtitleText((MediatorLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeCreateViewModelButtonText((MediatorLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeTourViewModelInfoModel((TourViewModel.TourInfoUIModel) object, fieldId);
      case 3 :
        return onChangeCreateViewModelTitleText((MediatorLiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeTourViewModelInfoModelValue((MutableLiveData<TourViewModel.TourInfoUIModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeCreateViewModelSubtitleText(MediatorLiveData<Integer> CreateViewModelSubtitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCreateViewModelButtonText(MediatorLiveData<Integer> CreateViewModelButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTourViewModelInfoModel(TourViewModel.TourInfoUIModel TourViewModelInfoModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCreateViewModelTitleText(MediatorLiveData<Integer> CreateViewModelTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTourViewModelInfoModelValue(MutableLiveData<TourViewModel.TourInfoUIModel> TourViewModelInfoModelValue, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Reading and clearing under the lock lets changes that land during this pass set fresh bits
    // for the next one instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Integer> createViewModelTitleText = null;
    TourAreaCreateViewModel createViewModel = mCreateViewModel;
    TourViewModel.TourInfoUIModel tourViewModelInfoModelValue = null;
    TourViewModel tourViewModel = mTourViewModel;
    Integer createViewModelSubtitleTextGetValue = null;
    LiveData<Integer> createViewModelSubtitleText = null;
    LiveData<Integer> createViewModelButtonText = null;
    Integer createViewModelButtonTextGetValue = null;
    LiveData<TourViewModel.TourInfoUIModel> tourViewModelInfoModel = null;
    String tourViewModelInfoModelName = null;
    Integer createViewModelTitleTextGetValue = null;
    // true when the entered name is longer than one character
    boolean tourViewModelInfoModelNameJavaLangStringLengthInt1 = false;

    // Any tour-side bit (0x4, 0x10, 0x20, 0x80 or 0x100) re-walks the chain from view model to
    // LiveData to value to name; a missing link leaves the name null.
    if ((dirtyFlags & 0x1b4L) != 0) {
      if (tourViewModel != null) {
        tourViewModelInfoModel = tourViewModel.getTourInfo();
      }
      // Registering slot 4 with the current LiveData, or with null, moves the observer so that
      // later value changes arrive as onFieldChange case 4.
      updateLiveDataRegistration(4, tourViewModelInfoModel);

      if (tourViewModelInfoModel != null) {
        tourViewModelInfoModelValue = tourViewModelInfoModel.getValue();
      }
      // Slot 2 observes the model value itself, so its name property changes reach
      // onChangeTourViewModelInfoModel.
      updateRegistration(2, tourViewModelInfoModelValue);

      if (tourViewModelInfoModelValue != null) {
        tourViewModelInfoModelName = tourViewModelInfoModelValue.getName();
      }

      // The name "A" has length 1 and disables the button, while "AB" has length 2 and enables it;
      // a null name counts as length 0.
      tourViewModelInfoModelNameJavaLangStringLengthInt1 = (tourViewModelInfoModelName != null ? tourViewModelInfoModelName.length() : 0) > 1;
    }
    if ((dirtyFlags & 0x14bL) != 0) {
      // Each inner mask pairs one LiveData bit with the create-view-model and full-invalidation
      // bits, so only the changed text resource is fetched again.
      if ((dirtyFlags & 0x141L) != 0) {
        if (createViewModel != null) {
          createViewModelSubtitleText = createViewModel.getSubtitleText();
        }
        updateLiveDataRegistration(0, createViewModelSubtitleText);

        if (createViewModelSubtitleText != null) {
          createViewModelSubtitleTextGetValue = createViewModelSubtitleText.getValue();
        }
      }
      if ((dirtyFlags & 0x142L) != 0) {
        if (createViewModel != null) {
          createViewModelButtonText = createViewModel.getButtonText();
        }
        updateLiveDataRegistration(1, createViewModelButtonText);

        if (createViewModelButtonText != null) {
          createViewModelButtonTextGetValue = createViewModelButtonText.getValue();
        }
      }
      if ((dirtyFlags & 0x148L) != 0) {
        if (createViewModel != null) {
          createViewModelTitleText = createViewModel.getTitleText();
        }
        updateLiveDataRegistration(3, createViewModelTitleText);

        if (createViewModelTitleText != null) {
          createViewModelTitleTextGetValue = createViewModelTitleText.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x1b4L) != 0) {
      this.submitButton.setEnabled(tourViewModelInfoModelNameJavaLangStringLengthInt1);
      // The adapter receives the same flag as its clickable argument, which keeps click handling
      // in step with the enabled state.
      ViewBindingAdapter.setOnClick(this.submitButton, mCallback2, tourViewModelInfoModelNameJavaLangStringLengthInt1);
      TextViewBindingAdapter.setText(this.nameInput, tourViewModelInfoModelName);
    }
    if ((dirtyFlags & 0x142L) != 0) {
      ViewBindingAdapterKt.setButtonTextResource(this.submitButton, createViewModelButtonTextGetValue);
    }
    if ((dirtyFlags & 0x148L) != 0) {
      ViewBindingAdapterKt.setTextResource(this.mboundView1, createViewModelTitleTextGetValue);
    }
    if ((dirtyFlags & 0x141L) != 0) {
      ViewBindingAdapterKt.setHintResource(this.mboundView2, createViewModelSubtitleTextGetValue);
    }
    // The watcher is installed only on full invalidation, which the constructor triggers, so it is
    // not re-added on every edit.
    if ((dirtyFlags & 0x100L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.nameInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameInputandroidTextAttrChanged);
    }
  }

  @Override
  public final void onItemClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    TourAreaCreateViewModel createViewModel = mCreateViewModel;
    // A click before any create view model is set does nothing; otherwise the view model is asked
    // to confirm.
    boolean createViewModelJavaLangObjectNull = false;

    createViewModelJavaLangObjectNull = (createViewModel) != (null);
    if (createViewModelJavaLangObjectNull) {
      createViewModel.onConfirmClicked();
    }
  }
}
