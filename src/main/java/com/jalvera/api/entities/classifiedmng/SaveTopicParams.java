/*
 * Carries the data for saving a topic: a TopicType, the id of the related item and a list of new
 * messages. Each message has an optional thread id, text and an optional recipient id. Every type
 * parcels its fields in a fixed order that readFromParcel mirrors, and the two nullable Long
 * fields of a message use different encodings that must stay paired. getMessages swaps the stored
 * list for an ImmutableList copy on first use, and equals and hashCode cover relatedType,
 * relatedId and messages.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.core.domain.message.TopicType;

import java.util.List;

import unnamed.LongListParcelHelper;
import unnamed.ParcelHelper;

public class SaveTopicParams extends Entity {

	public static final Parcelable.Creator<SaveTopicParams> CREATOR = new Parcelable.Creator<SaveTopicParams>() {
		@Override
		public SaveTopicParams createFromParcel(final Parcel source) {
			final SaveTopicParams value = new SaveTopicParams();
			value.readFromParcel(source);
			return value;
		}

		@Override
		public SaveTopicParams[] newArray(final int size) {
			return new SaveTopicParams[size];
		}
	};

	/**
	 * Written with writeParcelable, so TopicType must be Parcelable. equals compares it by
	 * reference with !=.
	 */
	private TopicType relatedType;

	private long relatedId;

	private List<SaveTopicNewMessage> messages;

	public static class SaveTopicNewMessage extends Entity {

		public static final Parcelable.Creator<SaveTopicNewMessage> CREATOR = new Parcelable.Creator<SaveTopicNewMessage>() {
			@Override
			public SaveTopicNewMessage createFromParcel(final Parcel source) {
				final SaveTopicNewMessage value = new SaveTopicNewMessage();
				value.readFromParcel(source);
				return value;
			}

			@Override
			public SaveTopicNewMessage[] newArray(final int size) {
				return new SaveTopicNewMessage[size];
			}
		};

		/**
		 * Boxed so that null can represent an absent thread; the same applies to recipientId.
		 */
		private Long threadId;

		private String content;

		private Long recipientId;

		public SaveTopicNewMessage() {
			super();
		}

		public SaveTopicNewMessage(final Long threadId, final String content,
			final Long recipientId) {
			this.threadId = threadId;
			this.content = content;
			this.recipientId = recipientId;
		}

		@Override
		public boolean equals(final Object o) {
			if (this == o) {
				return true;
			}
			// Exact-class match; a subclass instance never compares equal.
			if (o == null || getClass() != o.getClass()) {
				return false;
			}

			final SaveTopicNewMessage that = (SaveTopicNewMessage) o;

			// Each field is compared null-safely, and a null value equals only another null.
			if (this.content != null ? !this.content.equals(that.content)
				: that.content != null) {
				return false;
			}
			if (this.recipientId != null ? !this.recipientId
				.equals(that.recipientId) : that.recipientId != null) {
				return false;
			}
			if (this.threadId != null ? !this.threadId.equals(that.threadId)
				: that.threadId != null) {
				return false;
			}

			return true;
		}

		public String getContent() {
			return this.content;
		}

		public Long getRecipientId() {
			return this.recipientId;
		}

		public Long getThreadId() {
			return this.threadId;
		}

		@Override
		public int hashCode() {
			// For threadId null, content null and recipientId 7 the steps give 0, then 0, then
			// 31*0 + 7 = 7.
			int result = this.threadId != null ? this.threadId.hashCode() : 0;
			result = 31 * result + (this.content != null ? this.content.hashCode() : 0);
			result = 31 * result + (this.recipientId != null ? this.recipientId.hashCode() : 0);
			return result;
		}

		@Override
		public void readFromParcel(final Parcel in) {
			// threadId goes through the Serializable path and is cast back to Long, while
			// recipientId uses the LongListParcelHelper pair. The read order threadId, content,
			// recipientId must match writeToParcel.
			this.threadId = (Long) in.readSerializable();
			this.content = in.readString();
			this.recipientId = LongListParcelHelper.readNullableLong(in);

		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			out.writeSerializable(this.threadId);
			out.writeString(this.content);
			LongListParcelHelper.writeNullableLong(out, flags, this.recipientId);

		}

	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SaveTopicParams)) {
			return false;
		}

		final SaveTopicParams other = (SaveTopicParams) obj;
		if (this.relatedId != other.relatedId) {
			return false;
		}
		if (this.messages == null) {
			if (other.messages != null) {
				return false;
			}
		} else if (!this.messages.equals(other.messages)) {
			return false;
		}
		// Reference comparison on relatedType, checked after relatedId and messages.
		if (this.relatedType != other.relatedType) {
			return false;
		}
		return true;
	}

	public SaveTopicParams() {
		super();
	}

	/**
	 * Keeps the caller's list reference until getMessages replaces it with an immutable copy.
	 */
	public SaveTopicParams(
		final TopicType relatedType,
		final long relatedId,
		final List<SaveTopicNewMessage> messages) {
		this.relatedType = relatedType;
		this.relatedId = relatedId;
		this.messages = messages;
	}

	/**
	 * Returns null for an unset list. The first call copies under a lock on this, re-checking
	 * inside the lock, and stores the copy so later calls skip the lock.
	 */
	public ImmutableList<SaveTopicNewMessage> getMessages() {
		if(this.messages == null)
		{
			return null;
		}

		if(!(this.messages instanceof com.google.common.collect.ImmutableList))
		{
			synchronized (this) {
				if(!(this.messages instanceof com.google.common.collect.ImmutableList))
    			{
    				this.messages = com.google.common.collect.ImmutableList.copyOf(this.messages);
    			}
			}
		}

		return (com.google.common.collect.ImmutableList<SaveTopicNewMessage>)this.messages;

	}

	public long getRelatedId() {
		return this.relatedId;
	}

	public TopicType getRelatedType() {
		return this.relatedType;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		// Seeded with 0; for relatedType null, relatedId 3 and messages null the steps give 0,
		// then 3, then 31*3 + 0 = 93.
		int result = 0;
		result = prime * result
			+ (this.relatedType == null ? 0 : this.relatedType.hashCode());
		result = prime * result
			+ ((int) (this.relatedId ^ (this.relatedId >>> 32)));
		result = prime * result + (this.messages == null ? 0 : this.messages.hashCode());
		return result;
	}

	@Override
	public void readFromParcel(final Parcel in) {
		// readParcelableValue is paired with the writeParcelable call in writeToParcel, and the
		// order relatedType, relatedId, messages must stay identical in both methods.
		this.relatedType = ParcelHelper.readParcelableValue(in);
		this.relatedId = in.readLong();
		this.messages = ParcelHelper.readEntityList(in);

	}

	@Override
	public void writeToParcel(final Parcel out, final int flags) {
		out.writeParcelable(this.relatedType, flags);
		out.writeLong(this.relatedId);
		ParcelHelper.writeEntityList(this.messages, out, flags);

	}
}
