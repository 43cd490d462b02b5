/*
 * Binds one shopping search item to the row's image and text views. setSearchItem stores the item,
 * sets bit 0x1 in mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2, so both
 * pass the 0x3 checks. executeBindings later reads the item's keyword, category, brand name and
 * brand image URL and pushes them into the views. Every access to mDirtyFlags inside these methods
 * holds this object's lock.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ItemSectionShoppingSearchBindingImpl extends ItemSectionShoppingSearchBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSectionShoppingSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests five slots from mapBindings: the root layout at index 0 and the four bound
        // views after it, with no included layouts or extra view ids mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemSectionShoppingSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices do not follow parameter order: primaryText comes from index 3 and
        // secondaryText from index 2, so swapping them would put each text into the other view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Starts a first full bind; assigning 0x2 replaces the all-ones initial value, so the
        // first executeBindings pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the search item's variable id is accepted; any other id returns false and stores
        // nothing.
        if (BR.r0 == variableId) {
            setSearchItem((com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity.SearchItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchItem(com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity.SearchItem SearchItem) {
        // The field is written before the dirty bit is set, so the bind that the rebind request
        // triggers reads the new item.
        this.mSearchItem = SearchItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean recyclerImageVisible = false;
        com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity.SearchItem searchItem = mSearchItem;
        java.lang.String searchItemCategory = null;
        java.lang.String secondaryTextValue = null;
        boolean searchItemCategoryNotEmptyTertiaryTextValueSecondaryTextVisible = false;
        java.lang.String searchItemBrandImageUrl = null;
        java.lang.String tertiaryTextValue = null;
        boolean searchItemCategoryPrimaryTextVisible = false;
        boolean tertiaryTextVisibleSearchItemBrandNameNotNull = false;

        // With a null item every value stays null, so the texts are set to null and all three
        // visibility flags become false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (searchItem != null) {
                    // read searchItem.searchKeyword
                    secondaryTextValue = searchItem.getSearchKeyword();
                    // read searchItem.category
                    searchItemCategory = searchItem.getCategory();
                    // read searchItem.brandImageUrl
                    searchItemBrandImageUrl = searchItem.getBrandImageUrl();
                    // read searchItem.brandName
                    tertiaryTextValue = searchItem.getBrandName();
                }

                // read searchItem.category != null
                searchItemCategoryPrimaryTextVisible = (searchItemCategory) != (null);
                // read (searchItem.brandImageUrl) != (null)
                tertiaryTextVisibleSearchItemBrandNameNotNull = (searchItemBrandImageUrl) != (null);
                // read searchItem.brandName != null
                searchItemCategoryNotEmptyTertiaryTextValueSecondaryTextVisible = (tertiaryTextValue) != (null);
            // Records the branch in the local copy only: 0x8 when the brand image URL is non-null
            // and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(tertiaryTextVisibleSearchItemBrandNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // read searchItem.brandImageUrl is not empty
        boolean searchItemBrandImageUrlImageViewRecyclerImageVisibleJavaLangObjectNull = false;
        // isEmpty runs only on the 0x8 branch, so a null URL never reaches it; for example, ""
        // gives false and "x" gives true.
        if ((dirtyFlags & 0x8L) != 0) {

                searchItemBrandImageUrlImageViewRecyclerImageVisibleJavaLangObjectNull = !(searchItemBrandImageUrl != null ? searchItemBrandImageUrl.isEmpty() : false);
        }

        if((dirtyFlags & 0x3L) != 0) {

                if(tertiaryTextVisibleSearchItemBrandNameNotNull) {
                        recyclerImageVisible = searchItemBrandImageUrlImageViewRecyclerImageVisibleJavaLangObjectNull;
                }
                else {
                        recyclerImageVisible = false;
                }
        }
        // Runs whenever either bit is set; the loader still receives the URL, even when it is null
        // or the image is hidden, and secondaryText gets text but no visibility call.
        if ((dirtyFlags & 0x3L) != 0) {

            CommonBindingAdapter.setVisible(this.imageView, recyclerImageVisible);
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.imageView, searchItemBrandImageUrl, (int)0, (int)0, (int)0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, searchItemCategory);
            CommonBindingAdapter.setVisible(this.primaryText, searchItemCategoryPrimaryTextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, secondaryTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, tertiaryTextValue);
            CommonBindingAdapter.setVisible(this.tertiaryText, searchItemCategoryNotEmptyTertiaryTextValueSecondaryTextVisible);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
