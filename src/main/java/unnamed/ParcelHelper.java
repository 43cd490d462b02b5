/*
 * Almost every method here is a one-line static delegate. Single values and typed lists go to
 * ParcelUtilities, and string maps go to ParcelIoUtilities. Untyped lists, maps and objects go
 * straight to Parcel's own writeList, readHashMap, writeValue and readValue. The many read aliases
 * for lists end in readList, and those for Parcelables end in readParcelable, so any of them reads
 * what the matching write produced. The one shared piece of state is the class loader the raw
 * Parcel reads use.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.jalvera.arch.util.parcel.ParcelIoUtilities;
import com.jalvera.arch.util.parcel.ParcelUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcel helpers taking (value, parcel): the single values and typed lists are those of
 * ParcelUtilities; other lists, maps and objects travel as Parcel values (writeList, writeMap,
 * writeValue), so each can also be read back from what Parcel itself wrote. Every read must
 * mirror its write, in the same order.
 */
public final class ParcelHelper {
   /**
    * Passed to readValue and readHashMap so that Parcel can load app classes named in the stream,
    * such as Parcelable elements, with the app's own loader.
    */
   private static final ClassLoader CLASS_LOADER = ParcelHelper.class.getClassLoader();

   private ParcelHelper() {
   }

   public static void writeBoolean(Boolean value, Parcel dest) {
      ParcelUtilities.writeBoolean(value, dest);
   }

   public static Boolean readBoolean(Parcel source) {
      return ParcelUtilities.readBoolean(source);
   }

   /** Writes a flag as one byte, as Parcel.writeByte(value ? 1 : 0) does. */
   public static void o(boolean value, Parcel dest) {
      // These bytes are the format b reads back: true becomes 1 and false becomes 0.
      dest.writeByte(value ? (byte) 1 : (byte) 0);
   }

   public static boolean b(Parcel source) {
      // Any nonzero byte counts as true, so this pairs with o or with a plain Parcel.writeByte.
      return source.readByte() != 0;
   }

   public static void writeInt(Integer value, Parcel dest) {
      ParcelUtilities.writeInt(value, dest);
   }

   public static Integer readInt(Parcel source) {
      return ParcelUtilities.readInt(source);
   }

   public static void writeString(String value, Parcel dest) {
      ParcelUtilities.writeString(value, dest);
   }

   public static String readString(Parcel source) {
      return ParcelUtilities.readString(source);
   }

   /** Reads what Parcel.writeString wrote. */
   public static String readNullableString(Parcel source) {
      // This goes to Parcel directly instead of through ParcelUtilities; where Parcel.writeString
      // wrote null, it returns null.
      return source.readString();
   }

   public static void writeDate(Date value, Parcel dest) {
      ParcelUtilities.writeDate(value, dest);
   }

   public static Date readDate(Parcel source) {
      return ParcelUtilities.readDate(source);
   }

   public static void writeJsonElement(JsonElement value, Parcel dest) {
      ParcelUtilities.writeJsonElement(value, dest);
   }

   public static JsonElement readJsonElement(Parcel source) {
      return ParcelUtilities.readJsonElement(source);
   }

   /**
    * The JSON-object pair shares the JsonElement format, so either write can be read back by
    * either read.
    */
   public static void writeJsonObject(JsonElement value, Parcel dest) {
      writeJsonElement(value, dest);
   }

   public static JsonElement readJsonObject(Parcel source) {
      return readJsonElement(source);
   }

   public static void writeParcelable(Parcel dest, Parcelable value, int flags) {
      ParcelUtilities.writeParcelable(dest, value, flags);
   }

   /** Reads what Parcel.writeParcelable wrote. */
   public static <T extends Parcelable> T readParcelable(Parcel source) {
      return ParcelUtilities.readParcelable(source);
   }

   /**
    * This alias and the next two all end in readParcelable, so they read what writeParcelable or
    * writeParcelableValue wrote.
    */
   public static <T extends Parcelable> T readParcelableObject(Parcel source) {
      return readParcelable(source);
   }

   public static void writeParcelableValue(Parcel dest, Parcelable value, int flags) {
      writeParcelable(dest, value, flags);
   }

   public static <T extends Parcelable> T readParcelableValue(Parcel source) {
      return readParcelable(source);
   }

