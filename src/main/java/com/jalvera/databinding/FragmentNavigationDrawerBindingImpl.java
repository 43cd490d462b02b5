/*
 * Binds the drawer layout and keeps its included header binding in step with it. The constructor
 * links the header as a contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each pass the call on to the header after handling this binding's own flags,
 * so one call on the outer binding covers both.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentNavigationDrawerBindingImpl extends FragmentNavigationDrawerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes table is sized to the three binding slots. setIncludes(0, ...) says that
        // the root at slot 0 holds the include tagged navigation_drawer_pro_header, which
        // mapBindings binds with layout R.layout.Tf and stores in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"navigation_drawer_pro_header"},
            new int[] {1},
            new int[] {R.layout.Tf});sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.HA, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentNavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves listener slot 0, which onFieldChange routes to the
        // header.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.jalvera.databinding.NavigationDrawerProHeaderBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the header's containing binding, so rebind requests from the header
        // go through this one.
        setContainedBinding(this.drawerHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the next pass rebind both layouts.
        drawerHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (drawerHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        drawerHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.jalvera.databinding.NavigationDrawerProHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(com.jalvera.databinding.NavigationDrawerProHeaderBinding Header, int fieldId) {
        // Only a change reported under BR.a sets bit 0x1; any other field id returns false and
        // triggers no rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the header runs, so a change raised while the header binds is
        // kept for the next pass.
        executeBindingsOn(drawerHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
