/*
 * Binds a price evaluation model to a card that shows its lowest, highest and average prices.
 * Twelve views are found by id and passed to the parent class. setPriceEvaluation stores the model
 * in the inherited priceEvaluation field, sets a dirty bit and schedules a pass. executeBindings
 * reads the model's min, max and average entries and writes their texts. A null model or null
 * entry sets the matching texts to null.
 */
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
        // Slots 1 to 12 of the thirteen-slot array from mapBindings follow this order, and slot 0
        // is the root. The casts in the private constructor must match this order; for example,
        // rangeContainer at 8 is cast to RelativeLayout.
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

    /**
     * Bit 0x1 marks a new evaluation and 0x2 a full refresh from invalidateAll. One pass clears
     * both.
     */
    private long mDirtyFlags = -1;

    public ViewSicilyPriceEvaluationCardviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ViewSicilyPriceEvaluationCardviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share the TextView type, so swapping two of them would still compile
        // yet show prices in the wrong views.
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
        // Schedules a first pass at construction, so the price texts start cleared before any
        // evaluation is set.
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
        // Only the price evaluation variable is accepted. Other ids return false, and a value of
        // another type fails the cast.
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
        // Tells listeners on this binding that priceEvaluation changed, before the rebind is
        // requested.
        notifyPropertyChanged(BR.priceEvaluation);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Shows the evaluation's lowest and highest price at the ends of the range, and the average
     * price under its label.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and reset under the lock, so an update made during this pass keeps its bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SicilyClassifiedPriceEvaluationModel priceEvaluation = this.priceEvaluation;
        // These start as null so that, with no evaluation, all four texts below are set to null
        // instead of keeping old values.
        com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationFieldModel minPrice = null;
        com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationFieldModel maxPrice = null;
        com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationFieldModel averagePrice = null;
        // The mask 0x3 covers both bits. For instance, after construction and one
        // setPriceEvaluation the flags are 0x2 | 0x1 = 0x3, and the views are written once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (priceEvaluation != null) {
                minPrice = priceEvaluation.getMinPrice();
                maxPrice = priceEvaluation.getMaxPrice();
                averagePrice = priceEvaluation.getAveragePrice();
            }
            // TextViewBindingAdapter.setText leaves the view alone when the text has not changed,
            // so repeat passes cost little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(minPriceText, minPrice != null ? minPrice.getPrice() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(maxPriceText, maxPrice != null ? maxPrice.getPrice() : null);
            // The average entry fills two views: its label goes to averageText and its price to
            // valueText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(averageText, averagePrice != null ? averagePrice.getLabel() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, averagePrice != null ? averagePrice.getPrice() : null);
        }
    }
}
