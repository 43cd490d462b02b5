/*
 * Concrete binding for the favorites list bottom sheet. The constructor has ViewDataBinding fill
 * fourteen slots, the root plus thirteen views found by id, and passes the views to the parent
 * binding. Each setter stores its variable, sets a dirty bit and asks for a rebind: 0x1
 * loadingState, 0x2 showEmptyStateVisibility, 0x4 keyword, 0x8 showListVisibility, and 0x10 marks
 * a full invalidation.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the bottom_sheet_fragment_favorites_list layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class BottomSheetFragmentFavoritesListBindingImpl extends BottomSheetFragmentFavoritesListBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids take slots 1 to 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 1);
        sViewsWithIds.put(R.id.buttonApply, 2);
        sViewsWithIds.put(R.id.buttonClear, 3);
        sViewsWithIds.put(R.id.buttonsLayout, 4);
        sViewsWithIds.put(R.id.textResultCount, 5);
        sViewsWithIds.put(R.id.fieldSearch, 6);
        sViewsWithIds.put(R.id.searchInputLayout, 7);
        sViewsWithIds.put(R.id.rootLayout, 8);
        sViewsWithIds.put(R.id.topSpacer, 9);
        sViewsWithIds.put(R.id.listFavorites, 10);
        sViewsWithIds.put(R.id.textEmpty, 11);
        sViewsWithIds.put(R.id.textTitle, 12);
        sViewsWithIds.put(R.id.bottomSpacer, 13);
    }

    /**
     * Starts with every bit set; the constructor narrows it to 0x10 through invalidateAll, and
     * every later read and write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1;

    public BottomSheetFragmentFavoritesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at index 0 and the thirteen views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomSheetFragmentFavoritesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent field's type in the parent's parameter order;
        // localFieldCount is 0 because no observable fields are tracked.
        super(bindingComponent, root, 0,
                (View) bindings[1],
                (AppCompatButton) bindings[2],
                (AppCompatButton) bindings[3],
                (LinearLayoutCompat) bindings[4],
                (TextView) bindings[5],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[7],
                (ConstraintLayout) bindings[8],
                (View) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (View) bindings[13]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil can find it again from the view; the
        // line before cleared the layout tag used while mapping.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, a variable or the full-rebind bit, means a pass is still owed; after
        // executeBindings the flags are 0 and this returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id and returns false for an id this layout doesn't declare; a value of
        // the wrong type, such as a String for loadingState, throws ClassCastException.
        boolean variableSet = true;
        if (BR.loadingState == variableId) {
            setLoadingState((Boolean) variable);
        }
        else if (BR.showEmptyStateVisibility == variableId) {
            setShowEmptyStateVisibility((Boolean) variable);
        }
        else if (BR.keyword == variableId) {
            setKeyword((String) variable);
        }
        else if (BR.showListVisibility == variableId) {
            setShowListVisibility((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoadingState(@Nullable Boolean loadingState) {
        this.loadingState = loadingState;
        synchronized (this) {
            // Bits accumulate until a pass: from 0x10 after construction, setting loadingState
            // gives 0x11, then setting keyword gives 0x15.
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before observers are told, so a listener reading it sees the new
        // value; requestRebind comes last and schedules the pass.
        notifyPropertyChanged(BR.loadingState);
        super.requestRebind();
    }

    @Override
    public void setShowEmptyStateVisibility(@Nullable Boolean showEmptyStateVisibility) {
        this.showEmptyStateVisibility = showEmptyStateVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showEmptyStateVisibility);
        super.requestRebind();
    }

    @Override
    public void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.keyword);
        super.requestRebind();
    }

    @Override
    public void setShowListVisibility(@Nullable Boolean showListVisibility) {
        this.showListVisibility = showListVisibility;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.showListVisibility);
        super.requestRebind();
    }

    /**
     * With no observable fields registered there is nothing to react to, so no change requests a
     * rebind.
     */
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
