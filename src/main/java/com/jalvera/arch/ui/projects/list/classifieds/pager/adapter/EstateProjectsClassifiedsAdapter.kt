/*
 * Shows a list of EstateProjectClassified rows, each from a data-bound layout whose classified
 * variable is set per row, plus a container that gets one generated text view per subtext. The
 * list arrives only through setItems, which swaps the whole list and redraws every row, and a tap
 * on a row calls the constructor's lambda with that row's item. The companion binding adapter lets
 * the layout choose a status text and start icon from the same item.
 */
package com.jalvera.arch.ui.projects.list.classifieds.pager.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.model.estateproject.response.EstateProjectClassified
import com.jalvera.arch.util.extension.dpToPx
import com.jalvera.databinding.ItemEstateProjectsClassifiedsBinding

class EstateProjectsClassifiedsAdapter(
    private val itemClickListener: (EstateProjectClassified) -> Unit
) : RecyclerView.Adapter<EstateProjectsClassifiedsAdapter.EstateProjectClassifiedsViewHolder>() {

    /**
     * Replaced, never mutated, by setItems; getItemCount and onBindViewHolder read it by index.
     */
    private var items: List<EstateProjectClassified> = ArrayList()

    companion object {
        // @JvmStatic turns this companion function into a static method, which data binding needs
        // so the layout can call it through the estateProjectClassifiedStatus attribute.
        @JvmStatic
        @BindingAdapter("estateProjectClassifiedStatus")
        fun buildInquiryInfoHeaderText(view: TextView, classified: EstateProjectClassified?) {
            // A live item always gets the fixed text and icon; otherwise a null item or null
            // status falls back to the defaults in the else branch, so a recycled view never keeps
            // the previous row's text or icon.
            if (classified?.live == true) {
                view.text = view.context.getString(R.string.Te)
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.A2, 0, 0, 0)
            } else {
                view.text = view.context.getString(classified?.status?.title ?: R.string.Ue)
                view.setCompoundDrawablesWithIntrinsicBounds(classified?.status?.icon ?: R.drawable.B2, 0, 0, 0)
            }
        }
    }

    inner class EstateProjectClassifiedsViewHolder(private val binding: ItemEstateProjectsClassifiedsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: EstateProjectClassified) {
            binding.classified = data

            with(binding.container) {
                // Rows are recycled, so the subtext views of the last bound item are dropped
                // first; without this they would pile up on every rebind.
                removeAllViews()
                if (!data.subTexts.isNullOrEmpty()) {
                    visibility = View.VISIBLE
                    // Each subtext becomes its own view, added in list order.
                    data.subTexts!!.forEach { subtext ->
                        addView(
                            createSubTextView(binding.root.context, subtext)
                        )
                    }
                } else {
                    visibility = View.GONE
                }
            }

            // Set on every bind so a recycled row reports the item it now shows, not the one it
            // was first bound to.
            binding.root.setOnClickListener {
                itemClickListener(data)
            }
        }

        /**
         * Each subtext view wraps its content, with a 24dp end margin, 12sp text and a start icon
         * 5dp from the text; the dp values are converted to pixels and truncated by toInt.
         */
        private fun createSubTextView(context: Context, subtext: String) = AppCompatTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = dpToPx(24).toInt()
            }
            text = subtext
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(ContextCompat.getColor(context, R.color.p0))
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.v2, 0, 0, 0)
            compoundDrawablePadding = dpToPx(5).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstateProjectClassifiedsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemEstateProjectsClassifiedsBinding.inflate(inflater, parent, false)
        return EstateProjectClassifiedsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EstateProjectClassifiedsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun setItems(value: List<EstateProjectClassified>) {
        // The new list is kept by reference, and notifyDataSetChanged rebinds every row with no
        // diffing.
        this.items = value
        notifyDataSetChanged()
    }
}
