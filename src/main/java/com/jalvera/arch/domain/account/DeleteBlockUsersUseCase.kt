package com.jalvera.arch.domain.account

/**
 * Declares no members, so it serves only as a type.
 */
interface DeleteBlockUsersUseCase {
}
