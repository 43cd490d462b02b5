/*
 * Click handler that closes the PDF reader by setting the shared flag to false.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import kotlinx.coroutines.flow.MutableStateFlow

internal class HidePdfReaderAction(
    private val showPdfReader: MutableStateFlow<Boolean>
) : () -> Unit {

    override fun invoke() {
        showPdfReader.value = false
    }
}
