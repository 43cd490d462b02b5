/*
 * Supplies the app's Compose color tokens as a tree of stateless singleton objects: opaque tonal
 * ramps, semantic status groups, translucent overlays and per-brand Light and Dark schemes. Values
 * flow one way, from ARGB literals in the ramps and overlays into role names that alias them.
 * Editing a ramp step recolors every alias that reads it, while a role that repeats a literal or
 * reads another step stays put. Callers read a val or call a zero-argument function and get a
 * Color, or in one place a Brush. Each object is initialized on first access, and because the ramp
 * object and the global object read each other's vals, declaration order inside both matters. Many
 * roles exist both as a val and as a function, or differ only in letter case; JVM-name annotations
 * keep their compiled getters apart.
 */
package com.ixterio.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Root namespace with no mutable state. Each nested object compiles to its own JVM class, so
 * touching one group initializes only that group and whatever its vals read.
 */
object SColor {

    /**
     * Opaque ramps of ten steps, 50 to 900, plus gray950; within a ramp the lower numbers are
     * lighter and the higher darker. Every literal is 0xAARRGGBB, and the FF alpha byte makes each
     * step fully opaque. After the ramps come role names that each point at a single step.
     */
    object Primitive {
        /**
         * blue500 is the step most roles here resolve to. Accent, primary, links, buttons,
         * selection, progress and the blue brand primaries all read it, so changing this literal
         * moves all of them together.
         */
        val blue50 = Color(0xFFE7F0F8)
        val blue100 = Color(0xFFCFE0F2)
        val blue200 = Color(0xFF9FC1E4)
        val blue300 = Color(0xFF70A2D7)
        val blue400 = Color(0xFF4083C9)
        val blue500 = Color(0xFF1064BC)
        val blue600 = Color(0xFF0D5096)
        val blue700 = Color(0xFF0C4B8D)
        val blue800 = Color(0xFF04192F)
        val blue900 = Color(0xFF020A13)
        val yellow50 = Color(0xFFFFFDE6)
        val yellow100 = Color(0xFFFFFACC)
        val yellow200 = Color(0xFFFFF699)
        val yellow300 = Color(0xFFFFF166)
        val yellow400 = Color(0xFFFFED33)
        val yellow500 = Color(0xFFFFE800)
        val yellow600 = Color(0xFFCCBA00)
        val yellow700 = Color(0xFF998B00)
        val yellow800 = Color(0xFF665D00)
        val yellow900 = Color(0xFF332E00)
        val amber50 = Color(0xFFFFF9E6)
        val amber100 = Color(0xFFFFF4CC)
        val amber200 = Color(0xFFFFE999)
        val amber300 = Color(0xFFFFDD66)
        val amber400 = Color(0xFFFFD233)
        val amber500 = Color(0xFFFFC700)
        val amber600 = Color(0xFFCC9F00)
        val amber700 = Color(0xFF997700)
        val amber800 = Color(0xFF665000)
        val amber900 = Color(0xFF332800)
        /**
         * Only the gray ramp has a 950 step. Its RGB part, 0x111214, is the same one the
         * Alpha.Black overlays use, so those overlays darken toward gray950 rather than toward
         * pure black.
         */
        val gray50 = Color(0xFFF4F4F4)
        val gray100 = Color(0xFFEEEFEF)
        val gray200 = Color(0xFFDDDEE0)
        val gray300 = Color(0xFFBBBEC1)
        val gray400 = Color(0xFF9A9DA1)
        val gray500 = Color(0xFF787D82)
        val gray600 = Color(0xFF565C63)
        val gray700 = Color(0xFF454A4F)
        val gray800 = Color(0xFF34373B)
        val gray900 = Color(0xFF222528)
        val gray950 = Color(0xFF111214)
        val red50 = Color(0xFFFFE9E9)
        val red100 = Color(0xFFFFD2D2)
        val red200 = Color(0xFFFFA6A6)
        val red300 = Color(0xFFFF7979)
        val red400 = Color(0xFFFF4D4D)
        /**
         * red500 backs error, alert, negative(), deleteTextColor(), statusChanged and
         * Global.Error.main.
         */
        val red500 = Color(0xFFFF2020)
        val red600 = Color(0xFFBF1818)
        val red700 = Color(0xFF991313)
        val red800 = Color(0xFF660D0D)
        val red900 = Color(0xFF330606)
        val green50 = Color(0xFFE9F5F1)
        val green100 = Color(0xFFD2EAE2)
        val green200 = Color(0xFFA5D5C6)
        val green300 = Color(0xFF79C0A9)
        val green400 = Color(0xFF4CAB8D)
        val green500 = Color(0xFF1F9670)
        val green600 = Color(0xFF19785A)
        val green700 = Color(0xFF135A43)
        val green800 = Color(0xFF0C3C2D)
        val green900 = Color(0xFF061E16)
        val orange50 = Color(0xFFFFF2E8)
        val orange100 = Color(0xFFFFE4D1)
        val orange200 = Color(0xFFFFCAA3)
        val orange300 = Color(0xFFFEAF74)
        val orange400 = Color(0xFFFE9546)
        /**
         * orange500 backs the warning roles, the timer and start-time text, statusPainted and
         * Global.Warning.main.
         */
        val orange500 = Color(0xFFFE7A18)
        val orange600 = Color(0xFFCB6213)
        val orange700 = Color(0xFF98490E)
        val orange800 = Color(0xFF66310A)
        val orange900 = Color(0xFF331805)
        val sky50 = Color(0xFFE5F4FF)
        val sky100 = Color(0xFFCCEAFF)
        val sky200 = Color(0xFF99D4FF)
        val sky300 = Color(0xFF66BFFF)
        val sky400 = Color(0xFF33A9FF)
        /**
         * Within this code only Global.Info reads the sky ramp.
         */
        val sky500 = Color(0xFF0094FF)
        val sky600 = Color(0xFF0076CC)
        val sky700 = Color(0xFF005999)
        val sky800 = Color(0xFF003B66)
        val sky900 = Color(0xFF001E33)
        val teal50 = Color(0xFFE5F6F5)
        val teal100 = Color(0xFFCCEDEA)
        val teal200 = Color(0xFF99DBD6)
        val teal300 = Color(0xFF66CAC1)
        val teal400 = Color(0xFF33B8AD)
        /**
         * Within this code only the teal brand's Light.Primary group reads the teal ramp.
         */
        val teal500 = Color(0xFF00A698)
        val teal600 = Color(0xFF00857A)
        val teal700 = Color(0xFF00645B)
        val teal800 = Color(0xFF00423D)
        val teal900 = Color(0xFF00211E)

