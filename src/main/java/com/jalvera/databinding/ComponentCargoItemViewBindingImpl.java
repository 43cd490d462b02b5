/*
 * Binds eleven observable fields of a cargo item's view model to five of the layout's views:
 * infoView's info, type and visibility, then the text and visibility of tvOrderNoText,
 * deliveryTimeText, deliveryDateText and tvStatusText. Field n lives in observable slot n and in
 * dirty bit 1 << n. Bit 0x800 marks a new view model and bit 0x1000 invalidates everything.
 * Setters and field changes set bits and ask for a rebind. executeBindings takes and clears the
 * bits and redoes only the bindings whose own bit, or one of the two whole-model bits, is set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.view.CustomInfoView;
import com.jalvera.arch.ui.view.cargoitem.CargoItemViewModel;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the component_cargo_item_view layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ComponentCargoItemViewBindingImpl extends ComponentCargoItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the array that mapBindings fills, which is the position
        // where the superclass constructor takes that view; index 0 is the root.
        sViewsWithIds.put(R.id.arkaKalemText, 1);
        sViewsWithIds.put(R.id.deliveryDateText, 2);
        sViewsWithIds.put(R.id.deliveryTimeText, 3);
        sViewsWithIds.put(R.id.infoView, 4);
        sViewsWithIds.put(R.id.linearContent, 5);
        sViewsWithIds.put(R.id.orderDateText, 6);
        sViewsWithIds.put(R.id.separatorView, 7);
        sViewsWithIds.put(R.id.tvCargoTaxNumber, 8);
        sViewsWithIds.put(R.id.tvLetterOfCredits, 9);
        sViewsWithIds.put(R.id.tvOrderNoText, 10);
        sViewsWithIds.put(R.id.tvStatusText, 11);
        sViewsWithIds.put(R.id.tvVarisText, 12);
        sViewsWithIds.put(R.id.tvVeriDownloadImageView, 13);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x1000.
     */
    private long mDirtyFlags = -1;

    public ComponentCargoItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen bindings: the root and the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ComponentCargoItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0-10: the view model's observable fields, in the order executeBindings registers them.
        super(bindingComponent, root, 11,
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (CustomInfoView) bindings[4],
                (LinearLayout) bindings[5],
                (AppCompatTextView) bindings[6],
                (View) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding, so bind on the same view returns this binding.
        setRootTag(root);
        // In the first pass with no view model, every bound text is cleared. safeUnbox turns each
        // null visibility into 0 (View.VISIBLE), so all five views with a bound visibility are
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of the all mask in executeBindings, so all eleven bindings are
            // redone.
            mDirtyFlags = 0x1000L;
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
        // viewModel is the only variable; any other id stores nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CargoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CargoItemViewModel viewModel) {
        // Stored before bit 0x800 is set, so the pass reads the new model and re-registers all
        // eleven slots against its fields.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n is the field of bit 1 << n; only a change of the whole value (BR._all) counts.
        if (localFieldId >= 0 && localFieldId < 11 && fieldId == BR._all) {
            synchronized (this) {
                // For example, slot 5 (the remaining time) sets 0x20, which only the
                // deliveryTimeText text block tests.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    /** Registers [field] in [slot] (a null field drops the former one) and gives its value. */
    private <T> T read(int slot, ObservableField<T> field) {
        // Replaces whatever field the slot held before, so a former model's fields stop marking
        // this binding dirty.
        updateRegistration(slot, field);
        return field != null ? field.get() : null;
    }

    /**
     * What SecureMoneyDetailAdapter's cargo row reads from these views: infoView carries the
     * cargo information and its type (as ComponentReturnItemViewBindingImpl binds its info);
     * tvOrderNoText the cargo code, whose links the row hands to onCargoCodeClicked;
     * deliveryTimeText the remaining time, which the row colours when it is short;
     * deliveryDateText the how-to link title, whose tap opens the link's URL; tvStatusText the
     * sale-cancel button text, whose tap opens the cancel text. Each with its visibility.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CargoItemViewModel viewModel = mViewModel;
        // With no view model, every read gets a null field, which unregisters its slot and yields
        // null.
        boolean vm = viewModel != null;
        // 0x1000 (invalidate all) | 0x800 (new view model): either bit alone redoes every block
        // below.
        long all = 0x1800L;

        if ((dirtyFlags & (all | 0x1L)) != 0) {
            CommonBindingAdapter.setInfo(this.infoView, read(0, vm ? viewModel.getCargoInfo() : null));
        }
        if ((dirtyFlags & (all | 0x2L)) != 0) {
            CommonBindingAdapter.setInfoTypeFromName(this.infoView, read(1, vm ? viewModel.getCargoInfoType() : null));
        }
        if ((dirtyFlags & (all | 0x4L)) != 0) {
            // safeUnbox turns a null Integer into 0, so a missing visibility value leaves infoView
            // visible.
            this.infoView.setVisibility(ViewDataBinding.safeUnbox(read(2, vm ? viewModel.getCargoInfoVisibility() : null)));
        }
        if ((dirtyFlags & (all | 0x8L)) != 0) {
            // The order code and the remaining time go through setHtmlText. The how-to title and
            // the cancel text go through plain setText.
            CommonBindingAdapter.setHtmlText(this.tvOrderNoText, read(3, vm ? viewModel.getCargoCode() : null));
        }
        if ((dirtyFlags & (all | 0x10L)) != 0) {
            this.tvOrderNoText.setVisibility(ViewDataBinding.safeUnbox(read(4, vm ? viewModel.getCargoCodeVisibility() : null)));
        }
        if ((dirtyFlags & (all | 0x20L)) != 0) {
            CommonBindingAdapter.setHtmlText(this.deliveryTimeText, read(5, vm ? viewModel.getRemainingTime() : null));
        }
        if ((dirtyFlags & (all | 0x40L)) != 0) {
            this.deliveryTimeText.setVisibility(ViewDataBinding.safeUnbox(read(6, vm ? viewModel.getRemainingTimeVisibility() : null)));
        }
        if ((dirtyFlags & (all | 0x80L)) != 0) {
            // With plain setText, a null title leaves deliveryDateText empty.
            TextViewBindingAdapter.setText(this.deliveryDateText, read(7, vm ? viewModel.getCargoHowToLinkTitle() : null));
        }
        if ((dirtyFlags & (all | 0x100L)) != 0) {
            this.deliveryDateText.setVisibility(ViewDataBinding.safeUnbox(read(8, vm ? viewModel.getHowToLinkVisibility() : null)));
        }
        if ((dirtyFlags & (all | 0x200L)) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusText, read(9, vm ? viewModel.getCancelButtonText() : null));
        }
        if ((dirtyFlags & (all | 0x400L)) != 0) {
            // This is the last of the eleven slots. The slot and bit numbers must stay in step
            // with the bound of 11 in onFieldChange and the count passed to the superclass
            // constructor.
            this.tvStatusText.setVisibility(ViewDataBinding.safeUnbox(read(10, vm ? viewModel.getCancelVisibility() : null)));
        }
    }
}
