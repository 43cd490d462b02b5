/*
 * Declares an empty internal object with no members in this package.
 */
package com.jalvera.classifieddetail.ui.tabs.informationlist

internal object InformationItemTestTags
