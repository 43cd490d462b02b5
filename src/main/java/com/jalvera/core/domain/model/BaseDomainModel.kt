/*
 * Open base class that domain models extend; it declares no members.
 */
package com.jalvera.core.domain.model

open class BaseDomainModel