        // Role names the components read from the raw palette.
        val accent = blue500
        /**
         * accentLight and accentDark sit one ramp step either side of accent: blue400 and blue600
         * around blue500.
         */
        val accentLight = blue400
        val accentDark = blue600
        val primary = blue500
        val actionTextColor = blue500
        val activeColor = blue500
        /**
         * Paired with activeColor, an inactive state drops from blue500 to the mid-light gray300.
         */
        val inactiveColor = gray300
        val buttonBorderColor = blue500
        val progressIndicator = blue500
        val indicatorColor = blue500
        val badgeOutline = gray200
        val badgeText = gray800
        val light = gray50
        val dark = gray900
        val text = gray900
        val textColor = gray900
        val secondaryText = gray600
        val infoTextColor = gray600
        val placeholderColor = gray400
        val placeholderText = gray400
        val outline = gray300
        val error = red500
        val searchFieldSurface = gray100
        /**
         * A literal off the gray ramp; its channels, 0x4D5359, fall between gray600 (0x565C63) and
         * gray700 (0x454A4F).
         */
        val gray_650 = Color(0xFF4D5359)
        /**
         * Part states of the painted and changed parts scheme: painted orange, locally painted amber,
         * changed red, so the three read apart on the car drawing.
         */
        val statusPainted = orange500
        val statusLocallyPainted = amber500
        val statusChanged = red500
        /**
         * A zero-argument function that returns a val lets callers use call syntax for the same
         * role. It returns the stored value, so it always matches the val it names.
         */
        fun accent() = accent
        fun primary() = primary
        fun primaryColor() = primary
        fun color() = primary
        fun checkedColor() = primary
        fun actionTextColor() = actionTextColor
        fun placeholderColor() = placeholderColor
        /**
         * These functions name a ramp step directly. descriptionTextColor() reads gray600, the
         * same step as secondaryText, but editing secondaryText would leave it unchanged.
         */
        fun descriptionTextColor() = gray600
        fun fieldColor() = gray50
        fun dividerLight() = gray200
        fun dividerDark() = gray700
        fun snackBackground() = gray900
        fun paintedColor() = statusPainted
        fun localPaintedColor() = statusLocallyPainted
        fun changedColor() = statusChanged

        object NeutralGrey900 {
            fun getColor() = gray900
        }

        /**
         * A plain nested object that happens to be named Companion, not a companion object;
         * callers reach it as SColor.Primitive.Companion.borderColor().
         */
        object Companion {
            fun borderColor() = gray200
        }

        object palette {
            fun progressColor() = blue500

            fun actionColor() = blue500
            fun iconColor() = gray600
        }

