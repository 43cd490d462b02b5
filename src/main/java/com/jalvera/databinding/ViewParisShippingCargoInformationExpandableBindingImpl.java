/*
 * Shows or hides the details area and picks the expand icon image from one Boolean variable.
 * setExpanded stores the value, sets bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * When either bit is set, executeBindings writes visibility to the background and container and
 * passes the flag to a common binding adapter for the icon.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;

public class ViewParisShippingCargoInformationExpandableBindingImpl extends ViewParisShippingCargoInformationExpandableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the title text is found by id. Slots 1 to 3, the views with binding expressions,
        // come from their layout tags, giving five slots with the root.
        viewIdMap.put(R.id.jP, 4);
    }

    public long pendingFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewParisShippingCargoInformationExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    public ViewParisShippingCargoInformationExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        this.detailsBackground.setTag(null);
        this.detailsContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expandIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is inside the 0x3 mask that executeBindings checks, so a full rebind applies
                // expanded even if setExpanded was never called.
                pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.z1 == variableId) {
            // Returns false for other ids; for this id, a value that is not a Boolean fails the
            // cast.
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            pendingFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.z1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long pendingFlags = 0;
        synchronized(this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        java.lang.Boolean expanded = this.expanded;
        // Non-zero when bit 0x1 or 0x2 is set; with both clear, no view is written in this pass.
        long dirtyFlagMapped = ((pendingFlags) & 0x3L);
        int bindableValue;

        int bindableValue2;

        boolean bindableBoolean;

        if ((dirtyFlagMapped) != 0) {
            bindableValue = R.drawable.T1;
            bindableValue2 = R.drawable.P1;
            // safeUnbox turns a null expanded into false, so an unset value hides both details
            // views.
            bindableBoolean = ViewDataBinding.safeUnbox(expanded);
        } else {
            bindableValue = 0;
            bindableValue2 = 0;
            bindableBoolean = false;
        }
        if ((dirtyFlagMapped) != 0) {
            CommonBindingAdapter.setVisible(this.detailsBackground, bindableBoolean);
            CommonBindingAdapter.setVisible(this.detailsContainer, bindableBoolean);
            // The adapter receives the flag and both drawable ids, and chooses between the ids
            // itself.
            CommonBindingAdapter.setConditionalImage(this.expandIcon, bindableBoolean, bindableValue, bindableValue2);
        }
    }
}
