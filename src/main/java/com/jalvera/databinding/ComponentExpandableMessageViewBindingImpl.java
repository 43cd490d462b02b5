/*
 * Binds an ExpandableMessageViewModel to the expandable-message layout. The live flag sets the
 * icon's alpha, description becomes the icon's content description, the adapter and an icon
 * drawable go to the message list, one visibility value drives two views, and title fills the
 * message text. Setters and change callbacks only OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the mask under the lock, re-reads just the affected values and
 * applies them. Bits 0 to 4 are the five observables, bit 5 the view model and bit 6 a full
 * refresh.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class ComponentExpandableMessageViewBindingImpl extends ComponentExpandableMessageViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.b20, 6);
        sViewsWithIds.put(R.id.eb, 7);
        sViewsWithIds.put(R.id.Xf, 8);
        sViewsWithIds.put(R.id.NA, 9);
        sViewsWithIds.put(R.id.Z10, 10);
    }

    /**
     * mapBindings fills an array of 11 views; indexes 0 to 5 are the bound views and 6 to 10 come
     * from sViewsWithIds.
     */
    public ComponentExpandableMessageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ComponentExpandableMessageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching registration ids 0 to 4 in executeBindings
        // and onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (View) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[10]
                , (View) bindings[4]
                , (View) bindings[6]
                );
        // Tags are cleared only on the six bound views; the id-located views are left as they are.
        this.iconView.setTag(null);
        this.rootLayout.setTag(null);
        this.messageList.setTag(null);
        this.hintText.setTag(null);
        this.messageText.setTag(null);
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 6 (0x40), which every mask in executeBindings includes, forcing a
     * full re-read on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from a change until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the view model id is accepted; other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 5 (0x20), which is in every block mask, so the next pass re-reads all values from
     * the new model. That includes iconResId, which has no observable of its own and is refreshed
     * only through this bit or bit 6.
     */
    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots follow the updateRegistration calls: 0 live, 1 adapter, 2 visibility, 3 description, 4
     * title. Each marker below sets bit 1 << slot (slot 2 sets 0x4), but only when fieldId equals
     * BR._all; otherwise it returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return markField0Dirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return markField1Dirty((androidx.databinding.ObservableField<com.jalvera.arch.ui.view.expandablemessage.MessageListAdapter>) object, fieldId);
            case 2 :
                return markField2Dirty((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return markField3Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markField4Dirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean markField0Dirty(androidx.databinding.ObservableField<java.lang.Boolean> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField1Dirty(androidx.databinding.ObservableField<com.jalvera.arch.ui.view.expandablemessage.MessageListAdapter> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds an ObservableInt rather than an ObservableField, yet it is marked the same way.
     */
    public final boolean markField2Dirty(androidx.databinding.ObservableInt field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean markField3Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markField4Dirty(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and zeroes the mask under the lock; notifications arriving mid-pass set new bits
     * for a later pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        float viewModelLiveIconAlphaJavaLangObjectNullViewModelLiveIconAlphaFloat0Float0 = 0f;
        int viewModelIconResId = 0;
        androidx.databinding.ObservableInt viewModelVisibility_ = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLive = null;
        com.jalvera.arch.ui.view.expandablemessage.MessageListAdapter viewModelAdapterGet = null;
        java.lang.Boolean viewModelLiveGet = null;
        boolean viewModelLiveValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription_ = null;
        androidx.databinding.ObservableField<com.jalvera.arch.ui.view.expandablemessage.MessageListAdapter> viewModelAdapter = null;
        com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle_ = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelDescriptionGet = null;
        int viewModelVisibilityGet = 0;
        android.graphics.drawable.Drawable viewModelIconResIdAndroidContentContextGetRootGetContextViewModelIconResIdGetDrawable = null;
        android.content.Context viewModelIconResIdAndroidContentContextGetRootGetContextViewModelIconResIdGet = null;

        // 0x7f covers bits 0 to 6; every later mask is a subset of it, so a zero here skips all
        // reads and writes.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the live bit plus the model and full-refresh bits.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.live
                        viewModelLive = viewModel.getLive();
                    }
                    updateRegistration(0, viewModelLive);


                    if (viewModelLive != null) {
                        // read viewModel.live.get()
                        viewModelLiveGet = viewModelLive.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.live.get())
                    viewModelLiveValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLiveGet);
                // safeUnbox turns a null Boolean, from a null model, null field or unset value,
                // into false. Bit 0x100 or 0x80 is then set only in this local copy, recording
                // which branch the alpha takes.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLiveValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: live true gives alpha 1.0f; false or null gives 0.04f, leaving the
                    // icon nearly transparent.
                    viewModelLiveIconAlphaJavaLangObjectNullViewModelLiveIconAlphaFloat0Float0 = ((viewModelLiveValue == true) ? (1.0f) : (0.04f));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                    }
                    updateRegistration(1, viewModelAdapter);


                    if (viewModelAdapter != null) {
                        // read viewModel.adapter.get()
                        viewModelAdapterGet = viewModelAdapter.get();
                    }
            }
            // visibility is an ObservableInt; with no model or field the local stays 0, which
            // View.setVisibility treats as VISIBLE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibility
                        viewModelVisibility_ = viewModel.getVisibility();
                    }
                    updateRegistration(2, viewModelVisibility_);


                    if (viewModelVisibility_ != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility_.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription_ = viewModel.getDescription();
                    }
                    updateRegistration(3, viewModelDescription_);


                    if (viewModelDescription_ != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription_.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle_ = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitle_);


                    if (viewModelTitle_ != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle_.get();
                    }
            }
            // iconResId is a plain getter, so it is read only when the model or full-refresh bit
            // is set. With no model it stays 0, and that 0 is still passed to
            // ContextCompat.getDrawable with the root view's context.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconResId
                        viewModelIconResId = viewModel.getIconResId();
                    }


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelIconResId)
                    viewModelIconResIdAndroidContentContextGetRootGetContextViewModelIconResIdGet = getRoot().getContext();
                    viewModelIconResIdAndroidContentContextGetRootGetContextViewModelIconResIdGetDrawable = androidx.core.content.ContextCompat.getDrawable(viewModelIconResIdAndroidContentContextGetRootGetContextViewModelIconResIdGet, viewModelIconResId);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                    // setAlpha is applied only when the build SDK reported by getBuildSdkInt is 11
                    // or above.
                    this.iconView.setAlpha(viewModelLiveIconAlphaJavaLangObjectNullViewModelLiveIconAlphaFloat0Float0);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The description becomes the icon's content description, the text accessibility
            // services read for it.
            this.iconView.setContentDescription(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The adapter held in the model's field goes to the project's CommonBindingAdapter for
            // messageList; it is null when no model or field is present.
            com.jalvera.arch.binding.CommonBindingAdapter.setRecyclerAdapter(this.messageList, viewModelAdapterGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The drawable resolved from iconResId is passed for the same list, so each new model
            // or full refresh passes it again.
            com.jalvera.arch.binding.CommonBindingAdapter.addDividerDrawable(this.messageList, viewModelIconResIdAndroidContentContextGetRootGetContextViewModelIconResIdGetDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // One visibility value drives both hintText and badgeView, so this pass sets them
            // together from the same value.
            this.hintText.setVisibility(viewModelVisibilityGet);
            this.badgeView.setVisibility(viewModelVisibilityGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The title string fills messageText and is null when there is no model or title
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.live
        flag 1 (0x2L): viewModel.adapter
        flag 2 (0x4L): viewModel.visibility
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.live.get() ? 1.0f : 0.04f
        flag 8 (0x100L): viewModel.live.get() ? 1.0f : 0.04f
    flag mapping end*/
}
