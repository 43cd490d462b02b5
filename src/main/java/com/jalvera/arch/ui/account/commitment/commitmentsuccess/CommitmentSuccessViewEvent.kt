package com.jalvera.arch.ui.account.commitment.commitmentsuccess

/**
 * Where the commitment success screen sends the user.
 */
sealed class CommitmentSuccessViewEvent {
    object NavigateToHome : CommitmentSuccessViewEvent()
    object NavigateToMyAccount : CommitmentSuccessViewEvent()
}
