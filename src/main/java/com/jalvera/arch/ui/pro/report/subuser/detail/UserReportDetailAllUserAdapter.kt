/*
 * Shows a report's users in a RecyclerView: one header row of three column titles, then one row
 * per user. setUsersList stores the report and copies its user list into userItems, which the rows
 * read and shortAllUserList reorders in place; the header texts are read from usersList on each
 * bind. Row positions are offset by one for the header. getItemViewType gives the header, the
 * first user row and all later rows separate view types, so the first user row can be created with
 * its own background.
 */
package com.jalvera.arch.ui.pro.report.subuser.detail

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jalvera.R
import com.jalvera.arch.model.report.ReportSortItem
import com.jalvera.arch.model.report.ReportUserItem
import com.jalvera.arch.model.report.ReportUsersList
import com.jalvera.arch.util.extension.inflateView
import com.jalvera.databinding.UserReportDetailAllUserHeaderItemBinding
import com.jalvera.databinding.UserReportDetailAllUserItemBinding

@StabilityInferred(parameters = 0)
class UserReportDetailAllUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Source of the header texts and of the row count; while it is null the adapter reports no
     * rows.
     */
    private var usersList: ReportUsersList? = null
    /**
     * Working copy of the user rows, reordered by shortAllUserList without touching usersList.
     */
    private val userItems = ArrayList<ReportUserItem>()
    internal class AllUserViewHolder(private val binding: UserReportDetailAllUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItem(data: ReportUserItem) {
            binding.item = data
        }
    }

    internal class AllUserHeaderViewHolder(private val binding: UserReportDetailAllUserHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Expects at least three strings, placed in the order secondary, tertiary, primary.
         */
        fun bindHeader(data: ArrayList<String>) {
            binding.textSecondary.text = data[0]
            binding.textTertiary.text = data[1]
            binding.textPrimary.text = data[2]
        }
    }

    /**
     * Keeps the element at index 0 fixed and sorts only the rest. Types 0/1 sort by title
     * ascending/descending, 2/3 by rateFloat of the first value, and 4/5 by getComparisonRate of
     * the second value. Any other sortType leaves the order unchanged but still refreshes.
     * Requires a non-empty userItems, since userItems[0] is read first.
     */
    fun shortAllUserList(sortItem: ReportSortItem) {
        val header = userItems[0]
        userItems.remove(header)
        when (sortItem.sortType) {
            0 -> if (userItems.size > 1) {
                userItems.sortBy { it.title }
            }
            1 -> if (userItems.size > 1) {
                userItems.sortByDescending { it.title }
            }
            2 -> if (userItems.size > 1) {
                userItems.sortBy { it.values[0].rateFloat()}
            }
            3 -> if (userItems.size > 1) {
                userItems.sortByDescending { it.values[0].rateFloat() }
            }
            4 -> if (userItems.size > 1) {
                userItems.sortBy { it.values[1].getComparisonRate() }
            }
            5 -> if (userItems.size > 1) {
                userItems.sortByDescending { it.values[1].getComparisonRate() }
            }
        }
        // Reinserting at 0 keeps the pinned element on the row that gets the
        // ITEM_USERS_LIST_FIRST_ITEM view type.
        userItems.add(0, header)
        notifyDataSetChanged()
    }

    /**
     * A null argument only resets usersList, so getItemCount becomes 0, but userItems is kept and
     * no notify call is made.
     */
    fun setUsersList(usersList: ReportUsersList?) {
        this.usersList = usersList
        usersList?.let {
            userItems.clear()
            userItems.addAll(it.userList)
            notifyDataSetChanged()
        }
    }

    /**
     * One extra row for the header: 3 users give 4 rows.
     */
    override fun getItemCount(): Int =
        usersList?.let {
            ITEM_BASE_COUNT + it.userList.size
        } ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AllUserHeaderViewHolder) {
            holder.bindHeader(usersList!!.header)
        } else if (holder is AllUserViewHolder) {
            val newPosition =
                position - ITEM_BASE_COUNT // to get the real position of user items without the header item
            val data = userItems[newPosition]
            holder.bindItem(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            ITEM_USERS_LIST_HEADER -> {
                val view = parent.inflateView(R.layout.rk) // user_report_detail_all_user_header_item
                AllUserHeaderViewHolder(UserReportDetailAllUserHeaderItemBinding.bind(view))
            }
            ITEM_USERS_LIST_FIRST_ITEM -> {
                val view = parent.inflateView(R.layout.sk) // user_report_detail_all_user_item
                // Only the first user row gets this background; later rows use the same layout
                // without it.
                view.setBackgroundColor(ContextCompat.getColor(parent.context, R.color.P))
                AllUserViewHolder(UserReportDetailAllUserItemBinding.bind(view))
            }
            ITEM_USERS_LIST_ARROWS_ITEM -> {
                val view = parent.inflateView(R.layout.sk)
                AllUserViewHolder(UserReportDetailAllUserItemBinding.bind(view))
            }
            else -> throw NoSuchElementException("Type is not found")
        }

    /**
     * Worked example with 3 users: positions 0, 1, 2, 3 map to types 0, 1, 2, 2, and position 3
     * binds userItems[2].
     */
    override fun getItemViewType(position: Int): Int {
        // the header and the first item use their position as view type
        return if (position < ITEM_USERS_LIST_ARROWS_ITEM) position else ITEM_USERS_LIST_ARROWS_ITEM
    }

    companion object {
        private const val ITEM_USERS_LIST_HEADER = 0
        private const val ITEM_USERS_LIST_FIRST_ITEM = 1
        private const val ITEM_USERS_LIST_ARROWS_ITEM = 2
        // the header row shown before the user items
        private const val ITEM_BASE_COUNT = 1
    }
}
