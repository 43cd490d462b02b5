/*
 * Declares the test tag object for the will-be-started-soon banner, which defines no constants.
 */
package com.jalvera.feature.london.ui.components

internal object WillBeStartedSoonBannerTestTags
