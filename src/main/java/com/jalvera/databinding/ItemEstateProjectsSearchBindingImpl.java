/*
 * Fills a search result row from an EstateProjectSearchItem. setSearchItem records the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads the item's photo, logo, name,
 * price, currency and property list into the five content views. The constructor maps six views,
 * clears their tags and calls invalidateAll, whose bit 0x2 forces the first pass. The dirty bits
 * are the state shared between the setter and the binding pass, and the instance lock guards them.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.model.estate.EstateProjectSearchItem;

public class ItemEstateProjectsSearchBindingImpl extends ItemEstateProjectsSearchBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id alone, so all six slots hold either the root or a view that
        // takes a bound value.
        sViewsWithIds = null;
    }

    public ItemEstateProjectsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots hold the root layout at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemEstateProjectsSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so the price view comes from slot 5 and
        // the properties view from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.logoView.setTag(null);
        this.nameView.setTag(null);
        this.priceView.setTag(null);
        this.propertiesView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings treats like an item change because it tests
                // 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the search item id is handled; any other id returns false without touching state.
        if (BR.w2 == variableId) {
            setSearchItem((EstateProjectSearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(EstateProjectSearchItem SearchItem) {
        // A null item is allowed; the next pass then passes null to every adapter, including
        // setPriceWithCurrency and setBulletList.
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.w2);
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
            // Copying and clearing under the lock means a setter call during the pass marks the
            // binding again instead of being lost.
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> searchItemProperties = null;
        com.jalvera.model.estate.EstateProjectSearchItem searchItem = mSearchItem;
        java.lang.Double searchItemMinPrice = null;
        java.lang.String searchItemProjectPhoto = null;
        java.lang.String searchItemCurrency = null;
        java.lang.String searchItemProjectName = null;
        java.lang.String searchItemCompanyLogo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null item every local stays null.
                if (searchItem != null) {
                    // read searchItem.properties
                    searchItemProperties = searchItem.getProperties();
                    // read searchItem.projectPhoto
                    searchItemProjectPhoto = searchItem.getProjectPhoto();
                    // read searchItem.companyLogo
                    searchItemCompanyLogo = searchItem.getCompanyLogo();
                    // read searchItem.currency
                    searchItemCurrency = searchItem.getCurrency();
                    // read searchItem.minPrice
                    searchItemMinPrice = searchItem.getMinPrice();
                    // read searchItem.projectName
                    searchItemProjectName = searchItem.getProjectName();
                }
        }
        // This binding has no bits beyond 0x1 and 0x2, so any pass that starts with a flag set
        // updates all five views.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.photoView, searchItemProjectPhoto);
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.logoView, searchItemCompanyLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, searchItemProjectName);
            // Price and currency are handed over together; the minimum price is a boxed Double and
            // may be null.
            com.jalvera.arch.binding.ViewBindingAdapterKt.setPriceWithCurrency(this.priceView, searchItemMinPrice, searchItemCurrency);
            // The whole property list goes to a single text view; how it is shown is left to
            // setBulletList.
            com.jalvera.arch.binding.ViewBindingAdapterKt.setBulletList(this.propertiesView, searchItemProperties);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchItem
        flag 1 (0x2L): null
        flag mapping end*/
}
