/*
 * Feeds a RecyclerView with a price history: a header row built from the response's owner flag,
 * prices, currencies and brand-new-car fields, followed by one row per history entry or, when
 * there are none, a single empty row. bind must run first, because it stores the response in a
 * lateinit field and sets the item count. Position 0 is the header, and position n maps to items[n
 * - 1]. View types are ClassifiedShowType ordinals, which onCreateViewHolder maps back to enum
 * values to pick a layout. Header clicks leave through InfoEventHandler.
 */
package com.jalvera.arch.ui.priceHistory.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.api.CurrencyType
import com.jalvera.arch.util.extension.FormatUtils
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.HeaderPriceHistoryBinding
import com.jalvera.databinding.RowPriceHistoryBinding
import com.jalvera.databinding.RowPriceHistoryCustomTextBinding
import com.jalvera.databinding.RowPriceHistoryEmptyBinding
import com.jalvera.model.classifieds.response.ClassifiedPriceCurrency
import com.jalvera.model.classifieds.response.ClassifiedPriceHistory
import com.jalvera.model.classifieds.response.ClassifiedPriceHistoryResponse
import com.jalvera.model.classifieds.response.ClassifiedPriceTrend
import com.jalvera.model.classifieds.response.ClassifiedShowType

class PriceHistoryAdapter(private val eventHandler: InfoEventHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the header's bind, so binding a header before bind() has stored a response throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classifiedPriceHistory: ClassifiedPriceHistoryResponse

    private var owner = false
    private var initialPrice: Double? = null
    private var realPrice: Double? = null
    private var initialCurrency: ClassifiedPriceCurrency? = null
    private var realCurrency: ClassifiedPriceCurrency? = null
    /**
     * Stays 0 until bind runs, so the list shows no rows before data arrives.
     */
    private var itemCount = 0
    private var tooltip1: String = ""
    private var tooltip2: String = ""
    private var link: String? = ""
    private var brand: String? = ""
    private var model: String? = ""

    private var items: List<ClassifiedPriceHistory> = emptyList()

    override fun getItemCount(): Int {
        return itemCount
    }

    /**
     * With no entries the count is 2, so position 1 is the only non-header position and gets the
     * empty row. Otherwise each entry supplies its own showType, for example position 3 uses
     * items[2].showType, which must not be null.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return ClassifiedShowType.HEADER_TYPE.ordinal

        return (if (items.isEmpty()) ClassifiedShowType.EMPTY_TYPE else items[position - 1].showType!!).ordinal
    }

    /**
     * Copies every value the rows later read and recomputes itemCount, for example 3 entries give
     * 4 rows and 0 entries give 2. It does not itself notify the RecyclerView of the change.
     */
    fun bind(classifiedPriceHistoryResponse: ClassifiedPriceHistoryResponse) {
        classifiedPriceHistory = classifiedPriceHistoryResponse

        owner = classifiedPriceHistory.classifiedOwner

        initialPrice = classifiedPriceHistory.initialPrice
        realPrice = classifiedPriceHistory.realPrice

        initialCurrency = classifiedPriceHistory.initialCurrencyType
        realCurrency = classifiedPriceHistory.realCurrencyType

        items = classifiedPriceHistory.classifiedPriceHistoryList

        tooltip1 = classifiedPriceHistory.brandNewCarPriceTooltip1
        tooltip2 = classifiedPriceHistory.brandNewCarPriceTooltip2

        link = classifiedPriceHistory.brandNewCarPriceLink
        brand = classifiedPriceHistory.brandNewCarBrand
        model = classifiedPriceHistory.brandNewCarModel

        // One header row plus either the history rows or a single empty row
        itemCount = if (items.isEmpty()) 2 else 1 + items.size
    }

    inner class PriceEmptyViewHolder(val binding: RowPriceHistoryEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    /**
     * Shows the entry's date, its formatted price and a trend icon. Both currencyType and trend
     * must be non-null here.
     */
    inner class PriceDateHistoryViewHolder(val binding: RowPriceHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        var context: Context = binding.root.context
        fun bind(item: ClassifiedPriceHistory) {
            binding.firstText.text = item.dateText
            bindPrice(binding.secondText, item.price, item.currencyType!!.name)
            bindTrend(item.trend!!, binding.iconView)
        }
    }

    /**
     * Hands the whole entry to the data-binding layout, then sets price and icon. A NONE trend
     * shows the info icon rather than an up or down arrow.
     */
    inner class PriceHistoryInfoViewHolder(val binding: RowPriceHistoryCustomTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ClassifiedPriceHistory) {
            binding.setPriceHistory(item)
            bindTrend(item.trend!!, binding.iconView)
            bindPrice(binding.secondText, item.price, item.currencyType!!.name)
            if (item.trend == ClassifiedPriceTrend.NONE) {
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(binding.iconView.context, R.drawable.ic_info_with_margin))
            } else {
                bindTrend(item.trend!!, binding.iconView)
            }
        }
    }

    inner class PriceHeaderViewHolder(val binding: HeaderPriceHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onShareClick(view: View?) {
            // Joins the two tooltips with a blank line between them before handing the text to the
            // host.
            val shareString = tooltip1 + " \n " + " \n" + tooltip2
            eventHandler.onShare(shareString)
        }

        private fun onTrendClick(view: View?) {
            eventHandler.onTrendInfoClick()
        }

        private fun onBrandClick(view: View?) {
            // toString on the nullable fields turns a null into the text "null" rather than
            // failing.
            eventHandler.onBrandInfoClick(link.toString(), brand.toString(), model.toString())
        }

        fun bind() {
            binding.imageShare.setOnClickListener { view -> onShareClick(view) }
            binding.imageTrend.setOnClickListener { view -> onTrendClick(view) }
            binding.owner = classifiedPriceHistory
            // A model adds a "-model" suffix. A null brand or model leaves that part out.
            binding.textviewSubtitleBrandWithModel.text = (brand ?: "") + (if (!TextUtils.isEmpty(model)) "-$model" else "")
            // The initial currency may be null and is passed through unchanged, while both
            // real-price fields require a non-null price and currency.
            bindPrice(binding.textviewInitialPrice, initialPrice!!, initialCurrency?.name)
            bindPrice(binding.textviewRealPrice, realPrice!!, realCurrency!!.name)
            bindPrice(binding.textviewRealPriceNonFav, realPrice!!, realCurrency!!.name)
            binding.layoutBrandNewCarPrice.setOnClickListener { view -> onBrandClick(view) }

        }
    }

    /**
     * Row positions are shifted by one for the header, so entry rows read items[position - 1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PriceDateHistoryViewHolder -> holder.bind(items[position - 1])
            is PriceHistoryInfoViewHolder -> holder.bind(items[position - 1])
            is PriceHeaderViewHolder -> holder.bind()
            is PriceEmptyViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is an ordinal produced by getItemViewType, and values()[viewType] turns it back
        // into the enum. EMPTY_TYPE and any type not listed fall through to the empty layout.
        return when (ClassifiedShowType.values()[viewType]) {

            ClassifiedShowType.HEADER_TYPE -> PriceHeaderViewHolder(HeaderPriceHistoryBinding.bind(parent.inflateView(R.layout.header_price_history)))
            ClassifiedShowType.DATE -> PriceDateHistoryViewHolder(RowPriceHistoryBinding.bind(parent.inflateView(R.layout.row_price_history)))
            ClassifiedShowType.CUSTOM_TEXT -> PriceHistoryInfoViewHolder(RowPriceHistoryCustomTextBinding.bind(parent.inflateView(R.layout.row_price_history_custom_text)))
            else -> PriceEmptyViewHolder(RowPriceHistoryEmptyBinding.bind(parent.inflateView(R.layout.row_price_history_empty)))
        }
    }

    /**
     * Maps each trend value to its drawable. NONE uses the same info icon that the custom-text row
     * sets.
     */
    private fun bindTrend(trend: ClassifiedPriceTrend, imageTrend: ImageView) {
        when (trend) {
            ClassifiedPriceTrend.DOWN -> imageTrend.setImageDrawable(ContextCompat.getDrawable(imageTrend.context!!, R.drawable.ic_price_down))
            ClassifiedPriceTrend.UP -> imageTrend.setImageDrawable(ContextCompat.getDrawable(imageTrend.context!!, R.drawable.ic_price_up))
            ClassifiedPriceTrend.NONE -> imageTrend.setImageDrawable(ContextCompat.getDrawable(imageTrend.context!!, R.drawable.ic_info_with_margin))
        }
    }


    /**
     * Formats the amount with FormatUtils.d using the currency that CurrencyType.resolve finds for
     * the name, then appends a space and the name as given. resolve must return a value for that
     * name.
     */
    private fun bindPrice(textviewPrice: TextView, price: Double, currency: String?) {
        textviewPrice.text = FormatUtils.d(price, CurrencyType.resolve(currency)!!.currency, textviewPrice.context!!) + " " + currency
    }

    /**
     * Implemented by the screen that owns the adapter, which reacts to header taps and to sharing.
     */
    interface InfoEventHandler {
        fun onTrendInfoClick()
        fun onShare(shareText: String)
        fun onBrandInfoClick(link: String, brand: String, model: String)
    }

}
