/*
 * Binds the panorama photo layout: panoramaEnabled sets the visibility of the controls row, and
 * clicks on controls and rightArrow call into the current PanaromaView. Each setter stores a
 * value, sets a dirty bit and requests a rebind, and executeBindings applies those bits. Click
 * listeners are attached only on a full invalidation. onItemClick reads mPanoramaView at click
 * time, so replacing the view needs no change to the listeners.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentClassifiedPanoramaPhotoBindingImpl extends FragmentClassifiedPanoramaPhotoBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. Ids bC and qp fill slots 3 and 4, and slots 0 to 2 are the tagged
        // root, controls and rightArrow.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bC, 3);
        sViewsWithIds.put(R.id.qp, 4);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentClassifiedPanoramaPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentClassifiedPanoramaPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // leftArrow comes from slot 4 and gets no listener or tag clearing here; only rightArrow,
        // the root and controls are cleared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rightArrow.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.controls.setTag(null);
        setRootTag(root);
        // The callback ids must match the cases in onItemClick.
        mCallback2 = new com.jalvera.generated.callback.OnClickListener(this, 2);
        // executeBindings wires case 1 of onItemClick to controls and case 2 to rightArrow.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listeners, and it also lies in the
                // 0x5 mask, so a full invalidation sets both listeners and the controls
                // visibility.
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
        if (BR.panoramaEnabled == variableId) {
            setPanoramaEnabled((boolean) variable);
        }
        else if (BR.panoramaView == variableId) {
            setPanoramaView((com.jalvera.arch.ui.vr.PanaromaView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPanoramaView(@Nullable com.jalvera.arch.ui.vr.PanaromaView PanoramaView) {
        this.mPanoramaView = PanoramaView;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x2; the new view takes effect on the next
            // click, because onItemClick reads the field at that point.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.panoramaView);
        super.requestRebind();
    }

    @Override
    public void setPanoramaEnabled(boolean PanoramaEnabled) {
        this.mPanoramaEnabled = PanoramaEnabled;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, so the next pass reapplies the controls visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.panoramaEnabled);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so bits that a setter sets during this
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean panoramaEnabled = mPanoramaEnabled;

        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is present, so a setter change never reassigns the listeners.
            this.rightArrow.setOnClickListener(mCallback2);
            this.controls.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setPanoramaEnabled(false) sets 0x1; 0x1 & 0x5 is nonzero, so controls gets
            // toVisibility(false) while its listener stays as it was.
            this.controls.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(panoramaEnabled));
        }
    }
    /**
     * Switches on the id each callback was built with; any id other than 1 or 2 does nothing.
     */
    @Override
    public final void onItemClick(int callbackId, View callbackArg) {
        switch(callbackId) {
            case 1: {
                // localize variables for thread safety
                com.jalvera.arch.ui.vr.PanaromaView panoramaView = mPanoramaView;
                // panoramaView.hideInfoHint()
                boolean panoramaView_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__panoramaView_hideInfoHint__boolean_istrue_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__true = false;

                // With no PanaromaView set, the click is ignored rather than throwing.
                panoramaView_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__panoramaView_hideInfoHint__boolean_istrue_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__true = (panoramaView != null);
                if (panoramaView_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__panoramaView_hideInfoHint__boolean_istrue_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__true) {
                    panoramaView.hideInfoHint();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.jalvera.arch.ui.vr.PanaromaView panoramaView = mPanoramaView;
                // panoramaView.closeHost()
                boolean panoramaView_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__panoramaView_closeHost__boolean_istrue_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__true = false;

                // Same null check as case 1; closeHost runs only when a view is set.
                panoramaView_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__panoramaView_closeHost__boolean_istrue_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__true = (panoramaView != null);
                if (panoramaView_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__panoramaView_closeHost__boolean_istrue_android_Nullable_com_jalvera_arch_ui_vr_PanaromaView__true) {
                    panoramaView.closeHost();
                }
                break;
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll assigns 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): panoramaEnabled
        flag 1 (0x2L): panoramaView
        flag 2 (0x4L): null
    flag mapping end*/
}
