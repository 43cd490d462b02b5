/*
 * Custom component that shows a banner with a scrollable row of category tabs, backed by
 * BannerWithTabsViewModel. When the binding becomes ready and each time new data is set, init
 * rebuilds the tabs from the view model's list. It also routes left-image clicks and tab
 * selections to the view model's callbacks, so those callbacks must be set on the view model to
 * receive events.
 */
package com.jalvera.arch.ui.view.bannertabsitem

import androidx.databinding.ViewDataBinding
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.jalvera.R
import com.jalvera.base.sahibindenbasecomponent.JalveraBaseComponentView
import com.jalvera.databinding.ComponentBannerWithTabsBinding

class BannerWithTabsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : JalveraBaseComponentView<ComponentBannerWithTabsBinding, BannerWithTabsViewModel>(
    context,
    attrs,
    defStyleAttr
) {

    override fun getLayoutId(): Int = LAYOUT_RES_ID

    override fun createViewModel(): BannerWithTabsViewModel = BannerWithTabsViewModel()

    /**
     * When viewModel or its tabs are null, the tab section is skipped and any tabs already shown
     * stay as they were; the left-image click is still attached.
     */
    private fun ComponentBannerWithTabsBinding.init() {
        leftImage.setOnClickListener { view ->
            viewModel?.clickHandler?.invoke(Unit)
        }
        viewModel?.tabs?.let { tabs ->
            this.tabLayout.apply {
                tabGravity = TabLayout.GRAVITY_FILL
                tabMode = TabLayout.MODE_SCROLLABLE
                // Earlier tabs and listeners are dropped first, so repeated binding shows only the
                // current tabs.
                clearOnTabSelectedListeners()
                removeAllTabs()
                tabs.forEach { category ->
                    val tab = this.newTab().setCustomView(R.layout.Xd)
                    val view = tab.customView
                    view?.findViewById<AppCompatTextView>(R.id.zX)
                        ?.apply {
                            text = category.name
                        }
                    // Added unselected, so building the tabs fires no selection. The first tap on
                    // any tab fires onTabSelected, and tapping the selected tab again fires
                    // nothing.
                    addTab(tab, false)
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // The index matches because tabs were added in list order.
                        val category = tabs[this@init.tabLayout.selectedTabPosition]
                        viewModel?.tabClickListener?.onTabClicked(category)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        }
    }

    override fun onBindingReady(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as? ComponentBannerWithTabsBinding
        // Giving the binding the view model lets layout expressions observe its ObservableFields.
        binding?.viewModel = viewModel
        dataBinding?.init()
    }

    fun setViewData(data: BannerTabsViewData?) {
        // Null data keeps the earlier values, but init still runs and rebuilds the tabs from the
        // list already held.
        data?.let { viewModel?.bind(it) }
        dataBinding?.init()
    }

    fun hideTabs () {
        // Nothing in init restores visibility, so the tabs stay hidden after later data updates.
        dataBinding?.tabLayout?.visibility = View.GONE
    }

    companion object {
        val LAYOUT_RES_ID: Int = R.layout.k5
    }
}