        /**
         * On the JVM, both Accent and accent would compile to a getter named getAccent. Renaming
         * this getter to AccentValue keeps the two declarations from clashing, and the same rename
         * is used wherever two vals differ only in case.
         */
        @get:JvmName("AccentValue")
        val Accent = blue500
        val Black = gray900
        val Blue01 = blue500
        val Color900Gray = gray900
        val DefaultTextColor = gray900
        val GRAY_60 = gray500
        /**
         * Primary and primary would both compile to getPrimary, hence PrimaryValue.
         */
        @get:JvmName("PrimaryValue")
        val Primary = blue500
        val TextPrimary = gray900
        val _013552 = Color(0xFF013552)
        val accentColor = blue500
        fun accentColor() = accentColor
        val actionColor = blue500
        fun actionColor() = actionColor
        val actionText = gray900
        val addressTextColor = gray900
        fun addressTextColor() = addressTextColor
        val alert = red500
        val automaticBidText = orange500
        /**
         * Chart colors: axes use gray500, with gray600 for axis labels. The first series is
         * blue500 and the second series, declared further down, is orange500.
         */
        fun axisColor() = gray500
        val axisLabel = gray600
        val b = blue500
        val background = gray50
        fun background() = background
        val backgroundColor = gray50
        val backgroundLight = gray50
        val badgeAccentColor = blue500
        val badgeColor = blue500
        val badgeIconColor = gray600
        fun bannerGradientCenter() = gray50
        val bannerTitleColor = gray900
        /**
         * Black and black would both compile to getBlack, hence blackValue. Both are gray900
         * (0xFF222528), not Global.black (0xFF000000).
         */
        @get:JvmName("blackValue")
        val black = gray900
        fun black() = black
        val blue = blue500
        fun blue() = blue
        val bodyText = gray900
        val border = gray200
        fun border() = border
        val borderColor = gray200
        fun borderColor() = borderColor
        /**
         * borderGray is gray500, three steps darker than border and borderColor at gray200, so
         * these similar names do not share a value.
         */
        val borderGray = gray500
        val brandColor = blue500
        val buttonBackground = gray50
        fun buttonBackground() = buttonBackground
        fun buttonBorder() = gray200
        val buttonColor = blue500
        val buttonContainer = gray50
        val buttonContainerColor = gray50
        val buttonPrimary = blue500
        fun buttonPrimary() = buttonPrimary
        fun buttonTextColor() = gray900
        fun campaignBorder() = gray200
        val cardBackground = gray50
        val checkboxChecked = blue500
        fun checkedBoxColor() = blue500
        val checkmarkColor = blue500
        val contentBackground = gray50
        fun contentColor() = blue500
        val d = blue500
        fun d() = d
        val dateBackground = gray50
        val dateColor = gray600
        val defaultColor = blue500
        fun defaultColor() = defaultColor
        val defaultIconTint = gray600
        fun deleteTextColor() = red500
        val discount = green500
        fun discount() = discount
        val divider = gray200
        val dividerColor = gray200
        fun dividerColor() = dividerColor
        val dragHandleColor = gray200
        val emphasisColor = blue500
        fun emphasisColor() = emphasisColor
        val emptyListIconColor = gray600
        fun fabBackground() = gray50
        fun firstSeriesColor() = blue500
        val focus = blue500
        /**
         * The val actionColor already compiles to getActionColor, so this function is exported as
         * getActionColorOf; Kotlin callers still write getActionColor(). The getBackgroundColor,
         * getBorderColor, getDividerColor and getTextColor functions below are renamed for the
         * same reason.
         */
        @JvmName("getActionColorOf")
        fun getActionColor() = blue500
        @JvmName("getBackgroundColorOf")
        fun getBackgroundColor() = gray50
        fun getBodyTextColor() = gray900
        @JvmName("getBorderColorOf")
        fun getBorderColor() = gray200
        @JvmName("getDividerColorOf")
        fun getDividerColor() = gray200
        fun getPrimitive() = blue500
        fun getPrimitiveBackground() = gray50
        fun getPrimitiveBorder() = gray200
        @JvmName("getTextColorOf")
        fun getTextColor() = gray900
        fun getTintColor() = gray600
        fun getWarningColor() = orange500
        val gray = gray500
        fun gray() = gray
        fun grayLight() = gray300
        val green = green500
        fun headingText() = gray900
        val highlight = blue500
        fun highlight() = highlight
        val highlightColor = blue500
        fun highlightColor() = highlightColor
        val hint = gray500
        val iconColor = gray600
        fun iconColor() = iconColor
        val iconGray = gray500
        val iconTint = gray600
        fun indicatorColor() = indicatorColor
        fun individualSellerColor() = blue500
        val infoBackground = gray50
        val labelBackground = gray50
        val labelColor = gray600
        fun legendTextColor() = gray900
        val link = blue500
        val linkColor = blue500
        fun linkColor() = linkColor
        val linkText = blue500
        fun linkTextColor() = blue500
        val listBackground = gray50
        fun mainColor() = blue500
        fun masterpassBackground() = gray50
        fun masterpassBorder() = orange500
        fun negative() = red500
        val neutral = gray600
        fun neutralColor() = gray600
        /**
         * First read of Global from this object. If Primitive initializes first, this line starts
         * Global, whose vals read only ramp steps declared above, so they are already assigned. If
         * Global initializes first, its read of yellow500 starts Primitive, which reaches this
         * line while Global is still mid-build; white is declared above that read. Reordering
         * either declaration across these points could read a value before it is assigned.
         */
        val onPrimary = Global.white
        val onSecondary = Global.white
        fun otherGalleryColor() = blue500
        fun outline() = outline
        fun outlineBorderColor() = gray200
        val outlineColor = gray200
        fun outlineColor() = outlineColor
        /**
         * A 40% gray950 overlay, the same value as Global.statusBarScrim and
         * Helper.navigationBarScrim.
         */
        val overlayColor = Alpha.Black.black40
        val paletteColor1 = gray100
        /**
         * These return the same steps as statusLocallyPainted, statusPainted and statusChanged but
         * read the ramps directly, so recoloring a status val alone leaves them behind. Second
         * maps to amber, third to orange and fourth to red.
         */
        fun partStatusFourthColor() = red500
        fun partStatusSecondColor() = amber500
        fun partStatusThirdColor() = orange500
        val permissionBarColor = blue500
        val placeholderTint = gray600
        fun positive() = green500
        val priceColor = gray900
        val priceTextColor = gray900
        val primary600 = blue500
        fun primaryAction() = blue500
        val primaryButton = blue500
        val primitiveColor = blue500
        /**
         * Uses amber500, the same step as the pro and premium bar values in Global.
         */
        fun proOrPlusBarColor() = amber500
        val progress = blue500
        fun progressIndicatorColor() = blue500
        fun radioSelected() = blue500
        val red = red500
        fun secondSeriesColor() = orange500
        val secondary = gray600
        val secondaryAccent = blue500
        fun secondaryText() = secondaryText
        val secondaryTextColor = gray600
        val sectionBackground = gray50
        val sectionTitle = gray900
        val selectedColor = blue500
        val selection = blue500
        fun selectionColor() = blue500
        val selectionTint = gray600
        val separatorBackground = gray50
        val sessionTimeText = orange500
        /**
         * shadow and shadowColor are both 12% gray950 overlays.
         */
        val shadow = Alpha.Black.black12
        val shadowColor = Alpha.Black.black12
        val startTimeColor = orange500
        fun startTimeTextColor() = orange500
        val statusBarText = gray900
        val statusDefault = blue500
        val statusSuccess = green500
        val subtitleColor = gray600
        fun subtitleColor() = subtitleColor
        val success = green500
        fun success() = success
        val surface = gray50
        fun surface() = surface
        val surfaceBackground = gray50
        val tabIndicator = blue500
        fun tabIndicator() = tabIndicator
        fun textBackgroundColor() = gray50
        fun textColor() = textColor
        /**
         * TextPrimary and textPrimary would both compile to getTextPrimary, hence
         * textPrimaryValue.
         */
        @get:JvmName("textPrimaryValue")
        val textPrimary = gray900
        val textSecondary = gray600
        fun textSecondary() = textSecondary
        fun tileColor() = gray50
        val timerText = orange500
        val titleColor = gray900
        val titleText = gray900
        fun titleText() = titleText
        val titleTextColor = gray900
        fun titleTextColor() = titleTextColor
        val valueText = gray900
        val warning = orange500
        fun warning() = warning
        val warningBorder = orange500
        fun warningColor() = orange500
        val warningIcon = orange500
        /**
         * white and onPrimary are pure white from Global, while black in this object is gray900,
         * so the two are not mirror images.
         */
        val white = Global.white
        fun white() = white

