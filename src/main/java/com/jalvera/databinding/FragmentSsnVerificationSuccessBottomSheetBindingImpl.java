/*
 * Binds the three-view bottom-sheet layout, which has no variables. mapBindings fills slots 0 to
 * 2, slot 0 becomes rootLayout and the others go to the parent. A dirty flag tracks the one
 * scheduled bind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentSsnVerificationSuccessBottomSheetBindingImpl
        extends FragmentSsnVerificationSuccessBottomSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids place the content layout in slot 1 and the icon in slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.wX, 1);
        sViewsWithIds.put(R.id.po, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 until invalidateAll in the constructor sets it to 1.
     */
    public long dirtyFlags = -1;

    public FragmentSsnVerificationSuccessBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentSsnVerificationSuccessBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 2 is the ImageView and slot 1 is the ConstraintLayout, in the
        // parent's parameter order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
