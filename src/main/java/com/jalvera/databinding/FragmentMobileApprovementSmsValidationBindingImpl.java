/*
 * Keeps the SMS code screen's views in step with three bound values and sends its four click
 * sources to the presenter. Each setter stores its value, raises a bit in mDirtyFlags and asks for
 * a rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * inputs changed. The resend flag drives the action button text, whether the code field is enabled
 * and the error text color. The state drives the progress bar and whether the message text is
 * clickable. Listeners are attached on a full bind and read mPresenter and mResendEnabled only
 * when clicked.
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
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementSmsValidationView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentMobileApprovementSmsValidationBindingImpl extends FragmentMobileApprovementSmsValidationBinding implements OnClickListener.Listener {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no binding expression are found by id and placed in slots 8 to 11 of the
        // bindings array; the tagged views fill slots 0 to 7.
        sViewsWithIds.put(R.id.VZ, 8);
        sViewsWithIds.put(R.id.YZ, 9);
        sViewsWithIds.put(R.id.FT, 10);
        sViewsWithIds.put(R.id.Y4, 11);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @Nullable
    public final View.OnClickListener backClickListener;
    @Nullable
    public final View.OnClickListener closeClickListener;
    @Nullable
    public final View.OnClickListener actionClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;
    /**
     * Bits used here are 0x1 presenter, 0x4 resend flag, 0x8 state and 0x10 full invalidation. All
     * bits start set, but the constructor's invalidateAll call replaces that value with 0x10.
     */
    public long mDirtyFlags = -1;

    @SuppressWarnings("UnusedDeclaration")
    public FragmentMobileApprovementSmsValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "RestrictTo"})
    public FragmentMobileApprovementSmsValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes fix the cast types, for example slot 11 must hold the Button passed as
        // secondaryButton and slot 10 the TextInputLayout; a slot holding another view type fails
        // the cast during construction.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (Button) bindings[6]
                , (Button) bindings[11]
                , (AppCompatImageView) bindings[1]
                , (TextInputEditText) bindings[5]
                , (TextInputLayout) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[3]
        );
        // The tags are cleared on the eight views found by tag in slots 0 to 7; setRootTag then
        // associates the root view with this binding.
        this.backButton.setTag(null);
        this.actionButton.setTag(null);
        this.closeButton.setTag(null);
        this.codeInput.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.messageText.setTag(null);
        this.errorText.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new OnClickListener(this, 3);
        this.closeClickListener = new OnClickListener(this, 1);
        this.actionClickListener = new OnClickListener(this, 4);
        this.secondaryClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending partial bits. 0x10 alone still makes
            // every block in executeBindings run, because each mask tested there includes it.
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
        if (BR.R1 == variableId) {
            // Ids are compared in turn. An id matching none of the four returns false, and a value
            // of the wrong type fails its cast.
            setResendEnabled((Boolean) variable);
        } else if (BR.f4 == variableId) {
            setState((DataState) variable);
        } else if (BR.D4 == variableId) {
            setPresenter((MobileApprovementSmsValidationView) variable);
        } else if (BR.w3 == variableId) {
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
            // OR keeps bits from other setters that are not yet bound. The lock is the one
            // executeBindings uses, so a bit set during a bind stays for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.R1);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable DataState State) {
        this.mState = State;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.f4);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MobileApprovementSmsValidationView Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No block in executeBindings tests 0x1 alone, so a new presenter updates no view; the
            // click callbacks read mPresenter when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }

    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        // Only stores the value: no dirty bit is raised, no rebind is requested, and
        // executeBindings does not read it.
        this.mPhoneNumber = PhoneNumber;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final int colorCErrorFromRedToGray;
        final boolean resendEnabledSafeUnboxed;
        final boolean stateFetchingOnGray;
        final String resendEnabledActionButtonTextJavaLangStringJavaLangStringText;
        final boolean stateFetching;
        Boolean resendEnabled = mResendEnabled;
        final DataState state = mState;
        // 0x14 is true for a resend change or a full bind. With the resend flag null, it unboxes
        // to false, so stateFetching is true: the button gets R.string.bn, the code input is
        // enabled and the error text gets R.color.n0. With TRUE, the button gets R.string.Ym, the
        // input is disabled and the color is R.color.B2.
        if ((dirtyFlags & 0x14L) != 0) {
            resendEnabledSafeUnboxed = ViewDataBinding.safeUnbox(resendEnabled);
            stateFetching = !resendEnabledSafeUnboxed;
            if ((dirtyFlags & 0x14L) != 0) {
                if (resendEnabledSafeUnboxed) {
                    // These higher bits are set only on the local copy to record which branch was
                    // taken; mDirtyFlags stays cleared.
                    dirtyFlags |= 0x500L;
                } else {
                    dirtyFlags |= 0x280L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (stateFetching) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            resendEnabledActionButtonTextJavaLangStringJavaLangStringText = this.actionButton.getResources().getString((resendEnabledSafeUnboxed ? R.string.Ym : R.string.bn));
            colorCErrorFromRedToGray = ViewDataBinding.getColorFromResource(this.errorText, (stateFetching ? R.color.n0 : R.color.B2));
        } else {
            stateFetching = false;
            resendEnabledActionButtonTextJavaLangStringJavaLangStringText = null;
            colorCErrorFromRedToGray = 0;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null state counts as not FETCHING, so the message text stays clickable while no
            // state is set.
            stateFetchingOnGray = state != DataState.FETCHING;
        } else {
            stateFetchingOnGray = false;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, resendEnabledActionButtonTextJavaLangStringJavaLangStringText);
            this.codeInput.setEnabled(stateFetching);
            this.errorText.setTextColor(colorCErrorFromRedToGray);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.progressBar.setVisibility(BindingConversionUtils.fetchingVisibility(state));
            // The message text gets the listener with source id 3 and is clickable only while the
            // state is not FETCHING.
            ViewBindingAdapter.setOnClick(this.messageText, this.backClickListener, stateFetchingOnGray);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full bind, since the listener objects never change. The back button
            // receives source id 2, the action button id 4 and the close button id 1.
            this.backButton.setOnClickListener(this.secondaryClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        final MobileApprovementSmsValidationView presenter = mPresenter;
        // Both values are read once into locals so the switch sees one consistent pair; a null
        // presenter makes every case do nothing.
        final boolean resendEnabled = ViewDataBinding.safeUnbox(mResendEnabled);
        switch (sourceId) {
            case 1: {
                if (presenter != null) {
                    presenter.onCloseBtnClick();
                }
                break;
            }
            case 2: {
                if (presenter != null) {
                    presenter.showProgress();
                }
                break;
            }
            case 3: {
                if (presenter != null) {
                    presenter.showError();
                }
                break;
            }
            case 4: {
                // With the resend flag true, the action click calls showError and returns; with
                // false or null it calls hideProgress.
                if (resendEnabled) {
                    if (presenter != null) {
                        presenter.showError();
                    }
                    return;
                }
                if (presenter != null) {
                    presenter.hideProgress();
                }
                break;
            }
        }
    }
}
