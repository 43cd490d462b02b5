/*
 * Delete request options: the private fields can be set only through the constructor, where both
 * flags default to false and status to null.
 */
package com.jalvera.model.classifiedmanagement.request

import com.jalvera.api.Entity

import kotlinx.parcelize.Parcelize

@Parcelize
data class DeleteClassifiedParams(
    private var deletePassivatedClassifieds: Boolean = false,
    private var returnStatusReport: Boolean = false,
    private var status: String? = null): Entity() {
    companion object {
        const val STATUS_DELETED = true
    }
}
