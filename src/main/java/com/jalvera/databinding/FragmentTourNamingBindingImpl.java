/*
 * Binds a naming screen, made of title and hint texts, an input layout, a name input and a submit
 * button, to two view models. The tour view model supplies an info model whose name fills the
 * input, decides whether submit is enabled and chooses the error text. The naming view model
 * supplies text resources and a state that shows or hides the hint text. Setters and observers
 * only set bits in mDirtyFlags, and executeBindings recomputes just the groups whose masks match.
 * Typed text flows back through nameChangeListener into the info model, and a submit click reaches
 * the naming view model through onItemClick.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tour.TourViewModel;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingState;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewItem;
import com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewModel;

public class FragmentTourNamingBindingImpl extends FragmentTourNamingBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no id-only views are mapped. The six slots are the root at 0, the title text at
     * 1, the hint text at 2, the input layout at 3, the name input at 4 and the submit button at
     * 5.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final TextInputLayout userInputTextInputLayout;
    public final android.view.View.OnClickListener mCallback12;
    /**
     * Bits 0x1 to 0x40 follow registration ids 0 to 6: subtitle, button text, info model, state,
     * title, hint and info LiveData. 0x80 and 0x100 mark new tour and naming view models, 0x200 a
     * name property change and 0x400 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public FragmentTourNamingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentTourNamingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields, matching registration ids 0 to 6 in executeBindings.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (TextInputEditText) bindings[4]
        );
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.userInputTextInputLayout = (TextInputLayout) bindings[3];
        this.userInputTextInputLayout.setTag(null);
        this.nameInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every mask in executeBindings and is the only bit that installs the
            // text watcher.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.tourViewModel == variableId) {
            setTourViewModel((TourViewModel) variable);
        } else if (BR.viewModel == variableId) {
            setNamingViewModel((TourNamingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTourViewModel(TourViewModel TourViewModel) {
        this.mTourViewModel = TourViewModel;
        synchronized (this) {
            // 0x80 falls only in the 0x6c4 mask, so a new tour view model recomputes the name
            // group but not the naming texts.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.tourViewModel);
        super.requestRebind();
    }

    @Override
    public void setNamingViewModel(TourNamingViewModel NamingViewModel) {
        this.mNamingViewModel = NamingViewModel;
        synchronized (this) {
            // 0x100 is in 0x53b and in every sub-mask under it, so a new naming view model rereads
            // all five of its LiveData.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map to what executeBindings registers: 0 is the subtitle, 1 the button text, 2 the
        // info model, 3 the state, 4 the title, 5 the hint and 6 the info LiveData.
        switch (localFieldId) {
            case 0:
                return onStateMediatorChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onTextMediatorChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onInfoModelChanged((TourViewModel.TourInfoUIModel) object, fieldId);
            case 3:
                return onValueChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onVisibilityMediatorChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 5:
                return onCountMediatorChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6:
                return onMutableDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onStateMediatorChanged(androidx.lifecycle.MediatorLiveData MediatorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onTextMediatorChanged(androidx.lifecycle.MediatorLiveData MediatorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onInfoModelChanged(TourViewModel.TourInfoUIModel InfoModel, int fieldId) {
        // The info model is registered as an observable object, so besides whole changes it can
        // report BR.name. That sets 0x200 and reruns the name group without touching the naming
        // texts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onValueChanged(androidx.lifecycle.MutableLiveData MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onVisibilityMediatorChanged(androidx.lifecycle.MediatorLiveData MediatorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onCountMediatorChanged(androidx.lifecycle.MediatorLiveData MediatorLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onMutableDataChanged(androidx.lifecycle.MutableLiveData MutableLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.name) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during the pass set
            // new bits and cause another pass.
            mDirtyFlags = 0;
        }
        TourViewModel tourViewModel = mTourViewModel;
        TourNamingViewModel namingViewModel = mNamingViewModel;
        String name = null;
        boolean nameValid = false;
        String nameError = null;
        Integer subtitleText = null;
        Integer buttonText = null;
        boolean isTourCreate = false;
        Integer titleText = null;
        Integer hintText = null;

        // 0x6c4 covers a full invalidation, a name change, a new tour view model, the info
        // LiveData and the info model. Example: a BR.name report gives 0x200, which matches here
        // and misses 0x53b, so only the name, its validity and its error are recomputed.
        if ((dirtyFlags & 0x6c4L) != 0) {
            LiveData<TourViewModel.TourInfoUIModel> tourInfoLiveData = null;
            TourViewModel.TourInfoUIModel tourInfo = null;
            if (tourViewModel != null) {
                // read mTourViewModel.getTourInfoLiveData()
                tourInfoLiveData = tourViewModel.getTourInfoLiveData();
            }
            // Registration id 6 follows the current info LiveData; a null model or LiveData drops
            // the observer.
            updateLiveDataRegistration(6, tourInfoLiveData);

            if (tourInfoLiveData != null) {
                // read mTourViewModel.getTourInfoLiveData().getValue()
                tourInfo = tourInfoLiveData.getValue();
            }
            // Id 2 watches the info model itself, so name updates inside the same value object are
            // seen even when the LiveData value stays the same object.
            updateRegistration(2, tourInfo);

            if (tourInfo != null) {
                // read mTourViewModel.getTourInfoLiveData().getValue().getName()
                name = tourInfo.getName();
            }
            // name is still null here when the model, LiveData or value is null, and it is passed
            // as is to both helpers. The error helper also receives the root view's context.
            TourNamingViewItem namingViewItem = TourNamingViewItem.INSTANCE;
            nameValid = namingViewItem.isValidName(name);
            nameError = namingViewItem.getNameErrorMessage(getRoot().getContext(), name);
        }
        // 0x53b is the union of the five naming sub-masks, each of which adds one LiveData bit to
        // 0x500. Example: a hint change sets 0x20; only 0x520 matches, so only the hint is reread.
        if ((dirtyFlags & 0x53bL) != 0) {
            if ((dirtyFlags & 0x501L) != 0) {
                LiveData<Integer> subtitleLiveData = null;
                if (namingViewModel != null) {
                    // read namingViewModel.getSubtitleText()
                    subtitleLiveData = namingViewModel.getSubtitleText();
                }
                updateLiveDataRegistration(0, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitleText = subtitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                LiveData<Integer> buttonLiveData = null;
                if (namingViewModel != null) {
                    // read namingViewModel.getButtonText()
                    buttonLiveData = namingViewModel.getButtonText();
                }
                updateLiveDataRegistration(1, buttonLiveData);
                if (buttonLiveData != null) {
                    buttonText = buttonLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                LiveData<TourNamingState> stateLiveData = null;
                if (namingViewModel != null) {
                    // read namingViewModel.getStateLiveData()
                    stateLiveData = namingViewModel.getStateLiveData();
                }
                // Registration id 3. With a null LiveData or value, the comparison with TOURCREATE
                // is false and the hint text view is hidden.
                updateLiveDataRegistration(3, stateLiveData);
                // read namingViewModel.getStateLiveData().getValue() == TourNamingState.TOURCREATE
                isTourCreate = (stateLiveData != null ? stateLiveData.getValue() : null) == TourNamingState.TOURCREATE;
            }
            if ((dirtyFlags & 0x510L) != 0) {
                LiveData<Integer> titleLiveData = null;
                if (namingViewModel != null) {
                    // read namingViewModel.getTitleText()
                    titleLiveData = namingViewModel.getTitleText();
                }
                updateLiveDataRegistration(4, titleLiveData);
                if (titleLiveData != null) {
                    titleText = titleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData<Integer> hintLiveData = null;
                if (namingViewModel != null) {
                    // read namingViewModel.getHintText()
                    hintLiveData = namingViewModel.getHintText();
                }
                updateLiveDataRegistration(5, hintLiveData);
                if (hintLiveData != null) {
                    hintText = hintLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x6c4L) != 0) {
            // Each view is written only under the mask that computed its value, so defaults of
            // false or null never overwrite it on unrelated passes.
            this.submitButton.setEnabled(nameValid);
            // The library adapter attaches the callback and makes the button clickable only when
            // the name is valid, on top of setEnabled above.
            ViewBindingAdapter.setOnClick(this.submitButton, mCallback12, nameValid);
            ViewBindingAdapterKt.setErrorWithClearOnTextChange(this.userInputTextInputLayout, nameError);
            // The library setter leaves the input alone when its text already equals name, so
            // echoing typed text back through the model does not reset the text.
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            ViewBindingAdapterKt.setButtonTextResource(this.submitButton, buttonText);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            ViewBindingAdapterKt.setNullableTextResource(this.mboundView1, titleText);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // The hint text view gets its visibility from the state and its text from the hint
            // LiveData, under separate masks.
            CommonBindingAdapter.setVisible(this.mboundView2, isTourCreate);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            ViewBindingAdapterKt.setNullableTextResource(this.mboundView2, hintText);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // The input layout's hint comes from the subtitle LiveData, while the hint LiveData
            // fills the separate text view.
            ViewBindingAdapterKt.setHintResource(this.userInputTextInputLayout, subtitleText);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Installed only on a full invalidation. Only the after-text-changed slot is used, and
            // it points at nameChangeListener.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, nameChangeListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // namingViewModel
        com.jalvera.arch.ui.pro.revt.tour.naming.TourNamingViewModel namingViewModel = mNamingViewModel;
        // namingViewModel != null
        boolean namingViewModelJavaLangObjectNull = false;



        namingViewModelJavaLangObjectNull = (namingViewModel) != (null);
        if (namingViewModelJavaLangObjectNull) {



            // sourceId is not checked because only one callback exists. With no naming view model
            // set, the click does nothing.
            namingViewModel.onSubmitClick();
        }
    }

    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        // Reads the input text and writes it into the current info model with setName. A null tour
        // view model, LiveData or value skips the write without error. The value object is changed
        // in place without setValue, so LiveData observers are not told. The binding reruns only
        // if the model itself reports the change, such as BR.name.
        @Override
        public void onChange() {
            // Inverse of mTourViewModel.getTourInfoLiveData().getValue().name
            //         is mTourViewModel.getTourInfoLiveData().getValue().setName(text)
            java.lang.String tourViewModelTourInfoLiveDataGetValueNamenameInTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            // mTourViewModel != null
            boolean mTourViewModelJavaLangObjectNull = false;
            // mTourViewModel.getTourInfoLiveData() != null
            boolean mTourViewModelTourInfoLiveDataJavaLangObjectNull = false;
            // mTourViewModel
            com.jalvera.arch.ui.pro.revt.tour.TourViewModel tourViewModel = mTourViewModel;
            // mTourViewModel.getTourInfoLiveData().getValue()
            com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourInfoUIModel mTourViewModelTourInfoLiveDataGetValue = null;
            // mTourViewModel.getTourInfoLiveData()
            androidx.lifecycle.LiveData<com.jalvera.arch.ui.pro.revt.tour.TourViewModel.TourInfoUIModel> mTourViewModelTourInfoLiveData = null;



            mTourViewModelJavaLangObjectNull = (tourViewModel) != (null);
            if (mTourViewModelJavaLangObjectNull) {


                if (tourViewModel != null) {
                    // read mTourViewModel.getTourInfoLiveData()
                    mTourViewModelTourInfoLiveData = tourViewModel.getTourInfoLiveData();
                }

                mTourViewModelTourInfoLiveDataJavaLangObjectNull = (mTourViewModelTourInfoLiveData) != (null);
                if (mTourViewModelTourInfoLiveDataJavaLangObjectNull) {
                    mTourViewModelTourInfoLiveDataGetValue = mTourViewModelTourInfoLiveData.getValue();
                    if (mTourViewModelTourInfoLiveDataGetValue != null) {
                        mTourViewModelTourInfoLiveDataGetValue.setName(tourViewModelTourInfoLiveDataGetValueNamenameInTextString);
                    }
                }
            }
        }
    };

}
