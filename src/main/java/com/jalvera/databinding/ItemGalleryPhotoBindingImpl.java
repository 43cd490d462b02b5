/*
 * Binds one gallery photo item. A GalleryPhotoContext supplies an image uri and an observable
 * upload state, which become the checkbox's checked state and visibility, the overlay's
 * visibility, the container's clickability and a local image load. Setters and field callbacks
 * only raise bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views they cover: 0x1 is an upload-state change,
 * 0x2 a new context and 0x4 a full invalidation.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.model.base.entity.GalleryPhotoContext;

public class ItemGalleryPhotoBindingImpl extends ItemGalleryPhotoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemGalleryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views: mapBindings fills slots 0 to 3 from tagged views, since there are no
        // includes and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGalleryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the upload-state ObservableField; slots
        // 0 to 3 are container, image, overlay and checkbox.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.checkBox.setTag(null);
        this.photoImage.setTag(null);
        this.overlay.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Runs after the view fields are set, so the first rebind sees bit 0x4 and binds every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs; 0x4 lies in both the 0x7 and 0x6 masks, so every view
                // is rebound.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.photoContext == variableId) {
            setPhotoContext((GalleryPhotoContext) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhotoContext(@Nullable GalleryPhotoContext PhotoContext) {
        this.mPhotoContext = PhotoContext;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new context refreshes the checkbox and overlay and
            // also reloads the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoContext);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePhotoContextUploadState((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePhotoContextUploadState(ObservableField<Integer> PhotoContextUploadState, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1; any other field id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        GalleryPhotoContext photoContext = mPhotoContext;
        boolean viewDoneVisible = false;
        long uploadStateDirty = dirtyFlags & 0x7L;
        String photoContextUri;
        int uploadStateValue;
        boolean checkBoxVisible;
        boolean checked;

        if (uploadStateDirty != 0) {
            // With bit 0x1 alone the uri stays null, and the image load below is skipped.
            photoContextUri = (dirtyFlags & 0x6L) != 0 && photoContext != null ? photoContext.getUri() : null;
            ObservableField<Integer> photoContextUploadState = null;
            if (photoContext != null) {
                photoContextUploadState = photoContext.getUploadState();
            }

            // Registers the current upload-state observable in slot 0, or clears the slot when the
            // context or its state is null, so later changes reach onFieldChange.
            updateRegistration(0, photoContextUploadState);

            // safeUnbox turns a null state into 0, so a missing context or state gives a visible,
            // unchecked, clickable checkbox with the overlay hidden.
            uploadStateValue = ViewDataBinding.safeUnbox(photoContextUploadState != null ? photoContextUploadState.get() : null);
            checkBoxVisible = uploadStateValue != 2;
            // Example: state 1 gives checked true and a visible checkbox; state 0 gives checked
            // false and a visible checkbox.
            checked = uploadStateValue == 1;
            // 0x10 when checked, otherwise 0x8 so the state 2 check below is evaluated
            if (checked) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        else {
            uploadStateValue = 0;
            checked = false;
            photoContextUri = null;
            checkBoxVisible = false;
        }
        // This holds only when the 0x8 branch was taken, so state 2 shows overlay without the
        // checkbox. Example: state 2 gives checkBoxVisible false and viewDoneVisible true.
        boolean uploadStateIsTwo = (dirtyFlags & 0x8L) != 0 && uploadStateValue == 2;
        long bindingDirty = dirtyFlags & 0x7L;
        if (bindingDirty != 0) {
            // The overlay shows when checked (state 1) or at state 2, and stays hidden for any
            // other value.
            viewDoneVisible = checked || uploadStateIsTwo;
        }
        if (bindingDirty != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, checked);
            this.checkBox.setVisibility(BindingConversionUtils.toVisibility(checkBoxVisible));
            this.overlay.setVisibility(BindingConversionUtils.toVisibility(viewDoneVisible));
            // The container is clickable only while the checkbox is visible, so a state-2 item is
            // not clickable.
            this.container.setClickable(checkBoxVisible);
        }
        // The image is loaded only for a new context or a full invalidation, not for upload-state
        // changes.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapter.loadLocalImage(this.photoImage, photoContextUri);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
