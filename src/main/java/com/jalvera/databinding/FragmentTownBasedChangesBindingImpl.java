/*
 * Binds a selected index and a list of items onto a layout made of a root RelativeLayout, a
 * ProgressBar and a PlainBarView. setSelectedIndex and setItems store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock. It then shows either the progress bar or the bar view, depending on whether the list
 * is null, and passes the list and index to TownBasedChangesFragment.populateBarView. Nothing
 * observable is registered, so only the setters and invalidateAll can trigger a new pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.services.realestateindex.summary.townbasedinfo.TownBasedChangesFragment;

import java.util.List;

public class FragmentTownBasedChangesBindingImpl extends FragmentTownBasedChangesBinding {

    /**
     * No included layouts and no id-mapped views, so mapBindings locates the three views only
     * through their binding tags.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar mboundView1;
    @NonNull
    public final com.jalvera.arch.ui.view.PlainBarView mboundView2;

    public FragmentTownBasedChangesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array; slots 0, 1 and 2 are the root, the progress bar
        // and the bar view, as cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentTownBasedChangesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is reset once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.jalvera.arch.ui.view.PlainBarView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs every binding even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is contained in both masks executeBindings tests (0x7 and 0x6), so this bit
            // alone runs the visibility step and populateBarView.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes by variable id and returns false for ids this layout does not use. The Integer is
        // unboxed into an int parameter, so passing null for BR.C throws NullPointerException.
        if (BR.C == variableId) {
            setSelectedIndex((Integer) variable);
        } else if (BR.P == variableId) {
            setItems((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedIndex(int position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change, then a rebind is scheduled to apply it.
        notifyPropertyChanged(BR.C);
        super.requestRebind();
    }

    @Override
    public void setItems(@Nullable List items) {
        this.mItems = items;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.P);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        // Both fields are copied to locals once, so the whole pass works on one consistent pair of
        // values.
        java.util.List items = mItems;

        // Runs only when items changed (0x2) or everything was invalidated (0x4). A
        // setSelectedIndex call alone leaves 0x1, and 0x1 & 0x6 = 0, so visibility is left as it
        // was.
        if (((dirtyFlags & 0x7L) != 0) && ((dirtyFlags & 0x6L) != 0)) {


            // read items != null
            boolean itemsJavaLangObjectNull = false;
            // read items == null
            boolean itemsJavaLangObjectNullViewVisibleViewGONEViewVISIBLE = false;


            // read items != null
            itemsJavaLangObjectNull = (items) != (null);
            // read items == null
            itemsJavaLangObjectNullViewVisibleViewGONEViewVISIBLE = (items) == (null);

            // progress while the items are missing, bar view once they are there
            CommonBindingAdapter.setVisible(this.mboundView1, itemsJavaLangObjectNullViewVisibleViewGONEViewVISIBLE);
            // The two arguments are always opposites, so exactly one of the two views is given the
            // visible flag.
            CommonBindingAdapter.setVisible(this.mboundView2, itemsJavaLangObjectNull);
        }
        // Any of the three bits reruns populateBarView, including when items is still null.
        if ((dirtyFlags & 0x7L) != 0) {
            TownBasedChangesFragment.populateBarView(this.mboundView2, items, position);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}
