package com.jalvera.common.bridge

/**
 * Bridge interface to provide OneTrust configuration details to the core library.
 */
interface OneTrustConfigProvider {
    /**
     * Returns the OneTrust Domain Id.
     */
    fun getDomainId(): String
}
