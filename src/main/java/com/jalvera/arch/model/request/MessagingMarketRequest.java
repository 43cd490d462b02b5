/*
 * Holds an interval with optional town, quarter and selected-user ids; the three constructors
 * differ only in which of these they fill.
 */
package com.jalvera.arch.model.request;

public class MessagingMarketRequest {
  private String interval;
  private Integer townId;
  private Integer quarterId;
  private Integer selectedUserId;

  /**
   * townId arrives as an int, so it is never null here, and selectedUserId stays null.
   */
  public MessagingMarketRequest(String interval, int townId, Integer quarterId) {
    this.interval = interval;
    this.townId = townId;
    this.quarterId = quarterId;
  }

  /**
   * townId and selectedUserId both stay null.
   */
  public MessagingMarketRequest(String interval, int quarterId) {
    this.interval = interval;
    this.quarterId = quarterId;
  }

  /**
   * The only constructor that sets selectedUserId; every argument is stored unchecked and may be
   * null.
   */
  public MessagingMarketRequest(String interval, Integer townId, Integer quarterId,
                                Integer selectedUserId) {
    this.interval = interval;
    this.townId = townId;
    this.quarterId = quarterId;
    this.selectedUserId = selectedUserId;
  }
}
