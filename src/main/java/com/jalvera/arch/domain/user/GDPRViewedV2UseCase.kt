/*
 * One call taking an untyped list that returns nothing and reports no outcome.
 */
package com.jalvera.arch.domain.user

interface GDPRViewedV2UseCase {
    fun sendGDPRViewedV2(gdprList: List<*>)
}
