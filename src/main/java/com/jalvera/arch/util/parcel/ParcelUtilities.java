/*
 * Null-keeping read and write pairs for single values, lists and maps on a Parcel, with the
 * writers taking the value first. Lists of Parcelables share one format, a size followed by each
 * item with its class. That means the output of writeParcelableList or writeParcelables can be
 * read by readParcelableList, readParcelables, readImmutableList or readParcelableArray. String
 * maps and JSON go through ParcelIoUtilities, so each class can read the other's output. Formats
 * differ by type: a string list uses a 0/1 flag rather than a size, and a read with the wrong
 * reader shifts every later read.
 */
package com.jalvera.arch.util.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Parcel helpers that keep nulls: every nullable value is written after a presence flag, and
 * lists after their size (-1 for null). Each read must mirror its write, in the same order.
 */
public final class ParcelUtilities {

    private static final ClassLoader CLASS_LOADER = ParcelUtilities.class.getClassLoader();

    private ParcelUtilities() {
    }

    // ---- single values ----

    /** Writes -1 for null, 0 for false and 1 for true. */
    public static void writeBoolean(Boolean value, Parcel dest) {
        dest.writeInt(value == null ? -1 : (value ? 1 : 0));
    }

    public static Boolean readBoolean(Parcel source) {
        int value = source.readInt();
        // Any negative value reads as null, 1 as true and any other value as false.
        return value < 0 ? null : value == 1;
    }

    public static void writeInt(Integer value, Parcel dest) {
        // 7 is written as 1, 7; null is written as a lone 0.
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) {
            dest.writeInt(value);
        }
    }

    public static Integer readInt(Parcel source) {
        return source.readInt() == 0 ? null : source.readInt();
    }

    public static void writeString(String value, Parcel dest) {
        // Parcel.writeString keeps a null by itself, so no flag is added.
        dest.writeString(value);
    }

    public static String readString(Parcel source) {
        return source.readString();
    }

    public static void writeDate(Date value, Parcel dest) {
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) {
            // Only the epoch milliseconds are written, which is all a Date holds.
            dest.writeLong(value.getTime());
        }
    }

    public static Date readDate(Parcel source) {
        return source.readInt() == 0 ? null : new Date(source.readLong());
    }

    /** A JSON value travels as its JSON text. */
    public static void writeJsonElement(JsonElement value, Parcel dest) {
        dest.writeString(value == null ? null : value.toString());
    }

    public static JsonElement readJsonElement(Parcel source) {
        return ParcelIoUtilities.parseJson(source.readString());
    }

    public static void writeParcelable(Parcel dest, Parcelable value, int flags) {
        dest.writeParcelable(value, flags);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readParcelable(Parcel source) {
        return (T) source.readParcelable(CLASS_LOADER);
    }

    public static Bundle readBundle(Parcel source) {
        // The loader lets the app's Parcelable values inside the Bundle be found when it is read.
        return source.readBundle(CLASS_LOADER);
    }

    // ---- lists ----

    public static <T extends Parcelable> void writeParcelableList(List<T> list, Parcel dest, int flags) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (T item : list) {
            // writeParcelable stores each item's class name before its data, so a null item is
            // written as well and reads back as null.
            dest.writeParcelable(item, flags);
        }
    }

    public static void writeParcelables(List<? extends Parcelable> list, Parcel dest, int flags) {
        if (list == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(list.size());
        for (Parcelable item : list) {
            dest.writeParcelable(item, flags);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ArrayList<T> readParcelableList(Parcel source) {
        int size = source.readInt();
        if (size < 0) {
            return null;
        }
        ArrayList<T> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add((T) source.readParcelable(CLASS_LOADER));
        }
        return list;
    }

    public static <T extends Parcelable> ArrayList<T> readParcelables(Parcel source) {
        return readParcelableList(source);
    }

    /** Reads a list written by writeParcelableList; null items are left out, as ImmutableList holds none. */
    public static <T extends Parcelable> ImmutableList<T> readImmutableList(Parcel source) {
        // Items left out make the list shorter than the size that was written: [a, null, b] reads
        // back as [a, b].
        ArrayList<T> list = readParcelableList(source);
        if (list == null) {
            return null;
        }
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (T item : list) {
            if (item != null) {
                builder.add(item);
            }
        }
        return builder.build();
    }

    /** Reads a list written by writeParcelableList into an array. */
    public static Parcelable[] readParcelableArray(Parcel source) {
        // A null parcel gives null without any read.
        if (source == null) {
            return null;
        }
        ArrayList<Parcelable> list = readParcelableList(source);
        return list == null ? null : list.toArray(new Parcelable[0]);
    }

    /** Reads a list written by Parcel.writeList. */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> readArrayList(Parcel source) {
        // Only for data from Parcel.writeList, which tags each element with its type; it does not
        // read the size-prefixed format.
        return (ArrayList<T>) source.readArrayList(CLASS_LOADER);
    }

    public static void writeStringList(List<String> list, Parcel dest) {
        // A 0 or 1 flag comes ahead of Parcel's own string-list data; unlike the Parcelable lists,
        // a null list is not written as -1 here.
        dest.writeInt(list == null ? 0 : 1);
        if (list != null) {
            dest.writeStringList(list);
        }
    }

    public static ArrayList<String> readStringList(Parcel source) {
        // createStringArrayList reads the count and the strings that writeStringList wrote after
        // the flag.
        return source.readInt() == 0 ? null : source.createStringArrayList();
    }

    // ---- maps ----

    /** Writes a string map; readImmutableMap reads it back without its null keys and values. */
    public static void writeMap(Map<String, String> map, Parcel dest, int flags) {
        // Same format as ParcelIoUtilities.writeStringMap: the size or -1, then key and value
        // strings in pairs.
        ParcelIoUtilities.writeStringMap(dest, flags, map);
    }

    public static ImmutableMap<String, String> readImmutableMap(Parcel source) {
        Map<String, String> map = ParcelIoUtilities.readStringMap(source);
        if (map == null) {
            return null;
        }
        ImmutableMap.Builder<String, String> builder = ImmutableMap.builder();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // ImmutableMap.Builder rejects null keys and values, so such entries are dropped; the
            // keys come from a Map and are distinct, so build() meets no duplicate.
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.put(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
