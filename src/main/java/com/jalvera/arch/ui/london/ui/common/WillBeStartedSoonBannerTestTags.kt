/*
 * Declares an internal object with no members, visible only inside this module.
 */
package com.jalvera.arch.ui.london.ui.common

internal object WillBeStartedSoonBannerTestTags
