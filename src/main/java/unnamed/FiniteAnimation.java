/*
 * Treats an animation as finished once play time reaches its duration; for example, 500 ns into a
 * 500 ns animation counts.
 */
package unnamed;

import androidx.compose.animation.core.Animation;

public abstract class FiniteAnimation {
   public static boolean isAnimationFinished(Animation animation, long playTimeNanos) {
      return playTimeNanos >= animation.getDurationNanos();
   }

   public static boolean isFinished(Animation animation, long playTimeNanos) {
      return isAnimationFinished(animation, playTimeNanos);
   }
}
