/*
 * Models one report summary: package description, date, vehicle brand, model, series, model year
 * and km, thumbnail, plate, store and user names, and a classified id. Gson fills it from JSON and
 * it is carried through a Parcel. The Parcel constructor and writeToParcel process the fifteen
 * fields in the same order, and classifiedId is the only long. equals and hashCode both cover all
 * fifteen fields, so two separately read items count as equal when every value matches, and they
 * behave consistently as keys in hash-based collections.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpertiseReportResponseItem implements Parcelable {

  /**
   * Android finds this field by name to rebuild items, including the items inside lists read with
   * createTypedArrayList.
   */
  public static final Creator<ExpertiseReportResponseItem> CREATOR =
      new Creator<ExpertiseReportResponseItem>() {
        @Override
        public ExpertiseReportResponseItem createFromParcel(Parcel in) {
          return new ExpertiseReportResponseItem(in);
        }

        @Override
        public ExpertiseReportResponseItem[] newArray(int size) {
          return new ExpertiseReportResponseItem[size];
        }
      };
  @SerializedName("expertisePackageDescription")
  private String expertisePackageDescription;

  @SerializedName("expertiseDate")
  private int expertiseDate;

  @SerializedName("brand")
  private String brand;

  @SerializedName("modelYear")
  private int modelYear;

  @SerializedName("thumbnailUrl")
  private String thumbnailUrl;

  @SerializedName("expertiseReportId")
  private int expertiseReportId;

  @SerializedName("formattedReportDateForMobile")
  private String formattedReportDateForMobile;

  @SerializedName("licensePlate")
  private String licensePlate;

  /**
   * The only long field: it must be written with writeLong and read with readLong, because mixing
   * it with the int calls would shift every later field.
   */
  @SerializedName("classifiedId")
  private long classifiedId;

  @SerializedName("serie")
  private String serie;

  @SerializedName("km")
  private int km;

  @SerializedName("expertiseStoreName")
  private String expertiseStoreName;

  @SerializedName("model")
  private String model;

  @SerializedName("customerStoreName")
  private String customerStoreName;

  @SerializedName("expertiseUserName")
  private String expertiseUserName;

  /**
   * Reading in any order other than the one in writeToParcel misplaces values. For example,
   * swapping the readInt calls for expertiseDate and modelYear would give each field the other's
   * number.
   */
  public ExpertiseReportResponseItem(Parcel in) {
    expertisePackageDescription = in.readString();
    expertiseDate = in.readInt();
    brand = in.readString();
    modelYear = in.readInt();
    thumbnailUrl = in.readString();
    expertiseReportId = in.readInt();
    formattedReportDateForMobile = in.readString();
    licensePlate = in.readString();
    classifiedId = in.readLong();
    serie = in.readString();
    km = in.readInt();
    expertiseStoreName = in.readString();
    model = in.readString();
    customerStoreName = in.readString();
    expertiseUserName = in.readString();
  }

  @Override
  public boolean equals(Object o) {
    // An identity shortcut comes first, then an exact class check, so an instance of a subclass
    // never equals a plain item even with the same field values.
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ExpertiseReportResponseItem item = (ExpertiseReportResponseItem) o;

    // Primitive fields are compared first because they are cheap and cannot be null.
    if (expertiseDate != item.expertiseDate) return false;
    if (modelYear != item.modelYear) return false;
    if (expertiseReportId != item.expertiseReportId) return false;
    if (classifiedId != item.classifiedId) return false;
    if (km != item.km) return false;
    // Each string comparison treats two nulls as equal and null against a value as different, the
    // same rule the hash code follows by using 0 for null.
    if (expertisePackageDescription != null ? !expertisePackageDescription.equals(
        item.expertisePackageDescription) : item.expertisePackageDescription != null) return false;
    if (brand != null ? !brand.equals(item.brand) : item.brand != null) return false;
    if (thumbnailUrl != null ? !thumbnailUrl.equals(item.thumbnailUrl) : item.thumbnailUrl != null)
      return false;
    if (formattedReportDateForMobile != null ? !formattedReportDateForMobile.equals(
        item.formattedReportDateForMobile) : item.formattedReportDateForMobile != null)
      return false;
    if (licensePlate != null ? !licensePlate.equals(item.licensePlate) : item.licensePlate != null)
      return false;
    if (serie != null ? !serie.equals(item.serie) : item.serie != null) return false;
    if (expertiseStoreName != null ? !expertiseStoreName.equals(item.expertiseStoreName)
        : item.expertiseStoreName != null) return false;
    if (model != null ? !model.equals(item.model) : item.model != null) return false;
    if (customerStoreName != null ? !customerStoreName.equals(item.customerStoreName)
        : item.customerStoreName != null) return false;
    // The last field decides the result directly: equal values, or both null, give true.
    return expertiseUserName != null ? expertiseUserName.equals(item.expertiseUserName)
        : item.expertiseUserName == null;
  }

  /**
   * Returns 0 because no field holds a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  public String getBrand() {
    return brand;
  }

  public long getClassifiedId() {
    return classifiedId;
  }

  public String getCustomerStoreName() {
    return customerStoreName;
  }

  public int getExpertiseDate() {
    return expertiseDate;
  }

  public String getExpertisePackageDescription() {
    return expertisePackageDescription;
  }

  public int getExpertiseReportId() {
    return expertiseReportId;
  }

  public String getExpertiseStoreName() {
    return expertiseStoreName;
  }

  public String getExpertiseUserName() {
    return expertiseUserName;
  }

  public String getFormattedReportDateForMobile() {
    return formattedReportDateForMobile;
  }

  public int getKm() {
    return km;
  }

  public String getLicensePlate() {
    return licensePlate;
  }

  public String getModel() {
    return model;
  }

  public int getModelYear() {
    return modelYear;
  }

  public String getSerie() {
    return serie;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  /**
   * Builds the hash from the same fields that equals compares, in a fixed order, multiplying the
   * running total by 31 before adding each field. This means equal items always produce equal
   * hashes, and int overflow only wraps the value.
   */
  @Override
  public int hashCode() {
    // A null string contributes 0. With every field null or 0 and only km set to 10, km is
    // followed by four more multiplications, giving 10 times 31 to the fourth, which is 9235210.
    int result = expertisePackageDescription != null ? expertisePackageDescription.hashCode() : 0;
    result = 31 * result + expertiseDate;
    result = 31 * result + (brand != null ? brand.hashCode() : 0);
    result = 31 * result + modelYear;
    result = 31 * result + (thumbnailUrl != null ? thumbnailUrl.hashCode() : 0);
    result = 31 * result + expertiseReportId;
    result = 31 * result + (formattedReportDateForMobile != null ? formattedReportDateForMobile.hashCode()
        : 0);
    result = 31 * result + (licensePlate != null ? licensePlate.hashCode() : 0);
    // Folds the 64-bit id into an int by XOR of its high and low 32 bits; for classifiedId 2^32 +
    // 5, the high half 1 XOR the low half 5 gives 4.
    result = 31 * result + (int) (classifiedId ^ (classifiedId >>> 32));
    result = 31 * result + (serie != null ? serie.hashCode() : 0);
    result = 31 * result + km;
    result = 31 * result + (expertiseStoreName != null ? expertiseStoreName.hashCode() : 0);
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (customerStoreName != null ? customerStoreName.hashCode() : 0);
    result = 31 * result + (expertiseUserName != null ? expertiseUserName.hashCode() : 0);
    return result;
  }

  public void setBrand(String brand) {
    this.brand = brand;
  }

  public void setClassifiedId(long classifiedId) {
    this.classifiedId = classifiedId;
  }

  public void setCustomerStoreName(String customerStoreName) {
    this.customerStoreName = customerStoreName;
  }

  public void setExpertiseDate(int expertiseDate) {
    this.expertiseDate = expertiseDate;
  }

  public void setExpertisePackageDescription(
      String expertisePackageDescription) {
    this.expertisePackageDescription = expertisePackageDescription;
  }

  public void setExpertiseReportId(int expertiseReportId) {
    this.expertiseReportId = expertiseReportId;
  }

  public void setExpertiseStoreName(String expertiseStoreName) {
    this.expertiseStoreName = expertiseStoreName;
  }

  public void setExpertiseUserName(String expertiseUserName) {
    this.expertiseUserName = expertiseUserName;
  }

  public void setFormattedReportDateForMobile(String formattedReportDateForMobile) {
    this.formattedReportDateForMobile = formattedReportDateForMobile;
  }

  public void setKm(int km) {
    this.km = km;
  }

  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void setModelYear(int modelYear) {
    this.modelYear = modelYear;
  }

  public void setSerie(String serie) {
    this.serie = serie;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes fifteen values in the exact order the Parcel constructor reads them; adding a field
    // means putting its write and its read at matching positions.
    dest.writeString(expertisePackageDescription);
    dest.writeInt(expertiseDate);
    dest.writeString(brand);
    dest.writeInt(modelYear);
    dest.writeString(thumbnailUrl);
    dest.writeInt(expertiseReportId);
    dest.writeString(formattedReportDateForMobile);
    dest.writeString(licensePlate);
    dest.writeLong(classifiedId);
    dest.writeString(serie);
    dest.writeInt(km);
    dest.writeString(expertiseStoreName);
    dest.writeString(model);
    dest.writeString(customerStoreName);
    dest.writeString(expertiseUserName);
  }
}
