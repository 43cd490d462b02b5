/*
 * Holds the offer detail screen's icons as composable lambdas: a back arrow and two identical
 * white 24dp "more actions" icons tagged for tests. Every icon passes a null content description,
 * so accessibility services treat them as decorative.
 */
package com.jalvera.feature.offer.detail.flow

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.jalvera.common.extensions.withTestTag
import com.jalvera.feature.offer.R

/**
 * The lambdas are built once, when the object is first used, so every caller gets the same
 * instance rather than a new lambda on each recomposition.
 */
@Suppress("ConstPropertyName")
object OfferDetailScreenComposables {

    /** Back navigation icon. */
    val OfferDetailScreenIcon1: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

    /** White 24dp "more actions" icon carrying a test tag. */
    val OfferDetailScreenIcon3: (@Composable () -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_more_actions),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .size(size = 24.dp)
                .withTestTag(testTag = "OfferDetailScreenMoreActions")
        )
    }

    /**
     * Draws exactly what OfferDetailScreenIcon3 draws, test tag included, so a test that searches
     * by that tag matches two nodes if both icons are shown.
     */
    val OfferDetailScreenIcon4: (@Composable () -> Unit) = {
        Icon(
            painterResource(R.drawable.ic_more_actions),
            contentDescription = null,
            tint = Color.White,
            modifier = Modifier
                .size(size = 24.dp)
                .withTestTag(testTag = "OfferDetailScreenMoreActions")
        )
    }
}
