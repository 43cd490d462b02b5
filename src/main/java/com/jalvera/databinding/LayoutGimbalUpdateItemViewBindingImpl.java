/*
 * Fills one gimbal update row from a GimbalUpdateItemUIModel. setModel or invalidateAll records a
 * dirty bit and asks for a rebind. executeBindings later reads the model once and writes the
 * title, status text, info text, icon, progress and four visibility states to the views. Dirty
 * bits live in mDirtyFlags and are guarded by the binding's own lock, so setters only record
 * pending work. The model is read through plain getters and is never observed.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.revt.view.gimbal.GimbalUpdateItemUIModel;

public class LayoutGimbalUpdateItemViewBindingImpl extends LayoutGimbalUpdateItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6, 7 and 8 of the nine-slot array come from these ids. Slots 0 to 5 hold the views
        // that receive values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ym, 6);
        sViewsWithIds.put(R.id.hn, 7);
        sViewsWithIds.put(R.id.Xm, 8);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so hasPendingBindings is true before the first pass. Bit 0x1 means a new model
     * and 0x2 a full invalidate. Bits above these are only set on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Accepts several root views. roots[0] becomes the binding root, and setRootTag marks all of
     * them.
     */
    public LayoutGimbalUpdateItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    public LayoutGimbalUpdateItemViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slot order must match the superclass parameter order. A wrong index casts the wrong
        // view and fails with ClassCastException, or binds the wrong view.
        super(bindingComponent, roots[0], 0
            , (AppCompatTextView) bindings[4]
            , (LinearLayoutCompat) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (LinearProgressIndicator) bindings[2]
            );
        this.priceText.setTag(null);
        this.statusImage.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressIndicator.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 alone is enough, because executeBindings tests 0x1 and 0x2
                // together through the 0x3 mask.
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
        // Only BR.model is accepted, and any other id returns false. A null model is allowed and
        // binds empty values. A value of another type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((GimbalUpdateItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GimbalUpdateItemUIModel UiModel) {
        // The model is only stored, not observed; later changes inside it show up only after
        // another setModel or invalidateAll.
        this.mUiModel = UiModel;
        this.model = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing inside the model can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a setModel that arrives during a
        // pass sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GimbalUpdateItemUIModel uiModel = mUiModel;
        Integer uiModelIcon = null;
        long uiModelDirty = dirtyFlags & 0x3L;
        boolean uiModelIsUpdating;
        String statusTextText;
        String titleViewText;
        int iconRes;
        String infoTextText;
        int progressViewProgress;
        boolean uiModelIsUpdateAvailable;
        if (uiModelDirty != 0L) {
            if (uiModel != null) {
                titleViewText = uiModel.getTitle();
                // Status text is resolved with the root view's context.
                statusTextText = uiModel.getStatusText(getRoot().getContext());
                uiModelIsUpdating = uiModel.isUpdating();
                progressViewProgress = uiModel.getProgress();
                infoTextText = uiModel.getInfoText();
                uiModelIcon = uiModel.getIcon();
                uiModelIsUpdateAvailable = uiModel.isUpdateAvailable();
            } else {
                titleViewText = null;
                statusTextText = null;
                infoTextText = null;
                uiModelIsUpdating = false;
                progressViewProgress = 0;
                uiModelIsUpdateAvailable = false;
            }
            if (uiModelDirty != 0L) {
                // 640 is 0x280 and 320 is 0x140. While updating, bits 0x200 and 0x80 are set;
                // otherwise bits 0x100 and 0x40 are set, and these later allow isDownloading and
                // isSuccess to be read. While updating, neither of those getters is called.
                dirtyFlags |= uiModelIsUpdating ? 640L : 320L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                // Bit 0x4 is set only when no update is available, and it gates the isFailed read
                // below.
                if (uiModelIsUpdateAvailable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null icon, or a null model, unboxes to 0.
            iconRes = ViewDataBinding.safeUnbox(uiModelIcon);
        } else {
            titleViewText = null;
            infoTextText = null;
            statusTextText = null;
            uiModelIsUpdating = false;
            iconRes = 0;
            progressViewProgress = 0;
            uiModelIsUpdateAvailable = false;
        }
        boolean uiModelIsDownloading;
        if ((dirtyFlags & 0x100L) != 0L && uiModel != null) {
            uiModelIsDownloading = uiModel.isDownloading();
        } else {
            uiModelIsDownloading = false;
        }
        boolean updatingOrSuccess;
        if ((dirtyFlags & 0x40L) != 0L && uiModel != null) {
            updatingOrSuccess = uiModel.isSuccess();
        } else {
            updatingOrSuccess = false;
        }
        // Status text shows when isFailed is true. Below, it is forced on whenever an update is
        // available, whatever isFailed returns.
        boolean statusViewVisible = (dirtyFlags & 0x4L) != 0L && uiModel != null ? uiModel.isFailed() : false;
        long visibilityDirty = dirtyFlags & 0x3L;
        boolean progressViewVisible;
        if (visibilityDirty != 0L) {
            if (uiModelIsUpdateAvailable) {
                statusViewVisible = true;
            }
            if (uiModelIsUpdating) {
                updatingOrSuccess = true;
            }
            // Progress shows while updating or downloading. For example, when not updating and
            // isDownloading is true, the progress is visible, because bit 0x100 allowed that value
            // to be read.
            progressViewVisible = uiModelIsUpdating ? true : uiModelIsDownloading;
            if (visibilityDirty != 0L) {
                // Bit 0x10 marks the case that is neither updating nor success. In that case the
                // icon still shows if downloading.
                if (updatingOrSuccess) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            progressViewVisible = false;
            statusViewVisible = false;
            updatingOrSuccess = false;
        }
        // When bit 0x10 is clear, the earlier uiModelIsDownloading is reused. That only happens
        // when updatingOrSuccess is already true, so the icon is visible either way.
        boolean iconDownloading = (dirtyFlags & 0x10L) != 0L && uiModel != null ? uiModel.isDownloading() : uiModelIsDownloading;
        long bindDirty = dirtyFlags & 0x3L;
        // The icon is visible when updating, succeeded or downloading. For example, isSuccess true
        // while not updating gives visible; all three false gives hidden.
        boolean iconViewVisible = bindDirty != 0L ? updatingOrSuccess ? true : iconDownloading : false;

        // Every view is rewritten whenever bit 0x1 or 0x2 was pending. There is no per-field
        // partial update.
        if (bindDirty != 0L) {
            ViewBindingAdapterKt.setVisibleOrGone(this.priceText, statusViewVisible);
            TextViewBindingAdapter.setText(this.priceText, statusTextText);
            ViewBindingAdapterKt.setVisibleOrGone(this.statusImage, iconViewVisible);
            ViewBindingAdapterKt.setImageRes(this.statusImage, iconRes);
            TextViewBindingAdapter.setText(this.titleText, titleViewText);
            // The info text row shows only when an update is available.
            ViewBindingAdapterKt.setVisibleOrGone(this.descriptionText, uiModelIsUpdateAvailable);
            TextViewBindingAdapter.setText(this.descriptionText, infoTextText);
            ViewBindingAdapterKt.setVisibleOrGone(this.progressIndicator, progressViewVisible);
            this.progressIndicator.setProgress(progressViewProgress);
        }
    }
}
