package unnamed;

import androidx.compose.ui.layout.MeasureResult;

import kotlin.jvm.functions.Function1;

/**
 * Returns null as the placement listener for any MeasureResult it is given.
 */
public abstract class MeasureResultUtils {
   public static Function1 getPlacementListener(MeasureResult result) {
      return null;
   }
}
