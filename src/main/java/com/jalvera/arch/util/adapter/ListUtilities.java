/*
 * Static factories that each wrap a ListView in a ListManager through its Builder, always with a
 * PositionBasedIdGenerator, a ListUiManager without a footer renderer, and no load-more listener.
 * The variants differ in three ways: whether the first items come from a given list or a saved
 * Bundle, whether a ParcelableItemSerializer is set so the items go into saveInstanceState, and
 * whether a multi-choice listener adds selection support. Since no load-more listener is set, a
 * list built from items starts with moreItemsAvailable false.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.jalvera.arch.util.jalvera.MultiSelectionUtil;

import java.util.List;

/**
 * A class for more convenience factory methods that facilitate usage
 * of {@link ListManager}s from within client codes.
 */
public class ListUtilities {

    /**
     * Plain list with no serializer, so saveInstanceState keeps the scroll state and flags but not
     * the items. The constructor copies items into a new list, and null gives an empty list.
     */
    public static ListManager createList(Context context, ListView listView, List items,
                                         ListManager.OnItemClickedListener itemClickListener, ItemRenderer... renderers) {
        ListManager.Builder builder = new ListManager.Builder(context, listView);
        // Set up the adapter that takes care of the id management.
        builder.setIdGenerator(new PositionBasedIdGenerator());
        // A null footer renderer means ListManager creates no footer view, so updateFooter has
        // nothing to show or hide.
        builder.setUiManager(new ListUiManager(null, renderers));
        builder.setItemClickListener(itemClickListener);
        builder.setItems(items);
        return builder.build();
    }

    public static ListManager createSelectableList(Context context, ListView listView, List items,
                                                   ListManager.OnItemClickedListener itemClickListener, MultiSelectionUtil.MultiChoiceModeListener listener, boolean multiSelectEnabled,
                                                   ItemRenderer... renderers) {
        // With a non-null listener, ListManager attaches multi-selection and casts the context to
        // AppCompatActivity, so the context must be one. A null listener leaves selection off.
        ListManager.Builder builder = new ListManager.Builder(context, listView, listener, multiSelectEnabled);
        // Assign the item serializer.
        builder.setItemSerializer(new ParcelableItemSerializer());
        builder.setIdGenerator(new PositionBasedIdGenerator());
        builder.setUiManager(new ListUiManager(null, renderers));
        builder.setItemClickListener(itemClickListener);
        builder.setItems(items);
        return builder.build();
    }

    public static ListManager createSerializableList(Context context, ListView listView, List items,
                                                     ListManager.OnItemClickedListener itemClickListener, ItemRenderer... renderers) {
        // Same as createList, except that the serializer lets the items survive saveInstanceState.
        ListManager.Builder builder = new ListManager.Builder(context, listView);
        // Assign the item serializer.
        builder.setItemSerializer(new ParcelableItemSerializer());
        builder.setIdGenerator(new PositionBasedIdGenerator());
        builder.setUiManager(new ListUiManager(null, renderers));
        builder.setItemClickListener(itemClickListener);
        builder.setItems(items);
        return builder.build();
    }

    /**
     * Items come only from savedState; when it is null the list starts empty. Otherwise the scroll
     * state and load flags are restored at once, and the selection is restored later through
     * listView.post.
     */
    public static ListManager createSelectableListFromState(Context context, ListView listView, Bundle savedState,
                                                            ListManager.OnItemClickedListener itemClickListener, MultiSelectionUtil.MultiChoiceModeListener listener,
                                                            boolean multiSelectEnabled, ItemRenderer... renderers) {
        ListManager.Builder builder = new ListManager.Builder(context, listView, listener, multiSelectEnabled);
        builder.setItemSerializer(new ParcelableItemSerializer());
        // Set up the adapter that takes care of the id management.
        builder.setIdGenerator(new PositionBasedIdGenerator());
        builder.setUiManager(new ListUiManager(null, renderers));
        builder.setItemClickListener(itemClickListener);
        builder.setSavedState(savedState);
        return builder.build();
    }

    public static ListManager createListFromState(Context context, ListView listView, Bundle savedState,
                                                  ListManager.OnItemClickedListener itemClickListener, ItemRenderer... renderers) {
        // Non-selectable counterpart of createSelectableListFromState. ParcelableItemSerializer
        // reads the items from the Bundle, in the form saveInstanceState writes them with the same
        // serializer.
        ListManager.Builder builder = new ListManager.Builder(context, listView);
        builder.setItemSerializer(new ParcelableItemSerializer());
        // Set up the adapter that takes care of the id management.
        builder.setIdGenerator(new PositionBasedIdGenerator());
        builder.setUiManager(new ListUiManager(null, renderers));
        builder.setItemClickListener(itemClickListener);
        builder.setSavedState(savedState);
        return builder.build();
    }

}
