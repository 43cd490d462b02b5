/*
 * Fills a client row: the client's name goes to mboundView1 and a count string built from a
 * resource format goes to countText. setClient stores the client, sets dirty bit 0x1 and requests
 * a rebind, and invalidateAll sets bit 0x2. executeBindings reads and clears the bits under the
 * object's lock and, if either was set, reads the client and writes both texts. The icon is
 * resolved by id but not written here.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class SummaryItemAvailableClassifiedItemBindingImpl extends SummaryItemAvailableClassifiedItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the icon is found by id, in slot 3; slots 0 to 2 (root, name text, count text) are
        // located through their binding tags.
        sViewsWithIds.put(R.id.p2, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public SummaryItemAvailableClassifiedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SummaryItemAvailableClassifiedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        // countText is slot 2, handed to the superclass above, so its tag is cleared through that
        // inherited field.
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value so only the full-rebind bit remains pending
                // after construction.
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
        // Any other variable id is left unset and reported as false.
        if (BR.r0 == variableId) {
            setClient((com.jalvera.model.report.widgets.response.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClient(@Nullable com.jalvera.model.report.widgets.response.Client Client) {
        this.mClient = Client;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so a client assigned while a bind
            // runs triggers another pass instead of being dropped.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit leads to a full recompute: both texts depend on the same client, so there is
        // no per-view skipping.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read client
                    com.jalvera.model.report.widgets.response.Client client = mClient;
                    // read client.classifiedCount
                    java.lang.Object clientClassifiedCount = null;
                    // read client.clientName
                    java.lang.String clientClientName = null;
                    // read String.format(classified count format, client.classifiedCount)
                    java.lang.String stringFormatClientClassifiedCount = null;
                    // read the classified count format string
                    java.lang.String classifiedCountFormat = null;

                    // A null client leaves the name null and the count argument null, and that
                    // null argument is still passed to String.format below.
                    if (client != null) {
                        // read client.classifiedCount
                        clientClassifiedCount = client.getClassifiedCount();
                        // read client.clientName
                        clientClientName = client.getClientName();
                    }


                    // read the classified count format string
                    classifiedCountFormat = countText.getResources().getString(R.string.gE);
                    // read String.format(classified count format, client.classifiedCount)
                    stringFormatClientClassifiedCount = java.lang.String.format(classifiedCountFormat, clientClassifiedCount);
            if ((dirtyFlags & 0x3L) != 0) {

                // Both views are set in the same pass, so name and count come from the same
                // client.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, clientClientName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, stringFormatClientClassifiedCount);
            }
        }
    }
    // dirty flags: 0x1L = client changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
