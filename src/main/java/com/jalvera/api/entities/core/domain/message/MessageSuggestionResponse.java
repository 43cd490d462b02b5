/*
 * Holds the list of suggestion sections returned for a message and moves it through a Parcel with
 * ParcelHelper's list helpers; CREATOR builds an empty instance and fills it with readFromParcel.
 * getSections lazily replaces the stored list with an immutable Guava copy, and equals and
 * hashCode compare that list by content.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

/**
 * Message suggestion response entity holding suggestion sections
 */
public class MessageSuggestionResponse extends Entity {

    private List<MessageSuggestionSection> sections;

    /**
     * Stores the caller's list itself; until getSections first runs, later changes to it show up
     * in equals and hashCode.
     */
    public MessageSuggestionResponse(List<MessageSuggestionSection> sections) {
        this.sections = sections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageSuggestionResponse)) return false;

        MessageSuggestionResponse that = (MessageSuggestionResponse) o;

        return (sections != null ? sections.equals(that.sections) : that.sections == null);

    }

    /**
     * Double-checked under this object's lock so only one copy is made; after the swap later calls
     * return the same ImmutableList, and a null list stays null.
     */
    @SuppressWarnings("unchecked")
    public ImmutableList<MessageSuggestionSection> getSections() {
        if (sections == null) return null;
        // lazily replace the list with an immutable copy
        if (!(sections instanceof ImmutableList)) {
            synchronized (this) {
                if (!(sections instanceof ImmutableList)) {
                    // ImmutableList.copyOf throws NullPointerException if any section is null.
                    sections = ImmutableList.copyOf(sections);
                }
            }
        }
        return (ImmutableList<MessageSuggestionSection>) sections;
    }

    @Override
    public int hashCode() {
        return sections != null ? sections.hashCode() : 0;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Must mirror writeToParcel, which writes only the sections list.
        sections = ParcelHelper.readList(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelHelper.writeList(sections, parcel, flags);
    }

    public MessageSuggestionResponse() {
    }

    public static final Parcelable.Creator<MessageSuggestionResponse> CREATOR =
            new Parcelable.Creator<MessageSuggestionResponse>() {

                @Override
                public MessageSuggestionResponse createFromParcel(Parcel source) {
                    MessageSuggestionResponse entity = new MessageSuggestionResponse();
                    entity.readFromParcel(source);
                    return entity;
                }

                @Override
                public MessageSuggestionResponse[] newArray(int size) {
                    return new MessageSuggestionResponse[size];
                }
            };

}
