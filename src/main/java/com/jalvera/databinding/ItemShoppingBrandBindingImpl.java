/*
 * Binds a shopping brand to a card that shows either the brand image or the brand name.
 * setShoppingBrand sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings then reads the
 * brand's image model, name and medium image URL, and branch bits 0x4, 0x8, 0x10 and 0x20 in a
 * local copy of the flags choose which view is visible. The name text and the image end up with
 * opposite visibility.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.jalvera.BR;

public class ItemShoppingBrandBindingImpl extends ItemShoppingBrandBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView cardView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.appcompat.widget.AppCompatTextView nameText;

    public ItemShoppingBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the card view at 0, the image at 1 and the name text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemShoppingBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are kept as subclass fields because the abstract parent declares none.
        super(bindingComponent, root, 0);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.nameText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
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
        // Other variable ids return false without changing the stored brand.
        if (BR.d2 == variableId) {
            setShoppingBrand((com.jalvera.model.shopping.entity.ShoppingBrand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShoppingBrand(com.jalvera.model.shopping.entity.ShoppingBrand ShoppingBrand) {
        this.mShoppingBrand = ShoppingBrand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.d2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shoppingBrandImageUrlMediumImageUrl = null;
        boolean recyclerImageVisible = false;
        boolean nameTextVisible = false;
        com.jalvera.model.shopping.entity.ImageModel shoppingBrandImageUrl = null;
        com.jalvera.model.shopping.entity.ShoppingBrand shoppingBrand = mShoppingBrand;
        boolean imageViewRecyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull = false;
        boolean recyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull = false;
        java.lang.String shoppingBrandName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null brand leaves the image model and name null, which shows the name text
                // with null content and hides the image.
                if (shoppingBrand != null) {
                    // read shoppingBrand.imageUrl
                    shoppingBrandImageUrl = shoppingBrand.getImageUrl();
                    // read shoppingBrand.name
                    shoppingBrandName = shoppingBrand.getName();
                }


                // read shoppingBrand.imageUrl != null
                imageViewRecyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull = (shoppingBrandImageUrl) != (null);
                // read (shoppingBrand.imageUrl) == (null)
                recyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull = (shoppingBrandImageUrl) == (null);
            // Bit 0x20 marks a non-null image model and 0x10 a null one; they exist only in this
            // local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(imageViewRecyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x4 marks a non-null image model and 0x8 a null one, which lets the medium URL
            // check below apply only when a model exists.
            if((dirtyFlags & 0x3L) != 0) {
                if(recyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                if (shoppingBrandImageUrl != null) {
                    // read shoppingBrand.imageUrl.mediumImageUrl
                    shoppingBrandImageUrlMediumImageUrl = shoppingBrandImageUrl.getMediumImageUrl();
                }
        }
        // image model present but without a medium image
        boolean shoppingBrandMediumImageUrlNull = (dirtyFlags & 0x4L) != 0 && shoppingBrandImageUrlMediumImageUrl == null;
        // image model present with a medium image
        boolean shoppingBrandMediumImageUrlNotNull = (dirtyFlags & 0x20L) != 0 && shoppingBrandImageUrlMediumImageUrl != null;

        // Example: with an image model whose medium URL is "a", the image is shown and the name is
        // hidden. With a medium URL of null, the name is shown instead. With no image model, the
        // name is shown and the image is hidden.
        if((dirtyFlags & 0x3L) != 0) {

                if(recyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull) {
                        nameTextVisible = true;
                }
                else {
                        nameTextVisible = shoppingBrandMediumImageUrlNull;
                }
                if(imageViewRecyclerImageVisibleShoppingBrandImageUrlJavaLangObjectNull) {
                        recyclerImageVisible = shoppingBrandMediumImageUrlNotNull;
                }
                else {
                        recyclerImageVisible = false;
                }
        }
        // The loader receives the medium URL even when the image is hidden or the URL is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.imageView, recyclerImageVisible);
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.imageView, shoppingBrandImageUrlMediumImageUrl, (int)0, (int)0, (int)0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, shoppingBrandName);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.nameText, nameTextVisible);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
