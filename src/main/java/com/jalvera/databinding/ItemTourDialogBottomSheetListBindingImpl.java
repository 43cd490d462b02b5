/*
 * Binds a TourBottomSheetListItem to the row's single text view. setItem stores the item, marks
 * bit 0x1 and requests a rebind, and executeBindings later reads the item's title and tag and
 * writes them to textView. invalidateAll, which the constructor calls, marks bit 0x2, so the first
 * pass binds even when no item has been set. dirtyFlags is read and written only under the
 * instance lock, so a setter and a binding pass never see a half-updated value.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.arch.ui.pro.revt.view.bottomsheet.list.TourBottomSheetListItem;

public class ItemTourDialogBottomSheetListBindingImpl extends ItemTourDialogBottomSheetListBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    public ItemTourDialogBottomSheetListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array with the layout's tagged views: slot 0 is the
        // LinearLayout root and slot 1 the text view, which the three-argument constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable TourBottomSheetListItem item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of BR.b2 first; requestRebind only schedules executeBindings and does
        // not run it here.
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public TourBottomSheetListItem getItem() {
        return item;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a setItem that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTag = null;
        TourBottomSheetListItem item = this.item;
        java.lang.String itemTitle = null;

        // 0x3 covers both a new item (0x1) and invalidateAll (0x2). With a null item, title and
        // tag both stay null, so the view is cleared rather than left showing the previous row's
        // text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.tag
                itemTag = item.getTag();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setTag(itemTag);
            TextViewBindingAdapter.setText(this.textView, itemTitle);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.b2 is accepted; any other id returns false without touching the binding, and
            // a value of another type throws ClassCastException.
            if (BR.b2 == variableId) {
                setItem((TourBottomSheetListItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public ItemTourDialogBottomSheetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapBindings used to find this view; executeBindings later sets the
        // item's tag on it.
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass with bit 0x2.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
