/*
 * Static write and read helpers that move nullable values, lists and maps through a Parcel. Each
 * write takes the parcel, flags and value; each read takes only the parcel. Many methods are
 * aliases with one shared body, so any write alias of a type pairs with any read alias of that
 * type. Some bodies delegate to ParcelIoUtilities or ParcelUtilities. The others use Parcel
 * directly, either with a presence int or with Parcel's own null handling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonElement;
import com.jalvera.arch.util.parcel.ParcelIoUtilities;
import com.jalvera.arch.util.parcel.ParcelUtilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parcel helpers taking (parcel, flags, value), null-safe like ParcelIoUtilities: nullable numbers,
 * dates and decimals are written after a presence flag; lists and maps travel as Parcel values
 * (writeList, writeMap). Every read must mirror its write, in the same order.
 */
public final class LongListParcelHelper {
   /**
    * Given to readValue and readHashMap so that app classes written as values, such as enums and
    * entities, can be loaded again.
    */
   private static final ClassLoader CLASS_LOADER = LongListParcelHelper.class.getClassLoader();

   private LongListParcelHelper() {
   }

   public static void writeBoolean(Parcel dest, int flags, Boolean value) {
      // flags is passed through unchanged.
      ParcelIoUtilities.writeBoolean(dest, flags, value);
   }

   public static Boolean readBoolean(Parcel source) {
      return ParcelIoUtilities.readBoolean(source);
   }

   public static void writeFlag(Parcel dest, int flags, Boolean value) {
      // writeFlag, J and the other alias writes below call the main write for their type;
      // readFlag, p and the other alias reads call the matching read.
      writeBoolean(dest, flags, value);
   }

   public static Boolean readFlag(Parcel source) {
      return readBoolean(source);
   }

   public static void J(Parcel dest, int flags, Boolean value) {
      writeBoolean(dest, flags, value);
   }

   public static Boolean p(Parcel source) {
      return readBoolean(source);
   }

   public static void writeString(Parcel dest, int flags, String value) {
      // flags is ignored here, and Parcel.writeString itself encodes null.
      dest.writeString(value);
   }

   public static String readString(Parcel source) {
      return source.readString();
   }

   public static void writeNullableString(Parcel dest, int flags, String value) {
      writeString(dest, flags, value);
   }

   public static String readNullableString(Parcel source) {
      return readString(source);
   }

   public static void N(Parcel dest, int flags, String value) {
      writeString(dest, flags, value);
   }

   public static String t(Parcel source) {
      return readString(source);
   }

   public static void writeLong(Parcel dest, int flags, Long value) {
      // Nullable longs are handed to ParcelIoUtilities with their flags.
      ParcelIoUtilities.writeNullableLong(dest, flags, value);
   }

   public static Long readLong(Parcel source) {
      return ParcelIoUtilities.readNullableLong(source);
   }

   public static void writeNullableLong(Parcel dest, int flags, Long value) {
      writeLong(dest, flags, value);
   }

   public static Long readNullableLong(Parcel source) {
      return readLong(source);
   }

   public static void E(Parcel dest, int flags, Long value) {
      writeLong(dest, flags, value);
   }

   public static Long k(Parcel source) {
      return readLong(source);
   }

   public static void writeInteger(Parcel dest, int flags, Integer value) {
      // ParcelUtilities takes the value first and the parcel second; flags is not passed on.
      ParcelUtilities.writeInt(value, dest);
   }

   public static Integer readInteger(Parcel source) {
      return ParcelUtilities.readInt(source);
   }

   public static void writeNullableInteger(Parcel dest, int flags, Integer value) {
      writeInteger(dest, flags, value);
   }

   public static Integer readNullableInteger(Parcel source) {
      return readInteger(source);
   }

   public static void writeInt(Parcel dest, int flags, Integer value) {
      writeInteger(dest, flags, value);
   }

   public static Integer readInt(Parcel source) {
      return readInteger(source);
   }

   public static void y(Parcel dest, int flags, Integer value) {
      writeInteger(dest, flags, value);
   }

   public static Integer e(Parcel source) {
      return readInteger(source);
   }

   public static void writeDouble(Parcel dest, int flags, Double value) {
      // A presence int comes first: null writes a single 0, and 2.5 writes 1 followed by 2.5.
      dest.writeInt(value == null ? 0 : 1);
      if (value != null) {
         dest.writeDouble(value);
      }
   }

   public static Double readDouble(Parcel source) {
      // A 0 flag returns null without consuming a double; any other flag reads one double.
      return source.readInt() == 0 ? null : source.readDouble();
   }

   /** Writes the plain double, as Parcel.writeDouble does. */
   public static void writeDoubleValue(Parcel dest, int flags, double value) {
      // No presence int is written, so this value must be read back with Parcel.readDouble and not
      // with readDouble here.
      dest.writeDouble(value);
   }

