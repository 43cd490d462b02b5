/*
 * Holds a list of report reasons as enum values and carries it through Android Parcels and Entity
 * comparisons. The constructor or readFromParcel sets the list, and getReasons swaps it for an
 * immutable copy the first time it is read. equals and hashCode depend only on that list, so two
 * results match when their lists hold equal elements in the same order.
 */
package com.jalvera.api.entities.browsing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.Section;

import java.util.List;

import unnamed.ParcelHelper;

public class ClassifiedReportReasonsResult extends Entity {

    /**
     * Starts as the list the constructor or parcel supplied, and holds an ImmutableList copy after
     * the first getReasons call.
     */
    private List<Section.Element.EnumValue> reasons;

    public ClassifiedReportReasonsResult(List<Section.Element.EnumValue> reasons) {
        this.reasons = reasons;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        ClassifiedReportReasonsResult other = (ClassifiedReportReasonsResult) obj;
        if (reasons == null) {
            if (other.reasons != null) {
                return false;
            }
        } else if (!reasons.equals(other.reasons)) {
            return false;
        }
        return true;
    }

    public ImmutableList<Section.Element.EnumValue> getReasons() {
        if (reasons == null) {
            return null;
        }

        // The check is repeated inside the lock so that two threads racing here make only one
        // copy. ImmutableList.copyOf throws NullPointerException if any element is null. Later
        // calls skip the lock and return the same instance.
        if (!(reasons instanceof ImmutableList)) {
            synchronized (this) {
                if (!(reasons instanceof ImmutableList)) {
                    reasons = ImmutableList.copyOf(reasons);
                }
            }
        }

        return (ImmutableList<Section.Element.EnumValue>) reasons;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With a null list the result is 31 + 0 = 31; otherwise it is 31 plus the list's own hash.
        result = prime * result + ((reasons == null) ? 0 : reasons.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Must read what writeToParcel writes. The CREATOR builds an empty instance with the
        // no-argument constructor and fills it here.
        reasons = ParcelHelper.readList(in);
    }

    public ClassifiedReportReasonsResult() {
    }

    @Override
    public String toString() {
        return "ClassifiedReportReasonsResult [reasons=" + reasons + "]";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelHelper.writeList(reasons, dest, flags);
    }

    public static final Parcelable.Creator<ClassifiedReportReasonsResult> CREATOR = new Parcelable.Creator<ClassifiedReportReasonsResult>() {

        @Override
        public ClassifiedReportReasonsResult createFromParcel(Parcel in) {
            final ClassifiedReportReasonsResult result = new ClassifiedReportReasonsResult();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public ClassifiedReportReasonsResult[] newArray(int size) {
            return new ClassifiedReportReasonsResult[size];
        }
    };
}
