/*
 * Binds the real-estate analysis bottom sheet. mapBindings fills seventeen slots, the root
 * ConstraintLayout at 0 and the sixteen id-mapped views at 1 to 16. The constructor passes these
 * views to the superclass in its parameter order. A view model can be set through setVariable or
 * setViewModel, but executeBindings does not read it, so the pass only clears the flag that
 * invalidateAll set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentRealEstateAnalysisBottomSheetDialogBindingImpl extends FragmentRealEstateAnalysisBottomSheetDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.jW, 1);
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.pc, 3);
        sViewsWithIds.put(R.id.kf, 4);
        sViewsWithIds.put(R.id.nf, 5);
        sViewsWithIds.put(R.id.Kf, 6);
        sViewsWithIds.put(R.id.Jf, 7);
        sViewsWithIds.put(R.id.Mf, 8);
        sViewsWithIds.put(R.id.Lf, 9);
        sViewsWithIds.put(R.id.Jr, 10);
        sViewsWithIds.put(R.id.Of, 11);
        sViewsWithIds.put(R.id.Nf, 12);
        sViewsWithIds.put(R.id.Qf, 13);
        sViewsWithIds.put(R.id.Pf, 14);
        sViewsWithIds.put(R.id.C5, 15);
        sViewsWithIds.put(R.id.pd, 16);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;
    public FragmentRealEstateAnalysisBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot 0 plus the sixteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentRealEstateAnalysisBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the slots come out of sequence:
        // firstDivider takes slot 15, confirmButton slot 16 and footerText slot 1. Pairing a cast
        // with the wrong slot would fail at runtime or wire the wrong view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (AppCompatButton) bindings[16]
            , (AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[13]
            , (android.view.View) bindings[10]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets; setViewModel adds none.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.L4 is the one accepted variable id; anything else returns false.
        if (BR.L4 == variableId) {
            setViewModel((com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.RealEstateAnalysisViewModel ViewModel) {
        // Only assigns the field: no dirty bit or rebind request follows.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views depend on bindable data here, so the pass resets the flag and writes
            // nothing.
            mDirtyFlags = 0;
        }
    }
}
