/*
 * Holds the four values of a return request (a reason id, a description, a cargo tracking number
 * and a courier id) and carries them across Android component boundaries as a Parcelable. The
 * CREATOR builds an empty instance and fills it through readFromParcel. That method must take
 * values in exactly the order writeToParcel put them. equals and hashCode use the same four fields
 * and treat null as a value of its own, so two instances that both lack a tracking number can
 * still be equal.
 */
package com.jalvera.api.entities.ral.client.model.mysecuretrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.LongListParcelHelper;

public class MySecureTradeReturnInfo extends Entity {

    /**
     * Android finds this public static field by name when unparcelling; it uses the no-argument
     * constructor and then readFromParcel instead of a constructor that takes a Parcel.
     */
    public static final Parcelable.Creator<MySecureTradeReturnInfo> CREATOR = new Parcelable.Creator<MySecureTradeReturnInfo>() {
        @Override
        public MySecureTradeReturnInfo createFromParcel(Parcel in) {
            MySecureTradeReturnInfo instance = new MySecureTradeReturnInfo();
            instance.readFromParcel(in);
            return instance;
        }

        @Override
        public MySecureTradeReturnInfo[] newArray(int size) {
            return new MySecureTradeReturnInfo[size];
        }
    };

    private Integer reasonId;
    private String description;
    private String cargoTrackingNumber;
    private Long courierId;

    public MySecureTradeReturnInfo(Integer reasonId, String description, String cargoTrackingNumber, Long courierId) {
        this.reasonId = reasonId;
        this.description = description;
        this.cargoTrackingNumber = cargoTrackingNumber;
        this.courierId = courierId;
    }

    public MySecureTradeReturnInfo() {}

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain instance, even when every field matches.
        if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        MySecureTradeReturnInfo that = (MySecureTradeReturnInfo) object;
        // Every field check has the same shape: if this side is null the other must be null too,
        // otherwise equals decides; the order of the checks does not change the result.
        if (cargoTrackingNumber != null ? !cargoTrackingNumber.equals(that.cargoTrackingNumber)
                : that.cargoTrackingNumber != null) {
            return false;
        }
        if (courierId != null ? !courierId.equals(that.courierId) : that.courierId != null) {
            return false;
        }
        if (description != null ? !description.equals(that.description) : that.description != null) {
            return false;
        }
        return   (reasonId != null ? reasonId.equals(that.reasonId)
                : that.reasonId == null);
    }

    public String getCargoTrackingNumber() {
        return cargoTrackingNumber;
    }

    public Long getCourierId() {
        return courierId;
    }

    public String getDescription() {
        return description;
    }

    public Integer getReasonId() {
        return reasonId;
    }

    @Override
    public int hashCode() {
        int result;
        // Starts from reasonId and folds in each later field with multiplier 31, a null field
        // adding 0; with only reasonId = 2 set, the steps give 2, 62, 1922, 59582, and large
        // values simply wrap as int.
        result = (reasonId != null ? reasonId.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (cargoTrackingNumber != null ? cargoTrackingNumber.hashCode() : 0);
        result = 31 * result + (courierId != null ? courierId.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel in) {
        // Reads Integer, String, String, Long in the same sequence writeToParcel writes them;
        // reordering one method without the other shifts every later value into the wrong field.
        this.reasonId = LongListParcelHelper.readInteger(in);
        this.description = LongListParcelHelper.readString(in);
        this.cargoTrackingNumber = LongListParcelHelper.readString(in);
        this.courierId = LongListParcelHelper.readLong(in);
    }

    @Override
    public String toString() {
        return "MySecureTradeReturnInfo{" + "reasonId=" + reasonId + ", description='" + description + '\''
                + ", cargoTrackingNumber='" + cargoTrackingNumber + '\'' + ", courierId=" + courierId + '}';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The flags argument is passed unchanged to every helper call.
        LongListParcelHelper.writeInteger(out, flags, reasonId);
        LongListParcelHelper.writeString(out, flags, description);
        LongListParcelHelper.writeString(out, flags, cargoTrackingNumber);
        LongListParcelHelper.writeLong(out, flags, courierId);
    }
}
