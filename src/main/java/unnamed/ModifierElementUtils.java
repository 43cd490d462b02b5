/*
 * Gives one Modifier.Element the behaviour of a chain holding only that element. anyMatches and
 * allMatch both apply the predicate once; foldIn calls the operation with (initial, element) and
 * foldOut with (element, initial). The Delegate methods forward unchanged, and then joins through
 * ModifierUtils.combineModifiers.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ModifierElementUtils {
   public static boolean anyMatches(Modifier.Element element, Function1 predicate) {
      // The predicate must return a Boolean: any other result throws ClassCastException, and null
      // throws NullPointerException on unboxing.
      return ((Boolean) predicate.invoke(element)).booleanValue();
   }

   public static boolean allMatch(Modifier.Element element, Function1 predicate) {
      return ((Boolean) predicate.invoke(element)).booleanValue();
   }

   public static Object foldIn(Modifier.Element element, Object initial, Function2 operation) {
      return operation.invoke(initial, element);
   }

   public static Object foldOut(Modifier.Element element, Object initial, Function2 operation) {
      // Example: with operation (e, acc) -> acc + 1 and initial 0, foldOut returns 1. Here the
      // element comes first.
      return operation.invoke(element, initial);
   }

   public static boolean anyMatchesDelegate(Modifier.Element element, Function1 predicate) {
      return anyMatches(element, predicate);
   }

   public static boolean allMatchDelegate(Modifier.Element element, Function1 predicate) {
      return allMatch(element, predicate);
   }

   public static Object foldInDelegate(Modifier.Element element, Object initial, Function2 operation) {
      return foldIn(element, initial, operation);
   }

   public static Object foldOutDelegate(Modifier.Element element, Object initial, Function2 operation) {
      return foldOut(element, initial, operation);
   }

   public static Modifier then(Modifier.Element element, Modifier other) {
      return ModifierUtils.combineModifiers(element, other);
   }
}
