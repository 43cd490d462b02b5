/*
 * A titled group of DopingReport items with an optional subtitle, parcelled through its own Parcel
 * constructor rather than a readFromParcel method. Identity depends on the title alone.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.arch.model.DopingReport;

import java.util.ArrayList;
import java.util.List;

public class DopingReportSection implements Parcelable {
    public static final Parcelable.Creator<DopingReportSection> CREATOR = new Parcelable.Creator<DopingReportSection>() {
        @Override
        public DopingReportSection createFromParcel(Parcel parcel) {
            return new DopingReportSection(parcel);
        }

        @Override
        public DopingReportSection[] newArray(int size) {
            return new DopingReportSection[size];
        }
    };
    /**
     * This field is public and mutable. The first constructor starts it as an empty ArrayList, and
     * callers add reports directly to it or to the list returned by getReports.
     */
    @NonNull
    public List<DopingReport> reports;
    @NonNull
    public String sectionTitle;
    @Nullable
    public String subtitle;

    public DopingReportSection(@NonNull String sectionTitle, @Nullable String subtitle) {
        this.sectionTitle = sectionTitle;
        this.subtitle = subtitle;
        this.reports = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getSectionTitle() {
        return this.sectionTitle;
    }

    @Nullable
    public String getSubtitle() {
        return this.subtitle;
    }

    public List<DopingReport> getReports() {
        return this.reports;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DopingReportSection)) {
            return false;
        }
        // Only sectionTitle is compared, so two sections with the same title but different
        // subtitles or reports are equal. hashCode follows the same rule. A null title would throw
        // here.
        return this.sectionTitle.equals(((DopingReportSection) obj).sectionTitle);
    }

    @Override
    public int hashCode() {
        return this.sectionTitle.hashCode();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.sectionTitle);
        parcel.writeString(this.subtitle);
        parcel.writeTypedList(this.reports);
    }

    /**
     * Reads the title, the subtitle and then the report list, in the same order writeToParcel
     * writes them, rebuilding each report through DopingReport.CREATOR.
     */
    public DopingReportSection(Parcel parcel) {
        this.sectionTitle = parcel.readString();
        this.subtitle = parcel.readString();
        this.reports = parcel.createTypedArrayList(DopingReport.CREATOR);
    }
}
