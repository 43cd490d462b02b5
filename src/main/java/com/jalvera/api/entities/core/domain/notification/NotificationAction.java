/*
 * Lists the actions that can be taken from a notification and parcels each constant as its
 * ordinal.
 */
package com.jalvera.api.entities.core.domain.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bildirimden yapılabilecek işlemler.
 */
public enum NotificationAction implements Parcelable {
  CLASSIFIED_VIEW,
  CLASSIFIED_VIEW_REPORT,
  CLASSIFIED_EDIT,
  CLASSIFIED_ACTIVATE,
  PROMOTION_APPLY,
  PROMOTION_EXTEND,
  SECURE_TRADE_SEND_MESSAGE_TO_SELLER,
  SECURE_TRADE_CANCEL,
  INFORMATIONAL_READ;

  @SuppressWarnings("checkstyle:all")
  public static final Parcelable.Creator<NotificationAction> CREATOR = new Parcelable.Creator<NotificationAction>() {
    @Override
    public NotificationAction createFromParcel(final Parcel in) {
      // Maps the read int back by position, so both sides must share the same constant order; an
      // int outside 0 to 8 throws ArrayIndexOutOfBoundsException.
      return NotificationAction.values()[in.readInt()];
    }

    @Override
    public NotificationAction[] newArray(final int size) {
      return new NotificationAction[size];
    }
  };

  @Override
  public void writeToParcel(final Parcel out, final int flags) {
    // Reordering or inserting constants changes which action a written ordinal decodes to.
    out.writeInt(ordinal());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
