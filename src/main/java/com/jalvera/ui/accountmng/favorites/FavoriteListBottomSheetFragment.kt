/*
 * Keeps three pieces of state: lists holds every passed list with a non-empty name, shown holds
 * those matching the search text, and selected holds the tapped row, which is always one of shown
 * or null. Each edit of the search field runs filter, which recomputes shown, drops a hidden
 * selection and refreshes the views and the adapter. The adapter binds rows from shown and marks
 * the one equal to selected. apply turns the selection or the typed name into a call on the
 * listener, which comes from setListener or else from the showing screen.
 */
package com.jalvera.ui.accountmng.favorites

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvera.R
import com.jalvera.arch.util.ui.AddFavoriteOperationSource
import com.jalvera.arch.util.ui.FavoriteOperationPageView
import com.jalvera.databinding.BottomSheetFragmentFavoritesListBinding
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail

/**
 * The bottom-sheet form of [FavoriteListsDialogFragment]: the user's favorite lists, filtered by
 * the text in the search field, to add a classified to one of them; when creating is allowed, a
 * name that matches no list creates a new list with the classified in it.
 */
class FavoriteListBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * addToFolder gets the list id, the classified id, the list name and the type strings of the
     * operation source and page.
     */
    interface Listener {
        fun addToFolder(folderId: Long, classifiedId: Long, title: String?, operationSource: String?, operationPage: String?)

        fun createFolder(title: String, classifiedId: Long)
    }

    /**
     * Lives only on this instance; onCreateView falls back to the parent fragment or activity when
     * it is null.
     */
    private var listener: Listener? = null
    private lateinit var binding: BottomSheetFragmentFavoritesListBinding
    /**
     * Holds only entries with a non-empty name, which makes the name!! in filter hold.
     */
    private var lists: List<MyFavoriteListDetail> = emptyList()
    /**
     * The rows the adapter shows; it is always a subset of lists.
     */
    private var shown: List<MyFavoriteListDetail> = emptyList()
    /**
     * Kept within shown by filter, so apply never adds to a list the user can no longer see.
     */
    private var selected: MyFavoriteListDetail? = null

    /**
     * Read from the arguments on each access; requireArguments throws if newInstance was not used.
     */
    private val classifiedId: Long get() = requireArguments().getLong(ARG_CLASSIFIED_ID)
    private val createFolderAllowed: Boolean get() = requireArguments().getBoolean(ARG_CREATE_FOLDER)
    private val fromShopping: Boolean get() = requireArguments().getBoolean(ARG_FROM_SHOPPING)

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If a parent fragment exists but is not a Listener, the activity is not tried and
        // listener stays null.
        listener = listener ?: (parentFragment ?: activity) as? Listener // rebuilt after a turn, it reports to the screen that showed it
        binding = BottomSheetFragmentFavoritesListBinding.bindDefault(inflater.inflate(R.layout.s2, container, false))
        // Entries that are not MyFavoriteListDetail are dropped, and a missing list gives an empty
        // one.
        @Suppress("DEPRECATION")
        lists = requireArguments().getParcelableArrayList<Parcelable>(ARG_FAVORITE_LISTS)
            ?.filterIsInstance<MyFavoriteListDetail>()
            ?.filter { !it.name.isNullOrEmpty() }
            .orEmpty()
        binding.listFavorites.layoutManager = LinearLayoutManager(requireContext())
        binding.listFavorites.adapter = adapter
        // Each edit re-filters; clearing the field below sets "" and so also lands here.
        binding.fieldSearch.doAfterTextChanged { filter(it?.toString().orEmpty()) }
        binding.buttonClear.setOnClickListener { binding.fieldSearch.setText("") }
        binding.buttonApply.setOnClickListener { apply() }
        // The first call with "" shows all lists and sets the count.
        filter("")
        return binding.root
    }

    private fun filter(keyword: String) {
        // Example: "  car " becomes "car", which matches "My Cars" because the match ignores case.
        val text = keyword.trim()
        shown = lists.filter { it.name!!.contains(text, ignoreCase = true) }
        // A selection hidden by the new filter is dropped, so it cannot be applied unseen.
        if (selected !in shown) selected = null
        binding.setKeyword(text)
        binding.setShowListVisibility(shown.isNotEmpty())
        binding.setShowEmptyStateVisibility(shown.isEmpty())
        binding.listFavorites.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.textEmpty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        binding.textResultCount.text = shown.size.toString()
        adapter.notifyDataSetChanged()
    }

    /**
     * A chosen list gets the classified; otherwise, when creating is allowed, the typed name makes
     * a new list. An invalid name is refused as in the dialog.
     */
    private fun apply() {
        // An explicit selection wins; otherwise the trimmed text must equal a list name ignoring
        // case. Example: typing "cars" picks the list "Cars" instead of creating a second one.
        val list = selected ?: lists.firstOrNull { it.name.equals(binding.fieldSearch.text?.toString()?.trim(), ignoreCase = true) }
        if (list != null) {
            // fromShopping picks both the page and the source constants; only their type strings
            // reach the listener.
            val page = if (fromShopping) FavoriteOperationPageView.SHOPPING else FavoriteOperationPageView.UNKNOWN
            val source = if (fromShopping) AddFavoriteOperationSource.SEARCH_RESULT_STAR_POINT else AddFavoriteOperationSource.SEARCH_RESULT
            // A list without an id is sent as 0.
            listener?.addToFolder(list.id ?: 0L, classifiedId, list.name, source.type, page.type)
            dismiss()
            return
        }
        val name = binding.fieldSearch.text?.toString()?.trim().orEmpty()
        // Creating needs permission and a name that passes isValidFolderName. A non-empty invalid
        // name shows a toast, and an empty name does nothing; in both cases the sheet stays open.
        if (createFolderAllowed && FavoriteListsDialogFragment.isValidFolderName(name)) {
            listener?.createFolder(name, classifiedId)
            dismiss()
        } else if (createFolderAllowed && name.isNotEmpty()) {
            Toast.makeText(requireContext(), getString(R.string.Hf), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Initialized when the fragment is constructed, before onCreateView sets it on the
     * RecyclerView.
     */
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context)
                .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = shown[position]
            val row = holder.itemView as CheckedTextView
            row.text = item.name
            // The check mark comes from selected; a tap changes selected and rebinds every row so
            // the old mark clears.
            row.isChecked = item == selected
            row.setOnClickListener {
                selected = item
                notifyDataSetChanged()
            }
        }

        // Counts shown, so the row count always follows the last filter.
        override fun getItemCount(): Int = shown.size
    }

    companion object {
        private const val ARG_CLASSIFIED_ID = "classified_id"
        private const val ARG_FAVORITE_LISTS = "favorite_lists"
        private const val ARG_CREATE_FOLDER = "create_folder"
        private const val ARG_FROM_SHOPPING = "is_from_shopping"

        /**
         * Non-Parcelable entries of favoriteLists are dropped; a null list stays null and gives an
         * empty sheet.
         */
        fun newInstance(classifiedId: Long, favoriteLists: ArrayList<*>?, createFolder: Boolean, fromShopping: Boolean) =
            FavoriteListBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_CLASSIFIED_ID, classifiedId)
                    putParcelableArrayList(ARG_FAVORITE_LISTS, favoriteLists?.filterIsInstance<Parcelable>()?.let { ArrayList(it) })
                    putBoolean(ARG_CREATE_FOLDER, createFolder)
                    putBoolean(ARG_FROM_SHOPPING, fromShopping)
                }
            }
    }
}
