/*
 * Joins two modifiers into a CombinedModifier unless the second is the empty Modifier companion,
 * in which case the first comes back as is. then simply calls combineModifiers.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public abstract class ModifierUtils {
   static {
      Modifier.Companion companion = Modifier.Companion;
   }

   // Chaining the empty Modifier companion leaves the receiver unchanged.
   public static Modifier combineModifiers(Modifier modifier, Modifier other) {
      return other == Modifier.Companion ? modifier : new CombinedModifier(modifier, other);
   }

   public static Modifier then(Modifier modifier, Modifier other) {
      return combineModifiers(modifier, other);
   }
}
