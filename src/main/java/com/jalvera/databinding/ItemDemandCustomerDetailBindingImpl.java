/*
 * Shows a customer's name, msisdn and email from a DemandDetailResponse in a card. setDemandDetail
 * stores the response, sets bit 0x1 and requests a rebind. executeBindings takes and clears the
 * flags, reads the three strings when bit 0x1 or the invalidate-all bit 0x2 is set, and writes
 * them to the text views. The email row, both label and value, is shown only when the email is not
 * null.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.model.demand.DemandDetailResponse;

public class ItemDemandCustomerDetailBindingImpl extends ItemDemandCustomerDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider, title and avatar are found by id at slots 6, 7 and 5. They carry no data,
        // and their tags are not cleared.
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.avatar, 5);
    }
    // views
    @NonNull
    public final CardView mboundView0;
    /**
     * Held only by this class, which writes the name into it; it sits at slot 1.
     */
    @NonNull
    public final AppCompatTextView nameText;

    public long mDirtyFlags = -1L;
    public ItemDemandCustomerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 card root, 1 name, 2 msisdn, 3 email label, 4 email text, 5 avatar, 6
        // divider, 7 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemDemandCustomerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            );
        this.emailText.setTag(null);
        this.emailLabel.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.msisdnText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.demandDetail == variableId) {
            setDemandDetail((com.jalvera.model.demand.DemandDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandDetail(@Nullable DemandDetailResponse DemandDetail) {
        this.mDemandDetail = DemandDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.demandDetail);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under one lock keeps a setter that runs during the
            // pass from having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalvera.model.demand.DemandDetailResponse demandDetail = mDemandDetail;
        boolean demandDetailGetEmailBoolean = false;
        java.lang.String demandDetailName = null;
        java.lang.String demandDetailEmail = null;
        java.lang.String demandDetailMsisdn = null;

        // Mask 0x3 matches either a new response or a full invalidation. With no bits set, the
        // views keep their last content.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response all three strings stay null.
                if (demandDetail != null) {
                    // read demandDetail.name
                    demandDetailName = demandDetail.getName();
                    // read demandDetail.email
                    demandDetailEmail = demandDetail.getEmail();
                    // read demandDetail.msisdn
                    demandDetailMsisdn = demandDetail.getMsisdn();
                }


                // read demandDetail.getEmail() != null
                demandDetailGetEmailBoolean = (demandDetailEmail) != (null);
        }
        // Example: a response with a name and msisdn but a null email, set through
        // setDemandDetail, gives flags 0x1. Since 0x1 & 0x3 is nonzero, the name and msisdn are
        // written, the email flag is false and both email views are hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.emailText, demandDetailGetEmailBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, demandDetailEmail);
            com.jalvera.arch.binding.CommonBindingAdapter.setVisible(this.emailLabel, demandDetailGetEmailBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, demandDetailName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msisdnText, demandDetailMsisdn);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
