/*
 * Declares an empty internal object that holds no tag constants.
 */
package com.jalvera.feature.london.ui.components.sessioncard

internal object KeyValueItemTestTags
