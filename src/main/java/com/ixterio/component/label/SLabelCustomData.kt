/*
 * Holds the data for a label built from styled text, with Default style and no colors, Medium
 * size, and a null description, mandatory value and click callback unless given. The label text is
 * the plain string inside the styled text.
 */
@file:Suppress("PARCELABLE_TYPE_NOT_SUPPORTED")

package com.ixterio.component.label

import android.os.Parcelable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import kotlinx.parcelize.Parcelize

@Parcelize
data class SLabelCustomData(
    override var modifier: Modifier = Modifier,
    val text: AnnotatedString,
    val labelStyle: LabelStyle = LabelStyle.Default(),
    val labelSize: LabelSize = LabelSize.Medium,
    val description: String? = null,
    val mandatory: String? = null,
    val onClick: ((Any?) -> Unit)? = null,

    ) : SLabelComponentData(){
    override fun getLabelText(): String {
        return text.text
    }

    /**
     * An empty description still counts as present; only null gives false.
     */
    override fun hasDescription(): Boolean {
        return description != null
    }

    // True when exactly one of text and description is present.
    override fun isDescriptionOnly(): Boolean {
        // For example, empty text with description "Hint" gives true, text "Name" with no
        // description gives true, and text "Name" with "Hint" gives false.
        return (text.isEmpty() && !description.isNullOrEmpty()) || (!text.isEmpty() && description.isNullOrEmpty())
    }


}
