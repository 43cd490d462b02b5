/*
 * Renders a text label and a formatted population count. Each setter stores its value, sets its
 * own dirty bit and requests a rebind. executeBindings takes and clears the flags and writes only
 * the label whose input changed. Bit 0x4 from invalidateAll is included in both masks, so the
 * first pass writes both labels. The population is turned into its decimal string and passed
 * through NumberTextWatcherForThousand.formatThousands before display.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class ItemDemographicInfoPopulationBindingImpl extends ItemDemographicInfoPopulationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No lookups by id: the root, text label and population label are all found by layout
        // tags, at slots 0, 1 and 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView populationLabel;

    public long mDirtyFlags = -1L;
    public ItemDemographicInfoPopulationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemDemographicInfoPopulationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLabel = (android.widget.TextView) bindings[1];
        this.textLabel.setTag(null);
        this.populationLabel = (android.widget.TextView) bindings[2];
        this.populationLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 for population, 0x2 for text, 0x4 for a full refresh.
                mDirtyFlags = 0x4L;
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
        // population is unboxed from the variable, so a null argument throws NullPointerException.
        // The text value arrives under the title id, and setText reports its change under that
        // same id. Any other id returns false.
        if (BR.population == variableId) {
            setPopulation((int) variable);
        }
        else if (BR.title == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPopulation(int Population) {
        this.mPopulation = Population;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.population);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during the pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        int population = mPopulation;
        java.lang.String text = mText;
        java.lang.String populationLabelAndroidTextString = null;

        // Example: setPopulation(1500) alone leaves the flags at 0x1. Since 0x1 & 0x5 is nonzero,
        // String.valueOf gives "1500" for formatting, while 0x1 & 0x6 is zero, so the text label
        // is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {



                // read NumberTextWatcherForThousand.formatThousands(String.valueOf(population))
                populationLabelAndroidTextString = com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand.formatThousands(java.lang.String.valueOf(population));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.populationLabel, populationLabelAndroidTextString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, text);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
