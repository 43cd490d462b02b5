/*
 * Fills in default arguments for calculateRecommendedTimeoutMillis. A set bit in defaultMask
 * replaces the matching flag with false, and a non-null superMarker throws.
 */
package unnamed;

import androidx.compose.ui.platform.AccessibilityManager;

public abstract class AccessibilityManagerDefaults {
   public static long calculateTimeoutMillis$default(AccessibilityManager manager, long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls, int defaultMask, Object superMarker) {
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calculateRecommendedTimeoutMillis");
      } else {
         // Bit 2 covers icons, bit 4 text and bit 8 controls. For example, mask 6 with all three
         // flags true passes false, false, true.
         originalTimeoutMillis = manager.calculateRecommendedTimeoutMillis(originalTimeoutMillis, (defaultMask & 2) != 0 ? false : containsIcons, (defaultMask & 4) != 0 ? false : containsText, (defaultMask & 8) != 0 ? false : containsControls);
         return originalTimeoutMillis;
      }
   }
}
