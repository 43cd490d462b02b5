/*
 * Renders one selectable photo tile from an observable image. The checkbox follows the selected
 * state, an icon marks the cover, the photo loads from its URL and an overlay image follows the
 * opacity flag. setImage registers the image at slot 0, so its property changes come back through
 * onFieldChange, which turns each property id into its own dirty bit. executeBindings then
 * re-reads and rewrites only the properties whose bits are set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage;

public class BuyerChoicePhotoItemBindingImpl extends BuyerChoicePhotoItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so mapBindings finds all five slots from the bound views,
        // with the root FrameLayout at slot 0.
        sViewsWithIds = null;
    }
    // views
    public final AppCompatImageView mboundView4;

    public BuyerChoicePhotoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BuyerChoicePhotoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration slot used for the image.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.jalvera.ui.publishing.custom_views.SquareImageView) bindings[1]
            );
        this.selectCheckBox.setTag(null);
        this.selectContainer.setTag(null);
        this.coverIcon.setTag(null);
        this.photoView.setTag(null);
        // The overlay image at slot 4 has no superclass field, so it is kept here.
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full refresh and appears in every mask. Bit 0x1 means a new
                // image or an all-fields change, and 0x2, 0x4 and 0x8 each track a single
                // property.
                mDirtyFlags = 0x10L;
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
        if (BR.b2 == variableId) {
            setImage((com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage Image) {
        // Registering before storing moves the change listener from the old image to the new one.
        // Passing null just drops the old listener.
        updateRegistration(0, Image);
        this.mImage = Image;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new image rewrites all four views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onImageFieldChange((com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage) object, fieldId);
        }
        return false;
    }
    public final boolean onImageFieldChange(com.jalvera.model.report.persuasions.buyer.response.RealEstateReportImage Image, int fieldId) {
        // Each recognised property id maps to one bit, and unknown ids return false with no
        // rebind. For example, a BR.B3 change sets 0x2, which only mask 0x13 contains, so only the
        // checkbox is rewritten.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.B3) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.l0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.H2) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean imageCover = false;
        RealEstateReportImage image = mImage;
        String imageImageUrl = null;
        boolean imageSelected = false;
        boolean imageOpacity = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Each getter is skipped when the image is null, which leaves the defaults: the box
            // unchecked, the cover icon and overlay hidden, and a null URL handed to
            // loadImageOrPlaceholder.
            if ((dirtyFlags & 0x11L) != 0 && image != null) {
                imageImageUrl = image.getImageUrl();
            }
            if ((dirtyFlags & 0x15L) != 0 && image != null) {
                imageCover = image.getCover();
            }
            // Bit 0x8 from a BR.H2 change reaches only this read, through mask 0x19.
            if ((dirtyFlags & 0x19L) != 0 && image != null) {
                imageOpacity = image.getOpacity();
            }
            if ((dirtyFlags & 0x13L) != 0 && image != null) {
                imageSelected = image.getSelected();
            }
        }

        if ((dirtyFlags & 0x13L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, imageSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            CommonBindingAdapter.setVisible(this.coverIcon, imageCover);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The photo is reloaded only when the URL bits are set, so a selection or cover change
            // does not trigger a fresh image load.
            CommonBindingAdapter.loadImageOrPlaceholder(this.photoView, imageImageUrl);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView4, imageOpacity);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
