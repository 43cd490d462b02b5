/*
 * Describes one suggestion section: its MessageSuggestionType, a key, a value attribute and the
 * user suggestions it lists. writeToParcel and readFromParcel handle these four fields in the same
 * order, and CREATOR fills an empty instance through readFromParcel. getSuggestions lazily swaps
 * the list for an immutable Guava copy, and equals and hashCode compare all four fields by value.
 */
package com.jalvera.api.entities.core.domain.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.jalvera.api.Entity;

import java.util.List;

import unnamed.ParcelHelper;

/**
 * Message suggestion section with its suggestion items
 */
public class MessageSuggestionSection extends Entity {
    private MessageSuggestionType type;
    private String key;
    private String valueAttribute;
    /**
     * Holds the caller's list until getSuggestions first runs, then the ImmutableList copy; null
     * stays null.
     */
    private List<MessageUserSuggestion> suggestions;

    public MessageSuggestionSection(
            MessageSuggestionType type, String key, String valueAttribute, List<MessageUserSuggestion> suggestions) {
        this.type = type;
        this.key = key;
        this.valueAttribute = valueAttribute;
        this.suggestions = suggestions;
    }

    /**
     * type is compared with ==, which is value equality for an enum; the list compares elements in
     * order, so a copied and an uncopied list with the same suggestions are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessageSuggestionSection)) return false;

        MessageSuggestionSection that = (MessageSuggestionSection) o;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;
        if (suggestions != null ? !suggestions.equals(that.suggestions) : that.suggestions != null) return false;
        if (type != that.type) return false;
        return (valueAttribute != null ? valueAttribute.equals(that.valueAttribute) : that.valueAttribute == null);

    }

    public String getKey() {
        return key;
    }

    /**
     * Checks twice, the second time under this object's lock, so concurrent first calls make one
     * copy; ImmutableList.copyOf throws NullPointerException on a null suggestion.
     */
    @SuppressWarnings("unchecked")
    public ImmutableList<MessageUserSuggestion> getSuggestions() {
        if (suggestions == null) return null;
        // lazily replace the list with an immutable copy
        if (!(suggestions instanceof ImmutableList)) {
            synchronized (this) {
                if (!(suggestions instanceof ImmutableList)) {
                    suggestions = ImmutableList.copyOf(suggestions);
                }
            }
        }
        return (ImmutableList<MessageUserSuggestion>) suggestions;
    }

    public MessageSuggestionType getType() {
        return type;
    }

    public String getValueAttribute() {
        return valueAttribute;
    }

    @Override
    public int hashCode() {
        // Folds fields with the factor 31, null counting as 0: a section whose fields are all null
        // hashes to 0, and one with only key set hashes to key.hashCode() * 961.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (valueAttribute != null ? valueAttribute.hashCode() : 0);
        result = 31 * result + (suggestions != null ? suggestions.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Order must match writeToParcel: type, key, valueAttribute, then suggestions. type goes
        // out through Parcel.writeParcelable, so ParcelHelper.readItem has to read that same
        // layout.
        type = (MessageSuggestionType) ParcelHelper.readItem(parcel);
        key = parcel.readString();
        valueAttribute = parcel.readString();
        suggestions = ParcelHelper.readList(parcel);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(type, flags);
        parcel.writeString(key);
        parcel.writeString(valueAttribute);
        ParcelHelper.writeList(suggestions, parcel, flags);
    }

    public MessageSuggestionSection() {
    }

    public static final Parcelable.Creator<MessageSuggestionSection> CREATOR =
            new Parcelable.Creator<MessageSuggestionSection>() {

                @Override
                public MessageSuggestionSection createFromParcel(Parcel source) {
                    MessageSuggestionSection entity = new MessageSuggestionSection();
                    entity.readFromParcel(source);
                    return entity;
                }

                @Override
                public MessageSuggestionSection[] newArray(int size) {
                    return new MessageSuggestionSection[size];
                }
            };
}
