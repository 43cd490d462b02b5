/*
 * Binds the e-commerce regulation info layout. It collects the root and six child views into slots
 * and hands the children to the parent's fields. With no variables and no observed fields, a
 * rebind only resets the dirty flag, so the views keep whatever the layout and other code give
 * them.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.CustomInfoView;

public class FragmentParisShippingEcommerceRegulationInfoBindingImpl extends FragmentParisShippingEcommerceRegulationInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Six ids fill slots 1 to 6 after the root in slot 0, so mapBindings is given 7.
        sViewsWithIds.put(R.id.RM, 1);
        sViewsWithIds.put(R.id.jr, 2);
        sViewsWithIds.put(R.id.W7, 3);
        sViewsWithIds.put(R.id.is, 4);
        sViewsWithIds.put(R.id.S4, 5);
        sViewsWithIds.put(R.id.T4, 6);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentParisShippingEcommerceRegulationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentParisShippingEcommerceRegulationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot for each argument follows the id table, not the parameter order. For example,
        // the CustomInfoView comes from slot 2 and the ScrollView from slot 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (Button) bindings[6]
            , (CardView) bindings[3]
            , (CustomInfoView) bindings[2]
            , (LinearLayout) bindings[4]
            , (ScrollView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has already set mDirtyFlags to all ones before this body runs.
        // invalidateAll narrows it to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Skip Data Binding check because there is no data for this binding class.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count given to the parent is
        // 0, so no change ever reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
