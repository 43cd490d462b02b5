/*
 * Binds eight variables to an SMS step layout and routes two clicks to an SmsDeliveryView. Each
 * setter stores its value, sets one bit of mDirtyFlags, notifies observers and requests a rebind.
 * executeBindings snapshots and clears the flags, computes display values from the fields, and
 * updates only the views whose masks match. Each mask combines a variable's bit with the 0x100 bit
 * that invalidateAll sets. The two click listeners are fixed objects created in the constructor
 * that call back into onItemClick with their source id, and setFlowView is the only setter that
 * neither marks a bit nor requests a rebind.
 */
package com.jalvera.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.smsdelivery.SmsDeliveryView;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentSmsDeliveryBindingImpl extends FragmentSmsDeliveryBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 13 (scroll view, both guidelines, close icon, code input) are found by id;
        // slots 0 to 8 are not listed here and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.WJ, 9);
        sViewsWithIds.put(R.id.Lt, 10);
        sViewsWithIds.put(R.id.hL, 11);
        sViewsWithIds.put(R.id.iQ, 12);
        sViewsWithIds.put(R.id.jQ, 13);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Carries source id 1; it is passed with resendClickable to ViewBindingAdapter.setOnClick for
     * resendView.
     */
    @NonNull
    public final View.OnClickListener mCallback5;

    /**
     * Carries source id 2; it is attached to changeNumberView only in passes where the 0x100 bit
     * is set.
     */
    @NonNull
    public final View.OnClickListener mCallback6;

    /**
     * All bits start set; invalidateAll in the constructor replaces this value with 0x100 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentSmsDeliveryBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root ConstraintLayout at slot 0 and the thirteen child views
        // cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentSmsDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (Guideline) bindings[10]
                , (ProgressBar) bindings[8]
                , (ScrollView) bindings[9]
                , (Guideline) bindings[11]
                , (AppCompatImageView) bindings[12]
                , (TextView) bindings[2]
                , (TextInputEditText) bindings[13]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.messageView.setTag(null);
        this.codeLayout.setTag(null);
        this.titleView.setTag(null);
        this.resendView.setTag(null);
        this.changeNumberView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies above every variable bit (0x1 to 0x80), so every mask in executeBindings
            // matches it and the first pass writes every view, including the one-time
            // changeNumberView listener.
            mDirtyFlags = 0x100L;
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
        // The boolean ids are unboxed by their casts, so a null value throws NullPointerException
        // and a non-Boolean throws ClassCastException; unknown ids return false.
        if (BR.S1 == variableId) {
            setBusy((boolean) variable);
        } else if (BR.w1 == variableId) {
            setUseAlternateText((boolean) variable);
        } else if (BR.s2 == variableId) {
            setMessageText((String) variable);
        } else if (BR.v1 == variableId) {
            setResendEnabled((boolean) variable);
        } else if (BR.m3 == variableId) {
            setFooterText((String) variable);
        } else if (BR.c4 == variableId) {
            setSmsDeliveryView((SmsDeliveryView) variable);
        } else if (BR.U0 == variableId) {
            setFlowView((ForgetPasswordFlowView) variable);
        } else if (BR.N1 == variableId) {
            setActionEnabled((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFlowView(@Nullable ForgetPasswordFlowView FlowView) {
        this.mFlowView = FlowView;
    }

    @Override
    public void setUseAlternateText(boolean UseAlternateText) {
        this.mUseAlternateText = UseAlternateText;
        synchronized (this) {
            // Bit 0x2 feeds the title mask 0x102.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.w1);
        super.requestRebind();
    }

    @Override
    public void setBusy(boolean Busy) {
        this.mBusy = Busy;
        synchronized (this) {
            // Bit 0x1 feeds the 0x101 mask that sets icon, resend and footer visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.S1);
        super.requestRebind();
    }

    @Override
    public void setActionEnabled(boolean ActionEnabled) {
        this.mActionEnabled = ActionEnabled;
        synchronized (this) {
            // Bit 0x80 feeds the 0x180 mask for the progress bar and code layout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.N1);
        super.requestRebind();
    }

    @Override
    public void setSmsDeliveryView(@Nullable SmsDeliveryView SmsDeliveryView) {
        this.mSmsDeliveryView = SmsDeliveryView;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x20, and the click handlers read
            // mSmsDeliveryView directly when fired, so this bit only schedules a pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.c4);
        super.requestRebind();
    }

    @Override
    public void setMessageText(@Nullable String MessageText) {
        this.mMessageText = MessageText;
        synchronized (this) {
            // Bit 0x4 feeds the message mask 0x104.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.s2);
        super.requestRebind();
    }

    @Override
    public void setResendEnabled(boolean ResendEnabled) {
        this.mResendEnabled = ResendEnabled;
        synchronized (this) {
            // Bit 0x8 feeds the resend mask 0x108.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.v1);
        super.requestRebind();
    }

    @Override
    public void setFooterText(@Nullable String FooterText) {
        this.mFooterText = FooterText;
        synchronized (this) {
            // Bit 0x10 feeds the footer mask 0x110.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.m3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean progressVisible = false;
        long dirtyFlags;
        // Snapshotting and clearing the flags under the lock means a setter running during this
        // pass sets a new bit and schedules another pass, instead of having its bit wiped unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is read once into a local, so every view in this pass sees the same values
        // even if a setter changes a field meanwhile.
        boolean busy = mBusy;
        boolean useAlternateText = mUseAlternateText;
        String messageText = mMessageText;
        boolean resendEnabled = mResendEnabled;
        String footerText = mFooterText;
        boolean actionEnabled = mActionEnabled;
        boolean notBusy;
        // notBusy only matters when the busy or invalidate bit is set; otherwise the visibility
        // block below is skipped under the same 0x101 mask.
        if ((dirtyFlags & 0x101L) != 0L) {
            notBusy = !busy;
        } else {
            notBusy = false;
        }
        // The title comes from R.string.V5 when useAlternateText is true and from R.string.fh
        // otherwise, both looked up through titleView's resources. For example, flags of 0x2 give
        // titleFlags of 0x2, so the string is looked up and written.
        long titleFlags = dirtyFlags & 0x102L;
        String titleText;
        if (titleFlags != 0L) {
            if (titleFlags != 0L) {
                dirtyFlags |= useAlternateText ? 1024L : 512L;
            }
            Resources resources;
            int stringId;
            if (useAlternateText) {
                resources = titleView.getResources();
                stringId = R.string.V5;
            } else {
                resources = titleView.getResources();
                stringId = R.string.fh;
            }
            titleText = resources.getString(stringId);
        } else {
            titleText = null;
        }
        // Formats R.string.TC with messageText as its argument and parses the result as HTML.
        // After setMessageText alone the flags are 0x4, and 0x4 & 0x104 is nonzero, so only
        // messageView is rewritten.
        Spanned messageHtml = (dirtyFlags & 0x104L) != 0L
                ? Html.fromHtml(messageView.getResources().getString(R.string.TC, messageText))
                : null;
        // Clickability is the inverse of resendEnabled, and alpha is 1.0 when resendEnabled is
        // false and 0.5 when it is true. With resendEnabled true, resendView gets alpha 0.5 and is
        // disabled, and changeNumberView's visibility conversion receives true.
        long resendFlags = dirtyFlags & 0x108L;
        boolean resendClickable;
        float resendAlpha;
        if (resendFlags != 0L) {
            resendClickable = !resendEnabled;
            if (resendFlags != 0L) {
                dirtyFlags |= !resendEnabled ? 4096L : 2048L;
            }
            resendAlpha = !resendEnabled ? 1.0F : 0.5F;
        } else {
            // These defaults are never applied, because the 0x108 block below is skipped under the
            // same mask.
            resendAlpha = 0.0F;
            resendClickable = false;
        }
        long footerFlags = dirtyFlags & 0x110L;
        // Progress bar visibility is the inverse of actionEnabled, while codeLayout's clickable
        // and focusable states follow actionEnabled directly.
        long actionFlags = dirtyFlags & 0x180L;
        if (actionFlags != 0L) {
            progressVisible = !actionEnabled;
        }
        // iconView and footerView use notBusy, while resendView's visibility follows busy itself.
        if ((dirtyFlags & 0x101L) != 0L) {
            this.iconView.setVisibility(BindingConversionUtils.toVisibility(notBusy));
            this.resendView.setVisibility(BindingConversionUtils.toVisibility(busy));
            this.footerView.setVisibility(BindingConversionUtils.toVisibility(notBusy));
        }
        if (actionFlags != 0L) {
            this.progressBar.setVisibility(BindingConversionUtils.toVisibility(progressVisible));
            this.codeLayout.setClickable(actionEnabled);
            this.codeLayout.setFocusable(actionEnabled);
        }
        if ((dirtyFlags & 0x104L) != 0L) {
            TextViewBindingAdapter.setText(this.messageView, messageHtml);
        }
        if ((dirtyFlags & 0x102L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x108L) != 0L) {
            // The alpha call is made only when the build SDK level is at least 11; enabling and
            // the click handler are applied regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.resendView.setAlpha(resendAlpha);
            }
            this.resendView.setEnabled(resendClickable);
            // setOnClick attaches mCallback5 and applies resendClickable as the view's clickable
            // state.
            ViewBindingAdapter.setOnClick(this.resendView, mCallback5, resendClickable);
            this.changeNumberView.setVisibility(BindingConversionUtils.toVisibility(resendEnabled));
        }
        // The listener is the same object every time, so it is attached only on full invalidations
        // rather than on each variable change.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.changeNumberView.setOnClickListener(mCallback6);
        }
        if (footerFlags != 0L) {
            TextViewBindingAdapter.setText(this.footerView, footerText);
        }
    }

    /**
     * Source id 1 comes from mCallback5 (resendView) and calls onGsmOptionSelected; id 2 comes
     * from mCallback6 (changeNumberView) and calls onEmailOptionSelected. The view is read at
     * click time, so a click before setSmsDeliveryView, or with a null view, does nothing, and
     * other ids are ignored.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                SmsDeliveryView smsDeliveryView = mSmsDeliveryView;
                if (smsDeliveryView != null) {
                    smsDeliveryView.onGsmOptionSelected();
                }
                break;
            }
            case 2: {
                SmsDeliveryView smsDeliveryView = mSmsDeliveryView;
                if (smsDeliveryView != null) {
                    smsDeliveryView.onEmailOptionSelected();
                }
                break;
            }
        }
    }

    /**
     * The constructor registers no observable fields (local field count 0), so there is never a
     * field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
