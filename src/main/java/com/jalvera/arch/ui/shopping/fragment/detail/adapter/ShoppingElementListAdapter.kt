/*
 * Feeds a RecyclerView of shopping sections from the mutable items list, one row per
 * ShoppingElementEntity. getItemViewType maps each entity to a code, and onCreateViewHolder
 * inflates a data-binding layout for that code. The inner DataAdapterViewHolder then casts the
 * binding back to the matching type and fills it, building a nested horizontal or grid list for
 * brand and classified sections. Clicks go to the constructor callbacks, and the handlers look up
 * items by the holder's current adapter position at click time, so items must still hold that
 * entity then. replaceItems fills the list and issues no change notification.
 */
package com.jalvera.arch.ui.shopping.fragment.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.shopping.fragment.detail.adapter.entity.ShoppingElementEntity
import com.jalvera.arch.ui.view.layoutmanager.PeekingLinearLayoutManager
import com.jalvera.arch.util.device.ResourceUtilities
import com.jalvera.arch.util.extension.dpToPx
import com.jalvera.databinding.ItemBannerBinding
import com.jalvera.databinding.ItemShoppingListBinding
import com.jalvera.model.classifieds.entity.ClassifiedObjectsItem
import com.jalvera.model.shopping.entity.ShoppingBrand
import com.jalvera.model.shopping.entity.ShoppingElementType

/**
 * enableAll is read when each holder is created, so changing it later affects only holders created
 * afterwards; it decides whether an empty nearby section shows the empty-state view or the
 * location-permission container.
 */
