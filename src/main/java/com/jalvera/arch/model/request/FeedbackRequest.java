/*
 * Holds feedback category, type, description and an optional image attachment, set once through
 * one of two constructors.
 */
package com.jalvera.arch.model.request;

import com.jalvera.arch.model.FeedbackImageData;

public class FeedbackRequest {

  private int categoryId;
  private int typeId;
  private String description;
  private FeedbackImageData attachment;

  /**
   * Leaves attachment null; the two int ids default to nothing else, so a caller must supply both.
   */
  public FeedbackRequest(int categoryId, int typeId, String description) {
    this.categoryId = categoryId;
    this.typeId = typeId;
    this.description = description;
  }

  /**
   * Stores the attachment reference as given, null included.
   */
  public FeedbackRequest(int categoryId, int typeId, String description, FeedbackImageData attachment) {
    this.categoryId = categoryId;
    this.typeId = typeId;
    this.description = description;
    this.attachment = attachment;
  }
}
