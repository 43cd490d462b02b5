/*
 * Contract for sending a commitment event built from action, page and optional extra.
 */
package com.jalvera.arch.domain.user

import com.jalvera.model.commitment.request.CommitmentEdrRequest

interface CommitmentEdrUseCase {
    fun sendCommitmentEdr(action: CommitmentEdrRequest.Actions, page: CommitmentEdrRequest.Pages, extra: String?)
}
