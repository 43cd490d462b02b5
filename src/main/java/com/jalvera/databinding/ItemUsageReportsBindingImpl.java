/*
 * Fills a usage report row from one UsageReport: three TextViews show the classified id, the user
 * name and the formatted purchase date, and the image view shows one of two drawables chosen by
 * the usage type. setUsageReport sets bit 0x1 and asks for a rebind. When that bit or the
 * full-rebind bit 0x2 is set, executeBindings recomputes every value and writes all four views
 * together. A null report still binds: the id shows "0", the name is empty, the date is formatted
 * from 0 and the "other" drawable is used.
 */
package com.jalvera.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.model.report.usages.entity.UsageReport;

public class ItemUsageReportsBindingImpl extends ItemUsageReportsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView3;
    public final TextView mboundView4;

    public ItemUsageReportsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1, 3 and 4 are TextViews, and 2 is the image
        // view passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemUsageReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask in executeBindings, so the whole row binds on the
            // first pass even before a report is set.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // usageReport is the only variable this layout accepts; every other id returns false.
        if (BR.usageReport == variableId) {
            setUsageReport((UsageReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUsageReport(UsageReport UsageReport) {
        this.mUsageReport = UsageReport;
        synchronized (this) {
            // One bit stands for the whole report, so replacing it with an object whose fields are
            // partly equal still redraws every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.usageReport);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so a report set during this pass triggers a
            // new one instead of being dropped.
            mDirtyFlags = 0;
        }
        UsageReport UsageReport = mUsageReport;
        Long persistDateLong = null;
        int persistClassifiedId = 0;
        String classifiedIdText = null;
        String persistUserName = null;
        boolean isNewUsageType = false;
        String purchaseDateText = null;
        Drawable usageTypeDrawable = null;
        String persistUsageType = null;

        // 0x3 means the report changed or a full rebind is due; there are no per-field bits, so
        // any change recomputes all values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null report the defaults stay: id 0, a null date, and a null name and
                // type.
                if (UsageReport != null) {
                    // read UsageReport.classifiedId
                    persistClassifiedId = UsageReport.getClassifiedId();
                    // read UsageReport.datePurchased
                    persistDateLong = UsageReport.getDatePurchased();
                    // read UsageReport.userName
                    persistUserName = UsageReport.getUserName();
                    // read UsageReport.usageType
                    persistUsageType = UsageReport.getUsageType();
                }

                // An int becomes its decimal text, for example 42 gives "42"; a null report gives
                // "0".
                classifiedIdText = String.valueOf(persistClassifiedId);
            // safeUnbox turns a null purchase date into 0L, so the formatter always receives a
            // primitive timestamp.
            purchaseDateText = DateUtils.formatTimestampDate(
                    ViewDataBinding.safeUnbox(persistDateLong));
            // The constant is on the left, so a null type gives false without a
            // NullPointerException; the match is case-sensitive, so "new" picks the other
            // drawable.
            isNewUsageType = "NEW".equals(persistUsageType);

            if ((dirtyFlags & 0x3L) != 0) {
                if (isNewUsageType) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // The drawable is loaded through AppCompatResources with the image view's own
                // context.
                usageTypeDrawable = isNewUsageType ?
                        AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.usage_type_new) :
                        AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.usage_type_other);
        }
        // All four writes share one mask, so the image and the texts always come from the same
        // report.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imageView, usageTypeDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, classifiedIdText);
            TextViewBindingAdapter.setText(this.mboundView3, persistUserName);
            TextViewBindingAdapter.setText(this.mboundView4, purchaseDateText);
        }
    }

    // Dirty bits: 0x1 usage report, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
