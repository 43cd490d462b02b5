/*
 * Shows an hourly visitor report for one user: a chart with one bar per hour and, below it, the
 * list of visited classifieds. onCreate reads the user id and track id from the arguments and
 * starts the instant-visitor load. onActivityCreated registers the observers, and the view model's
 * LiveData hands them its latest result once the view exists. A successful instant-visitor result
 * fills the layout, draws the chart and starts the hourly-classifieds load, whose result either
 * fills the list or hides its title. The host's menu items are hidden, and the toolbar title is
 * set while the screen is shown.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.data.DataResource
import com.jalvera.arch.data.DataState
import com.jalvera.arch.data.RemoteDataObserver
import com.jalvera.arch.ui.BaseActivity
import com.jalvera.arch.ui.view.chart.DefaultMarkerView
import com.jalvera.arch.util.extension.setupBarChart
import com.jalvera.databinding.FragmentVisitorsPerHourBinding
import com.jalvera.model.edr.funnel.base.request.ProAppReportsActions
import com.jalvera.model.edr.funnel.base.request.ProAppReportsSection
import com.jalvera.model.widget.visitor.response.ProHourlyVisitedClassifiedsResponse
import com.jalvera.model.widget.visitor.response.ProInstantVisitorResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class VisitorsPerHourFragment :
    Hilt_VisitorsPerHourFragment<FragmentVisitorsPerHourBinding, VisitorsPerHourViewModel>() {
    private lateinit var reportedUserId: String
    private lateinit var trackId: String

    override fun getViewModelClass() = VisitorsPerHourViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_visitors_per_hour

    override fun getScreenName() = "Saatlik Ziyaretçi Raporu"

    private fun readArguments() {
        // Both keys match the ones newInstance writes. A missing user id throws here, while a
        // missing or null track id falls back to a newly generated UUID.
        reportedUserId = this.arguments?.getString("extra_reported_user_id")!!
        trackId = this.arguments?.getString("key_track_id", Utilities.generateUuid())!!
    }

    /**
     * Bars run from the current hour through 23 and then wrap to 0 up to the hour before, so there
     * are always 24 bars. For example, at 14 o'clock x positions 0 to 9 hold 14:00 to 23:00 and
     * positions 10 to 23 hold 0:00 to 13:00.
     */
    fun drawBarChart(visitsPerHour: List<ProInstantVisitorResponse.VisitPerHour>) {
        val chart = binding.get().chart
        val visits = HashMap<Int, Int>()
        val list = ArrayList<BarEntry>()
        val hourList = ArrayList<String>()
        for (visit in visitsPerHour) {
            // A repeated hour keeps the last value seen, hours outside 0 to 23 are never read
            // back, and a null hour or visit count throws.
            visits[visit.hour!!] = visit.visits!!
        }

        var index = 0f
        val nowHour =
            Calendar.getInstance()[Calendar.HOUR_OF_DAY] // 0-23 format

        for (i in nowHour until 24) {
            // An hour missing from the response is drawn as a bar with zero visits.
            list.add(BarEntry(index, (visits[i] ?: 0).toFloat()))
            index++
            hourList.add("$i:00")
        }
        if (nowHour > 0) {
            for (i in 0 until nowHour) {
                list.add(BarEntry(index, (visits[i] ?: 0).toFloat()))
                index++
                hourList.add("$i:00")
            }
        }

        val dataSet = BarDataSet(list, "")
        dataSet.v(false)
        dataSet.o1(0f)

        dataSet.p1(Color.TRANSPARENT)
        dataSet.X0(Color.rgb(56, 160, 244))
        val dataSets = ArrayList<BarDataSet>()
        dataSets.add(dataSet)

        chart.xAxis.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // Labels are looked up by x position in hourList, which was filled in the same
                // order as the bars, so at nowHour 14 the value 3 shows 17:00.
                return hourList[value.toInt()]
            }
        })

        chart.xAxis.h(ContextCompat.getColor(requireContext(), R.color.chart_axis_color))
        chart.xAxis.J(ContextCompat.getColor(requireContext(), R.color.chart_axis_color))
        chart.xAxis.M(-0.5f)

        val data = BarData(dataSets)
        data.D(0.5f)

        chart.g(250)

        chart.setupBarChart(
            data
        )

        val mv = DefaultMarkerView(context)
        mv.setChartView(chart) // For bounds control
        chart.setMarker(mv) // Set the marker to the chart

        // highlight the bar with the most visits
        val maxY = list.maxByOrNull { it.c() }
        // Each entry's x equals its position in list, so this index is also the x of the tallest
        // bar. On a tie, the earlier bar in chart order wins.
        val maxX = list.indexOf(maxY)
        chart.r(maxX.toFloat(), 0)
        chart.invalidate()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Invalidating the menu and declaring one lets onCreateOptionsMenu run and hide the host's
        // items for this screen.
        activity?.invalidateOptionsMenu()
        setHasOptionsMenu(true)

        // trackId is already set here, because onCreate ran readArguments before this point.
        viewModel?.trackReportUsage(
            ProAppReportsSection.VisitorCountReport,
            ProAppReportsActions.VisitorCountReportView,
            trackId
        )

        // when instant visitor data is fetched, set data to layout and load hourly data
        val fragment = this
        viewModel.instantVisitorData.observe(
            fragment.viewLifecycleOwner,
            RemoteDataObserver(
                lifecycle,
                this
            ) { resource: DataResource<ProInstantVisitorResponse>? ->
                if (resource != null && resource.state === DataState.SUCCESS) {
                    binding.get().visitorResponse = resource.data
                    drawBarChart(resource.data?.visitsPerHour!!)
                    // Requests offset 0 with the size set to the visited-classified count from
                    // this response, so the page size equals the count reported here.
                    viewModel.loadHourlyClassifieds(
                        "0",
                        reportedUserId,
                        resource.data!!.visitedClassifiedCount.toString()
                    )
                }
            })

        // when hourly data is fetched, populate recycler view; if there are no items hide the title view
        viewModel.hourlyClassifiedsData
            .observe(
                fragment.viewLifecycleOwner,
                RemoteDataObserver(
                    lifecycle, this
                ) { resource: DataResource<ProHourlyVisitedClassifiedsResponse>? ->
                    if (resource != null && resource.state === DataState.SUCCESS) {
                        // A null body or an empty list hides the title and leaves the RecyclerView
                        // untouched. Fetching and error states pass through without either branch
                        // running.
                        if (!resource.data?.classifieds.isNullOrEmpty()) {
                            binding.get().titleView.setVisibility(
                                View.VISIBLE
                            )
                            val recyclerView =
                                binding.get().recyclerView
                            recyclerView.setLayoutManager(
                                LinearLayoutManager(
                                    requireContext()
                                )
                            )
                            val decoration =
                                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                            val drawable = ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.recycler_view_divider
                            )
                            if (drawable != null) decoration.setDrawable(drawable)
                            recyclerView.addItemDecoration(decoration)
                            recyclerView.setNestedScrollingEnabled(false)

                            val adapter =
                                VisitorsPerHourAdapter(resource.data?.classifieds ?: listOf<Any>(),
                                    object : VisitorsPerHourAdapter.VisitorsPerHourItemClickCallback {
                                        override fun onItemClick(classifiedId: Int) {
                                            // A tap opens the classified's detail screen through
                                            // the navigator, using the id passed up from the
                                            // adapter row.
                                            fragment.getNavigator().openClassifiedDetail(
                                                context,
                                                classifiedId
                                            )
                                        }
                                    })
                            recyclerView.setAdapter(adapter)
                        } else {
                            binding.get().titleView.setVisibility(
                                View.GONE
                            )
                        }
                    }
                })
    }

    /**
     * The load starts before any view exists. Its result is kept in the view model's LiveData and
     * reaches the observer registered later in onActivityCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        viewModel.loadInstantVisitors(reportedUserId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Every item already in the menu is hidden before super runs, so this screen shows none of
        // the host's menu entries.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onResume() {
        super.onResume()
        // The title is set only when the host is a BaseActivity; any other host keeps its own
        // toolbar title.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setToolbarTitle(getString(R.string.visitors_per_hour_toolbar_title))
        }
    }

    companion object {
        // newInstance constructor for creating fragment with arguments
        @JvmStatic
        fun newInstance(reportedUserId: String, trackId: String): VisitorsPerHourFragment {
            // The keys written here are the ones readArguments reads back.
            return VisitorsPerHourFragment().apply {
                arguments = Bundle().apply {
                    putString("extra_reported_user_id", reportedUserId)
                    putString("key_track_id", trackId)
                }
            }
        }
    }
}
