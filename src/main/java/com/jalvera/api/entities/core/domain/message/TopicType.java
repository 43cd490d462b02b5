/*
 * Kind of thing a topic relates to, CLASSIFIED or SERVICE_PROFILE, parceled as its ordinal; the
 * constant order is therefore part of the parcel format.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

public enum TopicType implements Parcelable {

    CLASSIFIED, SERVICE_PROFILE;

    public static final Parcelable.Creator< TopicType > CREATOR = new Parcelable.Creator< TopicType >() {
        @Override
        public TopicType createFromParcel( Parcel source ) {
            // Index 0 gives CLASSIFIED and 1 gives SERVICE_PROFILE; any other int throws
            // ArrayIndexOutOfBoundsException.
            return TopicType.values()[source.readInt()];
        }

        @Override
        public TopicType[] newArray( int size ) {
            return new TopicType[size];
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
