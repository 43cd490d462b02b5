/*
 * Names the group a notification belongs to and parcels each constant as its ordinal, read back
 * through values().
 */
package com.jalvera.api.entities.core.domain.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bildirim grubu.
 */
public enum NotificationGroup implements Parcelable {
  CLASSIFIED,
  STORE,
  PAYMENT,
  USER_MESSAGE,
  USER,
  SECURE_TRADE,
  FAVORITE,
  PROMOTION,
  SYSTEM,
  DAILY_DEAL,
  INFORMATIONAL,
  FROZEN_TEMPLATE;

  @SuppressWarnings("checkstyle:all")
  public static final Parcelable.Creator<NotificationGroup> CREATOR = new Parcelable.Creator<NotificationGroup>() {
    @Override
    public NotificationGroup createFromParcel(final Parcel in) {
      // Decoding depends on the constant order matching the writer's; an int outside 0 to 11
      // throws ArrayIndexOutOfBoundsException.
      return NotificationGroup.values()[in.readInt()];
    }

    @Override
    public NotificationGroup[] newArray(final int size) {
      return new NotificationGroup[size];
    }
  };

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    out.writeInt(ordinal());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
