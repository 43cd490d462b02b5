/*
 * Hands the view model a callback that, once it runs, launches a two-step colour animation in the
 * given scope, moving the shared Animatable to the highlight colour and then back to white.
 */
package com.jalvera.classifieddetail.ui.questionlist

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

import com.ixterio.theme.SColor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object QuestionListLoadEffect {

    fun load(
        viewModel: QuestionListViewModel,
        scope: CoroutineScope,
        animatable: Animatable<Color, AnimationVector4D>
    ) {
        viewModel.loadQuestionAndFocus {
            launchColorAnimation(
                scope = scope,
                animatable = animatable,
            )
        }
    }

    // Animates to the highlight colour and then back.
    private fun launchColorAnimation(
        scope: CoroutineScope,
        animatable: Animatable<Color, AnimationVector4D>
    ) {
        // Launching a coroutine instead of suspending lets the callback return at once.
        scope.launch {
            // animateTo suspends until this leg finishes, so the fade to white starts only after
            // the 1000 ms highlight, and one full cycle lasts 2000 ms.
            animatable.animateTo(
                targetValue = SColor.Global.Helper.highlight,
                animationSpec = tween(
                    durationMillis = 1000,
                )
            )

            animatable.animateTo(
                targetValue = SColor.Global.white,
                animationSpec = tween(
                    durationMillis = 1000,
                )
            )
        }
    }
}
