/*
 * Shows one available package on a card. The name, the price and the total price appear with a "
 * TL" suffix, bindPrices receives both raw prices for a second text view, and the visible flag
 * drives the visibility of two price views. setAvailablePackage sets 0x1 and setVisible sets 0x2.
 * executeBindings redraws the texts when 0x1 or the full-rebind bit 0x4 is set and updates
 * visibility when 0x2 or 0x4 is set. Paint flags are added to the total price text only on a full
 * rebind.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.ui.services.vehicledamageinquiry.VehicleInquiryBindingAdapter;
import com.jalvera.model.vehicleinquiry.response.VehicleInquiryAvailablePackage;

public class ItemVehicleDamageInquiryPackageBindingImpl extends ItemVehicleDamageInquiryPackageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * details_layout carries no binding expression, so it is found by its id and placed in slot 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.details_layout, 5);
    }

    public final CardView mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public ItemVehicleDamageInquiryPackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the CardView, 1 the name, 2 and 3 two other text views, 4 the total
        // price and 5 the details layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemVehicleDamageInquiryPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[4]
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // nameText and totalPriceText had binding tags and get them cleared; detailsLayout was
        // found by id and is left alone.
        this.nameText.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the masks 0x5 and 0x6 and the 0x4 test, so the first pass writes
            // the texts, the visibility and the paint flags.
            mDirtyFlags = 0x4L;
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
        if (BR.availablePackage == variableId) {
            setAvailablePackage((VehicleInquiryAvailablePackage) variable);
        }
        else if (BR.visible == variableId) {
            // The value is cast to Boolean and then unboxed for setVisible, so a null value throws
            // NullPointerException.
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setAvailablePackage(VehicleInquiryAvailablePackage AvailablePackage) {
        this.mAvailablePackage = AvailablePackage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.availablePackage);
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
            mDirtyFlags = 0;
        }
        VehicleInquiryAvailablePackage AvailablePackage = mAvailablePackage;
        boolean Visible = mVisible;
        String persistPricePlusTL = null;
        String availablePackageNameGetValue = null;
        String persistTotalPricePlusTL = null;
        double availablePackageTotalPrice = 0.0;
        double availablePackagePrice = 0.0;
        int visibleVisibility = 0;
        String availablePackageGetValue = null;
        String availablePackageTotalPriceValue = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null package both prices stay 0.0 and the name stays null.
                if (AvailablePackage != null) {
                    // read AvailablePackage.price
                    availablePackagePrice = AvailablePackage.getPrice();
                    // read AvailablePackage.name
                    availablePackageNameGetValue = AvailablePackage.getName();
                    // read AvailablePackage.totalPrice
                    availablePackageTotalPrice = AvailablePackage.getTotalPrice();
                }

                // read String.valueOf(AvailablePackage.price)
                availablePackageGetValue = String.valueOf(availablePackagePrice);
                // read String.valueOf(AvailablePackage.totalPrice)
                availablePackageTotalPriceValue = String.valueOf(availablePackageTotalPrice);

                // String.valueOf on a double always keeps a decimal part, for example 150.0 gives
                // "150.0 TL" and a null package gives "0.0 TL".
                persistPricePlusTL = availablePackageGetValue + " TL";
                persistTotalPricePlusTL = availablePackageTotalPriceValue + " TL";
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Computed only under the visibility mask, so it keeps its 0 default when only the
                // package changed.
                visibleVisibility = BindingConversionUtils.toVisibility(Visible);
        }
        // mboundView2 and totalPriceText share the visibility; nameText and mboundView3 are not
        // touched here.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(visibleVisibility);
            this.totalPriceText.setVisibility(visibleVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // bindPrices receives the raw doubles, not the formatted " TL" strings.
            VehicleInquiryBindingAdapter.bindPrices(this.mboundView2, availablePackagePrice, availablePackageTotalPrice);
            TextViewBindingAdapter.setText(this.mboundView3, persistPricePlusTL);
            TextViewBindingAdapter.setText(this.nameText, availablePackageNameGetValue);
            TextViewBindingAdapter.setText(this.totalPriceText, persistTotalPricePlusTL);
        }
        // Runs only on a full rebind, that is after invalidateAll, never on a package or
        // visibility change.
        if ((dirtyFlags & 0x4L) != 0) {
            // 16 is Paint.STRIKE_THRU_TEXT_FLAG
            CommonBindingAdapter.addPaintFlags(this.totalPriceText, 16);
        }
    }

    // Dirty bits: 0x1 available package, 0x2 visible, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
