/*
 * Connects a TourIntroViewModel to the intro screen. The continue button's text and enabled state,
 * and the agree checkbox's enabled and checked state, follow three observable values of the view
 * model, and checkbox taps are written back to it. Setters and field-change callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes just the views whose inputs changed, re-registering the observables under local ids 0
 * to 2 whenever their inputs are dirty. Continue clicks reach onItemClick, which forwards them to
 * the view model.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds a TourIntroViewModel to the agree checkbox and the continue button. Continue clicks come
 * back through onItemClick with source id 1.
 */
public class FragmentTourIntroBindingImpl extends FragmentTourIntroBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; R.id.Hr lands in slot 3, the IntroView passed to the parent constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Hr, 3);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener mCallback1;

    public FragmentTourIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the checkbox, 2 the continue button and 3
        // the IntroView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentTourIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields tracked, matching the local ids 0, 1 and 2
        // handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.jalvera.arch.ui.pro.revt.view.intro.IntroView) bindings[3]
            );
        // Clears the binding tag that mapBindings used to locate the view.
        this.agreeCheckBox.setTag(null);
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Wraps this object as a click listener with source id 1; onItemClick ignores the id
        // because this is its only callback.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones; this narrows it to the 0x20
        // bit so the first pass binds everything once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone passes every mask in
                // executeBindings (0x31, 0x32, 0x33, 0x34, 0x37), so no other bit is needed for a
                // full refresh.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added after the last pass, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for the two variable ids this layout declares and false for any other,
        // leaving both view models untouched.
        boolean variableSet = true;
        if (BR.tourViewModel == variableId) {
            setTourViewModel((com.jalvera.arch.ui.pro.revt.tour.TourViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setIntroViewModel((com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTourViewModel(com.jalvera.arch.ui.pro.revt.tour.TourViewModel TourViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings and both callbacks read only mIntroViewModel.
        this.mTourViewModel = TourViewModel;
    }
    @Override
    public void setIntroViewModel(com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel IntroViewModel) {
        this.mIntroViewModel = IntroViewModel;
        synchronized(this) {
            // Bit 0x10 passes every mask in executeBindings, so a new view model, or null,
            // refreshes all three observables and every view that depends on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.jalvera.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch index is the local id passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onIntroViewModelOnlyShowLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onIntroViewModelDontShowAgain((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onIntroViewModelDontShowAgainChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onIntroViewModelOnlyShowLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> IntroViewModelOnlyShowLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the dirty bit; true reports that a rebind is
        // needed, and false leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIntroViewModelDontShowAgain(androidx.databinding.ObservableField<java.lang.Boolean> IntroViewModelDontShowAgain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 drives the checkbox enabled state (mask 0x33) and the continue
                    // button enabled state (mask 0x32).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntroViewModelDontShowAgainChecked(androidx.databinding.ObservableField<java.lang.Boolean> IntroViewModelDontShowAgainChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 only drives the checkbox checked state (mask 0x34).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one view model even if setIntroViewModel
        // runs meanwhile.
        com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel introViewModel = mIntroViewModel;
        boolean agreeCheckBoxEnabled = false;
        androidx.lifecycle.LiveData introViewModelOnlyShowLiveData;
        java.lang.Boolean introViewModelOnlyShowLiveDataValue;
        java.lang.String continueButtonAndroidStringIntroViewModelOnlyShowLiveDataValueViewVIContinueButtonAndroidStringXH;
        boolean introViewModelDontShowAgainGet;
        boolean introViewModelDontShowAgainCheckedGet;

        // 0x37 covers every input bit plus viewModel and all; when none is set, the else branch
        // gives the locals their empty values.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (introViewModel != null) {
                    introViewModelOnlyShowLiveData = introViewModel.getOnlyShowLiveData();
                } else {
                    introViewModelOnlyShowLiveData = null;
                }
                // Points the observer for local id 0 at the current LiveData; with a null view
                // model it passes null, which drops the previous registration.
                updateLiveDataRegistration(0, introViewModelOnlyShowLiveData);
                if (introViewModelOnlyShowLiveData != null) {
                    introViewModelOnlyShowLiveDataValue = (java.lang.Boolean) introViewModelOnlyShowLiveData.getValue();
                } else {
                    introViewModelOnlyShowLiveDataValue = null;
                }
                // safeUnbox turns a null value into false, so a missing view model or an unset
                // LiveData counts as onlyShow false.
                boolean onlyShow = ViewDataBinding.safeUnbox(introViewModelOnlyShowLiveDataValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(onlyShow) {
                            // The extra bits 0x80 (onlyShow true) and 0x40 (false) record which
                            // branch was taken; they live only in this local copy of the flags.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // For example, onlyShow true picks R.string.vI, while false or null picks
                // R.string.xH.
                continueButtonAndroidStringIntroViewModelOnlyShowLiveDataValueViewVIContinueButtonAndroidStringXH = continueButton.getResources().getString(onlyShow ? R.string.vI : R.string.xH);
            } else {
                introViewModelOnlyShowLiveData = null;
                introViewModelOnlyShowLiveDataValue = null;
                continueButtonAndroidStringIntroViewModelOnlyShowLiveDataValueViewVIContinueButtonAndroidStringXH = null;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.databinding.ObservableField introViewModelDontShowAgain;
                if (introViewModel != null) {
                    introViewModelDontShowAgain = introViewModel.getDontShowAgain();
                } else {
                    introViewModelDontShowAgain = null;
                }
                // Observes dontShowAgain as local id 1, so later changes come back through
                // onFieldChange as bit 0x2.
                updateRegistration(1, introViewModelDontShowAgain);
                introViewModelDontShowAgainGet = ViewDataBinding.safeUnbox(introViewModelDontShowAgain != null ? (java.lang.Boolean) introViewModelDontShowAgain.get() : null);
                if((dirtyFlags & 0x33L) != 0) {
                    if(introViewModelDontShowAgainGet) {
                            // 0x200 marks dontShowAgain true and 0x100 marks it false; only 0x200
                            // leads to the onlyShow lookup below.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            } else {
                introViewModelDontShowAgainGet = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField introViewModelDontShowAgainChecked;
                if (introViewModel != null) {
                    introViewModelDontShowAgainChecked = introViewModel.getDontShowAgainChecked();
                } else {
                    introViewModelDontShowAgainChecked = null;
                }
                // Observes dontShowAgainChecked as local id 2; its value is unboxed with null read
                // as false.
                updateRegistration(2, introViewModelDontShowAgainChecked);
                introViewModelDontShowAgainCheckedGet = ViewDataBinding.safeUnbox(introViewModelDontShowAgainChecked != null ? (java.lang.Boolean) introViewModelDontShowAgainChecked.get() : null);
            } else {
                introViewModelDontShowAgainCheckedGet = false;
            }
        } else {
            introViewModelOnlyShowLiveData = null;
            introViewModelOnlyShowLiveDataValue = null;
            continueButtonAndroidStringIntroViewModelOnlyShowLiveDataValueViewVIContinueButtonAndroidStringXH = null;
            introViewModelDontShowAgainCheckedGet = false;
            introViewModelDontShowAgainGet = false;
        }
        boolean onlyShowNegated;
        // onlyShow is evaluated here only when dontShowAgain is true, since the checkbox rule
        // needs it only then; if the LiveData is null, it falls back to the value read above.
        if ((dirtyFlags & 0x200L) != 0) {
            if (introViewModel != null) {
                introViewModelOnlyShowLiveData = introViewModel.getOnlyShowLiveData();
            }
            updateLiveDataRegistration(0, introViewModelOnlyShowLiveData);
            boolean onlyShow = ViewDataBinding.safeUnbox(introViewModelOnlyShowLiveData != null ? (java.lang.Boolean) introViewModelOnlyShowLiveData.getValue() : introViewModelOnlyShowLiveDataValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(onlyShow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            onlyShowNegated = !onlyShow;
        } else {
            onlyShowNegated = false;
        }
        // the checkbox is enabled only while dontShowAgain is set and onlyShow is not
        if ((dirtyFlags & 0x33L) != 0 && introViewModelDontShowAgainGet) {
            // For example, dontShowAgain true with onlyShow false gives enabled true, while
            // dontShowAgain false keeps the default false without reading onlyShow.
            agreeCheckBoxEnabled = onlyShowNegated;
        }
        if ((dirtyFlags & 0x33L) != 0) {
            this.agreeCheckBox.setEnabled(agreeCheckBoxEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The library adapter leaves the checkbox alone when its state already matches, so the
            // write-back from checkedListener does not start an endless cycle of change and
            // rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, introViewModelDontShowAgainCheckedGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the full pass after invalidateAll, so the listeners are attached once;
            // the null means no plain checked-change listener is set, and checkedListener receives
            // every toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedListener);
            this.continueButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The continue button is enabled exactly when dontShowAgain is true, with null read as
            // false.
            this.continueButton.setEnabled(introViewModelDontShowAgainGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs on onlyShow, viewModel or all changes, so the button text follows the LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, continueButtonAndroidStringIntroViewModelOnlyShowLiveDataValueViewVIContinueButtonAndroidStringXH);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // introViewModel != null
        boolean introViewModelJavaLangObjectNull = false;
        // Read at click time, so the view model current at the tap is used; with none set, the
        // click does nothing.
        com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel introViewModel = mIntroViewModel;

        introViewModelJavaLangObjectNull = (introViewModel) != (null);
        if (introViewModelJavaLangObjectNull) {
            introViewModel.onContinueClicked();
        }
    }
    /**
     * Inverse binding that fires when the checkbox toggles and copies its state into
     * dontShowAgainChecked, which then raises bit 0x4 through onFieldChange.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes agreeCheckBox.isChecked() back to introViewModel.dontShowAgainChecked
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            androidx.databinding.ObservableField introViewModelDontShowAgainChecked = null;
            // introViewModelDontShowAgainChecked != null
            boolean introViewModelDontShowAgainCheckedJavaLangObjectNull = false;
            // introViewModel != null
            boolean introViewModelJavaLangObjectNull = false;
            com.jalvera.arch.ui.pro.revt.tour.intro.TourIntroViewModel introViewModel = mIntroViewModel;

            introViewModelJavaLangObjectNull = (introViewModel) != (null);
            if (introViewModelJavaLangObjectNull) {
                introViewModelDontShowAgainChecked = introViewModel.getDontShowAgainChecked();

                introViewModelDontShowAgainCheckedJavaLangObjectNull = (introViewModelDontShowAgainChecked) != (null);
                if (introViewModelDontShowAgainCheckedJavaLangObjectNull) {
                    // Skipped when either the view model or its field is null, so a toggle made
                    // before binding is not stored.
                    introViewModelDontShowAgainChecked.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /* dirty flags
        0x1L: introViewModel.onlyShowLiveData
        0x2L: introViewModel.dontShowAgain
        0x4L: introViewModel.dontShowAgainChecked
        0x10L: viewModel
        0x20L: all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
