/*
 * Builds a BannerWithTabsView with the app theme, binds the same BannerTabsViewData twice, and
 * checks that the tab count still matches the two categories and that selecting the second tab
 * reports only that category to the listener.
 */
package com.jalvera.arch.ui.view.bannertabsitem

import android.view.ContextThemeWrapper
import com.jalvera.R
import com.jalvera.model.search.classified.entity.CategoryTreeObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The brand banner: binding its data again keeps one tab per category and reports the tapped one once. */
@RunWith(RobolectricTestRunner::class)
class BannerWithTabsViewTest {

    @Test
    fun bindingTheSameTabsAgainKeepsOneTabPerCategory() {
        // The ContextThemeWrapper applies R.style.AppTheme, so the view inflates with the app's
        // theme.
        val view = BannerWithTabsView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val clicked = mutableListOf<CategoryTreeObject>()
        view.viewModel!!.tabClickListener = object : TabClickListener {
            override fun onTabClicked(category: CategoryTreeObject) {
                clicked += category
            }
        }
        val categories = listOf(CategoryTreeObject(3, "Otomobil", 1L), CategoryTreeObject(5, "Arazi", 2L))
        // Only the seventh argument, the category list, is set; the rest are null.
        val data = BannerTabsViewData(null, null, null, null, null, null, categories, null)
        view.setViewData(data)
        view.setViewData(data)

        val tabLayout = view.dataBinding!!.tabLayout
        // Two tabs, not four: the second binding did not add tabs again.
        assertEquals(2, tabLayout.tabCount)
        tabLayout.getTabAt(1)!!.select()
        // Only Arazi is reported, once; the first tab's selection during binding is not in the
        // list.
        assertEquals(listOf(categories[1]), clicked)
    }
}
