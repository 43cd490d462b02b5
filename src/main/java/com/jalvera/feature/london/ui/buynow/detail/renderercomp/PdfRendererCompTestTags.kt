/*
 * Declares an empty holder object that only tests are meant to reference.
 */
package com.jalvera.feature.london.ui.buynow.detail.renderercomp

import androidx.annotation.VisibleForTesting

@VisibleForTesting(VisibleForTesting.PRIVATE)
internal object PdfRendererCompTestTags
