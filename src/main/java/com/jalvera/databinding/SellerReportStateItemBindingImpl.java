/*
 * Binds a three-slot progress row to a SellerReportContainerViewModel. The state type held in the
 * model's observable field picks, for the basic, address and other slots, a background drawable,
 * numeric and info text colours, and whether a success icon shows. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and updates only the views whose inputs changed. Bit 0x1 marks a state field
 * change, 0x2 a new view model and 0x4 a full refresh. The model's show type also toggles a middle
 * group of views that is visible only in CREATE mode.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel;
import com.jalvera.model.report.base.entity.SellerReportStateType;
import com.jalvera.model.report.base.entity.ShowStateType;

public class SellerReportStateItemBindingImpl extends SellerReportStateItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids that mapBindings looks up by id to slots 12 and 13, which become
     * firstFrame and thirdFrame. The other slots, 0 to 11, are the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.JQ, 12);
        sViewsWithIds.put(R.id.LQ, 13);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    public final androidx.appcompat.widget.AppCompatImageView mboundView2;
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    public final androidx.appcompat.widget.AppCompatImageView mboundView4;
    public final androidx.appcompat.widget.AppCompatImageView mboundView5;
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    public final androidx.appcompat.widget.AppCompatImageView mboundView8;
    /**
     * Pending-change bits. The field starts at all ones so any check before the first pass sees
     * work pending, and the invalidateAll call in the constructor then narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public SellerReportStateItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 14 covers every slot index from 0 to 13 used by the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public SellerReportStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, number 0, which executeBindings fills with the
        // state field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        );
        // Clearing each tag removes the marker mapBindings used to find that view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        firstText.setTag(null);
        secondFrame.setTag(null);
        secondText.setTag(null);
        thirdText.setTag(null);

        setRootTag(root);
        // Queues the first executeBindings, so every bound view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside both the 0x7 and the 0x6 masks, so
                // the next pass rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view model id belongs to this layout. Any other id returns false, so the caller
        // knows the value was not applied.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.jalvera.arch.ui.pro.report.realestateanalysis.SellerReportContainerViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the state field and the show type, since
            // both come from the model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable this binding registers: the state field.
                return onStateFieldChanged((androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.SellerReportStateType>) object, fieldId);
        }
        return false;
    }
    private boolean onStateFieldChanged(androidx.databinding.ObservableField<com.jalvera.model.report.base.entity.SellerReportStateType> State, int fieldId) {
        // Only the BR.a property id marks the field dirty. Bit 0x1 rebinds drawables, colours and
        // icons, but not the CREATE group.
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
        long dirtyFlags;
        // Bits are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SellerReportContainerViewModel viewModel = this.viewModel;
        SellerReportStateType stateType = null;
        Drawable basicDrawable = null;
        long stateDirty = dirtyFlags & 0x7L;
        boolean basicSuccessVisible;
        Drawable otherDrawable;
        Drawable addressDrawable;
        int addressNumericColor;
        int otherNumericColor;
        int otherInfoColor;
        int addressInfoColor;
        boolean otherSuccessVisible;
        int basicNumericColor;
        int basicInfoColor;
        boolean addressSuccessVisible;
        boolean isCreate;
        if (stateDirty != 0L) {
            // isCreate is computed only when the model changed or everything is invalidated.
            // Example: a state-only change gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so isCreate
            // is false. The 0x6 block is then skipped too, so the CREATE group keeps its current
            // visibility.
            isCreate = (dirtyFlags & 0x6L) != 0L
                    && (viewModel != null ? viewModel.getShowType() : null) == ShowStateType.CREATE;
            ObservableField stateField;
            if (viewModel != null) {
                stateField = viewModel.getStateType();
            } else {
                stateField = null;
            }
            // Registering slot 0 on every pass routes later state changes to onFieldChange. When
            // the model is null, null is registered, and the previously observed field is no
            // longer watched.
            updateRegistration(0, stateField);
            if (stateField != null) {
                stateType = (SellerReportStateType) stateField.get();
            }
            boolean isOther = stateType == SellerReportStateType.OTHER;
            boolean isAddress = stateType == SellerReportStateType.ADDRESS;
            boolean isBasic = stateType == SellerReportStateType.BASIC;
            // mark the chosen drawable branch in the higher flag bits
            if (stateDirty != 0L) {
                dirtyFlags |= isOther ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= isAddress ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0L) {
                dirtyFlags |= isBasic ? 0x10L : 0x8L;
            }
            int basicInfoColorRes;
            int otherInfoColorRes;
            int addressNumericColorRes;
            int otherNumericColorRes;
            int addressInfoColorRes;
            int basicNumericColorRes;
            // Each call asks the current state how one named slot should look, so a single state
            // value decides the colours and icon visibility of all three slots. A null state gives
            // colour resource 0 and a hidden success icon for every slot.
            if (stateType != null) {
                addressInfoColorRes = stateType.getInfoTextColor(SellerReportStateType.ADDRESS);
                addressNumericColorRes = stateType.getNumericColor(SellerReportStateType.ADDRESS);
                addressSuccessVisible = stateType.successVisibility(SellerReportStateType.ADDRESS);
                basicSuccessVisible = stateType.successVisibility(SellerReportStateType.BASIC);
                otherSuccessVisible = stateType.successVisibility(SellerReportStateType.OTHER);
                otherNumericColorRes = stateType.getNumericColor(SellerReportStateType.OTHER);
                basicNumericColorRes = stateType.getNumericColor(SellerReportStateType.BASIC);
                basicInfoColorRes = stateType.getInfoTextColor(SellerReportStateType.BASIC);
                otherInfoColorRes = stateType.getInfoTextColor(SellerReportStateType.OTHER);
            } else {
                addressNumericColorRes = 0;
                otherInfoColorRes = 0;
                basicSuccessVisible = false;
                otherNumericColorRes = 0;
                addressInfoColorRes = 0;
                basicNumericColorRes = 0;
                basicInfoColorRes = 0;
                addressSuccessVisible = false;
                otherSuccessVisible = false;
            }
            // The slot that matches the current state gets D6 and the other two get E6. For
            // example, state ADDRESS gives mboundView3 D6, while mboundView1 and mboundView7 get
            // E6. A null state gives E6 to all three.
            otherDrawable = isOther ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.D6)
                    : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.E6);
            addressDrawable = AppCompatResources.getDrawable(mboundView3.getContext(), isAddress ? R.drawable.D6 : R.drawable.E6);
            basicDrawable = isBasic ? AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.D6)
                    : AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.E6);
            // A resource id of 0 comes from the null-state branch. It is not passed to
            // ContextCompat.getColor; the colour stays 0 instead.
            addressInfoColor = addressInfoColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), addressInfoColorRes) : 0;
            addressNumericColor = addressNumericColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), addressNumericColorRes) : 0;
            otherNumericColor = otherNumericColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), otherNumericColorRes) : 0;
            basicNumericColor = basicNumericColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), basicNumericColorRes) : 0;
            basicInfoColor = basicInfoColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), basicInfoColorRes) : 0;
            otherInfoColor = otherInfoColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), otherInfoColorRes) : 0;
        } else {
            otherDrawable = null;
            addressDrawable = null;
            addressNumericColor = 0;
            addressSuccessVisible = false;
            otherNumericColor = 0;
            otherSuccessVisible = false;
            basicInfoColor = 0;
            otherInfoColor = 0;
            basicSuccessVisible = false;
            basicNumericColor = 0;
            addressInfoColor = 0;
            isCreate = false;
        }
        // Slot wiring: mboundView1, mboundView2 and firstText form the basic slot; mboundView3,
        // mboundView4 and thirdText form the address slot; mboundView7, mboundView8 and secondText
        // form the other slot.
        if ((dirtyFlags & 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView1, basicDrawable);
            mboundView1.setTextColor(basicNumericColor);
            CommonBindingAdapter.setVisible(mboundView2, basicSuccessVisible);
            ViewBindingAdapter.setBackground(mboundView3, addressDrawable);
            mboundView3.setTextColor(addressNumericColor);
            CommonBindingAdapter.setVisible(mboundView4, addressSuccessVisible);
            ViewBindingAdapter.setBackground(mboundView7, otherDrawable);
            mboundView7.setTextColor(otherNumericColor);
            CommonBindingAdapter.setVisible(mboundView8, otherSuccessVisible);
            firstText.setTextColor(basicInfoColor);
            secondText.setTextColor(otherInfoColor);
            thirdText.setTextColor(addressInfoColor);
        }
        // mboundView5, secondFrame and secondText are visible only when the model's show type is
        // CREATE. A null model hides them.
        if ((dirtyFlags & 0x6L) != 0L) {
            CommonBindingAdapter.setVisible(mboundView5, isCreate);
            CommonBindingAdapter.setVisible(secondFrame, isCreate);
            CommonBindingAdapter.setVisible(secondText, isCreate);
        }
    }
}
