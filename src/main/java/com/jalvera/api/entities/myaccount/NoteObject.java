/*
 * Holds a note text with a numeric id and carries it through Android Parcels. CREATOR makes an
 * empty instance with the no-argument constructor and then fills it through readFromParcel, which
 * must read id and then note in the same order that writeToParcel writes them. equals and hashCode
 * both use id and note, so two notes are equal only when both fields match, and two null notes
 * count as equal.
 */
package com.jalvera.api.entities.myaccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvera.api.Entity;

public class NoteObject extends Entity {

    public static final Parcelable.Creator<NoteObject> CREATOR = new Parcelable.Creator<NoteObject>() {
        public NoteObject createFromParcel(Parcel parcel) {
            NoteObject noteObject = new NoteObject();
            noteObject.readFromParcel(parcel);
            return noteObject;
        }

        public NoteObject[] newArray(int size) {
            return new NoteObject[size];
        }
    };
    private long id;
    private String note;

    public NoteObject() {

    }

    public NoteObject(long id, String note) {
        this.id = id;
        this.note = note;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        NoteObject other = (NoteObject) obj;
        if (id != other.id)
            return false;
        if (note == null) {
            if (other.note != null)
                return false;
        } else if (!note.equals(other.note))
            return false;
        return true;
    }

    public long getId() {
        return id;
    }

    public String getNote() {
        return note;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit id into an int by XORing its high and low halves, so id 1L<<32 gives 1.
        // For id 5 and a null note, the steps give 31*1+5 = 36, then 31*36+0 = 1116.
        result = prime * result + (int) (id ^ (id >>> 32));
        result = prime * result + (note == null ? 0 : note.hashCode());
        return result;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Reads must follow writeToParcel's order, a long and then a string, or id would take the
        // bytes meant for note.
        id = parcel.readLong();
        note = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(id);
        parcel.writeString(note);
    }
}
