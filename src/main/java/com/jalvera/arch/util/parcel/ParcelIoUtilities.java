/*
 * Read and write helpers for a Parcel whose writers take the parcel and flags first. Several of
 * them pass straight to Parcel or to ParcelUtilities, so the two classes share one wire format for
 * booleans and JSON. Each read must run in the same order as its write on the same parcel.
 */
package com.jalvera.arch.util.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parcel helpers taking (parcel, flags, value), null-safe like ParcelUtilities: maps are written
 * after their size (-1 for null), nullable numbers after a presence flag.
 */
public final class ParcelIoUtilities {

    /**
     * The loader is passed to every readParcelable here, so the app's own classes can be found
     * when the parcel is read.
     */
    private static final ClassLoader CLASS_LOADER = ParcelIoUtilities.class.getClassLoader();

    private ParcelIoUtilities() {
    }

    public static void writeParcelable(Parcel dest, int flags, Parcelable value) {
        dest.writeParcelable(value, flags);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> T readParcelable(Parcel source) {
        return (T) source.readParcelable(CLASS_LOADER);
    }

    public static void writeBoolean(Parcel dest, int flags, Boolean value) {
        ParcelUtilities.writeBoolean(value, dest);
    }

    public static Boolean readBoolean(Parcel source) {
        return ParcelUtilities.readBoolean(source);
    }

    public static void writeNullableLong(Parcel dest, int flags, Long value) {
        // A presence flag comes first, then the value: 42 is written as 1, 42, and null as a lone
        // 0.
        dest.writeInt(value == null ? 0 : 1);
        if (value != null) {
            dest.writeLong(value);
        }
    }

    public static Long readNullableLong(Parcel source) {
        // The flag is read before the value, because the conditional evaluates its test first.
        return source.readInt() == 0 ? null : source.readLong();
    }

    public static void writeJsonElement(Parcel dest, int flags, JsonElement value) {
        ParcelUtilities.writeJsonElement(value, dest);
    }

    public static JsonElement readJsonElement(Parcel source) {
        // Reads the JSON text written by ParcelUtilities.writeJsonElement; null text gives a null
        // element.
        return parseJson(source.readString());
    }

    static JsonElement parseJson(String json) {
        return json == null ? null : JsonParser.parseString(json);
    }

    public static void writeStringMap(Parcel dest, int flags, Map<String, String> map) {
        if (map == null) {
            // -1 marks a null map, while 0 marks an empty one.
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    public static Map<String, String> readStringMap(Parcel source) {
        int size = source.readInt();
        if (size < 0) {
            return null;
        }
        Map<String, String> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            // Java evaluates arguments left to right, so the key is read before its value,
            // matching the write order.
            map.put(source.readString(), source.readString());
        }
        return map;
    }

    public static <K extends Parcelable, V extends Parcelable> void writeParcelableMap(Parcel dest, int flags, Map<K, V> map) {
        if (map == null) {
            dest.writeInt(-1);
            return;
        }
        dest.writeInt(map.size());
        for (Map.Entry<K, V> entry : map.entrySet()) {
            dest.writeParcelable(entry.getKey(), flags);
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    @SuppressWarnings("unchecked")
    public static <K extends Parcelable, V extends Parcelable> Map<K, V> readParcelableMap(Parcel source) {
        int size = source.readInt();
        if (size < 0) {
            return null;
        }
        Map<K, V> map = new LinkedHashMap<>(size);
        for (int i = 0; i < size; i++) {
            // The key goes into a local first, so both reads happen in the order they were
            // written.
            K key = (K) source.readParcelable(CLASS_LOADER);
            map.put(key, (V) source.readParcelable(CLASS_LOADER));
        }
        return map;
    }
}
