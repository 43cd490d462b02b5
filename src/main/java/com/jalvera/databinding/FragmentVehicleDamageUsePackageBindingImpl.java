/*
 * Binds the use-package screen. It shows a package's description, its remaining query count and
 * its end date in three TextViews, and sends the button's click to the attached
 * VehicleDamageUsePackageView. Setters store a variable, set a dirty bit and request a rebind: 0x1
 * for the view, 0x2 for the package response, and 0x8 for a full invalidation. executeBindings
 * takes and clears those bits and rebuilds only the text or the listener whose bits are set.
 * setResource only stores its value.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.BR;
import com.jalvera.R;

public class FragmentVehicleDamageUsePackageBindingImpl extends FragmentVehicleDamageUsePackageBinding implements com.jalvera.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // textView5 gets slot 5 and textView4 gets slot 6, which is why the constructor passes
        // slot 6 first, as textView4.
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView4, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentVehicleDamageUsePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 to 4 for tagged views, and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentVehicleDamageUsePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor expects textView4 and then textView5, so the slots appear in
        // the order 6, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Only one callback exists, so onItemClick ignores sourceId.
        mCallback1 = new com.jalvera.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both the 0xa text check and the 0x8 listener check, so a full
                // invalidation refreshes everything.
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

    /**
     * Dispatches on the BR id and returns false for an id this layout does not use. A variable of
     * the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.view == variableId) {
                setPackageView((com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageView) variable);
            }
            else if (BR.packageResponse == variableId) {
                setPackageResponse((com.jalvera.model.vehicleinquiry.response.HasPackageResponse) variable);
            }
            else if (BR.resource == variableId) {
                setResource((com.jalvera.arch.data.Resource) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPackageView(@Nullable com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageView PackageView) {
        this.mPackageView = PackageView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setPackageResponse(@Nullable com.jalvera.model.vehicleinquiry.response.HasPackageResponse PackageResponse) {
        this.mPackageResponse = PackageResponse;
        synchronized(this) {
            // Bit 0x2 is the one the 0xa checks in executeBindings look for, alongside the
            // full-invalidation bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.packageResponse);
        super.requestRebind();
    }
    /**
     * This setter neither sets a dirty bit nor requests a rebind, and no binding step reads
     * mResource.
     */
    public void setResource(@Nullable com.jalvera.arch.data.Resource Resource) {
        this.mResource = Resource;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean packageViewJavaLangObjectNull = false;
        // The field is read at click time, so a view set after binding is still used. A null view
        // makes the click do nothing.
        com.jalvera.arch.ui.services.vehicledamageinquiry.usepackage.VehicleDamageUsePackageView packageView = mPackageView;



        packageViewJavaLangObjectNull = (packageView) != (null);
        if (packageViewJavaLangObjectNull) {




            packageView.loadUsePackage();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are read and cleared together under the lock, so changes made during
            // binding are kept for the next pass.
            mDirtyFlags = 0;
        }
        com.jalvera.model.vehicleinquiry.response.HasPackageResponse packageResponse = mPackageResponse;
        java.lang.CharSequence packageResponseDateFormattedJavaLangObjectNullPackageResponseDateFormatted = null;
        java.lang.String packageResponsePackageDescription = null;
        java.lang.String packageResponseRemainingCountInt10 = null;
        int packageResponseRemainingCount = 0;
        java.lang.String packageResponseRemainingCountJavaLangObjectNullPackageResponseDateFormatted = null;

        // 0xa is 0x2|0x8, so the texts are recomputed only after setPackageResponse or a full
        // invalidation. A change to the view alone (0x1) skips this.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null response the count stays 0 and the description and date stay null.
                if (packageResponse != null) {
                    packageResponseRemainingCount = packageResponse.getRemainingCount();
                    packageResponseDateFormattedJavaLangObjectNullPackageResponseDateFormatted = packageResponse.getDateFormatted();
                    packageResponsePackageDescription = packageResponse.getPackageDescription();
                }


                // Example: a remaining count of 3 gives the label followed by 3. A null response
                // gives the label followed by 0.
                packageResponseRemainingCountInt10 = ("Kalan Sorgu Hakkı: ") + (packageResponseRemainingCount);


                // String concatenation writes a null date as "null". A null response or a null
                // formatted date therefore shows the label followed by null.
                packageResponseRemainingCountJavaLangObjectNullPackageResponseDateFormatted = ("Bitiş Tarihi: ") + (packageResponseDateFormattedJavaLangObjectNullPackageResponseDateFormatted);
        }
        // Uses the same mask as the computation above, so the texts are set only when they were
        // just recomputed.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, packageResponsePackageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, packageResponseRemainingCountInt10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, packageResponseRemainingCountJavaLangObjectNullPackageResponseDateFormatted);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback is final, so it is attached only on a full invalidation.
            this.mboundView4.setOnClickListener(mCallback1);
        }
    }
    /**
     * It starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x8.
     */
    public  long mDirtyFlags = -1L;
}
