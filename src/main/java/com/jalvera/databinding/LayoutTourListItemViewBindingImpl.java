/*
 * Binds a tour list item model onto a card's views. setUiModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots those bits, reads every getter
 * of the model once, and pushes visibility, image, icon, progress and text into the views through
 * shared binding adapters. Both dirty bits fall under one mask, so any change rebinds the whole
 * item. The room status decides which status containers show, and null boxed ids decide whether
 * the icon row and subtitle appear.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.jalvera.BR;
import com.jalvera.R;

public class LayoutTourListItemViewBindingImpl extends LayoutTourListItemViewBinding  {

    /**
     * Null because this layout binds no included sub-layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with these ids are found by id rather than by binding tag and land in slots 11 and 12
     * of the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.MW, 11);
        sViewsWithIds.put(R.id.NW, 12);
    }
    /**
     * Bit 0x1 marks a new mUiModel and bit 0x2 marks a full invalidate; starting at -1 sets every
     * bit so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    // views
    public final com.google.android.material.card.MaterialCardView mboundView0;
    public final RelativeLayout mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    public LayoutTourListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings walks the roots and fills a 13-slot array: slots 0 to 10 from binding tags,
        // 11 and 12 from sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    public LayoutTourListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding root, and the 0 means no observable fields are tracked,
        // which is why onFieldChange has nothing to route.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the lookup tags after mapping leaves each view's tag free; slots 11 and 12 were
        // found by id and have no tag to clear.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.progressIndicator.setTag(null);
        this.subtitleView.setTag(null);
        this.durationView.setTag(null);
        // Links this binding to its root views so the binding can later be looked up from them.
        setRootTag(roots);
        // Forces the first pass to bind every view from whatever model is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters may run on any thread while executeBindings runs on the UI thread, so every read
        // and write of mDirtyFlags happens under this lock.
        synchronized(this) {
                // Replaces the initial -1 with 0x2, which still hits the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until executeBindings snapshots and clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only mUiModel is accepted; any other id returns false so the caller can try elsewhere.
        if (BR.uiModel == variableId) {
            setUiModel((com.jalvera.arch.ui.pro.revt.view.list.TourListItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(com.jalvera.arch.ui.pro.revt.view.list.TourListItemUIModel UiModel) {
        // The field is written before the dirty bit, so a pass triggered by this bit always sees
        // the new model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.uiModel);
        // The rebind is scheduled rather than run now, so several setter calls before the next
        // frame collapse into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock; a setter that runs during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = null;
        boolean addDoorState = false;
        java.lang.String title = null;
        com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus uiModelStatus = null;
        com.jalvera.arch.ui.pro.revt.view.list.TourListItemUIModel mUiModel = this.mUiModel;
        java.lang.Integer uiModelInfoTextResId = null;
        boolean infoStatus = false;
        java.lang.Integer uiModelIconResId = null;
        boolean emptyImageUrl = false;
        boolean imageUrlEmpty = false;
        int iconResId = 0;
        int infoTextResId = 0;
        boolean iconStatus = false;
        boolean loading = false;
        boolean completed = false;
        boolean notStarted = false;
        int progress = 0;

        // Mask 0x3 covers both a new model and a full invalidate, so either one rereads every
        // getter.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: imageUrl null hides the image,
                // a null status makes all three status checks false, and safeUnbox turns the null
                // ids into 0.
                if (mUiModel != null) {
                    // read mUiModel.getImageUrl()
                    imageUrl = mUiModel.getImageUrl();
                    // read mUiModel.getTitle()
                    title = mUiModel.getTitle();
                    // read mUiModel.isLoading()
                    loading = mUiModel.isShowLoading();
                    // read mUiModel.getStatus()
                    uiModelStatus = mUiModel.getRoomListItemViewStatus();
                    // read mUiModel.getProgress()
                    progress = mUiModel.getProgress();
                    // read mUiModel.getInfoTextResId()
                    uiModelInfoTextResId = mUiModel.getInfoText();
                    // read mUiModel.getIconResId()
                    uiModelIconResId = mUiModel.getIcon();
                }


                // read TextUtils.isEmpty(imageUrl)
                imageUrlEmpty = android.text.TextUtils.isEmpty(imageUrl);


                // read !TextUtils.isEmpty(imageUrl)
                emptyImageUrl = !imageUrlEmpty;
                // read (uiModelStatus) == (com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus.ADD_DOOR)
                addDoorState = (uiModelStatus) == (com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus.ADD_DOOR);
                // read (uiModelStatus) == (com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus.OTHER)
                notStarted = (uiModelStatus) == (com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus.OTHER);
                // read (uiModelStatus) == (com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus.COMPLETED)
                completed = (uiModelStatus) == (com.jalvera.arch.ui.pro.revt.view.list.RoomListItemViewStatus.COMPLETED);
                // read androidx.databinding.ViewDataBinding.safeUnbox(uiModelInfoTextResId)
                infoTextResId = androidx.databinding.ViewDataBinding.safeUnbox(uiModelInfoTextResId);
                // read androidx.databinding.ViewDataBinding.safeUnbox(uiModelIconResId)
                iconResId = androidx.databinding.ViewDataBinding.safeUnbox(uiModelIconResId);

                // The branch bit goes only into the local copy; mDirtyFlags was already cleared
                // above.
                if((dirtyFlags & 0x3L) != 0) {
                    if(completed) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read uiModelInfoTextResId != null
                infoStatus = (uiModelInfoTextResId) != (null);


                // read uiModelIconResId != null
                iconStatus = (uiModelIconResId) != (null);
        }
        // Same mask as above, so every view is updated in the same pass that read the model.
        if ((dirtyFlags & 0x3L) != 0) {
            // shown for completed rooms and for rooms waiting for a door
            boolean viewVisibility = (completed ? true : addDoorState);

            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView1, viewVisibility);
            // emptyImageUrl is true only when the URL has text, e.g. "" gives false and hides the
            // image view.
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView2, emptyImageUrl);
            com.jalvera.arch.binding.ImageBindingAdapter.loadDefaultImage(this.mboundView2, imageUrl, 0, 0, 0);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView4, completed);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView5, notStarted);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.mboundView6, iconStatus);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.titleView, addDoorState);
            this.iconView.setImageResource(iconResId);
            this.progressIndicator.setProgress(progress);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.progressIndicator, loading);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setVisibleOrGone(this.subtitleView, infoStatus);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setTextResource(this.subtitleView, infoTextResId);
            // durationView receives the model's title string, not titleView, which only has its
            // visibility set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, title);
        }
    }
}
