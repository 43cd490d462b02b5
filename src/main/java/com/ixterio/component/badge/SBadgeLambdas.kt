/*
 * Holds prebuilt Compose content lambdas that badge code can pass into icon or slot parameters.
 * Each numbered pair has an icon lambda, which draws an SIcons drawable with a short content
 * description, and a button lambda, which wraps that icon in an IconButton. The remaining lambdas
 * draw a smaller info icon tinted with the global primary color. None of them takes parameters or
 * keeps state.
 */
package com.ixterio.component.badge

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.icon.SIcons
import com.ixterio.theme.SColor

/**
 * Because these are vals on an object, each lambda instance is created once when the object is
 * first used and then reused, so callers get the same instance on every recomposition.
 */
internal object SBadgeLambdas {
    /**
     * The "add" string is the icon's content description, which accessibility services read out;
     * it is not shown on screen.
     */
    internal val addIconLambda1: @Composable (() -> Unit) = { Icon(painterResource(SIcons.plusCircleIcon), "add") }
    /**
     * The button's onClick is an empty lambda, so the button takes presses but does nothing. It
     * reads addIconLambda1 only when this lambda runs, so the order in which the properties are
     * declared does not matter.
     */
    internal val addIconButtonLambda2: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda1) }
    internal val infoIconLambda3: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoSolidIcon), "info") }
    internal val infoIconButtonLambda4: @Composable (() -> Unit) = { IconButton(onClick = {}, content = infoIconLambda3) }
    internal val addIconLambda5: @Composable (() -> Unit) = { Icon(painterResource(SIcons.plusCircleIcon), "add") }
    internal val addIconButtonLambda6: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda5) }
    internal val infoIconLambda7: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoSolidIcon), "info") }
    internal val infoIconButtonLambda8: @Composable (() -> Unit) = { IconButton(onClick = {}, content = infoIconLambda7) }
    internal val addIconLambda9: @Composable (() -> Unit) = { Icon(painterResource(SIcons.plusCircleIcon), "add") }
    internal val addIconButtonLambda10: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda9) }
    internal val infoIconLambda11: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoSolidIcon), "info") }
    internal val infoIconButtonLambda12: @Composable (() -> Unit) = { IconButton(onClick = {}, content = infoIconLambda11) }
    internal val addIconLambda13: @Composable (() -> Unit) = { Icon(painterResource(SIcons.plusCircleIcon), "add") }
    internal val addIconButtonLambda14: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda13) }
    internal val infoIconLambda15: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoSolidIcon), "info") }
    internal val infoIconButtonLambda16: @Composable (() -> Unit) = { IconButton(onClick = {}, content = infoIconLambda15) }
    internal val addIconLambda17: @Composable (() -> Unit) = { Icon(painterResource(SIcons.plusCircleIcon), "add") }
    internal val addIconButtonLambda18: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda17) }
    internal val infoIconLambda19: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoSolidIcon), "info") }
    internal val infoIconButtonLambda20: @Composable (() -> Unit) = { IconButton(onClick = {}, content = infoIconLambda19) }
    internal val addIconLambda21: @Composable (() -> Unit) = { Icon(painterResource(SIcons.plusCircleIcon), "add") }
    internal val addIconButtonLambda22: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda21) }
    internal val infoIconLambda23: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoSolidIcon), "info") }
    internal val infoIconButtonLambda24: @Composable (() -> Unit) = { IconButton(onClick = {}, content = infoIconLambda23) }
    /**
     * This icon lambda draws secureLineIcon but keeps the content description "add", so a screen
     * reader announces it as "add".
     */
    internal val addIconLambda25: @Composable (() -> Unit) = { Icon(painterResource(SIcons.secureLineIcon), "add") }
    internal val addIconButtonLambda26: @Composable (() -> Unit) = { IconButton(onClick = {}, content = addIconLambda25) }
    /**
     * Modifier.size(16.dp) fixes the icon at 16 by 16 dp instead of the Icon default size, and the
     * tint recolors the drawable with SColor.Global.primary.
     */
    internal val sizedInfoIconLambda27: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoV2Icon), "info", modifier = Modifier.size(16.dp), tint = SColor.Global.primary) }
    /**
     * This lambda has the same body as the one above but is a separate instance, so the two are
     * not the same object.
     */
    internal val sizedInfoIconLambda28: @Composable (() -> Unit) = { Icon(painterResource(SIcons.infoV2Icon), "info", modifier = Modifier.size(16.dp), tint = SColor.Global.primary) }
}
