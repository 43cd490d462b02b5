/*
 * Shows the user's favorite lists and runs the create, edit, delete, share and leave actions on
 * them. onCreate builds the backing list and an adapter that holds that same list, onViewCreated
 * attaches the adapter, and onStart loads data from the model, so the rows refresh every time the
 * screen starts. Row clicks arrive through the adapter listener, and create and edit come back
 * from dialog listeners. Delete goes through a confirmation dialog whose answer arrives in
 * onResult. Each request is sent with a static callback class that calls back into the fragment:
 * create, edit and delete reload the whole list, while leaving a list removes only that row.
 */
package com.jalvera.ui.accountmng.favorites;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;
import com.jalvera.api.ListEntry;
import com.jalvera.arch.ui.account.favorites.ShareFavoriteListActivity;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.arch.util.ui.customview.dialog.AlertUtil;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyFavoriteList;
import com.jalvera.model.account.myinfo.response.MyFavoriteListDetail;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class FavoriteListsFragment extends Hilt_FavoriteListsFragment<FavoriteListsFragment> implements FavoriteListsAdapter.OnItemClickListener, EditFavoriteListDialogFragment.FavoriteListEditListener, CreateFavoriteListDialogFragment.CreateListListener {

    /**
     * This is the same instance the adapter holds. It is only changed in place (cleared, refilled
     * or shortened), so the adapter keeps seeing the current rows.
     */
    private List<MyFavoriteList> favoriteLists;
    private FavoriteListsAdapter adapter;
    /**
     * Set when delete is tapped and read after the user confirms, because the confirmation result
     * carries only the dialog tag.
     */
    private String pendingDeleteListId;

    public static FavoriteListsFragment newInstance() {
        return new FavoriteListsFragment();
    }

    @Override
    public void onResult(String dialogTag, MessageDialogFragment.Result result) {
        super.onResult(dialogTag, result);

        switch (result) {
            case POSITIVE_BUTTON_CLICKED: {

                String tag = dialogTag;
                // Only a positive answer to the dialog tagged "collectiveDelete", the tag used in
                // onDeleteList, starts the delete; other dialogs and answers fall through.
                if ("collectiveDelete".equals(tag)) {
                    deleteSelectedList();
                }
                break;
            }

            default:
                break;
        }
    }

    private void showCreateListDialog() {
        CreateFavoriteListDialogFragment.newInstance().show(getChildFragmentManager(), "CreateFavoriteListDialogFragment");
    }

    private void deleteSelectedList() {
        // A null or empty id sends no request.
        if (!TextUtils.isEmpty(pendingDeleteListId)) {
            sendRequest(getModel().favorites.deleteFavoriteList(pendingDeleteListId), new MyFavoriteListDeletedCallback());
        }
    }

    private void loadFavoriteLists() {
        sendRequest(getModel().favorites.getFavoriteLists(), new MyFavoriteListsCallback());
    }

    private void setLists(List<MyFavoriteList> data) {
        // An empty result clears the rows, so deleting the last list empties the screen.
        favoriteLists.clear();
        if (!ValidationUtilities.isEmptyList(data))
            favoriteLists.addAll(data);
        // Notifies the whole set because rows can be added, removed or changed between loads.
        adapter.notifyDataSetChanged();
    }

    private void signOutFromList(MyFavoriteList item, int position, DialogInterface dialogInterface, int i) {
        // Leave uses the string form of the list id. The id is carried to the callback to find
        // and remove that row on success.
        String listId = String.valueOf(item.getDetail().getId());
        sendRequest(getModel().favorites.leaveFavoriteList(listId), new SignOutFromFavoriteListCallback(listId));
    }

    private void removeListWithId(String listId) {
        // Compares the string form of each row's id, so id 42 matches "42". It removes the first
        // match and stops; if a reload already dropped the row, nothing happens.
        for (int p = 0; p < favoriteLists.size(); p++) {
            MyFavoriteListDetail detail = favoriteLists.get(p).getDetail();
            if (detail != null && listId.equals(String.valueOf(detail.getId()))) {
                removeListAt(p);
                return;
            }
        }
    }

    public void showDeleteSuccess() {
        Toast.makeText(getActivity(), getString(com.jalvera.R.string.TD), Toast.LENGTH_SHORT).show();
        // Reloads after the toast so the deleted list drops out of the rows.
        loadFavoriteLists();
    }

    @Override
    public void onListCreated(String title) {
        // On success the callback shows a toast and reloads, so the new list appears from the
        // server's data.
        sendRequest(getModel().favorites.createFavoriteList(title), new NewFavoriteListCreateddCallback());
    }

    @Override
    public void onShareList(Long id, ArrayList<String> sharedEmails) {
        // The share screen receives the list id and the emails it is already shared with.
        startActivity(ShareFavoriteListActivity.newIntent(getActivity(), id, sharedEmails));
    }

    private void showEditSuccess() {
        Toast.makeText(getActivity(), getString(com.jalvera.R.string.UD), Toast.LENGTH_SHORT).show();
        loadFavoriteLists();
    }

    @Override
    public void onListEdited(long id, String title) {
        // The model receives the long id as its decimal string.
        sendRequest(getModel().favorites.editFavoriteList(String.valueOf(id), title), new MyFavoriteListEditedCallback());
    }

    private void showCreateSuccess() {
        Toast.makeText(getActivity(), getString(com.jalvera.R.string.SD), Toast.LENGTH_SHORT).show();
        loadFavoriteLists();
    }

    private void removeListAt(int position) {
        // The position must refer to the rows currently shown.
        favoriteLists.remove(position);
        // Notifies only the removed row, so the rest are not all rebound.
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onEditList(int position) {

        // Indexes the current rows with the bound position; a row without a detail opens no
        // dialog.
        MyFavoriteListDetail detail = favoriteLists.get(position).getDetail();
        if (detail != null) {
            EditFavoriteListDialogFragment.newInstance(detail.getId(), detail.getName())
                    .show(getChildFragmentManager(), "EditFavoriteListDialogFragment");
        }
    }

    @Override
    public void onDeleteList(String listId) {
        // Kept in a field because onResult gets only the dialog tag, not the id.
        pendingDeleteListId = listId;
        BaseUiUtilities.showInfoDialogWithTitle(this, "collectiveDelete",
                com.jalvera.R.string.sc,
                com.jalvera.R.string.Sb);
    }

    @Override
    public void onOpenDetail(int position) {
        // The detail screen receives the whole list item.
        startActivity(FavoriteListDetailActivity.createIntent(getActivity(), favoriteLists.get(position)));
    }

    @Override
    public void onShowSharedWith(String name, List<String> sharedEmails) {

        AlertUtil.createListDialog(getActivity(),
                getString(com.jalvera.R.string.hC, name),
                sharedEmails,
                true,
                com.jalvera.R.layout.Vc,
                com.jalvera.R.drawable.f4).show();
    }

    @Override
    public void onSignOut(int position) {
        // Captured now, so the confirm handler leaves the list that was tapped even if the rows
        // change while the dialog is open.
        MyFavoriteList item = favoriteLists.get(position);
        AlertUtil.createAlertDialog(
                getActivity(),
                "",
                getString(com.jalvera.R.string.bC),
                true,
                getString(com.jalvera.R.string.dC),
                getString(com.jalvera.R.string.cC),
                (dialogInterface, i) -> signOutFromList(item, position, dialogInterface, i),
                null
        ).show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Both are created here, before any view exists, so they outlive view recreation and are
        // ready when onViewCreated attaches them.
        favoriteLists = new ArrayList<>();
        // The adapter gets the application context for its string and color lookups.
        adapter = new FavoriteListsAdapter(getActivity().getApplicationContext(), favoriteLists, this, getConfigProvider());
        // Without this call, onCreateOptionsMenu is not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.r, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.A8, container, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The create item opens the dialog, and super is still called for every item, whether
        // handled here or not.
        if (id == R.id.x) {
            showCreateListDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads on every start, not only the first, so coming back from the share or detail screen
        // refreshes the rows.
        loadFavoriteLists();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without an activity the list view gets no layout manager and no adapter.
        if (getActivity() != null) {

            getActivity().invalidateOptionsMenu();

            RecyclerView searchResultView = view.findViewById(R.id.IJ);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            searchResultView.setLayoutManager(layoutManager);
            // Tells RecyclerView that changes to the items never resize the list view itself.
            searchResultView.setHasFixedSize(true);

            searchResultView.setAdapter(adapter);

        }
    }

    /**
     * A successful create returns the new list's id, which is not used; the screen reloads
     * instead.
     */
    public static final class NewFavoriteListCreateddCallback extends BaseCallback<FavoriteListsFragment, Long> {

        public NewFavoriteListCreateddCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(FavoriteListsFragment self, Request request, Long data) {
            self.showCreateSuccess();
        }
    }

    public static final class MyFavoriteListEditedCallback extends BaseCallback<FavoriteListsFragment, Boolean> {

        public MyFavoriteListEditedCallback() {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(FavoriteListsFragment self, Request request, Boolean data) {
            self.showEditSuccess();
        }
    }

    public static final class MyFavoriteListDeletedCallback extends BaseCallback<FavoriteListsFragment, Boolean> {

        public MyFavoriteListDeletedCallback() {
            // Delete uses a different failure behavior from create and edit.
            super(FailBehavior.SHOW_RETRY_AND_OMIT_ERROR, false);
        }

        @Override
        public void onSucceeded(FavoriteListsFragment self, Request request, Boolean data) {
            self.showDeleteSuccess();
        }
    }

    public static final class MyFavoriteListsCallback extends BaseCallback<FavoriteListsFragment, ListEntry<MyFavoriteList>> {

        public MyFavoriteListsCallback() {
            // Because setLists runs only on success, a failed load leaves the current rows as they
            // were.
            super(FailBehavior.CALL_ON_FAILED, false);
        }

        @Override
        public void onSucceeded(FavoriteListsFragment self, Request request, ListEntry<MyFavoriteList> data) {
            self.setLists(data);
        }
    }

    public static final class SignOutFromFavoriteListCallback extends BaseCallback<FavoriteListsFragment, Boolean> {
        /**
         * Id of the list being left, kept so the success handler can find its row after the
         * request returns.
         */
        private String listId;

        public SignOutFromFavoriteListCallback(String listId) {
            super(FailBehavior.SHOW_ERROR_AND_CALL_ON_FAILED, false);
            this.listId = listId;
        }

        @Override
        public void onSucceeded(FavoriteListsFragment self, Request request, Boolean data) {
            self.removeListWithId(listId);
        }
    }
}
