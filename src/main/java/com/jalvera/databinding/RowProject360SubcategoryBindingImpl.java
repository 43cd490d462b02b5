/*
 * Binds one subcategory row from a QuickLinks item: the title text, a leading icon loaded from the
 * item's icon URL, a plain view and a badge driven by two flags, and a bottom margin chosen by the
 * item's visible flag. setQuickLinks or setVariable sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings takes and clears those bits and, if either one is present, reads the item
 * once and applies every property. While doing this it adds local bits to its copy of the flags to
 * record which branches were taken, and uses bit 0x8 to decide whether the URL's emptiness needs
 * checking.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class RowProject360SubcategoryBindingImpl extends RowProject360SubcategoryBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view with this id is found by id; it lands in slot 5, which becomes
        // trailingIcon.
        sViewsWithIds.put(R.id.kL, 5);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;

    public RowProject360SubcategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout at 0, a plain view at 1, and the icons, title and badge at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowProject360SubcategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.leadingIcon.setTag(null);
        // Slot 1 has no field in the base class; it is kept here so executeBindings can pass the
        // item's enabled flag to it.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first pass, so a row with
        // no item still gets defaults applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1; that loses nothing, because both bits pass the
                // same 0x3 check in executeBindings.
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
        // Accepts only BR.b2; any other id returns false and leaves the item as it is.
        if (BR.b2 == variableId) {
            setQuickLinks((com.jalvera.arch.data.db.entity.QuickLinks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuickLinks(@Nullable com.jalvera.arch.data.db.entity.QuickLinks _quickLinks) {
        // A null item is accepted and leads to an all-defaults pass in executeBindings.
        this.mQuickLinks = _quickLinks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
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
            // The snapshot and the reset share one lock, so a setQuickLinks call made during the
            // view updates leaves its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean quickLinksVisible = false;
        java.lang.String quickLinksTitle = null;
        boolean quickLinksIconURLJavaLangObjectNull = false;
        boolean quickLinksEnabled = false;
        float TrailingIconSubCategoryRowTrailingIcon = 0;
        java.lang.String quickLinksIconURL = null;
        boolean quickLinksNewFlag = false;
        com.jalvera.arch.data.db.entity.QuickLinks quickLinks = mQuickLinks;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every flag stays false and both strings stay null, so the icon,
                // the plain view and the badge all receive false, and the margin comes from
                // R.dimen.s.
                if (quickLinks != null) {
                    // read quickLinks.visible
                    quickLinksVisible = quickLinks.getVisible();
                    // read quickLinks.title
                    quickLinksTitle = quickLinks.getTitle();
                    // read quickLinks.iconURL
                    quickLinksIconURL = quickLinks.getIconURL();
                    // read quickLinks.enabled
                    quickLinksEnabled = quickLinks.getEnabled();
                    // read quickLinks.new
                    quickLinksNewFlag = quickLinks.getNew();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(quickLinksVisible) {
                            // Bit 0x20 records a visible item and 0x10 an invisible one; both go
                            // only into the local copy, never into mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                if(quickLinksVisible) {
                    // getDimension returns the dimension in pixels as a float; the visible flag
                    // picks R.dimen.v, otherwise R.dimen.s, and the result later becomes the root
                    // layout's bottom margin.
                    TrailingIconSubCategoryRowTrailingIcon = this.rootLayout.getResources().getDimension(R.dimen.v);
                } else {
                    TrailingIconSubCategoryRowTrailingIcon = this.rootLayout.getResources().getDimension(R.dimen.s);
                }


                // Holds true when the URL is non-null; bit 0x8 or 0x4 then records the same fact
                // in dirtyFlags, and the isEmpty check below depends on it.
                quickLinksIconURLJavaLangObjectNull = (quickLinksIconURL) != (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(quickLinksIconURLJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        boolean quickLinksIconURLIsEmptyJavaLangObjectNull = false;
        boolean quickLinksIconURLNotEmpty = false;
        boolean leadingIconVisible = false;

        // 0x8L is set when the icon URL is not null
        if ((dirtyFlags & 0x8L) != 0) {
                if (quickLinksIconURL != null) {
                    // read quickLinks.iconURL.isEmpty()
                    quickLinksIconURLIsEmptyJavaLangObjectNull = quickLinksIconURL.isEmpty();
                }
                // An empty URL yields false here and a URL with characters yields true.
                quickLinksIconURLNotEmpty = !quickLinksIconURLIsEmptyJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Worked cases: a null URL reaches the false branch of the ternary, "" gets false
                // from the isEmpty step, and a non-empty URL gives true.
                leadingIconVisible = quickLinksIconURLJavaLangObjectNull ? quickLinksIconURLNotEmpty : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.leadingIcon, leadingIconVisible);
                // The image loader receives the URL even when it is null or empty, whatever
                // visibility was set on the line above.
                com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.leadingIcon, quickLinksIconURL);
                com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.mboundView1, quickLinksEnabled);
                com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.badgeImage, quickLinksNewFlag);
                // Applies the pixel value chosen from the visible flag as the root layout's bottom
                // margin.
                com.jalvera.arch.binding.CommonBindingAdapter.setBottomMargin(this.rootLayout, TrailingIconSubCategoryRowTrailingIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, quickLinksTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
