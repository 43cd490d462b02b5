/*
 * Carries one notification as a value object that can be built directly or restored from an
 * Android Parcel. The full constructor sets every field except entryDateTime, which only
 * readFromParcel fills. The CREATOR instead uses the empty constructor and then readFromParcel, so
 * writeToParcel and readFromParcel must walk the fields in the same order. The action list is
 * replaced by an immutable copy the first time its getter runs. Both equals and hashCode read the
 * list through that getter, so they trigger the same replacement.
 */
package com.jalvera.api.entities.core.domain.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.Date;
import java.util.List;

import unnamed.ParcelHelper;

/**
 * Bildirim
 */
public class Notification extends Entity {

  private long id;
  private NotificationGroup notificationGroup;
  private String type;
  private long regardingId;
  private long userId;
  /**
   * No getter exposes this; it still takes part in equals, hashCode and the parcel layout.
   */
  private long storeId;
  private NotificationStatus status;
  private boolean sticky;
  /**
   * Left null by the full constructor, so objects built that way compare and hash their dates as
   * null.
   */
  private Date entryDateTime;
  private NotificationGroup extendedGroup;
  private long extendedId;
  /**
   * Holds the caller's list until getNotificationActionList swaps it for an ImmutableList; after
   * that swap, later changes to the caller's list are no longer seen here.
   */
  private List<NotificationAction> notificationActionList;
  private NotificationDetail notificationDetail;

  @SuppressWarnings("unused")
  public Notification(long id,
      NotificationGroup notificationGroup,
      String type,
      long regardingId,
      long userId,
      long storeId,
      NotificationStatus status,
      boolean sticky,
      NotificationGroup extendedGroup,
      long extendedId,
      List<NotificationAction> notificationActionList,
      NotificationDetail notificationDetail) {
    this.id = id;
    this.notificationGroup = notificationGroup;
    this.type = type;
    this.regardingId = regardingId;
    this.userId = userId;
    this.storeId = storeId;
    this.status = status;
    this.sticky = sticky;
    this.extendedGroup = extendedGroup;
    this.extendedId = extendedId;
    this.notificationActionList = notificationActionList;
    this.notificationDetail = notificationDetail;
  }

  /**
   * @return the notification's entry date.
   */
  public Date getEntryDateTime() {
    return entryDateTime;
  }

  /**
   * @return the extended notification group, may be null.
   */
  public NotificationGroup getExtendedGroup() {
    return extendedGroup;
  }

  /**
   * @return the extended id.
   */
  public long getExtendedId() {
    return extendedId;
  }

  /**
   * @return the notification id.
   */
  public long getId() {
    return id;
  }

  /**
   * @return the notification action list
   */
  public ImmutableList<NotificationAction> getNotificationActionList() {
    // A null list stays null rather than becoming an empty ImmutableList, so callers must check
    // for null.
    if (notificationActionList == null) {
      return null;
    }
    // The outer check skips locking once the swap has happened. The inner check, under the lock,
    // stops a second thread from copying again after another thread already replaced the field.
    // Guava's copyOf throws NullPointerException if the list holds a null element.
    if (!(notificationActionList instanceof ImmutableList)) {
      synchronized (this) {
        if (!(notificationActionList instanceof ImmutableList)) {
          notificationActionList = ImmutableList.copyOf(notificationActionList);
        }
      }
    }
    // The cast holds because every path that reaches here has either found or stored an
    // ImmutableList.
    return (ImmutableList<NotificationAction>) notificationActionList;
  }

  public NotificationDetail getNotificationDetail() {
    return notificationDetail;
  }

  /**
   * @return the notification group
   */
  public NotificationGroup getNotificationGroup() {
    return notificationGroup;
  }

  /**
   * @return Notification's regardingId.
   */
  public long getRegardingId() {
    return regardingId;
  }

  /**
   * Notification's status
   */
  public NotificationStatus getStatus() {
    return status;
  }

  /**
   * Sticky status
   */
  public boolean getSticky() {
    return sticky;
  }

  /**
   * @return notification's type
   */
  public String getType() {
    return type;
  }

