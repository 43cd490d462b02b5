/*
 * Runs one dialog for creating, renaming, deleting or reactivating saved searches, with the layout
 * and button behaviour chosen by a ShowType mode. onCreate reads the mode, the search item and the
 * push flag from the Bundle built by createArguments. onCreateView then binds the layout, wires
 * the click and text listeners, and lets initViews switch to the mode's view set. The confirm,
 * cancel and message clicks route through onClick and onConfirm to Listener callbacks on the host,
 * and most paths end with dismiss(). The binding, mode and searchItem fields are shared by every
 * view method, so onCreate must have run before the view is built.
 */
package com.jalvera.ui.browsing;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.volley.GAHelper;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.UiUtilities;
import com.jalvera.databinding.BrowsingFragmentFavoriteSearchDialogBinding;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.search.classified.entity.SearchsSummaryObject;

public class FavoriteSearchTitleDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Each mode carries the string resource used as the dialog heading. The two edit modes share a
     * heading, as do the two delete modes.
     */
    public enum ShowType {
        CREATE(R.string.favorite_search_create_title),
        EDIT_SEARCH(R.string.favorite_search_edit_title),
        EDIT_FAVORITE(R.string.favorite_search_edit_title),
        DELETE(R.string.favorite_search_delete_title),
        DELETE_MULTIPLE(R.string.favorite_search_delete_title),
        REACTIVATE(R.string.favorite_search_reactivate_title);

        int titleResource;

        ShowType(int titleResource) {
            this.titleResource = titleResource;
        }

        /**
         * Returns a new array each call, listing the modes in declaration order.
         */
        public static ShowType[] getAll() {
            return new ShowType[] { CREATE, EDIT_SEARCH, EDIT_FAVORITE, DELETE, DELETE_MULTIPLE, REACTIVATE };
        }

        public int getTitle() {
            return titleResource;
        }
    }

    /**
     * Implemented by whatever host FragmentUtilities.findHost locates. Every call site checks for
     * a null host first, and the calls that pass searchItem.getId() need a search item in the
     * arguments.
     */
    public interface Listener {
        void onSearchCreated(RalFavoriteSearchParam searchRequest);

        void onDeleteConfirmed();

        void onReactivated(long id);

        void onRemoveConfirmed(String searchName);

        void onDeleteRequested(long id);

        void onDeleteMultipleRequested();

        void onSearchUpdated(long id, RalFavoriteSearchParam searchRequest);
    }

    /**
     * Filled from the arguments in onCreate. searchItem is required by the edit, delete and
     * reactivate paths, which read its id or title.
     */
    public ShowType mode;
    public boolean comingFromPush;
    public SearchsSummaryObject searchItem;

    /**
     * Set in onCreateView; every view helper below dereferences it.
     */
    public BrowsingFragmentFavoriteSearchDialogBinding binding;

    /**
     * Sends the message text and both buttons to this fragment's onClick, which tells them apart
     * by view id.
     */
    private void bindClickListeners() {
        binding.messageText.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    /**
     * Builds the request from the typed title and both notification checkboxes. The 0 and null
     * arguments are passed as they stand.
     */
    @SuppressWarnings({"unchecked"})
    private void submitForm() {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if(listener == null) {
            return;
        }

        String title = binding.titleInput.getText().toString();
        Boolean emailCampaign = binding.emailCheckBox.isChecked();
        Boolean pushCampaign = binding.pushCheckBox.isChecked();
        RalFavoriteSearchParam searchRequest = new RalFavoriteSearchParam(title, 0,
                emailCampaign, pushCampaign, null);

        // CREATE always makes a new search. In the edit modes the new-name option decides between
        // a new search and an update of the existing id, so the update path needs searchItem.
        if (mode == ShowType.CREATE) {
            listener.onSearchCreated(searchRequest);
        } else {
            if (binding.newNameOption.isChecked()) {
                listener.onSearchCreated(searchRequest);
            } else {
                listener.onSearchUpdated(searchItem.getId(), searchRequest);
            }
        }
        UiUtilities.hideKeyboardFromWindow(requireContext(), binding.titleInput.getWindowToken());
    }

    public static Bundle createArguments(Entity searchItem, ShowType mode, boolean comingFromPush) {
        Bundle args = new Bundle();
        args.putParcelable("favoriteSearchEditItem", searchItem);
        args.putSerializable("show_type", mode);
        args.putBoolean("coming_from_push", comingFromPush);

        return args;
    }

    /**
     * While keepNameOption is unchecked, every keystroke re-runs validation, so the "title
     * required" error appears or clears as the user types.
     */
    private void addTitleWatcher() {
        binding.titleInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!getBinding(FavoriteSearchTitleDialogFragment.this).keepNameOption.isChecked()) {
                    isTitleValid(FavoriteSearchTitleDialogFragment.this);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * First resets to the plain form layout, then prefills from the search item, then lets the
     * mode-specific method hide or show what it needs. That method has to run after the reset.
     */
    private void initViews() {
        binding.dialogTitle.setText(mode.getTitle());

        binding.messageText.setVisibility(View.GONE);
        binding.editSearchOptions.setVisibility(View.GONE);
        binding.formGroup.setVisibility(View.VISIBLE);

        if (searchItem != null) {
            // getEmail and getPush may be null, and null counts as unchecked.
            binding.emailCheckBox.setChecked(searchItem.getEmail() != null && searchItem.getEmail());
            binding.pushCheckBox.setChecked(searchItem.getPush() != null && searchItem.getPush());
            binding.titleInput.setText(searchItem.getTitle());
            if (searchItem.getTitle() != null) {
                // Moves the cursor to the end of the prefilled title.
                binding.titleInput.setSelection(searchItem.getTitle().length());
            }
        }

        switch (mode) {
            case CREATE:
                //Show keyboard
                UiUtilities.showKeyboardDelayed(getBaseActivity(), binding.titleInput);
                break;
            case EDIT_SEARCH:
                showEditSearchMode();
                getBaseActivity().trackEventBasic(GAHelper.Events.EDIT_FAVORITE_SEARCH_SHOW);
                break;
            case EDIT_FAVORITE:
                showEditFavoriteMode();
                getBaseActivity().trackEventBasic(GAHelper.Events.EDIT_FAVORITE_SEARCH_SHOW);
                break;
            case DELETE:
            case DELETE_MULTIPLE:
                showDeleteMode();
                break;
            case REACTIVATE:
                showReactivateMode();
                break;
        }
    }

    /**
     * Keeps the two name options exclusive. setChecked on newNameOption fires
     * onCustomNameCheckedChanged, which sets this option back to the value it already has.
     * CompoundButton only fires on a real change, so the mutual calls stop after one round.
     */
    public final void onRenameCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.newNameOption.setChecked(!isChecked);
    }

    /**
     * Checking the new-name option enables the title field and opens the keyboard. Unchecking it
     * closes the keyboard, empties the field, clears any error and moves focus to focusHolder so
     * the disabled field does not keep focus.
     */
    public final void onCustomNameCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        binding.keepNameOption.setChecked(!isChecked);
        binding.titleInput.setEnabled(isChecked);

        if (isChecked) {
            UiUtilities.showKeyboardDelayed(getBaseActivity(), binding.titleInput);
        } else {
            UiUtilities.hideKeyboardFromWindow(requireContext(), binding.titleInput.getWindowToken());
            binding.titleInput.setText("");
            binding.titleInputLayout.setError(null);
            binding.focusHolder.requestFocus();
        }
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    /**
     * The message-text tap asks the host to delete the current search and needs searchItem. The
     * cancel button calls a mode-specific host callback only in DELETE and REACTIVATE, then always
     * hides the keyboard and closes.
     */
    @Override
    public void onClick(View v) {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (v.getId() == R.id.confirm_button) {
            onConfirm();
        } else if (v.getId() == R.id.message_text) {
            if (listener != null) {
                listener.onDeleteRequested(searchItem.getId());
            }
            dismiss();
        } else if (v.getId() == R.id.cancel_button) {
            if (listener != null) {
                if (mode == ShowType.DELETE) {
                    listener.onDeleteConfirmed();
                } else if (mode == ShowType.REACTIVATE) {
                    listener.onRemoveConfirmed(String.valueOf(searchItem.getId()));
                }
            }
            UiUtilities.hideKeyboardFromWindow(requireContext(), binding.titleInput.getWindowToken());
            dismiss();
        }
    }

    /**
     * The branch order matters: the delete, bulk-delete and reactivate modes act at once without
     * touching the title field. EDIT_SEARCH with the old name kept skips validation. Every other
     * case needs a non-blank title, and if it is blank the dialog stays open showing the error.
     */
    public final void onConfirm() {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null) {
            dismiss();
            return;
        }

        if (mode == ShowType.DELETE) {
            listener.onDeleteRequested(searchItem.getId());
            dismiss();
        } else if (mode == ShowType.DELETE_MULTIPLE) {
            listener.onDeleteMultipleRequested();
            dismiss();
        } else if (mode == ShowType.REACTIVATE) {
            listener.onReactivated(searchItem.getId());
            dismiss();
        } else if ((mode == ShowType.EDIT_SEARCH) && binding.keepNameOption.isChecked()) {
            // Reuses the stored title and notification flags unchanged, so only the search itself
            // is updated under its old name.
            RalFavoriteSearchParam searchRequest = new RalFavoriteSearchParam(searchItem.getTitle(), 0,
                    searchItem.getEmail(), searchItem.getPush(), null);
            listener.onSearchUpdated(searchItem.getId(), searchRequest);
            getBaseActivity().trackEventBasic(GAHelper.Events.EDIT_FAVORITE_SEARCH_OLD_NAME);
            dismiss();
        } else {
            // Analytics is tracked before submitForm, and only when validation passes.
            if (validateTitleInput()) {
                if (mode == ShowType.EDIT_SEARCH || mode == ShowType.EDIT_FAVORITE) {
                    getBaseActivity().trackEventBasic(GAHelper.Events.EDIT_FAVORITE_SEARCH_NEW_NAME);
                } else {
                    getBaseActivity().trackEventBasic(GAHelper.Events.SAVED_FAVORITE_SEARCH);
                }

                submitForm();
                dismiss();
            }
        }
    }

    /**
     * setStyle is applied here because it must precede dialog creation. Without arguments, the
     * fields keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.FavoriteSearchDialog);
        if (getArguments() != null) {
            searchItem = getArguments().getParcelable("favoriteSearchEditItem");
            mode = (ShowType) getArguments().getSerializable("show_type");
            comingFromPush = getArguments().getBoolean("coming_from_push", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.browsing_fragment_favorite_search_dialog, null, false);
        binding = (BrowsingFragmentFavoriteSearchDialogBinding) DataBindingUtil.bind(view);
        bindClickListeners();
        addTitleWatcher();
        // Back presses and outside touches are ignored, so the dialog closes only through the
        // paths in onClick and onConfirm.
        setCancelable(false);
        initViews();
        return binding.getRoot();
    }

    /**
     * Every close path ends here, so the keyboard is hidden even when a listener callback
     * dismissed the dialog first.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        UiUtilities.hideKeyboardFromWindow(requireContext(), binding.titleInput.getWindowToken());
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Shows the title form with the notification checkboxes set from the stored flags, where a
     * null flag counts as unchecked.
     */
    public final void showEditFavoriteMode() {
        binding.editSearchOptions.setVisibility(View.GONE);
        binding.formGroup.setVisibility(View.VISIBLE);
        binding.titleInput.setText(searchItem.getTitle());

        binding.notificationOptions.setVisibility(View.VISIBLE);
        binding.emailCheckBox.setChecked(searchItem.getEmail() != null && searchItem.getEmail());
        binding.pushCheckBox.setChecked(searchItem.getPush() != null && searchItem.getPush());
    }

    /**
     * Swaps the title form for the keep-name/new-name choice. The stored title is inserted into
     * HTML string resources and rendered with Html.fromHtml.
     */
    public final void showEditSearchMode() {

        binding.editSearchOptions.setVisibility(View.VISIBLE);
        binding.formGroup.setVisibility(View.GONE);

        binding.editSearchDescription.setText(Html.fromHtml(getString(R.string.favorite_search_edit_description, searchItem.getTitle())));

        binding.keepNameOption.setText(Html.fromHtml(getString(R.string.favorite_search_keep_name, searchItem.getTitle())));

        binding.titleInput.setText("");
        binding.titleInput.setEnabled(binding.newNameOption.isChecked());

        adjustErrorMargin();

        // The listeners are attached before setChecked(true), so that call already runs
        // onRenameCheckedChanged, unchecks the new-name option and leaves the title field disabled
        // and empty.
        binding.keepNameOption.setOnCheckedChangeListener((v, b) -> onRenameCheckedChanged(v, b));
        binding.newNameOption.setOnCheckedChangeListener((v, b) -> onCustomNameCheckedChanged(v, b));
        binding.keepNameOption.setChecked(true);
    }

    public final void adjustErrorMargin() {
        // indent the title input layout by the dimension resource
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.titleInputLayout.getLayoutParams();
        // The layout params are changed in place, so requestLayout is what makes the new margin
        // take effect.
        params.leftMargin = (int) getResources().getDimension(R.dimen.favorite_search_error_margin_start);
        binding.titleInputLayout.requestLayout();
    }

    public final void showDeleteMode() {

        Spannable spannable;
        // For DELETE, the search title is bolded from index 0 to its length: a title "Cars" gives
        // "Cars " plus the message, with characters 0 to 4 bold. DELETE_MULTIPLE shows only the
        // generic message.
        if (mode == ShowType.DELETE) {
            String title = searchItem.getTitle();
            spannable = new SpannableString(title + " " + getString(R.string.favorite_search_delete_message));
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);
        } else {
            spannable = new SpannableString(getString(R.string.favorite_search_delete_multiple_message));
        }
        binding.messageText.setText(spannable);
        binding.messageText.setVisibility(View.VISIBLE);

        binding.confirmButton.setText(R.string.favorite_search_delete);
        binding.notificationOptions.setVisibility(View.GONE);

        // Hides the checkboxes and title field, then the whole form group, so only the message and
        // buttons remain.
        hideOptionalViews();
        binding.formGroup.setVisibility(View.GONE);
    }

    public final void showReactivateMode() {
        String title = searchItem.getTitle();
        // The trailing space separates this sentence from the info text appended below.
        // TextUtils.concat keeps the bold spans of both parts.
        Spannable spannable = new SpannableString(title + " " + getString(R.string.favorite_search_reactivate_message) + " ");
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 0);

        Spannable message;
        if (comingFromPush) {
            message = new SpannableString(getString(R.string.favorite_search_reactivate_push_info));
            message.setSpan(new StyleSpan(Typeface.BOLD), 0, 31, 0);
        } else {
            message = new SpannableString(getString(R.string.favorite_search_reactivate_info));
            message.setSpan(new StyleSpan(Typeface.BOLD), 0, 32, 0);
        }

        binding.messageText.setText(TextUtils.concat(spannable, message));
        binding.messageText.setVisibility(View.VISIBLE);

        binding.notificationOptions.setVisibility(View.GONE);

        binding.confirmButton.setText(R.string.favorite_search_reactivate);

        hideOptionalViews();
    }

    /**
     * Used by the delete and reactivate modes, which need no title or notification input.
     */
    public final void hideOptionalViews() {
        binding.emailCheckBox.setVisibility(View.GONE);
        binding.pushCheckBox.setVisibility(View.GONE);
        binding.titleInputLayout.setVisibility(View.GONE);
        binding.titleInput.setVisibility(View.GONE);
    }

    /**
     * Static entry point used by the anonymous TextWatcher to reach the private validation.
     */
    public static boolean isTitleValid(FavoriteSearchTitleDialogFragment instance) {
        return instance.validateTitleInput();
    }

    private boolean validateTitleInput() {
        // Text made only of spaces trims to "" and fails. A null Editable skips this branch and
        // counts as valid.
        if (binding.titleInput.getText() != null && binding.titleInput.getText().toString().trim().length() < 1) {
            binding.titleInputLayout.setError(getString(R.string.favorite_search_title_required));
            binding.titleInputLayout.setErrorEnabled(true);
            // Scrolls to the bottom and focuses the field so the error text is on screen.
            binding.scrollView.fullScroll(View.FOCUS_DOWN);
            binding.titleInput.requestFocus();
            return false;
        } else {
            binding.titleInputLayout.setErrorEnabled(false);
            return true;
        }
    }

    /**
     * Static accessor used by the TextWatcher in addTitleWatcher.
     */
    public static BrowsingFragmentFavoriteSearchDialogBinding getBinding(FavoriteSearchTitleDialogFragment instance) {
        return instance.binding;
    }
}
