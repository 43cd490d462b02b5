package com.jalvera.ui.classifiedmng;

import android.os.Parcelable;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.LinkedServiceRequest;
import com.jalvera.arch.util.adapter.ItemRenderer;
import com.jalvera.arch.util.jalvera.MultiSelectionUtil;
import com.jalvera.base.BaseFragment;
import com.jalvera.base.PagedListFragment;

import java.util.List;

/**
 * Base of the account's list screens whose rows can be selected for a collective delete (messages,
 * favorite sellers, searches and classifieds). attachList hands the child PagedListFragment the
 * request and row renderers of the subclass; a long press starts the action mode, which shows the
 * number of selected rows, and its delete item calls onSelectionAction. A click on a row outside
 * the action mode calls onEntityClicked.
 */
public abstract class ClassifiedMngBaseActionModeFragment<T extends BaseFragment<T>> extends BaseFragment<T>
        implements MultiSelectionUtil.MultiChoiceModeListener {

    private PagedListFragment pagedListFragment;

    /**
     * Loads the subclass's request into the list with its renderers. Without a request the list is
     * left as it is.
     */
    public void attachList(PagedListFragment listFragment) {
        this.pagedListFragment = listFragment;
        if (listFragment == null) {
            return;
        }
        LinkedServiceRequest request = createServiceRequest();
        if (request == null) {
            return;
        }
        ItemRenderer[] renderers = createRowRenderersFor(listFragment.getPopulationListener());
        if (renderers == null || renderers.length == 0) {
            renderers = createRowRenderers();
        }
        ListView listView = listFragment.getListView();
        if (listView != null) {
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                    Object item = parent.getItemAtPosition(position);
                    if (item instanceof Entity) {
                        onEntityClicked((Entity) item);
                    }
                }
            });
        }
        listFragment.setupListForRequest(request, this, renderers);
    }

    public ItemRenderer[] createRowRenderers() {
        return new ItemRenderer[0];
    }

    public ItemRenderer[] createRowRenderersFor(PagedListFragment.ListViewPopulationListener listViewPopulationListener) {
        return new ItemRenderer[0];
    }

    /**
     * The request of the list's first page; null when the screen shows no paged list.
     */
    public LinkedServiceRequest createServiceRequest() {
        return null;
    }

    public void onEntityClicked(Entity entity) {
    }

    /**
     * Attaches the list like attachList, with rows parted by the given divider drawable,
     * dividerHeightDp high.
     */
    public void setupListView(PagedListFragment listFragment, float dividerHeightDp, int dividerResId) {
        ListView listView = listFragment == null ? null : listFragment.getListView();
        if (listView != null) {
            listView.setDivider(ContextCompat.getDrawable(listView.getContext(), dividerResId));
            listView.setDividerHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerHeightDp, listView.getResources().getDisplayMetrics()));
        }
        attachList(listFragment);
    }

    /**
     * The screen's secondary action (next to the delete action) was chosen.
     */
    public void onSecondaryAction() {
    }

    /**
     * The screen's extra menu item is shown; subclasses set its look.
     */
    public void onExtraMenuItem(MenuItem item) {
    }

    /**
     * The extra menu item was chosen.
     */
    public void onBeforeDelete() {
    }

    /**
     * The delete item of the action mode was chosen for the selected rows.
     */
    public void onSelectionAction() {
    }

    @Override
    public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
        ListView listView = pagedListFragment == null ? null : pagedListFragment.getListView();
        if (listView != null) {
            mode.setTitle(String.valueOf(listView.getCheckedItemCount()));
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.classifiedmng_delete_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.menu_classifiedmng_delete) {
            onSelectionAction();
            return true;
        }
        return false;
    }

    /**
     * The list's rows were bound; subclasses that track the shown items override it.
     */
    public void onItemsBound(List items, Parcelable pagingState, int loadState) {
    }

    /**
     * The action mode ended, so no row is in selection any more.
     */
    public void onSelectionEnded() {
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        onSelectionEnded();
    }
}
