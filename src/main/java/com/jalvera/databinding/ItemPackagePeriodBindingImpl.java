/*
 * Concrete binding that fills the label text from a Period's start and end and colours it by the
 * selected flag. Setters OR a dirty bit and request a rebind: 0x2 is period, 0x4 is selected and
 * 0x8 is the all-dirty bit. executeBindings snapshots the flags and recomputes only the text for
 * mask 0xa and only the colour for mask 0xc.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.report.base.entity.Period;

public class ItemPackagePeriodBindingImpl extends ItemPackagePeriodBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ItemPackagePeriodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the label TextView is the layout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemPackagePeriodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-dirty bit 0x8 is covered by both masks, 0xa and 0xc, so the first pass
                // sets both the text and the colour.
                mDirtyFlags = 0x8L;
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
        // Maps each declared variable id to its setter and returns false for any other id. Values
        // are cast without checks.
        if (BR.v0 == variableId) {
            setDateUtils((DateUtils) variable);
        }
        else if (BR.U2 == variableId) {
            setPeriod((Period) variable);
        }
        else if (BR.B3 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPeriod(@Nullable Period Period) {
        this.period = Period;
        synchronized(this) {
            // Bit 0x2 triggers only the text update, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.U2);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x4 triggers only the colour update, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.B3);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit and requests no rebind, so calling it by itself
     * does not refresh the label.
     */
    public void setDateUtils(@Nullable DateUtils DateUtils) {
        this.dateUtils = DateUtils;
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
            // Copying and clearing under the lock means a setter call during this pass schedules
            // another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        Period period = this.period;
        java.lang.Boolean selected = this.selected;
        java.lang.String javaLangStringResourcesGetStringPeriodStartPeriodEndJavaLangStringJavalangString = null;
        boolean selectedBooleanFalseBoolean = false;
        int colorColorPrimaryInverseViewColorPrimaryViewColor = 0;
        java.lang.String periodEndJavaLangStringJavalangString = null;
        java.lang.String periodStartJavaLangStringJavalangString = null;

        // Mask 0xa is the period bit plus the all-dirty bit.
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null period, both format arguments stay null and are still passed to
                // getString.
                if (period != null) {
                    // read period.getEnd()
                    periodEndJavaLangStringJavalangString = period.getEnd();
                    // read period.getStart()
                    periodStartJavaLangStringJavalangString = period.getStart();
                }
                // read (period.getStart()), (period.getEnd())
                javaLangStringResourcesGetStringPeriodStartPeriodEndJavaLangStringJavalangString = label.getResources().getString(R.string.Zq, periodStartJavaLangStringJavalangString, periodEndJavaLangStringJavalangString);
        }
        // Mask 0xc is the selected bit plus the all-dirty bit. A null selected unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {
            // read safeUnbox(selected)
            selectedBooleanFalseBoolean = ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0xcL) != 0) {
                if(selectedBooleanFalseBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // True picks colour D and false or null picks colour F. getColorFromResource
                // resolves the colour against the label's context.
                colorColorPrimaryInverseViewColorPrimaryViewColor = selectedBooleanFalseBoolean ? getColorFromResource(label, R.color.D) : getColorFromResource(label, R.color.F);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Runs only when period or everything is dirty, so toggling selected alone keeps the
            // current text.
            TextViewBindingAdapter.setText(this.label, javaLangStringResourcesGetStringPeriodStartPeriodEndJavaLangStringJavalangString);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only when selected or everything is dirty, so changing the period alone keeps
            // the current colour.
            this.label.setTextColor(colorColorPrimaryInverseViewColorPrimaryViewColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
