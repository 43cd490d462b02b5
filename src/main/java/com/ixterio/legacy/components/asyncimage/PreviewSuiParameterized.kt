package com.ixterio.legacy.components.asyncimage

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.reflect.KClass

/**
 * Marks a preview function that is drawn once for every value of the given provider.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class PreviewSuiParameterized(val provider: KClass<out PreviewParameterProvider<*>>)
