/*
 * Declares LondonStoreAction, an empty singleton object with no members.
 */
package com.jalvera.domain.london.model.request.edr

object LondonStoreAction
