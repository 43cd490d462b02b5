/*
 * Binds a HologramViewModel's six observable fields to the hologram screen. Two Booleans set the
 * visibility of iconImage and of contentContainer with subtitleText, and four Strings fill
 * actionButton, subtitleText, footerText and titleText, the last one parsed as HTML. setViewModel
 * and the field-change callbacks only set bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings then takes and clears the bits, re-reads only the fields whose bits
 * are set, re-registers listeners on them and writes the matching views. Bits 0x1 to 0x20 follow
 * registration ids 0 to 5, and 0x40 (new view model) and 0x80 (full invalidation) sit in every
 * block mask.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class HologramFragmentBindingImpl extends HologramFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here and finds every view
     * through its tag or through sViewsWithIds.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no binding expressions. Indexes 7 to 11 continue after the
        // bound views 0 to 6, and mapBindings stores each view in that slot of the 12-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ln, 7);
        sViewsWithIds.put(R.id.CW, 8);
        sViewsWithIds.put(R.id.z3, 9);
        sViewsWithIds.put(R.id.Jw, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated tree once into an array and then delegates, so the other constructor only
     * has to cast slots.
     */
    public HologramFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the total slot count, 0 to 11. Raising an index in sViewsWithIds without raising
        // this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 to the base as the number of observable listener slots, matching registration ids 0
     * to 5 in executeBindings; a new observable needs a new id below a raised count. Slots 1 to 6
     * hold the views with expressions, and slots 7 to 11 hold the id-only views from
     * sViewsWithIds.
     */
    public HologramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            );
        // mapBindings locates the bound views by the tags the layout gives them, and clearing
        // those tags here frees each view's tag once the view sits in its field.
        this.actionButton.setTag(null);
        this.contentContainer.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Called last, once every view field is assigned, because the rebind it requests writes to
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x80 is in every mask in executeBindings, so this bit
                // alone refreshes all views and any other pending bit adds nothing.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value that mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable is not in this layout, and the value is ignored. A value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.hologram.HologramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalvera.arch.ui.digitalauthentication.hologram.HologramViewModel viewModel) {
        // The field is written before the dirty bit is set, and executeBindings copies mViewModel
        // into a local once, so a single pass uses a single view model throughout.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 is in all six block masks, so a new view model re-reads every field and moves
            // every listener to the new fields. With null, all six registrations are dropped, both
            // flags unbox to false and the texts are passed null.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration, and id n sets bit 1 << n; id 3, for
        // example, sets 0x8. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked; it relies on registration id 0 only ever being given
                // viewModel.getButtonVisible().
                return onChangeFlagField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEnabledField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDescriptionField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFlagField(androidx.databinding.ObservableField<java.lang.Boolean> FlagField, int fieldId) {
        // ObservableField.set reports its change as BR._all, so that is the only id that marks the
        // bit. A true result tells the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledField(androidx.databinding.ObservableField<java.lang.Boolean> EnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescriptionField(androidx.databinding.ObservableField<java.lang.String> DescriptionField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the same lock the setters use means a change that
        // arrives mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fieldFlagFlag = false;
        java.lang.String fieldSubtitleField = null;
        java.lang.Boolean fieldFlagField = null;
        boolean fieldEnabledFlag = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxFieldEnabledField = null;
        android.text.Spanned fieldDescriptionCharSequence = null;
        java.lang.String fieldDescriptionField = null;
        java.lang.String fieldTextField = null;
        com.jalvera.arch.ui.digitalauthentication.hologram.HologramViewModel viewModel = mViewModel;
        java.lang.String fieldTitleField = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldTitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldFlagField = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldTextField = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldDescriptionField = null;
        androidx.databinding.ObservableField<java.lang.String> androidxDatabindingObservableFieldSubtitleField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> androidxDatabindingObservableFieldEnabledField = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block mask is its field's bit plus 0x40 and 0x80. Here 0xc1 is 0x1 | 0x40 |
            // 0x80, so this block runs when the field from getButtonVisible changed, the view
            // model was replaced or everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flag
                            androidxDatabindingObservableFieldFlagField = viewModel.getButtonVisible();
                        }
                        // Moves the listener in slot 0 to the current field, or drops it when the
                        // field is null, so later changes to that field come back as localFieldId
                        // 0.
                        updateRegistration(0, androidxDatabindingObservableFieldFlagField);


                        if (androidxDatabindingObservableFieldFlagField != null) {
                            // read viewModel.flag.get()
                            fieldFlagField = androidxDatabindingObservableFieldFlagField.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // field or value hides iconImage.
                        fieldFlagFlag = androidx.databinding.ViewDataBinding.safeUnbox(fieldFlagField);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.text
                            androidxDatabindingObservableFieldTextField = viewModel.getRecordingText();
                        }
                        // A null view model or field leaves fieldTextField null, and subtitleText
                        // is then set to null text.
                        updateRegistration(1, androidxDatabindingObservableFieldTextField);


                        if (androidxDatabindingObservableFieldTextField != null) {
                            // read viewModel.text.get()
                            fieldTextField = androidxDatabindingObservableFieldTextField.get();
                        }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            androidxDatabindingObservableFieldSubtitleField = viewModel.getButtonText();
                        }
                        updateRegistration(2, androidxDatabindingObservableFieldSubtitleField);


                        if (androidxDatabindingObservableFieldSubtitleField != null) {
                            // read viewModel.subtitle.get()
                            fieldSubtitleField = androidxDatabindingObservableFieldSubtitleField.get();
                        }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.enabled
                            androidxDatabindingObservableFieldEnabledField = viewModel.getRecordingStarted();
                        }
                        updateRegistration(3, androidxDatabindingObservableFieldEnabledField);


                        if (androidxDatabindingObservableFieldEnabledField != null) {
                            // read viewModel.enabled.get()
                            androidxDatabindingViewDataBindingSafeUnboxFieldEnabledField = androidxDatabindingObservableFieldEnabledField.get();
                        }
                        // A null Boolean unboxes to false, which hides both contentContainer and
                        // subtitleText.
                        fieldEnabledFlag = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxFieldEnabledField);
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            androidxDatabindingObservableFieldDescriptionField = viewModel.getWaitingHtml();
                        }
                        updateRegistration(4, androidxDatabindingObservableFieldDescriptionField);


                        if (androidxDatabindingObservableFieldDescriptionField != null) {
                            // read viewModel.description.get()
                            fieldDescriptionField = androidxDatabindingObservableFieldDescriptionField.get();
                        }


                        // read android.text.Html.fromHtml(viewModel.description.get())
                        fieldDescriptionCharSequence = android.text.Html.fromHtml(fieldDescriptionField);
            }
            // Example: a change only to the field from getTimerText sets 0x20, so dirtyFlags is
            // 0x20. Just this block and the footerText write below match, and the other five views
            // are left as they are.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            androidxDatabindingObservableFieldTitleField = viewModel.getTimerText();
                        }
                        updateRegistration(5, androidxDatabindingObservableFieldTitleField);


                        if (androidxDatabindingObservableFieldTitleField != null) {
                            // read viewModel.title.get()
                            fieldTitleField = androidxDatabindingObservableFieldTitleField.get();
                        }
            }
        }

        // The write phase reuses the read-phase masks, so a view is written only in a pass that
        // read its value; otherwise the null or false defaults declared above would blank it.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, fieldSubtitleField);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.contentContainer, fieldEnabledFlag);
            // subtitleText takes both its visibility and its text from this binding, through bits
            // 0x8 and 0x2 respectively.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.subtitleText, fieldEnabledFlag);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, fieldTextField);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, fieldTitleField);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.iconImage, fieldFlagFlag);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // titleText receives the Spanned built from the getWaitingHtml field rather than a
            // plain String, so its markup is shown as styled text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, fieldDescriptionCharSequence);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): text
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): enabled
        flag 4 (0x10L): description
        flag 5 (0x20L): title
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
