/*
 * Fills a summary card showing where classifieds were viewed. bindData writes the date-range
 * subtitle and the title into the shared base layout, then calls bindItem. bindItem loads a map
 * page in the WebView for the reported city ids and lists the cities, most-viewed first, in a
 * RecyclerView.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvera.R
import com.jalvera.arch.ui.pro.summary.adapter.decorator.DividerItemDecorationBetweenRecyclerItems
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemMostVisitedCityBinding
import com.jalvera.model.report.widgets.response.ReportField
import java.text.SimpleDateFormat
import java.util.Calendar

class MostVisitedClassifiedCityViewHolder(
    private val bind: SummaryItemBaseBinding,
    private val clickListener: SummaryAdapter.ItemClickListener
) :
    SummaryAdapter.SummaryItemBase<SummaryItemMostVisitedCityBinding>(bind, R.layout.summary_item_most_visited_city) {

    override fun bindItem(data: ReportField) {
        with(binding.webView) {
            // Any exception from these settings is swallowed, so the settings after the failing
            // one are skipped and the map still loads.
            try {
                this.settings.defaultTextEncodingName = "utf-8"
                this.settings.loadWithOverviewMode = true
                this.settings.displayZoomControls = false
                this.settings.javaScriptEnabled = true
                this.settings.domStorageEnabled = true
                this.settings.javaScriptCanOpenWindowsAutomatically = true
            } catch (ignore: Exception) {

            }

        }

        // Comma separated city plate numbers for the map page
        val plateNoList = run {
            var plateNo = ""
            // Each city id gets a trailing comma, so ids 34 and 6 give "34,6,"; a null report or a
            // null list leaves the string empty.
            data.report?.classifiedViews?.forEach { it ->
                plateNo += "${it.cityId},"
            }
            plateNo
        }
        val urlMap = "https://www.classifieds.example/webview/turkey-map?plateNo=$plateNoList"

        binding.webView.loadUrl(urlMap)

        // The report's list is sorted in place after the URL is built, so the map keeps the
        // original order; lists of zero or one entry are not sorted.
        if ((data.report?.classifiedViews?.size ?: 0) > 1) {
            data.report?.classifiedViews?.sortByDescending { it.count }
        }

        // Without views, the city list is not set up at all.
        val views = data.report?.classifiedViews ?: return
        with(binding.cityList) {
            layoutManager = LinearLayoutManager(context)
            adapter = MostVisitedClassifiedAdapter(views)
            // Without this check, each rebind of a recycled holder would add another divider.
            if (itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecorationBetweenRecyclerItems(context, R.drawable.list_divider))
            }
        }
    }

    override fun bindData(data: ReportField) {
        val calendar = Calendar.getInstance()
        // The report, its period and the type must be non-null or these lines throw; start and end
        // are epoch milliseconds, shown as for example "05 March" in the default locale.
        calendar.timeInMillis = data.report!!.period!!.start
        val format = SimpleDateFormat("dd MMMM")
        val start: String = format.format(calendar.time)
        calendar.timeInMillis = data.report!!.period!!.end
        val finish: String = format.format(calendar.time)
        bind.subTitleView.text = String.format(itemView.context.resources.getString(R.string.summary_date_range), start, finish)
        bind.titleView.text = itemView.context.resources.getString(data.type!!.titleResource)
        bindItem(data)
    }
}
