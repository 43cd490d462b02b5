/*
 * Shows the user's saved favorite searches in a paged list and lets them open, edit, reactivate or
 * delete them. Rows come from createServiceRequest and are bound by the single renderer from
 * createRowRenderers, whose listeners write the shared fields selectedEntity, selectionMode and
 * anchorPosition. Opening a row runs requestSearchMeta, then GetSearchMetaCallBack, then
 * optionally loadPoiDetail with POIDetailCallback, and ends in openSearchSummary. Deletes, edits
 * and reactivations are sent as model requests whose static callbacks reload the first page and
 * show a toast. The views looked up in onViewCreated must be set before any listener or callback
 * runs, and after the list is populated a one-time tooltip is placed beside the first bound
 * expired row.
 */
package com.jalvera.ui.accountmng;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.api.Utilities;
import com.jalvera.arch.manager.SharedPreferencesProvider;
import com.jalvera.arch.ui.view.tooltip.ArrowAlignment;
import com.jalvera.arch.ui.view.tooltip.TooltipView;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.adapter.LayoutResourceItemRenderer;
import com.jalvera.arch.util.adapter.RenderingHelper;
import com.jalvera.arch.util.adapter.ViewHolder;
import com.jalvera.arch.util.ui.customview.checkableview.CheckableFavouriteLinearLayout;
import com.jalvera.arch.util.ui.customview.dialog.MessageDialogFragment;
import com.jalvera.base.BaseCallback;
import com.jalvera.base.BaseUi;
import com.jalvera.base.PagedListFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.edr.funnel.base.request.FavoriteNotificationFunnelEdrRequest;
import com.jalvera.model.favorites.request.RalFavoriteSearchParam;
import com.jalvera.model.favorites.request.ReactivateFavoriteNotificationRequest;
import com.jalvera.model.favorites.response.CheckFavoriteNotificationInfo;
import com.jalvera.model.poibrowsing.entity.POISummary;
import com.jalvera.model.poibrowsing.response.POIDataItem;
import com.jalvera.model.request.SearchTypePrimary;
import com.jalvera.model.request.SearchTypeSECONDARY;
import com.jalvera.model.request.SearchTypeView;
import com.jalvera.model.search.classified.entity.SearchsSummaryObject;
import com.jalvera.model.search.classified.response.FavoriteSearchDetailObject;
import com.jalvera.ui.accountmng.favorites.AccountMngFavoritesActivity;
import com.jalvera.ui.browsing.FavoriteSearchTitleDialogFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * The AccountMngFavoriteSearhesFragment includes list of searches saved previously.
 */
@AndroidEntryPoint
public class AccountMngFavoriteSearhesFragment extends Hilt_AccountMngFavoriteSearhesFragment<AccountMngFavoriteSearhesFragment> implements FavoriteSearchTitleDialogFragment.Listener {
    /**
     * Row chosen by the last long-press or tap. It is saved under "currentSelectedEntity" in
     * onSaveInstanceState and restored in onCreate, and it is the target of the single-delete
     * action bar and of the "searchesSingleDelete" dialog result. Reset to null when the
     * long-press selection ends or a delete by id is sent.
     */
    @Nullable
    public Entity selectedEntity;
    /**
     * True from a row long-press until resetSelection, onDeleteConfirmed or onDeleteRequested;
     * while true, plain taps on a row do not open the search.
     */
    public boolean selectionMode = false;
    /**
     * Favorite handed over by the hosting activity in onViewCreated; a non-null value makes
     * onReactivated report the push or email reactivation type instead of an empty one.
     */
    public CheckFavoriteNotificationInfo notificationInfo;
    /**
     * Position of the first row bound with status EXPIRED, or -1 while none has been bound; the
     * tooltip is shown only when it is not -1. Rows bind as they scroll into view, so this is the
     * first one bound, not necessarily the lowest position.
     */
    public int anchorPosition = -1;
    /**
     * Child list fragment with tag "results_list"; reloads, checked-item counts and tooltip
     * placement all go through it.
     */
    public PagedListFragment listFragment2;
    /**
     * Both bars are looked up in the activity layout, not in this fragment's view: bottomBar holds
     * the clear and delete buttons for checkbox selection, and actionBar deletes the single
     * selectedEntity.
     */
    public LinearLayout bottomBar, actionBar;
    public Button clearButton, deleteButton;
    /**
     * Number of successful multi-delete responses so far; set to 0 when a batch starts and again
     * when DeleteSearchesCallBack sees it reach the checked count.
     */
    public int pendingDeleteCount;
    /**
     * Overlay shown together with actionBar during a long-press selection; tapping it ends the
     * selection through resetSelection.
     */
    public View actionOverlay;
    /**
     * Activity container that receives the tooltip view, with the margins computed in
     * showTooltipAnchored.
     */
    public FrameLayout tooltipContainer;

