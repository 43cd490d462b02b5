/*
 * Describes one damage-part entry as three strings (a label, an id and a value taken from the JSON
 * key elementMeta) and round-trips it through a Parcel.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpertiseDamagePartMapValue implements Parcelable {

  public static final Creator<ExpertiseDamagePartMapValue> CREATOR =
      new Creator<ExpertiseDamagePartMapValue>() {
        @Override
        public ExpertiseDamagePartMapValue createFromParcel(Parcel source) {
          return new ExpertiseDamagePartMapValue(source);
        }

        @Override
        public ExpertiseDamagePartMapValue[] newArray(int size) {
          return new ExpertiseDamagePartMapValue[size];
        }
      };

  @SerializedName("label")
  private String label;

  @SerializedName("id")
  private String id;

  /**
   * The field name differs from the JSON key: Gson fills it from elementMeta, so renaming the
   * field does not change the mapping.
   */
  @SerializedName("elementMeta")
  private String damageTypeColor;

  public ExpertiseDamagePartMapValue(Parcel in) {
    // Each readString must follow the writeString order in writeToParcel. All three fields are
    // strings, so swapping two lines would silently move values between fields without any error.
    label = in.readString();
    id = in.readString();
    damageTypeColor = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getDamageTypeColor() {
    return damageTypeColor;
  }

  public String getId() {
    return id;
  }

  public String getLabel() {
    return label;
  }

  public void setDamageTypeColor(String damageTypeColor) {
    this.damageTypeColor = damageTypeColor;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(label);
    dest.writeString(id);
    dest.writeString(damageTypeColor);
  }
}
