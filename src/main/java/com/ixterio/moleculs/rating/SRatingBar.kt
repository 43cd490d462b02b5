/*
 * Draws a five-star rating row from a model in one of two modes, chosen by the model's type. A
 * result model gives a read-only row of stars sized by its size value, followed by an optional
 * score and review count styled for that size and the current theme. A select model gives larger
 * tappable stars that report the chosen star number through its onClick callback. In both modes,
 * stars before wholeStars are full, the star at wholeStars shows quarterSteps quarters, and the
 * rest are empty.
 */
package com.ixterio.moleculs.rating

import androidx.annotation.IntRange
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixterio.R
import com.ixterio.core.isDarkTheme
import com.ixterio.extension.testTag
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing
import com.ixterio.theme.StandardElements

@Composable
private fun RatingBarResultContent(model: SRatingBarResultModel) {
    Row(
        modifier = model.modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // For example, wholeStars 3 and quarterSteps 2 give three full stars, a half star at index
        // 3 and one empty star; a wholeStars of 5 or more leaves no partial star.
        repeat(5) { index ->
            when {
                index < model.wholeStars -> RatingItem(
                    modifier = Modifier.size(model.size.value),
                    quarterSteps = 4
                )
                index == model.wholeStars -> RatingItem(
                    modifier = Modifier.size(model.size.value),
                    quarterSteps = model.quarterSteps
                )
                else -> RatingItem(
                    modifier = Modifier.size(model.size.value),
                    quarterSteps = 0
                )
            }
        }

        // The score and review count follow the stars in the same row, starting 2 dp after the
        // last star.
        Review(modifier = Modifier.padding(start = 2.dp), model = model)
    }
}

@Composable
private fun RatingBarSelectContent(model: SRatingBarSelectModel) {
    Row(
        modifier = model.modifier,
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each star is 40 dp, and the stars are spaced 24 dp apart.
        repeat(5) { index ->
            val isFilled  = index < model.wholeStars
            val isPartial = index == model.wholeStars

            // Tags run from rateStar0 to rateStar4. The click passes a one-based Double, so
            // tapping index 2 reports 3.0. It always reports a whole star, whatever partial fill
            // is shown.
            val modifier = Modifier
                .size(40.dp)
                .testTag("rateStar$index")
                .clickable { model.onClick(index + 1.0) }

            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                when {
                    isFilled -> RatingItem(modifier = modifier, quarterSteps = 4)
                    isPartial -> RatingItem(
                        modifier = modifier,
                        quarterSteps = model.quarterSteps
                    )
                    else -> RatingItem(modifier = modifier, quarterSteps = 0)
                }
            }
        }
    }
}

@Composable
private fun RatingItem(
    modifier: Modifier = Modifier,
    @IntRange(from = 0, to = 4) quarterSteps: Int
) {
    Image(
        modifier = modifier,
        painter = painterResource(
            id = when (quarterSteps.coerceIn(0, 4)) {
                0 -> R.drawable.J3     // empty
                1 -> R.drawable.L3     // quarter
                2 -> R.drawable.N3     // half
                3 -> R.drawable.M3     // three-quarter
                else -> R.drawable.K3 //full
            }
        ),
        contentDescription = null
    )
}

@Composable
private fun Review(
    modifier: Modifier = Modifier,
    model: SRatingBarResultModel
) {
    val isDark = isDarkTheme()
    // Both colors are picked from the current theme on each composition. The score uses the
    // primary emphasis color and the review count uses the secondary one.
    val containerColor = when {
        isDark -> SColor.Jalvera.Dark.Emphasis.primary()
        else -> SColor.Jalvera.Light.Emphasis.primary()
    }
    val labelColor = when {
        isDark -> SColor.Jalvera.Dark.Emphasis.secondary()
        else -> SColor.Jalvera.Light.Emphasis.secondary()
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val formattedScore = model.formatScore()

        // The score text is left out when formatScore returns null, and its start padding comes
        // from the size's space value.
        formattedScore?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = model.size.space),
                color = containerColor,
                style = when(model.size) {
                    RatingBarSize.X_SMALL -> STypography.Surface.titleXSmall()
                    RatingBarSize.SMALL -> STypography.Surface.titleSmall()
                    RatingBarSize.MEDIUM -> STypography.Surface.titleMedium()
                    RatingBarSize.LARGE -> StandardElements.titleLarge()
                }
            )
        }

        // Strip existing parentheses so the count is wrapped exactly once
        val formattedReview = model.review
            ?.replace("(", "")
            ?.replace(")", "")

        // For example, a review of (12) becomes 12 and is shown as (12). Parentheses inside the
        // text are dropped too, so 1(2) also shows as (12). A null review shows no count.
        formattedReview?.let {
            Text(
                text = "($formattedReview)",
                modifier = Modifier.padding(start = Spacing.Primitive.space2),
                color = labelColor,
                style = when(model.size) {
                    // X_SMALL and SMALL share the same body style for the count, while the score
                    // above uses a distinct title style for each size.
                    RatingBarSize.X_SMALL -> STypography.Surface.bodySmall()
                    RatingBarSize.SMALL -> STypography.Surface.bodySmall()
                    RatingBarSize.MEDIUM -> STypography.Surface.bodyMedium()
                    RatingBarSize.LARGE -> STypography.Surface.bodyLarge()
                }
            )
        }
    }
}

@Composable
fun SRatingBar(
    model: SRatingBarComponentModel
) {
    // The model's runtime type picks the mode: a select model gives tappable stars, and a result
    // model gives the read-only row with score and count.
    when(model) {
        is SRatingBarSelectModel -> RatingBarSelectContent(model)
        is SRatingBarResultModel -> RatingBarResultContent(model)
    }
}
