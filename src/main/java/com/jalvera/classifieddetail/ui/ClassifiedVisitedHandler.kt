package com.jalvera.classifieddetail.ui

/**
 * Completion needs no follow-up, so the Unit result is deliberately dropped.
 */
internal fun ClassifiedDetailViewModel.onClassifiedVisited(result: Unit)
{
    // The result is ignored.
}