  /**
   * @return Notification's user id.
   */
  public long getUserId() {
    return userId;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // Notification.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    final Notification that = (Notification) o;

    if (getId() != that.getId()) {
      return false;
    }
    if (getRegardingId() != that.getRegardingId()) {
      return false;
    }
    if (getUserId() != that.getUserId()) {
      return false;
    }
    if (storeId != that.storeId) {
      return false;
    }
    if (getSticky() != that.getSticky()) {
      return false;
    }
    if (getExtendedId() != that.getExtendedId()) {
      return false;
    }
    // Enum fields are compared by identity, which also covers the case where both are null.
    if (getNotificationGroup() != that.getNotificationGroup()) {
      return false;
    }
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    if (getStatus() != that.getStatus()) {
      return false;
    }
    if (getEntryDateTime() != null ? !getEntryDateTime().equals(that.getEntryDateTime()) : that.getEntryDateTime() != null) {
      return false;
    }
    if (getExtendedGroup() != that.getExtendedGroup()) {
      return false;
    }
    // Calling the getter converts the stored list on both objects; ImmutableList equality compares
    // elements in order.
    if (getNotificationActionList() != null ? !getNotificationActionList().equals(that.getNotificationActionList()) : that.getNotificationActionList() != null) {
      return false;
    }
    return getNotificationDetail() != null ? getNotificationDetail().equals(that.getNotificationDetail()) : that.getNotificationDetail() == null;
  }

  @Override
  public int hashCode() {
    // Each long is folded into an int by XOR-ing its high and low halves: id 4294967298 (2^32 + 2)
    // gives 2 ^ 1 = 3. Every field compared in equals is mixed in, so equal objects hash alike.
    int result = (int) (getId() ^ (getId() >>> 32));
    result = 31 * result + (getNotificationGroup() != null ? getNotificationGroup().hashCode() : 0);
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    result = 31 * result + (int) (getRegardingId() ^ (getRegardingId() >>> 32));
    result = 31 * result + (int) (getUserId() ^ (getUserId() >>> 32));
    result = 31 * result + (int) (storeId ^ (storeId >>> 32));
    result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
    result = 31 * result + (getSticky() ? 1 : 0);
    result = 31 * result + (getEntryDateTime() != null ? getEntryDateTime().hashCode() : 0);
    result = 31 * result + (getExtendedGroup() != null ? getExtendedGroup().hashCode() : 0);
    result = 31 * result + (int) (getExtendedId() ^ (getExtendedId() >>> 32));
    result = 31 * result + (getNotificationActionList() != null ? getNotificationActionList().hashCode() : 0);
    result = 31 * result + (getNotificationDetail() != null ? getNotificationDetail().hashCode() : 0);
    return result;
  }

  // region Parcelable implementation.
  @SuppressWarnings({"PMD", "checkstyle:all"})
  public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
    @Override
    public Notification createFromParcel(final Parcel in) {
      // The empty constructor leaves all fields at their defaults; readFromParcel then overwrites
      // each of them.
      final Notification notification = new Notification();
      notification.readFromParcel(in);
      return notification;
    }

    @Override
    public Notification[] newArray(final int size) {
      return new Notification[size];
    }
  };

  public Notification() {
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    // The write order here defines the parcel layout: id, group, type, regardingId, userId,
    // storeId, status, sticky, entry date, extended group, extendedId, actions, detail.
    dest.writeLong(id);
    dest.writeParcelable(notificationGroup, flags);
    dest.writeString(type);
    dest.writeLong(regardingId);
    dest.writeLong(userId);
    dest.writeLong(storeId);
    dest.writeParcelable(status, flags);
    ParcelHelper.writeBoolean(sticky, dest);
    ParcelHelper.writeDate(entryDateTime, dest);
    dest.writeParcelable(extendedGroup, flags);
    dest.writeLong(extendedId);
    ParcelHelper.writeList(notificationActionList, dest, flags);
    dest.writeParcelable(notificationDetail, flags);
  }

  @Override
  public void readFromParcel(final Parcel source) {
    // Reads in exactly the order writeToParcel writes; moving or adding a field on one side only
    // shifts every later read onto the wrong data.
    id = source.readLong();
    notificationGroup = (NotificationGroup) ParcelHelper.readParcelable(source);
    type = source.readString();
    regardingId = source.readLong();
    userId = source.readLong();
    storeId = source.readLong();
    status = (NotificationStatus) ParcelHelper.readParcelable(source);
    sticky = ParcelHelper.readBoolean(source);
    entryDateTime = ParcelHelper.readDate(source);
    extendedGroup = (NotificationGroup) ParcelHelper.readParcelable(source);
    extendedId = source.readLong();
    notificationActionList = ParcelHelper.readList(source);
    notificationDetail = (NotificationDetail) ParcelHelper.readParcelable(source);
  }
  // endregion
}
