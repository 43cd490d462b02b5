/*
 * Shows picked image Uris in a RecyclerView, followed by one trailing add-image row. submitList
 * rebuilds the shared images list from the Uris and appends the add row. Each item's enum ordinal
 * is used as its view type, so onCreateViewHolder inflates the image layout for VIEW_IMAGE and the
 * add-image layout for every other ordinal. Both holders send taps to the same onClickListener
 * with the tapped ImageItem, so the caller tells the rows apart by its type.
 */
package com.jalvera.arch.ui.services.sendfeedback

import android.net.Uri
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvera.R
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemSendFeedbackAddImageBinding
import com.jalvera.databinding.ItemSendFeedbackImageBinding
import com.squareup.picasso.Picasso

class SendFeedbackAdapter(
    val images: ArrayList<ImageItem>,
    val onClickListener: ((ImageItem) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type. onCreateViewHolder compares against
        // VIEW_IMAGE.ordinal in the same way, so the two sides stay matched.
        return images[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == SendFeedbackListItem.VIEW_IMAGE.ordinal) {
            val view =
                parent.inflateView(R.layout.item_send_feedback_image)
            SendFeedbackListItemHolder(ItemSendFeedbackImageBinding.bind(view))
        } else {
            val view =
                parent.inflateView(R.layout.item_send_feedback_add_image)
            SendFeedbackAddImageItemHolder(ItemSendFeedbackAddImageBinding.bind(view))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not an image holder is cast to the add-image holder, because
        // onCreateViewHolder builds only these two kinds.
        when (holder) {
            is SendFeedbackListItemHolder -> {
                holder.bind(images[position])
            }

            else -> {
                (holder as SendFeedbackAddImageItemHolder).bind(images[position])
            }
        }
    }

    inner class SendFeedbackListItemHolder(
        private val binding: ItemSendFeedbackImageBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageItem) {
            // Loads the item's Uri into the image view, replacing whatever a recycled holder
            // showed before.
            Picasso.get().load(item.uri).into(binding.imageView)
            binding.root.setOnClickListener {
                onClickListener.invoke(item)
            }
        }

    }

    inner class SendFeedbackAddImageItemHolder(
        private val binding: ItemSendFeedbackAddImageBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ImageItem) {
            binding.root.setOnClickListener {
                onClickListener.invoke(item)
            }
        }
    }

    /**
     * Replaces all rows. Each Uri becomes a VIEW_IMAGE item, then one ADD_IMAGE item with no uri
     * is appended. For example, two Uris give three rows, and an empty list still shows the add
     * row. A full refresh is sent because the backing list is changed in place.
     */
    fun submitList(list: List<Uri>) {
        images.clear()
        list.forEach {
            images.add(ImageItem(SendFeedbackListItem.VIEW_IMAGE, it))
        }
        images.add(ImageItem(SendFeedbackListItem.ADD_IMAGE))
        notifyDataSetChanged()
    }
}
