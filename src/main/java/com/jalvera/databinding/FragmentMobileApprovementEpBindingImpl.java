/*
 * Binds a verification-code layout to three variables and forwards taps on its resend view to the
 * screen's view object. Setters store a value, OR a bit into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits in one step and updates only the
 * views fed by dirty inputs. resendEnabled drives two views in opposite directions, and dataState
 * drives the progress bar. The single click listener is attached on a full bind and reads the view
 * variable when tapped.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentMobileApprovementEpBindingImpl extends FragmentMobileApprovementEpBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 9 hold views located by id rather than by binding tag.
        sViewsWithIds.put(R.id.bD, 4);
        sViewsWithIds.put(R.id.hh, 5);
        sViewsWithIds.put(R.id.gi, 6);
        sViewsWithIds.put(R.id.pb, 7);
        sViewsWithIds.put(R.id.hQ, 8);
        sViewsWithIds.put(R.id.gQ, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener resendClickListener;

    public FragmentMobileApprovementEpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 to 3 are the other tagged views, and 4 to 9 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentMobileApprovementEpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the layout's tags: for example, slot 7 becomes closeIcon and slot
        // 2 becomes resendButton.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the tagged views in slots 0 to 3 have binding tags to clear.
        this.timerView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.resendButton.setTag(null);
        setRootTag(root);
        // listeners
        resendClickListener = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full bind: 0x8 is part of both value masks (0xa and 0xc) and alone gates the
                // listener, so every step runs.
                mDirtyFlags = 0x8L;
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
        // An unknown BR id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.D4 == variableId) {
            setView((com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView) variable);
        }
        else if (BR.R1 == variableId) {
            setResendEnabled((Boolean) variable);
        }
        else if (BR.f4 == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView View) {
        this.view = View;
        synchronized(this) {
            // No step in executeBindings is gated on this bit alone. The view is read only when
            // the resend view is tapped, so this rebind changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.D4);
        super.requestRebind();
    }
    @Override
    public void setResendEnabled(@Nullable java.lang.Boolean ResendEnabled) {
        this.resendEnabled = ResendEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.R1);
        super.requestRebind();
    }
    @Override
    public void setDataState(@Nullable com.jalvera.arch.data.DataState DataState) {
        this.dataState = DataState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.f4);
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
            // Taking and zeroing the bits under one lock lets a setter that runs during this pass
            // keep its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean resendEnabled = this.resendEnabled;
        com.jalvera.arch.data.DataState dataState = this.dataState;
        boolean resendNotEnabled = false;
        boolean resendEnabledUnboxed = false;

        // Mask 0xa covers resendEnabled (0x2) and a full bind (0x8). A null resendEnabled unboxes
        // to false, which enables the timer and disables the resend view.
        if ((dirtyFlags & 0xaL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(resendEnabled)
                resendEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(resendEnabled);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(resendEnabled)
                resendNotEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(resendEnabledUnboxed);
        }

        if ((dirtyFlags & 0xaL) != 0) {

            // Exactly one of the two views is enabled. For example, true enables resendButton and
            // disables timerView.
            this.timerView.setEnabled(resendNotEnabled);
            this.resendButton.setEnabled(resendEnabledUnboxed);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc covers dataState (0x4) and a full bind, so the progress bar is also set on
            // the first pass.
            this.progressBar.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(dataState));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full bind. The listener resolves its target on each tap, so a
            // later setView needs no reattachment.
            this.resendButton.setOnClickListener(resendClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View clickedView) {
        // Reads the view when tapped and ignores the tap if it is null. Otherwise a tap on the
        // resend view calls showVerificationError.
        com.jalvera.arch.ui.supplementary.mobileapprovement.MobileApprovementCrossVerificationCodeView view = this.view;
        boolean viewJavaLangObjectNull = false;



        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.showVerificationError();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): resendEnabled
        flag 2 (0x4L): dataState
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
