/*
 * Holds Android drawable resource IDs as named Int properties grouped into nested objects, and
 * offers a string-keyed lookup over a small subset of them. iconMap is built when SIcon is first
 * touched, and reading Generic.Line.primaryLineIcon there also initializes the Line object.
 * findIcon only consults iconMap, so the other properties are reachable only by direct property
 * access. Alias properties such as solidIcon2, primaryLineIcon and defaultAssetIcon copy an
 * earlier property's ID rather than naming a resource of their own.
 */
package com.ixterio.icon

import com.ixterio.R

/**
 * As a Kotlin object it has a single instance created on first access, so iconMap and each ID
 * property are computed once and then shared by all readers.
 */
object SIcon {
    /**
     * Keys are exact, case-sensitive strings, and the only entry maps "package_line" to the same
     * ID as Generic.Line.primaryLineIcon, which is lineIcon86. The map is immutable, so adding a
     * key here is the only way findIcon can return another icon by name.
     */
    val iconMap: Map<String, Int> = mapOf(
        "package_line" to Generic.Line.primaryLineIcon
    )

    /**
     * Plain map lookup that returns the mapped resource ID or null when the key is absent; for
     * example findIcon("package_line") yields lineIcon86's ID, while "Package_Line" or any other
     * key yields null.
     */
    fun findIcon(key: String): Int? {
        return iconMap[key]
    }

    /**
     * Only groups the Solid and Line sets and holds no properties of its own.
     */
    object Generic {
        /**
         * The numbers in these names are positional labels only; nothing in this object uses them
         * as indexes.
         */
        object Solid {
            val solidIcon1 = R.drawable.v7
            /**
             * Alias of solidIcon1, so both resolve to the same drawable. It must stay declared
             * after solidIcon1 because an object's properties initialize in declaration order.
             */
            val solidIcon2 = solidIcon1
            val solidIcon3 = R.drawable.j8
            val solidIcon4 = R.drawable.S6
            val solidIcon5 = R.drawable.T6
            val solidIcon6 = R.drawable.H6
            val solidIcon7 = R.drawable.I6
            val solidIcon8 = R.drawable.K6
            val solidIcon9 = R.drawable.J6
            val solidIcon10 = R.drawable.O6
            val solidIcon11 = R.drawable.L6
            val solidIcon12 = R.drawable.N6
            val solidIcon13 = R.drawable.R6
            val solidIcon14 = R.drawable.M6
            val solidIcon15 = R.drawable.Q6
            val solidIcon16 = R.drawable.P6
            val solidIcon17 = R.drawable.e7
            val solidIcon18 = R.drawable.f7
            val solidIcon19 = R.drawable.g7
            val solidIcon20 = R.drawable.q7
            val solidIcon21 = R.drawable.r7
            val solidIcon22 = R.drawable.n7
            val solidIcon23 = R.drawable.m7
            val solidIcon24 = R.drawable.V6
            val solidIcon25 = R.drawable.W6
            val solidIcon26 = R.drawable.X6
            val solidIcon27 = R.drawable.U6
            val solidIcon28 = R.drawable.Y6
            val solidIcon29 = R.drawable.c7
            val solidIcon30 = R.drawable.d7
            val solidIcon31 = R.drawable.b7
            val solidIcon32 = R.drawable.h7
            val solidIcon33 = R.drawable.p7
            val solidIcon34 = R.drawable.l7
            val solidIcon35 = R.drawable.k7
            val solidIcon36 = R.drawable.o7
            val solidIcon37 = R.drawable.l8
            val solidIcon38 = R.drawable.m8
            val solidIcon39 = R.drawable.i7
            val solidIcon40 = R.drawable.j7
            val solidIcon41 = R.drawable.a7
            val solidIcon42 = R.drawable.Z6
            val solidIcon43 = R.drawable.s7
            val solidIcon44 = R.drawable.K7
            val solidIcon45 = R.drawable.t7
            val solidIcon46 = R.drawable.L7
            val solidIcon47 = R.drawable.i8
            val solidIcon48 = R.drawable.u7
            val solidIcon49 = R.drawable.z7
            val solidIcon50 = R.drawable.N7
            val solidIcon51 = R.drawable.J7
            val solidIcon52 = R.drawable.y7
            val solidIcon53 = R.drawable.x7
            val solidIcon54 = R.drawable.w7
            val solidIcon55 = R.drawable.F7
            val solidIcon56 = R.drawable.G7
            val solidIcon57 = R.drawable.B7
            val solidIcon58 = R.drawable.H7
            val solidIcon59 = R.drawable.C7
            val solidIcon60 = R.drawable.A7
            val solidIcon61 = R.drawable.I7
            val solidIcon62 = R.drawable.D7
            val solidIcon63 = R.drawable.E7
            val solidIcon64 = R.drawable.U7
            val solidIcon65 = R.drawable.M7
            val solidIcon66 = R.drawable.O7
            val solidIcon67 = R.drawable.T7
            val solidIcon68 = R.drawable.Q7
            val solidIcon69 = R.drawable.R7
            val solidIcon70 = R.drawable.P7
            val solidIcon71 = R.drawable.S7
            val solidIcon72 = R.drawable.W7
            val solidIcon73 = R.drawable.X7
            val solidIcon74 = R.drawable.V7
            val solidIcon75 = R.drawable.Y7
            val solidIcon76 = R.drawable.Z7
            val solidIcon77 = R.drawable.a8
            val solidIcon78 = R.drawable.b8
            val solidIcon79 = R.drawable.c8
            val solidIcon80 = R.drawable.d8
            val solidIcon81 = R.drawable.e8
            val solidIcon82 = R.drawable.f8
            val solidIcon83 = R.drawable.g8
            val solidIcon84 = R.drawable.h8
            val solidIcon85 = R.drawable.k8
        }

