/*
 * Holds a note text tied to a numeric id and moves it through Android parcels. CREATOR builds an
 * empty instance and fills it with readFromParcel, which must read the long and then the string in
 * the same order writeToParcel writes them. equals and hashCode use both fields, so two notes
 * match only when id and text both match, with a null note equal only to another null note.
 */
package com.jalvera.api.entities.core.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class ClassifiedNote extends Entity {

    public static final Parcelable.Creator<ClassifiedNote> CREATOR = new Parcelable.Creator<ClassifiedNote>() {
        public ClassifiedNote createFromParcel(Parcel source) {
            ClassifiedNote note = new ClassifiedNote();
            note.readFromParcel(source);
            return note;
        }

        public ClassifiedNote[] newArray(int size) {
            return new ClassifiedNote[size];
        }
    };

    private long id;
    private String note;

    /**
     * Leaves id at 0 and note null; CREATOR relies on it before readFromParcel overwrites both
     * fields.
     */
    public ClassifiedNote() {

    }

    public ClassifiedNote(long id, final String note) {
        this.id = id;
        this.note = note;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ClassifiedNote that = (ClassifiedNote) o;

        if (id != that.id) {
            return false;
        }
        return note != null ? note.equals(that.note) : that.note == null;

    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits; with id 7 and a null note the result is 31 * 7 + 0 =
        // 217.
        int result = (int) (id ^ (id >>> 32));
        result = 31 * result + (note != null ? note.hashCode() : 0);
        return result;
    }

    @Override
    public void readFromParcel(final Parcel in) {
        id = in.readLong();
        note = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(id);
        dest.writeString(note);
    }
}
