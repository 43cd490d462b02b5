/*
 * Binds the option-selection screen. Two booleans choose texts, a margin and visibilities, and two
 * listener variables receive clicks from the back icon and the next button. Each of the four
 * dirty-tracking setters stores its value, sets one bit and requests a rebind: 0x1 for the
 * option-selection view, 0x2 for emailMode, 0x8 for the flow view and 0x10 for compact.
 * invalidateAll sets 0x20. executeBindings tests three masks, 0x22 for the email-mode texts, 0x30
 * for the compact layout and 0x20 for the listeners, and updates only the matching views.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentOptionSelectionBindingImpl extends FragmentOptionSelectionBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 8 are found by id. Slots 1 to 5 carry binding tags, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Lt, 6);
        sViewsWithIds.put(R.id.hL, 7);
        sViewsWithIds.put(R.id.FB, 8);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 serves the back icon and mCallback2 the next button. Their ids select the branch
     * in onItemClick.
     */
    public final android.view.View.OnClickListener mCallback2;

    public FragmentOptionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentOptionSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.buttonNext.setTag(null);
        this.layoutContainer.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.imageViewBack.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // Comes after both listeners exist, because the pass it schedules sets them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in all three masks, so the first pass sets texts, margin, visibilities
                // and listeners at once.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.K2 == variableId) {
            setOptionSelectionView((com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionView) variable);
        }
        else if (BR.w1 == variableId) {
            // The cast unboxes a Boolean, so a null value throws NullPointerException rather than
            // setting false. The compact branch behaves the same.
            setEmailMode((boolean) variable);
        }
        else if (BR.J2 == variableId) {
            setOptionItems((com.jalvera.model.account.forgetpassword.response.OptionListItem[]) variable);
        }
        else if (BR.U0 == variableId) {
            setFlowView((com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView) variable);
        }
        else if (BR.Y1 == variableId) {
            setCompact((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionSelectionView(com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionView OptionSelectionView) {
        this.mOptionSelectionView = OptionSelectionView;
        synchronized(this) {
            // No mask in executeBindings includes 0x1 or 0x8, so changing either listener alters
            // no view. onItemClick reads the current one at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.K2);
        super.requestRebind();
    }
    @Override
    public void setEmailMode(boolean EmailMode) {
        this.mEmailMode = EmailMode;
        synchronized(this) {
            // 0x2 is in mask 0x22, so the next pass swaps the title and description text and the
            // title's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.w1);
        super.requestRebind();
    }
    public void setOptionItems(com.jalvera.model.account.forgetpassword.response.OptionListItem[] OptionItems) {
        this.mOptionItems = OptionItems;
    }
    @Override
    public void setFlowView(com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView FlowView) {
        this.mFlowView = FlowView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.U0);
        super.requestRebind();
    }
    @Override
    public void setCompact(boolean Compact) {
        this.mCompact = Compact;
        synchronized(this) {
            // 0x10 is in mask 0x30, so the next pass updates the container's visibility and the
            // description's top margin.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.Y1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass schedule another
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both booleans are read once, so every view updated in this pass sees the same values.
        boolean emailMode = mEmailMode;
        boolean compact = mCompact;
        float descriptionTopMargin = 0;
        java.lang.String titleText = null;
        java.lang.String descriptionText = null;

        // Example: setEmailMode(true) sets 0x2, 0x22 matches, and the texts become R.string.Bq and
        // R.string.V5. With false they are R.string.Cq and R.string.gh.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(emailMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                titleText = ((emailMode) ? (textViewTitle.getResources().getString(R.string.Bq)) : (textViewTitle.getResources().getString(R.string.Cq)));
                descriptionText = ((emailMode) ? (textViewDescription.getResources().getString(R.string.V5)) : (textViewDescription.getResources().getString(R.string.gh)));
        }
        // Example: setCompact(true) sets 0x10, 0x30 matches, and the margin is read from
        // R.dimen.u. With false it is read from R.dimen.s. getDimension returns the value in
        // pixels.
        if ((dirtyFlags & 0x30L) != 0) {


            if((dirtyFlags & 0x30L) != 0) {
                if(compact) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                descriptionTopMargin = ((compact) ? (textViewDescription.getResources().getDimension(R.dimen.u)) : (textViewDescription.getResources().getDimension(R.dimen.s)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The container's and the title's visibility both come from
            // BindingConversionUtils.toVisibility, so its mapping of true and false decides which
            // state shows.
            this.layoutContainer.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(compact));
            com.jalvera.arch.binding.CommonBindingAdapter.setTopMargin(this.textViewDescription, descriptionTopMargin);
        }
        // Only the invalidation bit attaches listeners, so they are set once and later setter
        // calls leave them alone.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonNext.setOnClickListener(mCallback2);
            this.imageViewBack.setOnClickListener(mCallback1);
        }
        // Title text and title visibility change in the same pass, so the title never shows one
        // mode's text with the other mode's visibility.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, titleText);
            this.textViewTitle.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(emailMode));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, descriptionText);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // optionSelectionView != null
        boolean optionSelectionViewJavaLangObjectNull = false;
        // flowView != null
        boolean flowViewJavaLangObjectNull = false;
        // optionSelectionView
        com.jalvera.arch.ui.account.forgetpassword.optionselection.OptionSelectionView optionSelectionView1 = mOptionSelectionView;
        // flowView
        com.jalvera.arch.ui.account.forgetpassword.ForgetPasswordFlowView flowView = mFlowView;

        // Source 1 is the back icon, which cancels through the flow view. Source 2 is the next
        // button, which continues through the option-selection view. A null receiver drops the
        // click.
        switch(sourceId) {
            case 1: {
                // flowView != null
                flowViewJavaLangObjectNull = (flowView) != (null);
                if (flowViewJavaLangObjectNull) {
                    flowView.onFlowCancelled();
                }
                break;
            }
            case 2: {
                // optionSelectionView != null
                optionSelectionViewJavaLangObjectNull = (optionSelectionView1) != (null);
                if (optionSelectionViewJavaLangObjectNull) {
                    optionSelectionView1.onContinueClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
