/*
 * Connects the deposit last-visit layout to a DepositLandingPageInformation. mapBindings collects
 * the views, and the constructor hands them to the superclass and marks everything dirty.
 * setLandingPageInformation sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the object lock. When the page-information bit or the
 * invalidate-all bit is set, it copies the landing page subtitle into detailsView. mDirtyFlags is
 * the state shared between the setters and executeBindings, so each change to it after
 * construction happens inside synchronized(this).
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentDepositLastVisitBindingImpl extends FragmentDepositLastVisitBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag. Each value is the
        // view's slot in the bindings array, here slots 2 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.Se, 2);
        sViewsWithIds.put(R.id.vl, 3);
        sViewsWithIds.put(R.id.Te, 4);
        sViewsWithIds.put(R.id.Re, 5);
        sViewsWithIds.put(R.id.ZA, 6);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;

    public FragmentDepositLastVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for seven slots. Slot 0 is the root, and the slots not listed in sViewsWithIds are
        // filled from binding tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDepositLastVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings relied on, now that the views are held in
        // fields.
        this.detailsView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings pass fills detailsView even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces whatever is pending, including the
                // all-ones initial value, with the single invalidate-all bit 0x4.
                mDirtyFlags = 0x4L;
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

    /**
     * This is the untyped entry point the data binding runtime uses for layout variables. It
     * returns false for an unknown id, so the caller can tell the variable is not handled here. A
     * value of the wrong type under a known id fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.landingPageInformation == variableId) {
            setLandingPageInformation((com.jalvera.model.deposit.base.entity.DepositLandingPageInformation) variable);
        }
        else if (BR.dataState == variableId) {
            setDataState((com.jalvera.arch.data.DataState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLandingPageInformation(@Nullable com.jalvera.model.deposit.base.entity.DepositLandingPageInformation LandingPageInformation) {
        this.mLandingPageInformation = LandingPageInformation;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings pass reread the subtitle.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.landingPageInformation);
        super.requestRebind();
    }
    public void setDataState(@Nullable com.jalvera.arch.data.DataState DataState) {
        this.mDataState = DataState;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the pass
            // leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.jalvera.model.deposit.base.entity.DepositLandingPageInformation mLandingPageInformation = this.mLandingPageInformation;

        java.lang.String landingPageInformationLandingPageSubTitle = null;
        // 0x5 is page information (0x1) or invalidate-all (0x4). Example: right after construction
        // the flags are 0x4, and 0x4 & 0x5 is nonzero, so the text is set. With no information
        // set, that text is null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (mLandingPageInformation != null) {
                    // read mLandingPageInformation.landingPageSubTitle
                    landingPageInformationLandingPageSubTitle = mLandingPageInformation.getLandingPageSubTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsView, landingPageInformationLandingPageSubTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLandingPageInformation
        flag 1 (0x2L): mDataState
        flag 2 (0x4L): null
    flag mapping end*/
}
