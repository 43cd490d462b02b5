/*
 * Supplies a lazy-list header as a LazyItemScope extension that shows a BottomSheetHeader titled
 * with string y0 and null as its second argument, with no spacer.
 */
package com.jalvera.classifieddetail.ui.bottomsheet.questionanswer.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvera.classifieddetail.R
import com.jalvera.classifieddetail.ui.containerComponents.bottomsheetheader.BottomSheetHeader

internal object DeleteActionScreenSingletons {

    @Composable
    internal fun LazyItemScope.renderStickyHeader() {
        BottomSheetHeader(stringResource(R.string.y0), null)
    }

}
