/*
 * Binds a text-input layout to six values and routes five click sources to a view object. Each
 * setter stores its value, ORs in one bit (0x1 view, 0x2 first text, 0x4 loading, 0x8 state, 0x10
 * second text, 0x20 third text) and requests a rebind. invalidateAll sets 0x40, which every mask
 * in executeBindings includes, so the first pass applies everything. executeBindings uses the
 * loading flag for the button text, input enabling and label colour, the state for the progress
 * bar and resend-label clickability, and the three strings for the subtitle. onItemClick reads
 * mView and mLoading when a click arrives, so the main button's action follows the loading flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeFragment;

public class FragmentMobileApprovementCrossVerificationCodeBindingImpl extends FragmentMobileApprovementCrossVerificationCodeBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two id-only views are listed; slots 0 to 9 are tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.VZ, 10);
        sViewsWithIds.put(R.id.FT, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstImageClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstButtonClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondImageClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondButtonClickListener;
    public long mDirtyFlags = -1L;
    public FragmentMobileApprovementCrossVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 to 9 found by tag, 10 and 11 found by the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementCrossVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstLabel and inputLayout come from the id-only slots 10 and 11; every other view comes
        // from a tagged slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.firstImage.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.secondImage.setTag(null);
        this.inputField.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The progress bar has no field in the base class, so this class keeps its own reference
        // for the state-driven visibility.
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        setRootTag(root);
        // listeners
        secondLabelClickListener = new com.jalvera.generated.callback.OnClickListener(this, 3);
        firstImageClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        firstButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 4);
        secondImageClickListener = new com.jalvera.generated.callback.OnClickListener(this, 2);
        secondButtonClickListener = new com.jalvera.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is the full-rebind bit, one above the six setter bits 0x1 to 0x20.
            mDirtyFlags = 64L;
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
        // Six variable ids are recognised and any other returns false; a value of the wrong type
        // fails its cast with ClassCastException.
        if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView) variable);
        }
        else if (BR.E0 == variableId) {
            setFirstText((java.lang.String) variable);
        }
        else if (BR.R1 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.f4 == variableId) {
            setState((com.jalvera.arch.data.DataState) variable);
        }
        else if (BR.V2 == variableId) {
            setSecondText((java.lang.String) variable);
        }
        else if (BR.J4 == variableId) {
            setThirdText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setFirstText(@Nullable java.lang.String FirstText) {
        this.mFirstText = FirstText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.E0);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 feeds the button text, input enabling and label colour in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.R1);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.jalvera.arch.data.DataState State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x8 feeds the progress bar visibility and whether the resend label is clickable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable java.lang.String SecondText) {
        this.mSecondText = SecondText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.V2);
        super.requestRebind();
    }
    @Override
    public void setThirdText(@Nullable java.lang.String ThirdText) {
        this.mThirdText = ThirdText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.J4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshot of the fields taken after the flags were cleared; the branches below read only
        // these locals.
        java.lang.String firstText = mFirstText;
        java.lang.Boolean loading = mLoading;
        com.jalvera.arch.data.DataState state = mState;
        java.lang.String secondText = mSecondText;
        java.lang.String thirdText = mThirdText;
        boolean notFetching = false;
        // 0x44: loading changed; 0x48: state changed; 0x40: full rebind
        long loadingDirtyFlags = dirtyFlags & 0x44L;
        java.lang.String firstButtonText;
        boolean inputEnabled;
        int fourthLabelColor;
        if (loadingDirtyFlags != 0) {
            // safeUnbox turns a null loading value into false, so null shows the idle text, colour
            // and enabled input.
            boolean loadingValue = ViewDataBinding.safeUnbox(loading);
            if (loadingDirtyFlags != 0) {
                dirtyFlags |= loadingValue ? 5120L : 2560L;
            }
            // Picks resource Ym while loading and bn otherwise, resolved through firstButton's
            // resources.
            firstButtonText = this.firstButton.getResources().getString(loadingValue ? R.string.Ym : R.string.bn);
            // Input is disabled while loading; for example, loading true gives inputEnabled false.
            inputEnabled = !loadingValue;
            if ((dirtyFlags & 0x44L) != 0) {
                dirtyFlags |= !loadingValue ? 256L : 128L;
            }
            android.widget.TextView colorTarget;
            int colorResId;
            // colorTarget is fourthLabel in both branches; only the colour resource varies (n0
            // when idle, B2 while loading).
            if (!loadingValue) {
                colorTarget = this.fourthLabel;
                colorResId = R.color.n0;
            } else {
                colorTarget = this.fourthLabel;
                colorResId = R.color.B2;
            }
            fourthLabelColor = ViewDataBinding.getColorFromResource(colorTarget, colorResId);
        } else {
            // These defaults are never applied, because the setters that use them run only under
            // the same 0x44 mask that selects the other branch.
            firstButtonText = null;
            fourthLabelColor = 0;
            inputEnabled = false;
        }
        long stateDirtyFlags = dirtyFlags & 0x48L;
        // notFetching is true only when a state change or full rebind is pending and the state is
        // anything but FETCHING, including null.
        if (stateDirtyFlags != 0 && state != DataState.FETCHING) {
            notFetching = true;
        }
        // Four listeners attach only on a full rebind; secondLabel's listener is instead set
        // together with the state below.
        if ((dirtyFlags & 0x40L) != 0) {
            this.firstImage.setOnClickListener(firstImageClickListener);
            this.firstButton.setOnClickListener(firstButtonClickListener);
            this.secondButton.setOnClickListener(secondButtonClickListener);
            this.secondImage.setOnClickListener(secondImageClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Applied together whenever the loading bit or the full-rebind bit is set.
            TextViewBindingAdapter.setText(this.firstButton, firstButtonText);
            this.inputField.setEnabled(inputEnabled);
            this.fourthLabel.setTextColor(fourthLabelColor);
        }
        if (stateDirtyFlags != 0) {
            // The state goes to BindingConversionUtils.fetchingVisibility for the bar's
            // visibility. setOnClick always sets the listener but, when notFetching is false,
            // leaves the label unclickable, so resend cannot fire while fetching.
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(state));
            ViewBindingAdapter.setOnClick(this.secondLabel, secondLabelClickListener, notFetching);
        }
        // 0x72 is 0x40 | 0x20 | 0x10 | 0x2, so any of the three strings rebuilds the subtitle from
        // all three. For example, flags 0x10 after setSecondText give 0x10 & 0x72 = 0x10.
        if ((dirtyFlags & 0x72L) != 0) {
            MobileApprovementCrossVerificationCodeFragment.bindSetSubTitleText(this.thirdLabel, thirdText, secondText, firstText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2 and 5 call onCloseBtnClick, 3 calls onResendCodeClick, 4 depends on the loading
        // flag, and any other id does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId != 4) {
                        if (sourceId == 5) {
                            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView view = mView;
                            if (view != null) {
                                view.onCloseBtnClick();
                            }
                        }
                    } else {
                        com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView view = mView;
                        // Reads mLoading through safeUnbox, so a null value behaves like "not
                        // loading", matching executeBindings.
                        if (ViewDataBinding.safeUnbox(mLoading)) {
                            // A click on firstButton while loading resends instead of continuing,
                            // following the same flag that chose the button text in
                            // executeBindings.
                            if (view != null) {
                                view.onResendCodeClick();
                            }
                        } else if (view != null) {
                            view.onContinueClick();
                        }
                    }
                } else {
                    // This path is reachable only while secondLabel is clickable, which
                    // executeBindings allows only when the state is not FETCHING.
                    com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView view = mView;
                    if (view != null) {
                        view.onResendCodeClick();
                    }
                }
            } else {
                com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView view = mView;
                if (view != null) {
                    view.onCloseBtnClick();
                }
            }
        } else {
            // As in every branch, mView is copied to a local so the null check and the call use
            // the same reference.
            com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView view = mView;
            if (view != null) {
                view.onCloseBtnClick();
            }
        }
    }
}