        object a {
            fun e() = blue500
        }

        object colors {
            fun buttonContainer() = blue500
        }
    }

    /**
     * Cross-brand semantic groups. Success, Warning, Error and Info share one shape: main is the
     * 500 step, light the 400, dark the 600, surface the 50, and content is the color drawn on top
     * of main. The top-level vals after the groups are flat aliases of white and of gray, blue and
     * amber steps.
     */
    object Global {
        val black = Color(0xFF000000)
        /**
         * white must stay above yellow, the first read of Primitive; see the note on
         * Primitive.onPrimary.
         */
        val white = Color(0xFFFFFFFF)
        val yellow = Primitive.yellow500
        val amber = Primitive.amber500
        val blue = Primitive.blue500
        /**
         * A literal off the ramps, read by the Pro scheme's light Navigation.background.
         */
        val slate = Color(0xFF3F475F)
        /**
         * The alpha byte is 00, so this color draws nothing. Transparent, getTransparent() and
         * both Ghost.main values resolve here.
         */
        val transparent = Color(0x00000000)

        object Success {
            val main = Primitive.green500
            val light = Primitive.green400
            val dark = Primitive.green600
            val surface = Primitive.green50
            val content = Global.white

            // These aliases map High to dark, Low to light and Faded to surface, so successHigh is
            // green600 and successLow is green400.
            val success = main
            val successHigh = dark
            val successLow = light
            val successFaded = surface

            fun main() = main
            val successColor = main
        }

        object Warning {
            val main = Primitive.orange500
            val light = Primitive.orange400
            val dark = Primitive.orange600
            val surface = Primitive.orange50
            val content = Global.white
        }

        /**
         * The val error compiles to getError, so this function is exported as errorColor, while
         * Kotlin code still calls getError().
         */
        object Error {
            val main = Primitive.red500
            val light = Primitive.red400
            val dark = Primitive.red600
            val surface = Primitive.red50
            val content = Global.white

            val error = main
            @JvmName("errorColor")
            fun getError() = main
        }

        /**
         * Success, Warning and Error use white content; Info instead puts blue900 text on its sky
         * main.
         */
        object Info {
            val main = Primitive.sky500
            val light = Primitive.sky400
            val dark = Primitive.sky600
            val surface = Primitive.sky50
            val content = Primitive.blue900
        }

        /**
         * A light neutral group built on one literal, 0xFFF2F2F2, which sits between gray50
         * (0xF4F4F4) and gray100 (0xEEEFEF). Apart from tint, disabled, divider, highlight and the
         * scrim, every member returns that main.
         */
        object Helper {
            val main = Color(0xFFF2F2F2)

            val tint = Primitive.gray400

            object a {
                fun a() = main
            }

            val Background = main
            /**
             * Background and background would both compile to getBackground, hence
             * backgroundValue.
             */
            @get:JvmName("backgroundValue")
            val background = main
            val backgroundColor = main
            val disabled = Primitive.gray200
            val divider = Primitive.gray200
            fun dividerColor() = Primitive.gray200
            fun getHelper() = main
            /**
             * The val helper would compile to getHelper, which the function above already uses,
             * hence helperValue.
             */
            @get:JvmName("helperValue")
            val helper = main
            fun helper() = helper
            val highlight = Primitive.yellow50
            /**
             * The same 40% gray950 overlay as statusBarScrim and Primitive.overlayColor.
             */
            val navigationBarScrim = Alpha.Black.black40
            val screenBackground = main
            fun screenBackground() = screenBackground
            fun toComposeColor() = main
        }

        /**
         * primary, badgeFill and buttonContainer read blue, so they follow Global.blue, which in
         * turn follows Primitive.blue500.
         */
        val primary = blue
        val background = Primitive.gray50
        val lightSurface = white
        val darkSurface = Primitive.gray900
        val contentColor = white
        val badgeFill = blue
        val buttonContainer = blue
        /**
         * The val white compiles to getWhite, so this function is exported as whiteColor.
         */
        @JvmName("whiteColor")
        fun getWhite() = white
        fun iconTint() = Primitive.gray500

