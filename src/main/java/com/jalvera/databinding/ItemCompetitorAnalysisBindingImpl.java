/*
 * Fills four name text views of a competitor card from a CompetitorComparison.
 * setCompetitorComparison stores the object, sets bit 0x1 and requests a rebind. executeBindings
 * takes and clears the flags, then reads the four names when either that bit or the invalidate-all
 * bit 0x2 is set, and pushes them to the text views. A null comparison leaves all four names null,
 * so each view is given null text.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.store.base.entity.CompetitorComparison;

public class ItemCompetitorAnalysisBindingImpl extends ItemCompetitorAnalysisBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by id, at slot 5. The card and name views are found by their
        // layout tags, which is why the icon is the one view whose tag is not cleared below.
        sViewsWithIds.put(R.id.competitor_icon, 5);
    }

    public long mDirtyFlags = -1L;
    public ItemCompetitorAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 card root, 1 name2View, 2 name5View, 3 name4View, 4 name1View, 5 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCompetitorAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootCard.setTag(null);
        this.name1View.setTag(null);
        this.name5View.setTag(null);
        this.name4View.setTag(null);
        this.name2View.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; bit 0x1 means the comparison object changed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is rejected with false, and the stored comparison stays as it was.
        if (BR.competitorComparison == variableId) {
            setCompetitorComparison((com.jalvera.model.report.store.base.entity.CompetitorComparison) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompetitorComparison(@Nullable CompetitorComparison CompetitorComparison) {
        this.mCompetitorComparison = CompetitorComparison;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.competitorComparison);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setter called during the pass
            // sets a bit for the next pass rather than having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.report.store.base.entity.CompetitorComparison competitorComparison = mCompetitorComparison;
        java.lang.String competitorComparisonName1 = null;
        java.lang.String competitorComparisonName5 = null;
        java.lang.String competitorComparisonName4 = null;
        java.lang.String competitorComparisonName2 = null;

        // Mask 0x3 covers both bits. The names are read when the flags are 0x1 after a setter or
        // 0x2 after invalidateAll; when the flags are 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // The getters run only on a non-null object; otherwise the local null defaults
                // stand.
                if (competitorComparison != null) {
                    // read competitorComparison.name1
                    competitorComparisonName1 = competitorComparison.getName1();
                    // read competitorComparison.name5
                    competitorComparisonName5 = competitorComparison.getName5();
                    // read competitorComparison.name4
                    competitorComparisonName4 = competitorComparison.getName4();
                    // read competitorComparison.name2
                    competitorComparisonName2 = competitorComparison.getName2();
                }
        }
        // This uses the same mask as the read step, so the views are written exactly when the
        // names were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1View, competitorComparisonName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name5View, competitorComparisonName5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name4View, competitorComparisonName4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name2View, competitorComparisonName2);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
