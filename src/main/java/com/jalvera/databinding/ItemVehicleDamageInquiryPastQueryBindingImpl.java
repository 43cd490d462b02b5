/*
 * Shows one past vehicle damage inquiry as a clickable card: a text with the chassis or plate, and
 * a description built from the formatted creation date and a damage or other label chosen by the
 * inquiry type. setPastQuery sets 0x1 and setClickListener sets 0x2. executeBindings redraws the
 * texts when 0x1 or the full-rebind bit 0x4 is set, and attaches the click callback only on a full
 * rebind. Clicks reach onItemClick through mCallback2, which reads the current query and listener
 * at click time, so changing the listener needs no redraw.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.ui.services.vehicledamageinquiry.pastqueries.PastQueryClickListener;
import com.jalvera.arch.util.formatter.DateUtils;
import com.jalvera.generated.callback.OnClickListener;
import com.jalvera.model.vehicleinquiry.entity.VehicleDamageInquiryPastQuery;

public class ItemVehicleDamageInquiryPastQueryBindingImpl extends ItemVehicleDamageInquiryPastQueryBinding implements OnClickListener.Listener {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final CardView mboundView0;
    public final TextView mboundView1;
    /**
     * One callback object for the card, built in the constructor with id 1; it routes clicks back
     * to onItemClick.
     */
    public final View.OnClickListener mCallback2;

    public ItemVehicleDamageInquiryPastQueryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root CardView, 1 the chassis or plate text, and 2 the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemVehicleDamageInquiryPastQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first pass, which is the pass that attaches
        // it to the card.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x4 and 0x5 tests, so the first pass sets the click callback and
            // both texts.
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
        if (BR.clickListener == variableId) {
            setClickListener((PastQueryClickListener) variable);
        }
        else if (BR.pastQuery == variableId) {
            setPastQuery((VehicleDamageInquiryPastQuery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(PastQueryClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, since no view shows the listener; onItemClick
            // reads mClickListener on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setPastQuery(VehicleDamageInquiryPastQuery PastQuery) {
        this.mPastQuery = PastQuery;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pastQuery);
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
        VehicleDamageInquiryPastQuery PastQuery = mPastQuery;
        String persistChassisOrPlate = null;
        String pastQueryChassisOrPlate = null;
        String creationDateText = null;
        String persistInquiryType = null;
        long pastQueryCreationDate = 0;
        String persistInquiryTypeToLowerCase = null;
        String descriptionValue = null;
        boolean persistInquiryTypeToLowerCaseEqualsDamage = false;
        String pastQueryInquiryType = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null query the chassis text and type stay null and the creation date
                // stays 0.
                if (PastQuery != null) {
                    // read PastQuery.chassisOrPlate
                    pastQueryChassisOrPlate = PastQuery.getChassisOrPlate();
                    // read PastQuery.creationDate
                    pastQueryCreationDate = PastQuery.getCreationDate();
                    // read PastQuery.inquiryType
                    pastQueryInquiryType = PastQuery.getInquiryType();
                }

                persistChassisOrPlate = pastQueryChassisOrPlate;
                // A null query still formats a date, from the value 0.
                creationDateText = DateUtils.formatTimestampDateTime(pastQueryCreationDate);
                persistInquiryType = pastQueryInquiryType;

                if (persistInquiryType != null) {
                    // read PastQuery.inquiryType.toLowerCase()
                    persistInquiryTypeToLowerCase = persistInquiryType.toLowerCase();
                }

                // For example "DAMAGE" or "Damage" lowers to "damage" and matches; a null type
                // leaves the flag false and picks the other label.
                if (persistInquiryTypeToLowerCase != null) {
                    persistInquiryTypeToLowerCaseEqualsDamage = persistInquiryTypeToLowerCase.equals("damage");
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (persistInquiryTypeToLowerCaseEqualsDamage) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // The result is the date text, " - ", and a label read from descriptionText's
                // resources.
                descriptionValue = creationDateText + " - " + (persistInquiryTypeToLowerCaseEqualsDamage ?
                        descriptionText.getResources().getString(R.string.inquiry_type_damage) :
                        descriptionText.getResources().getString(R.string.inquiry_type_other));
        }
        // The callback object never changes, so attaching it once on a full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, persistChassisOrPlate);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionValue);
        }
    }

    @Override
    public final void onItemClick(int viewId, View callbackArg) {
        // Both fields are read at click time, so the latest values set are used even if no rebind
        // has run since.
        VehicleDamageInquiryPastQuery PastQuery = mPastQuery;
        PastQueryClickListener ClickListener = mClickListener;
        boolean ClickListenerJavaLangObjectNull = false;

        // With a null listener the click is ignored; a null query is still passed to a non-null
        // listener.
        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {
                ClickListener.onPastQueryClick(PastQuery);
        }
    }

    // Dirty bits: 0x1 past query, 0x2 click listener, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
