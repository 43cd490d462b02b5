/*
 * Extends a user information record with details of a favorite entry (id, title, duration and an
 * email flag) and carries both through Android Parcels. The superclass's fields are written and
 * read before the four favorite fields, so readFromParcel and writeToParcel each call the
 * superclass first and must stay in step with it. equals and hashCode build on the superclass's
 * versions and then add the same four favorite fields, keeping the two consistent.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.model.account.base.entity.UserInformation;

import java.util.List;

import unnamed.ParcelHelper;

public class SellerSummaryObject extends UserInformation {

  public static final Parcelable.Creator<SellerSummaryObject> CREATOR = new Parcelable.Creator<SellerSummaryObject>() {
    public SellerSummaryObject createFromParcel(Parcel parcel) {
      SellerSummaryObject sellerSummaryObject = new SellerSummaryObject();
      sellerSummaryObject.readFromParcel(parcel);
      return sellerSummaryObject;
    }

    public SellerSummaryObject[] newArray(int size) {
      return new SellerSummaryObject[size];
    }
  };
  private int favoriteDuration;
  private boolean favoriteEmail;
  private long favoriteId;
  private String favoriteTitle;

  public SellerSummaryObject() {

  }

  /**
   * The user information and the list go to the superclass constructor, and only the favorite
   * fields are stored here.
   */
  public SellerSummaryObject(UserInformation userInformation, List<String> list, long favoriteId, String favoriteTitle,
      int favoriteDuration, boolean favoriteEmail) {
    super(userInformation, list);
    this.favoriteId = favoriteId;
    this.favoriteTitle = favoriteTitle;
    this.favoriteDuration = favoriteDuration;
    this.favoriteEmail = favoriteEmail;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    // Inherited fields decide the result through super.equals before any favorite field is
    // compared. The getClass check then requires the exact same runtime class.
    if (!super.equals(obj))
      return false;
    if (getClass() != obj.getClass())
      return false;
    SellerSummaryObject other = (SellerSummaryObject) obj;
    if (favoriteDuration != other.favoriteDuration)
      return false;
    if (favoriteEmail != other.favoriteEmail)
      return false;
    if (favoriteId != other.favoriteId)
      return false;
    if (favoriteTitle == null) {
      if (other.favoriteTitle != null)
        return false;
    } else if (!favoriteTitle.equals(other.favoriteTitle))
      return false;
    return true;
  }

  public int getFavoriteDuration() {
    return favoriteDuration;
  }

  public long getFavoriteId() {
    return favoriteId;
  }

  public String getFavoriteTitle() {
    return favoriteTitle;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    // Seeding with super.hashCode instead of 1 lets the inherited fields affect the hash just as
    // they affect equality.
    int result = super.hashCode();
    result = prime * result + favoriteDuration;
    result = prime * result + (favoriteEmail ? 1231 : 1237);
    result = prime * result + (int) (favoriteId ^ (favoriteId >>> 32));
    result = prime * result + ((favoriteTitle == null) ? 0 : favoriteTitle.hashCode());
    return result;
  }

  public boolean isFavoriteEmail() {
    return favoriteEmail;
  }

  @Override
  public void readFromParcel(Parcel parcel) {
    // The superclass must read first because writeToParcel wrote its fields first. After it, the
    // order favoriteId, favoriteTitle, favoriteDuration, then the email value matches the write
    // side.
    super.readFromParcel(parcel);
    favoriteId = parcel.readLong();
    favoriteTitle = parcel.readString();
    favoriteDuration = parcel.readInt();
    favoriteEmail = ParcelHelper.b(parcel);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This call must stay before the favorite fields to match readFromParcel.
    super.writeToParcel(parcel, flags);
    parcel.writeLong(favoriteId);
    parcel.writeString(favoriteTitle);
    parcel.writeInt(favoriteDuration);
    ParcelHelper.o(favoriteEmail, parcel);
  }
}
