/*
 * Shows a dialog for creating, updating or deleting a favorite search, and reports the user's
 * choice to whichever host implements Listener, found through FragmentUtilities.findHost. The
 * caller builds the arguments with one of the companion helpers. onCreateDialog inflates the
 * layout and binds the views, and onCreateView later copies the arguments into those views, so the
 * binding has to come first. The delete flag lives in the companion and is shared by all
 * instances, while comingFromPush, favoriteSearchId and searchSummary belong to each instance.
 * Save, cancel and delete all go through onClick.
 */
package com.jalvera.arch.ui.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jalvera.R
import com.jalvera.api.Entity
import com.jalvera.arch.util.ValidationUtilities
import com.jalvera.arch.util.fragment.FragmentUtilities
import com.jalvera.model.favorites.request.RalFavoriteSearchParam
import com.jalvera.model.search.classified.entity.SearchsSummaryObject

/**
 * A DialogFragment which is responsible for favorite dialog popup.
 * This fragment delivers the favorite events to the host activity through [Listener] interface.
 */
class FavoriteDialogFragment : DialogFragment(), View.OnClickListener {

    companion object {
        /**
         * Should be shown delete button or not.
         */
        var shouldShowDeleteFeature = false

        /**
         * Creates arguments with the given [item] and delete feature visibility as "[shouldShowDeleteFeature]" value
         */
        fun createArguments(item: Entity, shouldShowDeleteFeature: Boolean): Bundle {
            // Used when editing a known item. The item is stored as a parcelable and read back as
            // searchSummary. The push flag is forced to false, so resolveId takes the id from that
            // item.
            return Bundle().apply {
                putParcelable(FAVORITE_SEARCH_ITEM, item)
                putBoolean(SHOULD_SHOW_DELETE_FAVORITE_FEATURE, shouldShowDeleteFeature)
                putBoolean(COMING_FROM_PUSH, false)
            }
        }

        /**
         * Creates arguments for a favorite search given by its title and id, with delete
         * feature visibility as "[shouldShowDeleteFeature]" value
         */
        fun createArgumentsForPush(
            shouldShowDeleteFeature: Boolean,
            isComingFromPush: Boolean,
            email: Boolean,
            push: Boolean,
            title: String,
            favoriteId: String
        ): Bundle {
            // Used when only a title and an id string are known. The push flag passed here decides
            // whether onCreateView copies the email, push, title and id values into the dialog.
            return Bundle().apply {
                putBoolean(SHOULD_SHOW_DELETE_FAVORITE_FEATURE, shouldShowDeleteFeature)
                putBoolean(COMING_FROM_PUSH, isComingFromPush)
                putBoolean(ENABLE_EMAIL, email)
                putBoolean(ENABLE_PUSH, push)
                putString(FAVORITE_SEARCH_TITLE, title)
                putString(FAVORITE_SEARCH_ID, favoriteId)
            }
        }

        /**
         * Creates arguments with delete feature visibility as "[shouldShowDeleteFeature]" value
         */
        fun createArguments(shouldShowDeleteFeature: Boolean): Bundle {
            // Carries no item or id, so with the flag false the dialog creates a new favorite on
            // save.
            return Bundle().apply {
                putBoolean(SHOULD_SHOW_DELETE_FAVORITE_FEATURE, shouldShowDeleteFeature)
                putBoolean(COMING_FROM_PUSH, false)
            }
        }

        private const val FAVORITE_SEARCH_ITEM = "favoriteSearchEditItem"
        private const val FAVORITE_SEARCH_ID = "favoriteSearchId"
        private const val SHOULD_SHOW_DELETE_FAVORITE_FEATURE = "shouldShowDeleteFavouriteFeature"
        private const val COMING_FROM_PUSH = "comingFromPush"
        private const val ENABLE_EMAIL = "enableEmail"
        private const val ENABLE_PUSH = "enablePush"
        private const val FAVORITE_SEARCH_TITLE = "favoriteSearchTitle"
    }

    /**
     * Defines the connection between a fragment and any owning host with [onFavoriteCreate], [onFavoriteUpdate]
     * and [onFavoriteDelete] callbacks.
     */
    interface Listener {
        /**
         * Favorite update callback.
         * @param id Favorite id.
         * @param param The favorite param of [RalFavoriteSearchParam]
         */
        fun onFavoriteUpdate(id: Long, param: RalFavoriteSearchParam?)
        /**
         * Favorite create callback.
         * @param param The favorite param of [RalFavoriteSearchParam]
         */
        fun onFavoriteCreate(param: RalFavoriteSearchParam?)
        /**
         * Favorite delete callback.
         * @param id Favorite id.
         */
        fun onFavoriteDelete(id: Long)
    }

    /**
     * Set from the FAVORITE_SEARCH_ITEM argument. When present, it supplies the initial title and
     * checkbox states, and outside the push path it also supplies the id.
     */
    private var searchSummary: SearchsSummaryObject? = null
    private lateinit var inputLayout: TextInputLayout
    private lateinit var titleEditText: TextInputEditText
    private lateinit var deleteView: TextView
    private lateinit var actionText: TextView
    private lateinit var saveButton: Button
    private lateinit var cancelButton: Button
    private lateinit var pushCheckBox: AppCompatCheckBox
    private lateinit var emailCheckBox: AppCompatCheckBox
    /**
     * Kept as the string from the arguments and converted to a Long only in resolveId.
     */
    private var favoriteSearchId: String? = null
    private var comingFromPush: Boolean = false

