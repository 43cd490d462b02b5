/*
 * An empty class in the bottombar package, with no members.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage.bottombar

public final class OtoBidLandingPageBottomBarKt {
}
