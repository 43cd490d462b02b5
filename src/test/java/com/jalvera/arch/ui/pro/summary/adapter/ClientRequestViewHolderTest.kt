/*
 * Checks SummaryAdapter's client request card when one holder is bound to a report with one chart
 * and then to a report with two. chart() makes a one-colour pie chart whose single row and single
 * pie entry both carry the title. requests() parses a small JSON object so that Gson creates the
 * report, then sets the type and the pie charts. The test rebinds the holder, moves its pager to
 * the second page and waits until the row adapter lists that page's rows.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.graphics.Color
import android.widget.FrameLayout
import com.google.gson.Gson
import com.jalvera.arch.ui.view.chart.DefaultPieEntry
import com.jalvera.common.awaitOnMainLooper
import com.jalvera.model.report.widgets.response.Client
import com.jalvera.model.report.widgets.response.ReportField
import com.jalvera.model.report.widgets.response.ReportType
import com.jalvera.model.report.widgets.response.RequestCountListItem
import com.jalvera.model.report.widgets.response.RequestCountPieChart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The summary's client-request card, its holder recycled for another report. */
@RunWith(RobolectricTestRunner::class)
class ClientRequestViewHolderTest {

    private fun chart(title: String) = RequestCountPieChart(title, "1", listOf(Color.RED),
        arrayListOf(RequestCountListItem(Color.RED, title, 1)), listOf(DefaultPieEntry(1f, title, Color.RED)))

    private fun requests(vararg charts: RequestCountPieChart) =
        Gson().fromJson("""{"order":1,"report":{"requestCount":{}}}""", ReportField::class.java).apply {
            type = ReportType.CLIENT_REQUEST
            report!!.saleAndRentCount.pieChars = arrayListOf(*charts)
        }

    /** A card bound to a report with one chart, then to one with two: swiped to the second chart, it lists that chart's rows. */
    @Test
    fun aRecycledCardSwipedToItsSecondChartListsThatChartsRows() {
        val adapter = SummaryAdapter(object : SummaryAdapter.ItemClickListener {
            override fun onClientClick(client: Client) {}
            override fun onVisitorFieldClick(field: ReportField) {}
            override fun onRequestCountClick(item: RequestCountListItem) {}
            override fun onEmptyFieldClick(field: ReportField) {}
        })
        // Item 0 has a single "Rent" chart; item 1 has "Rent" followed by "Sale".
        adapter.setItems(arrayListOf(requests(chart("Rent")), requests(chart("Rent"), chart("Sale"))))
        // Both items are CLIENT_REQUEST, so item 0's view type gives a holder that fits both. The
        // FrameLayout serves only as the parent for inflation.
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        // Binding the same holder again, for item 1, is how recycling is reproduced in this test.
        adapter.onBindViewHolder(holder, 1)
        val card = (holder as ClientRequestViewHolder).binding
        // Page 1 is the second chart, "Sale", which exists only in item 1.
        card.viewPager.currentItem = 1
        val rows = card.recyclerView.adapter as ClientRequestAdapter
        // The wait ends when the rows are no longer exactly ["Rent"], the rows of the first chart;
        // they must then be ["Sale"].
        assertEquals(listOf("Sale"), awaitOnMainLooper { rows.currentList.map { it.title }.takeIf { it != listOf("Rent") } })
    }
}
