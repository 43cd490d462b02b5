/*
 * Binds category suggestions to RecyclerView rows from four parallel lists, where index i in every
 * list describes the same category. Each row shows an icon, the name and a formatted listing
 * count. Tapping a row hands that category's id and name to the KeywordSuggestionInterface
 * listener.
 */
package com.jalvera.arch.ui.browsing.keywordsearch

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.squareup.picasso.Picasso
import java.text.DecimalFormat
import java.text.Format

/**
 * All four lists need at least as many entries as categoryNames, because the item count comes from
 * that list alone.
 */
class CategorySuggestionAdapter(
    private val categoryNames: ArrayList<String>,
    private val categoryClassifiedCount: ArrayList<String>,
    private val categoryCategoryIds: ArrayList<String>,
    private val categoryIconUrls: ArrayList<String>,
    var itemClickListener: KeywordSuggestionInterface
) : RecyclerView.Adapter<CategorySuggestionAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.D2, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        // An empty URL falls back to a bundled drawable instead of a remote image.
        if (categoryIconUrls[i].isNotEmpty()) {
            Picasso.get()
                .load(categoryIconUrls[i])
                .into(holder.iconView)
        } else {
            Picasso.get()
                .load(R.drawable.K5)
                .into(holder.iconView)
        }
        holder.nameView.text = categoryNames[i]
        // Groups thousands, then swaps commas for dots. With a comma-grouping default locale,
        // 12345 becomes 12,345 and then 12.345. toInt throws on a count string that is not a whole
        // number.
        val format: Format = DecimalFormat("##,###")
        holder.countView.text = format.format(categoryClassifiedCount[i].toInt())
            .replace(",", ".") + " ilan"
        // Reports the id and name at the index this row was bound with.
        holder.container.setOnClickListener {
            itemClickListener.onCategorySelected(
                categoryCategoryIds[i],
                categoryNames[i]
            )
        }
    }

    override fun getItemCount(): Int {
        return categoryNames.size
    }

    interface KeywordSuggestionInterface {
        fun onCategorySelected(id: String, categoryName: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.G8)
        val countView: TextView = itemView.findViewById(R.id.Xa)
        val container: LinearLayout = itemView.findViewById(R.id.E8)
        val iconView: ImageView = itemView.findViewById(R.id.Co)

    }
}
