/*
 * Wraps a list of report summary items so the whole list can travel in one Parcel. Its field has
 * no SerializedName annotation, so any Gson mapping would use the field name itself as the JSON
 * key.
 */
package com.jalvera.arch.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExpertiseReportResponse implements Parcelable {

  public static final Creator<ExpertiseReportResponse> CREATOR = new Creator<ExpertiseReportResponse>() {
    @Override
    public ExpertiseReportResponse createFromParcel(Parcel in) {
      return new ExpertiseReportResponse(in);
    }

    @Override
    public ExpertiseReportResponse[] newArray(int size) {
      return new ExpertiseReportResponse[size];
    }
  };

  private List<ExpertiseReportResponseItem> expertiseReportResponseItemList;

  public ExpertiseReportResponse(Parcel in) {
    // Returns null if the list was written as null, and relies on
    // ExpertiseReportResponseItem.CREATOR to rebuild each element.
    expertiseReportResponseItemList =
        in.createTypedArrayList(ExpertiseReportResponseItem.CREATOR);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public List<ExpertiseReportResponseItem> getExpertiseReportResponseItemList() {
    return expertiseReportResponseItemList;
  }

  public void setExpertiseReportResponseItemList(
      List<ExpertiseReportResponseItem> reportResponseItemList) {
    this.expertiseReportResponseItemList = reportResponseItemList;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeTypedList(expertiseReportResponseItemList);
  }
}
