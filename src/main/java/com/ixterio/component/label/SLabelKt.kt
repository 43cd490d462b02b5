/*
 * Draws a themed text label in one of two layouts, picked at runtime from the type of the data
 * passed in. Each layout picks a typography token from the label size and, for the main text, from
 * the label style, and takes its color from the style's own color when that is non-null, else from
 * the light or dark emphasis palette. Under the main text an optional description is drawn one
 * size step smaller, and an optional mandatory marker sits at the row's far end. The lowercase
 * functions at the bottom only forward to the capitalized ones.
 */
package com.ixterio.component.label

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.ixterio.component.badge.SBadge
import com.ixterio.core.isDarkTheme
import com.ixterio.theme.SColor
import com.ixterio.theme.STypography
import com.ixterio.theme.Spacing

/**
 * Clickable layout: the main text is a ClickableText, and each tap passes the tapped character
 * offset to data.onClick; when onClick is null, taps do nothing.
 */
@Composable
fun CustomLabel(data: SLabelCustomData) {
    // Read once per composition and shared by every color fallback in this layout.
    val isDark: Boolean = isDarkTheme()

    // SpaceBetween pushes the mandatory marker to the far end of the row, away from the text
    // column.
    Row(
        modifier = data.modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The color copied over the chosen style is the style's primary color if non-null,
                // else high emphasis in the dark theme and medium emphasis in the light theme.
                ClickableText(
                    text = data.text,
                    style = when (data.labelSize) {
                        LabelSize.Large -> {
                            when (data.labelStyle) {
                                is LabelStyle.Default -> {
                                    STypography.Surface.bodyLarge
                                }
                                is LabelStyle.Highlighted -> {
                                    STypography.Surface.bodyLargeBold
                                }
                            }
                        }
                        LabelSize.Medium -> {
                            when (data.labelStyle) {
                                is LabelStyle.Default -> {
                                    STypography.Surface.bodyMedium
                                }
                                is LabelStyle.Highlighted -> {
                                    STypography.Surface.bodyMediumBold
                                }
                            }
                        }
                        LabelSize.Small -> {
                            when (data.labelStyle) {
                                is LabelStyle.Default -> {
                                    STypography.Surface.bodySmall
                                }
                                is LabelStyle.Highlighted -> {
                                    STypography.Surface.bodySmallBold
                                }
                            }
                        }
                    }.copy(
                        color = data.labelStyle.getPrimaryColor() ?: if (isDark) {
                            SColor.Jalvera.Dark.Emphasis.high
                        } else {
                            SColor.Jalvera.Light.Emphasis.medium
                        }),
                    onClick = { offset ->
                        data.onClick?.invoke(offset)
                    }
                )
            }
            // Rendered only when description is non-null, with the same color rule as the main
            // text and a style one step below the label size: Large gives bodyMedium, Medium gives
            // bodySmall, Small gives bodyXSmall.
            data.description?.let {
                Text(
                    it,
                    color = data.labelStyle.getPrimaryColor() ?: if (isDark) {
                        SColor.Jalvera.Dark.Emphasis.high
                    } else {
                        SColor.Jalvera.Light.Emphasis.medium
                    },
                    style = when (data.labelSize) {
                        LabelSize.Large -> {
                            STypography.Surface.bodyMedium
                        }
                        LabelSize.Medium -> {
                            STypography.Surface.bodySmall
                        }
                        LabelSize.Small -> {
                            STypography.Surface.bodyXSmall
                        }
                    }
                )
            }
        }
        // The marker ignores labelStyle and always uses low emphasis; maxLines = 1 keeps it to a
        // single line, and the style follows the same one-step-smaller mapping as the description.
        data.mandatory?.let {
            Text(
                text = it,
                modifier = Modifier.padding(start = Spacing.Primitive.space8),
                color = if (isDark) {
                    SColor.Jalvera.Dark.Emphasis.low
                } else {
                    SColor.Jalvera.Light.Emphasis.low
                },
                maxLines = 1,
                style = when (data.labelSize) {
                    LabelSize.Large -> {
                        STypography.Surface.bodyMedium
                    }
                    LabelSize.Medium -> {
                        STypography.Surface.bodySmall
                    }
                    LabelSize.Small -> {
                        STypography.Surface.bodyXSmall
                    }
                }
            )
        }
    }
}

/**
 * Plain layout: the main text is not clickable, and it adds an optional badge beside the text, a
 * single-line or multi-line description, and an optional center slot between the text column and
 * the mandatory marker.
 */
