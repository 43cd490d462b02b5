/*
 * Pairs a PublishClassifiedModel with a click listener for a secure trade extension view. Only the
 * model goes into a parcel, through LongListParcelHelper; the listener lives in memory only, so an
 * object rebuilt by CREATOR has a null listener until setOnElementClicked is called. equals and
 * hashCode look only at the model, so two objects with the same model but different listeners are
 * equal.
 */
package com.jalvera.api.entities.publishing;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.view.SecureTradeExtensionView;

import unnamed.LongListParcelHelper;

public class SecureTradeExtensionExtensionViewObject extends Entity {
    public static final Parcelable.Creator<SecureTradeExtensionExtensionViewObject> CREATOR = new Parcelable.Creator<SecureTradeExtensionExtensionViewObject>() {
        @Override
        public SecureTradeExtensionExtensionViewObject createFromParcel(Parcel in) {
            SecureTradeExtensionExtensionViewObject obj = new SecureTradeExtensionExtensionViewObject();
            obj.readFromParcel(in);
            return obj;
        }

        @Override
        public SecureTradeExtensionExtensionViewObject[] newArray(int size) {
            return new SecureTradeExtensionExtensionViewObject[size];
        }
    };
    private PublishClassifiedModel publishClassifiedModel;
    private SecureTradeExtensionView.OnElementClickListener onElementClicked;

    public SecureTradeExtensionExtensionViewObject() {
    }

    public SecureTradeExtensionExtensionViewObject(PublishClassifiedModel publishClassifiedModel, SecureTradeExtensionView.OnElementClickListener onElementClicked) {
        this.publishClassifiedModel = publishClassifiedModel;
        this.onElementClicked = onElementClicked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than getClass, so a subclass instance compares equal whenever its
        // model matches.
        if (!(o instanceof SecureTradeExtensionExtensionViewObject)) return false;

        SecureTradeExtensionExtensionViewObject that = (SecureTradeExtensionExtensionViewObject) o;

        // The double negation is a null-safe equality: true when both models are null or when
        // publishClassifiedModel.equals returns true.
        return !(publishClassifiedModel != null ? !publishClassifiedModel.equals(that.publishClassifiedModel) : that.publishClassifiedModel != null);

    }

    public SecureTradeExtensionView.OnElementClickListener getOnElementClicked() {
        return onElementClicked;
    }

    public PublishClassifiedModel getPublishClassifiedModel() {
        return publishClassifiedModel;
    }

    @Override
    public int hashCode() {
        return publishClassifiedModel != null ? publishClassifiedModel.hashCode() : 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads back the single value writeToParcel writes; the listener is not restored.
        publishClassifiedModel = (PublishClassifiedModel) LongListParcelHelper.readParcelable(in);
    }

    public void setOnElementClicked(SecureTradeExtensionView.OnElementClickListener onElementClicked) {
        this.onElementClicked = onElementClicked;
    }

    public void setPublishClassifiedModel(PublishClassifiedModel publishClassifiedModel) {
        this.publishClassifiedModel = publishClassifiedModel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LongListParcelHelper.writeParcelable(dest, flags, publishClassifiedModel);
    }
}
