/*
 * Enum of promotion types, with NOT_APPLICABLE for none, that is parceled as its ordinal and
 * restored through CREATOR.
 */
package com.jalvera.ui.publishing;

import android.os.Parcel;
import android.os.Parcelable;

public enum PublishClassifiedWithxBundlePromotionTypeEnum
		implements Parcelable
{
	STANDART,
	PRO,
	PREMIUM,
	NOT_APPLICABLE;

	public static final Parcelable.Creator<PublishClassifiedWithxBundlePromotionTypeEnum> CREATOR = new Parcelable.Creator<PublishClassifiedWithxBundlePromotionTypeEnum>()
	{
		@Override
		public PublishClassifiedWithxBundlePromotionTypeEnum createFromParcel(
			Parcel parcel )
		{
			// Indexes values() by the stored int: 0 gives STANDART and 3 gives NOT_APPLICABLE, and
			// anything outside 0 to 3 throws ArrayIndexOutOfBoundsException.
			return PublishClassifiedWithxBundlePromotionTypeEnum.values()[parcel.readInt()];
		}

		@Override
		public PublishClassifiedWithxBundlePromotionTypeEnum[] newArray(
			int size )
		{
			return new PublishClassifiedWithxBundlePromotionTypeEnum[size];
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
		// Writes only the ordinal, so the writer and the reader must agree on the order of the
		// constants.
		parcel.writeInt( this.ordinal() );
	}
}
