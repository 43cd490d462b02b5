/*
 * Binds a UserPhotoUploadViewModel and a Resource onto a photo upload layout. The view model's
 * uploading ObservableField is observed in local slot 0, so a change to it re-enters through
 * onFieldChange and sets bit 0x1, just as the two setters set 0x2 and 0x4. executeBindings takes
 * and clears the flags under the lock and recomputes only the groups whose masks match. The
 * uploading value decides photoView versus cropView, and the resource state decides the progress
 * bar.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class FragmentUserPhotoUploadBindingImpl extends FragmentUserPhotoUploadBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Nine view ids map to slots 4 to 12. Slots 1 to 3 (cropView, photoView, progress bar) are
        // found by tag because they carry expressions.
        sViewsWithIds.put(R.id.fD, 4);
        sViewsWithIds.put(R.id.t00, 5);
        sViewsWithIds.put(R.id.p1, 6);
        sViewsWithIds.put(R.id.XN, 7);
        sViewsWithIds.put(R.id.VN, 8);
        sViewsWithIds.put(R.id.uJ, 9);
        sViewsWithIds.put(R.id.fE, 10);
        sViewsWithIds.put(R.id.gE, 11);
        sViewsWithIds.put(R.id.ZR, 12);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;

    public FragmentUserPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, three tagged views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentUserPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, used for viewModel.uploading in executeBindings.
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[6]
                , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.jalvera.arch.ui.view.PhotoCropView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.Button) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.RelativeLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar sits in slot 3, not 1; slot 1 is cropView, passed to the base
        // constructor.
        this.mboundView1 = (android.widget.ProgressBar) bindings[3];
        this.mboundView1.setTag(null);
        this.photoView.setTag(null);
        this.cropView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 belongs to both masks 0xb and 0xc, so the first pass computes both the uploading
            // views and the progress bar.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes BR.L4 to setViewModel and BR.u3 to setResource; other ids return false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel) variable);
        } else if (BR.u3 == variableId) {
            setResource((com.jalvera.arch.data.Resource) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel ViewModel) {
        // Only bit 0x2 is set here. The new model's uploading field is read and registered on the
        // next pass, because 0x2 is in mask 0xb.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        // Bit 0x4 falls only in mask 0xc, so a new resource recomputes the progress bar without
        // touching the photo and crop views.
        this.mResource = Resource;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.u3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUploading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelUploading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUploading, int fieldId) {
        // Only a change reported with id BR.a marks uploading dirty and returns true; other ids
        // are ignored.
        if (fieldId == BR.a) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.arch.ui.account.photoupload.UserPhotoUploadViewModel viewModel = mViewModel;
        com.jalvera.arch.data.Resource resource = mResource;

        boolean viewModelUploadingBooleanValue = false;
        boolean viewModelUploadingBooleanValueNot = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUploading = null;
        com.jalvera.arch.data.DataState resourceState = null;

        // 0xb = uploading (0x1) | viewModel (0x2) | invalidate (0x8).
        if ((dirtyFlags & 0xbL) != 0) {

            // read ViewModel.uploading
            if (viewModel != null) {
                viewModelUploading = viewModel.getUploading();
            }
            // Moves the slot 0 listener onto the current uploading field, or removes it when the
            // field is null, so later changes call onFieldChange.
            updateRegistration(0, viewModelUploading);

            // read ViewModel.uploading.boolean value
            viewModelUploadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUploading != null ? viewModelUploading.get() : null);
            // read !ViewModel.uploading.boolean value
            viewModelUploadingBooleanValueNot = !viewModelUploadingBooleanValue;
        }
        // 0xc = resource (0x4) | invalidate (0x8). A null resource leaves resourceState null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (resource != null) {
                // read Resource.state
                resourceState = resource.getState();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // photoView gets the uploading value and cropView its negation, so the two always
            // receive opposite arguments.
            CommonBindingAdapter.setInvisible(this.photoView, viewModelUploadingBooleanValue);
            CommonBindingAdapter.setInvisible(this.cropView, viewModelUploadingBooleanValueNot);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null resourceState, from a null resource, is still passed through to
            // fetchingVisibility.
            this.mboundView1.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.fetchingVisibility(resourceState));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.uploading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): resource
        flag 3 (0x8L): null
    flag mapping end*/
}
