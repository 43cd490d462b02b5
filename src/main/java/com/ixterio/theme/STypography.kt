/*
 * Builds twelve text styles once from size, line height and letter spacing tokens, then hands them
 * out under many aliases. The private style helper makes each base style, and the private Scale
 * object holds them. Every style accessor in Surface, its nested objects, Component, Primary and
 * Primitive reads from Scale instead of building its own style. Aliases therefore share one
 * TextStyle instance, so a change to a Scale entry reaches every name that points at it, and a
 * caller who needs a variant must copy it. Only buttonSmall and Primary.buttonStyle build a new
 * style on each call.
 */
package com.ixterio.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text styles of the design system, built from the bundled font family and the size, line height
 * and letter spacing tokens. Surface holds the styles screens read; Component the ones the legacy
 * components read. Several names stand for the same style, since callers name them by their role.
 */
object STypography {

    /**
     * Weight is only Bold or Normal. Letter spacing always starts from the no-spacing token, so
     * any other spacing has to be applied with copy afterwards, as button does.
     */
    private fun style(size: TextUnit, lineHeight: TextUnit, bold: Boolean = false) = TextStyle(
        fontFamily = fontFamily,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        fontSize = size,
        lineHeight = lineHeight,
        letterSpacing = LetterSpacing.noSpacing.sp
    )

    /**
     * Each bold title shares its size and line height tokens with a regular body style: titleSmall
     * pairs with bodyMedium, titleMedium with bodyLarge and titleXSmall with bodySmall. The
     * Surface names ending in Bold rely on this pairing.
     */
    private object Scale {
        val display = style(TextSize.textSp32, LineHeight.lineHeight40, bold = true)
        val heading = style(TextSize.textSp24, LineHeight.lineHeight32, bold = true)
        val titleLarge = style(TextSize.textSp20, LineHeight.lineHeight24, bold = true)
        val titleMedium = style(TextSize.textSp16, LineHeight.lineHeight24, bold = true)
        val titleSmall = style(TextSize.textSp14, LineHeight.lineHeight20, bold = true)
        val titleXSmall = style(TextSize.textSp12, LineHeight.lineHeight16, bold = true)
        val bodyLarge = style(TextSize.textSp16, LineHeight.lineHeight24)
        val bodyMedium = style(TextSize.textSp14, LineHeight.lineHeight20)
        val bodySmall = style(TextSize.textSp12, LineHeight.lineHeight16)
        val bodyXSmall = style(TextSize.textSp10, LineHeight.lineHeight14)
        // Uses the same tokens as titleSmall, so the two differ only in letter spacing, which is
        // replaced with the tight token after construction.
        val button = style(TextSize.textSp14, LineHeight.lineHeight20, bold = true)
            .copy(letterSpacing = LetterSpacing.tightSpacing.sp)
        // Object properties are set in the order written when Scale is first read. Because link
        // reads bodyMedium, it must stay below bodyMedium, or it would copy a field that is not
        // yet set.
        val link = bodyMedium.copy(textDecoration = TextDecoration.Underline)
    }

    /**
     * The private constructor means Surface is never instantiated, so its styles are reached
     * through the companion and Surface.bodyStyle reads like a static field.
     */
    class Surface private constructor() {

        /** Short names the older screens use: b a button label, m a small title, p a top bar title. */
        object a {
            fun b(): TextStyle = Scale.button
            fun m(): TextStyle = Scale.titleSmall
            fun p(): TextStyle = Scale.titleMedium
        }

        /**
         * Both members give bodyMedium, the style that most aliases in this file resolve to.
         */
        object Default {
            val regular: TextStyle = Scale.bodyMedium
            fun textStyle(): TextStyle = Scale.bodyMedium
        }

