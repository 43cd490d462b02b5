/*
 * Loads a banner's photo URL into the card's image view. setBanner stores the banner, sets bit 0x1
 * and queues a rebind, while invalidateAll sets 0x2. executeBindings reads and clears the bits
 * under the lock and reloads the image when either bit is set. The loading itself is handed to
 * ImageBindingAdapter.loadDefaultImage.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.arch.binding.ImageBindingAdapter;
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity;

public class ItemBannerBindingImpl extends ItemBannerBinding {

    //~ Static fields/initializers ===============================================================================================================================================


    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Without an id map, the card in slot 0 and the image in slot 1 are both found through their
     * binding tags.
     */
    public static final SparseIntArray viewIdMap = null;

    //~ Instance fields ==========================================================================================================================================================


    public long mDirtyFlags;
    public final CardView mboundView0;

    //~ Constructors =============================================================================================================================================================


    public ItemBannerBindingImpl( DataBindingComponent bindingComponent, View root ) {
        // Two slots: 0 for the CardView root and 1 for the image, matching the casts in the next
        // constructor.
        this( bindingComponent, root, mapBindings( bindingComponent, root, 2, includedLayouts, viewIdMap ) );
    }

    public ItemBannerBindingImpl( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        super( bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1] );
        // Overwritten with 0x2 by the invalidateAll call at the end of the constructor.
        mDirtyFlags = -1;
        this.image.setTag( null );
        mboundView0 = (CardView) bindings[0];
        // Clears the tags that located the card and the image, one call each.
        mboundView0.setTag( null );
        setRootTag( root );
        invalidateAll();
    }

    //~ Methods ==================================================================================================================================================================


    @Override
    public void invalidateAll() {
        synchronized( this ) {
            // 0x2 & 0x3 = 2, so the first pass calls loadDefaultImage even before any banner is
            // set, passing a null URL.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized( this ) {
            if( mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId, Object variable ) {
        boolean variableSet = true;
        // Any other id returns false. The value is cast unchecked, so a non-Banner value throws
        // ClassCastException.
        if( BR.d2 == variableId ) {
            setBanner( (com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity.Banner) variable );
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner( ShoppingElementEntity.Banner Banner ) {
        this.banner = Banner;
        synchronized( this ) {
            // Bit 0x1 also falls in mask 0x3 (0x1 & 0x3 = 1), so every setBanner call reloads the
            // image, even with the same banner.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the banner property changed, before the rebind
        // is queued.
        notifyPropertyChanged( BR.d2 );
        super.requestRebind();
    }

    @Override
    public ShoppingElementEntity.Banner getBanner() {
        // Returns the field as last stored by setBanner, or null before the first call.
        return banner;
    }

    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        switch( localFieldId ) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized( this ) {
            // Copying and zeroing under the lock means a setBanner call during this pass queues a
            // fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the pass works from one snapshot of the banner.
        com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity.Banner banner = this.banner;
        String bannerPhotoUrl = null;

        if( (dirtyFlags & 0x3L) != 0 ) {
                // A null banner leaves the URL null, and what the image then shows is left to
                // loadDefaultImage.
                if( banner != null ) {
                    // read banner.photoUrl
                    bannerPhotoUrl = banner.getPhotoUrl();
                }

            ImageBindingAdapter
                .loadDefaultImage( this.image, bannerPhotoUrl, 0, 0, 0 );
        }
    }
}