    @NonNull
    public static AccountMngFavoriteSearhesFragment newInstance() {
        return new AccountMngFavoriteSearhesFragment();
    }

    /**
     * Shows the checkbox-selection bar and raises it above its siblings so the list does not cover
     * it; called when the selection menu item starts selection.
     */
    public void showActionBar() {
        bottomBar.setVisibility(View.VISIBLE);
        bottomBar.bringToFront();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate; the entity is stored as a Parcelable and
        // cast back to Entity on restore.
        outState.putParcelable("currentSelectedEntity", selectedEntity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.M4, container, false);
        getActivity().setTitle(R.string.r7);
        // Found by tag in the child fragment manager; attachList hands it to the base class so the
        // paged request and the row renderers feed this list.
        listFragment2 = findListFragment();
        super.attachList(listFragment2);
        // Needed so onCreateOptionsMenu runs and can hide the two inherited menu items.
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Rebuilds the menu so onCreateOptionsMenu hides its items for this screen.
            getActivity().invalidateOptionsMenu();
        }
        // These views belong to the activity layout, so they are found through getActivity(); the
        // listeners set below and the row listeners rely on them being non-null.
        bottomBar = (LinearLayout) getActivity().findViewById(R.id.vN);
        actionBar = (LinearLayout) getActivity().findViewById(R.id.uN);
        clearButton = (Button) getActivity().findViewById(R.id.sN);
        deleteButton = (Button) getActivity().findViewById(R.id.rN);
        actionOverlay = getActivity().findViewById(R.id.t3);
        tooltipContainer = (FrameLayout) getActivity().findViewById(R.id.Mj);


