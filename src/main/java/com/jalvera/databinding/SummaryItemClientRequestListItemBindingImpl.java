/*
 * Fills a request-count row from a RequestCountListItem. setRequestItem, or setVariable with
 * BR.r0, stores the item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the lock. If either bit is set, it writes
 * the item's title to mboundView1 and its count, formatted with string R.string.sE, to countText.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.widgets.response.RequestCountListItem;

public class SummaryItemClientRequestListItemBindingImpl extends SummaryItemClientRequestListItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the icons are found by id: R.id.Yo goes to index 3 (rightIconView) and R.id.p2 to
        // index 4 (leftIconView). Indices 1 and 2, the title and count texts, come from the views'
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Yo, 3);
        sViewsWithIds.put(R.id.p2, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SummaryItemClientRequestListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root, the two tagged texts and the two id-mapped icons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SummaryItemClientRequestListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and is kept apart from the item bit 0x1, so a
                // full invalidation alone still passes the 0x3 test in executeBindings.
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.r0. The value is cast to RequestCountListItem, so a non-null
        // value of another type under that id throws ClassCastException, while null passes
        // through.
        if (BR.r0 == variableId) {
            setRequestItem((RequestCountListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequestItem(@Nullable RequestCountListItem RequestItem) {
        this.mRequestItem = RequestItem;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll: for example, flags 0x2 become 0x3, and
            // the next executeBindings clears both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.r0);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them under the lock means a setter that runs
            // during binding sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String requestItemCountJavaLangStringViewCountTextResourcesGetStringSEFormatJavaLangIntegerRequestItemGetCount = null;
        String requestItemTitle = null;
        com.jalvera.model.report.widgets.response.RequestCountListItem requestItem = mRequestItem;
        int requestItemCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, the title stays null and the count stays 0, so the row shows
                // an empty title and the format string filled with 0.
                if (requestItem != null) {
                    // read requestItem.title
                    requestItemTitle = requestItem.getTitle();
                    // read requestItem.count
                    requestItemCount = requestItem.getCount();
                }

                // The count is boxed as an Integer for String.format, and the pattern is read from
                // countText's resources, so it is resolved with that view's context.
                requestItemCountJavaLangStringViewCountTextResourcesGetStringSEFormatJavaLangIntegerRequestItemGetCount = String.format(countText.getResources().getString(R.string.sE), Integer.valueOf(requestItemCount));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, requestItemTitle);
            TextViewBindingAdapter.setText(this.countText, requestItemCountJavaLangStringViewCountTextResourcesGetStringSEFormatJavaLangIntegerRequestItemGetCount);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
