/*
 * Lists the user's saved searches with multi-select deletion. Tapping a row fetches its detail and
 * opens search results built from it, and in action mode each row shows a checkbox. Deleting asks
 * for confirmation, sends one delete request per selected item, and counts successes in
 * deletedCount so the selection is cleared and the list refreshed once every request has
 * succeeded.
 */
package com.jalvera.ui.myaccount;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.myaccount.FavoriteSearchDetailObject;
import com.jalvera.api.entities.myaccount.SearchsSummaryObject;
import com.jalvera.util.MessageDialogFragment;

import unnamed.ActionModeState;
import com.jalvera.base.BaseCallback;
import unnamed.AdapterItemType;
import com.jalvera.messaging.bus.model.Request;
import unnamed.DialogHelper;
import unnamed.ItemViewHolder;
import unnamed.LayoutItemType;
import unnamed.ListDataSource;

public class MyaccountFavoriteSearchsActivity extends MyaccountBaseActionModeActivity<MyaccountFavoriteSearchsActivity> {

	@Override
	public void onDeleteSelected() {
		// With nothing selected, no confirmation dialog appears.
		if (adapter.getSelection().getCount() > 0) {
			DialogHelper.showConfirmation(this, "searchsCollectiveDelete", R.string.o_delete_selecteditems_txt,
					R.string.o_delete_searchs_warning);
		}
	}

	@Override
	public void onMessageDialogResult(String tag, MessageDialogFragment.Result result) {
		super.onMessageDialogResult(tag, result);
		switch (result) {
			case POSITIVE_BUTTON_CLICKED:
				// Only a positive answer to the bulk-delete dialog starts the deletes.
				if (tag.equals("searchsCollectiveDelete"))
					deleteSelectedSearches();
			default:
				break;
		}
	}

	@Override
	protected ListDataSource<?> createDataSource() {
		// Rows come from the model's saved-search source.
		return getModel().myAccount.getFavoriteSearches();
	}

	@Override
	protected AdapterItemType<? extends Entity>[] createItemTypes() {
		return new AdapterItemType[]{
				new LayoutItemType<SearchsSummaryObject>(SearchsSummaryObject.class, R.layout.o_list_item_favorite_search) {
					@Override
					protected void bind(ActionModeState actionModeState, ItemViewHolder itemHolder, int position, SearchsSummaryObject item, boolean selected) {
						View checkboxArea = itemHolder.findView(android.R.id.checkbox);
						// Checkbox visibility is set on every bind in both states, so each row
						// matches the current mode.
						if (actionModeState.isActive())
							checkboxArea.setVisibility(View.VISIBLE);
						else
							checkboxArea.setVisibility(View.GONE);

						((TextView) itemHolder.findView(R.id.favouriteSearchTitle)).setText(item.getTitle());
					}
				}
		};
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.o_activity_favorite_searchs);

		setActionBarTitle(R.string.o_searchs_title);
		// Enables the multi-select mode that onDeleteSelected and the row checkboxes depend on.
		setActionModeEnabled(true);
	}

	@Override
	protected void onItemClicked(Entity item) {
		SearchsSummaryObject itemObject = (SearchsSummaryObject) item;
		// The id is sent as text; FavoriteSearchDetailCallback turns the returned detail into
		// results.
		sendRequest(getModel().favorites.getFavoriteSearchDetail(String.valueOf(itemObject.getId())), new FavoriteSearchDetailCallback());
	}

	void deleteSelectedSearches(){
		// Reset first so counting starts over for this batch; each success in DeleteSearchCallback
		// adds one.
		deletedCount = 0;
		for(Entity entity : adapter.getSelection().getItems()) {
			sendRequest(getModel().favorites.deleteFavoriteSearch(String.valueOf(((SearchsSummaryObject) entity).getId())), new DeleteSearchCallback());
		}
	}

	static class FavoriteSearchDetailCallback extends BaseCallback<MyaccountFavoriteSearchsActivity, FavoriteSearchDetailObject> {
		private FavoriteSearchDetailCallback() {}

		@Override
		public void onSuccess(MyaccountFavoriteSearchsActivity activity, Request apiRequest,
						 FavoriteSearchDetailObject data) {
			// The services layer converts the saved detail into a search before the results open.
			activity.showSearchResults(activity.getServices().search.fromFavoriteSearch(data));
		}
	}

	static class DeleteSearchCallback extends BaseCallback<MyaccountFavoriteSearchsActivity, Boolean> {
		private DeleteSearchCallback() {}

		@Override
		public void onSuccess(MyaccountFavoriteSearchsActivity activity, Request apiRequest, Boolean data) {
			activity.deletedCount++;
			// The list refreshes only when every selected delete has succeeded. If one fails,
			// deletedCount stays short until the next batch resets it, so the selection is not cleared.
			if (activity.adapter.getSelection().getCount() == activity.deletedCount) {
				activity.deletedCount = 0;
				activity.adapter.getSelection().clear();
				activity.adapter.refresh();
			}
		}
	}
}
