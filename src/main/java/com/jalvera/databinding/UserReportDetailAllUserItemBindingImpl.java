/*
 * Binds a ReportUserItem to one report row. setItem stores the item, sets flag 0 and requests a
 * rebind. executeBindings then reads the first two entries of the item's values list. The second
 * entry's status supplies the icon drawable and, when it has a nonzero color resource, the color
 * of titleText. Otherwise titleText goes back to the colors captured at construction.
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

public class UserReportDetailAllUserItemBindingImpl extends UserReportDetailAllUserItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the values layout, slot 5, is found by id; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.Bt, 5);
    }

    public UserReportDetailAllUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserReportDetailAllUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order is root 0, rateText 1, statusText 2, iconImage 3, titleText 4 and
        // valuesLayout 5, and it must match the superclass parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Captures the layout's own text colors before any binding runs, so rows with no status
        // color can be reset to them after a recycled view was tinted.
        mDefaultTitleColors = titleText.getTextColors();
        this.rootLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.rateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone passes the 0x3 mask, so this forces a full pass.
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
        if (BR.b2 == variableId) {
            setItem((com.jalvera.arch.model.report.ReportUserItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.jalvera.arch.model.report.ReportUserItem Item) {
        this.item = Item;
        synchronized(this) {
            // Flag 0 also passes the 0x3 mask, so both kinds of change run the same single
            // section.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    @Override
    public com.jalvera.arch.model.report.ReportUserItem getItem() {
        return item;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.util.ArrayList<com.jalvera.arch.model.report.ReportUserValue> itemValues = null;
        com.jalvera.arch.model.report.ReportStatus statusExt = null;
        java.lang.String secondaryValueRate = null;
        int statusColorRes = 0;
        int statusDrawableRes = 0;
        int statusColor = 0;
        com.jalvera.arch.model.report.ReportUserValue secondaryValue = null;
        java.lang.String itemTitle = null;
        com.jalvera.arch.model.report.ReportUserItem item = this.item;
        com.jalvera.arch.model.report.ReportUserValue primaryValue = null;
        java.lang.String primaryValueRate = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x3 covers flag 0 (item) and flag 1 (invalidate all); with a null item every value
        // stays null or 0, so the texts are cleared and titleText gets its default colors.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.values
                    itemValues = item.getValues();
                    // read item.capsSentences()
                    itemTitle = item.capsSentences();
                }

            // Only null is checked here: a values list with fewer than two entries makes
            // ArrayList.get throw IndexOutOfBoundsException.
            if(itemValues != null) {
                // read item.values.get(0)
                primaryValue = itemValues.get(0);
                // read item.values.get(1)
                secondaryValue = itemValues.get(1);
            }


                if (primaryValue != null) {
                    // read item.values.get(0).getRate()
                    primaryValueRate = primaryValue.getRate();
                }


                if (secondaryValue != null) {
                    // read item.values.get(1).getStatus()
                    statusExt = secondaryValue.getStatus();
                    // read item.values.get(1).getRate()
                    secondaryValueRate = secondaryValue.getRate();
                }


                // A null status leaves both resource ids at 0.
                if (statusExt != null) {
                    // read item.values.get(1).getStatus().getColorRes()
                    statusColorRes = statusExt.getColorRes();
                    // read item.values.get(1).getStatus().getDrawableRes()
                    statusDrawableRes = statusExt.getDrawableRes();
                }
            // read getRoot().getContext().getColor(statusColorRes)
            if (statusColorRes != 0) {
                statusColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), statusColorRes);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVectorImage(this.iconImage, statusDrawableRes);
            // titleText shows the second value's rate, rateText shows the item's capsSentences()
            // result and statusText shows the first value's rate.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, secondaryValueRate);
            // For example, a status whose color resource is nonzero tints titleText with that
            // color, while 0 restores mDefaultTitleColors.
            if (statusColorRes != 0) {
                this.titleText.setTextColor(statusColor);
            } else {
                this.titleText.setTextColor(mDefaultTitleColors);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, primaryValueRate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Assigned once in the constructor from titleText; the else branch below reads it.
     */
    private final android.content.res.ColorStateList mDefaultTitleColors;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
