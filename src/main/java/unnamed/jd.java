package unnamed;

import android.os.Parcel;

import com.google.gson.JsonElement;

/**
 * Parcel helpers taking (parcel, flags, value) for nullable JSON values, longs and integers; each
 * read mirrors its write (see LongListParcelHelper).
 */
public final class jd {
   private jd() {
   }

   public static void a(Parcel dest, int flags, JsonElement value) {
      LongListParcelHelper.writeJsonElement(dest, flags, value);
   }

   public static JsonElement m(Parcel source) {
      return LongListParcelHelper.readJsonElement(source);
   }

   public static void a(Parcel dest, int flags, Long value) {
      LongListParcelHelper.writeNullableLong(dest, flags, value);
   }

   public static Long f(Parcel source) {
      return LongListParcelHelper.readNullableLong(source);
   }

   public static void a(Parcel dest, int flags, Integer value) {
      LongListParcelHelper.writeNullableInteger(dest, flags, value);
   }

   public static Integer e(Parcel source) {
      return LongListParcelHelper.readNullableInteger(source);
   }
}
