/*
 * Sets a summary header's title and subtitle text from string resource ids held by the bound
 * field's type. setReportField stores the field, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reads and clears the flags under the object's lock
 * and, if either was set, resolves field, type and both ids before passing them to
 * ViewBindingAdapterKt.setTextResource.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;

public class SummaryItemBaseBindingImpl extends SummaryItemBaseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public SummaryItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SummaryItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, used as the container; slot 1 is the title and slot 2 the
        // subtitle, while the super arguments run container, subtitle, title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.subTitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value so only the full-rebind bit stays set.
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
        // Only the field variable is accepted; other ids return false.
        if (BR.b2 == variableId) {
            setReportField((com.jalvera.model.report.widgets.response.ReportField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportField(@Nullable com.jalvera.model.report.widgets.response.ReportField ReportField) {
        this.mReportField = ReportField;
        synchronized(this) {
            // Set under the lock executeBindings reads under, so a field assigned during a bind
            // causes another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Mask 0x3 sends a field change and a full rebind down the same path.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read reportField.type
                    com.jalvera.model.report.widgets.response.ReportType reportFieldType = null;
                    // read reportField.type.titleResource
                    int reportFieldTypeTitleResource = 0;
                    // read reportField.type.subTitleResource
                    int reportFieldTypeSubTitleResource = 0;
                    // read reportField
                    com.jalvera.model.report.widgets.response.ReportField reportField = mReportField;


                    if (reportField != null) {
                        // read reportField.type
                        reportFieldType = reportField.getType();
                    }

                    // A null field or a null type leaves both resource ids at 0, and 0 is then
                    // what setTextResource receives for both views.
                    if (reportFieldType != null) {
                        // read reportField.type.titleResource
                        reportFieldTypeTitleResource = reportFieldType.getTitleResource();
                        // read reportField.type.subTitleResource
                        reportFieldTypeSubTitleResource = reportFieldType.getSubTitleResource();
                    }
            if ((dirtyFlags & 0x3L) != 0) {

                // Subtitle and title are updated together in one pass, so both reflect the same
                // type.
                com.jalvera.arch.binding.ViewBindingAdapterKt.setTextResource(this.subTitleView, reportFieldTypeSubTitleResource);
                com.jalvera.arch.binding.ViewBindingAdapterKt.setTextResource(this.titleView, reportFieldTypeTitleResource);
            }
        }
    }
    // dirty flags: 0x1L = reportField changed, 0x2L = full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
}
