/*
 * Binds an eight-view info layout that has no variables or expressions. Slot 0 becomes rootLayout,
 * and slots 1 to 7 go to the parent's fields. The only state is a dirty flag that one scheduled
 * pass clears.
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

import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;

public class FragmentSsnVerificationInfoBindingImpl extends FragmentSsnVerificationInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids map views into slots 1 to 7. The total of 8 passed to mapBindings includes
        // root slot 0.
        sViewsWithIds.put(R.id.WJ, 1);
        sViewsWithIds.put(R.id.g10, 2);
        sViewsWithIds.put(R.id.tr, 3);
        sViewsWithIds.put(R.id.Ck, 4);
        sViewsWithIds.put(R.id.n10, 5);
        sViewsWithIds.put(R.id.o10, 6);
        sViewsWithIds.put(R.id.zQ, 7);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * -1 until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentSsnVerificationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentSsnVerificationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 5 becomes primaryButton and slot 6 becomes secondaryButton,
        // following the parent's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (CustomInfoView) bindings[3]
                , (ScrollView) bindings[1]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[2]
                , (Button) bindings[5]
                , (Button) bindings[6]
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
