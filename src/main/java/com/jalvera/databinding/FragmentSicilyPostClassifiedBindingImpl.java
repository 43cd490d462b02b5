/*
 * Concrete binding for the layout with the price-evaluation include. It maps fourteen slots, wraps
 * the open-to-offer view in its own view binding, and passes the priceEvaluation variable into the
 * included binding. Setting priceEvaluation sets flag 0x2 and schedules a pass. executeBindings
 * then copies the value to the nested binding when flag 0x2 or the full-refresh flag 0x8 is set,
 * and always runs the nested binding's own pass. Invalidation, pending checks and the lifecycle
 * owner are passed on to the nested binding, which is also observed as local field 0.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.ui.publishing.custom_views.sicilyeasyclassified.SicilyAgreementLinkClassifiedDetailItemView;

public class FragmentSicilyPostClassifiedBindingImpl extends FragmentSicilyPostClassifiedBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the RelativeLayout, holds one include placed at slot 3; there are fourteen slots
        // in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_sicily_price_evaluation_cardview"},
            new int[] {3},
            new int[] {com.jalvera.R.layout.Sl});
        // Slot 0 is the root; the remaining ids take slots 2 and 4 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.jt, 2);
        sViewsWithIds.put(R.id.Y7, 4);
        sViewsWithIds.put(R.id.v8, 5);
        sViewsWithIds.put(R.id.Xf, 6);
        sViewsWithIds.put(R.id.WM, 7);
        sViewsWithIds.put(R.id.ES, 8);
        sViewsWithIds.put(R.id.ld, 9);
        sViewsWithIds.put(R.id.jw, 10);
        sViewsWithIds.put(R.id.A5, 11);
        sViewsWithIds.put(R.id.xM, 12);
        sViewsWithIds.put(R.id.T4, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.RelativeLayout mboundView1;

    // long field to indicate which bindings are dirty. This feature prevents binding expressions from executing when a no change occurs.
    public long mDirtyFlags = -1L;

    public FragmentSicilyPostClassifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentSicilyPostClassifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the observed nested price-evaluation binding. If slot 2 is
        // missing from the inflated layout, openToOfferView is null; otherwise its view is wrapped
        // with ViewSicilyPostClassifiedOpenToOfferBinding.bind.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.view.View) bindings[6]
            , bindings[2] != null ? ViewSicilyPostClassifiedOpenToOfferBinding.bind((android.view.View) bindings[2]) : null
            , (LinearLayout) bindings[10]
            , (SicilyAgreementLinkClassifiedDetailItemView) bindings[12]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (ViewSicilyPriceEvaluationCardviewBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Observes the included binding as local field 0 so that its changes reach onFieldChange.
        setContainedBinding(this.priceEvaluationView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh flag. Since 0x8 & 0xa is nonzero, the first pass pushes
                // priceEvaluation, possibly null, into the included binding.
                mDirtyFlags = 0x8L;
        }
        // Full refresh reaches the included binding too.
        priceEvaluationView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding stays pending while the included binding has work, even when its own flags
        // are clear.
        if (priceEvaluationView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false.
        if (BR.b3 == variableId) {
            setPriceEvaluation((com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel) variable);
        }
        else if (BR.c3 == variableId) {
            setPriceInformation((com.jalvera.model.paris.entity.SicilyClassifiedPriceInformationListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceEvaluation(com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel PriceEvaluation) {
        this.mPriceEvaluation = PriceEvaluation;
        synchronized(this) {
            // Flag 0x2 makes the next pass copy the new value into the included binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b3);
        super.requestRebind();
    }
    @Override
    public void setPriceInformation(com.jalvera.model.paris.entity.SicilyClassifiedPriceInformationListItemModel PriceInformation) {
        this.mPriceInformation = PriceInformation;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceEvaluationBinding((ViewSicilyPriceEvaluationCardviewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePriceEvaluationBinding(ViewSicilyPriceEvaluationCardviewBinding PriceEvaluationBinding, int fieldId) {
        // A whole-object change of the included binding sets 0x1. That bit is outside the 0xa
        // mask, so it leads only to the nested pass, not to a fresh copy of priceEvaluation.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        //  Beginning of executeBindings()
        // Read of priceEvaluation
        com.jalvera.model.paris.entity.SicilyClassifiedPriceEvaluationModel priceEvaluation = mPriceEvaluation;

        // 0xa is 0x8 | 0x2. For example, flags of 0x1 alone give 0x1 & 0xa = 0, so the setter call
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                this.priceEvaluationView.setPriceEvaluation(priceEvaluation);
        }
        // Runs the nested binding's pending work on every pass, whatever the flags, after its
        // variable has been updated.
        executeBindingsOn(priceEvaluationView);
        //  End of executeBindings()
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding shares this binding's lifecycle owner.
        priceEvaluationView.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): priceEvaluationView
        flag 1 (0x2L): priceEvaluation
        flag 3 (0x8L): null
    flag mapping end*/
}
