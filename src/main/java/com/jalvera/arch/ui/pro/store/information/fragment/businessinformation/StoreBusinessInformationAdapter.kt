/*
 * Displays a mixed list of store business information rows in a RecyclerView, picking one of four
 * row layouts from each item's runtime class and, for strings, from a comparison with the string
 * resource R.string.jD. setItems replaces the list, getItemViewType maps each entry to a view
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder casts the entry to the
 * class that holder expects. Element rows and the map row report taps and map choices through the
 * listener, which each holder captures when it is created.
 */
package com.jalvera.arch.ui.pro.store.information.fragment.businessinformation

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.StoreBusinessInformationHeaderItemBinding
import com.jalvera.databinding.StoreBusinessInformationInfoBinding
import com.jalvera.databinding.StoreBusinessInformationItemBinding
import com.jalvera.databinding.StoreBusinessInformationMapBinding
import com.jalvera.model.account.store.entity.BusinessInformation
import com.jalvera.model.account.store.entity.BusinessInformationElements

@StabilityInferred(parameters = 0)
class StoreBusinessInformationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Elements, headers and strings share this list, so view types and casts depend on each
     * entry's runtime class rather than a declared type.
     */
    private val items = ArrayList<Any>()
    /**
     * Read only when a holder is created, so it needs to be set before the list is laid out;
     * holders built earlier keep the listener they were given.
     */
    var listener: StoreBusinessInformationInterface? = null
    /**
     * Stays empty until the adapter is attached; getItemViewType compares string entries against
     * it to tell info rows from the map row.
     */
    private var placeholder = ""

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen, then rebinds every row, which also runs the map row's bind and notifies the
     * listener again.
     */
    fun setItems(_list: List<Any>) {
        items.clear()
        items.addAll(_list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        placeholder = recyclerView.context.resources.getString(R.string.jD)
    }

    // Strings matching the placeholder text are shown as info rows, other strings as the map row
    override fun getItemViewType(position: Int): Int {
        // Checks run in order: for [header, element, text equal to the placeholder, "41.0,29.0"]
        // the types are 2, 1, 4 and 3. Any other object outside these classes also gets 3 and
        // throws ClassCastException at the String cast when bound.
        return when {
            items[position] is BusinessInformationElements -> 1
            items[position] is BusinessInformation -> 2
            placeholder == items[position] -> 4
            else -> 3
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class was chosen in onCreateViewHolder from this position's view type, so
        // each cast applies the class getItemViewType tested for.
        val model = items[position]
        when (holder) {
            is StoreBusinessInformationItemViewHolder -> holder.bind(model as BusinessInformationElements)
            is StoreBusinessInformationHeaderItemViewHolder -> holder.bind(model as BusinessInformation)
            is StoreBusinessInformationMapViewHolder -> holder.bind(model as String)
            is StoreBusinessInformationInfoViewHolder -> holder.bind(model as String)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // placeholder is filled when the adapter is attached and refreshed here, so comparisons in
        // getItemViewType use the value read most recently.
        placeholder = parent.context.resources.getString(R.string.jD)

        // View type 4 and any unrecognised value fall to the info row in the else branch.
        return when (viewType) {
            1 -> StoreBusinessInformationItemViewHolder(
                StoreBusinessInformationItemBinding.bind(parent.inflateView(R.layout.gj)),
                listener
            )
            2 -> StoreBusinessInformationHeaderItemViewHolder(
                StoreBusinessInformationHeaderItemBinding.bind(parent.inflateView(R.layout.ej))
            )
            3 -> StoreBusinessInformationMapViewHolder(
                StoreBusinessInformationMapBinding.bind(parent.inflateView(R.layout.hj)),
                listener
            )
            else -> StoreBusinessInformationInfoViewHolder(
                StoreBusinessInformationInfoBinding.bind(parent.inflateView(R.layout.fj))
            )
        }
    }

    @StabilityInferred(parameters = 0)
    class StoreBusinessInformationItemViewHolder(
        private val binding: StoreBusinessInformationItemBinding,
        private val listener: StoreBusinessInformationInterface?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: BusinessInformationElements) {
            // The missing value is replaced on the model itself, so the row shows "-" and the same
            // element keeps "-" for later binds.
            if (data.value == null) {
                data.value = "-"
            }

            binding.setElements(data)

            // Any id containing "workPhone" shows the icon; INVISIBLE rather than GONE keeps the
            // icon's space in the row.
            if (data.id.contains("workPhone")) binding.leadingIcon.visibility = View.VISIBLE
            else binding.leadingIcon.visibility = View.INVISIBLE

            // Set again on every bind because a holder is reused for other elements.
            binding.leadingIcon.setOnClickListener {
                listener?.onPhoneQuestionClicked()
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class StoreBusinessInformationHeaderItemViewHolder(
        private val binding: StoreBusinessInformationHeaderItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BusinessInformation) {
            binding.text = data.title
        }
    }

    @StabilityInferred(parameters = 0)
    class StoreBusinessInformationMapViewHolder(
        private val binding: StoreBusinessInformationMapBinding,
        private val listener: StoreBusinessInformationInterface?,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, including rebinds from setItems, so the listener receives
         * "MAPSETTING" with the coordinate string each time the row is bound, not only on taps.
         */
        fun bind(data: String) {
            binding.setText(data)
            listener?.onMapTypeSelected("MAPSETTING", data)

            // "MAPSETTING" matches neither branch of selectMapType, so both buttons keep their
            // current styling.
            selectMapType("MAPSETTING")

            // The primary button notifies before restyling and the secondary one restyles before
            // notifying; both pass the same coordinate string.
            binding.primaryText.setOnClickListener {
                listener?.onMapTypeSelected("MAP", data)
                selectMapType("MAP")
            }
            binding.secondaryText.setOnClickListener {
                selectMapType("SATELLITE")
                listener?.onMapTypeSelected("SATELLITE", data)
            }
        }

        // Highlights the selected map type button and resets the other one
        fun selectMapType(type: String) {
            // Each branch styles both buttons, white text on the chosen one and R.color.D on the
            // other, so switching types leaves no stale highlight.
            if (type == "MAP") {
                binding.primaryText.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.t)
                binding.primaryText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, android.R.color.white
                    )
                )
                binding.secondaryText.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.w)
                binding.secondaryText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.D
                    )
                )
            } else if (type == "SATELLITE") {
                binding.secondaryText.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.u)
                binding.secondaryText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, android.R.color.white
                    )
                )
                binding.primaryText.background =
                    ContextCompat.getDrawable(itemView.context, R.drawable.v)
                binding.primaryText.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.D
                    )
                )
            }
        }
    }

    @StabilityInferred(parameters = 0)
    class StoreBusinessInformationInfoViewHolder(
        private val binding: StoreBusinessInformationInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: String) {
            binding.text = data
        }
    }

    companion object
}
