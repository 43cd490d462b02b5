/*
 * Fills one tour list card from a TourListUIModel. setModel registers the model as observed local
 * field 0, so its property changes reach onFieldChange and onModelChange, which set bits in
 * dirtyFlags; executeBindings then reads the model and sets texts, images and visibilities. Bit
 * 0x1 means a new model or a BR.a change, 0x2 a BR.d change and 0x4 a full invalidate. Mask 0x5
 * drives the texts, images and type-based views, and mask 0x7 the status-based views. Higher bits
 * are set only on the local copy during one pass, to record which way a condition went.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.tour.list.TourListType;
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel;
import com.jalvera.arch.ui.pro.revt.view.status.TourStatus;
import com.jalvera.arch.ui.pro.revt.view.status.TourStatusView;

public class ItemTourListBindingImpl extends ItemTourListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; mapBindings puts them in slots 14 to
        // 18 of the 19-slot array, after the 14 tagged views in slots 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j20, 14);
        sViewsWithIds.put(R.id.Xf, 15);
        sViewsWithIds.put(R.id.attachButton, 16);
        sViewsWithIds.put(R.id.attachMoreButton, 17);
        sViewsWithIds.put(R.id.navigateButton, 18);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatImageView imageView;

    public ItemTourListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setModel(@Nullable TourListPageViewModel.TourListUIModel uiModel) {
        // Registers the new model as local field 0 and drops the previous registration, so later
        // property changes of this model call onFieldChange with id 0.
        updateRegistration(0, uiModel);
        this.uiModel = uiModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.w2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a change that arrives during
            // this pass schedules a new pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TourListPageViewModel.TourListUIModel uiModel = this.uiModel;
        java.lang.Integer uiModelImageCount = null;
        boolean uiModelTypeCompleted = false;
        boolean messageVisible = false;
        Drawable placeholderDrawable = null;
        boolean imageVisible = false;
        boolean uiModelStatusImagesProcessing = false;
        boolean overlayVisible = false;
        boolean uiModelStatusImagesCompleted = false;
        java.lang.String uiModelTitle = null;
        java.lang.String idText = null;
        java.lang.Long uiModelDate = null;
        java.lang.String uiModelImageUrl = null;
        java.lang.String photoCountText = null;
        TourListType uiModelType = null;
        TourStatus uiModelStatus = null;
        boolean uiModelTypeIncomplete = false;
        boolean uiModelStatusTourPrepared = false;

        // Runs for any of the three source bits. With a null model every value read below keeps
        // its default, so the card gets a hidden message, a hidden image, the empty-URL
        // placeholder and neither type flag set.
        if ((dirtyFlags & 0x7L) != 0) {


            // Model-wide values are read only on 0x5 passes (new model, BR.a change or
            // invalidate). A pass flagged only by 0x2 skips them, leaves uiModelType null and does
            // not rewrite the views that depend on them.
            if ((dirtyFlags & 0x5L) != 0) {
                java.lang.String uiModelMessage = null;
                java.lang.Long uiModelId = null;
                if (uiModel != null) {
                    // read uiModel.getMessage()
                    uiModelMessage = uiModel.getMessage();
                    // read uiModel.getType()
                    uiModelType = uiModel.getType();
                    // read uiModel.getDate()
                    uiModelDate = uiModel.getDate();
                    // read uiModel.getId()
                    uiModelId = uiModel.getId();
                    // read uiModel.getImageUrl()
                    uiModelImageUrl = uiModel.getImageUrl();
                    // read uiModel.getImageCount()
                    uiModelImageCount = uiModel.getImageCount();
                    // read uiModel.getTitle()
                    uiModelTitle = uiModel.getTitle();
                }
                // read TextUtils.isEmpty(uiModel.getMessage())
                boolean uiModelMessageEmpty = TextUtils.isEmpty(uiModelMessage);
                // read uiModel.getType() == TourListType.COMPLETED
                uiModelTypeCompleted = (uiModelType) == (TourListType.COMPLETED);
                // read uiModel.getType() == TourListType.INCOMPLETE
                uiModelTypeIncomplete = (uiModelType) == (TourListType.INCOMPLETE);
                // read TextUtils.isEmpty(uiModel.getImageUrl())
                boolean uiModelImageUrlEmpty = TextUtils.isEmpty(uiModelImageUrl);
                // read String.format(R.string.wI, uiModel.getImageCount())
                photoCountText = java.lang.String.format(photoCountTextView.getResources().getString(R.string.wI), uiModelImageCount);
                // 0x1000 records a COMPLETED type and is read later to decide whether the photo
                // count shows; 0x800 records the other case.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(uiModelTypeCompleted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(uiModelImageUrlEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // A null id or null model gives null here, so idText becomes "#null"; an id of 42
                // gives "#42".
                java.lang.String uiModelIdToString = uiModelId != null ? uiModelId.toString() : null;
                messageVisible = !uiModelMessageEmpty;
                // An empty or null image URL picks R.drawable.x7 and any other URL R.drawable.y7,
                // resolved against the placeholder view's context.
                placeholderDrawable = AppCompatResources.getDrawable(placeholderImageView.getContext(), uiModelImageUrlEmpty ? R.drawable.x7 : R.drawable.y7);
                imageVisible = !uiModelImageUrlEmpty;
                // read "#" + uiModel.getId().toString()
                idText = "#" + uiModelIdToString;
            }
            // read uiModel.getStatus()
            uiModelStatus = uiModel != null ? uiModel.getStatus() : null;
            // Status comparisons are made on every 0x7 pass, including one flagged only by 0x2,
            // because the status views below are written on all of them.
            uiModelStatusImagesCompleted = (uiModelStatus) == (TourStatus.IMAGES_COMPLETED);
            uiModelStatusTourPrepared = (uiModelStatus) == (TourStatus.VIRTUAL_TOUR_PREPARED);
            uiModelStatusImagesProcessing = (uiModelStatus) == (TourStatus.IMAGES_PROCESSING);
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x4000 records VIRTUAL_TOUR_PREPARED and makes the step further down read the
                // type again for preparedVisible.
                if(uiModelStatusTourPrepared) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(uiModelStatusImagesProcessing) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Computed before the status flag is widened below, so the overlay shows for every
            // status except IMAGES_COMPLETED, including IMAGES_PROCESSING and null.
            overlayVisible = !uiModelStatusImagesCompleted;
        }

        // from here on this flag also covers images that are still being processed
        if ((dirtyFlags & 0x7L) != 0) {
            if (uiModelStatusImagesProcessing) {
                    uiModelStatusImagesCompleted = true;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(uiModelStatusImagesCompleted) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // Reached only when no source bit is set, and in that case no view below is written.
            uiModelStatusImagesCompleted = false;
        }

        // Reads the type again for a VIRTUAL_TOUR_PREPARED status, because on a pass flagged only
        // by 0x2 the 0x5 block did not read it and uiModelType is still null.
        if ((dirtyFlags & 0x4000L) != 0) {

            if (uiModel != null) {
                // read uiModel.getType()
                uiModelType = uiModel.getType();
            }
            // read uiModel.getType() == TourListType.INCOMPLETE
            uiModelTypeIncomplete = (uiModelType) == (TourListType.INCOMPLETE);
        }
        // read uiModel.getImageCount() > 0
        boolean photoCountVisible = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(uiModelImageCount) > 0;
        // photoCountVisible ends up true only for a COMPLETED type with more than zero images, and
        // a null count unboxes to 0. Example: COMPLETED with 3 images shows the count, while
        // COMPLETED with 0 images or INCOMPLETE with 5 hides it.
        if ((dirtyFlags & 0x5L) == 0 || !uiModelTypeCompleted) {
            photoCountVisible = false;
        }
        long statusDirtyFlags = dirtyFlags & 0x7L;
        // Evaluated before the prepared flag is widened, so it is true only when the status is
        // VIRTUAL_TOUR_PREPARED and the type is INCOMPLETE.
        boolean preparedVisible = statusDirtyFlags != 0 && uiModelStatusTourPrepared ? uiModelTypeIncomplete : false;
        boolean tourNotReady = false;
        if (statusDirtyFlags != 0) {
            // IMAGES_COMPLETED, and through the widening above also IMAGES_PROCESSING, count as
            // prepared here. As a result tourNotReady is true only for statuses other than those
            // two and VIRTUAL_TOUR_PREPARED, for example a null status.
            if (uiModelStatusImagesCompleted) {
                uiModelStatusTourPrepared = true;
            }
            tourNotReady = !uiModelStatusTourPrepared;
            if (statusDirtyFlags != 0) {
                if(!uiModelStatusTourPrepared) {
                        // 0x100 marks a not-ready tour and makes the next step read the type for
                        // incompleteVisible.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x100L) != 0) {
            // Reads the type again for the same reason as the VIRTUAL_TOUR_PREPARED case. Example:
            // a null status with type INCOMPLETE gives incompleteVisible true, while
            // IMAGES_PROCESSING with type INCOMPLETE gives false.
            uiModelTypeIncomplete = (uiModel != null ? uiModel.getType() : uiModelType) == TourListType.INCOMPLETE;
        }
        long bindingDirtyFlags = dirtyFlags & 0x7L;
        boolean incompleteVisible = bindingDirtyFlags != 0 && tourNotReady ? uiModelTypeIncomplete : false;
        if ((dirtyFlags & 0x5L) != 0) {
            // Type-, image- and text-related views are written only on 0x5 passes. The status
            // view's visibility follows uiModelTypeIncomplete, so it shows only for INCOMPLETE
            // tours, while its content is set from the status in the block below.
            this.photoCountIconView.setVisibility(BindingConversionUtils.toVisibility(photoCountVisible));
            ImageViewBindingAdapter.setImageDrawable(this.placeholderImageView, placeholderDrawable);
            CommonBindingAdapter.setVisible(this.statusView, uiModelTypeIncomplete);
            this.imageView.setVisibility(BindingConversionUtils.toVisibility(imageVisible));
            CommonBindingAdapter.loadImageOrPlaceholder(this.imageView, uiModelImageUrl);
            this.messageTextView.setVisibility(BindingConversionUtils.toVisibility(messageVisible));
            TextViewBindingAdapter.setText(this.photoCountTextView, photoCountText);
            this.photoCountTextView.setVisibility(BindingConversionUtils.toVisibility(photoCountVisible));
            ViewBindingAdapterKt.setDate(this.dateTextView, uiModelDate);
            TextViewBindingAdapter.setText(this.idTextView, idText);
            TextViewBindingAdapter.setText(this.titleTextView, uiModelTitle);
            this.imageShadowView.setVisibility(BindingConversionUtils.toVisibility(imageVisible));
        }
        // Status-dependent views are written on any 0x7 pass, so a change flagged only by 0x2
        // refreshes the overlay, status view and the prepared and incomplete labels and leaves the
        // rest as they are.
        if (bindingDirtyFlags != 0) {
            this.overlayImageView.setVisibility(BindingConversionUtils.toVisibility(overlayVisible));
            TourStatusView.bindStatus(this.statusView, uiModelStatus);
            this.preparedTextView.setVisibility(BindingConversionUtils.toVisibility(preparedVisible));
            this.incompleteTextView.setVisibility(BindingConversionUtils.toVisibility(incompleteVisible));
        }
    }

    /**
     * Maps a property change of the observed model to dirty bits: BR.a to 0x1, which rebinds the
     * whole 0x5 group, and BR.d to 0x2, which rebinds only the status group. Returning true tells
     * the caller a rebind is needed, and any other field id is ignored.
     */
    public final boolean onModelChange(TourListPageViewModel.TourListUIModel uiModel, int fieldId) {
        if (fieldId == BR.a) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        if (fieldId == BR.d) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in, replacing any pending bits; 0x4 lies in
                // both the 0x5 and 0x7 masks, so every view is rebound.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setModel, is observed; changes from any
        // other field return false.
        switch (localFieldId) {
            case 0 :
                return onModelChange((TourListPageViewModel.TourListUIModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.w2 is accepted; other ids return false, and a value of another type throws
            // ClassCastException.
            if (BR.w2 == variableId) {
                setModel((TourListPageViewModel.TourListUIModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public ItemTourListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields and matches the single registration in
        // setModel. Slots 14 to 18 are the id-only views, and the rest are tagged views in the
        // order the base constructor expects.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[13]
            , (View) bindings[15]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TourStatusView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (TourStatusView) bindings[3]
            , (View) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[16], (View) bindings[17], (androidx.appcompat.widget.AppCompatImageView) bindings[18]);
        // Clears the tags that mapBindings used to locate each tagged view.
        this.photoCountIconView.setTag(null);
        this.overlayImageView.setTag(null);
        this.placeholderImageView.setTag(null);
        this.statusView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (AppCompatImageView) bindings[2];
        this.imageView.setTag(null);
        this.messageTextView.setTag(null);
        this.preparedTextView.setTag(null);
        this.photoCountTextView.setTag(null);
        this.incompleteTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.idTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.imageShadowView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4 so every view is bound once.
        invalidateAll();
    }

}
