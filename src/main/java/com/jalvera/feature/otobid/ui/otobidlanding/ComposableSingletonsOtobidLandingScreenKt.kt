package com.jalvera.feature.otobid.ui.otobidlanding

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvera.feature.otobid.ui.otobidlanding.item.banner.OtobidLandingBanner

// Banner item shown in the Otobid landing list.
val bannerItemContent: @Composable LazyItemScope.() -> Unit = {
    OtobidLandingBanner()
}
