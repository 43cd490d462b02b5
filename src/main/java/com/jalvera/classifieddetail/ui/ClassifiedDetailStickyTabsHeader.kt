/*
 * Shows the tab row in a lazy list item, using the tabs from the Success state and the view
 * model's current tab index.
 */
package com.jalvera.classifieddetail.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalvera.classifieddetail.ui.tabs.ClassifiedDetailTabs

class ClassifiedDetailStickyTabsHeader(
    private val success: Success,
    private val model: ClassifiedDetailViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // fillParentMaxWidth exists only in LazyItemScope, so the scope is used as the receiver to
        // size the tabs to the list's width.
        ClassifiedDetailTabs(
            modifier = with(scope) { Modifier.fillParentMaxWidth() },
            tabs = success.tabs,
            currentTabIndex = model.tabIndex
        )
    }
}
