/*
 * Models one account message along with the classified, store, payment and user details linked to
 * it, and moves it through Android parcels. readFromParcel and writeToParcel walk the same fixed
 * order of seventeen fields, so any field that is added or moved must change in both places.
 * equals and hashCode both use every field, which keeps equal messages hashing alike. Twelve of
 * the fields have getters, and the class has no setters.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.model.account.base.entity.UserInformation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.ParcelHelper;

public class MessageObject extends Entity {
   /**
    * Creates a blank message and fills it through readFromParcel, so the parcel layout is defined
    * in that one method.
    */
   public static final Parcelable.Creator<MessageObject> CREATOR = new Parcelable.Creator<MessageObject>() {
      public MessageObject createFromParcel(Parcel parcel) {
         MessageObject messageObject = new MessageObject();
         messageObject.readFromParcel(parcel);
         return messageObject;
      }

      public MessageObject[] newArray(int size) {
         return new MessageObject[size];
      }
   };
   private String body;
   private long classifiedId;
   private String classifiedTitle;
   /**
    * Becomes an immutable list whenever the object is read from a parcel.
    */
   private List<String> flags;
   private String id;
   private String inReplyTo;
   private Date messageDate;
   private String paymentId;
   /**
    * recipient and sender are stored as long values, separate from the UserInformation objects
    * recipientUser and senderUser. Each of these is compared, hashed and parceled on its own.
    */
   private long recipient;
   private UserInformation recipientUser;
   private String relatedType;
   private long sender;
   private UserInformation senderUser;
   private String storeId;
   private String subject;
   private String userId;
   private String wantedId;

   /**
    * Fields are checked one at a time, and the first mismatch returns false. Two nulls count as
    * equal; a null on only one side does not.
    */
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      }
      if(o == null) {
         return false;
      }
      if(this.getClass() != o.getClass()) {
         return false;
      }
      MessageObject other = (MessageObject)o;
      if(this.body == null) {
         if(other.body != null) {
            return false;
         }
      } else if(!this.body.equals(other.body)) {
         return false;
      }

      if(this.classifiedId != other.classifiedId) {
         return false;
      }

      if(this.classifiedTitle == null) {
         if(other.classifiedTitle != null) {
            return false;
         }
      } else if(!this.classifiedTitle.equals(other.classifiedTitle)) {
         return false;
      }

      // Compared with List.equals, so an immutable copy and an ArrayList holding the same strings
      // in the same order are equal.
      if(this.flags == null) {
         if(other.flags != null) {
            return false;
         }
      } else if(!this.flags.equals(other.flags)) {
         return false;
      }

      if(this.id == null) {
         if(other.id != null) {
            return false;
         }
      } else if(!this.id.equals(other.id)) {
         return false;
      }

      if(this.inReplyTo == null) {
         if(other.inReplyTo != null) {
            return false;
         }
      } else if(!this.inReplyTo.equals(other.inReplyTo)) {
         return false;
      }

      // Date.equals compares the millisecond instants.
      if(this.messageDate == null) {
         if(other.messageDate != null) {
            return false;
         }
      } else if(!this.messageDate.equals(other.messageDate)) {
         return false;
      }

      if(this.paymentId == null) {
         if(other.paymentId != null) {
            return false;
         }
      } else if(!this.paymentId.equals(other.paymentId)) {
         return false;
      }

      if(this.recipient != other.recipient) {
         return false;
      }

      if(this.recipientUser == null) {
         if(other.recipientUser != null) {
            return false;
         }
      } else if(!this.recipientUser.equals(other.recipientUser)) {
         return false;
      }

      if(this.relatedType == null) {
         if(other.relatedType != null) {
            return false;
         }
      } else if(!this.relatedType.equals(other.relatedType)) {
         return false;
      }

      if(this.sender != other.sender) {
         return false;
      }

      if(this.senderUser == null) {
         if(other.senderUser != null) {
            return false;
         }
      } else if(!this.senderUser.equals(other.senderUser)) {
         return false;
      }

      if(this.storeId == null) {
         if(other.storeId != null) {
            return false;
         }
      } else if(!this.storeId.equals(other.storeId)) {
         return false;
      }

      if(this.subject == null) {
         if(other.subject != null) {
            return false;
         }
      } else if(!this.subject.equals(other.subject)) {
         return false;
      }

      if(this.userId == null) {
         if(other.userId != null) {
            return false;
         }
      } else if(!this.userId.equals(other.userId)) {
         return false;
      }

      // This is the last field, so its comparison result is the overall result.
      if(this.wantedId == null) {
         return other.wantedId == null;
      }
      return this.wantedId.equals(other.wantedId);
   }

   public String getBody() {
      return this.body;
   }

   public long getClassifiedId() {
      return this.classifiedId;
   }

   public String getClassifiedTitle() {
      return this.classifiedTitle;
   }

   public List<String> getFlags() {
      return this.flags;
   }

   public String getId() {
      return this.id;
   }

   public Date getMessageDate() {
      return this.messageDate;
   }

   public long getRecipient() {
      return this.recipient;
   }

   public UserInformation getRecipientUser() {
      return this.recipientUser;
   }

   public long getSender() {
      return this.sender;
   }

   public UserInformation getSenderUser() {
      return this.senderUser;
   }

   public String getSubject() {
      return this.subject;
   }

   public String getUserId() {
      return this.userId;
   }

   /**
    * Uses the standard 31-multiplier combination, in the same field order as equals, with null
    * contributing 0. Example: with body "a" (hash 97), the first step gives 31 + 97 = 128. Each
    * later field multiplies the running value by 31 before adding its own hash, and the value
    * wraps on int overflow.
    */
   public int hashCode() {
      int result = 31 + (this.body == null ? 0 : this.body.hashCode());
      // A long is folded to an int by XOR-ing its high 32 bits into the low 32. Example:
      // 4294967297 has a high half of 1 and a low half of 1, so it contributes 0.
      result = result * 31 + (int)(this.classifiedId ^ this.classifiedId >>> 32);
      result = result * 31 + (this.classifiedTitle == null ? 0 : this.classifiedTitle.hashCode());
      result = result * 31 + (this.flags == null ? 0 : this.flags.hashCode());
      result = result * 31 + (this.id == null ? 0 : this.id.hashCode());
      result = result * 31 + (this.inReplyTo == null ? 0 : this.inReplyTo.hashCode());
      result = result * 31 + (this.messageDate == null ? 0 : this.messageDate.hashCode());
      result = result * 31 + (this.paymentId == null ? 0 : this.paymentId.hashCode());
      result = result * 31 + (int)(this.recipient ^ this.recipient >>> 32);
      result = result * 31 + (this.recipientUser == null ? 0 : this.recipientUser.hashCode());
      result = result * 31 + (this.relatedType == null ? 0 : this.relatedType.hashCode());
      result = result * 31 + (int)(this.sender ^ this.sender >>> 32);
      result = result * 31 + (this.senderUser == null ? 0 : this.senderUser.hashCode());
      result = result * 31 + (this.storeId == null ? 0 : this.storeId.hashCode());
      result = result * 31 + (this.subject == null ? 0 : this.subject.hashCode());
      result = result * 31 + (this.userId == null ? 0 : this.userId.hashCode());
      return result * 31 + (this.wantedId == null ? 0 : this.wantedId.hashCode());
   }

   /**
    * Reads in exactly the order writeToParcel writes. A mismatch shifts every later value into the
    * wrong field.
    */
   public void readFromParcel(Parcel parcel) {
      this.id = parcel.readString();
      this.subject = parcel.readString();
      this.classifiedTitle = parcel.readString();
      this.userId = parcel.readString();
      this.classifiedId = parcel.readLong();
      this.storeId = parcel.readString();
      this.relatedType = parcel.readString();
      this.inReplyTo = parcel.readString();
      this.body = parcel.readString();
      this.paymentId = parcel.readString();
      this.sender = parcel.readLong();
      // readStringList fills an existing list, so a fresh ArrayList is supplied and then copied
      // into an ImmutableList. This leaves flags non-null and read-only after unparceling. A null
      // entry makes copyOf throw a NullPointerException.
      this.flags = new ArrayList<>();
      parcel.readStringList(this.flags);
      this.flags = ImmutableList.copyOf(this.flags);
      this.messageDate = ParcelHelper.readDate(parcel);
      // The object read here is cast to UserInformation. The recipient id sits between the two
      // user objects and must stay there to match the write side.
      this.senderUser = (UserInformation)ParcelHelper.readParcelableObject(parcel);
      this.recipient = parcel.readLong();
      this.recipientUser = (UserInformation)ParcelHelper.readParcelableObject(parcel);
      this.wantedId = parcel.readString();
   }

   public void writeToParcel(Parcel parcel, int parcelFlags) {
      parcel.writeString(this.id);
      parcel.writeString(this.subject);
      parcel.writeString(this.classifiedTitle);
      parcel.writeString(this.userId);
      parcel.writeLong(this.classifiedId);
      parcel.writeString(this.storeId);
      parcel.writeString(this.relatedType);
      parcel.writeString(this.inReplyTo);
      parcel.writeString(this.body);
      parcel.writeString(this.paymentId);
      parcel.writeLong(this.sender);
      // Written at the position readFromParcel expects. The same holds for the date and the user
      // objects that follow.
      parcel.writeStringList(this.flags);
      ParcelHelper.writeDate(this.messageDate, parcel);
      // writeParcelable stores the class name along with the object, which lets the read side
      // recreate it.
      parcel.writeParcelable(this.senderUser, parcelFlags);
      parcel.writeLong(this.recipient);
      parcel.writeParcelable(this.recipientUser, parcelFlags);
      parcel.writeString(this.wantedId);
   }
}
