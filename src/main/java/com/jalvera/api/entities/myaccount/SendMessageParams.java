/*
 * Holds the parameters for sending a message: the recipient, a classified id, the inReplyTo value
 * and the message text, all as strings. It is compared by content and carried through Android
 * Parcels. CREATOR makes an empty instance and fills it with readFromParcel, which must read
 * toUser, classifiedId, inReplyTo, message in the same order writeToParcel writes them. equals and
 * hashCode both cover all four fields.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class SendMessageParams extends Entity {

  public static final Parcelable.Creator<SendMessageParams> CREATOR = new Parcelable.Creator<SendMessageParams>() {
    public SendMessageParams createFromParcel(Parcel parcel) {
      SendMessageParams sendMessageParams = new SendMessageParams();
      sendMessageParams.readFromParcel(parcel);
      return sendMessageParams;
    }

    public SendMessageParams[] newArray(int size) {
      return new SendMessageParams[size];
    }
  };
  private String classifiedId;
  private String inReplyTo;
  private String message;
  private String toUser;

  public SendMessageParams() {

  }

  /**
   * The argument order matches the parcel order, with toUser first, not the alphabetical order
   * that equals and hashCode use.
   */
  public SendMessageParams(String toUser, String classifiedId, String inReplyTo, String message) {
    this.toUser = toUser;
    this.classifiedId = classifiedId;
    this.inReplyTo = inReplyTo;
    this.message = message;
  }

  @Override public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final SendMessageParams other = (SendMessageParams) obj;
    // Fields are compared in alphabetical order. Each pair counts as equal when both are null or
    // both are equal strings, and the first difference returns false.
    if (classifiedId == null) {
      if (other.classifiedId != null) {
        return false;
      }
    } else if (!classifiedId.equals(other.classifiedId)) {
      return false;
    }
    if (inReplyTo == null) {
      if (other.inReplyTo != null) {
        return false;
      }
    } else if (!inReplyTo.equals(other.inReplyTo)) {
      return false;
    }
    if (message == null) {
      if (other.message != null) {
        return false;
      }
    } else if (!message.equals(other.message)) {
      return false;
    }
    if (toUser == null) {
      if (other.toUser != null) {
        return false;
      }
    } else if (!toUser.equals(other.toUser)) {
      return false;
    }
    return true;
  }

  public String getClassifiedId() {
    return classifiedId;
  }

  public String getInReplyTo() {
    return inReplyTo;
  }

  public String getMessage() {
    return message;
  }

  public String getToUser() {
    return toUser;
  }

  @Override public int hashCode() {
    final int prime = 31;
    // With all four fields null the running value goes 31, 961, 29791, 923521. The order of the
    // terms matters, because each earlier field is multiplied by 31 once more.
    int result = 1;
    result = (prime * result) + ((classifiedId == null) ? 0 : classifiedId.hashCode());
    result = (prime * result) + ((inReplyTo == null) ? 0 : inReplyTo.hashCode());
    result = (prime * result) + ((message == null) ? 0 : message.hashCode());
    result = (prime * result) + ((toUser == null) ? 0 : toUser.hashCode());
    return result;
  }

  @Override
  public void readFromParcel(Parcel parcel) {
    // All four values are strings, so reading them out of order would not fail but would put, for
    // example, the message text into toUser.
    toUser = parcel.readString();
    classifiedId = parcel.readString();
    inReplyTo = parcel.readString();
    message = parcel.readString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(toUser);
    parcel.writeString(classifiedId);
    parcel.writeString(inReplyTo);
    parcel.writeString(message);
  }
}
