/*
 * Shows a fixed list of phone-call notes in a RecyclerView using two row layouts. Each note's type
 * gives its view type. onCreateViewHolder maps that number back to the enum to inflate a
 * store-note or system-note row. onBindViewHolder passes the note to the matching holder, which
 * fills its label and text. The list is set once when the adapter is built, and nothing here
 * changes it or notifies the view.
 */
package com.jalvera.arch.ui.pro.demand.detail.connectdate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.arch.util.formatter.DateUtils
import com.jalvera.databinding.DemandDetailConnectStoreNoteItemBinding
import com.jalvera.databinding.DemandDetailConnectSystemNoteItemBinding
import com.jalvera.model.demand.PhoneCallNote
import com.jalvera.model.demand.PhoneCallNoteType

class DemandConnectAdapter(private val list: List<PhoneCallNote>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    // The view type is the ordinal of the note's type
    override fun getItemViewType(position: Int): Int {
        // A note with a null type gets view type 0, so onCreateViewHolder gives it the layout of
        // the first PhoneCallNoteType constant.
        return list[position].type?.ordinal ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Binding goes by holder class rather than by the note's type, so each holder binds
        // whatever note sits at its position.
        if (holder is StoreNoteViewHolder) {
            holder.bindNote(list[position])
        } else if (holder is SystemNoteViewHolder) {
            holder.bindNote(list[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is used as an index into values(). The when has no else branch, so it
        // compiles only while STORE_NOTE and SYSTEM_NOTE are the only constants, and a new
        // constant needs its own row here.
        return when (PhoneCallNoteType.values()[viewType]) {
            PhoneCallNoteType.STORE_NOTE -> StoreNoteViewHolder(
                DemandDetailConnectStoreNoteItemBinding.bind(parent.inflateView(R.layout.demand_detail_connect_store_note_item))
            )
            PhoneCallNoteType.SYSTEM_NOTE -> SystemNoteViewHolder(
                DemandDetailConnectSystemNoteItemBinding.bind(parent.inflateView(R.layout.demand_detail_connect_system_note_item))
            )
        }
    }

    inner class StoreNoteViewHolder(private val binding: DemandDetailConnectStoreNoteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindNote(item: PhoneCallNote) {
            // The label joins first name, last name and the formatted creation date, for example
            // "first last - date".
            binding.noteLabel.text = "${item.firstName} ${item.lastName} - ${DateUtils.formatDate(item.createdDate)}"
            binding.noteText.text = item.note
        }
    }

    inner class SystemNoteViewHolder(private val binding: DemandDetailConnectSystemNoteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindNote(item: PhoneCallNote) {
            // The label shows a fixed prefix, then the formatted date. Names on the note are
            // ignored for system rows.
            binding.systemNoteLabel.text = "Sistem Notu - ${DateUtils.formatDate(item.createdDate)}"
            binding.systemNoteText.text = item.note
        }
    }
}
