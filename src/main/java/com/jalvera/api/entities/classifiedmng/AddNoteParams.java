/*
 * Carries one note string for a request that adds a note to a classified, compares by value, and
 * can be passed through an Android Parcel. CREATOR builds an empty instance and fills it with
 * readFromParcel, which reads back the single string that writeToParcel writes.
 */
package com.jalvera.api.entities.classifiedmng;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

/**
 * Parameters for adding a note to a classified.
 */

public class AddNoteParams extends Entity {
    private String note;

    /**
     * Creates a new {@link AddNoteParams}
     * @param note A note for classified
     */
    public AddNoteParams(String note) {
        this.note = note;
    }

    public AddNoteParams() {}

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // The instanceof test also rejects null, so no separate null check is needed; it accepts
        // subclasses as well.
        if (!(o instanceof AddNoteParams))
            return false;

        AddNoteParams that = (AddNoteParams) o;

        // Two instances are equal when both notes are null or the notes are equal strings;
        // hashCode follows the same rule by returning 0 for a null note.
        if (note != null ? !note.equals(that.note) : that.note != null)
            return false;

        return true;
    }

    /**
     * Return the note added on the classified.
     * @return the note
     */
    public String getNote() {
        return note;
    }

    @Override
    public int hashCode() {
        return note != null ? note.hashCode() : 0;
    }

    @Override
    public void readFromParcel(Parcel in) {
        note = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(note);
    }

    public static final Parcelable.Creator<AddNoteParams> CREATOR = new Parcelable.Creator<AddNoteParams>() {
        @Override
        public AddNoteParams createFromParcel(Parcel in) {
            AddNoteParams result = new AddNoteParams();
            result.readFromParcel(in);
            return result;
        }

        @Override
        public AddNoteParams[] newArray(int size) {
            return new AddNoteParams[size];
        }
    };

}
