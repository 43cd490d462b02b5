/*
 * Stateless static helpers: null counts as empty everywhere, and isNullOrEmpty forwards to
 * isEmpty.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;

/**
 * Null-safe emptiness checks for text, collections, maps and arrays, and money formatting.
 */
public final class StringUtils {
   private StringUtils() {
   }

   public static boolean isEmpty(CharSequence text) {
      // Only the length is checked, so "  " is not empty here, though isBlank treats it as blank.
      return text == null || text.length() == 0;
   }

   public static boolean isEmpty(Collection<?> collection) {
      return collection == null || collection.isEmpty();
   }

   public static boolean isEmpty(Map<?, ?> map) {
      return map == null || map.isEmpty();
   }

   public static boolean isNullOrEmpty(CharSequence text) {
      return isEmpty(text);
   }

   public static boolean isNullOrEmpty(Collection<?> collection) {
      return isEmpty(collection);
   }

   public static boolean isNullOrEmpty(Object[] array) {
      return array == null || array.length == 0;
   }

   /** True for null, empty and whitespace-only text. */
   public static boolean isBlank(CharSequence text) {
      // trim removes characters up to and including the space character, so tabs and newlines
      // count as blank.
      return text == null || text.toString().trim().isEmpty();
   }

   public static void checkNotNull(String name, Object value) {
      if (value == null) {
         throw new IllegalArgumentException(name + " must not be null");
      }
   }

   /**
    * The amount with Turkish grouping and two decimals (1.234,50), after the prefix.
    */
   public static String formatMoneyWithDecimals(String prefix, double amount) {
      // A new DecimalFormat is built on each call, so no instance is shared between threads. The
      // "0" before the point keeps a leading zero: 0.5 becomes "0,50". DecimalFormat rounds
      // half-even by default.
      DecimalFormat format = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(new Locale("tr", "TR")));
      // A null prefix adds nothing: (null, 12.0) gives "12,00".
      return (prefix == null ? "" : prefix) + format.format(amount);
   }
}
