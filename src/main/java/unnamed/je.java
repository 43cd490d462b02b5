package unnamed;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcel helpers taking (value, parcel): a boolean as one int, a list as a Parcel list; each read
 * mirrors its write (see ParcelHelper).
 */
public final class je {
   private je() {
   }

   public static void a(boolean value, Parcel dest) {
      ParcelHelper.writeBoolean(value, dest);
   }

   public static boolean b(Parcel source) {
      return Boolean.TRUE.equals(ParcelHelper.readBoolean(source));
   }

   public static void a(List<?> list, Parcel dest, int flags) {
      ParcelHelper.writeList(list, dest, flags);
   }

   public static <T> ArrayList<T> f(Parcel source) {
      return ParcelHelper.readList(source);
   }
}
