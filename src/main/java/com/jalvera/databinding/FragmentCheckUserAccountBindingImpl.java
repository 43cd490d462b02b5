/*
 * Resolves the thirteen views of the layout into one array, passes them to the base class, and
 * then keeps the screen in step with its bound values through a bit mask, mDirtyFlags. Each setter
 * stores its value, sets its bit under the object's lock, notifies property listeners and requests
 * a rebind. executeBindings later takes and clears the mask and updates only the views whose input
 * bits are set. The 0x20 bit, set only by invalidateAll, also forces the one-time setup of click
 * listeners and the description text. Clicks reach onItemClick through three callback objects,
 * each built with its own source id.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView;
import com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountView;

public class FragmentCheckUserAccountBindingImpl extends FragmentCheckUserAccountBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id fill slots 7 to 12 of the bindings array. Slots 0 to 6 are
     * located through their binding tags, which is why only those seven views have their tags
     * cleared below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.WJ, 7);
        sViewsWithIds.put(R.id.Lt, 8);
        sViewsWithIds.put(R.id.hL, 9);
        sViewsWithIds.put(R.id.Oh, 10);
        sViewsWithIds.put(R.id.Nh, 11);
        sViewsWithIds.put(R.id.lE, 12);
    }
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Each field is a click wrapper that forwards to onItemClick with the id it was given at
     * construction.
     */
    public final android.view.View.OnClickListener mCallback1;

    /**
     * The count 13 must cover every slot index used in the next constructor, 0 through 12.
     */
    public FragmentCheckUserAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 0 because no observable fields are watched, which matches onFieldChange
     * always returning false. Slot order is fixed by the mapping; for example, userInput is slot
     * 11 and progressBar is slot 12.
     */
    public FragmentCheckUserAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags mapBindings used to find these views are no longer needed once the references
        // are held.
        this.backButton.setTag(null);
        this.descriptionText.setTag(null);
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.registerButton.setTag(null);
        // The source ids 1 to 3 must match the cases in onItemClick.
        setRootTag(root);
        // listeners
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.jalvera.generated.callback.OnClickListener(this, 3);
        // executeBindings attaches id 1 to backButton, id 2 to submitButton and id 3 to
        // registerButton.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings runs every block, including listener
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every update block tests a mask that includes 0x20
                // (0x22, 0x30, 0x20, 0x24), so this one bit is enough to redraw all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any changed value is waiting for executeBindings to apply it; the read uses the
     * same lock as the setters.
     */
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
        // Dispatches on the generated variable id; an unknown id changes nothing and returns
        // false. The boolean casts unbox the value, so a null passed for a flag throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.Q == variableId) {
            setCheckUserAccountView((com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountView) variable);
        }
        else if (BR.w1 == variableId) {
            setHasAccount((boolean) variable);
        }
        else if (BR.M1 == variableId) {
            setShowLink((boolean) variable);
        }
        else if (BR.U0 == variableId) {
            setForgetPasswordFlowView((com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView) variable);
        }
        else if (BR.Y1 == variableId) {
            setExpanded((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckUserAccountView(CheckUserAccountView CheckUserAccountView) {
        this.mCheckUserAccountView = CheckUserAccountView;
        synchronized(this) {
            // No block in executeBindings tests bit 0x1; the value is read directly when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.Q);
        super.requestRebind();
    }

    public void setHasAccount(boolean HasAccount) {
        this.mHasAccount = HasAccount;
        synchronized(this) {
            // Bit 0x2 reruns the title text blocks, whose mask is 0x22.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.w1);
        super.requestRebind();
    }

    public void setShowLink(boolean ShowLink) {
        this.mShowLink = ShowLink;
        synchronized(this) {
            // Bit 0x4 reruns only the register link visibility block, whose mask is 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.M1);
        super.requestRebind();
    }

    @Override
    public void setForgetPasswordFlowView(ForgetPasswordFlowView ForgetPasswordFlowView) {
        this.mForgetPasswordFlowView = ForgetPasswordFlowView;
        synchronized(this) {
            // Like 0x1, this bit triggers no view update, because onItemClick reads the field at
            // click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.U0);
        super.requestRebind();
    }

    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x10 reruns the margin and content visibility blocks, whose mask is 0x30.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.Y1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once per pass, outside the lock, and the locals are used for the rest
        // of the pass.
        boolean hasAccount = mHasAccount;
        boolean showLink = mShowLink;
        boolean expanded = mExpanded;
        java.lang.String hasAccountViewVisibleViewTitleText = null;
        float topMargin = 0f;

        // Example: after only setHasAccount(true) the mask is 0x2. Since 0x2 & 0x22 is nonzero the
        // title string is chosen, while 0x2 & 0x30 is zero so the margin is left untouched.
        if ((dirtyFlags & 0x22L) != 0) {



                if (hasAccount) {
                    hasAccountViewVisibleViewTitleText = this.titleText.getResources().getString(R.string.V5);
                }
                else {
                    hasAccountViewVisibleViewTitleText = this.titleText.getResources().getString(R.string.h6);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (expanded) {
                    // getDimension returns the dimension converted to pixels as a float.
                    topMargin = this.titleText.getResources().getDimension(R.dimen.u);
                }
                else {
                    topMargin = this.titleText.getResources().getDimension(R.dimen.s);
                }
        }
        // Setters never set 0x20, so listeners and the description are applied only after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            // Html.fromHtml turns the markup in the string resource into styled text before it is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, android.text.Html.fromHtml(this.descriptionText.getResources().getString(R.string.eh)));
            this.submitButton.setOnClickListener(mCallback2);
            this.registerButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Applies the margin and visibility computed from expanded; both depend only on bits
            // 0x10 and 0x20.
            com.jalvera.arch.binding.CommonBindingAdapter.setTopMargin(this.titleText, topMargin);
            this.contentLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(expanded));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Uses the string chosen in the earlier block; both blocks share mask 0x22, so a set
            // title is always freshly computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, hasAccountViewVisibleViewTitleText);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The flag goes straight through the visibility converter, with no precomputed step.
            this.registerButton.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(showLink));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // forgetPasswordFlowView != null
        boolean forgetPasswordFlowViewJavaLangObjectNull = false;
        // forgetPasswordFlowView
        com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView forgetPasswordFlowView = mForgetPasswordFlowView;
        // checkUserAccountView != null
        boolean checkUserAccountViewJavaLangObjectNull = false;
        // checkUserAccountView
        com.jalvera.arch.ui.account.forgetpassword.checkuseraccount.CheckUserAccountView checkUserAccountView = mCheckUserAccountView;



        // Both bound views were copied to locals before the switch. Each case null-checks its
        // target, so a click before that view is bound does nothing. An id other than 1 to 3 also
        // does nothing.
        switch(sourceId) {
            case 1: {
                // forgetPasswordFlowView != null
                forgetPasswordFlowViewJavaLangObjectNull = (forgetPasswordFlowView) != (null);
                if (forgetPasswordFlowViewJavaLangObjectNull) {




                    forgetPasswordFlowView.onFlowCancelled();
                }
                break;
            }
            // Ids 2 and 3, from submitButton and registerButton, both route to the same
            // checkUserAccountView.
            case 2: {
                // checkUserAccountView != null
                checkUserAccountViewJavaLangObjectNull = (checkUserAccountView) != (null);
                if (checkUserAccountViewJavaLangObjectNull) {




                    checkUserAccountView.submit();
                }
                break;
            }
            case 3: {
                // checkUserAccountView != null
                checkUserAccountViewJavaLangObjectNull = (checkUserAccountView) != (null);
                if (checkUserAccountViewJavaLangObjectNull) {




                    checkUserAccountView.navigateToRegister();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkUserAccountView
        flag 1 (0x2L): hasAccount
        flag 2 (0x4L): showLink
        flag 3 (0x8L): forgetPasswordFlowView
        flag 4 (0x10L): expanded
        flag 5 (0x20L): null
    flag mapping end*/
}
