/*
 * Declares an empty internal object with no members, visible only within this module.
 */
package com.jalvera.common.feature.navigation.prodrawer

internal object ProNavigationDrawerTestTags
