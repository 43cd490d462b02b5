/*
 * Fills a CardView item from one DigitalAuthenticationBranches: the title and description texts,
 * the description's visibility and an icon taken from the branch name's resource id. With a single
 * variable and nothing observed, two dirty bits are enough: 0x1 from setBranches and 0x2 from
 * invalidateAll. Either bit makes executeBindings rewrite all four view properties, so the card
 * changes only when setBranches is called again or the binding is invalidated.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class IdentificationCardItemBindingImpl extends IdentificationCardItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView has an id but no expression, and it sits in slot 4, after the bound views 0 to
        // 3, in the 5-slot array built below.
        sViewsWithIds.put(R.id.jL, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public IdentificationCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public IdentificationCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 listener slots: no observable is registered, so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.descriptionView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, since the 0x3 masks in executeBindings include
                // it.
                mDirtyFlags = 0x2L;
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
        if (BR.branches == variableId) {
            setBranches((com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBranches(@Nullable com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches Branches) {
        this.mBranches = Branches;
        synchronized(this) {
            // Passing a new Branches object is the only trigger. Changes inside the same object
            // are not observed and show only after another setBranches or invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.branches);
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
        com.jalvera.model.realestateoffice.entity.digitalauthentication.DigitalAuthenticationBranches branches = mBranches;
        com.jalvera.model.realestateoffice.entity.digitalauthentication.IdentityVerificationBranch branchesName = null;
        java.lang.String branchesDescription = null;
        // Stays 0 when branches or its name is null, and that 0 is what setVectorImage receives.
        int integerBranchesNameIconResId = 0;
        boolean branchesDescriptionNonNull = false;
        java.lang.String branchesTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (branches != null) {
                    // read branches.title
                    branchesTitle = branches.getTitle();
                    // read branches.name
                    branchesName = branches.getName();
                    // read branches.description
                    branchesDescription = branches.getDescription();
                }


                if (branchesName != null) {
                    // read branches.name.iconResId
                    integerBranchesNameIconResId = branchesName.getIconResId();
                }


                // read branches.description != null
                branchesDescriptionNonNull = (branchesDescription) != (null);
        }
        // Both phases test 0x3, so every pass that reads branches also writes all four properties.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, branchesDescription);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.descriptionView, branchesDescriptionNonNull);
            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.iconView, integerBranchesNameIconResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, branchesTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): branches
        flag 1 (0x2L): null
    flag mapping end*/
}