        companion object {
            /**
             * Returns the companion itself, so Surface.instance.body and Surface.body are the same
             * value.
             */
            val instance: Companion get() = this

            val body: TextStyle = Scale.bodyMedium
            val bodyStyle: TextStyle = Scale.bodyMedium
            val bodyTextStyle: TextStyle = Scale.bodyMedium
            val textStyle: TextStyle = Scale.bodyMedium
            val text: TextStyle = Scale.bodyMedium
            val regular: TextStyle = Scale.bodyMedium
            val primary: TextStyle = Scale.bodyMedium
            val listItem: TextStyle = Scale.bodyMedium
            val checkboxLabel: TextStyle = Scale.bodyMedium
            val R: TextStyle = Scale.bodyMedium
            val bodyMedium: TextStyle = Scale.bodyMedium
            val bodyMediumBold: TextStyle = Scale.titleSmall
            val bodyLarge: TextStyle = Scale.bodyLarge
            val bodyLargeBold: TextStyle = Scale.titleMedium
            val bodySmall: TextStyle = Scale.bodySmall
            val bodySmallBold: TextStyle = Scale.titleXSmall
            val bodyXSmall: TextStyle = Scale.bodyXSmall
            val PsBodyXxs: TextStyle = Scale.bodyXSmall
            val bodyLink: TextStyle = Scale.link
            val link: TextStyle = Scale.link
            /**
             * secondary, description, footnote, caption and label are all bodySmall, while
             * labelSmall is bodyXSmall, one step below plain label.
             */
            val secondary: TextStyle = Scale.bodySmall
            val description: TextStyle = Scale.bodySmall
            val footnote: TextStyle = Scale.bodySmall
            val caption: TextStyle = Scale.bodySmall
            val captionStyle: TextStyle = Scale.bodySmall
            val label: TextStyle = Scale.bodySmall
            val labelStyle: TextStyle = Scale.bodySmall
            val labelTextStyle: TextStyle = Scale.bodySmall
            val labelMedium: TextStyle = Scale.bodyMedium
            val labelSmall: TextStyle = Scale.bodyXSmall
            val labelSmallStyle: TextStyle = Scale.bodyXSmall
            val badge: TextStyle = Scale.titleXSmall
            val selectionCount: TextStyle = Scale.titleXSmall
            val warning: TextStyle = Scale.titleXSmall
            val emphasized: TextStyle = Scale.titleSmall
            val amount: TextStyle = Scale.titleSmall
            val itemTitle: TextStyle = Scale.titleSmall
            val sectionTitle: TextStyle = Scale.titleSmall
            val title: TextStyle = Scale.titleMedium
            val titleStyle: TextStyle = Scale.titleMedium
            val titleTextStyle: TextStyle = Scale.titleMedium
            val titleMedium: TextStyle = Scale.titleMedium
            val titleMediumStyle: TextStyle = Scale.titleMedium
            val titleSmallStyle: TextStyle = Scale.titleSmall
            val titleLargeStyle: TextStyle = Scale.titleLarge
            val subtitle: TextStyle = Scale.titleSmall
            val subtitleStyle: TextStyle = Scale.titleSmall
            val heading: TextStyle = Scale.heading
            val headingStyle: TextStyle = Scale.heading
            val action: TextStyle = Scale.button
            val button: TextStyle = Scale.button
            val buttonLabel: TextStyle = Scale.button
            val buttonText: TextStyle = Scale.button

            /**
             * The same styles are offered again as functions. Each returns the shared Scale
             * instance rather than a copy, except buttonSmall.
             */
            fun a(): TextStyle = Scale.titleMedium
            fun b(): TextStyle = Scale.bodyMedium
            fun c(): TextStyle = Scale.bodySmall
            fun body(): TextStyle = Scale.bodyMedium
            fun bodyStyle(): TextStyle = Scale.bodyMedium
            fun bodyTextStyle(): TextStyle = Scale.bodyMedium
            fun textStyle(): TextStyle = Scale.bodyMedium
            fun baseStyle(): TextStyle = Scale.bodyMedium
            fun regular(): TextStyle = Scale.bodyMedium
            fun regularTextStyle(): TextStyle = Scale.bodyMedium
            fun primary(): TextStyle = Scale.bodyMedium
            fun primaryText(): TextStyle = Scale.bodyMedium
            fun input(): TextStyle = Scale.bodyMedium
            fun inputStyle(): TextStyle = Scale.bodyMedium
            fun inputTextStyle(): TextStyle = Scale.bodyMedium
            fun textFieldStyle(): TextStyle = Scale.bodyMedium
            fun itemStyle(): TextStyle = Scale.bodyMedium
            fun messageStyle(): TextStyle = Scale.bodyMedium
            fun valueStyle(): TextStyle = Scale.bodyMedium
            fun valueTextStyle(): TextStyle = Scale.bodyMedium
            fun addressTextStyle(): TextStyle = Scale.bodyMedium
            fun defaultTextStyle(): TextStyle = Scale.bodyMedium
            fun info(): TextStyle = Scale.bodyMedium
            fun bodyMedium(): TextStyle = Scale.bodyMedium
            fun bodyLarge(): TextStyle = Scale.bodyLarge
            fun bodySmall(): TextStyle = Scale.bodySmall
            /**
             * The val named body already compiles to a JVM getter getBody, so this function needs
             * another JVM name to avoid a signature clash. Kotlin callers still write getBody(),
             * and Java callers use bodyFn(). The next four lines handle the same clash for
             * bodyMedium, bodyStyle, textStyle and captionStyle.
             */
            @JvmName("bodyFn") fun getBody(): TextStyle = Scale.bodyMedium
            @JvmName("bodyMediumFn") fun getBodyMedium(): TextStyle = Scale.bodyMedium
            @JvmName("bodyStyleFn") fun getBodyStyle(): TextStyle = Scale.bodyMedium
            @JvmName("textStyleFn") fun getTextStyle(): TextStyle = Scale.bodyMedium
            @JvmName("captionStyleFn") fun getCaptionStyle(): TextStyle = Scale.bodySmall
            fun caption(): TextStyle = Scale.bodySmall
            fun label(): TextStyle = Scale.bodySmall
            fun labelStyle(): TextStyle = Scale.bodySmall
            fun labelSmall(): TextStyle = Scale.bodyXSmall
            fun small(): TextStyle = Scale.bodySmall
            fun secondaryText(): TextStyle = Scale.bodySmall
            fun supportingText(): TextStyle = Scale.bodySmall
            fun supportingTextStyle(): TextStyle = Scale.bodySmall
            fun helperStyle(): TextStyle = Scale.bodySmall
            fun descriptionStyle(): TextStyle = Scale.bodySmall
            fun dateTextStyle(): TextStyle = Scale.bodySmall
            /**
             * Needs no JvmName because no val named timeTextStyle exists; the same holds for
             * getTitleSmall below, since the val is titleSmallStyle.
             */
            fun getTimeTextStyle(): TextStyle = Scale.bodySmall
            fun chipTextStyle(): TextStyle = Scale.bodySmall
            fun keyTextStyle(): TextStyle = Scale.bodySmall
            fun bold(): TextStyle = Scale.titleSmall
            fun boldTextStyle(): TextStyle = Scale.titleSmall
            fun priceStyle(): TextStyle = Scale.titleSmall
            fun subtitle(): TextStyle = Scale.titleSmall
            fun subtitleTextStyle(): TextStyle = Scale.titleSmall
            fun titleSmall(): TextStyle = Scale.titleSmall
            fun getTitleSmall(): TextStyle = Scale.titleSmall
            fun titleXSmall(): TextStyle = Scale.titleXSmall
            fun title(): TextStyle = Scale.titleMedium
            fun titleStyle(): TextStyle = Scale.titleMedium
            fun titleTextStyle(): TextStyle = Scale.titleMedium
            fun titleMedium(): TextStyle = Scale.titleMedium
            fun topBarTitleTextStyle(): TextStyle = Scale.titleMedium
            fun headerStyle(): TextStyle = Scale.titleMedium
            fun headerTextStyle(): TextStyle = Scale.titleMedium
            fun heading(): TextStyle = Scale.heading
            fun headline(): TextStyle = Scale.heading
            fun headlineTextStyle(): TextStyle = Scale.heading
            fun display(): TextStyle = Scale.display
            fun action(): TextStyle = Scale.button
            fun actionText(): TextStyle = Scale.button
            fun actionStyle(): TextStyle = Scale.button
            fun actionLabelStyle(): TextStyle = Scale.button
            fun button(): TextStyle = Scale.button
            fun buttonText(): TextStyle = Scale.button
            fun buttonStyle(): TextStyle = Scale.button
            fun buttonTextStyle(): TextStyle = Scale.button
            /**
             * Copies the button style and changes only the font size, so the larger button's line
             * height token and tight letter spacing stay as they are.
             */
            fun buttonSmall(): TextStyle = Scale.button.copy(fontSize = TextSize.textSp12)
        }
    }

