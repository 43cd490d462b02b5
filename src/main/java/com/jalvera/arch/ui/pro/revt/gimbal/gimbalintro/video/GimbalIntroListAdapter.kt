/*
 * Shows a list of video cover items. Each row inflates one layout and hands its element to a
 * VideoCoverView as the model. Elements arrive as an untyped list and are cast on bind, so every
 * element must be a VideoPlayerUIModel.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.gimbalintro.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.view.video.VideoCoverView
import com.jalvera.arch.ui.pro.revt.view.video.VideoPlayerUIModel

class GimbalIntroListAdapter(private val videos: List<*>) : RecyclerView.Adapter<GimbalIntroListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.Nc, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A ClassCastException is thrown here if the element at this position is not a
        // VideoPlayerUIModel.
        holder.coverView.model = videos[position] as VideoPlayerUIModel
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The lookup runs once per holder, on the first access, and is cached for later rebinds.
         */
        val coverView: VideoCoverView by lazy { itemView.findViewById<VideoCoverView>(R.id.ks) }
    }
}
