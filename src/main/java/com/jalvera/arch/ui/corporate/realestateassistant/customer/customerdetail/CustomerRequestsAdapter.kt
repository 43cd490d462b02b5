/*
 * Shows a customer's requests as data-bound rows, turning each RequestsItem into three text lines
 * (price range, location path, time left until dateEnd) and handing them to the row binding with
 * the item and the click callback. Rows are matched by requestId, and their content is compared
 * with ==. The describe methods are public and only read the item, so they can be called outside
 * binding too.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail

import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.RowCustomerRequestBinding
import com.jalvera.model.realestateoffice.entity.RequestsItem
import java.util.Date

class CustomerRequestsAdapter constructor(
    val callback: CustomerRequestsCallBack
) : DataBoundListAdapter<RequestsItem, RowCustomerRequestBinding>() {

    override fun areItemsTheSame2(oldItem: RequestsItem, newItem: RequestsItem): Boolean =
        oldItem.requestId == newItem.requestId

    override fun areContentsTheSame2(oldItem: RequestsItem, newItem: RequestsItem): Boolean =
        oldItem == newItem

    /**
     * All three lines are computed before the null-safe binding block, so a null item or a null
     * dateEnd makes describeRemainingTime throw even when binding is null.
     */
    override fun bindItem(binding: RowCustomerRequestBinding?, item: RequestsItem?, position: Int) {

        val firstLine = describePrice(item)
        val secondLine = describeLocation(item)
        val thirdLine = describeRemainingTime(item)

        binding?.apply {
            setSecondLine(secondLine)
            setFirstLine(firstLine)
            setThirdLine(thirdLine)
            setRequestsItem(item)
            setCallBack(this@CustomerRequestsAdapter.callback)
        }
    }

    override fun createBinding(parent: ViewGroup): RowCustomerRequestBinding =
        parent.inflateBinding(R.layout.row_customer_request) as RowCustomerRequestBinding


    /**
     * Takes only the first city and the first town but joins every quarter, so cities [A], towns
     * [B] and quarters [C, D] give "A > B > C,D". An empty cities list with towns present yields
     * text starting with " > ".
     */
    fun describeLocation(item: RequestsItem?): String {
        var description = ""

        //cities
        if (item?.cities != null && item.cities.isNotEmpty()) {
            description += "${item.cities[0]?.title}"
        }
        // towns
        if (item?.towns != null && item.towns.isNotEmpty()) {
            description += " > ${item.towns[0]?.title}"
        }
        // quarters
        if (item?.quarters != null && item.quarters.isNotEmpty()) {
            description += " > ${item.quarters.map { it?.title }.joinToString(",")}"
        }

        // The placeholder is used only when no list contributed, meaning all three are null or
        // empty.
        if (description.isEmpty()) {
            description = "Belirtilmemiş"
        }
        return description

    }

    /**
     * Later checks overwrite earlier ones. Only a minimum gives the "En az" text, only a maximum
     * the "En fazla" text, and both give a range, e.g. min 1500000 and max 2000000 in TRY become
     * "1,500,000 - 2,000,000 TRY". A value of 0 counts as unset, like null.
     */
    fun describePrice(item: RequestsItem?): String {
        var description = ""

        if (item?.minPrice != null && item.minPrice != 0L) {
            // %,d groups digits with the default locale's separator, so the output varies by
            // device locale.
            val formatted: String = String.format("%,d", item.minPrice)
            description = "En az $formatted ${item.currency}"
        } else {
            description = "Belirtilmemiş"
        }


        if (item?.maxPrice != null && item.maxPrice != 0L) {
            val formatted: String = String.format("%,d", item.maxPrice)
            description = "En fazla $formatted ${item.currency}"
        }


        if (item?.maxPrice != null && item.maxPrice != 0L &&
            item.minPrice != null && item.minPrice != 0L
        ) {
            val formattedMinPx: String = String.format("%,d", item.minPrice)
            val formattedMaxPx: String = String.format("%,d", item.maxPrice)
            description = "$formattedMinPx - $formattedMaxPx ${item.currency}"
        }

        return description
    }

    fun describeRemainingTime(item: RequestsItem?): String {


        // The pattern expects a literal trailing Z, and the !! throws when item or dateEnd is
        // null.
        val dateEnd = DateUtils.parseDate(item?.dateEnd!!, "yyyy-MM-dd'T'HH:mm:ss'Z'")

        val currentDate  = Date()

        val dif = DateUtils.getDateDifference(currentDate, dateEnd)

        var description = ""

        // Days are checked first, so any positive day count wins. Hours show only when days is not
        // positive, and otherwise the expired text is returned.
        if (dif.days > 0) {
            description = "${dif.days} Gün"
        } else if (dif.hours > 0) {
            description = "${dif.hours} Saat"
        } else {
            description = "Süre doldu"
        }
        return description
    }


    interface CustomerRequestsCallBack {
        fun onRequestClicked(item: RequestsItem)
    }
}
