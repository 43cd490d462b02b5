/*
 * Shows visited classifieds as RecyclerView rows, each inflated from an item layout and filled
 * through data binding. The list is untyped, and each element is cast to VisitedClassifiedDetail
 * at bind time, so every element must be of that type. A tap on a row goes to the supplied
 * callback with that row's classified id.
 */
package com.jalvera.arch.ui.pro.report.visitorsperhour

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemVisitorsPerHourClassifiedListBinding
import com.jalvera.model.widget.visitor.response.VisitedClassifiedDetail
import com.squareup.picasso.Picasso

class VisitorsPerHourAdapter(
    private var classifieds: List<*>,
    private val clickCallback: VisitorsPerHourItemClickCallback
) : RecyclerView.Adapter<VisitorsPerHourAdapter.VisitorsPerHourListItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VisitorsPerHourListItemHolder {
        val view = parent.inflateView(R.layout.item_visitors_per_hour_classified_list)
        return VisitorsPerHourListItemHolder(
            ItemVisitorsPerHourClassifiedListBinding.bind(view),
            clickCallback
        )
    }

    override fun onBindViewHolder(holder: VisitorsPerHourListItemHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so the index is in range; an
        // element of any other type fails here with a ClassCastException.
        holder.bind(classifieds[position] as VisitedClassifiedDetail)
    }

    override fun getItemCount(): Int = classifieds.size

    class VisitorsPerHourListItemHolder(
        val binding: ItemVisitorsPerHourClassifiedListBinding,
        private val clickCallback: VisitorsPerHourItemClickCallback
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VisitedClassifiedDetail) {
            binding.classifiedDetail = item
            // Rows with a null or empty image URL skip the load entirely; the recycled row's
            // previous image and any pending request are cleared first.
            Picasso.get().cancelRequest(binding.imageView)
            binding.imageView.setImageDrawable(null)
            item.imageURL?.let {
                if (it.isNotEmpty()) {
                    Picasso.get().load(it).into(binding.imageView)
                }
            }

            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now rather than an earlier one.
            itemView.setOnClickListener { notifyClick(item, it) }
        }

        /**
         * The classifiedId is forced with !!, so a detail whose id is null throws here instead of
         * reaching the callback.
         */
        private fun notifyClick(detail: VisitedClassifiedDetail, view: View) =
            clickCallback.onItemClick(detail.classifiedId!!)
    }

    interface VisitorsPerHourItemClickCallback {
        fun onItemClick(classifiedId: Int)
    }
}
