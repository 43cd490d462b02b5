/*
 * Carries the message of a warning popup and its list of WarningPopupAction items, which Gson
 * binds to the JSON keys actions and message. Unlike the other types in this package, the
 * constructor runs no argument checks and both fields may be null. For that reason the parcel
 * format puts a presence flag in front of the action list. writeToParcel and the Creator must keep
 * the same sequence: flag, then the optional count and actions, then the message.
 */
package com.jalvera.api.entities.core.domain.message.securemoney;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import unnamed.ArgChecks;
import com.jalvera.model.paris.response.WarningPopupAction;

public final class SecureMoneyWarningPopupResponse implements Parcelable {
    public static final Parcelable.Creator<SecureMoneyWarningPopupResponse> CREATOR = new Creator();
    @SerializedName(value="actions")
    private List<WarningPopupAction> actions;
    @SerializedName(value="message")
    private String message;

    public int describeContents() {
        return 0;
    }

    public SecureMoneyWarningPopupResponse(List<WarningPopupAction> actions, String message) {
        this.actions = actions;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final List<WarningPopupAction> getActions() {
        return this.actions;
    }

    public String toString() {
        return "SecureMoneyWarningPopupResponse(warningPopupActions=" + this.actions + ", message=" + this.message + ")";
    }

    public int hashCode() {
        List<WarningPopupAction> actions = this.actions;
        int actionsHash = actions != null ? actions.hashCode() : 0;
        String message = this.message;
        int messageHash = message != null ? message.hashCode() : 0;
        return actionsHash * 31 + messageHash;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SecureMoneyWarningPopupResponse) {
                SecureMoneyWarningPopupResponse other = (SecureMoneyWarningPopupResponse) object;
                if (ArgChecks.areEqual(this.actions, other.actions) && ArgChecks.areEqual(this.message, other.message)) return true;
            }
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        ArgChecks.checkParameterNotNull(parcel, "parcel");
        Collection<WarningPopupAction> actions = this.actions;
        // A null list writes only the int 0. A non-null list writes 1, its size, then each action,
        // so an empty list writes 1 and 0 and comes back as an empty list rather than null.
        if (actions != null) {
            parcel.writeInt(1);
            parcel.writeInt(actions.size());
            for (WarningPopupAction action : actions) {
                // Each action is written through its own writeToParcel, so elements must be
                // non-null; the reader rebuilds them with WarningPopupAction.CREATOR in the same
                // order.
                action.writeToParcel(parcel, 0);
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeString(this.message);
    }

    public static final class Creator
    implements Parcelable.Creator<SecureMoneyWarningPopupResponse> {
        public final SecureMoneyWarningPopupResponse createFromParcel(Parcel parcel) {
            ArgChecks.checkParameterNotNull(parcel, "in");
            ArrayList<WarningPopupAction> actions;
            // The leading flag tells a null list apart from an empty one, so the round trip keeps
            // that difference.
            if (parcel.readInt() != 0) {
                int count = parcel.readInt();
                actions = new ArrayList<>(count);
                while (count != 0) {
                    actions.add(WarningPopupAction.CREATOR.createFromParcel(parcel));
                    --count;
                }
            } else {
                actions = null;
            }
            // The message is read last because writeToParcel writes it after the actions; a null
            // message written with writeString comes back as null here.
            String message = parcel.readString();
            return new SecureMoneyWarningPopupResponse(actions, message);
        }

        public final SecureMoneyWarningPopupResponse[] newArray(int size) {
            return new SecureMoneyWarningPopupResponse[size];
        }
    }
}
