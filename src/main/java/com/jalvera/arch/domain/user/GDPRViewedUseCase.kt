/*
 * One no-argument call that returns nothing and reports no outcome.
 */
package com.jalvera.arch.domain.user

interface GDPRViewedUseCase {
    fun sendGDPRViewed()
}