        /**
         * Separate from Primitive.palette; the two share only iconColor(), which is gray600 in
         * both.
         */
        object palette {
            fun color() = Primitive.gray200

            fun backgroundColor() = Primitive.gray50
            fun iconColor() = Primitive.gray600
            fun primary() = Primitive.blue500
            fun surfaceColor() = Primitive.gray50
        }

        /**
         * The capitalized vals Background, Transparent and White would share JVM getters with
         * background, transparent and white, so each capitalized getter gets a Value suffix.
         */
        @get:JvmName("BackgroundValue")
        val Background = Primitive.gray50
        val Neutral = Primitive.gray600
        val Surface = Primitive.gray50
        @get:JvmName("TransparentValue")
        val Transparent = transparent
        @get:JvmName("WhiteValue")
        val White = white
        val appBarBackground = Primitive.gray50
        val appBarColor = Primitive.gray50
        fun background() = background
        val backgroundColor = Primitive.gray50
        fun backgroundColor() = backgroundColor
        fun boxBackgroundColor() = Primitive.gray50
        fun buttonBackground() = Primitive.gray50
        val buttonTextColor = Primitive.gray900
        fun cardContainer() = Primitive.gray50
        val color = Primitive.blue500
        val container = Primitive.gray50
        val containerColor = Primitive.gray50
        val darkBackground = Primitive.gray900
        val defaultBackground = Primitive.gray50
        val defaultColor = Primitive.blue500
        val divider = Primitive.gray200
        val dividerColor = Primitive.gray200
        fun fieldBackground() = Primitive.gray50
        @JvmName("getBackgroundColorOf")
        fun getBackgroundColor() = Primitive.gray50
        @JvmName("getColorOf")
        fun getColor() = Primitive.blue500
        fun getInputTextColor() = Primitive.gray900
        @JvmName("getTransparentOf")
        fun getTransparent() = transparent
        val holeBackground = Primitive.gray50
        val infoBackground = Primitive.gray50
        val inputBackground = Primitive.gray50
        fun inputBackground() = inputBackground
        val listItemBackground = Primitive.gray50
        /**
         * Neutral and neutral would both compile to getNeutral; here the lowercase one is renamed
         * neutralValue.
         */
        @get:JvmName("neutralValue")
        val neutral = Primitive.gray600
        val normal = Primitive.blue500
        val onPrimary = white
        fun onPrimary() = onPrimary
        val onSurfaceColor = Primitive.gray50
        fun outline() = Primitive.gray200
        val panelBackground = Primitive.gray50
        /**
         * The premium and pro values all use amber500, matching Primitive.proOrPlusBarColor().
         */
        fun premiumBarColor() = Primitive.amber500
        val primaryBackground = Primitive.gray50
        val proAppBarBackground = Primitive.amber500
        fun proAppStatusBarColor() = Primitive.amber500
        val proBackground = Primitive.amber500
        val rowBackground = Primitive.gray50
        val statusBarScrim = Alpha.Black.black40
        /**
         * Surface, declared above, and surface would both compile to getSurface, hence
         * surfaceValue.
         */
        @get:JvmName("surfaceValue")
        val surface = Primitive.gray50
        fun surface() = surface
        val surfaceColor = Primitive.gray50
        fun surfaceColor() = surfaceColor
        val textColor = Primitive.gray900
        val textOnColor = white
        val textPrimary = Primitive.gray900
        val topBarBackground = Primitive.gray50
        /**
         * warningBackground is the opaque orange500, the same value as Warning.main.
         */
        val warningBackground = Primitive.orange500
        fun white() = white

        /**
         * Both a.d() and colors.background() return blue500.
         */
        object a {
            fun d() = Primitive.blue500
        }

        object colors {
            fun background() = Primitive.blue500
        }
    }

    // Translucent overlays; the number is the opacity in percent.
    object Blue {
        val blueLight = Primitive.blue400
    }

    object Neutrals {
        val colorN100 = Primitive.gray100
    }

    object Text {
        object Black {
            val normal = Global.black
        }
    }

    /**
     * Each literal is 0xAARRGGBB, and the number in a name is the alpha as a rounded percent. For
     * example, 0x66 is 102 and 102 / 255 = 0.40, so black40 and white40 let 60% of what lies
     * beneath show through.
     */
    object Alpha {

        object White {
            /**
             * 0x14 is 20 and 20 / 255 ≈ 0.078, named 8; 0x1F is 31, about 0.122, named 12.
             */
            val white8 = Color(0x14FFFFFF)
            val white12 = Color(0x1FFFFFFF)
            val white24 = Color(0x3DFFFFFF)
            val white40 = Color(0x66FFFFFF)
            val white64 = Color(0xA3FFFFFF)
            val white80 = Color(0xCCFFFFFF)

            /**
             * white is white80, so Alpha.White.white is 80% white, not the opaque white of
             * Global.white.
             */
            val white = white80
            val bright = white80
            val color = white64
            val faint = white8

            object Default {
                fun divider() = white12
            }
        }

        object Black {
            /**
             * The RGB part 0x111214 is gray950. Drawn over pure white, black80 gives about 0.8 ×
             * 17 + 0.2 × 255 ≈ 65 in the red channel, a dark gray close to gray700.
             */
            val black8 = Color(0x14111214)
            val black12 = Color(0x1F111214)
            val black24 = Color(0x3D111214)
            val black40 = Color(0x66111214)
            val black64 = Color(0xA3111214)
            val black80 = Color(0xCC111214)

            val color = black64
            val iconTint = black64
            val faint = black8

            object Default {
                fun divider() = black12
            }

