/*
 * Two-state enum that can be put in a Parcel: it writes its ordinal as an int, and CREATOR reads
 * it back.
 */
package com.jalvera.ui.publishing;

import android.os.Parcel;
import android.os.Parcelable;

public enum PublishClassifiedState
		implements Parcelable
{
	GET,
	DEFAULT;

	public static final Parcelable.Creator<PublishClassifiedState> CREATOR = new Parcelable.Creator<PublishClassifiedState>()
	{
		@Override
		public PublishClassifiedState createFromParcel(
			Parcel parcel )
		{
			// Decodes by ordinal, so 0 reads as GET and 1 as DEFAULT, and any other int throws
			// ArrayIndexOutOfBoundsException.
			return PublishClassifiedState.values()[parcel.readInt()];
		}

		@Override
		public PublishClassifiedState[] newArray(
			int size )
		{
			return new PublishClassifiedState[size];
		}
	};

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(
		Parcel parcel,
		int i )
	{
		// The ordinal is the only data written, so reordering the constants changes how values
		// already written are read.
		parcel.writeInt( this.ordinal() );
	}
}
