/*
 * Declares SessionType as an object with no members.
 */
package com.jalvera.feature.london.ui.components.sessioncard

object SessionType
