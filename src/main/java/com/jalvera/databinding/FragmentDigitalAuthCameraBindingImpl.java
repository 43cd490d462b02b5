/*
 * Keeps the digital authentication camera screen in step with its DigitalAuthCameraViewModel.
 * setViewModel stores the model and sets bit 0x20. The five ObservableFields the model returns are
 * registered in executeBindings, so their changes reach onFieldChange and set bits 0x1 to 0x10.
 * executeBindings takes and clears all pending bits at once. It rereads only the fields whose own
 * bit, the model bit or the invalidate-all bit is set, then writes the title text and four
 * visibilities. Each updateRegistration call re-points one listener slot, so a new model moves the
 * listeners from the old fields to the new ones.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentDigitalAuthCameraBindingImpl extends FragmentDigitalAuthCameraBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id fill slots 6 to 11 of the bindings array. Slots 0 to 5 come from
        // binding tags on the root and the five data-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.oo, 6);
        sViewsWithIds.put(R.id.Zn, 7);
        sViewsWithIds.put(R.id.so, 8);
        sViewsWithIds.put(R.id.gq, 9);
        sViewsWithIds.put(R.id.b5, 10);
        sViewsWithIds.put(R.id.T4, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDigitalAuthCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentDigitalAuthCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves listener slots 0 to 4, one for each ObservableField
        // registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[2]
            );
        this.titleTextView.setTag(null);
        this.detailLayout.setTag(null);
        this.closeImageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.previewView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x40 alone. Every mask in executeBindings includes 0x40, so this forces
                // all five views to be rewritten.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable handled here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new model rereads all five fields and re-registers
            // their listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. These cases must stay in
        // step with the registration calls in executeBindings, or a change would set the wrong
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailLayoutVisible((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeContentLayoutVisible((androidx.databinding.ObservableField) object, fieldId);
            case 2 :
                return onChangeTitleHtml((androidx.databinding.ObservableField) object, fieldId);
            case 3 :
                return onChangeCloseImageVisible((androidx.databinding.ObservableField) object, fieldId);
            case 4 :
                return onChangePreviewVisible((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeDetailLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        // Only a change reported as BR._all sets the bit, and ObservableField.set reports its
        // changes that way. Returning true tells the runtime to request a rebind; any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleHtml(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCloseImageVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePreviewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A field change that arrives during
            // the pass sets its bit again for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            com.jalvera.arch.ui.digitalauthentication.camera.DigitalAuthCameraViewModel viewModel = mViewModel;
        // These defaults stand when the model or a field is null: false for each visibility flag
        // and null for the title.
        boolean viewModelDetailLayoutVisibleGet = false;
        boolean viewModelContentLayoutVisibleGet = false;
        android.text.Spanned viewModelTitleHtmlFromHtml = null;
        boolean viewModelCloseImageVisibleGet = false;
        boolean viewModelPreviewVisibleGet = false;

        // 0x7f covers all seven bits; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidate-all 0x40, plus model 0x20, plus detailLayoutVisible 0x1. Example:
            // if only contentLayoutVisible changed, the flags are 0x2. Since 0x2 & 0x61 is 0, this
            // block is skipped and detailLayout keeps its visibility.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelDetailLayoutVisible = null;

                    if (viewModel != null) {
                        // read viewModel.detailLayoutVisible
                        viewModelDetailLayoutVisible = viewModel.detailLayoutVisible();
                    }
                    // Registration happens even when the field is null, which drops whatever
                    // listener slot 0 held before.
                    updateRegistration(0, viewModelDetailLayoutVisible);

                    // read viewModel.detailLayoutVisible.get()
                    viewModelDetailLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelDetailLayoutVisible != null ? viewModelDetailLayoutVisible.get() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelContentLayoutVisible = null;

                    if (viewModel != null) {
                        // read viewModel.contentLayoutVisible
                        viewModelContentLayoutVisible = viewModel.contentLayoutVisible();
                    }
                    updateRegistration(1, viewModelContentLayoutVisible);

                    // read viewModel.contentLayoutVisible.get()
                    viewModelContentLayoutVisibleGet = ViewDataBinding.safeUnbox(viewModelContentLayoutVisible != null ? viewModelContentLayoutVisible.get() : null);
            }
            // The title arrives as HTML text and is turned into a Spanned by Html.fromHtml before
            // it reaches the TextView.
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTitleHtml = null;

                    if (viewModel != null) {
                        // read viewModel.titleHtml
                        viewModelTitleHtml = viewModel.titleHtml();
                    }
                    updateRegistration(2, viewModelTitleHtml);

                // read android.text.Html.fromHtml(viewModel.titleHtml.get())
                viewModelTitleHtmlFromHtml = android.text.Html.fromHtml(viewModelTitleHtml != null ? viewModelTitleHtml.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelCloseImageVisible = null;

                    if (viewModel != null) {
                        // read viewModel.closeImageVisible
                        viewModelCloseImageVisible = viewModel.closeImageVisible();
                    }
                    updateRegistration(3, viewModelCloseImageVisible);

                    // read viewModel.closeImageVisible.get()
                    viewModelCloseImageVisibleGet = ViewDataBinding.safeUnbox(viewModelCloseImageVisible != null ? viewModelCloseImageVisible.get() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelPreviewVisible = null;

                    if (viewModel != null) {
                        // read viewModel.previewVisible
                        viewModelPreviewVisible = viewModel.previewVisible();
                    }
                    updateRegistration(4, viewModelPreviewVisible);

                    // read viewModel.previewVisible.get()
                    viewModelPreviewVisibleGet = ViewDataBinding.safeUnbox(viewModelPreviewVisible != null ? viewModelPreviewVisible.get() : null);
            }
        }
        // The writes use the same masks as the reads above. A view is therefore only written when
        // its value was just recomputed; otherwise the local would still hold its default and
        // would overwrite the view wrongly.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleHtmlFromHtml);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.detailLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelDetailLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.closeImageView.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelCloseImageVisibleGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.contentLayout.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelContentLayoutVisibleGet));
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.previewView.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(viewModelPreviewVisibleGet));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailLayoutVisible
        flag 1 (0x2L): viewModel.contentLayoutVisible
        flag 2 (0x4L): viewModel.titleHtml
        flag 3 (0x8L): viewModel.closeImageVisible
        flag 4 (0x10L): viewModel.previewVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
