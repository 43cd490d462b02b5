/*
 * Describes one selectable credit card by an int id, a name and a logo string, and carries it
 * across Android Parcel boundaries. writeToParcel emits id, cardName and cardLogo in that order,
 * and readFromParcel reads them back in the same order. Equality compares all three fields
 * null-safely, and hashCode combines the same fields.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class AvailableCreditCardObject extends Entity {

	/**
	 * A primitive, so it defaults to 0 on an instance made by the no-arg constructor, while both
	 * strings default to null.
	 */
	private int id;
	private String cardName;
	private String cardLogo;

	public AvailableCreditCardObject() {
		super();
	}

	/**
	 * @param id
	 * @param cardName
	 * @param cardLogo
	 */
	public AvailableCreditCardObject(int id, String cardName, String cardLogo) {
		super();
		this.id = id;
		this.cardName = cardName;
		this.cardLogo = cardLogo;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// instanceof is false for null, so no separate null check is needed. Unlike a getClass
		// check, it also lets a subclass instance compare equal to a base instance.
		if (!(o instanceof AvailableCreditCardObject)) {
			return false;
		}

		AvailableCreditCardObject that = (AvailableCreditCardObject) o;

		if (id != that.id) {
			return false;
		}
		if (cardLogo != null ? !cardLogo.equals(that.cardLogo)
				: that.cardLogo != null) {
			return false;
		}
		if (cardName != null ? !cardName.equals(that.cardName)
				: that.cardName != null) {
			return false;
		}

		return true;
	}

	/**
	 * @return the cardLogo
	 */
	public String getCardLogo() {
		return cardLogo;
	}

	/**
	 * @return the cardName
	 */
	public String getCardName() {
		return cardName;
	}

	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}

	@Override
	public int hashCode() {
		// The hash starts from id and folds in each string with the 31 multiplier, with null
		// hashing as 0. For id=3 and both strings null the result is 3, then 93, then 2883.
		int result = id;
		result = 31 * result + (cardName != null ? cardName.hashCode() : 0);
		result = 31 * result + (cardLogo != null ? cardLogo.hashCode() : 0);
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see com.jalvera.api.Entity#readFromParcel(android.os.Parcel)
	 */
	@Override
	public void readFromParcel(Parcel source) {
		// The read order must mirror writeToParcel: id, cardName, cardLogo.
		id = source.readInt();
		cardName = source.readString();
		cardLogo = source.readString();
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.jalvera.api.Entity#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeString(cardName);
		dest.writeString(cardLogo);
	}

	public static final Parcelable.Creator<AvailableCreditCardObject> CREATOR =
			new Parcelable.Creator<AvailableCreditCardObject>() {

				/*
				 * (non-Javadoc)
				 * @see
				 * android.os.Parcelable.Creator#createFromParcel(android.os.Parcel
				 * )
				 */
				@Override
				public AvailableCreditCardObject createFromParcel(Parcel source) {
					// The no-arg constructor leaves id at 0 and both strings null until
					// readFromParcel fills them.
					AvailableCreditCardObject availableCreditCardObject =
							new AvailableCreditCardObject();
					availableCreditCardObject.readFromParcel(source);
					return availableCreditCardObject;
				}

				/*
				 * (non-Javadoc)
				 * @see android.os.Parcelable.Creator#newArray(int)
				 */
				@Override
				public AvailableCreditCardObject[] newArray(int size) {
					return new AvailableCreditCardObject[size];
				}
			};

}
