/*
 * Holds an interval with a town and quarter id, set once in one of two constructors.
 */
package com.jalvera.arch.model.request;

public class CompetitorAnalysisSummaryRequest {
  private String interval;
  private Integer townId;
  private Integer quarterId;

  /**
   * The int townId is boxed, so this form never leaves it null.
   */
  public CompetitorAnalysisSummaryRequest(String interval, int townId, Integer quarterId) {
    this.interval = interval;
    this.townId = townId;
    this.quarterId = quarterId;
  }

  /**
   * townId stays null here.
   */
  public CompetitorAnalysisSummaryRequest(String interval, int quarterId) {
    this.interval = interval;
    this.quarterId = quarterId;
  }
}
