/*
 * Shows tour rows in a RecyclerView. The rows are kept in an AsyncListDiffer, which both the count
 * and the binding read, so that list is the only source of rows. Each row binds one
 * TourListUIModel through data binding and sends its clicks to one of the four callbacks passed to
 * the constructor.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.ui.pro.revt.tour.list.page.TourListPageViewModel.TourListUIModel
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.ItemTourListBinding

@StabilityInferred(parameters = 0)
class TourListAdapter(
    val onItemClick: (model: TourListUIModel) -> Unit,
    val onMoreClick: (model: TourListUIModel) -> Unit,
    val onAttachToClassifiedClick: (model: TourListUIModel) -> Unit,
    val onNavigate: (model: TourListUIModel) -> Unit
) : RecyclerView.Adapter<TourListAdapter.TourListViewHolder>() {

    /**
     * This must be created after the adapter itself exists, because the differ sends its updates
     * to this adapter.
     */
    val listDiffer = createDiffer()

    private fun clear() {
        listDiffer.submitList(null)
    }

    /**
     * When isLoadMore is true the new page is appended: 20 rows plus 10 new gives 30. When it is
     * false the old rows are dropped first, so the same 10 become the whole list.
     */
    fun updateProjects(newProjects: List<TourListUIModel>, isLoadMore: Boolean) {
        if (!isLoadMore) {
            clear()
        }
        // After clear(), submitting null has already made currentList empty, so on a refresh this
        // line submits only newProjects.
        listDiffer.submitList(listDiffer.currentList.plus(newProjects))
    }

    fun createDiffer() = AsyncListDiffer<TourListUIModel>(
        this,
        object : DiffUtil.ItemCallback<TourListUIModel>() {

            override fun areContentsTheSame(oldItem: TourListUIModel, newItem: TourListUIModel): Boolean {
                return oldItem.id == newItem.id && oldItem.status == newItem.status
            }

            // Two items are the same row when both id and status match. Contents use the same test,
            // so a change in any other field does not rebind the row.
            override fun areItemsTheSame(oldItem: TourListUIModel, newItem: TourListUIModel): Boolean {
                return oldItem.id == newItem.id && oldItem.status == newItem.status
            }
        }
    )

    fun reset() {
        clear()
    }

    override fun getItemCount(): Int {
        // This reads the differ's current list, not the list most recently submitted. The two can
        // differ while a diff is still running in the background.
        return listDiffer.currentList.size
    }

    override fun onBindViewHolder(holder: TourListViewHolder, position: Int) {
        holder.bindModel(listDiffer.currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TourListViewHolder {
        return TourListViewHolder(
            ItemTourListBinding.bind(parent.inflateView(R.layout.item_tour_list))
        )
    }

    inner class TourListViewHolder(private val binding: ItemTourListBinding) :

        RecyclerView.ViewHolder(binding.root) {

        /**
         * Listeners are set again on every bind, so a recycled holder always reports its current
         * model. Both attachButton and the whole row call onItemClick.
         */
        fun bindModel(model: TourListUIModel) {
            binding.model = model
            binding.apply {
                attachButton.setOnClickListener {
                    onItemClick(model)
                }
                attachMoreButton.setOnClickListener {
                    onAttachToClassifiedClick(model)
                }

                itemLayout.setOnClickListener {
                    onItemClick(model)
                }

                moreButton.setOnClickListener {
                    onMoreClick(model)
                }

                navigateButton.setOnClickListener {
                    onNavigate(model)
                }
            }

            // Applies the binding right away, so the row shows its new model in this layout pass
            // rather than a frame later.
            binding.executePendingBindings()

        }

    }
}
