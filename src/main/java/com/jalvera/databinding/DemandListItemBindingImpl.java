/*
 * Fills a demand list row from one Demand. setDemand stores it, sets dirty bit 0x1 and asks for a
 * rebind, and executeBindings later reads the user name, project name, phone and status and writes
 * them to four text views. The constructor locates views through mapBindings, with sViewsWithIds
 * supplying slots 5 to 10 for views that are never written here, and ends with invalidateAll so
 * the first pass runs with the full-rebind bit 0x2. Dirty bits are read and cleared under the
 * instance lock, so a setDemand arriving mid-pass leaves a bit set for the next pass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;

public class DemandListItemBindingImpl extends DemandListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry puts the view with that id into the given slot of the array mapBindings builds;
     * slots 0 to 4 are not listed here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.p00, 5);
        sViewsWithIds.put(R.id.n2, 6);
        sViewsWithIds.put(R.id.Yt, 7);
        sViewsWithIds.put(R.id.Zs, 8);
        sViewsWithIds.put(R.id.at, 9);
        sViewsWithIds.put(R.id.Ys, 10);
    }
    // views
    public final androidx.cardview.widget.CardView rootCard;
    public final androidx.appcompat.widget.AppCompatTextView userNameText;
    // dirty flags: bit 0 = demand, bit 1 = full rebind
    public  long mDirtyFlags = -1L;

    public DemandListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the indices 0 to 10 used by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DemandListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        // Views taken from slots 0 to 4 have their tags cleared after capture; the six views from
        // sViewsWithIds keep theirs.
        this.statusText.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.userNameText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.userNameText.setTag(null);
        this.phoneText.setTag(null);
        this.projectNameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so a row is bound even before setDemand is called; with a null
        // Demand the name, phone and project texts all receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending 0x1 bit, which loses nothing
                // because 0x2 alone passes the 0x3 mask in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the variable id BR.b2 belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.b2 == variableId) {
            setDemand((com.jalvera.model.demand.Demand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemand(com.jalvera.model.demand.Demand Demand) {
        // The Demand is stored without a listener registration, so later changes inside the same
        // object reach the views only after another setDemand or invalidateAll.
        this.mDemand = Demand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change notification is declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setDemand during this pass sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandUserName = null;
        java.lang.String demandProjectName = null;
        java.lang.String demandUserPhone = null;
        com.jalvera.model.demand.Demand demand = mDemand;
        int colorInt = 0;
        com.jalvera.model.demand.ProjectStatus status = null;
        int statusString = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (demand != null) {
                    // read demand.userName
                    demandUserName = demand.getUserName();
                    // read demand.projectName
                    demandProjectName = demand.getProjectName();
                    // read demand.userPhone
                    demandUserPhone = demand.getUserPhone();
                    // read demand.status
                    status = demand.getStatus();
                }

                // With no status, colorInt stays 0 and getColor below is skipped.
                if (status != null) {
                    // read demand.status.color
                    colorInt = status.getColor();
                    // read demand.status.status
                    statusString = status.getStatus();
                }

            // resolve the status color resource to a color value
            if (colorInt != 0) {
                // Example: a status whose getColor gives a color resource id has it turned into an
                // ARGB value for the root view's context; with no status, 0 reaches setTextColor,
                // which Android treats as fully transparent.
                colorInt = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), colorInt);
            }
        }
        // All five writes share the 0x3 mask, so every pass that reaches here rewrites status
        // color, status text, user name, phone and project name together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusText.setTextColor(colorInt);
            com.jalvera.arch.binding.ViewBindingAdapterKt.setTextResource(this.statusText, statusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, demandUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, demandUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectNameText, demandProjectName);
        }
    }
}
