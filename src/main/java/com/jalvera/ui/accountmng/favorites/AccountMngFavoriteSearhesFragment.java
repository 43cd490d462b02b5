/*
 * Shows the user's favorite searches in a paged list and handles opening, editing, single deletion
 * and multi-select deletion of them. A row click sends a search-detail request, and
 * SearchDetailCallback launches the detail screen from the returned object; the row's dots icon
 * builds the detail straight from the summary item with the skip flag set. Bulk deletion sends one
 * delete per selected item, and CollectiveDeleteCallback counts successes in completedCount until
 * it equals the selection size, then clears the selection and refreshes. Each static callback gets
 * the fragment as a parameter and checks its type before touching resultsList, which onCreateView
 * looks up and hands to the base class.
 */
package com.jalvera.ui.accountmng.favorites;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.classifiedmng.FavoriteSearchDetailObject;
import com.jalvera.api.entities.classifiedmng.SearchsSummaryObject;
import com.jalvera.api.entities.ral.param.RalFavoriteSearchParam;
import com.jalvera.base.PagedListFragment;
import com.jalvera.ui.browsing.FavoriteSearchTitleDialogFragment;
import com.jalvera.ui.classifiedmng.ClassifiedMngBaseActionModeFragment;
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

public class AccountMngFavoriteSearhesFragment extends ClassifiedMngBaseActionModeFragment implements FavoriteSearchTitleDialogFragment.Listener {

    /**
     * Successful deletes in the current bulk delete; set to zero when one starts and again once
     * every selected item has succeeded.
     */
    public int completedCount;
    @NonNull
    private PagedListFragment resultsList;
    @Nullable
    private Entity selectedEntity;

    /**
     * Sends a search-detail request, not a delete, keyed by the id as text; SearchDetailCallback
     * opens the returned detail. The entity must be a SearchsSummaryObject, or the cast throws
     * ClassCastException.
     */
    private void deleteFavoriteSearch(Entity entity) {
        SearchsSummaryObject searchsSummaryObject = (SearchsSummaryObject) entity;
        sendRequest(services().favorites.getSearchDetail(String.valueOf(searchsSummaryObject.getId()))
                , new SearchDetailCallback());
    }

    /**
     * Called from a row's dots icon with true, so the detail is built from the summary item
     * without the extra request.
     */
    private void openFavoriteSearch(Entity entity, boolean requestSkip) {
        requestDetail(entity, requestSkip);
    }

