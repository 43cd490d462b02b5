/*
 * Shows one favorite list's classifieds in a ListView whose adapter holds only titles, while the
 * full objects are kept in the parallel classifieds list. The two factories store either an own
 * MyFavoriteList or the strings of a shared list. onViewCreated sets up the list and calls
 * loadClassifieds, which sends the inherited request with a FavoriteClassifiedsCallback. On
 * success the callback calls setClassifieds, which refills both lists together so that a tapped
 * row position finds its classified.
 */
package com.jalvera.ui.accountmng.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.R;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.FailBehavior;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.model.account.myinfo.response.MyFavoriteList;
import com.jalvera.model.classifiedmanagement.response.GetFavoriteClassifiedsResult;
import com.jalvera.model.classifieds.entity.ClassifiedSummaryObject;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The classifieds in one favorite list: one of the user's own lists, or a list shared with the user
 * (opened by its visit token). Tapping a classified opens its detail.
 */
@AndroidEntryPoint
public class AccountMngFavoriteClassifiedsFragment extends Hilt_AccountMngFavoriteClassifiedsFragment<AccountMngFavoriteClassifiedsFragment> {

    /**
     * Bundle keys written by the two factories.
     */
    private static final String ARG_FAVORITE_LIST = "favorite_list";
    private static final String ARG_LIST_ID = "list_id";
    private static final String ARG_LIST_FOLDER_NAME = "list_folder_name";
    private static final String ARG_CAME_VIA_URL = "came_via_url";
    private static final String ARG_SHARED_USER_VISIT_TOKEN = "shared_user_visit_token";

    /**
     * Kept in step with adapter: index i here is the classified whose title is row i, which the
     * click handler relies on.
     */
    public final List<ClassifiedSummaryObject> classifieds = new ArrayList<>();
    public ArrayAdapter<String> adapter;

    /**
     * An own list: the whole MyFavoriteList goes into the arguments, and its detail id later
     * becomes the folder id.
     */
    public static AccountMngFavoriteClassifiedsFragment newInstance(MyFavoriteList favoriteList) {
        AccountMngFavoriteClassifiedsFragment fragment = new AccountMngFavoriteClassifiedsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FAVORITE_LIST, favoriteList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A shared list: only strings and a flag are stored, no MyFavoriteList.
     */
    public static AccountMngFavoriteClassifiedsFragment newSharedListInstance(String listId, String listFolderName,
                                                                             boolean cameViaUrl, String sharedUserVisitToken) {
        AccountMngFavoriteClassifiedsFragment fragment = new AccountMngFavoriteClassifiedsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LIST_ID, listId);
        args.putString(ARG_LIST_FOLDER_NAME, listFolderName);
        args.putBoolean(ARG_CAME_VIA_URL, cameViaUrl);
        args.putString(ARG_SHARED_USER_VISIT_TOKEN, sharedUserVisitToken);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.classifiedmng_activity_favorite_classifieds, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ListView listView = view.findViewById(R.id.favorite_classifieds_list);
        listView.setEmptyView(view.findViewById(R.id.favorite_classifieds_empty));
        // Starts empty, so the empty view shows until setClassifieds fills it.
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        // The position is looked up in classifieds, so it depends on setClassifieds adding to both
        // lists in the same order.
        listView.setOnItemClickListener((parent, itemView, position, id) ->
                executeAction(getModel().browsingModel.classifiedDetailActionById(classifieds.get(position).getId())));
        // Runs on every view creation, so a view rebuilt from the back stack loads the list again.
        loadClassifieds();
    }

    /**
     * An own list is asked for by its folder id, a shared list by the token of the visit.
     */
    public final void loadClassifieds() {
        // Without a model nothing is sent, and the list stays empty.
        if (getModel() == null) {
            return;
        }
        Bundle args = requireArguments();
        MyFavoriteList favoriteList = args.getParcelable(ARG_FAVORITE_LIST);
        // Both the list and its detail are needed for the own-list request; otherwise the
        // shared-list request is sent. Example: a detail with id 42 asks for folder "42" with
        // false as the second argument.
        if (favoriteList != null && favoriteList.getDetail() != null) {
            sendRequest(getModel().classifiedMngModel.getFavoriteClassifiedsInFolder(
                    String.valueOf(favoriteList.getDetail().getId()), false), new FavoriteClassifiedsCallback());
        } else {
            // Sends null and the stored visit token.
            sendRequest(getModel().classifiedMngModel.getSharedFolderClassifieds(null,
                    args.getString(ARG_SHARED_USER_VISIT_TOKEN)), new FavoriteClassifiedsCallback());
        }
    }

    /**
     * adapter is created in onViewCreated, so this needs the view to exist.
     */
    public final void setClassifieds(@Nullable List<ClassifiedSummaryObject> result) {
        // Clearing both first makes a repeated load replace the rows instead of appending to them.
        classifieds.clear();
        adapter.clear();
        if (result != null) {
            for (ClassifiedSummaryObject classified : result) {
                classifieds.add(classified);
                adapter.add(classified.getTitle());
            }
        }
    }

    /**
     * A static class holds no fragment reference; BaseCallback passes the fragment into
     * onSucceeded.
     */
    public static final class FavoriteClassifiedsCallback extends BaseCallback<AccountMngFavoriteClassifiedsFragment, GetFavoriteClassifiedsResult> {
        public FavoriteClassifiedsCallback() {
            super(FailBehavior.SHOW_RETRY_AND_CALL_ON_FAILED, true);
        }

        @Override
        public void onSucceeded(AccountMngFavoriteClassifiedsFragment fragment, Request request, GetFavoriteClassifiedsResult result) {
            // A null result empties the list and shows the empty view.
            fragment.setClassifieds(result != null ? result.getClassifieds() : null);
        }
    }
}
