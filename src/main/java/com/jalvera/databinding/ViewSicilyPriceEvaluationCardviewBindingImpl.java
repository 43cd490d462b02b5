package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel;

import com.jalvera.BR;
import com.jalvera.R;

/**
 * Binds the view_sicily_price_evaluation_cardview layout: each view is found by its id, and each variable
 * is kept for the screen that reads it.
 */
public class ViewSicilyPriceEvaluationCardviewBindingImpl extends ViewSicilyPriceEvaluationCardviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.rangeLayout, 3);
        sViewsWithIds.put(R.id.infoIcon, 4);
        sViewsWithIds.put(R.id.barLayout, 5);
        sViewsWithIds.put(R.id.markerLayout, 6);
        sViewsWithIds.put(R.id.minPriceText, 7);
        sViewsWithIds.put(R.id.rangeContainer, 8);
        sViewsWithIds.put(R.id.maxPriceText, 9);
        sViewsWithIds.put(R.id.averageContainer, 10);
        sViewsWithIds.put(R.id.averageText, 11);
        sViewsWithIds.put(R.id.valueText, 12);
    }

    private long mDirtyFlags = -1;

    public ViewSicilyPriceEvaluationCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewSicilyPriceEvaluationCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (LinearLayout) bindings[3],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[7],
                (RelativeLayout) bindings[8],
                (TextView) bindings[9],
                (RelativeLayout) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.priceEvaluation == variableId) {
            setPriceEvaluation((SicilyClassifiedPriceEvaluationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceEvaluation(@Nullable SicilyClassifiedPriceEvaluationModel priceEvaluation) {
        this.priceEvaluation = priceEvaluation;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceEvaluation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout binds no expressions; the views are filled by the screen through the fields
     * above, so a pass only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