    private void showToast(String message) {
        // getActivity() is null while detached, so this is only usable while the fragment is
        // attached.
        Toast toast = Toast.makeText(getActivity().getApplicationContext(), (CharSequence) message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @NonNull
    public static AccountMngFavoriteSearhesFragment newInstance() {
        return new AccountMngFavoriteSearhesFragment();
    }

    public void requestDetail(Entity item, boolean skipFlag) {
        // Hands the built detail screen to the base class's launch.
        launch(services().details.buildSearchDetail(item, skipFlag));
    }

    /**
     * Resets the counter before firing one independent delete per selected item; with three items
     * selected, the list refreshes only after the third success arrives.
     */
    private void deleteSelectedSearches() {
        completedCount = 0;
        for (Entity searchEntity : resultsList.getSelection().getSelectedItems()) {
            sendRequest(services().favorites.deleteSearch(String.valueOf(((SearchsSummaryObject) searchEntity).getId()))
                    , new CollectiveDeleteCallback());
        }
    }

    @NonNull
    private PagedListFragment findResultsList() {
        // Looks the list up by tag, so the inflated layout must hold a child fragment tagged
        // "results_list" of type PagedListFragment.
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }

    @Override
    public void onSaveFavoriteSearch(RalFavoriteSearchParam params) {
    }

    @Override
    public void onDeleteFavoriteSearch(long id) {
        // On success, DeleteCallback refreshes the list and shows a "deleted" toast.
        sendRequest(services().favorites.deleteSearch(String.valueOf(id)),
                new DeleteCallback());
    }

    @Override
    public void onUpdateFavoriteSearch(long id, RalFavoriteSearchParam param) {
        // On success, UpdateCallback refreshes the list and shows an "updated" toast.
        sendRequest(services().favoriteUpdates.updater.updateSearch(id, param),
                new UpdateCallback());
    }

    @Override
    public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
        super.onMessageDialogResult(tag, result);
        // The positive case falls through to default when the tag differs, so only the bulk-delete
        // confirmation triggers deletion here; other dialogs are left to super.
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                if ("searchesCollectiveDelete".equals(tag)) {
                    deleteSelectedSearches();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    protected void onItemClick(Entity selectedEntry) {
        this.selectedEntity = selectedEntry;
        // A null entry is ignored, so no request is sent for it.
        if (this.selectedEntity != null) {
            deleteFavoriteSearch(this.selectedEntity);
        }
    }

    @Override
    protected void onDeleteSelected() {
        // Asks for confirmation only when something is selected; the dialog tag routes the answer
        // back to onMessageDialogResult.
        if (resultsList.getSelection().getSelectedCount() > 0) {
            DialogHelper.show(this, "searchesCollectiveDelete", R.string.classifiedmng_activity_message_detail_delete_favorite_searchs_confirmation_title, R.string.classifiedmng_activity_message_detail_delete_favorite_searchs_confirmation_content);
        }
    }

    /**
     * Being static, it holds no enclosing fragment; the current fragment arrives as a parameter,
     * and nothing happens unless the data is a FavoriteSearchDetailObject.
     */
    public static class SearchDetailCallback extends DataCallback {
        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSearhesFragment && (data instanceof FavoriteSearchDetailObject)) {
                AccountMngFavoriteSearhesFragment searhesFragment = (AccountMngFavoriteSearhesFragment) fragment;
                ((AccountMngFavoriteSearhesFragment) fragment).launch(
                        searhesFragment.services().details.buildSearchDetail((FavoriteSearchDetailObject) data, false));
            }
        }
    }

    @Override
    protected ListItemType<? extends Entity>[] createListItemTypes() {
        // One item type, binding SearchsSummaryObject rows to the favorite-searches row layout.
        return new ListItemType[]{
                new ObjectListItemType<SearchsSummaryObject>(SearchsSummaryObject.class
                        , R.layout.classifiedmng_activity_favorite_searches_list_item) {
                    @Override
                    protected void bindItem(ListItemState state, ListItemHolder holder, int position, final SearchsSummaryObject item, boolean selected) {
                        // The base binding runs first, then the title, checkbox and dots icon are
                        // set on top of it.
                        super.bindItem(state, holder, position, item, selected);
                        View checkBox = holder.findView(android.R.id.checkbox);
                        ImageView dotsImageView = (ImageView) holder.findView(R.id.activity_classified_mng_favorite_searches_list_item_image_view_dots);
                        ((TextView) holder.findView(R.id.listItemTitleTextView)).setText(item.getTitle());
                        if (state.isSelectionMode()) {
                            // The checkbox takes no space
                            // outside selection mode.
                            checkBox.setVisibility(View.VISIBLE);
                        } else {
                            checkBox.setVisibility(View.GONE);
                        }

                        // Sets a fresh listener on each bind, replacing the previous one, so a
                        // reused row opens the item it currently shows.
                        dotsImageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openFavoriteSearch(item, true);
                            }
                        });
                    }
                }};
    }

    /**
     * Receives one success per delete sent by deleteSelectedSearches, and all of them share
     * completedCount on the fragment.
     */
    static class CollectiveDeleteCallback extends DataCallback {

        private CollectiveDeleteCallback() {
        }

        // Refreshes the list once every selected search has been deleted.
        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSearhesFragment) {
                AccountMngFavoriteSearhesFragment msgsFragment = (AccountMngFavoriteSearhesFragment) fragment;
                msgsFragment.completedCount++;
                // Compares against the live selection size, so the selection must not change while
                // deletes are in flight; for example, with 2 selected, the first success makes the
                // count 1 and the second makes it 2, which matches and triggers the reset.
                if (msgsFragment.resultsList.getSelection().getSelectedCount() == msgsFragment.completedCount) {
                    msgsFragment.completedCount = 0;
                    // Clears the selection before refreshing, so the reloaded list starts with
                    // nothing selected.
                    msgsFragment.resultsList.getSelection().clearSelection();
                    msgsFragment.resultsList.refresh();
                }
            }
        }
    }

    /**
     * Handles the single delete sent from onDeleteFavoriteSearch.
     */
    static class DeleteCallback extends DataCallback {

        private DeleteCallback() {
        }

        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSearhesFragment) {
                AccountMngFavoriteSearhesFragment favoriteSearhesFragment = (AccountMngFavoriteSearhesFragment) fragment;
                favoriteSearhesFragment.resultsList.refresh();
                favoriteSearhesFragment.showToast(favoriteSearhesFragment.getString(R.string.favourite_search_has_been_deleted));

            }
        }
    }

    /**
     * Handles the update sent from onUpdateFavoriteSearch.
     */
    static class UpdateCallback extends DataCallback {
        private UpdateCallback() {
        }

        @Override
        protected void onSuccess(CallbackFragment fragment, Response response, Object data) {
            if (fragment instanceof AccountMngFavoriteSearhesFragment) {
                AccountMngFavoriteSearhesFragment favoriteSearhesFragment = (AccountMngFavoriteSearhesFragment) fragment;
                favoriteSearhesFragment.resultsList.refresh();
                favoriteSearhesFragment.showToast(favoriteSearhesFragment.getString(R.string.favourite_search_has_been_updated));

            }
        }
    }

    @Override
    protected BaseDataSource getListDataSource() {
        // The base class gets its list data from createDataSource.
        return createDataSource();
    }

    /**
     * Protected, so a subclass can supply another source; by default it uses the favorites
     * service's search source.
     */
    protected DataSource<?> createDataSource() {
        return services().favorites.dataSource();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the selection only on recreation; on a fresh start selectedEntity stays null.
        if (savedInstanceState != null) {
            this.selectedEntity = (Entity) savedInstanceState.getParcelable("currentSelectedEntity");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.classifiedmng_activity_favorite_searches, container, false);
        getActivity().setTitle(R.string.classifiedmng_activity_favorite_searches_activity_title);
        // Assigned here and passed to the base class, so the list is ready before onViewCreated
        // and before any callback can fire.
        this.resultsList = findResultsList();
        super.setPagedListFragment(resultsList);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key onCreate reads; a null entity is stored as null.
        outState.putParcelable("currentSelectedEntity", this.selectedEntity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turns on the options menu and asks the activity to rebuild it, so the menu reflects this
        // fragment.
        setHasOptionsMenu(true);
        getActivity().supportInvalidateOptionsMenu();
    }
}
