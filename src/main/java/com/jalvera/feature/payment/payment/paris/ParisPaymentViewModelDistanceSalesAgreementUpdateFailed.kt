package com.jalvera.feature.payment.payment.paris

/** Errors while updating the distance sales agreement content are ignored. */
internal fun onDistanceSalesAgreementContentUpdateFailed(): Unit = Unit
