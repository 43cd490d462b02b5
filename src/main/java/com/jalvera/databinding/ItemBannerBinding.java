/*
 * Declares the binding for a banner card that shows one image from a ShoppingElementEntity.Banner.
 * The banner value lives in the banner field. The subclass's setBanner writes it, and getBanner
 * reads it back.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity;

public abstract class ItemBannerBinding extends ViewDataBinding {

    //~ Instance fields ==========================================================================================================================================================


    public ShoppingElementEntity.Banner banner;
    /**
     * The image view is fixed at construction, unlike the banner field, which each setBanner call
     * replaces.
     */
    public final AppCompatImageView image;

    //~ Constructors =============================================================================================================================================================


    public ItemBannerBinding( Object bindingComponent, View root, int localFieldCount, AppCompatImageView image ) {
        super( bindingComponent, root, localFieldCount );
        this.image = image;
    }

    //~ Methods ==================================================================================================================================================================


    public abstract void setBanner( ShoppingElementEntity.Banner Banner );

    public abstract ShoppingElementEntity.Banner getBanner();
}