            /**
             * Black60, black60 and getBlack60() each repeat the literal 0x99111214 (0x99 = 153,
             * and 153 / 255 = 0.60) instead of sharing one val, so changing one leaves the others
             * unchanged.
             */
            val Black60 = Color(0x99111214)
            /**
             * Black80 and black80 would both compile to getBlack80, hence Black80Value.
             */
            @get:JvmName("Black80Value")
            val Black80 = black80
            /**
             * Black60 keeps getBlack60, and this lowercase twin is renamed black60Value.
             */
            @get:JvmName("black60Value")
            val black60 = Color(0x99111214)
            fun black80() = black80
            val blackBullet = black64
            val blackDescription = black64
            val blackTitle = black80
            val disabled = black24
            val divider = black12
            fun emptyStateTextColor() = black64
            val f77 = black12
            fun getBackgroundColor() = black40
            /**
             * getBlack60 is already the compiled getter of Black60, so this function is exported
             * as getBlack60Of.
             */
            @JvmName("getBlack60Of")
            fun getBlack60() = Color(0x99111214)
            /**
             * 0xB3 is 179, and 179 / 255 ≈ 0.70; this is the only 70% overlay here.
             */
            fun getBlack70() = Color(0xB3111214)
            fun getContentTextColor() = black80
            fun getDefaultColor() = black64
            fun getMessageTextColor() = black80
            fun getSelectedColor() = black40
            fun iconTint() = iconTint
            val inactive = black24
            val opacity80 = black80
            val overlay = black40
            val secondary = black64
            fun secondary() = secondary
            fun secondaryText() = black64
            val stroke = black12
            val subtle = black12
            val text = black64
            fun text() = text
            val textColor = black64
            val textPrimary = black80
            val textPrimaryDim80 = black80
            val textSecondary = black64
            val translucent = black12
            fun translucent() = translucent
        }

    }

    /**
     * A brand scheme that has only a Light.Primary group: a teal main with white content, and
     * teal50 as the surface for background and container.
     */
    object ParamGuvende {

        object Light {

            object Primary {
                val main = Primitive.teal500
                val light = Primitive.teal400
                val dark = Primitive.teal600
                val surface = Primitive.teal50
                val content = Global.white

                fun background() = surface
                val color = main
                fun color() = color
                val container = surface
            }
        }
    }

    /**
     * A brand scheme whose Light and Dark objects hold the same set of nested groups. Nothing here
     * chooses between them, so a caller picks one by naming Light or Dark. Both keep the same blue
     * main, light and dark values; they differ mainly in surfaces and in whether the Emphasis
     * tiers are black or white overlays.
     */
    object Jalvera {

        object Light {

            /**
             * The many aliases here share three values: main, its 400 and 600 neighbours, and the
             * pale blue50 surface. strong is dark and subtle is light, while soft, background and
             * the selected and row colors are all surface.
             */
            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val surface = Primitive.blue50
                val content = Global.white

                val color = main
                val base = main
                val primary = main
                val strong = dark
                val soft = surface
                val subtle = light
                val background = surface
                val onColor = content
                val onBase = content
                fun color() = main
                fun base() = main
                fun default() = main
                fun light() = light
                fun background() = surface
                fun foreground() = content
                /**
                 * The val color compiles to getColor, so this function is exported as mainColor.
                 * Likewise, getPrimary below becomes primaryColor because the val primary owns
                 * getPrimary.
                 */
                @JvmName("mainColor")
                fun getColor() = main
                @JvmName("primaryColor")
                fun getPrimary() = main

                fun accent() = main
                fun checkColor() = main
                fun defaultBackground() = surface
                fun iconTint() = main
                fun rowColor() = surface
                val selected = surface
                fun selectedBackground() = surface
                fun selectedRowColor() = surface
                fun subtle() = subtle
            }

            /**
             * A light secondary style: a gray50 fill with blue500 content, and blue50 and blue100
             * as its light and dark steps.
             */
            object Secondary {
                val main = Primitive.gray50
                val light = Primitive.blue50
                val dark = Primitive.blue100
                val surface = Primitive.gray100
                val content = Primitive.blue500

                val color = main
                val onColor = content
            }

            /**
             * In both Light and Dark, navigation uses a blue500 background with white content.
             */
            object Navigation {
                val background = Primitive.blue500
                val content = Global.white
            }

            /**
             * The page background is gray50 and surface is pure white, while container goes back
             * to gray50. Every surface alias below resolves to one of these or to a nearby gray
             * step.
             */
            object Surface {
                val background = Primitive.gray50
                val surface = Global.white
                val container = Primitive.gray50
                val border = Primitive.gray200
                val accent = Primitive.blue500
                val onAccent = Global.white

                val color = surface
                val base = surface
                val primary = surface
                val surfaceAlt = container
                val surfaceVariant = container
                val borderColor = border
                val handle = Primitive.gray300
                fun color() = surface
                fun default() = surface
                fun primary() = surface
                fun primaryColor() = surface
                fun background() = background
                fun secondary() = container
                fun secondaryColor() = container
                fun tertiary() = Primitive.gray100
                /**
                 * content() returns the high Emphasis tier and is looked up at call time.
                 * Emphasis.background is a val that reads Surface, so adding a val here that reads
                 * Emphasis would make the two objects read each other during initialization.
                 */
                fun content() = Emphasis.high
                @JvmName("surfaceColor")
                fun getColor() = surface

