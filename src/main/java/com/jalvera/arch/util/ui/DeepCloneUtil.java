/*
 * Makes an independent copy of an object by writing it out and reading it back. A Parcelable is
 * tested first, so an object that is both Parcelable and Serializable goes through a Parcel.
 */
package com.jalvera.arch.util.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Copies an object with everything it holds, through a parcel for a Parcelable and through
 * serialization for a Serializable; anything else, or a failed copy, gives null.
 */
public final class DeepCloneUtil {

    private DeepCloneUtil() {
    }

    public static Object deepClone(Object source) {
        if (source instanceof Parcelable) {
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeParcelable((Parcelable) source, 0);
                // Rewinding to the start lets the read see what was just written; the source's
                // class loader finds the class that writeParcelable stored.
                parcel.setDataPosition(0);
                return parcel.readParcelable(source.getClass().getClassLoader());
            } finally {
                // Returns the pooled Parcel even when the read throws.
                parcel.recycle();
            }
        }
        if (source instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                    out.writeObject(source);
                }
                // The output stream is closed first, which flushes every byte before they are read
                // back.
                try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                    return in.readObject();
                }
            } catch (IOException | ClassNotFoundException e) {
                return null;
            }
        }
        return null;
    }
}
