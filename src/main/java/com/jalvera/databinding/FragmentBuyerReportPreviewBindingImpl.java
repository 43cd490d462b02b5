/*
 * Connects the preview layout to its view model by showing or hiding the title and the action row
 * according to whether the model's report is updatable. The constructor pulls seven views out of
 * the inflated tree and requests a first pass. setViewModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and applies only what they cover. No LiveData or observable field is registered, so
 * changes inside the view model reach the views only through a new setViewModel or invalidateAll
 * call.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.realestateanalysis.preview.ReportPreviewViewModel;
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem;

public class FragmentBuyerReportPreviewBindingImpl extends FragmentBuyerReportPreviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression land at slots 3 to 6, after the root and
        // the two tagged views at slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Sg, 3);
        sViewsWithIds.put(R.id.z20, 4);
        sViewsWithIds.put(R.id.lt, 5);
        sViewsWithIds.put(R.id.f5, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentBuyerReportPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root, the two tagged views and the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentBuyerReportPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered. Slot 2 is the title, 6
        // the price, 3 the date, 5 the card, 1 the action row and 4 the web view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the lookup tags on the views that were found by tag during mapping.
        this.titleText.setTag(null);
        this.actionLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits. 0x4 overlaps the 0x5 mask in
                // executeBindings, so the next pass refreshes both visibility bindings.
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
        // Any id other than the two handled here returns false, which tells the caller the
        // variable was not taken.
        if (BR.L4 == variableId) {
            setViewModel((ReportPreviewViewModel) variable);
        }
        else if (BR.r0 == variableId) {
            setCreatedReportsItem((CreatedReportsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks a new view model. It is OR-ed in so that a pending full rebind is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.L4);
        super.requestRebind();
    }

    public void setCreatedReportsItem(@Nullable CreatedReportsItem createdReportsItem) {
        // Stores the item without setting a dirty bit or requesting a rebind.
        this.createdReportsItem = createdReportsItem;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportPreviewViewModel viewModel = this.viewModel;

        // Stays false when the view model or its report is null, so setVisible then receives false
        // for both views.
        boolean viewModelReportUpdatable = false;

        // 0x5 covers the view-model bit (0x1) and the full-rebind bit (0x4). For example, after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, which is non-zero, so the report
        // is read.
        if ((dirtyFlags & 0x5L) != 0) {

                CreatedReportsItem viewModelReport = null;
                if (viewModel != null) {
                    viewModelReport = viewModel.getReport();
                }

                if (viewModelReport != null) {
                    viewModelReportUpdatable = viewModelReport.getUpdatable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title and the action row share one flag, so their visibility always changes
            // together.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.titleText, viewModelReportUpdatable);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.actionLayout, viewModelReportUpdatable);
        }
    }
    // 0x1: view model changed, 0x4: full rebind; starts with every bit set
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
