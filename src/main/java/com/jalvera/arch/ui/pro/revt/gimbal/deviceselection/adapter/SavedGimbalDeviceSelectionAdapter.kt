/*
 * Lists device rows for the saved case and reports taps with the saved flag always true. Rows are
 * inflated in onCreateViewHolder and filled by the holder's bind, which sets title, description
 * and a type-based icon on deviceView. onBindViewHolder reattaches the click listener on every
 * bind so a reused holder reports the model it currently displays, and handleItemClick turns the
 * model's type into one of the two listener callbacks.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.deviceselection.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemSavedGimbalDeviceListBinding

class SavedGimbalDeviceSelectionAdapter(
    private val list: List<GimbalDeviceItemUIModel>
) : RecyclerView.Adapter<SavedGimbalDeviceSelectionAdapter.ItemSavedGimbalDeviceListViewHolder>() {

    /**
     * Read at tap time; with none set, taps do nothing.
     */
    private var listener: GimbalDeviceSelectedListener? = null

    fun setDeviceSelectedListener(listener: GimbalDeviceSelectedListener) {
        this.listener = listener
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSavedGimbalDeviceListViewHolder {
        val currentRowView = parent.inflateView(R.layout.Hd)

        return ItemSavedGimbalDeviceListViewHolder(ItemSavedGimbalDeviceListBinding.bind(currentRowView))
    }

    @Suppress("RemoveExplicitTypeArguments")
    override fun onBindViewHolder(holder: ItemSavedGimbalDeviceListViewHolder, position: Int) {
        // getOrNull guards against a stale position; nothing is bound for it.
        list.getOrNull(position)?.let { model ->
            holder.bind(model)
            holder.binding.deviceView.setClickListener { handleItemClick(model) }
        }
    }

    inner class ItemSavedGimbalDeviceListViewHolder(
        val binding: ItemSavedGimbalDeviceListBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GimbalDeviceItemUIModel) {
            binding.deviceView.setTitle(item.title)
            binding.deviceView.setDescription(item.desc)
            binding.deviceView.setIcon(
                when (item.deviceType) {
                    GimbalDeviceItemType.PHONE -> R.drawable.m7
                    else -> R.drawable.l7
                }
            )
            // Forces pending binding updates to apply at once, before the row is measured and
            // drawn.
            binding.executePendingBindings()
        }
    }

    private fun handleItemClick(model: GimbalDeviceItemUIModel) {
        // Example: a PHONE row calls onPhoneDeviceSelected(true), and a GIMBAL row calls
        // onGimbalDeviceSelected(true).
        when(model.deviceType){
            GimbalDeviceItemType.GIMBAL -> {
                listener?.onGimbalDeviceSelected(true)
            }
            else -> {
                listener?.onPhoneDeviceSelected(true)
            }
        }
    }
}
