/*
 * Chooses between TOPIC and LIST, parceled as the constant's ordinal and rebuilt by indexing
 * values(), so the declaration order must stay fixed for parcels to round-trip.
 */
package com.jalvera.model.message.topic.request;

import android.os.Parcel;
import android.os.Parcelable;

public enum TopicViewType implements Parcelable {
    TOPIC, LIST;


    public static final Parcelable.Creator< TopicViewType > CREATOR = new Parcelable.Creator< TopicViewType >() {
        @Override
        public TopicViewType createFromParcel( Parcel source ) {
            // 0 maps to TOPIC and 1 to LIST; any other value throws
            // ArrayIndexOutOfBoundsException.
            return TopicViewType.values()[source.readInt()];
        }

        @Override
        public TopicViewType[] newArray( int size ) {
            return new TopicViewType[size];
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