@Composable
fun Label(data: SLabelData) {
    val isDark: Boolean = isDarkTheme()
    // The row aligns children to the top, but switches to vertical centering when center content
    // is present, so the slot lines up with the text block.
    Row(
        modifier = data.modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = if (data.center == null) Alignment.Top else Alignment.CenterVertically
    ) {
        // A weight with fill = false lets the column shrink to share width with the center slot
        // and the marker, instead of pushing them out of the row, while never stretching it wider
        // than its content.
        Column(
            modifier = Modifier.weight(1f, fill = false),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null labelText becomes an empty string, so the text still takes a line. Its
                // weight lets long text wrap and keeps room for the badge. The color fallback is
                // high emphasis in both themes.
                Text(
                    text = data.labelText.orEmpty(),
                    modifier = Modifier.weight(1f, fill = false),
                    color = data.labelStyle.getPrimaryColor() ?: if (isDark) {
                        SColor.Jalvera.Dark.Emphasis.high
                    } else {
                        SColor.Jalvera.Light.Emphasis.high
                    },
                    style = when (data.labelSize) {
                        LabelSize.Large -> {
                            when (data.labelStyle) {
                                is LabelStyle.Default -> {
                                    STypography.Surface.bodyLarge
                                }
                                is LabelStyle.Highlighted -> {
                                    STypography.Surface.bodyLargeBold
                                }
                            }
                        }
                        LabelSize.Medium -> {
                            when (data.labelStyle) {
                                is LabelStyle.Default -> {
                                    STypography.Surface.bodyMedium
                                }
                                is LabelStyle.Highlighted -> {
                                    STypography.Surface.bodyMediumBold
                                }
                            }
                        }
                        LabelSize.Small -> {
                            when (data.labelStyle) {
                                is LabelStyle.Default -> {
                                    STypography.Surface.bodySmall
                                }
                                is LabelStyle.Highlighted -> {
                                    STypography.Surface.bodySmallBold
                                }
                            }
                        }
                    }
                )
                // The badge follows the text in the top-aligned inner row, so it stays level with
                // the first line of wrapped text.
                data.badge?.let {
                    SBadge(it)
                }
            }
            // The description uses the style's secondary color, falling back to medium emphasis,
            // and sits space2 below the text.
            data.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = Spacing.Primitive.space2),
                    color = data.labelStyle.getSecondaryColor() ?: if (isDark) {
                        SColor.Jalvera.Dark.Emphasis.medium
                    } else {
                        SColor.Jalvera.Light.Emphasis.medium
                    },
                    overflow = if (data.isDescriptionSingleLine) {
                        TextOverflow.Ellipsis
                    } else {
                        TextOverflow.Clip
                    },
                    maxLines = if (data.isDescriptionSingleLine) {
                        1
                    } else {
                        Int.MAX_VALUE
                    },
                    style = when (data.labelSize) {
                        LabelSize.Large -> {
                            STypography.Surface.bodyMedium
                        }
                        LabelSize.Medium -> {
                            STypography.Surface.bodySmall
                        }
                        LabelSize.Small -> {
                            STypography.Surface.bodyXSmall
                        }
                    }
                )
            }
        }
        // The center Box gets a weighted share of the row width, and fill = true makes it take
        // that whole share; the content is centered inside it.
        data.center?.let { centerContent ->
            Box(
                modifier = Modifier.weight(weight = 1f, fill = true),
                contentAlignment = Alignment.Center
            ) {
                centerContent()
            }
        }
        // Unlike the clickable layout's marker, this one has no line limit, so long text wraps. It
        // is end-aligned, weighted without fill so it can shrink, and uses medium emphasis
        // regardless of labelStyle.
        data.mandatory?.let { mandatory ->
            Text(
                text = mandatory,
                modifier = Modifier
                    .padding(start = Spacing.Primitive.space8)
                    .weight(1f, fill = false),
                color = if (isDark) {
                    SColor.Jalvera.Dark.Emphasis.medium
                } else {
                    SColor.Jalvera.Light.Emphasis.medium
                },
                textAlign = TextAlign.End,
                style = when (data.labelSize) {
                    LabelSize.Large -> {
                        STypography.Surface.bodyMedium
                    }
                    LabelSize.Medium -> {
                        STypography.Surface.bodySmall
                    }
                    LabelSize.Small -> {
                        STypography.Surface.bodyXSmall
                    }
                }
            )
        }
    }
}

/**
 * Dispatch is by runtime type. The when is a statement, so data of any other subtype of
 * SLabelComponentData renders nothing.
 */
@Composable
fun SLabel(data: SLabelComponentData) {
    when (data) {
        is SLabelData -> {
            Label(data)
        }
        is SLabelCustomData -> {
            CustomLabel(data)
        }
    }
}

/**
 * Lowercase entry points add no behavior; each calls its capitalized counterpart with the same
 * data.
 */
@Composable
fun sLabel(data: SLabelComponentData) = SLabel(data)

@Composable
fun label(labelData: SLabelData) = Label(labelData)

@Composable
fun customLabel(data: SLabelCustomData) = CustomLabel(data)
