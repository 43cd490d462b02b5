/*
 * Holds one shared composable lambda, built once from a new
 * OtoBidLandingPageBottomBarButtonContent whose otoBidSelected is never set, so it renders
 * "İleri".
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.bottombar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsOtoBidLandingPageBottomBarKt {

    @JvmField
    var lambda1: Function3<Any?, Composer, Int, Any?> = composableLambdaInstance(-1178671876, false, OtoBidLandingPageBottomBarButtonContent().content)
}
