/*
 * Dims every ViewPager page to half opacity, except a page whose position lies in (0, 1], which
 * stays fully opaque.
 */
package com.jalvera.arch.ui.pro.summary.transform

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager

@StabilityInferred(parameters = 1)
class PageTransformerForOtherItemsLookFainter : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Only pages with a position in (0, 1] are shown fully opaque
        if (position > PAGE_LEFT && position <= PAGE_RIGHT) {
            page.alpha = ALPHA_NORMAL
        } else {
            page.alpha = ALPHA
        }
    }

    companion object {
        private const val PAGE_LEFT = 0f
        private const val PAGE_RIGHT = 1f
        private const val ALPHA = 0.5f
        private const val ALPHA_NORMAL = 1f
    }
}