                fun border() = border
                val bottomBarBackground = background
                val divider = Primitive.gray200
                fun divider() = divider
                fun dividerColor() = Primitive.gray200
                /**
                 * The val border compiles to getBorder, so this function is exported as
                 * getBorderOf.
                 */
                @JvmName("getBorderOf")
                fun getBorder() = Primitive.gray200
                fun getSurfaceColor() = surface
                val placeholder = Primitive.gray300
                val screenBackground = background
                fun surface() = surface
                /**
                 * The function getSurfaceColor() above already holds that JVM name, so this val's
                 * getter is renamed surfaceColorValue.
                 */
                @get:JvmName("surfaceColorValue")
                val surfaceColor = surface
                fun surfaceColor() = surfaceColor
            }

            /**
             * Re-exports the Alpha overlays by reference, so editing Alpha changes these too; the
             * Dark group holds the same twelve values.
             */
            object Opacity {
                val white8 = Alpha.White.white8
                val white12 = Alpha.White.white12
                val white24 = Alpha.White.white24
                val white40 = Alpha.White.white40
                val white64 = Alpha.White.white64
                val white80 = Alpha.White.white80
                val black8 = Alpha.Black.black8
                val black12 = Alpha.Black.black12
                val black24 = Alpha.Black.black24
                val black40 = Alpha.Black.black40
                val black64 = Alpha.Black.black64
                val black80 = Alpha.Black.black80
            }

            /**
             * A ghost style draws no fill, because main is transparent, and carries blue500
             * content with blue400 and blue600 as its light and dark steps.
             */
            object Ghost {
                val main = Global.transparent
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val content = Primitive.blue500
            }

            /**
             * Text tiers for light surfaces: high, medium, low and disabled are 80%, 64%, 40% and
             * 24% gray950 overlays. Over white, high comes to about 65 per channel and medium to
             * about 0.64 × 17 + 0.36 × 255 ≈ 103. Every alias below picks one of these four tiers,
             * except border, background and the three highlight values.
             */
            object Emphasis {
                val high = Alpha.Black.black80
                val medium = Alpha.Black.black64
                val low = Alpha.Black.black40
                val disabled = Alpha.Black.black24

                val base = high
                val primary = high
                val emphasis = high
                val emphasisHigh = high
                val highEmphasis = high
                val textHigh = high
                val textColor = high
                val secondary = medium
                val mediumEmphasis = medium
                val emphasisLow = low
                /**
                 * disabledBorder is the translucent 24% tier, while border below is opaque
                 * gray200.
                 */
                val disabledBorder = disabled
                val border = Primitive.gray200
                val background = Surface.background
                fun base() = high
                fun high() = high
                fun primary() = high
                fun textColor() = high
                fun getText() = high
                fun medium() = medium
                fun secondary() = medium
                fun icon() = medium
                fun iconColor() = medium
                fun mutedColor() = low
                @JvmName("emphasisColor")
                fun getColor() = high
                /**
                 * The val border owns getBorder on the JVM, so this function is exported as
                 * borderColor. getDisabled below becomes disabledColor because the val disabled
                 * owns getDisabled.
                 */
                @JvmName("borderColor")
                fun getBorder() = border
                @JvmName("disabledColor")
                fun getDisabled() = disabled

                /**
                 * Text, text and the function getText() would all compile to getText. Both getters
                 * are renamed, to TextValue and textValue, so the function keeps that name.
                 */
                @get:JvmName("TextValue")
                val Text = high
                fun bodyText() = medium
                @get:JvmName("colorValue")
                val color = high
                fun color() = color
                val d200 = medium
                val defaultTextColor = medium
                fun emphasis() = emphasis
                fun emphasisColor() = high
                val emphasisText = high
                fun emphasized() = high
                /**
                 * These three highlight values are opaque blue500, not overlays, so they look the
                 * same whatever surface lies beneath.
                 */
                val highlight = Primitive.blue500
                val highlightText = Primitive.blue500
                val highlightedTextColor = Primitive.blue500
                fun muted() = low
                val primaryText = high
                fun regular() = medium
                val secondaryText = medium
                fun strong() = high
                fun subtle() = low
                val tertiaryText = low
                @get:JvmName("textValue")
                val text = high
                fun text() = text
                fun textPrimary() = high
                fun textSecondary() = medium
                val textStrong = high
                fun veryHighEmphasisColor() = high
            }
        }

        /**
         * The dark counterpart keeps the same blue main, light and dark. It differs in its blue700
         * Primary surface, gray600 to gray800 Secondary steps, gray950 and gray900 Surface values
         * and white overlays for text.
         */
        object Dark {

            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                /**
                 * surface is blue700 here, against blue50 in Light, so the selected and background
                 * tints stay dark.
                 */
                val surface = Primitive.blue700
                val content = Global.white

                val color = main
                val base = main
                val primary = main
                val strong = dark
                val soft = surface
                val subtle = light
                val background = surface
                val onColor = content
                val onBase = content
                fun color() = main
                fun base() = main
                fun default() = main
                fun light() = light
                fun background() = surface
                fun foreground() = content
                @JvmName("mainColor")
                fun getColor() = main
                @JvmName("primaryColor")
                fun getPrimary() = main

                fun accent() = main
                val selected = surface
                fun subtle() = subtle
            }

            object Secondary {
                val main = Primitive.gray600
                val light = Primitive.gray500
                val dark = Primitive.gray700
                val surface = Primitive.gray800
                val content = Primitive.blue500

                val color = main
                val onColor = content
            }

            object Navigation {
                val background = Primitive.blue500
                val content = Global.white
            }

