/*
 * Wraps a ClassifiedActivateActionType and a requires-action boolean as a parcelable Entity.
 * CREATOR builds an empty instance, and readFromParcel then reads the action type first and the
 * boolean second. That is the same order writeToParcel writes them through ParcelHelper, so the
 * two methods must change together.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;
import com.jalvera.model.publishing.entity.ClassifiedActivateActionType;

public class ConvertParisClassified extends Entity {

    public static final Creator<ConvertParisClassified> CREATOR = new Creator<ConvertParisClassified>() {
        @Override
        public ConvertParisClassified createFromParcel(Parcel in) {
            ConvertParisClassified item = new ConvertParisClassified();
            item.readFromParcel(in);
            return item;
        }

        @Override
        public ConvertParisClassified[] newArray(int size) {
            return new ConvertParisClassified[size];
        }
    };

    private ClassifiedActivateActionType classifiedActivateActionType;
    private boolean requiresAction;

    public ConvertParisClassified() {
    }

    public ConvertParisClassified(ClassifiedActivateActionType classifiedActivateActionType, boolean requiresAction) {
        this.classifiedActivateActionType = classifiedActivateActionType;
        this.requiresAction = requiresAction;
    }

    public ClassifiedActivateActionType getClassifiedActivateActionType() {
        return classifiedActivateActionType;
    }

    public boolean isRequiresAction() {
        return requiresAction;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Must stay paired with writeParcelableValue in writeToParcel and keep its place before
        // the boolean.
        classifiedActivateActionType = ParcelHelper.readParcelable(in);
        requiresAction = ParcelHelper.readBoolean(in);
    }

    public void setClassifiedActivateActionType(ClassifiedActivateActionType classifiedActivateActionType) {
        this.classifiedActivateActionType = classifiedActivateActionType;
    }

    public void setRequiresAction(boolean requiresAction) {
        this.requiresAction = requiresAction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written before the boolean, which is the position readFromParcel expects.
        ParcelHelper.writeParcelableValue(dest, classifiedActivateActionType, flags);
        ParcelHelper.writeBoolean(requiresAction, dest);
    }
}
