/*
 * Mutable styling settings for a title: text, size, style, colors and font.
 */
package co.lanralia.feedback.data.model

data class Title(
    var text: String? = null,
    var textSize: Float? = null,
    var textStyle: Int? = null,
    var textColor: Int? = null,
    var backgroundColor: Int? = null,
    var fontStyle: String? = null
)
