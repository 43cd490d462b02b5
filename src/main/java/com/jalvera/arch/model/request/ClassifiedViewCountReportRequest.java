/*
 * Holds eleven view-count report filters, set once in the constructor, with no accessors. Numeric
 * ranges for price and gross size are boxed Integers, so an unset bound is null rather than zero.
 */
package com.jalvera.arch.model.request;

public class ClassifiedViewCountReportRequest {
  private String interval;
  private Integer townId;
  private Integer quarterId;
  private Integer categoryLevel1;
  private Integer priceMin;
  private Integer priceMax;
  private String numberOfRooms;
  private String ageOfBuilding;
  private String floorGroup;
  private Integer sizeOfPlaceBrutMin;
  private Integer sizeOfPlaceBrutMax;

  /**
   * Arguments are stored as passed, with no range check: priceMin 500 with priceMax 100 is kept
   * unchanged. The adjacent Integer pairs and the three adjacent Strings (numberOfRooms,
   * ageOfBuilding, floorGroup) can be swapped without a compile error.
   */
  public ClassifiedViewCountReportRequest(
      String interval,
      Integer townId,
      Integer quarterId,
      Integer categoryLevel1,
      Integer priceMin,
      Integer priceMax,
      String numberOfRooms,
      String ageOfBuilding,
      String floorGroup,
      Integer sizeOfPlaceBrutMin,
      Integer sizeOfPlaceBrutMax) {
    this.interval = interval;
    this.townId = townId;
    this.quarterId = quarterId;
    this.categoryLevel1 = categoryLevel1;
    this.priceMin = priceMin;
    this.priceMax = priceMax;
    this.numberOfRooms = numberOfRooms;
    this.ageOfBuilding = ageOfBuilding;
    this.floorGroup = floorGroup;
    this.sizeOfPlaceBrutMin = sizeOfPlaceBrutMin;
    this.sizeOfPlaceBrutMax = sizeOfPlaceBrutMax;
  }
}