        TextView favoriteSearchTitle = (TextView) listFragment2.getTitleView();
        SpannableString ss = new SpannableString(getString(R.string.wh));
        // Bolds the first 32 characters of the header; setSpan throws IndexOutOfBoundsException if
        // the string is shorter than that.
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 32, 0);
        favoriteSearchTitle.setText(ss);
        clearButton.setOnClickListener(this::clearSelection);
        deleteButton.setOnClickListener(this::onDeleteClicked);
        // A tap on the single-item action bar deletes the entity chosen by the last long-press.
        actionBar.setOnClickListener(this::onDeleteSingleClicked);
        actionOverlay.setOnClickListener(this::resetSelection);
        if (getActivity() != null) {
            notificationInfo = ((AccountMngFavoritesActivity) getActivity()).getFavoriteInfo();
            // A favorite id of 0 counts as none, so the reactivate dialog opens only when the
            // activity was launched for a real favorite.
            if (notificationInfo != null && notificationInfo.getFavoriteId() != 0) {
                // Builds a summary from the notification's id, title and email, with the remaining
                // values zero, empty or null, and opens the reactivate dialog for it.
                reactivateSearch(new SearchsSummaryObject(notificationInfo.getFavoriteId(), 0, notificationInfo.getTitle(), "", notificationInfo.getEmail(), null, 0, "", "", ""), ((AccountMngFavoritesActivity) getActivity()).isFromPush());
                FavoriteNotificationFunnelEdrRequest requestt = new FavoriteNotificationFunnelEdrRequest();
                // A fresh id is stored on the activity as well as on this event, so the activity
                // holds the same value that the VIEWED event carries.
                String uniqTrackId = Utilities.generateUuid();
                ((AccountMngFavoritesActivity) getActivity()).setUniqTrackId(uniqTrackId);
                requestt.setUniqTrackId(uniqTrackId);
                requestt.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.VIEWED);
                requestt.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.REACTIVATE_POPUP);
                requestt.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SEARCH);
                // Push launches are reported as PUSH and all others as EMAIL; setEmail is true in
                // both cases.
                if (((AccountMngFavoritesActivity) getActivity()).isFromPush()) {
                    requestt.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.PUSH);
                    requestt.setPush(true);
                } else {
                    requestt.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.EMAIL);
                    requestt.setPush(false);
                }
                requestt.setEmail(true);
                if (getModel() != null) {
                    // Analytics request sent with a null callback, so its result is ignored.
                    sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(requestt, String.valueOf(notificationInfo.getFavoriteId())), null);
                }
            }
        }

        // The tooltip check runs again on every population of the list; scheduleTooltip does
        // nothing once the shown flag is stored.
        listFragment2.setPopulationListener(this::scheduleTooltip);


    }

    @Nullable
    @Override
    public PagedServiceRequest createServiceRequest() {
        // Returning null when no model is available leaves the list without a request.
        if (getModel() == null)
            return null;
        return getModel().favorites.getFavoriteSearches();
    }

    @NonNull
    @Override
    public ItemRenderer[] createRowRenderersFor(@NonNull @NotNull PagedListFragment.ListViewPopulationListener listener) {
        // No renderers are supplied through this variant; rows are bound by createRowRenderers.
        return new ItemRenderer[0];
    }

    @NonNull
    @Override
    public ItemRenderer[] createRowRenderers() {
        ItemRenderer[] renderers = new ItemRenderer[1];
        // The only renderer: it binds each SearchsSummaryObject row and wires its tap, long-press,
        // edit and reactivate handlers to this fragment's shared fields.
        renderers[0] = new LayoutResourceItemRenderer<SearchsSummaryObject>(SearchsSummaryObject.class, R.layout.N4) {
            public final void onEditClicked(SearchsSummaryObject item, View v) {
                // Opens the title dialog in edit mode; a saved title comes back through
                // onSearchUpdated.
                editSearch(item, FavoriteSearchTitleDialogFragment.ShowType.EDIT_FAVORITE);
            }

            @Override
            public void onBindView(@NotNull RenderingHelper renderingHelper, @NotNull ViewHolder holder, int position, @NotNull SearchsSummaryObject item, boolean isSelected) {
                super.onBindView(renderingHelper, holder, position, item, isSelected);
                CheckableFavouriteLinearLayout favouriteLayout = (CheckableFavouriteLinearLayout) holder.findView(R.id.s9);
                AppCompatCheckBox checkBox = (AppCompatCheckBox) holder.findView(android.R.id.checkbox);
                TextView title = (TextView) holder.findView(R.id.z00);
                ImageView edit = (ImageView) holder.findView(R.id.Rg);
                ImageView reactivate = (ImageView) holder.findView(R.id.o1);
                TextView notificationStatusTxt = (TextView) holder.findView(R.id.PQ);
                // When renderingHelper.isReady() is true the row shows its checkbox and hides
                // edit. Otherwise the checkbox is hidden and unchecked so a recycled row keeps no
                // old tick, and the delete button text is reset to have no count.
                if (renderingHelper.isReady()) {
                    checkBox.setVisibility(View.VISIBLE);
                    edit.setVisibility(View.GONE);
                    title.setTextColor(Color.parseColor("#454545"));
                } else {
                    checkBox.setVisibility(View.GONE);
                    checkBox.setChecked(false);
                    deleteButton.setText(getString(R.string.Ba));
                    edit.setVisibility(View.VISIBLE);
                    title.setTextColor(Color.parseColor("#454545"));
                }
                edit.setOnClickListener((v) -> {
                    onEditClicked(item, v);
                });
                reactivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The reactivation type is REACTIVATION_BY_MYACCOUNT because it starts
                        // from this list, unlike onReactivated, which picks push or email.
                        ReactivateFavoriteNotificationRequest request = new ReactivateFavoriteNotificationRequest(AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_MYACCOUNT.toString());
                        if (getModel() != null) {
                            sendRequest(getModel().favorites.reactivateFavoriteNotification(request, String.valueOf(item.getId())), new ReactivateFavouriteCallBack());
                        }

                        // Funnel event for the same reactivation with its own fresh track id,
                        // logged as EXTEND_DURATION_ACCEPTED on FAVORITE_LIST with email true and
                        // push false.
                        FavoriteNotificationFunnelEdrRequest requestt = new FavoriteNotificationFunnelEdrRequest();
                        String uniqTrackId = Utilities.generateUuid();
                        ((AccountMngFavoritesActivity) getActivity()).setUniqTrackId(uniqTrackId);
                        requestt.setUniqTrackId(uniqTrackId);
                        requestt.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.EXTEND_DURATION_ACCEPTED);
                        requestt.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.FAVORITE_LIST);
                        requestt.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SEARCH);
                        requestt.setEmail(true);
                        requestt.setPush(false);
                        if (getModel() != null) {
                            sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(requestt, String.valueOf(item.getId())), null);
                        }
                    }
                });

                // Long-press enters single-item selection: it shows the action bar and overlay,
                // stores the row in selectedEntity and stops taps from opening searches. Returning
                // false leaves the event unconsumed, so the tap handler may also run, but
                // selectionMode is already true and it will not open the search.
                favouriteLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        actionBar.setVisibility(View.VISIBLE);
                        actionOverlay.setVisibility(View.VISIBLE);
                        selectionMode = true;
                        selectedEntity = item;
                        return false;
                    }


                });


                // In checkbox mode a tap toggles the row, mirrors it into the ListView's checked
                // state and shows the count on the delete button; for example, two checked rows
                // give the label followed by " (2)". Otherwise the tap opens the search unless a
                // long-press selection is active.
                favouriteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (renderingHelper.isReady()) {
                            favouriteLayout.toggle();
                            listFragment2.getListView().setItemChecked(position, favouriteLayout.isChecked());
                            int count = listFragment2.getListView().getCheckedItemCount();
                            if (count == 0)
                                deleteButton.setText(getString(R.string.Ba));
                            else if (count > 0) {
                                deleteButton.setText(getString(R.string.Ba) + " (" + listFragment2.getListView().getCheckedItemCount() + ")");
                            }
                        } else {

                            selectedEntity = item;
                            if (selectedEntity != null && !selectionMode) {
                                requestSearchMeta(selectedEntity);
                            }
                        }
                    }


                });
                // A View holds one click and one long-click listener, so these later registrations
                // are the ones the row keeps.
                reactivate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReactivateFavoriteNotificationRequest request = new ReactivateFavoriteNotificationRequest(AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_MYACCOUNT.toString());
                        if (getModel() != null) {
                            sendRequest(getModel().favorites.reactivateFavoriteNotification(request, String.valueOf(item.getId())), new ReactivateFavouriteCallBack());
                        }

                        FavoriteNotificationFunnelEdrRequest requestt = new FavoriteNotificationFunnelEdrRequest();
                        String uniqTrackId = Utilities.generateUuid();
                        ((AccountMngFavoritesActivity) getActivity()).setUniqTrackId(uniqTrackId);
                        requestt.setUniqTrackId(uniqTrackId);
                        requestt.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.EXTEND_DURATION_ACCEPTED);
                        requestt.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.FAVORITE_LIST);
                        requestt.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SEARCH);
                        requestt.setEmail(true);
                        requestt.setPush(false);
                        if (getModel() != null) {
                            sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(requestt, String.valueOf(item.getId())), null);
                        }
                    }
                });
                favouriteLayout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        actionBar.setVisibility(View.VISIBLE);
                        actionOverlay.setVisibility(View.VISIBLE);
                        selectionMode = true;
                        selectedEntity = item;
                        return false;
                    }


                });


                favouriteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (renderingHelper.isReady()) {
                            favouriteLayout.toggle();
                            listFragment2.getListView().setItemChecked(position, favouriteLayout.isChecked());
                            int count = listFragment2.getListView().getCheckedItemCount();
                            if (count == 0)
                                deleteButton.setText(getString(R.string.Ba));
                            else if (count > 0) {
                                deleteButton.setText(getString(R.string.Ba) + " (" + listFragment2.getListView().getCheckedItemCount() + ")");
                            }
                        } else {
                            // Before opening, records the search origin as favorite, my-account
                            // and list view in the search-type preferences; apply() writes it
                            // asynchronously.
                            SharedPreferencesProvider.getSearchTypeLogPrefences(requireActivity().getApplicationContext()).edit().putString("SEARCH_TYPE_LOG", SearchTypePrimary.FAVORITE + "/" + SearchTypeSECONDARY.MY_ACCOUNT + "/" + SearchTypeView.LIST).apply();

                            selectedEntity = item;
                            if (selectedEntity != null && !selectionMode) {
                                requestSearchMeta(selectedEntity);
                            }
                        }
                    }


                });
                title.setText(item.getTitle());
                String notificationStatus = item.getNotificationStatus();
                // The status drives the icons: EXPIRED shows reactivate instead of edit and
                // records the first such position for the tooltip, while PASSIVE and ACTIVE show
                // edit and hide reactivate. A null status makes the switch throw
                // NullPointerException, and any other value leaves the icons and status color as
                // they were.
                switch (notificationStatus) {
                    case "EXPIRED":
                        notificationStatusTxt.setTextColor(Color.parseColor("#fe7a18"));
                        edit.setVisibility(View.GONE);
                        reactivate.setVisibility(View.VISIBLE);
                        if (anchorPosition == -1)
                            anchorPosition = position;
                        break;
                    case "PASSIVE":
                        notificationStatusTxt.setTextColor(Color.parseColor("#999999"));
                        edit.setVisibility(View.VISIBLE);
                        reactivate.setVisibility(View.GONE);
                        break;
                    case "ACTIVE":
                        notificationStatusTxt.setTextColor(Color.parseColor("#00A698"));
                        edit.setVisibility(View.VISIBLE);
                        reactivate.setVisibility(View.GONE);
                        break;
                }
                notificationStatusTxt.setText(item.getNotificationStatusText());
            }
        };
        return renderers;

    }


    /**
     * Binding results needs no extra work in this fragment.
     */
    @Override
    public void onItemsBound(@NonNull @NotNull List list, @Nullable Parcelable adapterState, int loadState) {

    }

    @Override
    public void onSelectionAction() {
        // The delete dialog is offered only when at least one row is checked; the deletes
        // themselves are sent by deleteAllSelected from the checked items.
        if (listFragment2.getListManager().getCheckedCount() > 0) {
            deleteMultiple(selectedEntity);

        }
    }

    @Override
    public void onEntityClicked(Entity entity) {
        // Same path as a row tap: store the entity and fetch its detail unless a long-press
        // selection is active.
        selectedEntity = entity;
        if (selectedEntity != null && !selectionMode) {
            requestSearchMeta(selectedEntity);
        }
    }

    @Override
    public void onSearchCreated(@NonNull RalFavoriteSearchParam searchParameter) {

    }

    @Override
    public void onSearchUpdated(long id, @NonNull RalFavoriteSearchParam searchDetails) {

        if (getModel() != null) {
            // Saving an edited title reuses addFavoriteSearch with the existing id;
            // EditFavoriteSearchCallBack reloads the list on success.
            sendRequest(getModel().resources.myResource.addFavoriteSearch(id, searchDetails), new EditFavoriteSearchCallBack());
        }
    }

    public void editSearch(Entity entity, FavoriteSearchTitleDialogFragment.ShowType showType) {
        if (getModel() != null) {
            // Runs the title dialog action; with ShowType.EDIT_FAVORITE a saved result comes back
            // through onSearchUpdated.
            executeAction(getModel().browsing.favoriteSearchTitleAction(entity, showType));
        }
    }

    @Override
    public void onRemoveConfirmed(@NonNull String uniqId) {
        // Logs CANCEL_CLICKED on the reactivate popup, using the activity's folder name as the
        // track id and the passed uniqId as the favorite id.
        FavoriteNotificationFunnelEdrRequest requestt = new FavoriteNotificationFunnelEdrRequest();
        requestt.setUniqTrackId(((AccountMngFavoritesActivity) getActivity()).getFolderName());
        requestt.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.CANCEL_CLICKED);
        requestt.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.REACTIVATE_POPUP);
        requestt.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SEARCH);
        if (((AccountMngFavoritesActivity) getActivity()).isFromPush()) {
            requestt.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.PUSH);
            requestt.setPush(true);
        } else {
            requestt.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.EMAIL);
            requestt.setPush(false);
        }
        requestt.setEmail(true);
        if (getModel() != null) {
            sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(requestt, uniqId), null);
        }
    }

    private void loadPoiDetail(String poiItem, FavoriteSearchDetailObject dataObject) {
        if (getModel() != null) {
            // POIDetailCallback carries dataObject, so either outcome can still open the search.
            sendRequest(getModel().browsing.poiDataRequest(poiItem), new POIDetailCallback(dataObject));
        }
    }

    @Override
    public void onDeleteConfirmed() {
        // Same reset as resetSelection, run once the dialog reports a confirmed delete.
        actionBar.setVisibility(View.GONE);
        actionOverlay.setVisibility(View.GONE);
        selectedEntity = null;
        selectionMode = false;
    }

    private void openSearchSummary(@NotNull FavoriteSearchDetailObject dataObject, @Nullable POISummary poi) {
        if (getModel() != null) {
            // The false flag and the optional poi go to the browsing action; poi is null when the
            // search has no POI item or its lookup failed.
            executeAction(getModel().browsing.favoriteSearchActionWithPoi(dataObject, false, poi));
        }
    }

    private void openPoiItem(FavoriteSearchDetailObject favoriteSearchDetailObject, POIDataItem poIDataItem) {
        // Wraps the fetched item as a summary so openSearchSummary can pass it along with the
        // search.
        POISummary poiSummary = new POISummary(poIDataItem);
        openSearchSummary(favoriteSearchDetailObject, poiSummary);
    }


    /**
     * Second step of opening a search that has a POI: on success it opens with the fetched POI; on
     * failure it runs the base failure handling and still opens without one.
     */
    public static final class POIDetailCallback extends ResponseCallback<AccountMngFavoriteSearhesFragment, POIDataItem> {
        public final FavoriteSearchDetailObject searchObject;

        public POIDetailCallback(FavoriteSearchDetailObject searchObject) {
            this.searchObject = searchObject;
        }

        @Override
        public void onSuccess(AccountMngFavoriteSearhesFragment fragment, Request request, POIDataItem poiDataItem) {
            fragment.openPoiItem(searchObject, poiDataItem);
        }

        @Override
        public void onFailure(AccountMngFavoriteSearhesFragment fragment, Request request, Exception error) {
            super.onFailure(fragment, request, error);
            fragment.openSearchSummary(searchObject, null);
        }
    }

    /**
     * Fetches the full detail of the chosen row; the cast means only a SearchsSummaryObject may be
     * passed, or a ClassCastException is thrown. GetSearchMetaCallBack continues the open.
     */
    public final void requestSearchMeta(Entity selectedEntity) {
        if (getModel() != null) {
            sendRequest(getModel().favorites.getFavoriteSearchDetail(String.valueOf(((SearchsSummaryObject) selectedEntity).getId())), new GetSearchMetaCallBack());
        }
    }


    public final void onDeleteSingleClicked(View view) {
        // Uses the entity stored by the last long-press.
        deleteSingle(selectedEntity);
    }

    private void onDeleteClicked(View view) {
        // The bottom-bar delete button shares the selection action, so it also needs a checked
        // row.
        onSelectionAction();

    }

    public void deleteSingle(Entity selectedEntity) {
        if (getModel() != null) {
            // Opens the title dialog in DELETE mode for this one entity.
            executeAction(getModel().browsing.favoriteSearchTitleAction(selectedEntity, FavoriteSearchTitleDialogFragment.ShowType.DELETE));
        }
    }

    @Override
    public void onResult(String tag, MessageDialogFragment.Result result) {
        super.onResult(tag, result);

        // Only positive answers act: the collective tag deletes every checked row and the single
        // tag deletes selectedEntity; any other tag or result gets only the base handling.
        switch (result) {
            case POSITIVE_BUTTON_CLICKED:
                if ("searchesCollectiveDelete".equals(tag)) {
                    deleteAllSelected();
                } else if ("searchesSingleDelete".equals(tag)) {
                    deleteEntity(selectedEntity);
                }
                break;
            default:
                break;
        }
    }

    /**
     * First step of opening a search: if its meta names a non-empty POI item, that item is fetched
     * before opening; otherwise, including when the meta is null, the search opens at once.
     */
    public static final class GetSearchMetaCallBack extends ResponseCallback<AccountMngFavoriteSearhesFragment, FavoriteSearchDetailObject> {
        @Override
        public void onSuccess(AccountMngFavoriteSearhesFragment fragment, Request request, FavoriteSearchDetailObject dataObject) {
            if (dataObject.getSearchMeta() != null && !TextUtils.isEmpty(dataObject.getSearchMeta().getPOIItem())) {
                fragment.loadPoiDetail(dataObject.getSearchMeta().getPOIItem(), dataObject);
            } else {
                fragment.openSearchSummary(dataObject, null);
            }

        }
    }

    private PagedListFragment findListFragment() {
        // Returns null if no child fragment with this tag has been added.
        return (PagedListFragment) getChildFragmentManager().findFragmentByTag("results_list");
    }


    /**
     * Handles the response of the request that deletes a single favorite search.
     */
    public static final class DeleteSingleSearchItemCallBack extends BaseCallback {
        @Override
        public void onSucceeded(BaseUi ui, Request request, Object result) {
            // The base callback is untyped, so it acts only when the UI is this fragment.
            if (ui instanceof AccountMngFavoriteSearhesFragment) {
                AccountMngFavoriteSearhesFragment fragment = (AccountMngFavoriteSearhesFragment) ui;
                fragment.listFragment2.reloadFirstPage();
                fragment.showToast(fragment.getString(R.string.zf));
            }
        }
    }

    /**
     * Handles the response of each request that deletes one of the selected favorite searches;
     * the list is cleared and reloaded once all of them have answered.
     */
    public static final class DeleteSearchesCallBack extends BaseCallback<AccountMngFavoriteSearhesFragment, Boolean> {

        @Override
        public void onSucceeded(AccountMngFavoriteSearhesFragment fragment, Request request, Boolean dataObject) {
            fragment.pendingDeleteCount++;
            // Each success adds one, and the batch is done when the count equals the number of
            // checked rows; with three rows checked, the third success clears the selection and
            // reloads. A failed delete is not counted, so that batch does not reach this branch.
            if (!(fragment.listFragment2.getListManager().getCheckedCount() != fragment.pendingDeleteCount)) {
                fragment.pendingDeleteCount = 0;
                fragment.listFragment2.getListManager().clearSelection();
                fragment.listFragment2.reloadFirstPage();

            }

        }
    }

    private void clearSelection(View view) {
        // Clears the checks in the list manager and hides the bottom bar; selectionMode and the
        // single-item bar stay as they are.
        findListFragment().getListManager().clearSelection();
        hideActionBar();
    }

    public final void resetSelection(View view) {
        // Ends the long-press selection: hides its bar and overlay and clears the stored row so
        // taps open searches again.
        actionBar.setVisibility(View.GONE);
        actionOverlay.setVisibility(View.GONE);
        selectedEntity = null;
        selectionMode = false;
    }

    public void hideActionBar() {
        bottomBar.setVisibility(View.GONE);
    }


    /**
     * Opens the title dialog in DELETE_MULTIPLE mode for the checked rows.
     */
    public void deleteMultiple(Entity selectedEntity) {
        if (getModel() != null) {
            executeAction(getModel().browsing.favoriteSearchTitleAction(selectedEntity, FavoriteSearchTitleDialogFragment.ShowType.DELETE_MULTIPLE));
        }
    }

    @Override
    public void onDeleteMultipleRequested() {
        deleteAllSelected();
    }

    @Override
    public void onSelectionEnded() {
        hideActionBar();
    }

    public final void deleteAllSelected() {
        // Sends one delete per checked row; setting the counter to 0 first lets
        // DeleteSearchesCallBack tell when the last response of this batch arrives. The casts
        // require every checked item to be a SearchsSummaryObject.
        List<Entity> selectedItems = listFragment2.getListManager().getCheckedItems();
        pendingDeleteCount = 0;
        if (getModel() != null) {
            for (Entity item : selectedItems) {
                sendRequest(getModel().favorites.deleteFavoriteSearch(String.valueOf(((SearchsSummaryObject) item).getId())), new DeleteSearchesCallBack());
            }
        }
    }

    public final void deleteEntity(Entity entity) {
        if (getModel() != null) {
            // Deletes the stored row by id; DeleteSingleSearchItemCallBack reloads and toasts on
            // success.
            sendRequest(getModel().favorites.deleteFavoriteSearch(String.valueOf(((SearchsSummaryObject) entity).getId())), new DeleteSingleSearchItemCallBack());
        }
    }

    @Override
    public void onDeleteRequested(long id) {
        if (getModel() != null) {
            // Deletes by id and ends the long-press selection at once, without waiting for the
            // response; nothing is reset when no model is available.
            sendRequest(getModel().favorites.deleteFavoriteSearch(String.valueOf(id)), new DeleteSingleSearchItemCallBack());
            actionBar.setVisibility(View.GONE);
            actionOverlay.setVisibility(View.GONE);
            selectedEntity = null;
            selectionMode = false;
        }
    }


    public final void showToast(String message) {
        // Uses the activity's application context, so the fragment must still be attached when a
        // callback calls this.
        Toast.makeText(getActivity().getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Hides the two inherited menu items if the menu has them; missing items are skipped.
        MenuItem menuItem = menu.findItem(R.id.N);
        MenuItem resetItem = menu.findItem(R.id.D);
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
        if (resetItem != null) {
            resetItem.setVisible(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the row saved in onSaveInstanceState so a single delete still has a target
            // after recreation.
            selectedEntity = (Entity) savedInstanceState.getParcelable("currentSelectedEntity");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The selection item starts checkbox selection in the list manager and shows the bottom
        // bar; the event is still passed to the base class.
        if (item.getItemId() == R.id.Px) {
            findListFragment().getListManager().startSelection();
            showActionBar();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReactivated(long id) {
        // Picks the reactivation type: empty with no notificationInfo, otherwise
        // REACTIVATION_BY_PUSH for push launches and REACTIVATION_BY_EMAIL for all others.
        String reactivationPlace = notificationInfo != null ? ((AccountMngFavoritesActivity) getActivity()).isFromPush() ? AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_PUSH.toString() : AccountMngFavoritesActivity.ReactivationType.REACTIVATION_BY_EMAIL.toString() : "";
        ReactivateFavoriteNotificationRequest request = new ReactivateFavoriteNotificationRequest(reactivationPlace);
        if (getModel() != null) {
            sendRequest(getModel().favorites.reactivateFavoriteNotification(request, String.valueOf(id)), new ReactivateFavouriteCallBack());
        }

        FavoriteNotificationFunnelEdrRequest requestt = new FavoriteNotificationFunnelEdrRequest();
        // The funnel event uses the activity's folder name as its track id and logs
        // EXTEND_DURATION_ACCEPTED on the reactivate popup.
        requestt.setUniqTrackId(((AccountMngFavoritesActivity) getActivity()).getFolderName());
        requestt.setAction(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationAction.EXTEND_DURATION_ACCEPTED);
        requestt.setPage(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationPage.REACTIVATE_POPUP);
        requestt.setFavoriteType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationFavoriteType.FAVORITE_SEARCH);
        if (((AccountMngFavoritesActivity) getActivity()).isFromPush()) {
            requestt.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.PUSH);
            requestt.setPush(true);
        } else {
            requestt.setNotificationType(FavoriteNotificationFunnelEdrRequest.FavoriteNotificationNotificationType.EMAIL);
            requestt.setPush(false);
        }
        requestt.setEmail(true);
        if (getModel() != null) {
            sendRequest(getModel().favorites.generateFavoriteNotificationFunnelEdr(requestt, String.valueOf(id)), null);
        }
    }

    public void reactivateSearch(Entity entity, boolean isPush) {
        if (getModel() != null) {
            // Opens the title dialog in REACTIVATE mode, passing isPush on to the browsing action.
            executeAction(getModel().browsing.favoriteSearchTitleDialogAction(entity, FavoriteSearchTitleDialogFragment.ShowType.REACTIVATE, isPush));
        }
    }

    public static final class ReactivateFavouriteCallBack extends BaseCallback<AccountMngFavoriteSearhesFragment, Boolean> {
        @Override
        public void onSucceeded(AccountMngFavoriteSearhesFragment fragment, Request request, Boolean dataObject) {
            // Only a true result reloads and shows the toast; false does nothing, and a null body
            // would throw on unboxing.
            if (dataObject) {
                fragment.listFragment2.reloadFirstPage();
                fragment.showToast(fragment.getString(R.string.Gf));
            }
        }
    }

    /**
     * Untyped callback for a saved title edit; it reloads the list and shows a toast only when the
     * UI is this fragment.
     */
    public static final class EditFavoriteSearchCallBack extends BaseCallback {
        @Override
        public void onSucceeded(BaseUi ui, Request request, Object result) {
            if (ui instanceof AccountMngFavoriteSearhesFragment) {
                AccountMngFavoriteSearhesFragment fragment = (AccountMngFavoriteSearhesFragment) ui;
                fragment.listFragment2.reloadFirstPage();
                fragment.showToast(fragment.getString(R.string.Hf));
            }
        }
    }


    public final void scheduleTooltip() {
        // The tooltip is shown at most once: the flag is checked here and again in showTooltip,
        // and set when the tooltip is added.
        SharedPreferences tooltipPref = SharedPreferencesProvider.getToolTipPreferences(getContext());
        if (!tooltipPref.getBoolean("FAVORITE_SEARCHES_TOOLTIP_SHOWN", false)) {
            // Waits 500 ms after population so rows have bound and anchorPosition may be set.
            listFragment2.getListView().postDelayed(this::onTooltipDelay, 500);

        }
    }

    public final void onTooltipDelay() {
        showTooltip();
    }

    public final void showTooltip() {
        // Scrolls the expired row into view, then waits another 500 ms for the scroll before
        // measuring it; nothing happens while no expired row has been bound.
        if (anchorPosition != -1 && !SharedPreferencesProvider.getToolTipPreferences(getContext()).getBoolean("FAVORITE_SEARCHES_TOOLTIP_SHOWN", false)) {
            listFragment2.getListView().smoothScrollToPosition(anchorPosition);


            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showTooltipAnchored();
                }
            }, 500);

        }
    }

    public final void showTooltipAnchored() {

        int[] location = new int[2];
        int[] y = new int[2];
        // Converts the adapter position to a child index; anchor 7 with first visible 4 gives
        // child 3. A row off screen gives null and the tooltip is skipped.
        View childView = listFragment2.getListView().getChildAt
                (anchorPosition - listFragment2.getListView().getFirstVisiblePosition());
        if (childView == null || getContext() == null) {
            return;
        }
        childView.getLocationOnScreen(location);
        // The arrow is placed from the screen x of the reactivate icon; without that icon the
        // tooltip is not shown.
        if (childView.findViewById(R.id.o1) != null) {
            childView.findViewById(R.id.o1).getLocationOnScreen(y);
        } else {
            return;
        }
        int leftMargin;
        // The first row uses the icon x as it is and later rows add one fifteenth of it; an x of
        // 300 gives 300 or 320.
        if (anchorPosition == 0)
            leftMargin = y[0];
        else
            leftMargin = y[0] + (y[0] / 15);
        TooltipView tooltip = new TooltipView(getContext());
        tooltip.setArrowCustomXPosition(leftMargin);
        tooltip.setAnchoredViewId(R.id.o1);
        tooltip.setArrowAlignment(ArrowAlignment.ANCHORED_VIEW);
        tooltip.setArrowPosition(0);
        tooltip.setMessage(getString(R.string.Jh));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 100;
        params.rightMargin = 20;
        // vertical screen position of the anchored row
        params.topMargin = location[1] + 140;
        // Starts transparent and fades in over 300 ms once added.
        tooltip.setAlpha(0);
        tooltipContainer.addView(tooltip, params);
        tooltip.animate().alpha(1).setDuration(300).start();
        tooltip.setOnCloseClickListener(closedView -> onTooltipClose(tooltip));
        // Any touch on the list hides the tooltip; returning false leaves the touch to the list
        // for scrolling and taps.
        listFragment2.getListView().setOnTouchListener((v, event) -> onTooltipTouch(tooltip, v, event));

        SharedPreferences tooltipPref = SharedPreferencesProvider.getToolTipPreferences(getContext());
        // Stored only after the tooltip is actually added, so an attempt that returned early is
        // tried again on the next population.
        tooltipPref.edit().putBoolean("FAVORITE_SEARCHES_TOOLTIP_SHOWN", true).apply();
    }

    public final Unit onTooltipClose(TooltipView tooltip) {
        hideTooltip(tooltip);
        // Returns null as the Kotlin Unit result of the close callback.
        return null;
    }

    public final boolean onTooltipTouch(TooltipView tooltip, View v, MotionEvent event) {
        hideTooltip(tooltip);
        return false;
    }

    private void hideTooltip(TooltipView tooltip) {
        // Only a visible tooltip is faded out; after 300 ms it becomes GONE but stays in the
        // container.
        if (tooltip.getVisibility() == View.VISIBLE) {
            tooltip.animate().setDuration(300).alpha(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    tooltip.setVisibility(View.GONE);
                }
            }).start();
        }
    }

}