@StabilityInferred(parameters = 0)
class ShoppingElementListAdapter(
    var enableAll: Boolean, private val callbackPermissionLocationButtonClicked: (Unit) -> Unit,
    private val onItemClicked: ((Map<String, String>?, Boolean, Boolean) -> Unit)?, // classifiedObjectsItem, shoppingElementType
    private val onClassifiedClicked: ((ClassifiedObjectsItem, ShoppingElementType) -> Unit)?
) : RecyclerView.Adapter<ShoppingElementListAdapter.DataAdapterViewHolder>() {

    /**
     * Backing list for every position-based method; replaceItems fills it, and holders index into
     * it when clicked.
     */
    val items: MutableList<ShoppingElementEntity> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataAdapterViewHolder {
        // Codes come from getItemViewType: 0 gets the banner layout, and 1, 2 and 3 all share the
        // list layout, so the holder's casts to ItemBannerBinding or ItemShoppingListBinding hold
        // only while the two methods agree.
        val layoutDescriptionView = when (viewType) {
            0 /*  ShoppingElementEntity.Banner */ -> {
                R.layout.item_banner
            }
            1, 3 -> {
                R.layout.item_shopping_list
            }
            2 /* R.layout.item_shopping_list */ -> {
                R.layout.item_shopping_list
            }
            else -> {
                // Reached for code -1, which getItemViewType returns for any entity it does not
                // map.
                throw IllegalArgumentException("Invalid type")
            }
        }

        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                layoutDescriptionView,
                parent, false
        )

        return DataAdapterViewHolder(
                binding,
                enableAll,
                callbackPermissionLocationButtonClicked,
                onItemClicked,
                onClassifiedClicked
        )
    }

    override fun onBindViewHolder(holder: DataAdapterViewHolder, position: Int) {
        // Set on every bind but only acts for banners, reading the entity at the holder's current
        // position so a moved row reports its present item.
        holder.binding.root.setOnClickListener {
            when (val entity = items[holder.adapterPosition]) {
                is ShoppingElementEntity.Banner -> {
                    // Banners send their parameterMap with the flags true and false; the holder's
                    // see-all and nearby buttons send false with other values.
                    onItemClicked?.invoke(entity.parameterMap as Map<String, String>, true, false)
                }
                else -> {}
            }
        }
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // Order matters: interested classifieds are tested before the general Classifieds case, so
        // a Classifieds of type INTERESTED_CLASSIFIEDS gets 1 and one of any other type gets 3.
        return when {
            item is ShoppingElementEntity.Banner -> 0
            item is ShoppingElementEntity.Classifieds && item.shoppingElementType == ShoppingElementType.INTERESTED_CLASSIFIEDS -> 1
            item is ShoppingElementEntity.InterestedBrands -> 2
            item is ShoppingElementEntity.Classifieds -> 3
            else -> -1
        }
    }

    /**
     * Clears items, then removes the first element of data itself (changing the caller's list) and
     * appends the rest; e.g. [A, B, C] leaves items as [B, C], and an empty data list makes
     * removeAt throw IndexOutOfBoundsException after items is already cleared.
     */
    fun replaceItems(data: ArrayList<ShoppingElementEntity>) {
        items.run {
            clear()
            data.removeAt(0)
            addAll(data)
        }
    }

    /**
     * Keeps the callbacks given at creation; being inner, it reads the adapter's items when the
     * see-all or nearby button is clicked.
     */
    inner class DataAdapterViewHolder(
         val binding: ViewDataBinding,
         private val enableAll: Boolean,
         private val onPermissionButtonClicked: (Unit) -> Unit,
         private val onItemClicked: ((Map<String, String>?, Boolean, Boolean) -> Unit)?,
         private val onClassifiedClicked: ((ClassifiedObjectsItem, ShoppingElementType) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * AllShoppingHeader binds nothing here.
         */
        fun bind(entity: ShoppingElementEntity) {
            when (entity) {
                is ShoppingElementEntity.Banner -> bindBanner(entity)

                is ShoppingElementEntity.InterestedBrands -> bindInterestedBrands(entity)

                is ShoppingElementEntity.Classifieds -> bindClassifieds(entity)

                is ShoppingElementEntity.AllShoppingHeader -> {}
            }
        }

        private fun bindBanner(banner: ShoppingElementEntity.Banner) {
            // The cast holds because view type 0 inflated item_banner; executePendingBindings
            // applies the banner at once rather than on the next frame.
            val binding = binding as ItemBannerBinding
            binding.banner = banner
            binding.executePendingBindings()
        }

        private fun bindInterestedBrands(interestedBrands: ShoppingElementEntity.InterestedBrands) {
            val binding = binding as ItemShoppingListBinding
            binding.enableAll = interestedBrands.enableAll
            binding.title = interestedBrands.title
            // A new layout manager and nested adapter are made on every bind, so a recycled row
            // does not keep the previous section's list.
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(
                        binding.root.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                )
                hasFixedSize()
            }.let { recyclerView ->
                recyclerView.adapter = interestedBrands.brands?.toMutableList()?.let {
                    ShoppingBrandListAdapter(it.filterIsInstance<ShoppingBrand>(), onItemClicked)
                }
            }
        }

        private fun bindClassifieds(classifieds: ShoppingElementEntity.Classifieds) {
            val binding = binding as ItemShoppingListBinding
            binding.enableAll = classifieds.enableAll
            binding.title = classifieds.title
            binding.recyclerView.apply {
                // Nearby classifieds use a two-column grid, e.g. 5 items fill three rows; every
                // other type scrolls horizontally.
                layoutManager =
                    if (classifieds.shoppingElementType == ShoppingElementType.NEAR_CLASSIFIEDS) {
                        GridLayoutManager(binding.root.context, 2)
                    } else {
                        PeekingLinearLayoutManager(
                                binding.root.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                        )
                    }
                hasFixedSize()
            }.let { recyclerView ->
                if (enableAll) {
                    binding.emptyState.visibility = getEmptyStateVisibility(classifieds)
                } else {
                    binding.permissionContainer.visibility = getEmptyStateVisibility(classifieds)
                    binding.permissionButton.setOnClickListener {
                        onPermissionButtonClicked(Unit)
                    }
                }

                if (classifieds.shoppingElementType == ShoppingElementType.NEAR_CLASSIFIEDS) {
                    if (!classifieds.classifieds.isNullOrEmpty()) {
                        // Gives the nested list an 8 dp right margin for non-empty nearby
                        // sections.
                        classifieds.run {
                            (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                                layoutParams.rightMargin =
                                    ResourceUtilities.dpToPx(recyclerView.context, 8f)
                            }
                            // Reassigning layoutParams requests a new layout so the edited margin
                            // takes effect.
                            binding.recyclerView.layoutParams = binding.recyclerView.layoutParams
                        }

                        // See-all sends the current item's parameterMap with the flags false and
                        // true.
                        with(binding.seeAllButton) {
                            visibility = View.VISIBLE
                            setOnClickListener {
                                onItemClicked?.let {
                                    (items[adapterPosition] as ShoppingElementEntity.Classifieds).also { entity ->
                                        it.invoke(entity.parameterMap as Map<String, String>, false, true)
                                    }
                                }
                            }
                        }
                    }
                }
                recyclerView.adapter = classifieds.classifieds?.toMutableList()?.let {
                    ShoppingClassifiedListAdapter(
                            adapterData = it,
                            itemHeight = null,
                            itemMarginEnd = if (classifieds.shoppingElementType == ShoppingElementType.NEAR_CLASSIFIEDS) {
                                if (it.isNotEmpty()) {
                                    dpToPx(4)
                                } else null
                            } else null,
                            onItemClick = { classified ->
                                onClassifiedClicked?.invoke(classified, classifieds.shoppingElementType)
                            })
                }
            }

            // The third flag is true only for nearby sections, e.g. false for
            // INTERESTED_CLASSIFIEDS.
            binding.nearbyButton.setOnClickListener {
                onItemClicked?.let {
                    (items[adapterPosition] as ShoppingElementEntity.Classifieds).also { entity ->
                        it.invoke(entity.parameterMap as Map<String, String>, false, classifieds.shoppingElementType == ShoppingElementType.NEAR_CLASSIFIEDS)
                    }
                }
            }
        }

        private fun getEmptyStateVisibility(classifieds: ShoppingElementEntity.Classifieds): Int {
            // Visible only when the list is non-null and empty and the section is
            // NEAR_CLASSIFIEDS; a null list does not count as empty, so it gives GONE.
            return if (classifieds.classifieds?.isEmpty() == true && classifieds.shoppingElementType == ShoppingElementType.NEAR_CLASSIFIEDS) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    companion object
}
