/*
 * Checks each note text change against a 200-character limit. Accepted text goes to I5. Longer
 * text is dropped and warned about once, using the shared toast and flag.
 */
package com.jalvera.arch.ui.london.ui.bid.detail

import android.widget.Toast
import kotlin.jvm.internal.Ref

private class CharacterLimitHandler(
    private val characterToast: Toast,
    private val characterToastCanShow: Ref.BooleanRef,
    private val screen: BidDetailScreen,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Exactly 200 characters passes. At 201 the text is not forwarded, and the flag is reset
        // only once shorter text arrives.
        if (it.length <= 200) {
            characterToast.cancel()
            characterToastCanShow.element = true
            BidDetailScreen.J0(screen).I5(it)
            return
        }
        // Over the limit: show the warning once until the text fits again
        if (characterToastCanShow.element) {
            characterToastCanShow.element = false
            characterToast.show()
        }
    }
}
