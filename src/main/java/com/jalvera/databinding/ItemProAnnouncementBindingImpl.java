/*
 * Binds the announcement card layout. mapBindings locates ten views: the root at slot 0 and nine
 * more by the ids registered in sViewsWithIds. The constructor hands them to the base class by
 * slot. The announcement is stored and returned as given, and executeBindings only clears the
 * pending bits and writes no view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.store.productusage.response.Announcement;

public class ItemProAnnouncementBindingImpl extends ItemProAnnouncementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot that the constructor casts. For example, R.id.L1 goes to
        // slot 6, which is cast to CardView and stored as cardAction, so changing a slot number
        // here changes which field receives the view.
        sViewsWithIds.put(R.id.lL, 1);
        sViewsWithIds.put(R.id.as, 2);
        sViewsWithIds.put(R.id.Zr, 3);
        sViewsWithIds.put(R.id.Xr, 4);
        sViewsWithIds.put(R.id.Wr, 5);
        sViewsWithIds.put(R.id.L1, 6);
        sViewsWithIds.put(R.id.xz, 7);
        sViewsWithIds.put(R.id.yz, 8);
        sViewsWithIds.put(R.id.TA, 9);
    }

    public ItemProAnnouncementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus slots 1 to 9 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemProAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (TextView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            , (CardView) bindings[2]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        // Only the root has its tag cleared; the other nine views are found through sViewsWithIds.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 marks the pending pass; any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.r0 returns false and changes nothing.
        if (BR.r0 == variableId) {
            setAnnouncement((Announcement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable Announcement Announcement) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.announcement = Announcement;
    }

    @Override
    public Announcement getAnnouncement() {
        return announcement;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
