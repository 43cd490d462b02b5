/*
 * Declares an empty singleton object that has no members or state.
 */
package com.jalvera.data.london.repo.socket

object BiddingSocketEvents
