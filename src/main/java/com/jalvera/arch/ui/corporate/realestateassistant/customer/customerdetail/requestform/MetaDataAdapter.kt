/*
 * Binds a list of MetaItem rows to filter fields for the request form, wiring the open type and
 * the three selection listeners into each row. Values given through setValues are looked up by
 * each item's name on every bind and shown in the row's field according to their type. setReadOnly
 * turns the fields into plain display. Both setters trigger a full rebind, so they can be called
 * after the list is already shown.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform

import android.view.ViewGroup
import com.jalvera.R
import com.jalvera.arch.ui.common.DataBoundListAdapter
import com.jalvera.arch.ui.common.DataBoundViewHolder
import com.jalvera.arch.ui.corporate.realestateassistant.customer.FormOpenType
import com.jalvera.arch.ui.view.FilterEditText
import com.jalvera.arch.util.extension.inflateBinding
import com.jalvera.arch.util.extension.removeEditTextBackground
import com.jalvera.databinding.RowMetaDataBinding
import com.jalvera.model.base.entity.EnumValuesItem
import com.jalvera.model.base.response.MetaItem
import com.jalvera.model.realestateoffice.entity.RangeDefaultValue

class MetaDataAdapter(
    private val onSingleItemSelectedListener: FilterEditText.OnSingleItemSelectedListener<Any>,
    private val onMultilItemSelectedListener: FilterEditText.onMultiItemSelectedListener<Any>,
    private val onRangeListener: FilterEditText.OnRangeListener<Any>,
    private val openType: FormOpenType,

    ) : DataBoundListAdapter<MetaItem, RowMetaDataBinding>() {

    /**
     * Current values keyed by MetaItem name; bindSelectedValue handles a list of enum entries, a
     * single entry or a range.
     */
    private var values = mutableMapOf<String, Any?>()
    private var readOnly: Boolean = false

    /**
     * Rows count as the same item only when the two items are equal.
     */
    override fun areItemsTheSame2(item: MetaItem?, item2: MetaItem?): Boolean = item == item2

    /**
     * Contents are judged equal when typeId matches, whatever the other fields hold.
     */
    override fun areContentsTheSame2(oldItem: MetaItem, newItem: MetaItem): Boolean {
        return oldItem.typeId == newItem.typeId
    }

    /**
     * Title, hint, binding variables and listeners are set on every bind, so a recycled row shows
     * the label of its new item.
     */
    override fun bindItem(binding: RowMetaDataBinding, item: MetaItem?, position: Int) {
        with(binding) {
            filterEditTextMetaData.setTitle(item?.label)
            textInputLayout.hint = item?.label
            setOpenType(openType)
            setItem(item)
            filterEditTextMetaData.setOnMultiItemSelectedListener(onMultilItemSelectedListener)
            filterEditTextMetaData.setOnRangeListener(onRangeListener)
            filterEditTextMetaData.setOnSingleItemSelectedListener(onSingleItemSelectedListener)
        }
    }

    override fun createBinding(parent: ViewGroup): RowMetaDataBinding {
        return parent.inflateBinding(R.layout.row_meta_data) as RowMetaDataBinding
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<RowMetaDataBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        // Every row's text is cleared first, so recycled views never show a value left from
        // another row.
        (holder.binding as? RowMetaDataBinding)?.filterEditTextMetaData?.text?.clear()
        // Values are looked up only once a non-empty map has been set.
        if (values.isNotEmpty()) {
            bindSelectedValue(holder.binding as RowMetaDataBinding, items?.get(position))
        }

        if (readOnly) {
            (holder.binding as? RowMetaDataBinding)?.filterEditTextMetaData?.apply {
                removeEditTextBackground()
                setCompoundDrawables(null, null, null, null)
                isClickable = false
                isFocusable = false
                setOnClickListener(null)
            }
        }
    }

    /**
     * An empty map is ignored and the previous values stay. A non-empty map is kept as the same
     * object, so later changes to it show on the next bind.
     */
    fun setValues(value: MutableMap<String, Any?>) {
        if (value.isNotEmpty()) {
            this.values = value
            notifyDataSetChanged()
        }
    }

    /**
     * Triggers a full rebind so every visible row picks up the flag.
     */
    fun setReadOnly(readOnly: Boolean) {
        this.readOnly = readOnly
        notifyDataSetChanged()
    }

    /**
     * For example, a RangeDefaultValue with min 100 and max 500 is shown as "100" and "500", and a
     * null bound passes null. A value of any other type, or no entry for the name, leaves the
     * cleared field empty.
     */
    private fun bindSelectedValue(binding: RowMetaDataBinding, item: MetaItem?) {
        when (val value = values[item?.name]) {
            is List<*> -> binding.filterEditTextMetaData.setSelected(
                value as List<EnumValuesItem>
            )
            is EnumValuesItem -> binding.filterEditTextMetaData.setSelected(value)
            is RangeDefaultValue -> binding.filterEditTextMetaData.setSelected(
                value.min?.toString(),
                value.max?.toString()
            )
        }
    }
}
