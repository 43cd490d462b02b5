/*
 * Marks whether a notification is waiting or read, parcelled as its ordinal.
 */
package com.jalvera.api.entities.core.domain.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bildirimin durumu.
 */
public enum NotificationStatus implements Parcelable {
  WAITING,
  READ;

  @SuppressWarnings("checkstyle:all")
  public static final Parcelable.Creator<NotificationStatus> CREATOR = new Parcelable.Creator<NotificationStatus>() {
    @Override
    public NotificationStatus createFromParcel(final Parcel in) {
      // 0 decodes to WAITING and 1 to READ; any other int throws ArrayIndexOutOfBoundsException,
      // and reordering the constants swaps their meaning.
      return NotificationStatus.values()[in.readInt()];
    }

    @Override
    public NotificationStatus[] newArray(final int size) {
      return new NotificationStatus[size];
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
