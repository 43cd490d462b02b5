/*
 * Shows the user's favorite sellers in a paged list, with per-row options and multi-select
 * deletion. A row click stores the entity and opens an options list dialog;
 * onListDialogItemSelected then shows the seller's classifieds, launches the edit screen, or
 * deletes the seller. Bulk deletion follows a confirmation dialog and sends one delete per
 * selected seller; CollectiveDeleteCallback counts successes in completedCount until it equals the
 * selection size, then clears the selection and refreshes. Results arrive in static callbacks that
 * check the fragment type before using resultsList, which onCreateView finds and onViewCreated
 * hands to the base class.
 */
package com.jalvera.ui.accountmng.favorites;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.classifiedmng.SellerSummaryObject;
import com.jalvera.api.entities.myaccount.UserInformationExtendedObject;
import com.jalvera.api.entities.ral.param.RalFavoriteSellerParam;
import com.jalvera.base.FailBehavior;
import com.jalvera.base.PagedListFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngBaseActionModeFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngFavoriteSellerEditDialogFragment;
import com.jalvera.util.KeyValuePair;
import com.jalvera.util.MessageDialogFragment;

import unnamed.BaseDataSource;
import unnamed.CallbackFragment;
import unnamed.DataCallback;
import unnamed.DataSource;
import unnamed.DialogHelper;
import unnamed.ListItemHolder;
import unnamed.ListItemState;
import unnamed.ListItemType;
import unnamed.ObjectListItemType;
import unnamed.Response;

public class AccountMngFavoriteSellersFragment extends ClassifiedMngBaseActionModeFragment implements ClassifiedMngFavoriteSellerEditDialogFragment.Listener {
    /**
     * Successful deletes in the current bulk delete; set to zero at its start and once all
     * selected sellers have succeeded.
     */
    public int completedCount;
    @NonNull
    private PagedListFragment resultsList;
    @Nullable
    private Entity selectedEntity;

    @NonNull
    public static AccountMngFavoriteSellersFragment newInstance() {
        return new AccountMngFavoriteSellersFragment();
    }

    /**
     * Resets the counter, then sends one delete per selected seller; with four selected, the list
     * refreshes after the fourth success.
     */
    private void deleteSelectedSellers() {
        this.completedCount = 0;
        for (Entity sellerEntity : this.resultsList.getSelection().getSelectedItems()) {
            // Each selected entry must be a SellerSummaryObject; its id is sent as text.
            sendRequest(this.services().favorites.deleteSeller(String.valueOf(((SellerSummaryObject) sellerEntity).getId())), new CollectiveDeleteCallback());
        }
    }

    @NonNull
    private PagedListFragment findResultsList() {
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }

    protected DataSource<?> createDataSource() {
        return services().favorites.sellerDataSource();
    }

    @Override
    protected void onItemClick(Entity selectedEntry) {
        this.selectedEntity = selectedEntry;
        // The keys "run", "edit" and "delete" must match the cases in onListDialogItemSelected, or
        // the choice is ignored.
        ImmutableList.Builder listBuilder = new ImmutableList.Builder<>();
        listBuilder.add(new KeyValuePair("run", getString(R.string.item_show_seller_classifieds)));
        listBuilder.add(new KeyValuePair("edit", getString(R.string.item_edit)));
        listBuilder.add(new KeyValuePair("delete", getString(R.string.item_delete)));
        ImmutableList options = listBuilder.build();
        // The dialog tag is checked in onListDialogItemSelected before any option is acted on.
        DialogHelper.show(this, "favoriteSellerOptionsDialog", getString(R.string.dialog_title_options), options);
    }

    @Override
    public void onUpdateFavoriteSeller(String uuid, RalFavoriteSellerParam param) {
        // On success, RefreshCallback reloads the list.
        sendRequest(this.services().favoriteUpdates.updater.updateSeller(uuid, param),
                new RefreshCallback());
    }