   /** A decimal travels as its plain string. */
   public static void writeBigDecimal(Parcel dest, int flags, BigDecimal value) {
      // A plain string has no exponent: 1E+3 is written as "1000". It reads back as equal by
      // compareTo but with scale 0 instead of -3, so equals on the two values is false.
      dest.writeString(value == null ? null : value.toPlainString());
   }

   public static BigDecimal readBigDecimal(Parcel source) {
      String value = source.readString();
      // A null string reads back as null; any other string is parsed with new BigDecimal.
      return value == null ? null : new BigDecimal(value);
   }

   public static void writeDate(Parcel dest, int flags, Date value) {
      // ParcelUtilities takes the value first and the parcel second; flags is not passed on.
      ParcelUtilities.writeDate(value, dest);
   }

   public static Date readDate(Parcel source) {
      return ParcelUtilities.readDate(source);
   }

   /** An enum (or any Parcel value) travels with Parcel.writeValue. */
   public static void writeEnum(Parcel dest, int flags, Object value) {
      // Parcel.writeValue writes a type tag before the value, so readEnum returns Object and the
      // caller must cast it.
      dest.writeValue(value);
   }

   public static Object readEnum(Parcel source) {
      return source.readValue(CLASS_LOADER);
   }

   public static void writeEntity(Parcel dest, int flags, Object value) {
      // Same mechanism as writeEnum; the entity must be a type Parcel.writeValue accepts.
      dest.writeValue(value);
   }

   public static Object readEntity(Parcel source) {
      return source.readValue(CLASS_LOADER);
   }

   public static void writeJsonElement(Parcel dest, int flags, JsonElement value) {
      ParcelIoUtilities.writeJsonElement(dest, flags, value);
   }

   public static JsonElement readJsonElement(Parcel source) {
      return ParcelIoUtilities.readJsonElement(source);
   }

   public static void writeParcelable(Parcel dest, int flags, Parcelable value) {
      ParcelIoUtilities.writeParcelable(dest, flags, value);
   }

   public static <T extends Parcelable> T readParcelable(Parcel source) {
      // T is inferred at the call site; a parcelable of another type fails with ClassCastException
      // where the result is assigned.
      return ParcelIoUtilities.readParcelable(source);
   }

   public static <T extends Parcelable> void writeParcelableList(Parcel dest, int flags, List<T> list) {
      ParcelUtilities.writeParcelableList(list, dest, flags);
   }

   public static <T extends Parcelable> ArrayList<T> readParcelableList(Parcel source) {
      return ParcelUtilities.readParcelableList(source);
   }

   public static <K extends Parcelable, V extends Parcelable> void writeParcelableMap(Parcel dest, int flags, Map<K, V> map) {
      ParcelIoUtilities.writeParcelableMap(dest, flags, map);
   }

   public static <K extends Parcelable, V extends Parcelable> Map<K, V> readParcelableMap(Parcel source) {
      return ParcelIoUtilities.readParcelableMap(source);
   }

   public static void writeStringList(Parcel dest, int flags, List<String> list) {
      ParcelUtilities.writeStringList(list, dest);
   }

   public static ArrayList<String> readStringList(Parcel source) {
      return ParcelUtilities.readStringList(source);
   }

   /** Writes the list with Parcel.writeList; null stays null. */
   public static void writeList(Parcel dest, int flags, List<?> list) {
      // Each element is written as a Parcel value with its own type tag.
      dest.writeList(list);
   }

   public static <T> ArrayList<T> readList(Parcel source) {
      // The element type is not checked when reading, so the caller must ask for the type that was
      // written.
      return ParcelUtilities.readArrayList(source);
   }

   public static void writeLongList(Parcel dest, int flags, List<Long> list) {
      // Long elements go through writeList, each written as a tagged Parcel value.
      writeList(dest, flags, list);
   }

   public static ArrayList<Long> readLongList(Parcel source) {
      // Unchecked: whatever elements were written come back under the Long type.
      return readList(source);
   }

   public static void writeIntegerList(Parcel dest, int flags, List<Integer> list) {
      writeList(dest, flags, list);
   }

   public static ArrayList<Integer> readIntegerList(Parcel source) {
      return readList(source);
   }

   /** Writes the map with Parcel.writeMap; null stays null. */
   public static void writeMap(Parcel dest, int flags, Map<?, ?> map) {
      // Keys and values are each written as tagged Parcel values.
      dest.writeMap(map);
   }

   @SuppressWarnings("unchecked")
   public static <K, V> HashMap<K, V> readMap(Parcel source) {
      // Reads into a new HashMap with the class loader; the key and value types are not checked.
      return source.readHashMap(CLASS_LOADER);
   }
}
