package unnamed;

import android.graphics.Point;

/**
 * Point of the default showcase target: no view, so the point lies outside any screen and the
 * overlay shows no highlight.
 */
public final class TargetPointProvider {
   private TargetPointProvider() {
   }

   public static Point getCenter() {
      return new Point(Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
   }
}
