/*
 * Fills a created-report row from a CreatedReportsItem and its nested classified, and shows the id
 * text only for a BUYER report type. Dirty bits are 1 for setItem, 2 for setReportType and 4 for
 * invalidateAll. executeBindings writes the texts and thumbnail under mask 5 (bits 1 and 4) and
 * the id visibility under mask 6 (bits 2 and 4), so each setter redraws only the views that depend
 * on it. No observable is registered, so changes inside an item after binding show only after a
 * setter or invalidateAll runs again.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem;
import com.jalvera.model.report.persuasions.buyer.response.CreatedReportType;

public class CreatedReportListItemBindingImpl extends CreatedReportListItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CreatedReportListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and five views found by their binding tags, as sViewsWithIds is
        // null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public CreatedReportListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order is 1 thumbnail, 2 title, 3 date, 4 price and 5 id; local field count 0 means
        // nothing is observed.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1]);
        this.idText.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceText.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both the 5 and 6 masks, so a full invalidation redraws everything.
            mDirtyFlags = 4L;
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
        // BR.b2 selects the item and BR.r3 the report type; any other id returns false.
        if (BR.b2 == variableId) {
            setItem((CreatedReportsItem) variable);
        } else if (BR.r3 == variableId) {
            setReportType((CreatedReportType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable CreatedReportsItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public void setReportType(@Nullable CreatedReportType ReportType) {
        this.reportType = ReportType;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.r3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a setter called during binding causes another
        // pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified itemClassified = null;
        java.lang.String itemClassifiedStringId = null;
        com.jalvera.model.report.persuasions.base.entity.CreatedReportsItem item = this.item;
        java.lang.String itemClassifiedTitle = null;
        java.lang.String itemClassifiedPriceString = null;
        com.jalvera.model.report.persuasions.buyer.response.CreatedReportType reportType = this.reportType;

        boolean isBuyerReport = false;
        java.lang.String itemThumbnailUrl = null;
        java.lang.String itemFormatDate = null;

        // Example: setItem alone gives bit 1; 1 & 5 is 1, so this block runs, while 1 & 6 is 0, so
        // visibility is left alone.
        if ((dirtyFlags & 5L) != 0) {

            if (item != null) {
                // read item.classified
                itemClassified = item.getClassified();
                // read item.thumbnailUrl
                itemThumbnailUrl = item.getThumbnailUrl();
                // read item.formatDate
                itemFormatDate = item.getFormatDate();
            }


            // The id, title and price come from the nested classified, so a null item or a null
            // classified clears those three texts; the date and thumbnail url come from the item
            // itself.
            if (itemClassified != null) {
                // read item.classified.stringId
                itemClassifiedStringId = itemClassified.getStringId();
                // read item.classified.title
                itemClassifiedTitle = itemClassified.getTitle();
                // read item.classified.priceString
                itemClassifiedPriceString = itemClassified.getPriceString();
            }
        }
        // A null report type is not equal to BUYER, so isBuyerReport stays false.
        if ((dirtyFlags & 6L) != 0) {
            // the id is shown only for buyer reports
            isBuyerReport = reportType == CreatedReportType.BUYER;
        }
        if ((dirtyFlags & 5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idText, itemClassifiedStringId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemClassifiedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemFormatDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemClassifiedPriceString);
            com.jalvera.arch.binding.CommonBindingAdapter.loadImageOrPlaceholder(this.thumbnail, itemThumbnailUrl);
        }
        if ((dirtyFlags & 6L) != 0) {

            // Example: setReportType(BUYER) sets bit 2; 2 & 5 is 0, so the texts keep their values
            // and only this visibility call runs, with true.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.idText, isBuyerReport);
        }
    }
}
