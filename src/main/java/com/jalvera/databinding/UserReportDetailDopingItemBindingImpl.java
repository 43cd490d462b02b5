/*
 * Binds a ReportDopingItem to a row's title and value texts. setItem stores the item, sets flag 0
 * and requests a rebind. The next executeBindings writes the item's title to titleText and its int
 * value, turned into a String, to valueText. Every other view is only kept as a reference.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class UserReportDetailDopingItemBindingImpl extends UserReportDetailDopingItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The layout, avatar, divider and container are found by id at slots 3 to 6; the two text
        // views come from tags at slots 1 and 2.
        sViewsWithIds.put(R.id.Gt, 3);
        sViewsWithIds.put(R.id.ep, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.oc, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public UserReportDetailDopingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public UserReportDetailDopingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the order is container 6, divider 5, titleText 1, avatarImage 4,
        // layout 3 and valueText 2, matching the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.jalvera.arch.ui.view.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Only the tagged views (the root and the two texts) have their binding tags cleared.
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only an id equal to BR.b2 is accepted; any other id returns false.
        if (BR.b2 == variableId) {
            setItem((com.jalvera.arch.model.report.ReportDopingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvera.arch.model.report.ReportDopingItem Item) {
        this.item = Item;
        synchronized(this) {
            // Flag 0 and invalidateAll's flag 1 both pass the 0x3 mask in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public com.jalvera.arch.model.report.ReportDopingItem getItem() {
        return item;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String itemValueStringValueOf = null;
        java.lang.String itemTitle = null;
        int itemValue = 0;
        com.jalvera.arch.model.report.ReportDopingItem item = this.item;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item, the title stays null and the value stays 0, so valueText shows
                // "0"; for example, a value of 12 shows "12".
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.value
                    itemValue = item.getValue();
                }


                // read String.valueOf(item.value)
                itemValueStringValueOf = java.lang.String.valueOf(itemValue);
        }
        // Both texts are always written together, since they share the single 0x3 section.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, itemValueStringValueOf);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
