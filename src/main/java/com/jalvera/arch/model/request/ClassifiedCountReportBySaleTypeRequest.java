/*
 * Holds seven filter values that are set once in the constructor; the class has no accessors.
 */
package com.jalvera.arch.model.request;

public class ClassifiedCountReportBySaleTypeRequest {
  private String interval;
  private Integer townId;
  private Integer categoryLevel1;
  private Integer quarterId;
  private String selectedAgeOfBuilding;
  private String selectedNumberOfRoom;
  private Integer categoryId;

  /**
   * Arguments are positional and stored unchecked, so the three adjacent Integer ids, or the two
   * adjacent Strings, can be swapped without a compile error.
   */
  public ClassifiedCountReportBySaleTypeRequest(
      String interval, Integer townId, Integer categoryLevel1, Integer quarterId,
      String selectedAgeOfBuilding, String selectedNumberOfRoom, Integer categoryId) {
    this.interval = interval;
    this.townId = townId;
    this.categoryLevel1 = categoryLevel1;
    this.quarterId = quarterId;
    this.selectedAgeOfBuilding = selectedAgeOfBuilding;
    this.selectedNumberOfRoom = selectedNumberOfRoom;
    this.categoryId = categoryId;
  }
}
