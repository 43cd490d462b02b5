package com.jalvera.ui.myaccount;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.view.ActionMode;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.PagedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.jalvera.MultiSelectionUtil;
import com.jalvera.base.BaseActivity;
import com.jalvera.base.PagedListFragment;

/**
 * Common base of the account's list screens that can select items (favorite sellers, favorite
 * searches, all classifieds): a BaseActivity, so the base injector fills its members.
 * setupResultsList hands the "results_list" PagedListFragment of the layout the subclass's request
 * and row renderers; a click on a row calls onEntityClicked. When selection is enabled a long press
 * starts the action mode, which shows the number of selected rows, and its delete item calls
 * deleteSelected.
 */
public abstract class MyaccountBaseActionModeActivity<SelfReferal extends MyaccountBaseActionModeActivity<SelfReferal>> extends BaseActivity<SelfReferal> {

    public PagedListFragment listFragment;

    /**
     * How many of the selected rows the collective delete has removed so far.
     */
    public int completedDeletes;

    /**
     * The row renderers of the list; the base shows no rows.
     */
    public ItemRenderer[] createItemRenderers() {
        return new ItemRenderer[0];
    }

    /**
     * The request of the list's first page; null when the screen shows no paged list.
     */
    public PagedServiceRequest createListRequest() {
        return null;
    }

    public void onEntityClicked(Entity entity) {
    }

    /**
     * The delete item of the action mode was chosen for the selected rows.
     */
    public void deleteSelected() {
    }

    /**
     * Loads the subclass's request into the "results_list" fragment with its renderers; rows can be
     * selected for a collective delete only when selectable is true.
     */
    public void setupResultsList(boolean selectable) {
        listFragment = (PagedListFragment) getSupportFragmentManager().findFragmentByTag("results_list");
        ListView listView = listFragment.getListView();
        if (listView != null) {
            listView.setOnItemClickListener((parent, view, position, id) -> {
                Object item = parent.getItemAtPosition(position);
                if (item instanceof Entity) {
                    onEntityClicked((Entity) item);
                }
            });
        }
        listFragment.setupListForRequest(createListRequest(), selectable ? new SelectionModeListener() : null, createItemRenderers());
    }

    /**
     * The action mode of the list's selection: its title is the number of selected rows.
     */
    public class SelectionModeListener implements MultiSelectionUtil.MultiChoiceModeListener {
        @Override
        public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
            mode.setTitle(String.valueOf(listFragment.getListManager().getCheckedCount()));
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.classifiedmng_delete_menu, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_classifiedmng_delete) {
                deleteSelected();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
