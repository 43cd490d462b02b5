package com.jalvera.base.searchresult.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import com.jalvera.base.searchresult.model.SearchResultItemData
import com.jalvera.common.components.ui.asyncimage.SahiAsyncImageData

// Grid item content showing a sample search result
val itemLambda: @Composable LazyGridItemScope.(Int) -> Unit = {
    SearchResultItem(
        SearchResultItemData(
            13L,
            SahiAsyncImageData(
                "https://",
                "",
                null,
                ContentScale.FillBounds
            ),
            "Çay Makinesi Skytech",
            "203 TL",
            emptyList(),
            emptyList(),
            true
        ), {}, {}, false
    )
}
