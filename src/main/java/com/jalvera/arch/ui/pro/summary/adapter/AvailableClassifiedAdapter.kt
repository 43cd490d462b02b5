/*
 * Lists Client entries in a RecyclerView, capped at four rows when limited, which is the default.
 * Owners fill the public clients list and notify the adapter themselves; each row hands its client
 * to data binding and, on tap, informs both optional listeners.
 */
package com.jalvera.arch.ui.pro.summary.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.SummaryItemAvailableClassifiedItemBinding
import com.jalvera.model.report.widgets.response.Client

internal class AvailableClassifiedAdapter(private val limited: Boolean = true) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Owned and filled by the caller; the adapter keeps no copy, so any change needs a notify call
     * to show.
     */
    val clients = arrayListOf<Client>()
    var itemListener: ItemClickListener? = null
    var clickListener: SummaryAdapter.ItemClickListener? = null

    // When limited, at most four clients are shown
    override fun getItemCount(): Int {
        // For example, 7 clients give 4 rows when limited and 7 rows otherwise; positions past
        // index 3 are then never bound.
        return if (limited && clients.size > 4) {
            4
        } else {
            clients.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ChildAvailableClassifiedViewHolder)?.bindClient(clients[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ChildAvailableClassifiedViewHolder(SummaryItemAvailableClassifiedItemBinding.bind(parent.inflateView(
                    R.layout.Hj)))

    /**
     * Being inner, the holder reads the adapter's listener fields at tap time, so listeners set
     * after binding still take effect.
     */
    inner class ChildAvailableClassifiedViewHolder(val binding: SummaryItemAvailableClassifiedItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bindClient(data: Client) {
            binding.setClient(data)
            itemView.apply {
                // Null listeners are skipped; clickListener runs before itemListener.
                setOnClickListener {
                    clickListener?.onClientClick(data)
                    itemListener?.onClientSelected(data)
                }
            }
        }
    }

    interface ItemClickListener {
        fun onClientSelected(client: Client)
    }
}
