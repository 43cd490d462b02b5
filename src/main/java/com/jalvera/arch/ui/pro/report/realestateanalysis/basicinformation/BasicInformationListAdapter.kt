/*
 * Shows a flat, mixed list in which String entries become category headers and
 * BasicInformationItem entries become editable or spinner rows. getItemViewType turns each entry
 * into a view type (-2 for headers, otherwise the item's InputType ordinal), onCreateViewHolder
 * picks a layout from that number, and onBindViewHolder casts the entry back to the type its
 * holder expects. Holders forward taps to the optional eventHandler. submitList replaces the whole
 * list, and replaceItem swaps one row in place.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.basicinformation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.ui.customview.maskededittext.NumberTextWatcherForThousand
import com.jalvera.databinding.ItemBasicInformationCategoryBinding
import com.jalvera.databinding.ItemBasicInformationEditTextBinding
import com.jalvera.databinding.ItemBasicInformationSpinnerBinding
import com.jalvera.model.report.base.entity.BasicInformationItem
import com.jalvera.model.report.base.entity.CanonicalName
import com.jalvera.model.report.base.entity.InputType
import android.text.InputType as TextInputType

class BasicInformationListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Entries must be String or BasicInformationItem, because any other type gets view type -2 and
     * then fails the String cast in onBindViewHolder.
     */
    val items = mutableListOf<Any>()

    /**
     * When null, header and row taps do nothing.
     */
    var eventHandler: BasicInformationEventHandler? = null

    /**
     * Copies the entries and redraws every row; an empty list clears the adapter.
     */
    fun submitList(list: List<Any>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Position must lie within 0 until items.size, or removeAt throws IndexOutOfBoundsException;
     * only that row is rebound.
     */
    fun replaceItem(data: Any, position: Int) {
        items.removeAt(position)
        items.add(position, data)
        notifyItemChanged(position)
    }

    private fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Example: an item with inputType COMBO returns COMBO.ordinal, an item with a null inputType
     * returns -1, and a String returns -2.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) is BasicInformationItem) {
            (getItem(position) as BasicInformationItem).inputType?.ordinal ?: -1
        } else {
            -2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CategoryViewHolder -> holder.bind(getItem(position) as String)
            is EditTextViewHolder -> holder.bind(getItem(position) as BasicInformationItem)
            is SpinnerViewHolder -> holder.bind(getItem(position) as BasicInformationItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than -2 indexes InputType.values(); the -1 returned for a null
        // inputType uses the edit-text layout.
        return if (viewType == -2) {
            CategoryViewHolder(ItemBasicInformationCategoryBinding.bind(
                parent.inflateView(R.layout.item_basic_information_category)))
        } else {
            // VALUE and RANGE share the edit-text layout, and COMBO and LIST share the spinner
            // layout.
            when (InputType.values().getOrNull(viewType) ?: InputType.VALUE) {
                InputType.VALUE -> EditTextViewHolder(
                    ItemBasicInformationEditTextBinding.bind(
                        parent.inflateView(
                            R.layout.item_basic_information_edit_text)))
                InputType.RANGE -> EditTextViewHolder(
                    ItemBasicInformationEditTextBinding.bind(
                        parent.inflateView(
                            R.layout.item_basic_information_edit_text)))
                InputType.COMBO -> SpinnerViewHolder(
                    ItemBasicInformationSpinnerBinding.bind(
                        parent.inflateView(
                            R.layout.item_basic_information_spinner)))
                InputType.LIST -> SpinnerViewHolder(
                    ItemBasicInformationSpinnerBinding.bind(
                        parent.inflateView(
                            R.layout.item_basic_information_spinner)))
            }
        }
    }

    inner class CategoryViewHolder(val binding: ItemBasicInformationCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String) {
            binding.setText(data)
            // Each bind replaces the listener, so a recycled header never keeps an earlier one.
            binding.titleText.setOnClickListener {
                eventHandler?.onCategoryClicked()
            }
        }
    }

    inner class EditTextViewHolder(val binding: ItemBasicInformationEditTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind can detach it from the reused EditText.
         */
        private var thousandWatcher: NumberTextWatcherForThousand? = null
        fun bind(data: BasicInformationItem) {
            // Detaching it first stops a row reused for a non-price item from keeping the
            // thousands formatting of the previous item.
            thousandWatcher?.let { binding.editText.removeTextChangedListener(it) }
            thousandWatcher = null
            binding.setItem(data)
            // A dataType other than "LONG" or "STRING" leaves whatever inputType the layout or an
            // earlier bind set.
            if (data.dataType == "LONG") {
                binding.editText.inputType = TextInputType.TYPE_CLASS_NUMBER
                // Only the minimum and maximum price fields get thousands formatting; other LONG
                // fields accept plain digits.
                if (data.canonicalName == CanonicalName.maxPrice || data.canonicalName == CanonicalName.minPrice) {
                    // The holder keeps one watcher and removes it before each rebind.
                    val watcher = NumberTextWatcherForThousand(
                        binding.editText)
                    thousandWatcher = watcher
                    binding.editText.addTextChangedListener(watcher)
                }
            } else if (data.dataType == "STRING") {
                binding.editText.inputType =
                    TextInputType.TYPE_CLASS_TEXT or TextInputType.TYPE_TEXT_VARIATION_PERSON_NAME
                // Only this branch sets focusability, and a later LONG bind on the same holder
                // does not reset it.
                binding.editText.isFocusable = true
            }
        }
    }

    inner class SpinnerViewHolder(val binding: ItemBasicInformationSpinnerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is captured at bind time; replaceItem rebinds the row, so listeners then
         * report the new item at the same position.
         */
        fun bind(data: BasicInformationItem, position: Int) {
            binding.setItem(data)

            // The root and the edit text forward the same event, so tapping either part of the row
            // selects the item.
            binding.root.setOnClickListener {
                eventHandler?.onItemSelected(data, position)
            }

            binding.editText.setOnClickListener {
                eventHandler?.onItemSelected(data, position)
            }
        }
    }

    /**
     * Implemented by the screen that sets eventHandler; onItemSelected receives the item and its
     * adapter position.
     */
    interface BasicInformationEventHandler {
        fun onItemSelected(item: BasicInformationItem, pos: Int)
        fun onCategoryClicked()
    }

    companion object
}
