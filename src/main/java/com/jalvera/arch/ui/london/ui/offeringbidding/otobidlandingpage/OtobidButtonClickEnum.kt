package com.jalvera.arch.ui.london.ui.offeringbidding.otobidlandingpage

/**
 * The buttons of the oto bid landing page: what oto bid is, selling by oto bid, and publishing a
 * classified instead.
 */
enum class OtobidButtonClickEnum {
    WHATISOTOBID,
    SELLOTOBID,
    CLASSIFIED
}