    /**
     * A role here can map to a different style than the same role in Surface: SubTitle and
     * subtitleStyle() are the regular bodySmall, while Surface's subtitle is the bold titleSmall.
     */
    object Component {

        object CompContentM {
            fun getValue(): TextStyle = Scale.bodyMedium
        }

        val Title: TextStyle = Scale.titleMedium
        val SubTitle: TextStyle = Scale.bodySmall
        val textStyle: TextStyle = Scale.bodyMedium
        val labelStyle: TextStyle = Scale.bodySmall
        val mediumText: TextStyle = Scale.bodyMedium
        val smallText: TextStyle = Scale.bodySmall
        /**
         * Among the Component vals, only Title, tabLabel and button are bold.
         */
        val tabLabel: TextStyle = Scale.titleSmall
        val button: TextStyle = Scale.button

        fun body(): TextStyle = Scale.bodyMedium
        fun bodyStyle(): TextStyle = Scale.bodyMedium
        fun titleStyle(): TextStyle = Scale.titleMedium
        fun subtitleStyle(): TextStyle = Scale.bodySmall
        fun button(): TextStyle = Scale.button
    }

    object Primary {
        /**
         * Builds a new style on every call, so the color is set without changing the shared button
         * style.
         */
        fun buttonStyle(color: Color): TextStyle = Scale.button.copy(color = color)
    }

    object Primitive {
        /**
         * Returns the same instance as Surface.button() and Component.button.
         */
        fun button(): TextStyle = Scale.button
    }
}
