/*
 * Holds one page of recurring invoices parsed from JSON. Gson fills the invoices list from the
 * "invoices" key, and the getter and setter expose that list as is. Restoring from a parcel goes
 * through CREATOR, which builds an empty instance and hands the parcel to the readFromParcel
 * inherited from PagedResult.
 */
package com.jalvera.api.entities.accountmng.corporate;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.annotations.SerializedName;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;

import com.jalvera.model.account.corporate.recurring.invoice.entity.RecurringInvoiceItem;

import java.util.List;

public class RecurringInvoiceResult extends PagedResult {

    public static final Parcelable.Creator<RecurringInvoiceResult> CREATOR = new Parcelable.Creator<RecurringInvoiceResult>() {
        @Override
        public RecurringInvoiceResult createFromParcel(Parcel source) {
            RecurringInvoiceResult recurringInvoiceResult = new RecurringInvoiceResult();
            recurringInvoiceResult.readFromParcel(source);
            return recurringInvoiceResult;
        }

        @Override
        public RecurringInvoiceResult[] newArray(int size) {
            return new RecurringInvoiceResult[size];
        }
    };

    /**
     * Gson binds this list by the "invoices" key, so renaming the field does not change the JSON
     * mapping. The list is null until Gson or setInvoices assigns it.
     */
    @SerializedName("invoices")
    private List<RecurringInvoiceItem> invoices;

    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return null;
    }

    public List<RecurringInvoiceItem> getInvoices() {
        return invoices;
    }

    public void setInvoices(List<RecurringInvoiceItem> invoices) {
        this.invoices = invoices;
    }
}
