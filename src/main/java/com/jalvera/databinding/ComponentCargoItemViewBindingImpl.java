package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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

    private long mDirtyFlags = -1;

    public ComponentCargoItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ComponentCargoItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions; the views are filled by the screen through the fields
     * above, so a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
