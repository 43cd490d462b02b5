/*
 * Holds a notification's title, content and classified link and id as a value with Parcel support.
 * Objects come either from the four-argument constructor or from the empty constructor followed by
 * readFromParcel, which the CREATOR uses. The read order must mirror writeToParcel's order of
 * title, content, classifiedUrl, classifiedId.
 */
package com.jalvera.api.entities.core.domain.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class NotificationDetail extends Entity {

  private String title;
  private String content;
  private String classifiedUrl;
  private long classifiedId;

  @SuppressWarnings("unused")
  public NotificationDetail(String title, String content, String classifiedUrl, long classifiedId) {
    this.title = title;
    this.content = content;
    this.classifiedUrl = classifiedUrl;
    this.classifiedId = classifiedId;
  }

  public long getClassifiedId() {
    return classifiedId;
  }

  public String getClassifiedUrl() {
    return classifiedUrl;
  }

  public String getContent() {
    return content;
  }

  public String getTitle() {
    return title;
  }

  @SuppressWarnings("checkstyle:NPathComplexity")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses instanceof, unlike Notification's getClass check, so a subclass instance can equal a
    // NotificationDetail.
    if (!(o instanceof NotificationDetail)) {
      return false;
    }

    NotificationDetail that = (NotificationDetail) o;

    if (classifiedId != that.classifiedId) {
      return false;
    }
    if (classifiedUrl != null ? !classifiedUrl.equals(that.classifiedUrl) : that.classifiedUrl != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    // A null string matches only null; non-null strings are compared with String.equals.
    return title != null ? title.equals(that.title) : that.title == null;
  }

  @Override
  public int hashCode() {
    // Combines the same four fields that equals compares, with null strings counting as 0, so
    // equal details hash alike.
    int result = title != null ? title.hashCode() : 0;
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (classifiedUrl != null ? classifiedUrl.hashCode() : 0);
    result = 31 * result + (int) (classifiedId ^ (classifiedId >>> 32));
    return result;
  }

  // region Parcelable implementation.
  @SuppressWarnings("checkstyle:all")
  public static final Parcelable.Creator<NotificationDetail> CREATOR = new Parcelable.Creator<NotificationDetail>() {
    @Override
    public NotificationDetail createFromParcel(Parcel in) {
      // Fields start at their defaults and are all overwritten by readFromParcel.
      final NotificationDetail notificationDetail = new NotificationDetail();
      notificationDetail.readFromParcel(in);
      return notificationDetail;
    }

    @Override
    public NotificationDetail[] newArray(int size) {
      return new NotificationDetail[size];
    }
  };

  public NotificationDetail() {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(content);
    dest.writeString(classifiedUrl);
    dest.writeLong(classifiedId);
  }

  @Override
  public void readFromParcel(Parcel source) {
    // Each string read lines up with the matching writeString call; the long comes last in both
    // methods.
    this.title = source.readString();
    this.content = source.readString();
    this.classifiedUrl = source.readString();
    this.classifiedId = source.readLong();
  }
  // endregion
}
