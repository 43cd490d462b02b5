/*
 * Bundles three lists, namely sections of elements, tax rate summaries and equipment sections,
 * into one Parcelable result. The lists come from the constructor or from readFromParcel. The
 * first time a getter is asked for its list, it replaces that field with an ImmutableList copy.
 * Later calls return that same copy, so callers cannot change the stored data through it. Because
 * the replacement happens lazily, a field may hold either the original list or its copy, and
 * equals, hashCode and toString work on whichever is there. The three lists are always written and
 * read in the order sections, taxRates, equipmentSections.
 */
package com.jalvera.api.entities.ral.client.model.category.eurotax;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.model.VehicleTaxRateSummary;

import java.util.List;

import unnamed.LongListParcelHelper;

public class EuroTaxCombined extends Entity {

    /**
     * The fields are typed as plain List so they can hold either a caller's list or its immutable
     * copy, and the getters narrow the type on the way out.
     */
    private List<EuroTaxSection> sections;
    private List<VehicleTaxRateSummary> taxRates;
    private List<EuroTaxEquipmentSection> equipmentSections;

    /**
     * The given lists are stored without copying, so later changes to them show through until the
     * matching getter first runs and takes its copy.
     */
    public EuroTaxCombined(List<EuroTaxSection> sections, List<VehicleTaxRateSummary> taxRates, List<EuroTaxEquipmentSection> equipmentSections) {
        this.sections = sections;
        this.taxRates = taxRates;
        this.equipmentSections = equipmentSections;
    }

    public EuroTaxCombined() {
    }

    public ImmutableList<EuroTaxEquipmentSection> getEquipmentSections() {
        // A null list stays null and is never turned into an empty list.
        if (null == equipmentSections) {
            return null;
        }
        // The list is checked once without the lock, so later calls skip synchronizing, and again
        // inside it, so two racing threads copy only once; copyOf throws NullPointerException if
        // the list holds a null element.
        if (!(equipmentSections instanceof ImmutableList)) {
            synchronized (this) {
                if (!(equipmentSections instanceof ImmutableList)) {
                    equipmentSections = ImmutableList.copyOf(equipmentSections);
                }
            }
        }
        // The unchecked cast holds because the branch above leaves the field as an ImmutableList.
        return (ImmutableList<EuroTaxEquipmentSection>) equipmentSections;
    }

    public ImmutableList<EuroTaxSection> getSections() {
        if (null == sections) {
            return null;
        }
        // This is the same lazy, locked copy as getEquipmentSections, applied to sections.
        if (!(sections instanceof ImmutableList)) {
            synchronized (this) {
                if (!(sections instanceof ImmutableList)) {
                    sections = ImmutableList.copyOf(sections);
                }
            }
        }
        return (ImmutableList<EuroTaxSection>) sections;
    }

    public ImmutableList<VehicleTaxRateSummary> getTaxRates() {
        if (null == taxRates) {
            return null;
        }
        // This is the same lazy, locked copy, applied to taxRates.
        if (!(taxRates instanceof ImmutableList)) {
            synchronized (this) {
                if (!(taxRates instanceof ImmutableList)) {
                    taxRates = ImmutableList.copyOf(taxRates);
                }
            }
        }
        return (ImmutableList<VehicleTaxRateSummary>) taxRates;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        EuroTaxCombined that = (EuroTaxCombined) o;

        // List.equals compares contents, so a field already replaced by its immutable copy still
        // equals one holding the original list.
        if (sections != null ? !sections.equals(that.sections) : that.sections != null) {
            return false;
        }

        if (taxRates != null ? !taxRates.equals(that.taxRates) : that.taxRates != null) {
            return false;
        }

        return equipmentSections != null ? equipmentSections.equals(that.equipmentSections) : that.equipmentSections == null;
    }

    @Override
    public int hashCode() {
        int result;
        // The fields are folded in the same order equals checks them, each step multiplying by 31;
        // all three null gives 0.
        result = (sections != null ? sections.hashCode() : 0);
        result = 31 * result + (taxRates != null ? taxRates.hashCode() : 0);
        result = 31 * result + (equipmentSections != null ? equipmentSections.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EuroTaxCombined{"
               + "sections=" + sections
               + ", taxRates=" + taxRates
               + ", equipmentSections=" + equipmentSections
               + '}';
    }

    @Override
    public void readFromParcel(Parcel in) {
        // The order must mirror writeToParcel, or lists would land in the wrong fields.
        this.sections = LongListParcelHelper.readList(in);
        this.taxRates = LongListParcelHelper.readList(in);
        this.equipmentSections = LongListParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeList(dest, flags, this.sections);
        LongListParcelHelper.writeList(dest, flags, this.taxRates);
        LongListParcelHelper.writeList(dest, flags, this.equipmentSections);
    }

    public static final Parcelable.Creator<EuroTaxCombined> CREATOR = new Parcelable.Creator<EuroTaxCombined>() {
        @Override
        public EuroTaxCombined[] newArray(int size) {
            return new EuroTaxCombined[size];
        }

        @Override
        public EuroTaxCombined createFromParcel(Parcel source) {
            EuroTaxCombined object = new EuroTaxCombined();
            object.readFromParcel(source);
            return object;
        }
    };
}
