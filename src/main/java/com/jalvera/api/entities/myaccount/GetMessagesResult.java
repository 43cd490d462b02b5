/*
 * Carries a list of MessageObject entries together with the paging data that the constructor
 * passes to PagedResult. Both travel through an Android Parcel: PagedResult's state is written
 * first, then the list, and readFromParcel reads them in that order. getMessages swaps the stored
 * list for an ImmutableList copy on first use, and getEntityList returns that copy. equals and
 * hashCode combine the superclass result with the list.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.model.base.client.entity.PagedResult;
import com.jalvera.model.base.client.entity.PagingObject;

import java.util.List;

import unnamed.ParcelHelper;

/**
 * This entity class denotes a paged list of messages.
 */
public class GetMessagesResult extends PagedResult {

    /**
     * createFromParcel fills a fresh instance through readFromParcel. The messages list stays null
     * until that read.
     */
    public static final Parcelable.Creator<GetMessagesResult> CREATOR =
            new Parcelable.Creator<GetMessagesResult>() {
                @Override
                public GetMessagesResult createFromParcel(final Parcel in) {
                    GetMessagesResult object = new GetMessagesResult();
                    object.readFromParcel(in);
                    return object;
                }

                @Override
                public GetMessagesResult[] newArray(final int size) {
                    return new GetMessagesResult[size];
                }
            };

    /** The list of returned MessageObject's. */
    private List<MessageObject> messages;

    /**
     * Ctor
     */
    public GetMessagesResult(final List<MessageObject> messages, final PagingObject paging) {
        // This constructor takes messages first and paging second, the reverse of
        // GetFavoriteClassifiedsResult's constructor order.
        super(paging);
        this.messages = messages;
    }

    /**
     * super.equals runs before the getClass check, so how a null argument is handled rests on the
     * superclass. The cast happens only after both checks pass.
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        GetMessagesResult other = (GetMessagesResult) obj;
        if (messages == null) {
            if (other.messages != null) {
                return false;
            }
        } else if (!messages.equals(other.messages)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the messages as an ImmutableList.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ImmutableList<MessageObject> getEntityList() {
        return getMessages();
    }

    /**
     * Getter for messages field.
     * 
     * @see GetMessagesResult#messages
     */
    public ImmutableList<MessageObject> getMessages() {
        // A null list is returned as null. Otherwise the first call stores an ImmutableList copy,
        // which later calls return unchanged.
        if (messages == null) {
            return null;
        } else if (!(messages instanceof ImmutableList)) {
            // The inner check keeps a thread that waited on the lock from copying a list another
            // thread has already replaced.
            synchronized (this) {
                if (!(messages instanceof ImmutableList)) {
                    messages = ImmutableList.copyOf(messages);
                }
            }
        }
        return (ImmutableList<MessageObject>) messages;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Example: if super.hashCode() returns h and messages is null, the result is 31*h + 0.
        int result = super.hashCode();
        result = prime * result + ((messages == null) ? 0 : messages.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        // Reads the superclass state first and the messages list after it, matching writeToParcel.
        super.readFromParcel(in);
        this.messages = ParcelHelper.readList(in);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        ParcelHelper.writeList(this.messages, dest, flags);
    }

    public GetMessagesResult() {
    }

}
