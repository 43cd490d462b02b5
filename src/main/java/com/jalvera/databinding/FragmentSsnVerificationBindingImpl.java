/*
 * Binds an 11-view verification layout that has no variables or expressions. mapBindings fills
 * slots 0 to 10, and the constructor hands slots 1 to 10 to the abstract parent and keeps slot 0
 * as rootLayout. The dirty flag only records whether the single scheduled bind has run.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;

public class FragmentSsnVerificationBindingImpl extends FragmentSsnVerificationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids place views that have no expressions into slots 1 to 10; slot 0 is taken by
        // the root. The count of 11 passed to mapBindings must cover the highest index.
        sViewsWithIds.put(R.id.WJ, 1);
        sViewsWithIds.put(R.id.g10, 2);
        sViewsWithIds.put(R.id.tr, 3);
        sViewsWithIds.put(R.id.Ck, 4);
        sViewsWithIds.put(R.id.m10, 5);
        sViewsWithIds.put(R.id.dD, 6);
        sViewsWithIds.put(R.id.k10, 7);
        sViewsWithIds.put(R.id.p10, 8);
        sViewsWithIds.put(R.id.q10, 9);
        sViewsWithIds.put(R.id.yQ, 10);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * -1 marks the binding pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentSsnVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FragmentSsnVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, since this layout watches no LiveData. Each view is cast from the
        // slot sViewsWithIds gave it and passed in the parent constructor's order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (CustomInfoView) bindings[3]
                , (TextView) bindings[6]
                , (ScrollView) bindings[1]
                , (ProgressBar) bindings[10]
                , (TextView) bindings[7]
                , (ImageView) bindings[2]
                , (TextInputEditText) bindings[5]
                , (Button) bindings[8]
                , (TextView) bindings[9]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
