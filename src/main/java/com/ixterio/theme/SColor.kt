package com.ixterio.theme

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Color tokens as nested objects: raw palettes in Primitive, semantic roles built from them per
 * product and per light/dark mode. Every value here is fixed at first access of its object, so
 * changing one primitive changes every role that points at it.
 */
object SColor {

    object Primitive {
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
        val teal500 = Color(0xFF00A698)
        val teal600 = Color(0xFF00857A)
        val teal700 = Color(0xFF00645B)
        val teal800 = Color(0xFF00423D)
        val teal900 = Color(0xFF00211E)
    }

    object Global {
        val black = Color(0xFF000000)
        val white = Color(0xFFFFFFFF)
        val yellow = Primitive.yellow500
        val amber = Primitive.amber500
        val blue = Primitive.blue500
        val slate = Color(0xFF3F475F)
        /**
         * Zero alpha with black RGB. When animating toward a colour, this fades through dark tones
         * rather than through the target hue.
         */
        val transparent = Color(0x00000000)

        object Success {
            val main = Primitive.green500
            val light = Primitive.green400
            val dark = Primitive.green600
            val surface = Primitive.green50
            // Each status group follows the same ramp: main is step 500, light is one step
            // lighter, dark is one step darker, and surface is step 50 for tinted backgrounds.
            // content is the colour drawn on top of main.
            val content = Global.white
        }

        object Warning {
            val main = Primitive.orange500
            val light = Primitive.orange400
            val dark = Primitive.orange600
            val surface = Primitive.orange50
            val content = Global.white
        }

        object Error {
            val main = Primitive.red500
            val light = Primitive.red400
            val dark = Primitive.red600
            val surface = Primitive.red50
            val content = Global.white
        }

        object Info {
            val main = Primitive.sky500
            val light = Primitive.sky400
            val dark = Primitive.sky600
            val surface = Primitive.sky50
            /**
             * Unlike the other status groups, Info puts dark text on its colour instead of white,
             * since sky500 is light enough that white content would contrast poorly.
             */
            val content = Primitive.blue900
        }

        object Helper {
            val main = Color(0xFFF2F2F2)
        }
    }

    // Translucent overlays; the number is the opacity in percent.
    object Alpha {

        object White {
            /**
             * The top byte is the alpha. For example 0x3D = 61/255, about 24%, and 0xCC = 204/255
             * = 80%. Keep the name suffix and the alpha byte in step when adding a level.
             */
            val white8 = Color(0x14FFFFFF)
            val white12 = Color(0x1FFFFFFF)
            val white24 = Color(0x3DFFFFFF)
            val white40 = Color(0x66FFFFFF)
            val white64 = Color(0xA3FFFFFF)
            val white80 = Color(0xCCFFFFFF)
        }

        object Black {
            /**
             * The base is 0x111214, the same as Primitive.gray950, not pure black, so dark
             * overlays tint toward the darkest gray. The top byte is the alpha, for example 0x14 =
             * 20/255, about 8%, and 0xA3 = 163/255, about 64%.
             */
            val black8 = Color(0x14111214)
            val black12 = Color(0x1F111214)
            val black24 = Color(0x3D111214)
            val black40 = Color(0x66111214)
            val black64 = Color(0xA3111214)
            val black80 = Color(0xCC111214)
        }

    }

    object ParamGuvende {

        object Light {

            object Primary {
                val main = Primitive.teal500
                val light = Primitive.teal400
                val dark = Primitive.teal600
                val surface = Primitive.teal50
                val content = Global.white
            }
        }
    }

    object Jalvera {

        object Light {

            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val surface = Primitive.blue50
                val content = Global.white
            }

            /**
             * Secondary is a pale button style, with a near-white fill and blue content. Its light
             * and dark members are the pressed and hover tints, not the darker brand blue.
             */
            object Secondary {
                val main = Primitive.gray50
                val light = Primitive.blue50
                val dark = Primitive.blue100
                val surface = Primitive.gray100
                val content = Primitive.blue500
            }

            object Navigation {
                val background = Primitive.blue500
                val content = Global.white
            }

            object Surface {
                val background = Primitive.gray50
                val surface = Global.white
                val container = Primitive.gray50
                val border = Primitive.gray200
                val accent = Primitive.blue500
                val onAccent = Global.white
            }

            /**
             * These entries only re-export the shared Alpha overlays, so they do not change
             * between modes. Light and Dark list the same twelve values.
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
             * Ghost has no fill of its own (main is transparent). Only the light and dark tints
             * and the blue content show, so this style depends on the surface behind it.
             */
            object Ghost {
                val main = Global.transparent
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val content = Primitive.blue500
            }

            object Emphasis {
                /**
                 * Emphasis levels are opacity steps of the near-black overlay, not distinct hues.
                 * Text colour therefore blends with whatever surface lies underneath it.
                 */
                val high = Alpha.Black.black80
                val medium = Alpha.Black.black64
                val low = Alpha.Black.black40
                val disabled = Alpha.Black.black24
            }
        }

        object Dark {

            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                /**
                 * In dark mode surface uses a deep blue step (700) instead of the pale step 50
                 * used in Light, so tinted areas stay dark.
                 */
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

            object Surface {
                val background = Primitive.gray950
                val surface = Primitive.gray900
                val container = Primitive.gray950
                /**
                 * Dark Surface defines no accent or onAccent, unlike Light Surface. Code that
                 * reads those must choose the mode's object explicitly.
                 */
                val border = Color.Black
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

            object Emphasis {
                /**
                 * On dark surfaces emphasis comes from white overlays, the mirror of the black
                 * overlays used in Light. Each step maps to the same opacity as its light
                 * counterpart, high 80, medium 64, low 40 and disabled 24.
                 */
                val high = Alpha.White.white80
                val medium = Alpha.White.white64
                val low = Alpha.White.white40
                val disabled = Alpha.White.white24
            }
        }

    }

    object JalveraPro {

        object Light {

            object Primary {
                val main = Primitive.blue500
                val light = Primitive.blue400
                val dark = Primitive.blue600
                val surface = Primitive.blue50
                val content = Global.white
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
                 * The gradient runs top to bottom over the first 100 pixels only (0f to 100f on
                 * the y axis). Past that height the end colour is clamped, so taller shapes show a
                 * flat lower part rather than a longer fade.
                 */
                val PrimaryGradient = Brush.linearGradient(
                    colors = listOf(Color(0xFF3C445B), Color(0xFF232736)),
                    start = Offset(0f, 0f),
                    end = Offset(0f, 100f)
                )
            }

            /**
             * Navigation uses the slate colour here rather than brand blue, to match the
             * gradient's dark slate tones. The Dark variant below goes back to blue500.
             */
            object Navigation {
                val background = Global.slate
                val content = Global.white
            }

            object Surface {
                val background = Primitive.gray50
                val surface = Global.white
                val container = Primitive.gray50
            }

            object Emphasis {
                /**
                 * Light mode here takes its emphasis levels from the white overlays, while the
                 * other product's Light.Emphasis takes them from the black overlays. Keep that in
                 * mind before sharing one text colour set between the two products.
                 */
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
