/*
 * Binds a tour entrance screen to two variables, a PresentationResponse and a
 * TourEntranceViewModel, whose agreement LiveData it observes. Setters and the LiveData callback
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * and refreshes only the views whose mask matches. Presentation changes (mask 0xa) fill the
 * subtitle, footer and thumbnail and decide whether both icons are visible. Model or LiveData
 * changes (mask 0xd) set the container visibility from the inverse of the agreement value. The
 * HTML title string is read only on a full invalidation (0x8).
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class TourEntranceBindingImpl extends TourEntranceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7, 8 and 9 of the bindings array so mapBindings can locate views that
     * have ids but no binding expressions; slots 0 to 6 are filled from the layout's binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Vr, 7);
        sViewsWithIds.put(R.id.Tr, 8);
        sViewsWithIds.put(R.id.G5, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TourEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 must cover the highest slot used, which is 9, or the casts in the other
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TourEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, the one updateLiveDataRegistration
        // and onFieldChange use for the agreement LiveData; the cast order must match the
        // superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being read
        // as binding tags again.
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.subtitleText.setTag(null);
        this.iconStart.setTag(null);
        this.iconEnd.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by flag 3 alone; because
                // every mask in executeBindings (0xa, 0xd, 0x8) contains 0x8, this one bit runs
                // every section.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including flag 3 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id equal to BR.w2 goes to setPresentation and BR.L4 to setViewModel; any other id
        // returns false so the caller knows this binding did not take it.
        if (BR.w2 == variableId) {
            setPresentation((com.jalvera.model.tour.presentation.PresentationResponse) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresentation(@Nullable com.jalvera.model.tour.presentation.PresentationResponse Presentation) {
        this.mPresentation = Presentation;
        synchronized(this) {
            // Flag 1 matches mask 0xa but not 0xd (0x2 & 0xd is 0), so only the presentation views
            // refresh and the view model is not re-read.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.w2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 matches mask 0xd, so the agreement LiveData is looked up again and
            // re-registered on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings; other slot ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelData, int fieldId) {
        // Only a change with fieldId BR.a marks flag 0 (0x1), which falls in mask 0xd and so
        // refreshes the container; returning true asks the caller to schedule a rebind.
        if (fieldId == BR.a) {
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
            // Taking and clearing the bits under the lock means a change arriving while views are
            // being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presentationDescription = null;
        boolean showVideoView = false;
        java.lang.String presentationTitle = null;
        int viewVideoUrlVideo = 0;
        boolean viewModelDataAsBooleanInverse = false;
        boolean viewModelDataGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelData = null;
        com.jalvera.model.tour.presentation.PresentationResponse presentation = mPresentation;
        java.lang.String javaLangStringHTH = null;
        com.jalvera.arch.ui.pro.revt.tour.enterance.TourEntranceViewModel viewModel = mViewModel;
        java.lang.String presentationVideoThumbnailUrl = null;

        if ((dirtyFlags & 0xaL) != 0) {

                if (presentation != null) {
                    // read presentation.description
                    presentationDescription = presentation.getDescription();
                    // read presentation.title
                    presentationTitle = presentation.getTitle();
                    // read presentation.videoThumbnailUrl
                    presentationVideoThumbnailUrl = presentation.getVideoThumbnailUrl();
                }

                // read presentation.videoThumbnailUrl != null
                viewVideoUrlVideo = ((presentationVideoThumbnailUrl) != null) ? 1 : 0;
            // Sets flag 5 or flag 4 only on the local copy; later only flag 5 is tested, so
            // presentation.getVideoUrl() is read just when a thumbnail URL is present.
            if((dirtyFlags & 0xaL) != 0) {
                if(viewVideoUrlVideo != 0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            if(viewModel != null) {
                // read viewModel.agreementData
                viewModelData = viewModel.getAgreementLiveData();
            }
            // Registers whatever LiveData was found in slot 0 so its later changes come back
            // through onFieldChange.
            updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.agreementData.getValue()
                    viewModelDataGet = ViewDataBinding.safeUnbox(viewModelData.getValue());
                }

                // read !viewModel.agreementData.getValue()
                viewModelDataAsBooleanInverse = !((viewModelDataGet) ? (viewModelDataGet) : (false));
        }
        boolean viewContainerSafeUnboxViewModelDataAsBooleanInverse = false;
        // read presentation.videoUrl != null
        boolean presentationVideoUrlNull = false;
        boolean presentationVideoUrlViewVideoUrlVideoPresentationVideoUrlNull = false;
        // read presentation.videoUrl
        java.lang.String presentationVideoUrl = null;

        // Example: a thumbnail of "a" and a video URL of null set flag 5, presentationVideoUrlNull
        // stays false, and showVideoView ends up false.
        if((dirtyFlags & 0x20L) != 0) {

                if (presentation != null) {
                    // read presentation.videoUrl
                    presentationVideoUrl = presentation.getVideoUrl();
                }

                // read presentation.videoUrl != null
                presentationVideoUrlNull = ((presentationVideoUrl) != (null));
            presentationVideoUrlViewVideoUrlVideoPresentationVideoUrlNull = (presentationVideoUrlNull) ? (presentationVideoUrlNull) : (false);
        }
        if((dirtyFlags & 0xaL) != 0) {

                // the video views are shown only when both a thumbnail and a video url are present
                showVideoView = (viewVideoUrlVideo != 0) ? (presentationVideoUrlViewVideoUrlVideoPresentationVideoUrlNull) : (false);
        }
        // The string does not depend on any variable, so it is loaded only when flag 3 is set.
        if ((dirtyFlags & 0x8L) != 0) {
            // read @string/HH
            javaLangStringHTH = this.titleText.getResources().getString(R.string.HH);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            viewContainerSafeUnboxViewModelDataAsBooleanInverse = ((viewModelDataAsBooleanInverse) ? (true) : (false));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The container gets the inverse of the agreement value, so it is passed true when the
            // value is false or null.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.container, viewContainerSafeUnboxViewModelDataAsBooleanInverse);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, android.text.Html.fromHtml(javaLangStringHTH));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null presentation, the texts and thumbnail URL are passed null and
            // showVideoView stays false for both icons.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presentationDescription);
            this.iconStart.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(showVideoView));
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.iconStart, presentationVideoThumbnailUrl);
            this.iconEnd.setVisibility(com.jalvera.arch.binding.BindingConversionUtils.toVisibility(showVideoView));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, presentationTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreementData
        flag 1 (0x2L): presentation
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): presentation.videoThumbnailUrl == null
        flag 5 (0x20L): presentation.videoThumbnailUrl != null
    flag mapping end*/
}