   public static <T extends Parcelable> T readItem(Parcel source) {
      return readParcelable(source);
   }

   /** Writes any value Parcel.writeValue takes (Parcelable, Serializable, boxed primitives ...). */
   public static void writeObject(Parcel dest, Object value, int flags) {
      // Parcel.writeValue puts a type tag before the value, which lets readObject rebuild the same
      // kind of value.
      dest.writeValue(value);
   }

   public static Object readObject(Parcel source) {
      // Reads the type tag and then the value; the loader is needed when the tag names a
      // Parcelable or Serializable class.
      return source.readValue(CLASS_LOADER);
   }

   public static <T extends Parcelable> void writeParcelableList(List<T> list, Parcel dest, int flags) {
      ParcelUtilities.writeParcelableList(list, dest, flags);
   }

   public static <T extends Parcelable> ArrayList<T> readParcelableList(Parcel source) {
      return ParcelUtilities.readParcelableList(source);
   }

   public static void writeStringList(List<String> list, Parcel dest) {
      ParcelUtilities.writeStringList(list, dest);
   }

   public static ArrayList<String> readStringList(Parcel source) {
      return ParcelUtilities.readStringList(source);
   }

   public static void writeStringMap(Map<String, String> map, Parcel dest, int flags) {
      // ParcelIoUtilities takes its arguments as (parcel, flags, map), so the order is rearranged
      // here.
      ParcelIoUtilities.writeStringMap(dest, flags, map);
   }

   public static Map<String, String> readStringMap(Parcel source) {
      return ParcelIoUtilities.readStringMap(source);
   }

   /** Writes the list with Parcel.writeList; null stays null. */
   public static void writeList(List<?> list, Parcel dest, int flags) {
      // Parcel.writeList writes each element through writeValue, so every element must be a type
      // writeValue accepts.
      dest.writeList(list);
   }

   /** Reads what Parcel.writeList (or writeList here) wrote. */
   public static <T> ArrayList<T> readList(Parcel source) {
      // Every list read in this class, including the one-letter and skip forms, ends here.
      return ParcelUtilities.readArrayList(source);
   }

   public static <T> ArrayList<T> readArrayList(Parcel source) {
      return readList(source);
   }

   /**
    * t and f are the plain list pair under one-letter names; they write and read exactly as
    * writeList and readList do.
    */
   public static void t(List<?> list, Parcel dest, int flags) {
      writeList(list, dest, flags);
   }

   public static <T> ArrayList<T> f(Parcel source) {
      return readList(source);
   }

   public static void writeEntityList(List<?> list, Parcel dest, int flags) {
      writeList(list, dest, flags);
   }

   public static <T> ArrayList<T> readEntityList(Parcel source) {
      return readList(source);
   }

   public static void writeItemList(List<?> list, Parcel dest, int flags) {
      writeList(list, dest, flags);
   }

   public static <T> ArrayList<T> readItemList(Parcel source) {
      return readList(source);
   }

   public static void writeContextItemList(List<?> list, Parcel dest, int flags) {
      writeList(list, dest, flags);
   }

   public static <T> ArrayList<T> readContextItemList(Parcel source) {
      return readList(source);
   }

   public static <T> ArrayList<T> readTypedList(Parcel source) {
      return readList(source);
   }

   public static <T> ArrayList<T> readUntypedList(Parcel source) {
      return readList(source);
   }

   public static <T> ArrayList<T> readLocations(Parcel source) {
      return readList(source);
   }

   /**
    * No element is checked against Long, so an element of another type fails only when a caller
    * uses it as a Long.
    */
   public static ArrayList<Long> readLongList(Parcel source) {
      return readList(source);
   }

   /** Reads past one list written with writeList. */
   public static void skipValue(Parcel source) {
      // The result is thrown away; the call only moves the parcel position past one list, so the
      // next value in the parcel must be such a list.
      readList(source);
   }

   /** Reads what Parcel.writeMap wrote. */
   @SuppressWarnings("unchecked")
   public static <K, V> HashMap<K, V> readMap(Parcel source) {
      // readHashMap returns a raw HashMap, which is why the unchecked cast to HashMap<K, V> is
      // suppressed.
      return source.readHashMap(CLASS_LOADER);
   }
}