    @Override
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(tag, result);
        // The positive case falls through to default for other tags, so only the bulk-delete
        // confirmation deletes anything here; super has already handled the result.
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                if ("sellersCollectiveDelete".equals(tag)) {
                    deleteSelectedSellers();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onListDialogItemSelected(String key, Object value) {
        // Does nothing if no row was clicked first.
        if (selectedEntity != null) {
            // Only KeyValuePair values from the options dialog are handled; any other key or value
            // returns early.
            if (value == null || !"favoriteSellerOptionsDialog".equals(key)
                    || !(value instanceof KeyValuePair)) {
                return;
            }
            KeyValuePair keyValue = (KeyValuePair) value;
            String str = keyValue.key;
            switch (str) {
                case "run":
                    // SellerInfoCallback launches the seller-info screen from the returned
                    // UserInformationExtendedObject.
                    sendRequest(
                            services().favorites.showSellerClassifieds(((SellerSummaryObject) selectedEntity).getId()),
                            new SellerInfoCallback()
                    );
                    return;
                case "edit":
                    // Hands the edit screen built for the stored entity to the base class's
                    // launch.
                    launch(services().favorites.edit(selectedEntity));
                    return;
                case "delete":
                    // Single delete; DeleteSellerCallback reloads the list without a toast.
                    sendRequest(services().favorites.deleteSeller(String.valueOf(((SellerSummaryObject) selectedEntity).getId())),
                            new DeleteSellerCallback());
                    return;
                default:
                    return;
            }
        }
    }

    @Override
    public void onDeleteSelected() {
        // Confirmation is only asked when at least one seller is selected.
        if (this.resultsList.getSelection().getSelectedCount() > 0) {
            DialogHelper.show(
                    this,
                    "sellersCollectiveDelete",
                    R.string.classifiedmng_activity_message_detail_delete_favorite_seller_confirmation_title,
                    R.string.classifiedmng_activity_message_detail_delete_favorite_seller_confirmation_content
            );
        }
    }

    @Override
    protected ListItemType<? extends Entity>[] createListItemTypes() {
        // One item type, binding SellerSummaryObject rows to the favorite-sellers row layout.
        return new ListItemType[]{
                new ObjectListItemType<SellerSummaryObject>(SellerSummaryObject.class
                        , R.layout.classifiedmng_activity_favorite_sellers_list_item) {
                    @Override
                    protected void bindItem(ListItemState state, ListItemHolder holder, int position, SellerSummaryObject item, boolean selected) {
                        View checkBox = holder.findView(android.R.id.checkbox);
                        ImageView favoriteEmailImageView = (ImageView) holder.findView(R.id.isFavoriteEmailImageView);
                        TextView usernameTextView = (TextView) holder.findView(R.id.usernameTextView);
                        // The checkbox takes no space outside selection mode.
                        if (state.isSelectionMode()) {
                            checkBox.setVisibility(View.VISIBLE);
                        } else {
                            checkBox.setVisibility(View.GONE);
                        }

                        usernameTextView.setText(item.getUsername());
                        // Picks the "open" drawable when email notification is on for this seller
                        // and the "close" drawable otherwise.
                        Drawable drawable = item.isFavoriteEmail()
                                ? AccountMngFavoriteSellersFragment.this.getResources().getDrawable(R.drawable.favorite_search_open)
                                : AccountMngFavoriteSellersFragment.this.getResources().getDrawable(R.drawable.favorite_search_close);
                        favoriteEmailImageView.setImageDrawable(drawable);
                    }
                }};
    }

    @Override
    protected BaseDataSource getListDataSource() {
        return createDataSource();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Same key that onSaveInstanceState writes; read only on recreation.
            selectedEntity = (Entity) savedInstanceState.getParcelable("current_selected_entry");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classifiedmng_activity_favorite_sellers, container, false);
        getActivity().setTitle(R.string.classifiedmng_activity_favorite_sellers_activity_title);
        // Only stored here; it is handed to the base class later, in onViewCreated.
        resultsList = findResultsList();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("current_selected_entry", selectedEntity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();
        // Passed to the base class after super.onViewCreated, so the base has the list before any
        // user action.
        setPagedListFragment(resultsList);
    }

    /**
     * Handles the single delete chosen from the options dialog.
     */
    static class DeleteSellerCallback extends DataCallback {
        private DeleteSellerCallback() {
        }

        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSellersFragment) {
                ((AccountMngFavoriteSellersFragment) fragment).resultsList.refresh();
            }
        }
    }

    /**
     * Handles the update sent from onUpdateFavoriteSeller.
     */
    static class RefreshCallback extends DataCallback {
        private RefreshCallback() {
        }

        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSellersFragment) {
                ((AccountMngFavoriteSellersFragment) fragment).resultsList.refresh();
            }
        }
    }

    /**
     * Handles the show-classifieds request from the options dialog.
     */
    static class SellerInfoCallback extends DataCallback {
        SellerInfoCallback() {
            // Unlike the other callbacks here, it is built with
            // FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED and true rather than the default
            // constructor.
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            // Does nothing unless the data is a UserInformationExtendedObject.
            if (fragment instanceof AccountMngFavoriteSellersFragment && (data instanceof UserInformationExtendedObject)) {
                AccountMngFavoriteSellersFragment sellersFragment = (AccountMngFavoriteSellersFragment) fragment;
                ((AccountMngFavoriteSellersFragment) fragment).launch(
                        sellersFragment.services().details.buildSellerInfo((UserInformationExtendedObject) data));
            }
        }
    }

    /**
     * Receives one success per delete sent by deleteSelectedSellers, all sharing completedCount on
     * the fragment.
     */
    static class CollectiveDeleteCallback extends DataCallback {
        private CollectiveDeleteCallback() {
        }

        // Refreshes the list once every selected seller has been deleted.
        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSellersFragment) {
                AccountMngFavoriteSellersFragment sellersFragment = (AccountMngFavoriteSellersFragment) fragment;
                sellersFragment.completedCount++;
                // Compares against the live selection size, so the selection must stay unchanged
                // until every delete has answered; for example, with 3 selected, the third success
                // makes the count 3 and triggers the reset and refresh.
                if (sellersFragment.resultsList.getSelection().getSelectedCount() == sellersFragment.completedCount) {
                    sellersFragment.completedCount = 0;
                    // Clears the selection before refreshing, so the reloaded list starts with
                    // nothing selected.
                    sellersFragment.resultsList.getSelection().clearSelection();
                    sellersFragment.resultsList.refresh();
                }
            }
        }
    }
}
