/*
 * Feeds a Spinner with currency rows, one per CurrencyType, each showing its currency code with
 * TRY or TRL shown as TL. The collapsed view and the drop-down row each inflate their own binding
 * once, keep it in a holder stored in the view's tag, and reuse it when the Spinner hands back a
 * recycled view. Both read from getItem, which returns null when the list is absent or empty, and
 * getCount then reports 0, so no row is requested.
 */
package com.jalvera.ui.publishing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.jalvera.api.CurrencyType
import com.jalvera.arch.util.device.LocaleUtil
import com.jalvera.databinding.ViewEasyClassifiedEditCurrencySpinnerItemBinding
import com.jalvera.databinding.ViewEasyClassifiedEditSpinnerItemDropdownBinding

import java.util.Currency

class EasyClassifiedEditCurrencyAdapter : BaseAdapter() {

    private var context: Context? = null
    private var currencies: ArrayList<CurrencyType>? = null
    private var enabled: Boolean = false

    /**
     * Starts from the currency code and rewrites a leading TRY or TRL to TL, so TRY gives TL while
     * USD stays USD; it needs a non-null context, since context is read with !!.
     */
    private fun formatCurrencyCode(currency: Currency): String {
        val displayName = currency.getCurrencyCode()
        val locale = context!!.applicationContext.let { LocaleUtil.getLocale(it) }
        currency.getDisplayName(locale)
        var formattedCurrencyType = displayName
        if (displayName.startsWith("TRY")) {
            formattedCurrencyType = displayName.replace("TRY", "TL")
        }
        if (formattedCurrencyType.startsWith("TRL")) {
            formattedCurrencyType = formattedCurrencyType.replace("TRL", "TL")
        }
        return formattedCurrencyType
    }

    /**
     * Indexes directly into a non-empty list, so a position outside 0 until size throws.
     */
    override fun getItem(position: Int): CurrencyType? {
        return if (currencies == null || currencies!!.isEmpty()) {
            null
        } else currencies!![position]
    }

    override fun getCount(): Int {
        return if (currencies == null || currencies!!.isEmpty()) 0 else currencies!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val holder: DropDownViewHolder =
            if (convertView == null) {
                val binding: ViewEasyClassifiedEditSpinnerItemDropdownBinding =
                    ViewEasyClassifiedEditSpinnerItemDropdownBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                val dropDownViewHolder = DropDownViewHolder(binding.root, binding)
                dropDownViewHolder.root.tag =
                    dropDownViewHolder
                dropDownViewHolder
            } else {
                // The cast assumes the recycled view came from this method and carries a
                // DropDownViewHolder in its tag.
                convertView.tag as DropDownViewHolder
            }

        holder.binding.text.setText(formatCurrencyCode(getItem(position)!!.currency))
        return holder.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val holder: ViewHolder =
            if (convertView == null) {
                val binding: ViewEasyClassifiedEditCurrencySpinnerItemBinding =
                    ViewEasyClassifiedEditCurrencySpinnerItemBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                val selectionViewHolder = ViewHolder(binding.root, binding)
                selectionViewHolder.root.tag =
                    selectionViewHolder
                selectionViewHolder
            } else {
                convertView.tag as ViewHolder
            }

        holder.binding.text.setText(formatCurrencyCode(getItem(position)!!.currency))
        // Passes the enabled flag to the binding's selected variable on every bind, so a recycled
        // row never keeps an earlier state.
        holder.binding.setSelected(enabled)
        return holder.root
    }

    inner class ViewHolder(val root: View, val binding: ViewEasyClassifiedEditCurrencySpinnerItemBinding)

    inner class DropDownViewHolder(
        val root: View,
        val binding: ViewEasyClassifiedEditSpinnerItemDropdownBinding
    )
}
