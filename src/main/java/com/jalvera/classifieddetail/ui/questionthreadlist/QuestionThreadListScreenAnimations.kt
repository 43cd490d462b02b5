package com.jalvera.classifieddetail.ui.questionthreadlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Lets the [QuestionThreadListViewModel] handle the initial focus and plays the highlight
 * animation through [launchColorAnimation].
 *
 * @param viewModel The view model that handles the initial focus.
 * @param coroutineScope The [CoroutineScope] used to launch the animation.
 * @param color The [Animatable] Color object that will be animated.
 */
fun launchInitialFocusAnimation(
    viewModel: QuestionThreadListViewModel,
    coroutineScope: CoroutineScope,
    color: Animatable<Color, AnimationVector4D>,
) {
    // The animation is started only when the view model invokes this callback, not on every call.
    viewModel.handleInitialFocus {
        launchColorAnimation(coroutineScope, color)
    }
}

/**
 * Animates the color to the helper color and then back to white, one second each.
 *
 * @param scope The [CoroutineScope] used to launch the animation.
 * @param color The [Animatable] Color object that will be animated.
 */
fun launchColorAnimation(
    scope: CoroutineScope,
    color: Animatable<Color, AnimationVector4D>,
) {
    // Both steps run in one coroutine, so the return to white starts only after the helper color
    // is reached, two seconds in all.
    scope.launch {
        // Cancelling the scope stops the animation partway, leaving the color between helper and
        // white.
        color.animateTo(
            targetValue = SColor.Global.Helper.helper,
            animationSpec = tween(durationMillis = 1000),
        )
        color.animateTo(
            targetValue = SColor.Global.white,
            animationSpec = tween(durationMillis = 1000),
        )
    }
}
