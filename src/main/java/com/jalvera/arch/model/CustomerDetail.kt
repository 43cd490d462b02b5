/*
 * Pairs an optional client with its optional category; both start as null and can be changed
 * later.
 */
package com.jalvera.arch.model

data class CustomerDetail(
		var client: Client? = null,
		var clientCategory: ClientCategory? = null
)
