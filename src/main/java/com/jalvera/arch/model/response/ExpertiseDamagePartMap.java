/*
 * Holds three lists of damage-part entries, keyed in JSON as ORIGINAL, SCRAPE and DENT, and
 * carries them between Android components as a Parcelable. Gson fills the fields by their
 * serialized names. The CREATOR and the Parcel constructor rebuild an instance from the bytes that
 * writeToParcel produced, so both must handle the three lists in the same order.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpertiseDamagePartMap implements Parcelable {

  /**
   * Android looks up this public static field by name to unmarshal the class; both methods only
   * delegate to the Parcel constructor or allocate an array.
   */
  public static final Creator<ExpertiseDamagePartMap> CREATOR = new Creator<ExpertiseDamagePartMap>() {
    @Override
    public ExpertiseDamagePartMap createFromParcel(Parcel in) {
      return new ExpertiseDamagePartMap(in);
    }

    @Override
    public ExpertiseDamagePartMap[] newArray(int size) {
      return new ExpertiseDamagePartMap[size];
    }
  };

  @SerializedName("ORIGINAL")
  private List<ExpertiseDamagePartMapValue> originalList;

  @SerializedName("SCRAPE")
  private List<ExpertiseDamagePartMapValue> scrapeList;

  @SerializedName("DENT")
  private List<ExpertiseDamagePartMapValue> dentList;

  public ExpertiseDamagePartMap(Parcel in) {
    // Reads the lists in the order writeToParcel writes them; a list that was written as null
    // comes back as null, not as an empty list.
    originalList = in.createTypedArrayList(ExpertiseDamagePartMapValue.CREATOR);
    scrapeList = in.createTypedArrayList(ExpertiseDamagePartMapValue.CREATOR);
    dentList = in.createTypedArrayList(ExpertiseDamagePartMapValue.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public List<ExpertiseDamagePartMapValue> getDentList() {
    return dentList;
  }

  public List<ExpertiseDamagePartMapValue> getOriginalList() {
    return originalList;
  }

  public List<ExpertiseDamagePartMapValue> getScrapeList() {
    return scrapeList;
  }

  public void setDentList(
      List<ExpertiseDamagePartMapValue> dentList) {
    this.dentList = dentList;
  }

  public void setOriginalList(
      List<ExpertiseDamagePartMapValue> originalList) {
    this.originalList = originalList;
  }

  public void setScrapeList(
      List<ExpertiseDamagePartMapValue> scrapeList) {
    this.scrapeList = scrapeList;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(originalList);
    dest.writeTypedList(scrapeList);
    dest.writeTypedList(dentList);
  }
}
