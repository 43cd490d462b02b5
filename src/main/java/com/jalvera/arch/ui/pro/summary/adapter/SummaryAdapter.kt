/*
 * Shows a list of report fields as cards in a RecyclerView. The view type of each item is the
 * ordinal of its report type, or -1 when the item's data is empty, which gives it a placeholder.
 * Every holder inflates the shared base card and adds a type-specific data-binding layout inside
 * it. Binding goes through bindData, which fills the base card, stores the field and then calls
 * the subclass's bindItem. Taps are passed on to the ItemClickListener given to the adapter.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemActiveClassifiedBinding
import com.jalvera.databinding.SummaryItemBaseBinding
import com.jalvera.databinding.SummaryItemEmptyBinding
import com.jalvera.databinding.SummaryItemInstantVisitorBinding
import com.jalvera.databinding.SummaryItemPerformanceBinding
import com.jalvera.model.report.widgets.response.Client
import com.jalvera.model.report.widgets.response.ReportField
import com.jalvera.model.report.widgets.response.ReportType
import com.jalvera.model.report.widgets.response.RequestCountListItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The holders are inner classes, so they reach clickListener directly, and those that take it in
 * their constructor forward taps through it.
 */
class SummaryAdapter(val clickListener: ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every position; setItems replaces its whole content.
     */
    private val items = arrayListOf<ReportField>()

    /**
     * Callbacks the holders use to report taps; the holders here use onVisitorFieldClick and
     * onEmptyFieldClick.
     */
    interface ItemClickListener {
        fun onClientClick(client: Client)
        fun onVisitorFieldClick(field: ReportField)
        fun onRequestCountClick(item: RequestCountListItem)
        fun onEmptyFieldClick(field: ReportField)
    }

    /**
     * Clears the list and refills it with the given entries. notifyDataSetChanged then redraws
     * every row, because no diff is computed.
     */
    fun setItems(list: ArrayList<ReportField>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * For example, a DOPING item whose dopings list is null or empty gives -1, and one with data
     * gives DOPING.ordinal. An item with a null type falls back to UNEXPECTED_TYPE's ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        val shouldViewEmpty = when (item.type) {
            ReportType.DOPING, ReportType.REMINDER_DOPING -> item.report?.dopings.isNullOrEmpty()
            ReportType.AVAILABLE_CLASSIFIED -> item.report?.clients.isNullOrEmpty()
            // A missing saleAndRentCount counts as not empty, so the item keeps its normal holder.
            ReportType.CLIENT_REQUEST -> item.report?.saleAndRentCount?.emptyAllData
                ?: false

            // CONTRACT items always get the empty placeholder, whatever their report holds.
            ReportType.CONTRACT -> true
            // Here too a null classifiedViews list counts as not empty, and only an empty list
            // gives the placeholder.
            ReportType.MOST_VISITED_CLASSIFIEDS_BY_CITY, ReportType.TOP_VISIT_BY_CITY ->
                item.report?.classifiedViews?.isEmpty() ?: false

            else -> false
        }

        // -1 marks an item that is shown with the empty placeholder
        return if (shouldViewEmpty) -1
        else (item.type ?: ReportType.UNEXPECTED_TYPE).ordinal
    }

    /**
     * Any holder that is not a SummaryItemBase is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SummaryItemBase<*>) {
            holder.bindData(items[position])
        }
    }

    /**
     * Each new holder gets a freshly inflated base card. The inner layout is added later, by
     * SummaryItemBase.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SummaryItemBaseBinding.bind(parent.inflateView(R.layout.summary_item_base))

        // This check has to come before the entries lookup, because -1 is not a valid index.
        if (viewType == -1)
            return EmptyViewHolder(binding)

        // viewType is an ordinal, so indexing entries gives back the report type. Several types
        // share one holder class, for example INVOICE and INVOICES.
        return when (ReportType.entries[viewType]) {
            ReportType.INSTANT_VISITOR -> InstantVisitorViewHolder(binding)
            ReportType.VISIT_COUNT -> InstantVisitorViewHolder(binding)
            ReportType.PERFORMANCE -> PerformanceViewHolder(binding)
            ReportType.STORE_PERFORMANCE -> PerformanceViewHolder(binding)
            ReportType.ACTIVE_CLASSIFIED -> ActiveClassifiedViewHolder(binding)
            ReportType.CLASSIFIED_USAGE -> ClassifiedUsageViewHolder(binding, clickListener)
            ReportType.CLASSIFIED_USAGE_OVERFLOW -> ClassifiedUsageOverflowViewHolder(binding)
            ReportType.INVOICE -> InvoiceViewHolder(binding)
            ReportType.INVOICES -> InvoiceViewHolder(binding)
            ReportType.AVAILABLE_CLASSIFIED -> AvailableClassifiedViewHolder(
                binding,
                clickListener
            )

            ReportType.CONTRACT -> ContractViewHolder(binding)
            ReportType.DOPING -> DopingViewHolder(binding)
            ReportType.REMINDER_DOPING -> DopingViewHolder(binding)
            ReportType.CLIENT_REQUEST -> ClientRequestViewHolder(binding, clickListener)
            ReportType.CLASSIFIED_VIEWS -> ClassifiedViewViewHolder(binding)
            ReportType.EXTERNAL_CLASSIFIED_VIEWS -> ExternalClassifiedViewViewHolder(binding)
            ReportType.MOST_VISITED_CLASSIFIEDS_BY_CITY -> MostVisitedClassifiedCityViewHolder(
                binding,
                clickListener
            )

            ReportType.FILLED_COMMUNICATION_FORMS -> FilledCommunicationViewHolder(
                binding,
                clickListener
            )

            ReportType.MOST_VISITED_CLASSIFIEDS_BY_FLAT_TYPE -> ClassifiedViewViewHolder(binding)
            ReportType.JALVERA_ACADEMY -> AcademyViewHolder(binding, clickListener)
            ReportType.TOP_VISIT_BY_CITY -> MostVisitedClassifiedCityViewHolder(
                binding,
                clickListener
            )

            else -> EmptyViewHolder(binding)
        }
    }

    /**
     * Base for the card holders. layoutId is the layout that gets inflated into the base card's
     * root.
     */
    abstract class SummaryItemBase<T : ViewDataBinding>(
        val baseBinding: SummaryItemBaseBinding,
        private val layoutId: Int
    ) : RecyclerView.ViewHolder(baseBinding.root) {
        /**
         * Set in bindData before bindItem runs. Reading it before the first bind throws.
         */
        lateinit var data: ReportField
        /**
         * Inflates layoutId, adds it as a child of the base root and binds it as T. The !! throws
         * if bind returns null.
         */
        val binding: T =
            DataBindingUtil.bind((baseBinding.root as ViewGroup).run {
                inflateView(layoutId).apply {
                    addView(this)
                }
            })!!

        /**
         * The base card gets the field before bindItem, so subclasses can rely on the title area
         * already being filled.
         */
        open fun bindData(data: ReportField) {
            baseBinding.setReportField(data)
            this.data = data
            bindItem(this.data)
        }

        abstract fun bindItem(data: ReportField)
    }

    /**
     * Placeholder holder, used for view type -1 and for any type without its own holder.
     */
    inner class EmptyViewHolder(private val rootBinding: SummaryItemBaseBinding) :
        SummaryItemBase<SummaryItemEmptyBinding>(rootBinding, R.layout.summary_item_empty) {
        override fun bindItem(data: ReportField) {
            binding.reportType = data.type
            binding.run {
                // Tapping the buttons area passes the field to onEmptyFieldClick.
                emptyButtonsLayout.setOnClickListener { onEmptyItemClick(data, it) }
            }
        }

        /**
         * The two city report types skip the base binding and set the title and a date subtitle by
         * hand. This path needs report, period and type to be non-null, or the !! throws.
         */
        override fun bindData(data: ReportField) {
            if (data.type == ReportType.MOST_VISITED_CLASSIFIEDS_BY_CITY ||
                data.type == ReportType.TOP_VISIT_BY_CITY
            ) {
                val calendar = Calendar.getInstance()
                // The pattern gives the day and the full month name in the default locale, for
                // example "05 March".
                val dateFormat: DateFormat = SimpleDateFormat("dd MMMM")

                // period.start and period.end are read as epoch milliseconds.
                calendar.timeInMillis = data.report!!.period!!.start
                val startDate = dateFormat.format(calendar.time)

                calendar.timeInMillis = data.report!!.period!!.end
                val endDate = dateFormat.format(calendar.time)

                // summary_date_range is filled with the start date and then the end date as its
                // two format arguments.
                rootBinding.subTitleView.text =
                    String.format(
                        itemView.context.resources.getString(R.string.summary_date_range),
                        startDate,
                        endDate
                    )

                rootBinding.titleView.text =
                    itemView.context.resources.getString(data.type!!.titleResource)
                bindItem(data)
                return
            }
            super.bindData(data)
        }

        private fun onEmptyItemClick(data: ReportField, view: View) {
            clickListener.onEmptyFieldClick(data)
        }
    }

    inner class InstantVisitorViewHolder(private val rootBinding: SummaryItemBaseBinding) :
        SummaryItemBase<SummaryItemInstantVisitorBinding>(
            rootBinding,
            R.layout.summary_item_instant_visitor
        ) {
        /**
         * INSTANT_VISITOR hides the second icon and sets no click. Other types bound here, such as
         * VISIT_COUNT, make the whole row report onVisitorFieldClick.
         */
        override fun bindItem(data: ReportField) {
            binding.report = data.report

            if (data.type == ReportType.INSTANT_VISITOR)
                binding.secondIcon.visibility = View.GONE
            else
                itemView.setOnClickListener { onInstantVisitorClick(data, it) }
        }

        private fun onInstantVisitorClick(data: ReportField, view: View) {
            clickListener.onVisitorFieldClick(data)
        }
    }

    inner class PerformanceViewHolder(baseBinding: SummaryItemBaseBinding) :
        SummaryItemBase<SummaryItemPerformanceBinding>(
            baseBinding,
            R.layout.summary_item_performance
        ) {
        override fun bindItem(data: ReportField) {
            // The card is hidden only when all five totals are exactly the string "0". With a null
            // report every comparison is false, so the card stays visible.
            if (data.report?.totalViewCount == "0" &&
                data.report?.totalLiveClassifiedCount == "0" &&
                data.report?.totalMessageCount == "0" &&
                data.report?.totalFavoriteCount == "0" &&
                data.report?.totalCallClickCount == "0"
            )
                binding.card.visibility = View.GONE
            else
                binding.card.visibility = View.VISIBLE

            binding.setReport(data.report)
            binding.setReportType(data.type)

            // Performance taps are reported through the same onVisitorFieldClick callback as
            // visitor rows.
            binding.card.setOnClickListener { onPerformanceClick(data, it) }
        }

        private fun onPerformanceClick(data: ReportField, view: View) {
            clickListener.onVisitorFieldClick(data)
        }
    }

    inner class ActiveClassifiedViewHolder(baseBinding: SummaryItemBaseBinding) :
        SummaryItemBase<SummaryItemActiveClassifiedBinding>(
            baseBinding,
            R.layout.summary_item_active_classified
        ) {
        override fun bindItem(data: ReportField) {
            // Passes null when the report is missing.
            binding.setClassifiedCount(data.report?.classifiedCount)
        }
    }
}
