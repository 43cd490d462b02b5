/*
 * Declares a singleton object named FilterContainerTestTags with no members.
 */
package com.jalvera.feature.london.ui.filter.filterdialog

object FilterContainerTestTags
