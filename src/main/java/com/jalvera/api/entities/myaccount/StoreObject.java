/*
 * Represents a store with an id, title, logo URL, owner flag, list of privileges, product type and
 * name, and carries it through Android Parcels. CREATOR makes an empty instance and fills it with
 * readFromParcel. That method reads id, title, logoUrl, the owner value, privileges, productType,
 * name in the order writeToParcel writes them. equals and hashCode use only id, isOwner, logoUrl,
 * privileges and title, so stores that differ just in name or productType count as equal and hash
 * alike.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ParcelHelper;

public class StoreObject extends Entity {

  public static final Parcelable.Creator<StoreObject> CREATOR = new Parcelable.Creator<StoreObject>() {
    public StoreObject createFromParcel(Parcel parcel) {
      StoreObject storeObject = new StoreObject();
      storeObject.readFromParcel(parcel);
      return storeObject;
    }

    public StoreObject[] newArray(int size) {
      return new StoreObject[size];
    }
  };
  private long id;
  private boolean isOwner;
  private String logoUrl;
  private String name;
  private List<String> privileges;
  private String productType;
  private String title;

  public StoreObject() {

  }

  /**
   * The privileges list is kept as the given reference. Later changes the caller makes to it show
   * through getPrivileges and affect equals and hashCode.
   */
  public StoreObject(long id, String title, String logoUrl, boolean isOwner, List< String > privileges) {
    this.id = id;
    this.title = title;
    this.logoUrl = logoUrl;
    this.isOwner = isOwner;
    this.privileges = privileges;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    StoreObject other = (StoreObject) obj;
    if (id != other.id)
      return false;
    if (isOwner != other.isOwner)
      return false;
    if (logoUrl == null) {
      if (other.logoUrl != null)
        return false;
    } else if (!logoUrl.equals(other.logoUrl))
      return false;
    // List equality compares elements in order, so the same privileges in a different order make
    // two stores unequal.
    if (privileges == null) {
      if (other.privileges != null)
        return false;
    } else if (!privileges.equals(other.privileges))
      return false;
    if (title == null) {
      if (other.title != null)
        return false;
    } else if (!title.equals(other.title))
      return false;
    return true;
  }

  public long getId() {
    return id;
  }

  public String getLogoUrl() {
    return logoUrl;
  }

  public String getName() {
    return name;
  }

  public List< String > getPrivileges() {
    return privileges;
  }

  public String getProductType() {
    return productType;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + (int) (id ^ (id >>> 32));
    result = prime * result + (isOwner ? 1231 : 1237);
    result = prime * result + ((logoUrl == null) ? 0 : logoUrl.hashCode());
    result = prime * result + ((privileges == null) ? 0 : privileges.hashCode());
    result = prime * result + ((title == null) ? 0 : title.hashCode());
    return result;
  }

  public boolean isOwner() {
    return isOwner;
  }

  @Override
  public void readFromParcel(Parcel parcel) {
    id = parcel.readLong();
    title = parcel.readString();
    logoUrl = parcel.readString();
    isOwner = ParcelHelper.b(parcel);

    // readStringList fills an existing list, so an empty ArrayList is made first. A null list
    // written by writeStringList comes back as this empty list, which no longer equals a store
    // holding null.
    privileges = new ArrayList< String >();
    parcel.readStringList(privileges);
    // Copying into an ImmutableList makes the unparceled privileges read-only: calls that change
    // it throw UnsupportedOperationException. A null element makes copyOf throw
    // NullPointerException.
    privileges = ImmutableList.copyOf(privileges);

    // productType and name are the last two values on both sides. A new field must take the same
    // position in readFromParcel and writeToParcel.
    productType = parcel.readString();
    name = parcel.readString();
  }

  public void setName(String value) {
    this.name = value;
  }

  public void setProductType(String value) {
    this.productType = value;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(id);
    parcel.writeString(title);
    parcel.writeString(logoUrl);
    ParcelHelper.o(isOwner, parcel);
    parcel.writeStringList(privileges);
    parcel.writeString(productType);
    parcel.writeString(name);
  }
}
