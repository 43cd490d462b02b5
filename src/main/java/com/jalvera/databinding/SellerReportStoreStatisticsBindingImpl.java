/*
 * Binds the store statistics section of a seller report. The report's own office figures fill the
 * count texts, the comparison office data fills the comparison texts and their colours, and the
 * store name fills a title. An add/remove type sets a label's text and colour, and the show state
 * decides whether that label and the compare check box appear. Two observables from the view model
 * decide whether the box is clickable and whether it is checked. The box is two-way:
 * checkedListener writes user toggles into the model, and that change comes back through
 * onFieldChange to rebind the comparison texts.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel;
import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.seller.response.OfficeData;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;
import com.jalvera.model.report.persuasions.seller.response.SellerReportStore;

public class SellerReportStoreStatisticsBindingImpl extends SellerReportStoreStatisticsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 13 to 24 are found by id and are only handed to the base class. No expression in
        // executeBindings writes to them.
        sViewsWithIds.put(R.id.P7, 13);
        sViewsWithIds.put(R.id.qT, 14);
        sViewsWithIds.put(R.id.pT, 15);
        sViewsWithIds.put(R.id.S7, 16);
        sViewsWithIds.put(R.id.AT, 17);
        sViewsWithIds.put(R.id.zT, 18);
        sViewsWithIds.put(R.id.M7, 19);
        sViewsWithIds.put(R.id.fT, 20);
        sViewsWithIds.put(R.id.eT, 21);
        sViewsWithIds.put(R.id.K7, 22);
        sViewsWithIds.put(R.id.QS, 23);
        sViewsWithIds.put(R.id.PS, 24);
    }
    /**
     * Runs when the check box's checked state changes, through the listener attached in
     * executeBindings. It copies isChecked into the model's getOfficeDataComparisonVisible flag,
     * and does nothing when the model or that flag is null.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back to viewModel.checkBoxState
            boolean callbackArg_0 = compareCheckBox.isChecked();
            // viewModel
            com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel viewModel = SellerReportStoreStatisticsBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableBoolean viewModelCheckBoxState = viewModel.getOfficeDataComparisonVisible();
                if (viewModelCheckBoxState != null) {
                    // Setting the flag fires onCheckedStateChanged, which sets bit 0x2. The next
                    // pass then reapplies the checked state and shows or hides the four comparison
                    // texts.
                    viewModelCheckBoxState.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits: 0x1 officeDataState field, 0x2 comparison visibility flag, 0x4 addRemoveType, 0x8
     * showState, 0x10 sellerReport, 0x40 viewModel, 0x80 full refresh. The field starts at all
     * ones until invalidateAll sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SellerReportStoreStatisticsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 25 covers slots 0 to 24: slots 0 to 12 are tagged views and slots 13 to 24
        // are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public SellerReportStoreStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for officeDataState and slot 1 for the comparison
        // visibility flag.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        );
        this.addDivider.setTag(null);
        this.addRemoveText.setTag(null);
        this.compareCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.callComparisonText.setTag(null);
        this.callCountText.setTag(null);
        this.messageComparisonText.setTag(null);
        this.replyTimeText.setTag(null);
        this.classifiedComparisonText.setTag(null);
        this.classifiedCountText.setTag(null);
        this.viewComparisonText.setTag(null);
        this.viewCountText.setTag(null);

        setRootTag(root);
        // Queues the first pass. That pass is also the one that attaches checkedListener, because
        // only a full refresh sets 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every mask that executeBindings tests, so a full refresh
                // reapplies every group and attaches the check box listener again.
                mDirtyFlags = 0x80L;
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
        // Five variable ids are accepted. Any other id returns false.
        if (BR.q == variableId) {
            setAddRemoveType((com.jalvera.model.report.base.entity.AddRemoveType) variable);
        }
        else if (BR.W3 == variableId) {
            setShowState((com.jalvera.model.report.base.entity.ShowStateType) variable);
        }
        else if (BR.r0 == variableId) {
            setSellerReport((com.jalvera.model.report.persuasions.seller.response.SellerReport) variable);
        }
        else if (BR.x2 == variableId) {
            setFilterText((java.lang.String) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddRemoveType(com.jalvera.model.report.base.entity.AddRemoveType AddRemoveType) {
        this.addRemoveType = AddRemoveType;
        synchronized(this) {
            // 0x4 triggers the group for the label's text and colour, and the divider group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.q);
        super.requestRebind();
    }
    @Override
    public void setShowState(com.jalvera.model.report.base.entity.ShowStateType showState) {
        this.showState = showState;
        synchronized(this) {
            // 0x8 re-evaluates isUpdate, the visibility of the label and the check box, and the
            // divider.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.W3);
        super.requestRebind();
    }
    @Override
    public void setSellerReport(com.jalvera.model.report.persuasions.seller.response.SellerReport SellerReport) {
        this.sellerReport = SellerReport;
        synchronized(this) {
            // 0x10 re-reads every figure, text and the title from the report.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
     * does not read filterText.
     */
    public void setFilterText(java.lang.String FilterText) {
        this.filterText = FilterText;
    }
    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.seller.SellerReportViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 makes the next pass read both observables from the new model and register them
            // again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 is officeDataState
        // and 1 is the comparison visibility flag.
        switch (localFieldId) {
            case 0 :
                return onFieldStateChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType>) object, fieldId);
            case 1 :
                return onCheckedStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onFieldStateChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.AddRemoveType> FieldState, int fieldId) {
        // A BR.a change sets 0x1. The next pass re-reads the state and updates only whether the
        // check box is clickable.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedStateChanged(androidx.databinding.ObservableBoolean CheckedState, int fieldId) {
        // A BR.a change sets 0x2. The next pass updates the check box's checked state and the
        // visibility of the comparison texts.
        if (fieldId == BR.a) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddRemoveType addRemoveType = this.addRemoveType;
        ShowStateType showState = this.showState;
        SellerReport sellerReport = this.sellerReport;
        SellerReportViewModel viewModel = this.viewModel;
        // 0x8c combines addRemoveType, showState and full refresh, which are the inputs of the
        // divider.
        long addRemoveDirty = dirtyFlags & 0x8cL;
        int addRemoveTextResource;
        int addRemoveColor;
        boolean isAdd;
        if (addRemoveDirty != 0L) {
            // The text and colour resources are resolved only when the type itself changed or on a
            // full refresh. A showState-only change leaves them at 0, but then the group that
            // applies them is skipped as well.
            if ((dirtyFlags & 0x84L) != 0L) {
                int addRemoveColorResource;
                if (addRemoveType != null) {
                    addRemoveTextResource = addRemoveType.getTextResource();
                    addRemoveColorResource = addRemoveType.getColorResource();
                } else {
                    // A null type gives text resource 0 and colour resource 0; neither is looked
                    // up, so the text is cleared and the colour stays 0.
                    addRemoveTextResource = 0;
                    addRemoveColorResource = 0;
                }
                addRemoveColor = addRemoveColorResource != 0 ? ContextCompat.getColor(getRoot().getContext(), addRemoveColorResource) : 0;
            } else {
                addRemoveColor = 0;
                addRemoveTextResource = 0;
            }
            isAdd = addRemoveType == AddRemoveType.ADD;
            // 0x200 asks for the show state to be read below
            if (addRemoveDirty != 0L) {
                // Example: only addRemoveType changes to ADD, so dirtyFlags is 0x4. showStateDirty
                // is 0 and isUpdate starts false, but 0x200 is set here, so isUpdate is later
                // recomputed as showState == UPDATE, and the divider shows when the state is
                // UPDATE.
                if (isAdd) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            isAdd = false;
            addRemoveColor = 0;
            addRemoveTextResource = 0;
        }
        long showStateDirty = dirtyFlags & 0x88L;
        boolean isUpdate;
        // This value feeds the visibility group for the label and the check box, which runs only
        // when showStateDirty is set.
        if (showStateDirty != 0L && showState == ShowStateType.UPDATE) {
            isUpdate = true;
        } else {
            isUpdate = false;
        }
        long reportDirty = dirtyFlags & 0x90L;
        String calledText;
        String storeTitle;
        String viewCountString;
        String classifiedCountString;
        Integer comparisonClassifiedCount;
        Integer comparisonCallCount;
        Integer comparisonViewCount;
        String classifiedText;
        String viewText;
        String messageText;
        String callCountString;
        Integer comparisonReplyTime;
        String replyTimeString;
        if (reportDirty != 0L) {
            OfficeData officeData;
            SellerReportStore store;
            OfficeData officeDataComparison;
            // A missing report, office data, comparison data or store leaves the matching values
            // null, and the views fed by them receive null text.
            if (sellerReport != null) {
                officeData = sellerReport.getOfficeData();
                store = sellerReport.getStore();
                officeDataComparison = sellerReport.getOfficeDataComparison();
            } else {
                officeDataComparison = null;
                officeData = null;
                store = null;
            }
            Integer viewCountPerClassified;
            Integer classifiedCount;
            Integer averageMessageReplyTime;
            Integer callCountPerClassified;
            if (officeData != null) {
                viewCountPerClassified = officeData.getClassifiedViewCountPerClassified();
                classifiedCount = officeData.getClassifiedCount();
                averageMessageReplyTime = officeData.getAverageMessageReplyTime();
                callCountPerClassified = officeData.getMessageAndCallCountPerClassified();
            } else {
                callCountPerClassified = null;
                viewCountPerClassified = null;
                classifiedCount = null;
                averageMessageReplyTime = null;
            }
            String storeName = store != null ? store.getName() : null;
            if (officeDataComparison != null) {
                // The comparison texts are built by OfficeData from the root context. The matching
                // numbers stay Integer so they can be passed to setTextColorBySign.
                calledText = officeDataComparison.classifiedCalledText(getRoot().getContext());
                comparisonClassifiedCount = officeDataComparison.getClassifiedCount();
                comparisonCallCount = officeDataComparison.getMessageAndCallCountPerClassified();
                comparisonViewCount = officeDataComparison.getClassifiedViewCountPerClassified();
                viewText = officeDataComparison.classifiedViewText(getRoot().getContext());
                messageText = officeDataComparison.classifiedMessageText(getRoot().getContext());
                classifiedText = officeDataComparison.classifiedCountText(getRoot().getContext());
                comparisonReplyTime = officeDataComparison.getAverageMessageReplyTime();
            } else {
                classifiedText = null;
                viewText = null;
                messageText = null;
                comparisonReplyTime = null;
                calledText = null;
                comparisonClassifiedCount = null;
                comparisonCallCount = null;
                comparisonViewCount = null;
            }
            // Counts are shown as plain toString digits. For example, a classifiedCount of 42
            // shows as "42", and a null count gives null text.
            viewCountString = viewCountPerClassified != null ? viewCountPerClassified.toString() : null;
            classifiedCountString = classifiedCount != null ? classifiedCount.toString() : null;
            replyTimeString = averageMessageReplyTime != null ? averageMessageReplyTime.toString() : null;
            callCountString = callCountPerClassified != null ? callCountPerClassified.toString() : null;
            // The title is string resource CB formatted with the store name, which is null when
            // the report or its store is missing.
            storeTitle = mboundView1.getResources().getString(R.string.CB, storeName);
        } else {
            storeTitle = null;
            comparisonCallCount = null;
            replyTimeString = null;
            messageText = null;
            comparisonReplyTime = null;
            callCountString = null;
            calledText = null;
            viewText = null;
            classifiedCountString = null;
            classifiedText = null;
            viewCountString = null;
            comparisonClassifiedCount = null;
            comparisonViewCount = null;
        }
        boolean isRemove;
        boolean checkBoxChecked;
        // 0xc3 covers both observables together with model and full-refresh changes. Each inner
        // block re-reads and registers only its own observable.
        if ((dirtyFlags & 0xc3L) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField addRemoveField;
                if (viewModel != null) {
                    addRemoveField = viewModel.getOfficeDataState();
                } else {
                    addRemoveField = null;
                }
                updateRegistration(0, addRemoveField);
                // The box is clickable only when the field holds REMOVE. A null model, a null
                // field or any other value gives false.
                if ((addRemoveField != null ? (AddRemoveType) addRemoveField.get() : null) == AddRemoveType.REMOVE) {
                    isRemove = true;
                } else {
                    isRemove = false;
                }
            } else {
                isRemove = false;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableBoolean checkBoxState;
                if (viewModel != null) {
                    checkBoxState = viewModel.getOfficeDataComparisonVisible();
                } else {
                    checkBoxState = null;
                }
                // Registering slot 1 links later flag changes, including the ones written by
                // checkedListener, to onCheckedStateChanged.
                updateRegistration(1, checkBoxState);
                if (checkBoxState != null) {
                    checkBoxChecked = checkBoxState.get();
                } else {
                    checkBoxChecked = false;
                }
            } else {
                checkBoxChecked = false;
            }
        } else {
            isRemove = false;
            checkBoxChecked = false;
        }
        if ((dirtyFlags & 0x200L) != 0L) {
            isUpdate = showState == ShowStateType.UPDATE;
        }
        long addDividerDirty = dirtyFlags & 0x8cL;
        // The divider shows only when the type is ADD and isUpdate is true. Every other
        // combination hides it.
        boolean addDividerVisible = addDividerDirty != 0L ? isAdd ? isUpdate : false : false;
        if (addDividerDirty != 0L) {
            CommonBindingAdapter.setVisible(addDivider, addDividerVisible);
        }
        if ((dirtyFlags & 0x84L) != 0L) {
            addRemoveText.setText(addRemoveTextResource != 0 ? getRoot().getContext().getText(addRemoveTextResource) : null);
            addRemoveText.setTextColor(addRemoveColor);
        }
        if (showStateDirty != 0L) {
            // The label and the check box are visible only when the show state is UPDATE.
            CommonBindingAdapter.setVisible(addRemoveText, isUpdate);
            CommonBindingAdapter.setVisible(compareCheckBox, isUpdate);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            compareCheckBox.setClickable(isRemove);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(compareCheckBox, checkBoxChecked);
            CommonBindingAdapter.setVisible(callComparisonText, checkBoxChecked);
            CommonBindingAdapter.setVisible(messageComparisonText, checkBoxChecked);
            CommonBindingAdapter.setVisible(classifiedComparisonText, checkBoxChecked);
            CommonBindingAdapter.setVisible(viewComparisonText, checkBoxChecked);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // setListeners receives a null change listener here, so only the inverse listener is
            // installed, and only on a full refresh.
            CompoundButtonBindingAdapter.setListeners(compareCheckBox, null, checkedListener);
        }
        if (reportDirty != 0L) {
            TextViewBindingAdapter.setText(mboundView1, storeTitle);
            TextViewBindingAdapter.setText(callComparisonText, calledText);
            // Each comparison text takes its colour from the matching comparison number. The
            // message text uses the comparison average reply time.
            ViewBindingAdapterKt.setTextColorBySign(callComparisonText, comparisonCallCount);
            TextViewBindingAdapter.setText(callCountText, callCountString);
            TextViewBindingAdapter.setText(messageComparisonText, messageText);
            ViewBindingAdapterKt.setTextColorBySign(messageComparisonText, comparisonReplyTime);
            TextViewBindingAdapter.setText(replyTimeText, replyTimeString);
            TextViewBindingAdapter.setText(classifiedComparisonText, classifiedText);
            ViewBindingAdapterKt.setTextColorBySign(classifiedComparisonText, comparisonClassifiedCount);
            TextViewBindingAdapter.setText(classifiedCountText, classifiedCountString);
            TextViewBindingAdapter.setText(viewComparisonText, viewText);
            ViewBindingAdapterKt.setTextColorBySign(viewComparisonText, comparisonViewCount);
            TextViewBindingAdapter.setText(viewCountText, viewCountString);
        }
    }
}
