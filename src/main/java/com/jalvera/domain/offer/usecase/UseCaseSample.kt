package com.jalvera.domain.offer.usecase

/**
 * An empty class with no members.
 */
class UseCaseSample
