/*
 * Describes a report file by its path, file name, its own id, the id of the report it belongs to
 * and an image type; Gson fills it from JSON and it is carried through a Parcel. The Parcel
 * constructor is private, so outside this class an instance is rebuilt from a Parcel only through
 * CREATOR. Nested readParcelable calls reach CREATOR through this class's loader.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExpertiseReportFile implements Parcelable {

  public static final Creator<ExpertiseReportFile> CREATOR = new Creator<ExpertiseReportFile>() {
    @Override
    public ExpertiseReportFile createFromParcel(Parcel in) {
      return new ExpertiseReportFile(in);
    }

    @Override
    public ExpertiseReportFile[] newArray(int size) {
      return new ExpertiseReportFile[size];
    }
  };

  @SerializedName("x5FullPath")
  private String x5FullPath;

  @SerializedName("expertiseReportId")
  private int expertiseReportId;

  @SerializedName("expertiseImageType")
  private String expertiseImageType;

  /**
   * Declared public, unlike the other fields, so callers can read or assign it directly as well as
   * through getId and setId.
   */
  @SerializedName("id")
  public int id;

  @SerializedName("fileName")
  private String fileName;

  private ExpertiseReportFile(Parcel in) {
    // Reads the fields in the order writeToParcel writes them: string, int, string, int, string.
    // Any change to one side must be mirrored on the other.
    x5FullPath = in.readString();
    expertiseReportId = in.readInt();
    expertiseImageType = in.readString();
    id = in.readInt();
    fileName = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getExpertiseImageType() {
    return expertiseImageType;
  }

  public int getExpertiseReportId() {
    return expertiseReportId;
  }

  public String getFileName() {
    return fileName;
  }

  public int getId() {
    return id;
  }

  public String getX5FullPath() {
    return x5FullPath;
  }

  public void setExpertiseImageType(String expertiseImageType) {
    this.expertiseImageType = expertiseImageType;
  }

  public void setExpertiseReportId(int expertiseReportId) {
    this.expertiseReportId = expertiseReportId;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setX5FullPath(String x5FullPath) {
    this.x5FullPath = x5FullPath;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(x5FullPath);
    dest.writeInt(expertiseReportId);
    dest.writeString(expertiseImageType);
    dest.writeInt(id);
    dest.writeString(fileName);
  }

}
