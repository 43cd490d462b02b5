/*
 * Guards writes of proposed maximum-field text into the shared noteMax state.
 */
package com.jalvera.arch.ui.london.ui.common

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.VisualTransformation

@JvmInline
value class FilterRangeDialogMaxInputFilter(
    val fn: (String) -> Unit,
) {
    /**
     * With VisualTransformation.None any length is accepted. Otherwise, a 19-character proposal is
     * dropped and noteMax keeps its previous value, while 18 characters pass.
     */
    constructor(
        visualTransformation: VisualTransformation,
        noteMax: MutableState<String>,
    ) : this(
        fn = { proposedMax ->
            // Input shown through a visual transformation is limited to 18 characters.
            if (visualTransformation == VisualTransformation.None || proposedMax.length <= 18) {
                noteMax.value = proposedMax
            }
        },
    )
}
