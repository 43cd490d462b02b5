/*
 * Fills a listing information block. Eight text views take strings from the bound listing, and
 * updateTextView's visibility depends on whether the show state is UPDATE. setShowState and
 * setClassified each OR one bit into mDirtyFlags and request a rebind. executeBindings snapshots
 * and clears the bits, then masks 0x9 and 0xa split the visibility work from the text work. No
 * observable fields are watched, so changes inside a listing object reach the views only when
 * setClassified is called again.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.report.base.entity.ShowStateType;

public class SellerReportInformationBindingImpl extends SellerReportInformationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with no binding expressions are found by id into slots 10 to 12. Slots 0 to 9 come
        // from tagged views.
        sViewsWithIds.put(R.id.sp, 10);
        sViewsWithIds.put(R.id.It, 11);
        sViewsWithIds.put(R.id.Jt, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sellerType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView roomCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView grossArea;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView floor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buildingAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView heating;

    public SellerReportInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: tagged views at 0 to 9 plus the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SellerReportInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots passed to the base are 1 for the update text, 10 for the image, 11 and 12 for the
        // two layouts, 3 for district and 2 for title. Slots 0 and 4 to 9 go into the fields
        // below.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Every bound view has its tag cleared once it is found. The views found by id carry none
        // to clear.
        this.updateTextView.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.sellerType = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.sellerType.setTag(null);
        this.roomCount = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.roomCount.setTag(null);
        this.grossArea = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.grossArea.setTag(null);
        this.floor = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.floor.setTag(null);
        this.buildingAge = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.buildingAge.setTag(null);
        this.heating = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.heating.setTag(null);
        this.districtAddressTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The first pass is forced so the texts and visibility are set even before any variable is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 & 0x9 and 0x8 & 0xa are both nonzero, so a full pass updates visibility and
                // all eight texts.
                mDirtyFlags = 0x8L;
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
        // Each recognized id routes to its setter. Any other id returns false.
        if (BR.W3 == variableId) {
            setShowState((com.jalvera.model.report.base.entity.ShowStateType) variable);
        }
        else if (BR.b2 == variableId) {
            setClassified((com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified) variable);
        }
        else if (BR.L3 == variableId) {
            setReport((com.jalvera.model.report.persuasions.seller.response.SellerReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassified(@Nullable com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified Classified) {
        this.mClassified = Classified;
        synchronized(this) {
            // Bit 0x2 is only in mask 0xa. A new listing rewrites the eight texts without touching
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.b2);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable com.jalvera.model.report.persuasions.seller.response.SellerReport Report) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mReport = Report;
    }
    @Override
    public void setShowState(@Nullable com.jalvera.model.report.base.entity.ShowStateType ShowState) {
        this.mShowState = ShowState;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x9, so changing the state refreshes updateTextView's
            // visibility but not the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.W3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields (count 0), so no field change is ever handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classifiedSellerType = null;
        java.lang.String classifiedRoomCount = null;
        com.jalvera.model.report.base.entity.ShowStateType showState = mShowState;
        java.lang.String classifiedHeating = null;
        boolean showStateUPDATE = false;
        com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified classified = mClassified;
        java.lang.String classifiedGrossArea = null;
        java.lang.String classifiedDistrictAddress = null;
        java.lang.String classifiedFloorYSuffix = null;
        java.lang.String classifiedBuildingAgeYSuffix = null;
        java.lang.String classifiedTitle = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // Identity comparison with the enum constant. Null, or any state other than
                // UPDATE, leaves the flag false.
                if (showState != null) {
                    // read showState == ShowStateType.UPDATE
                    showStateUPDATE = (showState) == (ShowStateType.UPDATE);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // With a null listing all eight strings stay null and are passed to setText as
                // null.
                if (classified != null) {
                    // read Classified.heating
                    classifiedHeating = classified.getHeating();
                    // read Classified.grossArea
                    classifiedGrossArea = classified.getGrossAreaString();
                    // read Classified.districtAddress
                    classifiedDistrictAddress = classified.getDistrictAddress();
                    // read Classified.roomCount
                    classifiedRoomCount = classified.getRoomCount();
                    // read Classified.title
                    classifiedTitle = classified.getTitle();
                    // read Classified.sellerType
                    classifiedSellerType = classified.getSellerType();
                    // read Classified.buildingAgeWithSuffix
                    classifiedBuildingAgeYSuffix = classified.getBuildingAgeWithSuffix();
                    // read Classified.floorWithSuffix
                    classifiedFloorYSuffix = classified.getFloorWithSuffix();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Uses the app's own visibility adapter with the computed flag.
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.updateTextView, showStateUPDATE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The text adapter compares the new value with the current text and skips unchanged
            // views, so writing all eight on every listing change costs little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerType, classifiedSellerType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomCount, classifiedRoomCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.grossArea, classifiedGrossArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.floor, classifiedFloorYSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingAge, classifiedBuildingAgeYSuffix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heating, classifiedHeating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.districtAddressTextView, classifiedDistrictAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, classifiedTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showState
        flag 1 (0x2L): Classified
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
