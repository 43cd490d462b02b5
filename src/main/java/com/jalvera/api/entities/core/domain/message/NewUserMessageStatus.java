/*
 * Status of a message, either DELETED or NORMAL, parceled as its ordinal and decoded through
 * values(), so reordering or inserting constants changes how already written values read back.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

public enum NewUserMessageStatus implements Parcelable {
    DELETED, NORMAL;


    public static final Parcelable.Creator<NewUserMessageStatus> CREATOR = new Parcelable.Creator<NewUserMessageStatus>() {
        @Override
        public NewUserMessageStatus createFromParcel( Parcel source ) {
            // An int outside 0..1 throws ArrayIndexOutOfBoundsException.
            return NewUserMessageStatus.values()[source.readInt()];
        }

        @Override
        public NewUserMessageStatus[] newArray( int size ) {
            return new NewUserMessageStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeInt( ordinal() );
    }
}
