/*
 * Shows shipping options as RecyclerView rows in one of two designs, chosen by shippingType. The
 * value 1 gives checkbox rows with an extra header row at position 0; any other value, null
 * included, gives radio-button rows with no header. Each row parses its element's elementMeta JSON
 * to get information lists and a limit text, and reports its state to the listener. The
 * adapter-wide expanded flag starts false, so each bind resets the row's control to a default and
 * reports that default with initial set to true. After expandAll, binds stop resetting controls
 * and show a hint on rows with nothing chosen.
 */
package com.jalvera.ui.publishing.sicilyeasyclassfied

import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.api.Utilities
import com.jalvera.arch.util.CollectionUtils
import com.jalvera.arch.util.extension.setColorSpan
import com.jalvera.databinding.ViewParisShippingAdapterHeaderBinding
import com.jalvera.databinding.ViewParisShippingCheckBoxItemDesignABinding
import com.jalvera.databinding.ViewParisShippingCheckBoxItemDesignBBinding
import com.jalvera.databinding.ViewParisShippingInformationListItemBinding
import com.jalvera.databinding.ViewParisShippingInformationListItemWithoutImageBinding
import com.jalvera.model.base.entity.Section.Element
import com.jalvera.model.paris.entity.ParisShippingElementMetaModel
import com.jalvera.model.paris.entity.ParisShippingInformaionListModel

/**#Paris - Kargo ekranı liste adapteri.
 */
class ParisShippingCheckBoxListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setItems is called. getItemCount returns 0 while it is null or empty, so no row
     * is bound from it.
     */
    private var items: List<Element>? = null
    /**
     * Only the value 1 is special: it selects design A rows and adds the header row. Null and
     * every other value select design B.
     */
    private var shippingType: Int? = null

    /**
     * Passed to every bind. While false, each bind resets the row's control and reports the
     * default with initial set to true. Only expandAll sets it, and nothing here sets it back to
     * false.
     */
    private var expanded = false
    /**
     * Written by design B rows whose canonicalName contains yuz-yuze, either on a radio tap or
     * when it is recomputed during bind.
     */
    private var canSelect = false
    /**
     * Like canSelect, but for design B rows without yuz-yuze in canonicalName. Both flags are
     * shared by all rows, so each rebind of such a row rewrites the flag.
     */
    private var hasSelection = false

    /**
     * Every call goes through a safe call, so events are dropped while this is null.
     */
    var listener: ParisShippingCheckBoxListAdapterListener? = null

    companion object {
        /**
         * Source-only marker on the shippingType parameter. It carries no values of its own and
         * adds no runtime check.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class ShippingDesignType
    }

    /**
     * True only once a yuz-yuze design B row has set canSelect and another design B row has set
     * hasSelection. Example: tapping a radio in only one kind of row leaves this false.
     */
    val isSelectionEnabled get() = canSelect && hasSelection

    /**
     * Replaces the list and redraws all rows, so every visible row is bound again with the current
     * expanded flag.
     */
    fun setItems(list: List<Element>) {
        this.items = list
        notifyDataSetChanged()
    }

    /**
     * Triggers no redraw. The value is read by getItemCount, getItemViewType and
     * onCreateViewHolder on the next refresh, such as the one setItems starts.
     */
    fun setShippingType(@ShippingDesignType shippingType: Int?) {
        this.shippingType = shippingType
    }

    override fun getItemCount(): Int {
        // Example: three items with shippingType 1 give 4 rows, with the header at position 0 and
        // items 0 to 2 at positions 1 to 3. With any other type the count is 3.
        return when {
            CollectionUtils.isCollectionNullOrEmpty(items) -> 0
            shippingType == null || shippingType != 1 -> items!!.size
            else -> items!!.size + 1 // Başlık satırı için
        }
    }

    override fun getItemViewType(position: Int): Int {
        // 100 marks the header and 101 every item row. 100 is returned only at position 0 with
        // shippingType 1, which matches the extra row counted in getItemCount.
        return if (shippingType == null || 1 != shippingType || position != 0) 101 else 100
    }

    /**
     * Rebinds every row with the flag set. Binds then keep each control as it is, and rows with
     * nothing chosen show their hint text.
     */
    fun expandAll() {
        expanded = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Design A items sit one position below their index because of the header, hence position
        // - 1. The header holder matches neither branch, so it is never bound.
        if (holder is ShippingDesignAViewHolder) {
            holder.bind(items!![position - 1], expanded)
        } else if (holder is ShippingDesignBViewHolder) {
            holder.bind(items!![position], expanded)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item design is taken from the current shippingType, not from viewType, because
        // viewType is 101 for both designs.
        return if (viewType == 100) {
            ShippingDesignHeaderViewHolder(
                ViewParisShippingAdapterHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else if (shippingType == 1) {
            ShippingDesignAViewHolder(
                ViewParisShippingCheckBoxItemDesignABinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            ShippingDesignBViewHolder(
                ViewParisShippingCheckBoxItemDesignBBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**#Paris - Kargo ekranı liste kutusu eleman listesi A tipindeki holder'i.
     */
    inner class ShippingDesignAViewHolder(private val binding: ViewParisShippingCheckBoxItemDesignABinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set at the start of each bind. The click listeners read it, so they act on the element
         * last bound to this holder.
         */
        lateinit var element: Element
        /**
         * Parsed again on each bind and null when parsing throws. It drives the details list and
         * the limit text.
         */
        private var elementMeta: ParisShippingElementMetaModel? = null

        /**
         * The default check and its report happen before the listeners and details section are set
         * up. setInfoVisible runs last so that it sees the final checkbox state.
         */
        fun bind(data: Element, expanded: Boolean) {
            this.element = data
            // A parse failure clears elementMeta. The readOnly styling is also skipped in that case.
            try {
                elementMeta = Utilities.createGson()
                    .fromJson(element.elementMeta, ParisShippingElementMetaModel::class.java)
                // Disabled halini göster
                if (element.readOnly) {
                    binding.setHighlighted(true)
                    binding.checkBox.isEnabled = false
                    binding.secondaryCard.isEnabled = false
                } else {
                    binding.setHighlighted(false)
                    binding.checkBox.isEnabled = true
                    binding.secondaryCard.isEnabled = true
                }
            } catch (e: Exception) {
                // Json normal değil
                elementMeta = null
            }
            // Rows whose canonicalName contains yuz-yuze, ignoring case, get the d4 icon and start
            // checked. All others get e4 and a coloured phrase in the title, and start unchecked.
            // The default is applied and reported only while the adapter is not expanded.
            binding.subtitleText.text = element.label
            if (element.canonicalName.orEmpty().contains("yuz-yuze", true)) {
                binding.titleText.text = element.description
                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.d4
                    )
                )
                if (!expanded) {
                    binding.checkBox.isChecked = true
                    listener?.onSelectionChanged(element, "true", true)
                }
            } else {
                // The phrase Param Güvende inside the description is passed to setColorSpan with
                // colour G1.
                binding.titleText.text = SpannableString(element.description).setColorSpan(
                    "Param Güvende",
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.G1
                    )
                )
                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.e4
                    )
                )
                if (!expanded) {
                    binding.checkBox.isChecked = false
                    listener?.onSelectionChanged(element, "false", true)
                }
            }

            // isChecked has already flipped when this runs, so notifySelection reports the new
            // state.
            binding.checkBox.setOnClickListener {
                notifySelection()
            }

            // A readOnly row gets no row-wide toggle. A listener left from an earlier bind of a
            // recycled holder is cleared.
            if (!element.readOnly) {
                // A tap elsewhere on the row flips the checkbox by hand, then reports the change
                // the same way a checkbox tap does.
                binding.itemLayout.setOnClickListener {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    notifySelection()
                }
            } else {
                binding.itemLayout.setOnClickListener(null)
            }
            // The container is cleared first because a recycled holder still holds views from its
            // previous element. Entries with an imagePath use the layout with an image, and the
            // rest use the one without.
            if (!CollectionUtils.isCollectionNullOrEmpty(elementMeta?.selectedInformation)) {
                binding.expandableSection.detailsContainer.removeAllViews()
                elementMeta?.selectedInformation?.let {
                    for (model in it) {
                        val itemBinding: ViewDataBinding = if (!TextUtils.isEmpty(model.imagePath)) {
                            ViewParisShippingInformationListItemBinding.inflate(
                                LayoutInflater.from(binding.root.context),
                                null,
                                false
                            ).apply {
                                this.model = model
                            }
                        } else {
                            ViewParisShippingInformationListItemWithoutImageBinding.inflate(
                                LayoutInflater.from(binding.root.context), null, false
                            ).apply {
                                this.model = model
                            }
                        }
                        binding.expandableSection.detailsContainer.addView(itemBinding.root)
                    }
                }
                // The details section restarts collapsed on every bind, even if it was open before
                // the rebind.
                binding.primaryCard.visibility = View.VISIBLE
                binding.expanded = false

                // The title and the icon toggle the section the same way. onItemChecked fires only
                // when the section goes from collapsed to open.
                binding.expandableSection.titleText.setOnClickListener {
                    if (binding.expanded == false) {
                        listener?.onItemChecked()
                    }
                    binding.expanded = binding.expanded == false
                }
                binding.expandableSection.expandIcon.setOnClickListener {
                    if (binding.expanded == false) {
                        listener?.onItemChecked()
                    }
                    binding.expanded = binding.expanded == false
                }
            } else {
                // Hidden when the meta is null or has no selected information.
                binding.primaryCard.visibility = View.GONE
            }
            // onLimitShown fires on every bind of a row with limit information, so scrolling or
            // expandAll can fire it again for the same element.
            if (elementMeta != null) {
                when {
                    elementMeta!!.shippingLimitInformation != null -> {
                        listener?.onLimitShown()
                        binding.priceText.visibility = View.VISIBLE
                        // The text is parsed as HTML twice, with double quotes stripped in
                        // between. This lets escaped markup such as &lt;b&gt; render as real
                        // formatting on the second pass.
                        binding.priceText.text = Html.fromHtml(
                            Html.fromHtml(
                                elementMeta!!.shippingLimitInformation!!.textAndroid
                            ).toString().replace("\"", "")
                        )
                    }
                    else -> {
                        binding.priceText.visibility = View.GONE
                    }
                }
            } else {
                binding.priceText.visibility = View.GONE
            }
            setInfoVisible(expanded)
        }

        /**
         * Reports the current state with initial false, which lets listeners tell user taps apart
         * from bind defaults. Checking also opens the details section and calls onItemChecked;
         * unchecking leaves the section as it is. The footer hint is hidden in both cases.
         */
        fun notifySelection() {
            listener?.onSelectionChanged(
                element,
                if (binding.checkBox.isChecked) "true" else "false",
                false
            )
            if (binding.checkBox.isChecked) {
                listener?.onItemChecked()
                binding.expanded = true
            }
            setInfoVisible(false)
        }

        /**
         * The footer shows only when the adapter is expanded and this row is unchecked. Example:
         * after expandAll an unchecked row shows it, and checking then unchecking keeps it hidden
         * until the next bind.
         */
        fun setInfoVisible(visible: Boolean) {
            binding.footerText.visibility =
                if (visible && !binding.checkBox.isChecked) View.VISIBLE else View.GONE
        }
    }

    /**#Paris - Kargo ekranı liste kutusu eleman listesi B tipindeki holder'i.
     */
    inner class ShippingDesignBViewHolder(private val binding: ViewParisShippingCheckBoxItemDesignBBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set at the start of each bind and read by the radio and toggle listeners.
         */
        lateinit var element: Element
        /**
         * Parsed again on each bind and null when parsing throws. It supplies both information
         * lists and the limit text.
         */
        private var elementMeta: ParisShippingElementMetaModel? = null

        fun bind(data: Element, expanded: Boolean) {
            this.element = data
            try {
                elementMeta = Utilities.createGson()
                    .fromJson(element.elementMeta, ParisShippingElementMetaModel::class.java)
                // Disabled halini göster
                if (element.readOnly) {
                    binding.checked = true
                    binding.radioButtonFirst.isEnabled = false
                    binding.radioButtonSecond.isEnabled = false
                } else {
                    binding.checked = false
                    binding.radioButtonFirst.isEnabled = true
                    binding.radioButtonSecond.isEnabled = true
                }
            } catch (e: Exception) {
                // Json normal değil
                elementMeta = null
            }
            binding.textLabel.text = element.label
            // Unlike design A, the title always gets the coloured phrase. Only the icon depends on
            // yuz-yuze.
            binding.textTitle.text = SpannableString(element.description).setColorSpan(
                "Param Güvende",
                ContextCompat.getColor(
                    binding.root.context,
                    R.color.G1
                )
            )
            binding.imageIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.root.context,
                    if (element.canonicalName.orEmpty().contains("yuz-yuze", true)) R.drawable.d4 else R.drawable.e4
                )
            )

            // The second radio reports true, shows the selected list and hides the hint. A
            // yuz-yuze row only sets canSelect. Any other row sets hasSelection and opens the
            // details section, calling onItemChecked only if the section was collapsed.
            binding.radioButtonSecond.setOnClickListener {
                notifySelection(true)
                updateInformationList(true)
                updateVisibility(false)
                if (element.canonicalName.orEmpty().contains("yuz-yuze", true)) {
                    canSelect = true
                } else {
                    if (binding.expanded == false) {
                        listener?.onItemChecked()
                    }
                    hasSelection = true
                    binding.expanded = true
                }
            }
            // The first radio reports false and shows the unselected list. It sets the same flag
            // as the second radio but never opens the section.
            binding.radioButtonFirst.setOnClickListener {
                notifySelection(false)
                updateInformationList(false)
                updateVisibility(false)
                if (element.canonicalName.orEmpty().contains("yuz-yuze", true)) {
                    canSelect = true
                } else {
                    hasSelection = true
                }
            }

            // While not expanded, every bind clears both radios and reports false with initial
            // true, so the row starts with nothing chosen.
            if (!expanded) {
                binding.radioGroup.clearCheck()
                binding.radioButtonSecond.isChecked = false
                binding.radioButtonFirst.isChecked = false
                listener?.onSelectionChanged(element, "false", true)
            }

            if (elementMeta != null) {
                when {
                    elementMeta!!.shippingLimitInformation != null -> {
                        listener?.onLimitShown()
                        binding.textDescription.visibility = View.VISIBLE
                        binding.textDescription.text = Html.fromHtml(
                            Html.fromHtml(
                                elementMeta!!.shippingLimitInformation!!.textAndroid
                            ).toString().replace("\"", "")
                        )
                    }
                    else -> {
                        binding.textDescription.visibility = View.GONE
                    }
                }
            } else {
                binding.textDescription.visibility = View.GONE
            }

            // Runs after the reset above, so the hint reflects the cleared radios.
            updateVisibility(expanded)

            // Before expandAll the radios were just cleared, so the flag becomes false: (false &&
            // x) || false || false. After expandAll it keeps an earlier true, or turns true when
            // either radio is checked.
            if (element.canonicalName.orEmpty().contains("yuz-yuze", true)) {
                canSelect = (expanded && canSelect) ||
                    binding.radioButtonSecond.isChecked || binding.radioButtonFirst.isChecked
            } else {
                hasSelection = (expanded && hasSelection) ||
                    binding.radioButtonSecond.isChecked || binding.radioButtonFirst.isChecked
            }

            // In this list every entry uses the layout with an image, whatever its imagePath.
            // updateInformationList picks the layout per entry instead.
            if (!CollectionUtils.isCollectionNullOrEmpty(elementMeta?.selectedInformation)) {
                binding.cargoInformation.detailsContainer.removeAllViews()
                elementMeta?.selectedInformation?.let {
                    for (model in it) {
                        val itemBinding: ViewDataBinding =
                            ViewParisShippingInformationListItemBinding.inflate(
                                LayoutInflater.from(binding.root.context), null, false
                            ).apply {
                                this.model = model
                            }
                        binding.cargoInformation.detailsContainer.addView(itemBinding.root)
                    }
                }
                // The section restarts collapsed on every bind.
                binding.cardPrimary.visibility = View.VISIBLE
                binding.expanded = false

                // Opening shows the selected list and collapsing shows the unselected one.
                // updateInformationList is called before the flag flips, with the value the flag
                // is about to take.
                binding.cargoInformation.titleText.setOnClickListener {
                    if (binding.expanded == false) {
                        listener?.onItemChecked()
                    }
                    updateInformationList(binding.expanded == false)
                    binding.expanded = binding.expanded == false
                }
                binding.cargoInformation.expandIcon.setOnClickListener {
                    if (binding.expanded == false) {
                        listener?.onItemChecked()
                    }
                    updateInformationList(binding.expanded == false)
                    binding.expanded = binding.expanded == false
                }
            } else {
                binding.cardPrimary.visibility = View.GONE
            }
        }

        /**
         * Only radio taps call this, so initial is always false here.
         */
        private fun notifySelection(checked: Boolean) {
            listener?.onSelectionChanged(element, if (checked) "true" else "false", false)
        }

        /**
         * Rebuilds the container from the selected list when checked is true, or from the
         * unselected list otherwise. A null meta or list leaves the container empty.
         */
        fun updateInformationList(checked: Boolean) {
            binding.cargoInformation.detailsContainer.removeAllViews()
            if (checked) {
                elementMeta?.selectedInformation?.let {
                    for (model in it) {
                        val itemBinding: ViewDataBinding =
                            if (!TextUtils.isEmpty(model.imagePath)) {
                                ViewParisShippingInformationListItemBinding.inflate(
                                    LayoutInflater.from(binding.root.context),
                                    null,
                                    false
                                ).apply {
                                    this.model = model
                                }
                            } else {
                                ViewParisShippingInformationListItemWithoutImageBinding.inflate(
                                    LayoutInflater.from(binding.root.context),
                                    null,
                                    false
                                ).apply {
                                    this.model = model
                                }
                            }
                        binding.cargoInformation.detailsContainer.addView(itemBinding.root)
                    }
                }
            } else {
                elementMeta?.unSelectedInformation?.let {
                    for (model in it) {
                        val itemBinding: ViewDataBinding =
                            if (!TextUtils.isEmpty(model.imagePath)) {
                                ViewParisShippingInformationListItemBinding.inflate(
                                    LayoutInflater.from(binding.root.context),
                                    null,
                                    false
                                ).apply {
                                    this.model = model
                                }
                            } else {
                                ViewParisShippingInformationListItemWithoutImageBinding.inflate(
                                    LayoutInflater.from(binding.root.context),
                                    null,
                                    false
                                ).apply {
                                    this.model = model
                                }
                            }
                        binding.cargoInformation.detailsContainer.addView(itemBinding.root)
                    }
                }
            }
        }

        /**
         * The hint shows only when expanded is true and neither radio is checked. Radio taps pass
         * false to hide it at once.
         */
        private fun updateVisibility(expanded: Boolean) {
            binding.textValue.visibility =
                if (expanded && !binding.radioButtonSecond.isChecked && !binding.radioButtonFirst.isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * Header row for design A at position 0. It shows a fixed layout and is never bound.
     */
    inner class ShippingDesignHeaderViewHolder(binding: ViewParisShippingAdapterHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Events raised by the row holders; a design A row and a design B row raise the same calls in
     * different situations.
     */
    interface ParisShippingCheckBoxListAdapterListener {
        /**
         * Called when a row's details section opens from collapsed, and when a design A checkbox
         * becomes checked.
         */
        fun onItemChecked()
        /**
         * value is the string true or false. initial is true for defaults applied during bind and
         * false for user taps.
         */
        fun onSelectionChanged(element: Element, value: String, initial: Boolean)
        /**
         * Called on each bind of a row whose meta has limit information.
         */
        fun onLimitShown()
    }
}
