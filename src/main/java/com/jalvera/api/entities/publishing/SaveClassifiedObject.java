/*
 * Carries the data for saving a classified: its type, id, category, store, owner and quantity, a
 * JSON object of element values, a promotion bundle id, an expertise report, and the current step
 * with an ordered list of steps. The constructor sets everything except step and stepOrder, which
 * callers set afterwards through their setters. writeToParcel and readFromParcel use one fixed
 * order, route the JSON and report fields through ParcelHelper or Parcel.writeParcelable, and turn
 * the step list into an immutable copy on read. equals and hashCode cover all eleven fields.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;
import com.jalvera.api.Entity;
import com.jalvera.arch.model.response.ExpertiseDetailReport;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;

public class SaveClassifiedObject extends Entity {

    /**
     * Builds an empty object with the no-arg constructor and fills it through readFromParcel.
     */
    public static final Parcelable.Creator<SaveClassifiedObject> CREATOR = new Parcelable.Creator<SaveClassifiedObject>() {
        @Override
        public SaveClassifiedObject createFromParcel(Parcel in) {
            SaveClassifiedObject obj = new SaveClassifiedObject();
            obj.readFromParcel(in);
            return obj;
        }

        @Override
        public SaveClassifiedObject[] newArray(int size) {
            return new SaveClassifiedObject[size];
        }
    };
    private JsonObject elementValues;
    private ExpertiseDetailReport expertiseDetailReport;
    private int promotionBundleId;
    private String classifiedType;
    private String id;
    private String category;
    private int quantity;
    private String storeId;
    private String ownerId;
    private String step;
    private List<String> stepOrder;

    /**
     * Leaves step and stepOrder null; note that storeId comes before quantity here, unlike the
     * field declarations, so positional calls must follow this parameter order.
     */
    public SaveClassifiedObject(String classifiedType, String id, String category, String storeId, int quantity, String ownerId, JsonObject elementValues, int promotionBundleId, ExpertiseDetailReport expertiseDetailReport) {
        super();
        this.classifiedType = classifiedType;
        this.id = id;
        this.category = category;
        this.storeId = storeId;
        this.quantity = quantity;
        this.ownerId = ownerId;
        this.elementValues = elementValues;
        this.promotionBundleId = promotionBundleId;
        this.expertiseDetailReport = expertiseDetailReport;
    }

    public SaveClassifiedObject() {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SaveClassifiedObject that = (SaveClassifiedObject) o;

        if (quantity != that.quantity) {
            return false;
        }
        if (promotionBundleId != that.promotionBundleId) {
            return false;
        }
        if (classifiedType != null ? !classifiedType.equals(that.classifiedType) : that.classifiedType != null) {
            return false;
        }
        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }
        if (category != null ? !category.equals(that.category) : that.category != null) {
            return false;
        }
        if (storeId != null ? !storeId.equals(that.storeId) : that.storeId != null) {
            return false;
        }
        if (ownerId != null ? !ownerId.equals(that.ownerId) : that.ownerId != null) {
            return false;
        }
        // JsonObject equality compares members by content, so two separately parsed objects
        // holding the same values are equal.
        if (elementValues != null ? !elementValues.equals(that.elementValues) : that.elementValues != null) {
            return false;
        }
        if (expertiseDetailReport != null ? !expertiseDetailReport.equals(that.expertiseDetailReport) : that.expertiseDetailReport != null) {
            return false;
        }
        if (step != null ? !step.equals(that.step) : that.step != null) {
            return false;
        }
        // Compared under the List contract, so an ImmutableList read from a parcel equals an
        // ArrayList holding the same strings in the same order.
        if (stepOrder != null ? !stepOrder.equals(that.stepOrder) : that.stepOrder != null) {
            return false;
        }
        return true;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    @Override
    public int hashCode() {
        // Mixes the same eleven fields that equals compares, in a different order; the order
        // changes the hash value but not the rule that equal objects hash alike.
        int result = classifiedType != null ? classifiedType.hashCode() : 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (storeId != null ? storeId.hashCode() : 0);
        result = 31 * result + quantity;
        result = 31 * result + (ownerId != null ? ownerId.hashCode() : 0);
        result = 31 * result + (elementValues != null ? elementValues.hashCode() : 0);
        result = 31 * result + promotionBundleId;
        result = 31 * result + (expertiseDetailReport != null ? expertiseDetailReport.hashCode() : 0);
        result = 31 * result + (step != null ? step.hashCode() : 0);
        result = 31 * result + (stepOrder != null ? stepOrder.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Must mirror writeToParcel step for step; elementValues and expertiseDetailReport are
        // read through ParcelHelper, so each of those reads has to pair with its matching write.
        classifiedType = in.readString();
        id = in.readString();
        category = in.readString();
        storeId = in.readString();
        quantity = in.readInt();
        ownerId = in.readString();
        elementValues = (JsonObject) ParcelHelper.readJsonObject(in);
        promotionBundleId = in.readInt();
        expertiseDetailReport = (ExpertiseDetailReport) ParcelHelper.readParcelable(in);
        step = in.readString();
        // readStringList fills an existing list, so a fresh ArrayList is made first and then
        // wrapped by ImmutableList.copyOf; after unparceling, any attempt to modify stepOrder
        // throws UnsupportedOperationException, unlike a list passed to setStepOrder.
        stepOrder = new ArrayList<String>();
        in.readStringList(stepOrder);
        stepOrder = ImmutableList.copyOf(stepOrder);
    }

    public void setStep(String step) {
        this.step = step;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show up here and in
     * equals and hashCode.
     */
    public void setStepOrder(List<String> stepOrder) {
        this.stepOrder = stepOrder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(classifiedType);
        dest.writeString(id);
        dest.writeString(category);
        dest.writeString(storeId);
        dest.writeInt(quantity);
        dest.writeString(ownerId);
        ParcelHelper.writeJsonObject(elementValues, dest);
        dest.writeInt(promotionBundleId);
        // The report is written with Parcel.writeParcelable but read back with
        // ParcelHelper.readParcelable, so a change on either side has to keep the same layout.
        dest.writeParcelable(expertiseDetailReport, flags);
        dest.writeString(step);
        dest.writeStringList(stepOrder);
    }
}
