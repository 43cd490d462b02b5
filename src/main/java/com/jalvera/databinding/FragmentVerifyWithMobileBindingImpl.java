/*
 * Binds the verify-with-mobile layout. It maps eight views into typed fields and sends clicks on
 * the back image and the submit button through two numbered click callbacks into onItemClick.
 * setFlowView and setAction store the two variables; each sets a dirty bit, notifies observers and
 * requests a rebind. executeBindings attaches the click listeners only on a full invalidation. The
 * handlers read the current variables at click time, so a later change needs no listener
 * rebinding, and a null variable makes its click do nothing.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileAction;
import com.jalvera.generated.callback.OnClickListener;

public class FragmentVerifyWithMobileBindingImpl extends FragmentVerifyWithMobileBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so every slot holds a plain view.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 through 7. Slots 0 to 2 (the scroll view root, the back image
        // and the submit button) are found by their tags instead, which is why only those three
        // have their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.u10, 3);
        sViewsWithIds.put(R.id.t10, 4);
        sViewsWithIds.put(R.id.Oh, 5);
        sViewsWithIds.put(R.id.Kh, 6);
        sViewsWithIds.put(R.id.lE, 7);
    }
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 and is put on the back image; mCallback2 carries source id 2
     * and is put on the submit button. Both forward the click to onItemClick with their id.
     */
    public final View.OnClickListener mCallback1;

    public FragmentVerifyWithMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an eight-slot array, indices 0 to 7, from view tags
        // and from sViewsWithIds; the other constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentVerifyWithMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are passed, so onFieldChange gets no field ids. Slot order must
        // match the layout: for example, slot 1 becomes backImage, slot 2 submitButton and slot 0
        // scrollView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views by tag.
        this.backImage.setTag(null);
        this.submitButton.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The callbacks are created before invalidateAll so that the first executeBindings has
        // listeners to attach.
        mCallback1 = new OnClickListener(this, 1);
        // Field initializers have already run here, so this replaces the all-ones start value of
        // mDirtyFlags with 0x4 alone, and the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so any set dirty bit is the only reason to report
        // pending work.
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
        // Dispatches on the variable id; any other id leaves both fields unchanged and returns
        // false.
        if (BR.U0 == variableId) {
            setFlowView((ForgetPasswordFlowView) variable);
        }
        else if (BR.K4 == variableId) {
            setAction((VerifyWithMobileAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlowView(@Nullable ForgetPasswordFlowView FlowView) {
        this.mFlowView = FlowView;
        synchronized(this) {
            // Sets bit 0x1. executeBindings tests only 0x4, so the rebind sets nothing; the new
            // flow view takes effect at the next back-image click, which reads mFlowView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.U0);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable VerifyWithMobileAction Action) {
        this.mAction = Action;
        synchronized(this) {
            // Sets bit 0x2; as with the flow view, the submit click reads mAction at click time,
            // not at bind time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.K4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change report is ignored and false is returned.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setter that runs during this
            // pass sets a bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation sets 0x4. After setAction alone, dirtyFlags is 0x2 and 0x2 &
        // 0x4 is 0, so the listeners already attached stay in place.
        if ((dirtyFlags & 0x4L) != 0) {
                this.backImage.setOnClickListener(mCallback1);
                this.submitButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from the back image; it cancels the flow if a flow view is set.
            case 1: {
                // flowView
                com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView flowView = mFlowView;
                // flowView != null
                boolean flowViewJavaLangObjectNull = false;
                flowViewJavaLangObjectNull = (flowView) != (null);
                if (flowViewJavaLangObjectNull) {
                    flowView.onFlowCancelled();
                }
                break;
            }
            // Source id 2 comes from the submit button; it forwards to the action if one is set.
            case 2: {
                // action
                com.jalvera.arch.ui.account.forgetpassword.verifyviamobile.VerifyWithMobileAction action = mAction;
                // action != null
                boolean actionJavaLangObjectNull = false;
                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {
                    action.onSubmitClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flowView
        flag 1 (0x2L): action
        flag 2 (0x4L): null
    flag mapping end*/
}