        /**
         * Line-style icon IDs, plus two aliases at the end that each pick a member of this same
         * set.
         */
        object Line {
            val lineIcon1 = R.drawable.d6
            val lineIcon2 = R.drawable.B5
            val lineIcon3 = R.drawable.F4
            val lineIcon4 = R.drawable.C6
            val lineIcon5 = R.drawable.h6
            val lineIcon6 = R.drawable.j6
            val lineIcon7 = R.drawable.k6
            val lineIcon8 = R.drawable.A6
            val lineIcon9 = R.drawable.z6
            val lineIcon10 = R.drawable.I4
            val lineIcon11 = R.drawable.H4
            val lineIcon12 = R.drawable.G4
            val lineIcon13 = R.drawable.R5
            val lineIcon14 = R.drawable.j5
            val lineIcon15 = R.drawable.k5
            val lineIcon16 = R.drawable.l5
            val lineIcon17 = R.drawable.m5
            val lineIcon18 = R.drawable.U4
            val lineIcon19 = R.drawable.V4
            val lineIcon20 = R.drawable.J4
            val lineIcon21 = R.drawable.K4
            val lineIcon22 = R.drawable.M4
            val lineIcon23 = R.drawable.L4
            val lineIcon24 = R.drawable.Q4
            val lineIcon25 = R.drawable.N4
            val lineIcon26 = R.drawable.P4
            val lineIcon27 = R.drawable.T4
            val lineIcon28 = R.drawable.O4
            val lineIcon29 = R.drawable.S4
            val lineIcon30 = R.drawable.R4
            val lineIcon31 = R.drawable.g5
            val lineIcon32 = R.drawable.h5
            val lineIcon33 = R.drawable.i5
            val lineIcon34 = R.drawable.w5
            val lineIcon35 = R.drawable.x5
            val lineIcon36 = R.drawable.t5
            val lineIcon37 = R.drawable.s5
            val lineIcon38 = R.drawable.X4
            val lineIcon39 = R.drawable.Y4
            val lineIcon40 = R.drawable.Z4
            val lineIcon41 = R.drawable.W4
            val lineIcon42 = R.drawable.a5
            val lineIcon43 = R.drawable.e5
            val lineIcon44 = R.drawable.f5
            val lineIcon45 = R.drawable.d5
            val lineIcon46 = R.drawable.n5
            val lineIcon47 = R.drawable.v5
            val lineIcon48 = R.drawable.r5
            val lineIcon49 = R.drawable.q5
            val lineIcon50 = R.drawable.u5
            val lineIcon51 = R.drawable.E6
            val lineIcon52 = R.drawable.F6
            val lineIcon53 = R.drawable.G6
            val lineIcon54 = R.drawable.o5
            val lineIcon55 = R.drawable.p5
            val lineIcon56 = R.drawable.c5
            val lineIcon57 = R.drawable.b5
            val lineIcon58 = R.drawable.y5
            val lineIcon59 = R.drawable.W5
            val lineIcon60 = R.drawable.z5
            val lineIcon61 = R.drawable.X5
            val lineIcon62 = R.drawable.B6
            val lineIcon63 = R.drawable.A5
            val lineIcon64 = R.drawable.K5
            val lineIcon65 = R.drawable.D5
            val lineIcon66 = R.drawable.C5
            val lineIcon67 = R.drawable.E5
            val lineIcon68 = R.drawable.F5
            val lineIcon69 = R.drawable.G5
            val lineIcon70 = R.drawable.a6
            val lineIcon71 = R.drawable.V5
            val lineIcon72 = R.drawable.J5
            val lineIcon73 = R.drawable.I5
            val lineIcon74 = R.drawable.H5
            val lineIcon75 = R.drawable.S5
            val lineIcon76 = R.drawable.T5
            val lineIcon77 = R.drawable.M5
            val lineIcon78 = R.drawable.U5
            val lineIcon79 = R.drawable.N5
            val lineIcon80 = R.drawable.L5
            val lineIcon81 = R.drawable.P5
            val lineIcon82 = R.drawable.O5
            val lineIcon83 = R.drawable.Q5
            val lineIcon84 = R.drawable.i6
            val lineIcon85 = R.drawable.Y5
            val lineIcon86 = R.drawable.Z5
            val lineIcon87 = R.drawable.b6
            val lineIcon88 = R.drawable.g6
            val lineIcon89 = R.drawable.e6
            val lineIcon90 = R.drawable.f6
            val lineIcon91 = R.drawable.c6
            val lineIcon92 = R.drawable.m6
            val lineIcon93 = R.drawable.n6
            val lineIcon94 = R.drawable.o6
            val lineIcon95 = R.drawable.p6
            val lineIcon96 = R.drawable.l6
            val lineIcon97 = R.drawable.q6
            val lineIcon98 = R.drawable.r6
            val lineIcon99 = R.drawable.s6
            val lineIcon100 = R.drawable.t6
            val lineIcon101 = R.drawable.u6
            val lineIcon102 = R.drawable.v6
            val lineIcon103 = R.drawable.y6
            val lineIcon104 = R.drawable.w6
            val lineIcon105 = R.drawable.x6
            val lineIcon106 = R.drawable.D6

            /**
             * Declared after lineIcon86 so that property is already initialized when copied.
             * iconMap's "package_line" entry reads this alias, so repointing it changes what
             * findIcon returns for that key.
             */
            val primaryLineIcon = lineIcon86
            /**
             * Equal to lineIcon51; unlike primaryLineIcon it has no entry in iconMap, so it is not
             * reachable through findIcon's key lookup.
             */
            val secondaryLineIcon = lineIcon51
        }
    }

    /**
     * Kept outside Generic, with one alias at the end that points back into this set.
     */
    object Asset {
        val assetIcon1 = R.drawable.T3
        val assetIcon2 = R.drawable.U3
        val assetIcon3 = R.drawable.V3
        val assetIcon4 = R.drawable.z4
        val assetIcon5 = R.drawable.A4
        val assetIcon6 = R.drawable.d1
        val assetIcon7 = R.drawable.e1

        /**
         * Equal to assetIcon6 and declared after it for the same initialization-order reason as
         * the aliases above. Changing the default means repointing this line, not editing
         * assetIcon6.
         */
        val defaultAssetIcon = assetIcon6
    }
}
