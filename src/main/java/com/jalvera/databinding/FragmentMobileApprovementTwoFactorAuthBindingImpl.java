/*
 * Updates the two-factor code screen from four bound values and forwards its two click sources to
 * the presenter. Setters store a value, set one dirty bit and request a rebind. executeBindings
 * snapshots and clears the bits and refreshes only the views fed by changed values. The resend
 * flag sets the action button text, the code field's enabled state and the counter text color. The
 * phone number becomes the message text, and the state sets progress bar visibility. Listeners are
 * attached on a full bind and read the presenter and resend flag when clicked.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth.MobileApprovementTwoFactorAuthView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentMobileApprovementTwoFactorAuthBindingImpl extends FragmentMobileApprovementTwoFactorAuthBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions fill slots 7 to 9 by id; slots 0 to 6 hold the tagged
        // views.
        sViewsWithIds.put(R.id.RV, 7);
        sViewsWithIds.put(R.id.VZ, 8);
        sViewsWithIds.put(R.id.FT, 9);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout9;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener actionClickListener;
    /**
     * Bits are 0x1 presenter, 0x2 resend flag, 0x4 state, 0x8 phone number and 0x10 full bind. The
     * constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    public long mDirtyFlags = -1;

    @SuppressWarnings("UnusedDeclaration")
    public FragmentMobileApprovementTwoFactorAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array that the other constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "RestrictTo"})
    public FragmentMobileApprovementTwoFactorAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[9]
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.codeInput.setTag(null);
        // Slot 0 is kept as rootLayout9 because the parent already holds the slot 7 view under the
        // name rootLayout.
        this.rootLayout9 = (RelativeLayout) bindings[0];
        this.rootLayout9.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.counterText.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new OnClickListener(this, 1);
        this.actionClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so a full invalidation
            // refreshes all views and reattaches the listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an id matching none of the four variables; a value of the wrong type
        // fails its cast.
        if (BR.R1 == variableId) {
            setResendEnabled((Boolean) variable);
        } else if (BR.f4 == variableId) {
            setState((DataState) variable);
        } else if (BR.D4 == variableId) {
            setPresenter((MobileApprovementTwoFactorAuthView) variable);
        } else if (BR.d4 == variableId) {
            setPhoneNumber((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setResendEnabled(@Nullable Boolean ResendEnabled) {
        this.mResendEnabled = ResendEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.R1);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable DataState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MobileApprovementTwoFactorAuthView Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings tests 0x1 alone; clicks read mPresenter directly, so a
            // new presenter changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized (this) {
            // The 0x18 check in executeBindings picks this bit up and rewrites the message text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.d4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the same lock as the setters, so a bit set mid-pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int colorCCounterTextFromRedToGray;
        final boolean resendEnabledSafeUnboxed;
        final boolean resendEnabledSafeUnboxedOnGray;
        final String resendEnabledActionButtonTextJavaLangStringJavaLangStringText;
        final String phoneNumber;
        final DataState state;
        Boolean resendEnabled = mResendEnabled;
        state = mState;
        phoneNumber = mPhoneNumber;
        // 0x12 means a resend change or a full bind. With the resend flag FALSE, the button gets
        // R.string.bn, the code input is enabled and the counter is colored R.color.n0. With TRUE,
        // the button gets R.string.Ym, the input is disabled and the counter uses R.color.B2. Null
        // behaves like FALSE.
        if ((dirtyFlags & 0x12L) != 0) {
            resendEnabledSafeUnboxed = ViewDataBinding.safeUnbox(resendEnabled);
            resendEnabledSafeUnboxedOnGray = !resendEnabledSafeUnboxed;
            if ((dirtyFlags & 0x12L) != 0) {
                if (resendEnabledSafeUnboxed) {
                    // These bits change only the local copy and record the branch taken;
                    // mDirtyFlags is already cleared.
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (resendEnabledSafeUnboxedOnGray) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            resendEnabledActionButtonTextJavaLangStringJavaLangStringText = this.actionButton.getResources().getString((resendEnabledSafeUnboxed ? R.string.Ym : R.string.bn));
            colorCCounterTextFromRedToGray = ViewDataBinding.getColorFromResource(this.counterText, (resendEnabledSafeUnboxedOnGray ? R.color.n0 : R.color.B2));
        } else {
            resendEnabledSafeUnboxedOnGray = false;
            resendEnabledActionButtonTextJavaLangStringJavaLangStringText = null;
            colorCCounterTextFromRedToGray = 0;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, resendEnabledActionButtonTextJavaLangStringJavaLangStringText);
            this.codeInput.setEnabled(resendEnabledSafeUnboxedOnGray);
            this.counterText.setTextColor(colorCCounterTextFromRedToGray);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The phone number is passed to the text adapter as it is, including null.
            TextViewBindingAdapter.setText(this.messageText, phoneNumber);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Visibility comes from BindingConversionUtils.fetchingVisibility for the current
            // state, which may be null.
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(state));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(this.actionClickListener);
            // Set only on a full bind: the action button gets source id 2, the close button source
            // id 1.
            this.closeButton.setOnClickListener(this.backClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final boolean resendEnabled = ViewDataBinding.safeUnbox(mResendEnabled);
        // Reading both fields into locals gives the switch one consistent snapshot; a null
        // presenter makes both cases do nothing.
        final MobileApprovementTwoFactorAuthView presenter = mPresenter;
        switch (sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.onCloseBtnClick();
                }
                break;
            }
            case 2: {
                // With the resend flag true, the action click calls hideLoading and returns; with
                // false or null it calls showLoading.
                if (resendEnabled) {
                    if (presenter != null) {
                        presenter.hideLoading();
                    }
                    return;
                }
                if (presenter != null) {
                    presenter.showLoading();
                }
                break;
            }
        }
    }
}
