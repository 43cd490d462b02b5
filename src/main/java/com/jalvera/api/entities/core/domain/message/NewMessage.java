/*
 * Parcelable message entity that carries identifiers, sender and recipient ids, content,
 * moderation flags and reject reasons through an Android Parcel. writeToParcel and readFromParcel
 * handle the same 24 fields in the same order, and CREATOR builds an empty instance and fills it
 * through readFromParcel. equals and hashCode cover every field except readReceipt and userFlag,
 * and getFlags lazily swaps its list for an immutable Guava copy.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.Date;
import java.util.List;

public class NewMessage extends Entity {
    private String id;
    private String contentId;
    private String contentPreview;
    private String readReceipt;

    private long ownerId;
    private long senderId;
    private Date date;
    private NewUserMessageStatus status;
    private boolean unread;
    private long threadId;

    private String content;
    private NewMessageUserInfo from;
    private NewMessageUserInfo correspondentUser;

    private long relatedId;
    private TopicType relatedType;
    private String senderName;
    private long storeId;
    /**
     * Stays the list given by the parcel until getFlags first runs, then becomes an ImmutableList
     * copy; null stays null.
     */
    private List<MessageFlag> flags;
    private boolean secureTrade;
    private long oldMessageId;
    private String logicalShardId;
    /**
     * Unlike flags, getRejectReasons hands this list out as stored.
     */
    private List<MessageModerationProblemType> rejectReasons;
    private long recipientId;
    private String userFlag;

    /**
     * Covers every field except readReceipt and userFlag, matching hashCode; status and
     * relatedType are compared with ==, so they match only as the same instance or both null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NewMessage)) return false;

        NewMessage that = (NewMessage) o;

        // Long and boolean fields are compared first; object fields follow with null-safe equals.
        if (oldMessageId != that.oldMessageId) return false;
        if (ownerId != that.ownerId) return false;
        if (recipientId != that.recipientId) return false;
        if (relatedId != that.relatedId) return false;
        if (secureTrade != that.secureTrade) return false;
        if (senderId != that.senderId) return false;
        if (storeId != that.storeId) return false;
        if (threadId != that.threadId) return false;
        if (unread != that.unread) return false;
        if (content != null ? !content.equals(that.content) : that.content != null) return false;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null) return false;
        if (contentPreview != null ? !contentPreview.equals(that.contentPreview) : that.contentPreview != null)
            return false;
        if (correspondentUser != null ? !correspondentUser.equals(that.correspondentUser) : that.correspondentUser != null)
            return false;
        if (date != null ? !date.equals(that.date) : that.date != null) return false;
        // One side may already hold the ImmutableList copy made by getFlags; List equality goes by
        // elements in order, so the copy does not change the result.
        if (flags != null ? !flags.equals(that.flags) : that.flags != null) return false;
        if (from != null ? !from.equals(that.from) : that.from != null) return false;
        if (id != null ? !id.equals(that.id) : that.id != null) return false;
        if (logicalShardId != null ? !logicalShardId.equals(that.logicalShardId) : that.logicalShardId != null)
            return false;
        if (rejectReasons != null ? !rejectReasons.equals(that.rejectReasons) : that.rejectReasons != null)
            return false;
        if (relatedType != that.relatedType) return false;
        if (senderName != null ? !senderName.equals(that.senderName) : that.senderName != null) return false;
        return (status == that.status);

    }

    public String getContent() {
        return content;
    }

    public String getContentId() {
        return contentId;
    }

    public NewMessageUserInfo getCorrespondentUser() {
        return correspondentUser;
    }

    public Date getDate() {
        return date;
    }

    @SuppressWarnings("unchecked")
    public ImmutableList<MessageFlag> getFlags() {
        // The unlocked check skips locking once the copy exists; the second check inside the lock
        // keeps two first callers from both copying. ImmutableList.copyOf throws
        // NullPointerException if the list holds a null.
        if (flags == null) return null;
        // lazily replace the list with an immutable copy
        if (!(flags instanceof ImmutableList)) {
            synchronized (this) {
                if (!(flags instanceof ImmutableList)) {
                    flags = ImmutableList.copyOf(flags);
                }
            }
        }
        return (ImmutableList<MessageFlag>) flags;
    }

    public NewMessageUserInfo getFrom() {
        return from;
    }

    public String getId() {
        return id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getReadReceipt() {
        return readReceipt;
    }

    public long getRecipientId() {
        return recipientId;
    }

    /**
     * Returns the stored list, so edits by the caller change this message's equals and hashCode.
     */
    public List<MessageModerationProblemType> getRejectReasons() {
        return rejectReasons;
    }

    public long getRelatedId() {
        return relatedId;
    }

    public long getSenderId() {
        return senderId;
    }

    public NewUserMessageStatus getStatus() {
        return status;
    }

    public long getThreadId() {
        return threadId;
    }

    public String getUserFlag() {
        return userFlag;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals with the factor 31; each long is folded by xoring its
        // halves, e.g. threadId 0x100000001 gives (int) 0x100000000, which is 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (contentPreview != null ? contentPreview.hashCode() : 0);
        result = 31 * result + (int) (ownerId ^ (ownerId >>> 32));
        result = 31 * result + (int) (senderId ^ (senderId >>> 32));
        result = 31 * result + (date != null ? date.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (unread ? 1 : 0);
        result = 31 * result + (int) (threadId ^ (threadId >>> 32));
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (from != null ? from.hashCode() : 0);
        result = 31 * result + (int) (relatedId ^ (relatedId >>> 32));
        result = 31 * result + (relatedType != null ? relatedType.hashCode() : 0);
        result = 31 * result + (senderName != null ? senderName.hashCode() : 0);
        result = 31 * result + (int) (storeId ^ (storeId >>> 32));
        result = 31 * result + (flags != null ? flags.hashCode() : 0);
        result = 31 * result + (secureTrade ? 1 : 0);
        result = 31 * result + (int) (oldMessageId ^ (oldMessageId >>> 32));
        result = 31 * result + (logicalShardId != null ? logicalShardId.hashCode() : 0);
        result = 31 * result + (rejectReasons != null ? rejectReasons.hashCode() : 0);
        result = 31 * result + (correspondentUser != null ? correspondentUser.hashCode() : 0);
        result = 31 * result + (int) (recipientId ^ (recipientId >>> 32));
        return result;
    }

    public boolean isSecureTrade() {
        return secureTrade;
    }

    public boolean isUnread() {
        return unread;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Must read the 24 values in exactly the order writeToParcel writes them; one missing or
        // swapped read shifts every later value, e.g. reading senderId before ownerId would
        // silently swap the two ids.
        id = parcel.readString();
        contentId = parcel.readString();
        contentPreview = parcel.readString();
        readReceipt = parcel.readString();
        ownerId = parcel.readLong();

        senderId = parcel.readLong();
        // readParcelable uses the given class loader to find the class whose name writeParcelable
        // wrote before the object's data; a null written there reads back as null.
        status = parcel.readParcelable(NewUserMessageStatus.class.getClassLoader());
        // Booleans travel as one byte, 1 or 0, and any non-zero byte reads as true.
        unread = parcel.readByte() != 0;
        threadId = parcel.readLong();

        content = parcel.readString();
        // A null date written by writeSerializable reads back as null, so the cast passes null
        // through.
        date = (Date) parcel.readSerializable();
        from = parcel.readParcelable(NewMessageUserInfo.class.getClassLoader());

        relatedId = parcel.readLong();
        relatedType = parcel.readParcelable(TopicType.class.getClassLoader());
        senderName = parcel.readString();
        storeId = parcel.readLong();
        // Returns a new ArrayList built with each element's CREATOR, or null when the writer
        // passed a null list.
        flags = parcel.createTypedArrayList(MessageFlag.CREATOR);
        secureTrade = parcel.readByte() != 0;
        oldMessageId = parcel.readLong();
        logicalShardId = parcel.readString();

        rejectReasons = parcel.createTypedArrayList(MessageModerationProblemType.CREATOR);
        correspondentUser = parcel.readParcelable(NewMessageUserInfo.class.getClassLoader());
        recipientId = parcel.readLong();
        userFlag = parcel.readString();
    }

    public void setDate(@NonNull final Date date) {
        this.date = date;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setReadReceipt(final String readReceipt) {
        this.readReceipt = readReceipt;
    }

    public void setRecipientId(final long recipientId) {
        this.recipientId = recipientId;
    }

    public void setSenderId(final long senderId) {
        this.senderId = senderId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(contentId);
        parcel.writeString(contentPreview);
        parcel.writeString(readReceipt);
        parcel.writeLong(ownerId);

        parcel.writeLong(senderId);
        // writeParcelable writes the class name and then the object's own data, or a null marker
        // when status is null.
        parcel.writeParcelable(status, flags);
        parcel.writeByte((byte) (unread ? 1 : 0));
        parcel.writeLong(threadId);

        parcel.writeString(content);
        // Date is Serializable, so it is written in Java serialized form rather than as a long.
        parcel.writeSerializable(date);
        parcel.writeParcelable(from, flags);

        parcel.writeLong(relatedId);
        parcel.writeParcelable(relatedType, flags);
        parcel.writeString(senderName);
        parcel.writeLong(storeId);
        // The int parameter flags hides the field, so this.flags is needed here to write the
        // message-flag list.
        parcel.writeTypedList(this.flags);
        parcel.writeByte((byte) (secureTrade ? 1 : 0));
        parcel.writeLong(oldMessageId);
        parcel.writeString(logicalShardId);

        // A null list is written as the count -1 and read back as null by createTypedArrayList.
        parcel.writeTypedList(rejectReasons);
        parcel.writeParcelable(correspondentUser, flags);
        parcel.writeLong(recipientId);
        parcel.writeString(userFlag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * NewMessage declares no constructor, so the implicit no-arg one creates the instance that
     * readFromParcel fills.
     */
    public static final Parcelable.Creator<NewMessage> CREATOR = new Parcelable.Creator<NewMessage>() {

        @Override
        public NewMessage createFromParcel(Parcel source) {
            NewMessage entity = new NewMessage();
            entity.readFromParcel(source);
            return entity;
        }

        @Override
        public NewMessage[] newArray(int size) {
            return new NewMessage[size];
        }
    };

}
