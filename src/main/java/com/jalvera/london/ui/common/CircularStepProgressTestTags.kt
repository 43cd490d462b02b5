/*
 * Declares an empty internal object in the common UI package.
 */
package com.jalvera.london.ui.common

internal object CircularStepProgressTestTags
