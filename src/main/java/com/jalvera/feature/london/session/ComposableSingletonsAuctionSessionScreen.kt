package com.jalvera.feature.london.session

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvera.feature.london.R
import com.jalvera.feature.london.ui.emptylist.EmptyListContent
import com.jalvera.feature.london.ui.emptylist.EmptyListContentData

// Empty list item of the session list
val lambda: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillParentMaxWidth()) {
        // The two trailing nulls leave out the optional parts of the empty-state content, so
        // only the title and message are shown.
        EmptyListContent(
            EmptyListContentData(
                stringResource(R.string.auction_session_empty_list_title),
                stringResource(R.string.auction_session_empty_list_message),
                null,
                null
            )
        )
    }
}
