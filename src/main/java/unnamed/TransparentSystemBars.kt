package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Draws the status and navigation bars in [color] (see-through by default), with dark icons only
 * on a light colour so that the icons stay readable.
 */
fun SystemUiController.transparentSystemBars(color: Color = Color.Transparent) {
    setSystemBarsColor(color = color, darkIcons = color.luminance() > 0.5f)
}
