/*
 * Binds the visitors-per-hour layout. It maps seven slots, two of which are included total-views
 * item bindings, and pushes labels, highlight states and counts into those child bindings. A full
 * invalidation (bit 0x20) sets the fixed labels and highlights. A new visitor response (0x4), or a
 * full invalidation, rereads both counts. Invalidation, pending checks and the lifecycle owner are
 * passed down to both children, and executeBindings ends by running the children's bindings in the
 * same pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourViewModel;

public class FragmentVisitorsPerHourBindingImpl extends FragmentVisitorsPerHourBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for seven slots. Slot 1, the constraint layout, contains two includes
        // of the same layout R.layout.me, placed in slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1,
                        new String[]{"item_visitors_per_hour_total_views", "item_visitors_per_hour_total_views"},
                        new int[]{2, 3},
                        new int[]{R.layout.me, R.layout.me});
        // Ids map to slots 4, 5 and 6, which the constructor casts to the chart, the title text
        // and the recycler view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.H2, 4);
        sViewsWithIds.put(R.id.eY, 5);
        sViewsWithIds.put(R.id.DL, 6);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Slot 1 is the container that holds both included items.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVisitorsPerHourBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVisitorsPerHourBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: field 0 is the visit-count item and field 1 the visited-classified
        // item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.github.mikephil.charting.charts.BarChart) bindings[4]
            , (com.jalvera.databinding.ItemVisitorsPerHourTotalViewsBinding) bindings[2]
            , (com.jalvera.databinding.ItemVisitorsPerHourTotalViewsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Registers each included binding as contained in this one.
        setContainedBinding(this.visitCountItem);
        setContainedBinding(this.visitedClassifiedItem);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x20; bits 0x1, 0x2 and 0x4 start clear.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so their own views are redrawn when this binding runs
        // them.
        visitCountItem.invalidateAll();
        visitedClassifiedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding has dirty bits or if either child does.
        if (visitCountItem.hasPendingBindings()) {
            return true;
        }
        if (visitedClassifiedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id; an unknown id stores nothing and returns false.
        if (BR.s1 == variableId) {
            setVisitorResponse((com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse) variable);
        }
        else if (BR.L4 == variableId) {
            setViewModel((VisitorsPerHourViewModel) variable);
        }
        else if (BR.u3 == variableId) {
            setResource((Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisitorResponse(@Nullable com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse VisitorResponse) {
        this.mVisitorResponse = VisitorResponse;
        synchronized(this) {
            // Bit 0x4 makes the next executeBindings reread both counts from the response.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.s1);
        super.requestRebind();
    }
    /**
     * Stores the resource only, with no dirty bit and no rebind; executeBindings reads neither
     * mResource nor mViewModel.
     */
    public void setResource(@Nullable Resource Resource) {
        this.mResource = Resource;
    }
    public void setViewModel(@Nullable com.jalvera.arch.ui.pro.report.visitorsperhour.VisitorsPerHourViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so that their lifecycle-aware bindings follow the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        visitCountItem.setLifecycleOwner(lifecycleOwner);
        visitedClassifiedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the visit-count item and field 1 the visited-classified item; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisitCountItem((com.jalvera.databinding.ItemVisitorsPerHourTotalViewsBinding) object, fieldId);
            case 1 :
                return onChangeVisitedClassifiedItem((com.jalvera.databinding.ItemVisitorsPerHourTotalViewsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVisitCountItem(ItemVisitorsPerHourTotalViewsBinding VisitCountItem, int fieldId) {
        // Only a change with field id BR.a counts; it sets bit 0x1 and returns true, and any other
        // field id returns false.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisitedClassifiedItem(ItemVisitorsPerHourTotalViewsBinding VisitedClassifiedItem, int fieldId) {
        // Same as above for the second item, using bit 0x2.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer visitorResponseVisitedClassifiedCount = null;
        com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse visitorResponse = mVisitorResponse;
        java.lang.Integer visitorResponseVisitCount = null;

        // 0x24 is 0x20 | 0x4. For example, after setVisitorResponse alone, dirtyFlags is 0x4: 0x4
        // & 0x24 is nonzero, so the counts are reread, while 0x4 & 0x20 is 0, so the labels are
        // left alone.
        if ((dirtyFlags & 0x24L) != 0) {



                // With a null response both counts stay null, and null is what gets passed to
                // setCount below.
                if (visitorResponse != null) {
                    // read visitorResponse.visitedClassifiedCount
                    visitorResponseVisitedClassifiedCount = visitorResponse.getVisitedClassifiedCount();
                    // read visitorResponse.visitCount
                    visitorResponseVisitCount = visitorResponse.getVisitCount();
                }
        }
        // On a full invalidation the visit-count item is highlighted and the visited-classified
        // item is not, each with its own string resource as its label.
        if ((dirtyFlags & 0x20L) != 0) {

            this.visitCountItem.setHighlighted(Boolean.TRUE);
            this.visitCountItem.setLabel(getRoot().getResources().getString(R.string.FG));
            this.visitedClassifiedItem.setHighlighted(Boolean.FALSE);
            this.visitedClassifiedItem.setLabel(getRoot().getResources().getString(R.string.EG));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Each count goes to its own item: visitCount to visitCountItem and
            // visitedClassifiedCount to visitedClassifiedItem.
            this.visitCountItem.setCount(visitorResponseVisitCount);
            this.visitedClassifiedItem.setCount(visitorResponseVisitedClassifiedCount);
        }
        // Runs the children now, so the labels and counts just set reach their views in this same
        // pass and not in a later frame.
        executeBindingsOn(visitCountItem);
        executeBindingsOn(visitedClassifiedItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visitCountItem
        flag 1 (0x2L): visitedClassifiedItem
        flag 2 (0x4L): visitorResponse
        flag 5 (0x20L): null
    flag mapping end*/
}
