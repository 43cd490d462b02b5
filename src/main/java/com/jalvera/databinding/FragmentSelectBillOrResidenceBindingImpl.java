/*
 * Binds the bill-or-residence selection screen to a SelectBillOrResidenceViewModel. Five
 * observable fields drive the text of the two radio buttons and the footer and the visibility of
 * toggleLayout and flagLayout, and a string resource rendered as HTML fills headerText. Field
 * listeners and setViewModel only set bits in mDirtyFlags; executeBindings takes them and
 * re-reads, re-registers and re-applies each field whose own bit, the viewModel bit 0x20 or the
 * full-refresh bit 0x40 is set. The locals flag, description, subtitle, toggle and footer hold
 * getShowSuccess, getResidenceProperty, getBillProperty, getBillChecked and getSuccessMessage.
 */
package com.jalvera.databinding;

import android.view.View;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentSelectBillOrResidenceBindingImpl extends FragmentSelectBillOrResidenceBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings get fixed slots 7 to 17 by id; slots 1 to 6 hold the bound views
        // and slot 0 the NestedScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(R.id.header_title, 8);
        sViewsWithIds.put(R.id.info_image, 9);
        sViewsWithIds.put(R.id.info_divider, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.first_card, 14);
        sViewsWithIds.put(R.id.second_card, 15);
        sViewsWithIds.put(R.id.first_button, 16);
        sViewsWithIds.put(R.id.second_button, 17);
    }
    // views
    public final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentSelectBillOrResidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the array size, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentSelectBillOrResidenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five listener slots, 0 to 4, one per observable field; the casts must follow the order
        // of the superclass constructor's parameters.
        super(bindingComponent, root, 5
            , (android.widget.RadioGroup) bindings[13]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The six bound views and the root have their tags cleared once mapping is done.
        this.headerText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.billCheckBox.setTag(null);
        this.residenceCheckBox.setTag(null);
        this.toggleLayout.setTag(null);
        this.footerText.setTag(null);
        this.flagLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x40, which every update mask contains, so
        // the first pass sets every view, headerText included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; any other id returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every field mask (0x61 to 0x70) but not in the header's 0x40 test, so
            // swapping view models re-binds all five fields and leaves headerText alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case's slot must match the first argument of the updateRegistration call that reads
        // that field.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onToggleChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onFooterChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onFlagChanged(androidx.databinding.ObservableField<java.lang.Boolean> Flag, int fieldId) {
        // Only BR._all notifications, as sent by ObservableField.set, mark bit 0x1; true tells the
        // base class to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        // Marks bit 0x2 for the residenceCheckBox text, tested by the 0x62 masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        // Marks bit 0x4 for the billCheckBox text, tested by the 0x64 masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToggleChanged(androidx.databinding.ObservableField<java.lang.Boolean> Toggle, int fieldId) {
        // Marks bit 0x8 for toggleLayout's visibility, tested by the 0x68 masks.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFooterChanged(androidx.databinding.ObservableField<java.lang.String> Footer, int fieldId) {
        // Marks bit 0x10 for the footer text, tested by the 0x70 masks.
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
            // Reading and clearing under the lock makes a change that lands mid-update trigger a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, null) are what the views receive when the view model or a field
        // is null, since the reads below are then skipped.
        boolean viewModelFlagGet = false;
        boolean viewModelToggleGet = false;
        java.lang.String viewModelSubtitleGet = null;
        com.jalvera.arch.ui.digitalauthentication.selectbillresidence.SelectBillOrResidenceViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelFlag = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelToggle = null;
        java.lang.String viewModelFooterGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooter = null;
        java.lang.String viewModelDescriptionGet = null;

        // Each inner mask is one field bit plus 0x20 and 0x40. Example: a footer change sets 0x10,
        // and of 0x61, 0x62, 0x64, 0x68 and 0x70 only 0x70 shares that bit, so only
        // getSuccessMessage is read and only footerText is set.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.flag
                            viewModelFlag = viewModel.getShowSuccess();
                        }
                        // Points slot 0 at whatever field the current view model returns, so the
                        // listener follows a replaced field.
                        updateRegistration(0, viewModelFlag);

                        if (viewModelFlag != null) {
                            // read viewModel.flag.get()
                            viewModelFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlag.get());
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.description
                            viewModelDescription = viewModel.getResidenceProperty();
                        }
                        updateRegistration(1, viewModelDescription);

                        if (viewModelDescription != null) {
                            // read viewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.subtitle
                            viewModelSubtitle = viewModel.getBillProperty();
                        }
                        updateRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.subtitle.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toggle
                            viewModelToggle = viewModel.getBillChecked();
                        }
                        updateRegistration(3, viewModelToggle);

                        if (viewModelToggle != null) {
                            // read viewModel.toggle.get()
                            viewModelToggleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelToggle.get());
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.footer
                            viewModelFooter = viewModel.getSuccessMessage();
                        }
                        updateRegistration(4, viewModelFooter);

                        if (viewModelFooter != null) {
                            // read viewModel.footer.get()
                            viewModelFooterGet = viewModelFooter.get();
                        }
                }
        }
        // The header depends on no field, so it is set only on a full refresh; Html.fromHtml turns
        // the resource's markup into styled text.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, android.text.Html.fromHtml(this.headerText.getResources().getString(R.string.bill_or_residence_header)));
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // billCheckBox shows the subtitle field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billCheckBox, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // residenceCheckBox shows the description field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.residenceCheckBox, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // toggleLayout's visibility follows getBillChecked.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.toggleLayout, viewModelToggleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelFooterGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // flagLayout's visibility follows getShowSuccess, under the 0x61 mask.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.flagLayout, viewModelFlagGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): description
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): toggle
        flag 4 (0x10L): footer
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
