/*
 * Summarizes a saved search: id, duration, title, search terms and an email flag. It is compared
 * by content and passed through Android Parcels. CREATOR makes an empty instance and fills it with
 * readFromParcel, whose read order (id, duration, title, searchTerms, email) must mirror
 * writeToParcel. equals and hashCode use all five fields, so two summaries are equal only when
 * every field matches.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

import unnamed.ParcelHelper;

public class SearchsSummaryObject extends Entity {

  public static final Parcelable.Creator<SearchsSummaryObject> CREATOR = new Parcelable.Creator<SearchsSummaryObject>() {
    public SearchsSummaryObject createFromParcel(Parcel parcel) {
      SearchsSummaryObject searchsSummaryObject = new SearchsSummaryObject();
      searchsSummaryObject.readFromParcel(parcel);
      return searchsSummaryObject;
    }

    public SearchsSummaryObject[] newArray(int size) {
      return new SearchsSummaryObject[size];
    }
  };
  private int duration;
  private boolean email;
  private long id;
  private String searchTerms;
  private String title;

  public SearchsSummaryObject() {

  }

  public SearchsSummaryObject(long id, int duration, String title, String searchTerms, boolean email) {
    this.id = id;
    this.duration = duration;
    this.title = title;
    this.searchTerms = searchTerms;
    this.email = email;
  }


  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    SearchsSummaryObject other = (SearchsSummaryObject) obj;
    if (duration != other.duration)
      return false;
    if (email != other.email)
      return false;
    if (id != other.id)
      return false;
    if (searchTerms == null) {
      if (other.searchTerms != null)
        return false;
    } else if (!searchTerms.equals(other.searchTerms))
      return false;
    if (title == null) {
      if (other.title != null)
        return false;
    } else if (!title.equals(other.title))
      return false;
    return true;
  }

  public int getDuration() {
    return duration;
  }

  public long getId() {
    return id;
  }

  public String getSearchTerms() {
    return searchTerms;
  }

  public String getTitle() {
    return title;
  }

  @Override
  public int hashCode() {
    // With every field at its default (duration 0, email false, id 0, null strings), the steps
    // give 31, 2198, 68138, 2112278, 65480618.
    final int prime = 31;
    int result = 1;
    result = prime * result + duration;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false, so the flag still
    // changes the hash.
    result = prime * result + (email ? 1231 : 1237);
    // XORing the high and low halves keeps both parts of the 64-bit id. Id 5 folds to 5, and id
    // 1L<<32 folds to 1.
    result = prime * result + (int) (id ^ (id >>> 32));
    result = prime * result + ((searchTerms == null) ? 0 : searchTerms.hashCode());
    result = prime * result + ((title == null) ? 0 : title.hashCode());
    return result;
  }

  public boolean isEmail() {
    return email;
  }

  @Override
  public void readFromParcel(Parcel parcel) {
    // A long and then an int are read, matching writeLong and then writeInt. A different width or
    // order would shift every later value.
    id = parcel.readLong();
    duration = parcel.readInt();
    title = parcel.readString();
    searchTerms = parcel.readString();
    // The email value comes last here, as in writeToParcel, after both strings.
    email = ParcelHelper.b(parcel);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeLong(id);
    parcel.writeInt(duration);
    parcel.writeString(title);
    parcel.writeString(searchTerms);
    ParcelHelper.o(email, parcel);
  }
}