    /**
     * These resource ids must match the ones handled in onClick, which dispatches on the clicked
     * view's id.
     */
    private fun bindViews(view: View) {
        inputLayout = view.findViewById(R.id.Gj)
        titleEditText = view.findViewById(R.id.Fj)
        saveButton = view.findViewById(R.id.L5)
        cancelButton = view.findViewById(R.id.D5)
        deleteView = view.findViewById(R.id.ZS)
        actionText = view.findViewById(R.id.sT)
        emailCheckBox = view.findViewById(R.id.l9)
        pushCheckBox = view.findViewById(R.id.n9)
    }

    private fun setClickListeners() {
        deleteView.setOnClickListener(this)
        saveButton.setOnClickListener(this)
        cancelButton.setOnClickListener(this)
    }

    /**
     * Builds the request from the current title text and checkbox states, then either updates or
     * creates. If no host implements Listener, nothing is sent, yet onClick still dismisses the
     * dialog afterwards.
     */
    private fun submitFavorite() {
        (FragmentUtilities.findHost(this, Listener::class.java) as Listener?)?.let { listener ->
            val ralFavoriteSearchParam = RalFavoriteSearchParam(
                titleEditText.text.toString(),
                0,
                emailCheckBox.isChecked,
                pushCheckBox.isChecked
            )

            // When the delete feature is shown, an existing favorite is updated
            if (shouldShowDeleteFeature || comingFromPush) {
                // resolveId must yield a non-null id here, otherwise the !! throws.
                listener.onFavoriteUpdate(
                    resolveId(comingFromPush)!!,
                    ralFavoriteSearchParam
                )
            } else {
                listener.onFavoriteCreate(ralFavoriteSearchParam)
            }
        }
    }

    fun updateDeleteVisibility() {
        // Push-opened dialogs always show delete, even if the delete flag is false, and
        // submitFavorite then updates the existing favorite.
        if ((shouldShowDeleteFeature || comingFromPush)) {
            deleteView.visibility = View.VISIBLE
            actionText.setText(R.string.Ih)
        } else {
            deleteView.visibility = View.GONE
            actionText.setText(R.string.Hh)
        }
    }

    /**
     * Asks ValidationUtilities whether the typed title is invalid. If it is, the input layout
     * shows the error string and the method returns false, which stops save from submitting.
     */
    private fun validateTitle(): Boolean {
        return if (ValidationUtilities.isInvalid(titleEditText.text.toString())) {
            /**
             * Set the error message
             */
            inputLayout.error = getString(R.string.Wf)
            inputLayout.isErrorEnabled = true
            false
        } else {
            inputLayout.isErrorEnabled = false
            true
        }
    }

    /**
     * Revalidates on every text change, so the error appears or clears as the user types rather
     * than only when save is pressed.
     */
    fun observeTitleInput() {
        titleEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                this@FavoriteDialogFragment.validateTitle()
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Save proceeds only when the title passes validation; otherwise the dialog stays open
            // with the error shown.
            R.id.L5 -> {
                if (validateTitle()) {
                    submitFavorite()
                    dismiss()
                }
            }

            R.id.D5 -> {
                dismiss()
            }

            R.id.ZS -> {
                // Unlike save, this path uses !!, so a missing host or a missing id throws instead
                // of being skipped.
                val listener = FragmentUtilities.findHost(this, Listener::class.java) as Listener?
                listener!!.onFavoriteDelete(resolveId(comingFromPush)!!)
                dismiss()
            }
        }
    }

    /**
     * Builds the dialog around the custom layout. This runs before onCreateView, which is why the
     * lateinit views are already bound there.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity!!)
        val inflater = builder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        setupDialogView(builder, inflater as LayoutInflater)
        return builder.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Removes the title area and makes the window background transparent, so only the inflated
        // layout's own background shows.
        dialog?.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (arguments != null) {
            shouldShowDeleteFeature = requireArguments().getBoolean(SHOULD_SHOW_DELETE_FAVORITE_FEATURE)
            searchSummary = requireArguments().getParcelable(FAVORITE_SEARCH_ITEM)
            comingFromPush = requireArguments().getBoolean(COMING_FROM_PUSH)
            // Push arguments fill the fields first. If an item was also passed, the block below
            // overwrites the title and checkboxes with the item's values.
            if (comingFromPush) {
                emailCheckBox.isChecked = requireArguments().getBoolean(ENABLE_EMAIL)
                pushCheckBox.isChecked = requireArguments().getBoolean(ENABLE_PUSH)
                titleEditText.setText(requireArguments().getString(FAVORITE_SEARCH_TITLE))
                favoriteSearchId = requireArguments().getString(FAVORITE_SEARCH_ID)
            }
            if (searchSummary != null) {
                emailCheckBox.isChecked = searchSummary!!.email!!
                pushCheckBox.isChecked = searchSummary!!.push!!
                titleEditText.setText(searchSummary!!.title)
                // Places the cursor after the last character of the pre-filled title, for example
                // at 7 for a 7-character title.
                titleEditText.setSelection(searchSummary!!.title?.length!!)
            }
        }
        // Runs after the flags are read, so the delete visibility and the action text match this
        // dialog's arguments.
        updateDeleteVisibility()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * For push dialogs, parses the stored id string, so "42" becomes 42L and a non-numeric string
     * throws NumberFormatException. Otherwise it returns searchSummary's id, and throws if no item
     * was passed.
     */
    fun resolveId(isComingFromPush: Boolean): Long? {
        return if (isComingFromPush) favoriteSearchId!!.toLong() else searchSummary!!.id
    }

    /**
     * Inflates without a parent because the AlertDialog supplies the container through setView.
     */
    fun setupDialogView(builder: AlertDialog.Builder, inflater: LayoutInflater) {
        val dialogView: View = inflater.inflate(R.layout.E3, null, false)
        bindViews(dialogView)
        setClickListeners()
        observeTitleInput()
        with(builder) {
            setView(dialogView)
            setCancelable(true)
        }
    }
}
