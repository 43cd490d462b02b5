/*
 * Lists the twelve report entries of the store menu, each with a label string and a hasData flag
 * that all start true. Both values can be changed through setters on the singleton constants, so
 * every part of the process that uses a constant sees the change until it is set again. Parcelling
 * carries only the constant's name.
 */
package com.jalvera.arch.ui.pro.store.report.fragment;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.R;

import unnamed.ArgChecks;

public enum ReportsType implements Parcelable {

  PERFORMANCE_REPORT(R.string.store_list_report_performance_report, true),
  PACKAGE_REPORT(R.string.store_list_report_package_report, true),
  INSTANT_VISITOR_REPORT(R.string.store_list_report_instant_visitor_report, true),
  COMPETITOR_ANALYSIS_REPORT(R.string.competitor_analysis_report, true),
  VEHICLE_INDEX_REPORT(R.string.store_list_report_vehicle_index_report, true),
  BULK_DOPING_REPORT(R.string.store_list_report_bulk_doping_report, true),
  DOPING_USAGES_REPORT(R.string.store_list_report_doping_usages_report, true),
  MARKET_REPORT(R.string.store_list_report_instant_market_report, true),
  USER_REPORT(R.string.report_user_title, true),
  REAL_ESTATE_ANALYSIS_REPORTS(R.string.store_list_report_instant_visitor_real_estate_analysis_reports, true),
  CITY_WIDE_VEHICLE_MARKET(R.string.store_list_report_city_wide_vehicle_market, true),
  COUNTRY_WIDE_VEHICLE_MARKET(R.string.store_list_report_country_wide_vehicle_market, true);

  /**
   * Starts true for every entry, and only setHasData changes it.
   */
  private boolean hasData;
  /**
   * Not final, unlike in the other menu enums, because setStringResource can replace the label.
   */
  private int stringResource;

  public final boolean getHasData() {
    return this.hasData;
  }

  public final int getStringResource() {
    return this.stringResource;
  }

  /**
   * Takes effect for all holders of this constant at once, not just for one list or screen.
   */
  public final void setHasData(boolean hasData) {
    this.hasData = hasData;
  }

  /**
   * Like hasData, the label is shared, mutable state on the singleton constant.
   */
  public final void setStringResource(int stringResource) {
    this.stringResource = stringResource;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    ArgChecks.checkParameterNotNull(parcel, "parcel");
    // Only the name is written: neither hasData nor a replaced label travels in the parcel.
    parcel.writeString(this.name());
  }

  private ReportsType(int stringResource, boolean hasData) {
    this.stringResource = stringResource;
    this.hasData = hasData;
  }

  public static final Parcelable.Creator<ReportsType> CREATOR = new ReportsTypeCreator();

  public static final class ReportsTypeCreator implements Parcelable.Creator<ReportsType> {

    @Override
    public final ReportsType createFromParcel(Parcel in) {
      ArgChecks.checkParameterNotNull(in, "in");
      // In the same process this gives back the very same constant, with its current hasData and
      // label rather than the values at write time. In a new process it has the declared defaults
      // until a setter runs again.
      return ReportsType.valueOf(in.readString());
    }

    @Override
    public final ReportsType[] newArray(int size) {
      return new ReportsType[size];
    }

  }

}
