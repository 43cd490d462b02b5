/*
 * Holds fifteen report filter values, set only by the single constructor and never exposed through
 * accessors. Ids are boxed Integers and every other filter is a String, so any of them may be
 * null.
 */
package com.jalvera.arch.model.request;

public class ClassifiedLifeCycleMarketReportRequest {
  private String interval;
  private Integer townId;
  private Integer categoryLevel1;
  private Integer selectedUserId;
  private String saleType;
  private String numberOfRooms;
  private String floorNumber;
  private String ageOfBuilding;
  private String classifiedFrom;
  private String sizeOfPlaceNetMin;
  private String sizeOfPlaceNetMax;
  private String sizeOfPlaceBrutMin;
  private String sizeOfPlaceBrutMax;
  private String setMostUsedCategoryLevel1;
  private String setMostUsedSaleType;

  /**
   * All fifteen arguments are positional and copied without checks. Eleven consecutive parameters,
   * saleType through setMostUsedSaleType, are all String, so swapping two of them compiles
   * silently. The net and gross size bounds arrive as Strings, and nothing here checks that they
   * parse as numbers or that a minimum is at most its maximum.
   */
  public ClassifiedLifeCycleMarketReportRequest(
      String interval,
      Integer townId,
      Integer categoryLevel1,
      Integer selectedUserId,
      String saleType,
      String numberOfRooms,
      String floorNumber,
      String ageOfBuilding,
      String classifiedFrom,
      String sizeOfPlaceNetMin,
      String sizeOfPlaceNetMax,
      String sizeOfPlaceBrutMin,
      String sizeOfPlaceBrutMax,
      String setMostUsedCategoryLevel1,
      String setMostUsedSaleType) {
    this.interval = interval;
    this.townId = townId;
    this.categoryLevel1 = categoryLevel1;
    this.selectedUserId = selectedUserId;
    this.saleType = saleType;
    this.numberOfRooms = numberOfRooms;
    this.floorNumber = floorNumber;
    this.ageOfBuilding = ageOfBuilding;
    this.classifiedFrom = classifiedFrom;
    this.sizeOfPlaceNetMin = sizeOfPlaceNetMin;
    this.sizeOfPlaceNetMax = sizeOfPlaceNetMax;
    this.sizeOfPlaceBrutMin = sizeOfPlaceBrutMin;
    this.sizeOfPlaceBrutMax = sizeOfPlaceBrutMax;
    this.setMostUsedCategoryLevel1 = setMostUsedCategoryLevel1;
    this.setMostUsedSaleType = setMostUsedSaleType;
  }
}
