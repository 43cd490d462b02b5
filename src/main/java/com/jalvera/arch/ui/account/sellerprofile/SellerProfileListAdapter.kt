/*
 * Shows comment items as rows of a single layout. For rows whose classified is live, a tap passes
 * the classified id to the registered CommentItemEventHandler.
 */
package com.jalvera.arch.ui.account.sellerprofile

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.databinding.RowCommentItemBinding
import com.jalvera.model.feedback.entity.CommentItemModel

class SellerProfileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * submitList copies elements into this list, so later changes to the caller's list are not
     * shown.
     */
    private var items = mutableListOf<CommentItemModel>()

    /**
     * While this is null, row taps do nothing.
     */
    var commentItemEventHandler: CommentItemEventHandler? = null
        get() = field

    interface CommentItemEventHandler {
        fun onClassifiedClicked(classifiedId: Long)
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewData: CommentItemModel = getItem(position)
        if (holder is CommentViewHolder) {
            holder.bind(viewData)
        }
    }

    /**
     * viewType is ignored, because every row uses the same layout and CommentViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.Mh, parent, false)
        return CommentViewHolder(binding)
    }

    /**
     * Replaces every item and redraws the whole list, so an empty list clears it.
     */
    fun submitList(list: List<CommentItemModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    inner class CommentViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The cast requires the layout inflated in onCreateViewHolder to produce a
         * RowCommentItemBinding.
         */
        fun bind(viewData: CommentItemModel) {
            (binding as RowCommentItemBinding).viewData = viewData
            if (viewData.classifiedLive == true) {
                binding.root.setOnClickListener {
                    // A live row whose classifiedId is null ignores the tap.
                    viewData.classifiedId?.let {
                        commentItemEventHandler?.onClassifiedClicked(it)
                    }
                }
            } else {
                // Holders are reused, so the listener from an earlier live row is cleared here.
                // Otherwise a non-live row would still open that earlier classified.
                binding.root.setOnClickListener(null)
            }
        }
    }
}
