package com.jalvera.common.components.ui.paintedchangedparts.paintedchangedselection

import androidx.compose.ui.graphics.Color
import com.ixterio.theme.SColor

/**
 * State of one body part, with the name shown for it and the colour the part is drawn in.
 */
enum class PartStatus(val title: String, val color: Color) {
    NONE("Seçilmedi", Color(0xFFFFFFFF)),
    ORIGINAL("Orijinal", Color(0xFFD7D7D7)),
    LOCAL_PAINTED("Lokal Boyalı", Color(0xFFFFC71E)),
    PAINTED("Boyalı", Color(0xFFFC833B)),
    CHANGED("Değişmiş", Color(0xFFD0021B));

    companion object {
        // The status of the given name; an unknown or missing name counts as not chosen.
        fun getPartStatusFromName(name: String?): PartStatus =
            entries.firstOrNull { it.name == name } ?: NONE
    }
}

/**
 * The colour a part is drawn in: with the new colours each status takes its design-system colour
 * and an unset part shows none, otherwise the status's own colour.
 */
fun PartStatus.colorFor(useNewColors: Boolean): Color =
    if (useNewColors) {
        when (this) {
            PartStatus.NONE -> Color.Transparent
            PartStatus.ORIGINAL -> Color(0xFFD7D7D7)
            PartStatus.LOCAL_PAINTED -> SColor.Primitive.localPaintedColor()
            PartStatus.PAINTED -> SColor.Primitive.paintedColor()
            PartStatus.CHANGED -> SColor.Primitive.changedColor()
        }
    } else {
        color
    }
