/*
 * Fills one price-history row, a card whose two text views show a ClassifiedPriceHistory's header
 * info and header value. Supplying the item through setPriceHistory or setVariable sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes
 * and clears those bits under the object's lock and, when either one is set, pushes the item's
 * values into the views. The value view is given a true visibility flag only when the value text
 * is non-empty.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class RowPriceHistoryCustomTextBindingImpl extends RowPriceHistoryCustomTextBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with these ids are looked up by id and placed in binding slots 3, 4 and 5; slots 0
        // to 2 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iV, 3);
        sViewsWithIds.put(R.id.np, 4);
        sViewsWithIds.put(R.id.Y10, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public RowPriceHistoryCustomTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into an array of 6 slots, which the second
        // constructor casts to the concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RowPriceHistoryCustomTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The card and the two bound text views have their tags cleared; the views taken by id are
        // left untouched.
        this.mboundView0.setTag(null);
        this.firstText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules a first pass, so
        // the views are filled even before any price history is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites instead of ORing, so a pending 0x1 is dropped; that
                // loses nothing, because executeBindings treats 0x1 and 0x2 alike through its 0x3
                // mask.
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
        // Only the variable id BR.b2 is accepted; any other id returns false and changes nothing.
        if (BR.b2 == variableId) {
            setPriceHistory((com.jalvera.model.classifieds.response.ClassifiedPriceHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceHistory(@Nullable com.jalvera.model.classifieds.response.ClassifiedPriceHistory PriceHistory) {
        // A null item is accepted; executeBindings then sets both texts to null and passes false
        // for the value's visibility.
        this.priceHistory = PriceHistory;
        synchronized(this) {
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
            // Copying and clearing happen in one locked step, so a setter that runs while the
            // views are being updated sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PriceHistoryHeaderTextInfo = null;
        com.jalvera.model.classifieds.response.ClassifiedPriceHistory PriceHistory = priceHistory;
        boolean valueTextViewIsEmptyPriceHistoryHeaderTextValueJavaLangObjectNull = false;
        java.lang.String PriceHistoryHeaderTextValue = null;
        java.lang.String PriceHistoryHeaderTextValue1 = null;

        // The 0x3 mask covers both the item bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                if (PriceHistory != null) {
                    PriceHistoryHeaderTextInfo = PriceHistory.getHeaderTextInfo();
                    PriceHistoryHeaderTextValue = PriceHistory.getHeaderTextValue();
                }


                // TextUtils.isEmpty is true for null and for length 0, so this flag is true only
                // for a non-empty value: "" gives false and "abc" gives true.
                valueTextViewIsEmptyPriceHistoryHeaderTextValueJavaLangObjectNull = !android.text.TextUtils.isEmpty(PriceHistoryHeaderTextValue);
                PriceHistoryHeaderTextValue1 = PriceHistoryHeaderTextValue;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, PriceHistoryHeaderTextInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, PriceHistoryHeaderTextValue1);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.thirdText, valueTextViewIsEmptyPriceHistoryHeaderTextValueJavaLangObjectNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
