/*
 * Declares an empty object with no tags or other members.
 */
package com.jalvera.ui.browsing.category

object CategoryCustomScreenTestTags
