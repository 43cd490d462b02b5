/*
 * Holds one page of SecureTradeMssForm entries on top of the paging state kept by PagedResult, and
 * carries both through an Android Parcel. The list comes in through the constructor or
 * readFromParcel. getMssForms, which getEntityList also calls, turns it into an ImmutableList the
 * first time it is asked for and keeps that copy in the field. equals and hashCode fold in the
 * superclass result, so two pages match only when the inherited state and the lists both agree.
 */
package com.jalvera.api.entities.core.domain.mysecuretrade;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.api.entities.core.domain.securetrade.SecureTradeMssForm;

import java.util.List;

import unnamed.ParcelHelper;

public class MySecureTradeMssForm extends PagedResult {
    private List<SecureTradeMssForm> mssForms;

    public MySecureTradeMssForm() {
    }

    public MySecureTradeMssForm(List<SecureTradeMssForm> mssForms) {
        this.mssForms = mssForms;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        MySecureTradeMssForm that = (MySecureTradeMssForm) o;

        return mssForms != null ? mssForms.equals(that.mssForms) : that.mssForms == null;

    }

    @Override
    public ImmutableList<? extends Entity> getEntityList() {
        return getMssForms();
    }

    /**
     * Returns null while no list is set. Otherwise the check is repeated inside the lock so that
     * two threads do not both copy, and later calls return the stored copy. ImmutableList.copyOf
     * rejects null elements with a NullPointerException.
     */
    public ImmutableList<SecureTradeMssForm> getMssForms() {
        if (mssForms == null) {
            return null;
        }
        if (!(mssForms instanceof ImmutableList)) {
            synchronized (this) {
                if (!(mssForms instanceof ImmutableList)) {
                    mssForms = ImmutableList.copyOf(mssForms);
                }
            }
        }
        // At this point the field holds an ImmutableList, so the unchecked cast holds.
        return (ImmutableList<SecureTradeMssForm>) mssForms;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (mssForms != null ? mssForms.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        // Reads in the order writeToParcel writes: superclass state first, then the list.
        mssForms = ParcelHelper.readList(in);
    }

    @Override
    public String toString() {
        return "MySecureTradeMssForm{" +
                "mssForms=" + mssForms +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(mssForms, dest, flags);
    }

    public static final Creator<MySecureTradeMssForm> CREATOR = new Creator<MySecureTradeMssForm>() {
        @Override
        public MySecureTradeMssForm createFromParcel(Parcel in) {
            MySecureTradeMssForm mssForm = new MySecureTradeMssForm();
            mssForm.readFromParcel(in);
            return mssForm;
        }

        @Override
        public MySecureTradeMssForm[] newArray(int size) {
            return new MySecureTradeMssForm[size];
        }
    };
}