            object Surface {
                /**
                 * background and container are gray950 and surface is gray900, one step lighter;
                 * border and divider are gray700.
                 */
                val background = Primitive.gray950
                val surface = Primitive.gray900
                val container = Primitive.gray950
                val border = Primitive.gray700

                val color = surface
                val base = surface
                val primary = surface
                val surfaceAlt = container
                val surfaceVariant = container
                val borderColor = Primitive.gray700
                val handle = Primitive.gray600
                fun color() = surface
                fun default() = surface
                fun primary() = surface
                fun primaryColor() = surface
                fun background() = background
                fun secondary() = container
                fun secondaryColor() = container
                fun tertiary() = Primitive.gray800
                fun content() = Emphasis.high
                @JvmName("surfaceColor")
                fun getColor() = surface

                fun border() = border
                val divider = Primitive.gray700
                fun divider() = divider
            }

            object Opacity {
                val black8 = Alpha.Black.black8
                val black12 = Alpha.Black.black12
                val black24 = Alpha.Black.black24
                val black40 = Alpha.Black.black40
                val black64 = Alpha.Black.black64
                val black80 = Alpha.Black.black80
                val white8 = Alpha.White.white8
                val white12 = Alpha.White.white12
                val white24 = Alpha.White.white24
                val white40 = Alpha.White.white40
                val white64 = Alpha.White.white64
                val white80 = Alpha.White.white80
            }

            object Ghost {
                val main = Global.transparent
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val content = Primitive.blue500
            }

            /**
             * The same four tiers as the light scheme, but as white overlays. Over gray900 (red
             * channel 34), high gives about 0.8 × 255 + 0.2 × 34 ≈ 211 and low about 0.4 × 255 +
             * 0.6 × 34 ≈ 122.
             */
            object Emphasis {
                val high = Alpha.White.white80
                val medium = Alpha.White.white64
                val low = Alpha.White.white40
                val disabled = Alpha.White.white24

                val base = high
                val primary = high
                val emphasis = high
                val emphasisHigh = high
                val highEmphasis = high
                val textHigh = high
                val textColor = high
                val secondary = medium
                val mediumEmphasis = medium
                val emphasisLow = low
                val disabledBorder = disabled
                val border = Primitive.gray700
                val background = Surface.background
                fun base() = high
                fun high() = high
                fun primary() = high
                fun textColor() = high
                fun getText() = high
                fun medium() = medium
                fun secondary() = medium
                fun icon() = medium
                fun iconColor() = medium
                fun mutedColor() = low
                @JvmName("emphasisColor")
                fun getColor() = high
                /**
                 * The val border owns getBorder, so this function is exported as borderColor;
                 * disabledColor below is renamed for the same reason, with the val disabled.
                 */
                @JvmName("borderColor")
                fun getBorder() = border
                @JvmName("disabledColor")
                fun getDisabled() = disabled

                fun regular() = medium
                fun strong() = high
                fun subtle() = low
            }
        }

    }

    /**
     * A Pro variant with Primary, Secondary, Navigation, Surface and Emphasis groups. Its Primary
     * and Secondary values match the previous brand scheme, but they are redeclared straight from
     * the ramps instead of pointing at that scheme's objects, so editing one brand does not update
     * the other. Light adds a Gradients group and a slate navigation bar.
     */
    object JalveraPro {

        object Light {

            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val surface = Primitive.blue50
                val content = Global.white

                fun base() = main
            }

            object Secondary {
                val main = Primitive.gray50
                val light = Primitive.blue50
                val dark = Primitive.blue100
                val surface = Primitive.gray100
                val content = Primitive.blue500
            }

            object Gradients {
                /**
                 * A single Brush, created when Gradients is first accessed and shared by every
                 * reader. Its two literal colors run top to bottom from y = 0 to y = 100 pixels.
                 * With the default clamp tile mode, anything below 100 px keeps the second color,
                 * so at y = 50 the fill is the midpoint and on a 300 px bar the lower two thirds
                 * are flat.
                 */
                val PrimaryGradient = Brush.linearGradient(
                    colors = listOf(Color(0xFF3C445B), Color(0xFF232736)),
                    start = Offset(0f, 0f),
                    end = Offset(0f, 100f)
                )
            }

            object Navigation {
                val background = Global.slate
                val content = Global.white
                /**
                 * value aliases background, which is the Global.slate literal.
                 */
                val value = background
            }

            object Surface {
                val background = Primitive.gray50
                val surface = Global.white
                val container = Primitive.gray50
            }

            /**
             * Unlike the previous brand's light Emphasis, these tiers are white overlays, the same
             * values as this scheme's Dark Emphasis.
             */
            object Emphasis {
                val high = Alpha.White.white80
                val medium = Alpha.White.white64
                val low = Alpha.White.white40
                val disabled = Alpha.White.white24
            }
        }

        object Dark {

            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val surface = Primitive.blue700
                val content = Global.white
            }

            object Secondary {
                val main = Primitive.gray600
                val light = Primitive.gray500
                val dark = Primitive.gray700
                val surface = Primitive.gray800
                val content = Primitive.blue500
            }

            object Navigation {
                val background = Primitive.blue500
                val content = Global.white
            }

            /**
             * The same values as the previous brand's dark Surface: gray950 for background and
             * container, and gray900 for surface.
             */
            object Surface {
                val background = Primitive.gray950
                val surface = Primitive.gray900
                val container = Primitive.gray950
            }

            object Emphasis {
                val high = Alpha.White.white80
                val medium = Alpha.White.white64
                val low = Alpha.White.white40
                val disabled = Alpha.White.white24
            }
        }

    }
}
