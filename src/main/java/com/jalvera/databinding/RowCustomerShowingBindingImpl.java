/*
 * Binds a customer-showing card row: the showing item's classified id, agent name and classified
 * title go into text views, and the classified view is styled by a static helper. setShowingItem
 * sets bit 0x1 and invalidateAll sets bit 0x2. Either bit makes executeBindings recompute and
 * rewrite all the item-driven views. The date view is located by id rather than by a binding tag;
 * no value is bound to it in this class.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class RowCustomerShowingBindingImpl extends RowCustomerShowingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateView, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public RowCustomerShowingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root card at 0, the title at 1, then number, agent, classified and date at 2
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowCustomerShowingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.numberView.setTag(null);
        this.agentNameView.setTag(null);
        this.classifiedView.setTag(null);
        // The date view is not in this list because it was located by id, not by a binding tag.
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; because each view uses the same mask 0x3, the first rebind
                // fills every view.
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
        if (BR.showingItem == variableId) {
            setShowingItem((com.jalvera.model.realestateoffice.response.ShowingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowingItem(@Nullable com.jalvera.model.realestateoffice.response.ShowingItem ShowingItem) {
        this.mShowingItem = ShowingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showingItem);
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
            // Copies and clears the flags under the lock, so updates made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // showingItem
        com.jalvera.model.realestateoffice.response.ShowingItem showingItem = mShowingItem;
        // showingItem.classified.title
        java.lang.String showingItemClassifiedTitle = null;
        // "#"
        java.lang.String hASH = "#";
        // showingItem.agentName
        java.lang.String showingItemAgentName = null;
        // showingItem.classifiedId
        java.lang.Integer showingItemClassifiedId = null;
        // "#" + showingItem.classifiedId
        java.lang.String hASHShowingItemClassifiedId = null;
        // showingItem.classified
        com.jalvera.model.classifieds.entity.ClassifiedSummaryObject showingItemClassified = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the classified, agent name and id all stay null.
                if (showingItem != null) {
                    // read showingItem.classified
                    showingItemClassified = showingItem.getClassified();
                    // read showingItem.agentName
                    showingItemAgentName = showingItem.getAgentName();
                    // read showingItem.classifiedId
                    showingItemClassifiedId = showingItem.getClassifiedId();
                }
                // The title is read only when the nested classified object is present.
                if (showingItemClassified != null) {
                    // read showingItem.classified.title
                    showingItemClassifiedTitle = showingItemClassified.getTitle();
                }
                // read "#" + showingItem.classifiedId
                hASHShowingItemClassifiedId = hASH + showingItemClassifiedId;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, hASHShowingItemClassifiedId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentNameView, showingItemAgentName);
            // Receives the whole item, which may be null, rather than one of its properties.
            com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showingsform.CustomerShowingFormFragment.applyFeedbackStyle(this.classifiedView, showingItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, showingItemClassifiedTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
