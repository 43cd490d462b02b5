/*
 * Binds a summary row to three variables: value, comparison and label. Each setter marks its own
 * bit (0x1, 0x2 or 0x4) in mDirtyFlags and requests a rebind, and invalidateAll sets 0x8, which
 * every mask in executeBindings includes. Each pass takes and clears the bits under the lock, then
 * updates only the views tied to the inputs that changed.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import com.jalvera.model.report.widgets.response.Comparison;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the summary_item_performance_child layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class SummaryItemPerformanceChildBindingImpl extends SummaryItemPerformanceChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iconStart, 2);
        sViewsWithIds.put(R.id.iconEnd, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.labelText, 5);
        sViewsWithIds.put(R.id.valueText, 6);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 before the
     * first pass.
     */
    private long mDirtyFlags = -1;
    /**
     * The title's colours as the layout defines them, kept so that a row without a status colour
     * can return to them.
     */
    private final android.content.res.ColorStateList mDefaultTitleColors;

    public SummaryItemPerformanceChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views with ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SummaryItemPerformanceChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayoutCompat) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6]);
        // Read right after super assigns titleText and before any pass, so it holds the layout's
        // own colours, not a status colour set later.
        mDefaultTitleColors = titleText.getTextColors();
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a value of the wrong type for a known
        // id throws ClassCastException.
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else if (BR.comparison == variableId) {
            setComparison((Comparison) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setValue(@Nullable String value) {
        this.mValue = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setComparison(@Nullable Comparison comparison) {
        this.mComparison = comparison;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.comparison);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the row's label and value, and its change against the previous period: the rate in
     * the status colour, with the status icon at the end.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String value = mValue;
        Comparison comparison = mComparison;
        java.lang.String label = mLabel;
        // 0xa is the comparison bit plus the full-pass bit. A null comparison or a null status
        // leaves both resource ids at 0, so the title text is cleared, the default colours return
        // and iconEnd gets drawable id 0.
        if ((dirtyFlags & 0xaL) != 0) {
            com.jalvera.model.report.base.entity.PerformanceType status = comparison != null ? comparison.getStatus() : null;
            int statusColorRes = 0;
            int statusDrawableRes = 0;
            if (status != null) {
                statusColorRes = status.getColorRes();
                statusDrawableRes = status.getDrawableRes();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, comparison != null ? comparison.replaceRate() : null);
            // Without the else branch, a row that lost its status would keep the colour of its
            // previous status.
            if (statusColorRes != 0) {
                titleText.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), statusColorRes));
            } else {
                titleText.setTextColor(mDefaultTitleColors);
            }
            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(iconEnd, statusDrawableRes);
        }
        // 0x9 is the value bit plus the full-pass bit. For example, setValue alone gives 0x1, so
        // only valueText changes and the title and label are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, value);
        }
        // 0xc is the label bit plus the full-pass bit.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelText, label);
        }
    }
}
