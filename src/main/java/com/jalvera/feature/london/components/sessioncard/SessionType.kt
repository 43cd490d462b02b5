/*
 * Declares an empty singleton object, SessionType, that has no members.
 */
package com.jalvera.feature.london.components.sessioncard

object SessionType
