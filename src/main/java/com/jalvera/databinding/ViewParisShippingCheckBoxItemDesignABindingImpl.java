/*
 * Binds the selectable shipping card: it dims the title, icon and subtitle when highlighted and
 * passes expanded down to an included expandable section. The static block registers that section
 * as an include at slot 5 inside the card at slot 4, and lists the id-only views at slots 6 to 10.
 * The setters set bits 0x2 and 0x4, invalidateAll sets 0x8 and also invalidates the nested
 * binding, and a change reported by the nested binding sets 0x1. executeBindings updates this
 * binding's views, then pushes expanded into the section and runs its bindings.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;

public class ViewParisShippingCheckBoxItemDesignABindingImpl extends ViewParisShippingCheckBoxItemDesignABinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // The count 11 covers the root, the tagged views at 1 to 4, the nested binding at 5 and
        // the id-mapped views at 6 to 10.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(4, 
            new String[] {"view_paris_shipping_cargo_information_expandable"},
            new int[] {5},
            new int[] {R.layout.sl});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.md, 6);
        viewIdMap.put(R.id.m9, 7);
        viewIdMap.put(R.id.h9, 8);
        viewIdMap.put(R.id.x20, 9);
        viewIdMap.put(R.id.RD, 10);
    }

    public long pendingFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ViewParisShippingCheckBoxItemDesignABindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    public ViewParisShippingCheckBoxItemDesignABindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 matches onFieldChange, which handles only local field 0, the nested
        // section.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (CardView) bindings[4]
            , (CardView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (ViewParisShippingCargoInformationExpandableBinding) bindings[5]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[9]
            );
        this.primaryCard.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        // Links the nested binding to this one, so a rebind requested by the section is routed
        // through this binding.
        setContainedBinding(this.expandableSection);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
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
        // A pending change in the nested section also counts as pending here, because
        // executeBindings runs that section's bindings.
        if (expandableSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                pendingFlags = 8;
        }
        // With the section invalidated too, the executeBindingsOn call at the end of the next pass
        // rewrites all of its views.
        expandableSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.z1 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.L1 == variableId) {
            setHighlighted((Boolean) variable);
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
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.z1);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(@Nullable Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized(this) {
            pendingFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.L1);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the nested section observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        expandableSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSectionChange((ViewParisShippingCargoInformationExpandableBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSectionChange(ViewParisShippingCargoInformationExpandableBinding SectionObj, int fieldId) {
        // Only the BR.a property sets bit 0x1 and returns true; any other property id is reported
        // as not handled.
        if (fieldId == BR.a) {
            synchronized(this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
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
        java.lang.Boolean highlighted = this.highlighted;
        long dirtyFlagMapped = ((pendingFlags) & 0xcL);

        float alpha = 0.0f;

        // Example: setHighlighted(true) leaves mask 0x4, which passes 0xc, so alpha becomes 0.5. A
        // null highlighted unboxes to false and gives 1.0.
        if ((dirtyFlagMapped) != 0) {
            boolean highlightedValue = ViewDataBinding.safeUnbox(highlighted);
            if ((dirtyFlagMapped) != 0) {
                pendingFlags |= highlightedValue ? 0x20L : 0x10L;
            }
            // the row is shown at half opacity while the flag is set
            alpha = highlightedValue ? (0.5f) : (1.0f);
        }
        if ((pendingFlags & 0xcL) != 0) {
            // setAlpha requires API 11, so below that build level the row is never dimmed.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(alpha);
                this.iconView.setAlpha(alpha);
                this.subtitleText.setAlpha(alpha);
            }
        }
        // 0xa is the expanded bit 0x2 plus the full-rebind bit 0x8, so a highlighted-only change
        // (0x4) does not resend expanded to the section.
        if ((pendingFlags & 0xaL) != 0) {
            this.expandableSection.setExpanded(expanded);
        }
        // Runs after the section's setExpanded, so that value is applied in this same pass instead
        // of a later one.
        executeBindingsOn(expandableSection);
    }
}
