/*
 * Turns a list of transaction-detail sections into RecyclerView rows of six kinds: address, button
 * with footer, cargo item, tracking timeline, classified summary and return. getItemViewType maps
 * each section's type string to a view-type number, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder builds a view-data object from the section and hands it to the
 * holder. Click handlers, courier name, summary text and transaction id are held in adapter
 * fields, and holders read them when they bind or are clicked. Binding also records trackingData
 * and returnItem as side results, which the getters expose.
 */
package com.jalvera.arch.ui.account.securemoneydetail

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.view.CustomLinkMovementMethod
import com.jalvera.arch.ui.view.cargoitem.CargoItemEventHandler
import com.jalvera.arch.ui.view.cargoitem.CargoItemViewData
import com.jalvera.arch.ui.view.deliveryaddress.DeliveryAddressViewData
import com.jalvera.arch.ui.view.returnitem.ReturnItemViewData
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterEventHandler
import com.jalvera.arch.ui.view.securemoneybuttonwithfooter.SecureMoneyButtonWithFooterViewData
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryEventHandler
import com.jalvera.arch.ui.view.securemoneyclasssifiedsummary.SecureMoneyClasssifiedSummaryViewData
import com.jalvera.arch.ui.view.transactiontracking.CargoItemData
import com.jalvera.arch.ui.view.transactiontracking.TransactionTrackingViewData
import com.jalvera.databinding.RowCargoItemViewBinding
import com.jalvera.databinding.RowDeliveryAddressBinding
import com.jalvera.databinding.RowSecureMoneyButtonWithFooterBinding
import com.jalvera.databinding.RowSecureMoneyClassifiedSummaryBinding
import com.jalvera.databinding.RowTransactionTrackingBinding
import com.jalvera.model.paris.entity.ParisDetails
import com.jalvera.model.paris.entity.ParisTransactionDetailSection

class SecureMoneyDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned copy of the rows. replaceSections is the only shown method that changes it, and it
     * always notifies afterwards.
     */
    private val sections = mutableListOf<ParisTransactionDetailSection>()
    private var expanded: Boolean? = null
    private var footerHandler: SecureMoneyButtonWithFooterEventHandler? = null
    private var summaryHandler: SecureMoneyClasssifiedSummaryEventHandler? = null
    private var returnItem: ReturnItemViewData? = null
    private var transactionId: Long? = null
    private var cargoHandler: CargoItemEventHandler? = null
    private var trackingData: TransactionTrackingViewData? = null
    private var courierName: String? = null
    private var summaryText: String? = null

    /**
     * addAll copies the elements, so later changes to the caller's list do not reach the adapter;
     * notifyDataSetChanged then rebinds every visible row.
     */
    fun replaceSections(list: List<ParisTransactionDetailSection>) {
        sections.clear()
        sections.addAll(list)
        notifyDataSetChanged()
    }

    fun getCargoHandler(): CargoItemEventHandler? =
        cargoHandler

    /**
     * Indexes the list directly, so position must lie in 0 until getItemCount(); the nullable
     * return type never yields null for a valid index.
     */
    fun getSection(position: Int): ParisTransactionDetailSection? =
        sections[position]

    fun getSummaryText(): String? =
        summaryText

    fun getReturnItem(): ReturnItemViewData? =
        returnItem

    fun getFooterHandler(): SecureMoneyButtonWithFooterEventHandler? =
        footerHandler

    override fun getItemCount(): Int =
        sections.size

    // 0 address, 1 button with footer, 2 cargo item, 3 transaction tracking, 4 classified summary, 5 return
    override fun getItemViewType(position: Int): Int {
        // A section whose type is null or matches no constant falls to -1. onBindViewHolder has no
        // branch for -1, so such rows are created but never bound.
        val section = getSection(position)
        val type = section?.type
        return when {
            type == SecureMoneyDetailConstant.DELIVERY_ADDRESS.value -> 0

            type == SecureMoneyDetailConstant.BANK_DETAILS.value ||
                    type == SecureMoneyDetailConstant.SHOW_NEAREST_COURIERS.value -> 1

            type == SecureMoneyDetailConstant.HOW_TO_CARGO.value ||
                    type == SecureMoneyDetailConstant.TRANSACTION_SUMMARY.value -> 2

            // One section type gives two row kinds. With showDetails exactly true it becomes the
            // full tracking timeline (3); with false or null it becomes a button row (1), and
            // binding that button row also fills trackingData.
            type == SecureMoneyDetailConstant.TRANSACTION_TRACKING.value ->
                if (getSection(position)?.showDetails == true) 3 else 1

            type == SecureMoneyDetailConstant.CLASSIFIED_SUMMARY.value -> 4
            type == SecureMoneyDetailConstant.RETURN.value -> 5
            // Courier integrators and invoice address reuse the button and address rows; their
            // bind-time differences come from the type checks inside those branches.
            type == SecureMoneyDetailConstant.COURIER_INTEGRATORS.value -> 1
            type == SecureMoneyDetailConstant.INVOICE_ADDRESS.value -> 0

            else -> -1
        }
    }

    fun getSummaryHandler(): SecureMoneyClasssifiedSummaryEventHandler? =
        summaryHandler

    fun getTrackingData(): TransactionTrackingViewData? =
        trackingData

    /**
     * Returns the adapter's own list, typed as read-only, not a snapshot.
     */
    fun getSections(): List<ParisTransactionDetailSection> =
        sections

    /**
     * None of these setters notifies the adapter, so a new value shows only in rows that bind
     * after the call.
     */
    fun setCourierName(courierName: String?) {
        this.courierName = courierName
    }

    fun setCargoHandler(cargoHandler: CargoItemEventHandler?) {
        this.cargoHandler = cargoHandler
    }

    fun setSummaryText(summaryText: String?) {
        this.summaryText = summaryText
    }

    fun setFooterHandler(footerHandler: SecureMoneyButtonWithFooterEventHandler?) {
        this.footerHandler = footerHandler
    }

    fun setSummaryHandler(summaryHandler: SecureMoneyClasssifiedSummaryEventHandler?) {
        this.summaryHandler = summaryHandler
    }

    fun setTransactionId(transactionId: Long?) {
        this.transactionId = transactionId
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = getSection(position)

        // Branches on the holder's view type, not on the section type, so the section must be the
        // same one that getItemViewType classified for this position.
        when (holder.itemViewType) {
            0 -> {
                val data = DeliveryAddressViewData(
                    title = section?.title,
                    address = section?.address?.addressDetail,
                    userName = section?.address?.prettyName,
                    userPhoneNumber = section?.address?.contactPhone,
                    taxOffice = section?.address?.taxOffice,
                    taxNumber = section?.address?.taxNumber,
                    companyName = section?.address?.companyName
                )
                (holder as? DeliveryAddressViewHolder)?.bind(data)
            }

            1 -> {
                val type = section?.type
                when (type) {
                    SecureMoneyDetailConstant.TRANSACTION_TRACKING.value -> {
                        // The section is non-null here because its type matched. The tracking data
                        // is saved to a field instead of being shown, because this row only shows
                        // a button; the caller can read it later through getTrackingData.
                        val cargoItems = buildCargoItems(section!!.details)
                        this.trackingData = TransactionTrackingViewData(
                            title = section.title,
                            courierCode = section.courierCodeText,
                            cargoList = cargoItems
                        )
                        val data = SecureMoneyButtonWithFooterViewData(
                            buttonText = section.title,
                            type = section.type
                        )
                        (holder as? SecureMoneyButtonWithFooterViewHolder)?.bind(data)
                    }

                    SecureMoneyDetailConstant.BANK_DETAILS.value -> {
                        // A missing accountName becomes an empty subtext instead of null.
                        val data = SecureMoneyButtonWithFooterViewData(
                            buttonText = section!!.text,
                            errorText = "Banka hesap bilginizi girin.",
                            buttonSubText = section.accountName ?: "",
                            footerText = section.footer,
                            type = section.type
                        )
                        (holder as? SecureMoneyButtonWithFooterViewHolder)?.bind(data)
                    }

                    SecureMoneyDetailConstant.COURIER_INTEGRATORS.value -> {
                        val colorId = R.color.Y0
                        // The sub-text uses the set courierName when it is non-empty, else the
                        // only integrator's name when there is exactly one, else the fixed
                        // placeholder. Example: courierName "" with two integrators gives the
                        // placeholder, and with one integrator gives that integrator's name.
                        val selectedCourierName = courierName.takeIf { !it.isNullOrEmpty() }
                            ?: section?.courierIntegrators?.takeIf { it.size == 1 }?.getOrNull(0)?.name
                            ?: "Seçin"

                        // The sub-text colour depends only on the integrator count, not on
                        // courierName. Example: courierName "X" with three integrators shows "X"
                        // in r0, while one integrator shows Y0.
                        val textColorId = if (section?.courierIntegrators?.size == 1)
                            R.color.Y0 else R.color.r0

                        val data = SecureMoneyButtonWithFooterViewData(
                            buttonText = "Kargo Firması",
                            textColor = colorId,
                            errorText = "Kargo firması seçin.",
                            buttonSubText = selectedCourierName,
                            buttonSubTextColor = textColorId,
                            type = section?.type,
                            isVisibleArrowIcon = false
                        )
                        (holder as? SecureMoneyButtonWithFooterViewHolder)?.bind(data)
                    }

                    else -> {
                        // Covers bank-detail-like button types not matched above, such as
                        // SHOW_NEAREST_COURIERS, and uses an empty error text.
                        val data = SecureMoneyButtonWithFooterViewData(
                            buttonText = section?.text,
                            errorText = "",
                            buttonSubText = section?.accountName ?: "",
                            footerText = section?.footer,
                            type = section?.type
                        )
                        (holder as? SecureMoneyButtonWithFooterViewHolder)?.bind(data)
                    }
                }
            }

            2 -> {
                // secureTradeId comes from setTransactionId, so it stays null unless that is
                // called before this row binds.
                val data = CargoItemViewData(
                    cargoInfo = section?.text,
                    cargoInfoType = section?.infoTextType,
                    cargoCodeTitle = section?.codeText,
                    cargoCode = section?.code,
                    remainingTimeTitle = section?.cargoExpireText,
                    remainingTime = section?.cargoExpireTime,
                    explanation = section?.description,
                    clickableText = "",
                    secureTradeId = transactionId,
                    footer = section?.footer,
                    cargoHowToLinkTitle = section?.cargoHowToLinkTitle,
                    cargoHowToLinkUrl = section?.cargoHowToLinkUrl,
                    extendedSaleCancelDetail = section?.extendedSaleCancelDetail,
                    lessThan24HourToExpire = section?.lessThan24HourToExpire,
                    cargoInfoText = section?.infoText
                )
                (holder as? CargoItemViewHolder)?.onBind(data)
            }

            3 -> {
                // Builds the timeline fresh on each bind and, unlike the button form of the same
                // section type, leaves the trackingData field unchanged.
                val cargoData = buildCargoItems(section?.details)
                val data = TransactionTrackingViewData(
                    title = section?.title,
                    courierCode = section?.courierCodeText,
                    cargoList = cargoData
                )
                (holder as? TransactionTrackingViewHolder)?.bind(data)
            }

            4 -> {
                // Arrow and rating are fixed here. Whether a click does anything is decided in the
                // holder from classifiedId and classifiedDetailVisibility.
                val data = SecureMoneyClasssifiedSummaryViewData(
                    classifiedId = section?.id,
                    imageUrl = section?.imageUrl,
                    title = section?.classifiedTitle,
                    price = section?.price,
                    currency = section?.currency,
                    isRightArrowVisible = false,
                    rating = null,
                    classifiedDetailVisibility = section?.classifiedDetailVisibility
                )
                (holder as? ClassifiedSummaryViewHolder)?.bind(data)
            }

            5 -> {
                // The return data is stored for getReturnItem instead of being bound. The row
                // itself only shows a button-with-footer built from the same section.
                returnItem = ReturnItemViewData(
                    infoText = section?.infoText,
                    infoType = "IMPORTANT",
                    amountTitle = section?.amountTitle,
                    amountText = section?.amountText,
                    description = section?.description,
                    returnReasons = section?.returnReasons,
                    secureTradeId = transactionId,
                    courierIntegrators = section?.courierIntegrators
                )

                val footerData = SecureMoneyButtonWithFooterViewData(
                    buttonText = section?.text,
                    errorText = "",
                    buttonSubText = "",
                    footerText = section?.footer,
                    type = section?.type
                )
                (holder as? SecureMoneyButtonWithFooterViewHolder)?.bind(footerData)
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Types 1 and 5 share the same holder class and layout ki. Every other value, -1 included,
        // gets a ReturnViewHolder, which has no bind method.
        return when (viewType) {
            3 -> TransactionTrackingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.ti,
                    parent,
                    false
                )
            )

            2 -> CargoItemViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.Lh,
                    parent,
                    false
                )
            )

            0 -> DeliveryAddressViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.Th,
                    parent,
                    false
                )
            )

            1 -> SecureMoneyButtonWithFooterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.ki,
                    parent,
                    false
                )
            )

            4 -> ClassifiedSummaryViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.mi,
                    parent,
                    false
                )
            )

            5 -> SecureMoneyButtonWithFooterViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.ki,
                    parent,
                    false
                )
            )

            else -> ReturnViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.ji,
                    parent,
                    false
                )
            )
        }
    }

    fun setExpanded(expanded: Boolean?) {
        this.expanded = expanded
    }

    /**
     * Null details give null and an empty list gives an empty list. Example with three details:
     * index 0 is first, index 2 is last and index 1 is neither. A single detail is both first and
     * last.
     */
    fun buildCargoItems(details: List<ParisDetails>?): List<CargoItemData>? {
        return details?.mapIndexed { index, detail ->
            CargoItemData(
                isFirstItem = index == 0,
                isLastItem = index == details.size - 1,
                dateText = detail.dateText,
                explanation = detail.explanation,
                middleName = detail.unitName
            )
        }
    }

    inner class DeliveryAddressViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DeliveryAddressViewData) {
            (binding as RowDeliveryAddressBinding).setDeliveryAddressViewData(data)
        }

    }

    inner class SecureMoneyButtonWithFooterViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Changes visibility only when the nested button binding and its footer view exist.
         * Otherwise the call does nothing.
         */
        fun hideFooter() {
            (binding as RowSecureMoneyButtonWithFooterBinding).buttonView.dataBinding?.footerView?.visibility =
                View.GONE
        }

        fun showFooter() {
            (binding as RowSecureMoneyButtonWithFooterBinding).buttonView.dataBinding?.footerView?.visibility =
                View.VISIBLE
        }

        fun bind(data: SecureMoneyButtonWithFooterViewData) {
            val rowBinding = binding as RowSecureMoneyButtonWithFooterBinding

            // The listener is set again on every bind so that a recycled holder reports the type
            // of its current row, not an earlier one.
            rowBinding.setViewData(data)
            rowBinding.buttonView.dataBinding?.cardView?.setOnClickListener {
                footerHandler?.onButtonClick(data.type)
            }
        }
    }

    inner class ClassifiedSummaryViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SecureMoneyClasssifiedSummaryViewData) {
            // A click is forwarded only when classifiedId is non-null and the visibility's visible
            // flag is exactly true. Null or false makes the click do nothing.
            binding.root.setOnClickListener {
                data.classifiedId?.let { data.classifiedDetailVisibility?.let { visibility ->
                    if (visibility.visible == true) {
                        summaryHandler?.onClassifiedIdSelected(it)
                    }
                } }
            }
            (binding as RowSecureMoneyClassifiedSummaryBinding).setText(summaryText)
            // The enabled state follows the adapter-wide summaryText, so every summary row changes
            // together after setSummaryText and a rebind.
            binding.setEnabled(!summaryText.isNullOrEmpty())
            binding.setViewData(data)
        }
    }

    inner class ReturnViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class CargoItemViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Text colours of deliveryTimeText, captured on the first bind before any warning colour
         * is set, so recycled holders can restore them.
         */
        private var defaultTimeTextColors: ColorStateList? = null

        fun onBind(data: CargoItemViewData) {
            val rowBinding = binding as RowCargoItemViewBinding
            // Captured only once. Capturing again after a warning bind would store the warning
            // colour as the default.
            if (defaultTimeTextColors == null) {
                defaultTimeTextColors = rowBinding.itemView.dataBinding?.deliveryTimeText?.textColors
            }

            rowBinding.setData(data)
            rowBinding.setText(data.footer)
            // A footer that is only whitespace, such as "  ", sets the text but does not
            // highlight.
            rowBinding.setHighlighted(!data.footer.isNullOrBlank())

            // Tapping the delivery date passes the how-to link URL. Tapping the status text passes
            // the extended-sale-cancel button text and text, and either may be null.
            rowBinding.itemView.dataBinding?.deliveryDateText?.setOnClickListener {
                cargoHandler?.onRemainingTimeClicked(data.cargoHowToLinkUrl)
            }
            rowBinding.itemView.dataBinding?.tvStatusText?.setOnClickListener {
                cargoHandler?.onHowToLinkClicked(
                    data.extendedSaleCancelDetail?.buttonText,
                    data.extendedSaleCancelDetail?.text
                )
            }

            // The warning color is applied only when lessThan24HourToExpire is exactly true. Null
            // and false restore the original color.
            if (data.lessThan24HourToExpire == true) {
                rowBinding.itemView.dataBinding?.deliveryTimeText?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.a1
                    )
                )
            } else {
                // Has no effect if the view was missing on first bind, because no default colour
                // was captured then.
                defaultTimeTextColors?.let { rowBinding.itemView.dataBinding?.deliveryTimeText?.setTextColor(it) }
            }

            // A custom movement method is needed for the links in tvOrderNoText to respond. Only
            // non-null link strings reach onCargoCodeClicked.
            rowBinding.itemView.dataBinding?.tvOrderNoText?.movementMethod =
                CustomLinkMovementMethod(object : CustomLinkMovementMethod.OnLinkClickedListener {
                    override fun onLinkClicked(string: String) {
                        string?.let { cargoHandler?.onCargoCodeClicked(it) }
                    }
                })
        }
    }

    inner class TransactionTrackingViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransactionTrackingViewData) {
            (binding as RowTransactionTrackingBinding).setViewData(data)
        }
    }

}
