package com.jalvera.common.security.domain

import kotlinx.coroutines.flow.Flow

interface SecurityRepository {
    /**
     * The hashed id of the logged-in user for the fraud tool; each collection asks the server.
     */
    fun getHashedUserId(): Flow<String?>
}
