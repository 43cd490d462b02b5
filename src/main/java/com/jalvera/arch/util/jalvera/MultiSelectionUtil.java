/*
 * Turns long presses on a ListView into a multiple-selection action mode run by a Controller.
 * attachMultiSelection installs the controller only as the long-click listener. Starting a
 * selection also makes it the click listener, keeps the list's earlier click listener, switches
 * the list to multiple choice and opens the support action mode with the controller as callback.
 * The controller forwards the action-mode callbacks to the given listener and reports each row
 * change to it. The actionMode field is the shared flag for a running selection, and
 * saveInstanceState and restoreInstanceState carry that selection across a recreation.
 */
package com.jalvera.arch.util.jalvera;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

/**
 * Multiple selection on a ListView with the support action bar: a long press starts the action
 * mode and checks the row, taps then toggle rows, and unchecking the last row ends the mode.
 */
public final class MultiSelectionUtil {

    private static final String KEY_CHECKED_POSITIONS = "multiSelectionCheckedPositions";

    private MultiSelectionUtil() {
    }

    public static Controller attachMultiSelection(ListView listView, AppCompatActivity activity,
                                                  MultiChoiceModeListener listener) {
        Controller controller = new Controller(listView, activity, listener);
        listView.setOnItemLongClickListener(controller);
        return controller;
    }

    /** The action mode callbacks plus a call for each row checked or unchecked. */
    public interface MultiChoiceModeListener extends ActionMode.Callback {
        void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked);
    }

    public static class Controller implements ActionMode.Callback, AdapterView.OnItemLongClickListener,
            AdapterView.OnItemClickListener {

        private final ListView listView;
        private final AppCompatActivity activity;
        private final MultiChoiceModeListener listener;
        private AdapterView.OnItemClickListener previousClickListener;
        /**
         * Non-null only while a selection runs: startSelection sets it and onDestroyActionMode
         * clears it.
         */
        private ActionMode actionMode;

        Controller(ListView listView, AppCompatActivity activity, MultiChoiceModeListener listener) {
            this.listView = listView;
            this.activity = activity;
            this.listener = listener;
        }

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // A long press during a running selection is left unhandled, so it neither restarts
            // the mode nor checks the row; otherwise returning true consumes the press.
            if (actionMode != null) {
                return false;
            }
            startSelection();
            setChecked(position, id, true);
            return true;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // In multiple-choice mode the ListView has already toggled the tapped row before
            // calling this, so its current state is what gets reported, and it ends the mode when
            // that was the last checked row.
            setChecked(position, id, listView.isItemChecked(position));
        }

        /** Switches the list into check mode with no row checked yet. */
        public void startSelection() {
            previousClickListener = listView.getOnItemClickListener();
            listView.setOnItemClickListener(this);
            listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            // startSupportActionMode can give null, for example when onCreateActionMode returns
            // false; the list then stays in check mode but the listener hears of no row change.
            actionMode = activity.startSupportActionMode(this);
        }

        private void setChecked(int position, long id, boolean checked) {
            listView.setItemChecked(position, checked);
            if (actionMode != null) {
                listener.onItemCheckedStateChanged(actionMode, position, id, checked);
            }
            // After a check the count is at least one, so this only fires when the last row is
            // unchecked; finishing the mode then runs onDestroyActionMode.
            if (listView.getCheckedItemCount() == 0) {
                finishSelection();
            }
        }

        /** Unchecks every row and leaves the action mode. */
        public void finishSelection() {
            if (actionMode != null) {
                actionMode.finish();
            }
        }

        /** Unchecks every row but stays in the action mode. */
        public void clearSelection() {
            // No listener call and no end of the mode here, even though no row remains checked.
            listView.clearChoices();
            listView.requestLayout();
        }

        public void saveInstanceState(Bundle outState) {
            // Nothing is saved outside a selection, so a later restore finds no positions and
            // leaves the list as it is.
            if (actionMode == null) {
                return;
            }
            ArrayList<Integer> positions = new ArrayList<>();
            SparseBooleanArray checked = listView.getCheckedItemPositions();
            // The array can keep entries whose value turned false after an uncheck, so only true
            // entries count; for example, {2: true, 5: false, 7: true} saves [2, 7].
            for (int i = 0; checked != null && i < checked.size(); i++) {
                if (checked.valueAt(i)) {
                    positions.add(checked.keyAt(i));
                }
            }
            outState.putIntegerArrayList(KEY_CHECKED_POSITIONS, positions);
        }

        /** Starts the action mode again with the rows that were checked when the state was saved. */
        public void restoreInstanceState(Bundle savedState) {
            ArrayList<Integer> positions = savedState == null ? null : savedState.getIntegerArrayList(KEY_CHECKED_POSITIONS);
            if (positions == null || positions.isEmpty()) {
                return;
            }
            if (actionMode == null) {
                // Restoring into a running selection adds to its checked rows instead of starting
                // it again.
                startSelection();
            }
            for (int position : positions) {
                // Positions past the current item count are skipped, as the list may hold fewer
                // rows after recreation.
                if (position < listView.getCount()) {
                    setChecked(position, listView.getItemIdAtPosition(position), true);
                }
            }
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return listener.onCreateActionMode(mode, menu);
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return listener.onPrepareActionMode(mode, menu);
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return listener.onActionItemClicked(mode, item);
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // The listener is told first, while the rows are still checked; nulling actionMode
            // then stops setChecked from reporting, and the list returns to no choice mode with
            // the click listener kept by startSelection.
            listener.onDestroyActionMode(mode);
            actionMode = null;
            listView.clearChoices();
            listView.setChoiceMode(ListView.CHOICE_MODE_NONE);
            listView.setOnItemClickListener(previousClickListener);
            // The relayout redraws the rows without their checked look.
            listView.requestLayout();
        }
    }
}
