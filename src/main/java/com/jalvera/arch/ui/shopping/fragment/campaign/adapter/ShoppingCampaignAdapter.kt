/*
 * Shows campaign banners in a RecyclerView, one row per child banner, and reports taps through a
 * callback. Count, image loading and clicks all read banners.childBanners directly, so a null list
 * gives zero rows. Each bound row loads its image URL with Picasso, and a tap passes the banner
 * and its position to the BannerClickInterface.
 */
package com.jalvera.arch.ui.shopping.fragment.campaign.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ChildBanner
import com.jalvera.arch.ui.shopping.fragment.campaign.adapter.entity.ShoppingCampaignBannersEntity
import com.jalvera.arch.util.extension.setOnSingleClickListener
import com.squareup.picasso.Picasso
import android.view.View

class ShoppingCampaignAdapter(
    private val banners: ShoppingCampaignBannersEntity,
    private var itemClickListener: BannerClickInterface
) : RecyclerView.Adapter<ShoppingCampaignAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per inflated row, so binding does not search the view tree again.
         */
        val imageView: ImageView = itemView.findViewById(R.id.raf_shoppingexternal_imageview)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.raf_shoppingexternal_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a non-empty list, the image URL at this position is loaded into the row.
        banners.childBanners?.let {
            if (it.isNotEmpty()) Picasso.get()
                .load(banners.childBanners?.get(position)?.imageURL).into(holder.imageView)
            else Picasso.get().load(R.drawable.placeholder).into(holder.imageView)
        }

        // The tap looks up the banner by the position captured when the row was bound.
        holder.imageView.setOnSingleClickListener {
            banners.childBanners?.get(position)?.let { itemClickListener.onBannerClick(it, position) }
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return banners.childBanners?.size ?: 0
    }

    interface BannerClickInterface {
        fun onBannerClick(banner: ChildBanner, position: Int)
    }
}
