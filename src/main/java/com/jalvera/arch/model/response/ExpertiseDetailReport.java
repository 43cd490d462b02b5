/*
 * Models one detailed report: store details, vehicle data such as plate, identification number and
 * km, a report file, images and damage parts. Gson maps it from JSON, and it can pass between
 * Android components as a Parcelable. The Parcel constructor reads the fifteen fields in exactly
 * the order writeToParcel writes them, including the nested typed lists and the nested report
 * file, so any new field must go in at the same position in both. Two other constructors build
 * instances without a Parcel: an empty one and one that sets only the report id and type.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpertiseDetailReport implements Parcelable {

  /**
   * Required by Android to unmarshal this type; both methods only delegate.
   */
  public static final Creator<ExpertiseDetailReport> CREATOR = new Creator<ExpertiseDetailReport>() {
    @Override
    public ExpertiseDetailReport createFromParcel(Parcel in) {
      return new ExpertiseDetailReport(in);
    }

    @Override
    public ExpertiseDetailReport[] newArray(int size) {
      return new ExpertiseDetailReport[size];
    }
  };

  @SerializedName("storeName")
  private String storeName;

  @SerializedName("storeLogo")
  private String storeLogo;

  @SerializedName("reportId")
  private int reportId;

  @SerializedName("expertiseStoreId")
  private int expertiseStoreId;

  @SerializedName("customerStoreId")
  private int customerStoreId;

  @SerializedName("telephoneNumber")
  private String telephoneNumber;

  @SerializedName("km")
  private int km;

  @SerializedName("licensePlate")
  private String licensePlate;

  @SerializedName("vehicleIdNumber")
  private String vehicleIdNumber;

  @SerializedName("reportCreatedDate")
  private int reportCreatedDate;

  @SerializedName("formattedReportDateForMobile")
  private String formattedReportDateForMobile;

  @SerializedName("reportFile")
  private ExpertiseReportFile reportFile;

  /**
   * Starts as null, so callers must handle a missing list for objects built by the non-Parcel
   * constructors.
   */
  @SerializedName("images")
  private List<ExpertiseDamageImage> images = null;

  @SerializedName("expertiseReportType")
  private String expertiseReportType;

  @SerializedName("expertiseDamageParts")
  private List<ExpertiseDamagePart> expertiseDamageParts;

  public ExpertiseDetailReport(Parcel in) {
    storeName = in.readString();
    storeLogo = in.readString();
    reportId = in.readInt();
    expertiseStoreId = in.readInt();
    // The images list sits between expertiseStoreId and customerStoreId here and in writeToParcel.
    // Keeping that position in both is what makes the ints after it land in the right fields.
    images = in.createTypedArrayList(ExpertiseDamageImage.CREATOR);
    customerStoreId = in.readInt();
    telephoneNumber = in.readString();
    km = in.readInt();
    licensePlate = in.readString();
    vehicleIdNumber = in.readString();
    reportCreatedDate = in.readInt();
    formattedReportDateForMobile = in.readString();
    // Reads the nested ExpertiseReportFile written by writeParcelable, using that class's loader
    // so its CREATOR can be found; a reportFile that was written as null comes back as null.
    reportFile = in.readParcelable(ExpertiseReportFile.class.getClassLoader());
    expertiseReportType = in.readString();
    // A damage-part list written as null by writeTypedList is read back as null, not as an empty
    // list.
    expertiseDamageParts = in.createTypedArrayList(ExpertiseDamagePart.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public int getCustomerStoreId() {
    return customerStoreId;
  }

  public List<ExpertiseDamagePart> getExpertiseDamageParts() {
    return expertiseDamageParts;
  }

  public String getExpertiseReportType() {
    return expertiseReportType;
  }

  /**
   * Sets only reportId and expertiseReportType; every other int stays 0 and every other reference
   * stays null.
   */
  public ExpertiseDetailReport(int id, String type) {
    this.reportId = id;
    this.expertiseReportType = type;
  }

  public int getExpertiseStoreId() {
    return expertiseStoreId;
  }

  public String getFormattedReportDateForMobile() {
    return formattedReportDateForMobile;
  }

  public List<ExpertiseDamageImage> getImages() {
    return images;
  }

  public int getKm() {
    return km;
  }

  public String getLicensePlate() {
    return licensePlate;
  }

  public int getReportCreatedDate() {
    return reportCreatedDate;
  }

  public ExpertiseReportFile getReportFile() {
    return reportFile;
  }

  public int getReportId() {
    return reportId;
  }

  public String getStoreLogo() {
    return storeLogo;
  }

  public String getStoreName() {
    return storeName;
  }

  public String getTelephoneNumber() {
    return telephoneNumber;
  }

  public String getVehicleIdNumber() {
    return vehicleIdNumber;
  }

  /**
   * Leaves every field at its default: 0 for ints and null for strings, lists and the report file.
   */
  public ExpertiseDetailReport() {
  }

  public void setCustomerStoreId(int customerStoreId) {
    this.customerStoreId = customerStoreId;
  }

  public void setExpertiseDamageParts(
      List<ExpertiseDamagePart> expertiseDamageParts) {
    this.expertiseDamageParts = expertiseDamageParts;
  }

  public void setExpertiseReportType(String expertiseReportType) {
    this.expertiseReportType = expertiseReportType;
  }

  public void setExpertiseStoreId(int expertiseStoreId) {
    this.expertiseStoreId = expertiseStoreId;
  }

  public void setFormattedReportDateForMobile(String formattedReportDateForMobile) {
    this.formattedReportDateForMobile = formattedReportDateForMobile;
  }

  public void setImages(
      List<ExpertiseDamageImage> images) {
    this.images = images;
  }

  public void setKm(int km) {
    this.km = km;
  }

  public void setLicensePlate(String licensePlate) {
    this.licensePlate = licensePlate;
  }

  public void setReportCreatedDate(int reportCreatedDate) {
    this.reportCreatedDate = reportCreatedDate;
  }

  public void setReportFile(ExpertiseReportFile reportFile) {
    this.reportFile = reportFile;
  }

  public void setReportId(int reportId) {
    this.reportId = reportId;
  }

  public void setStoreLogo(String storeLogo) {
    this.storeLogo = storeLogo;
  }

  public void setStoreName(String storeName) {
    this.storeName = storeName;
  }

  public void setTelephoneNumber(String telephoneNumber) {
    this.telephoneNumber = telephoneNumber;
  }

  public void setVehicleIdNumber(String vehicleIdNumber) {
    this.vehicleIdNumber = vehicleIdNumber;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(storeName);
    dest.writeString(storeLogo);
    dest.writeInt(reportId);
    dest.writeInt(expertiseStoreId);
    dest.writeTypedList(images);
    dest.writeInt(customerStoreId);
    dest.writeString(telephoneNumber);
    dest.writeInt(km);
    dest.writeString(licensePlate);
    dest.writeString(vehicleIdNumber);
    dest.writeInt(reportCreatedDate);
    dest.writeString(formattedReportDateForMobile);
    // Passing flags on gives the nested file the same write flags as this object.
    dest.writeParcelable(reportFile, flags);
    dest.writeString(expertiseReportType);
    dest.writeTypedList(expertiseDamageParts);
  }
}
