/*
 * Fills a price-history header from a ClassifiedPriceHistoryResponse, setting texts for the
 * general, favorite, second and brand-new car prices and the visibility of the containers around
 * them. setOwner stores the response, sets dirty bit 1, notifies observers and asks for a rebind,
 * while invalidateAll sets bit 2 instead. executeBindings snapshots and clears the flags under the
 * lock. When either bit is set, it reads each getter once, derives the visibility flags and writes
 * fifteen views in one block.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.CommonBindingAdapter;
import com.jalvera.arch.binding.ViewBindingAdapterKt;
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse;

public class HeaderPriceHistoryBindingImpl extends HeaderPriceHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 16–25 are listed; mapBindings fills slots 0–15 from the layout's binding tags, so
     * the array needs all 26 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.w7, 16);
        sViewsWithIds.put(R.id.DM, 17);
        sViewsWithIds.put(R.id.Mt, 18);
        sViewsWithIds.put(R.id.EU, 19);
        sViewsWithIds.put(R.id.Kq, 20);
        sViewsWithIds.put(R.id.iL, 21);
        sViewsWithIds.put(R.id.lV, 22);
        sViewsWithIds.put(R.id.mV, 23);
        sViewsWithIds.put(R.id.T0, 24);
        sViewsWithIds.put(R.id.textviewRealPriceNonFav, 25);
    }

    /**
     * The root plus five views this class keeps itself, taken from slots 0, 13, 14, 6, 7 and 9;
     * the five non-root ones are written by executeBindings.
     */
    public final LinearLayout mboundView0;
    public final AppCompatTextView brandNewCarPriceYearText;
    public final AppCompatTextView brandNewCarPriceText;
    public final AppCompatTextView carSpecifications;
    public final AppCompatTextView priceFavText;
    public final LinearLayoutCompat brandNewVehicleInfoLayout;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 2, which
     * executeBindings still treats as dirty through the mask 3.
     */
    public long mDirtyFlags = -1;

    public HeaderPriceHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public HeaderPriceHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; a mismatch makes a cast
        // fail or binds the wrong view.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[24], (LinearLayoutCompat) bindings[12], (AppCompatTextView) bindings[15], (CardView) bindings[16], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[20], (LinearLayout) bindings[18], (AppCompatTextView) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[21], (ConstraintLayout) bindings[17], (LinearLayoutCompat) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[23], (androidx.appcompat.widget.AppCompatTextView) bindings[25]);
        // Clears the binding tags on the root and on each view executeBindings writes.
        this.brandNewCarPriceContainer.setTag((Object) null);
        this.brandNewCarPriceLink.setTag((Object) null);
        this.priceGeneralText.setTag((Object) null);
        this.brandNewVehicleInfoView.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.brandNewCarPriceYearText = (AppCompatTextView) bindings[13];
        this.brandNewCarPriceYearText.setTag((Object) null);
        this.brandNewCarPriceText = (AppCompatTextView) bindings[14];
        this.brandNewCarPriceText.setTag((Object) null);
        this.carSpecifications = (AppCompatTextView) bindings[6];
        this.carSpecifications.setTag((Object) null);
        this.priceFavText = (AppCompatTextView) bindings[7];
        this.priceFavText.setTag((Object) null);
        this.brandNewVehicleInfoLayout = (LinearLayoutCompat) bindings[9];
        this.brandNewVehicleInfoLayout.setTag((Object) null);
        this.secondPriceText.setTag((Object) null);
        this.indicatorView.setTag((Object) null);
        this.favoriteDateContainer.setTag((Object) null);
        this.secondPriceTextView.setTag((Object) null);
        this.oldPriceTextContainer.setTag((Object) null);
        this.favoriteDateTextView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass even when no owner was ever set, and executeBindings then
            // fills the views as for a null owner.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only BR.b2 is handled and any other id returns false; a value that is not a
        // ClassifiedPriceHistoryResponse throws ClassCastException, while null is accepted.
        if (BR.b2 != variableId) {
            return false;
        }
        setOwner((ClassifiedPriceHistoryResponse) variable);
        return true;
    }

    @Override
    public void setOwner(ClassifiedPriceHistoryResponse priceHistory) {
        this.priceHistory = priceHistory;
        // The flag is set under the lock before requestRebind, so the pass this schedules sees bit
        // 1.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable b2 changed.
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the same lock means a setOwner arriving during this pass sets
        // bit 1 again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so all getters below come from the same response even if setOwner
        // replaces it meanwhile.
        ClassifiedPriceHistoryResponse priceHistory = this.priceHistory;
        // The null-owner branch never assigns this, so there it stays null, which also hides the
        // link.
        String brandNewCarPriceLinkText = null;
        boolean displayBrandNewCarPrice = false;
        // After invalidateAll this is 2 & 3 = 2, and after setOwner alone it is 1. At 0, no
        // view is touched.
        long priceHistoryDirty = dirtyFlags & 3;
        String priceGeneralInfo;
        String priceFavInfo;
        String brandNewCarPrice;
        boolean displayBrandNewVehicleInfo;
        String favoriteDateWithoutText;
        String secondPriceText;
        String brandNewCarPriceYearInfo;
        boolean hiddenClassifiedOwner;
        boolean hidePriceHistoryBrandNewCarPrice;
        boolean hiddenFavoriteDate;
        boolean visibleAndShowBrandNewCarPriceLinkText;
        boolean visibleFavoriteDate;
        if (priceHistoryDirty != 0) {
            boolean classifiedOwner;
            double favoriteDate;
            if (priceHistory != null) {
                brandNewCarPriceYearInfo = priceHistory.getBrandNewCarPriceYearInfo();
                priceGeneralInfo = priceHistory.getPriceGeneralInfo();
                classifiedOwner = priceHistory.getClassifiedOwner();
                priceFavInfo = priceHistory.getPriceFavInfo();
                brandNewCarPriceLinkText = priceHistory.getBrandNewCarPriceLinkText();
                brandNewCarPrice = priceHistory.getBrandNewCarPrice();
                displayBrandNewCarPrice = priceHistory.getDisplayBrandNewCarPrice();
                displayBrandNewVehicleInfo = priceHistory.getDisplayBrandNewVehicleInfo();
                favoriteDateWithoutText = priceHistory.getFavoriteDateWithoutText();
                favoriteDate = priceHistory.getFavoriteDate();
                secondPriceText = priceHistory.getSecondPriceText();
            } else {
                favoriteDate = 0.0;
                brandNewCarPriceYearInfo = null;
                priceGeneralInfo = null;
                priceFavInfo = null;
                secondPriceText = null;
                brandNewCarPrice = null;
                favoriteDateWithoutText = null;
                classifiedOwner = false;
                displayBrandNewCarPrice = false;
                displayBrandNewVehicleInfo = false;
            }
            hiddenClassifiedOwner = !classifiedOwner;
            // Any non-null text, even an empty one, makes the link visible; this does not depend
            // on displayBrandNewCarPrice.
            visibleAndShowBrandNewCarPriceLinkText = brandNewCarPriceLinkText != null;
            hidePriceHistoryBrandNewCarPrice = !displayBrandNewCarPrice;
            // Exact double comparison: 0.0 or -0.0 gives hidden true and visible false, and any
            // other value, NaN included, gives the reverse.
            hiddenFavoriteDate = favoriteDate == 0.0;
            visibleFavoriteDate = favoriteDate != 0.0;
        } else {
            brandNewCarPriceYearInfo = null;
            priceGeneralInfo = null;
            priceFavInfo = null;
            secondPriceText = null;
            brandNewCarPrice = null;
            favoriteDateWithoutText = null;
            visibleAndShowBrandNewCarPriceLinkText = false;
            hidePriceHistoryBrandNewCarPrice = false;
            hiddenFavoriteDate = false;
            visibleFavoriteDate = false;
            displayBrandNewVehicleInfo = false;
            hiddenClassifiedOwner = false;
        }
        if (priceHistoryDirty != 0) {
            CommonBindingAdapter.setVisible(this.brandNewCarPriceContainer, displayBrandNewCarPrice);
            CommonBindingAdapter.setVisible(this.brandNewCarPriceLink, visibleAndShowBrandNewCarPriceLinkText);
            TextViewBindingAdapter.setText(this.brandNewCarPriceLink, brandNewCarPriceLinkText);
            TextViewBindingAdapter.setText(this.priceGeneralText, priceGeneralInfo);
            CommonBindingAdapter.setVisible(this.brandNewVehicleInfoView, displayBrandNewVehicleInfo);
            TextViewBindingAdapter.setText(this.brandNewCarPriceYearText, brandNewCarPriceYearInfo);
            TextViewBindingAdapter.setText(this.brandNewCarPriceText, brandNewCarPrice);
            // The same secondPriceText string also goes to secondPriceTextView below.
            TextViewBindingAdapter.setText(this.carSpecifications, secondPriceText);
            TextViewBindingAdapter.setText(this.priceFavText, priceFavInfo);
            CommonBindingAdapter.setVisible(this.brandNewVehicleInfoLayout, displayBrandNewVehicleInfo);
            // Takes the opposite of the container's flag: with displayBrandNewCarPrice true the
            // container gets true and this view false, and with it false the reverse.
            CommonBindingAdapter.setVisible(this.secondPriceText, hidePriceHistoryBrandNewCarPrice);
            // indicatorView and favoriteDateContainer receive opposite flags derived from the same
            // favoriteDate.
            ViewBindingAdapterKt.setVisibleOrGone(this.indicatorView, hiddenFavoriteDate);
            CommonBindingAdapter.setVisible(this.favoriteDateContainer, visibleFavoriteDate);
            TextViewBindingAdapter.setText(this.secondPriceTextView, secondPriceText);
            // Passes true exactly when getClassifiedOwner returned false, or when the owner is
            // null.
            ViewBindingAdapterKt.setVisibleOrGone(this.oldPriceTextContainer, hiddenClassifiedOwner);
            TextViewBindingAdapter.setText(this.favoriteDateTextView, favoriteDateWithoutText);
        }
    }
}
