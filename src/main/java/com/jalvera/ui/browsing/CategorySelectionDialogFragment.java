/*
 * Shows a dialog of up to eight stacked spinners, where each spinner lists the subcategories of
 * the category picked in the spinner above it. Each level is filled by a search request whose
 * CategoryTreeCallback narrows the returned tree to the chosen path and passes it to
 * onCategoryTreeLoaded. That method installs the adapter and, while an initial path is being
 * replayed, selects the next path element and requests the level below. User picks arrive through
 * onItemSelected, which records them in currentSelectionPath, clears deeper levels and requests
 * children. The positive button reports the path to a host implementing Listener, and the negative
 * button and dialog cancellation report a cancellation; onSaveInstanceState and restoreState carry
 * spinner contents and selection state across recreation.
 */
package com.jalvera.ui.browsing;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.common.collect.ImmutableList;
import com.jalvera.arch.util.fragment.FragmentUtilities;
import com.jalvera.arch.util.helper.SimpleListItem;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.arch.util.parcel.ParcelUtilities;
import com.jalvera.base.BaseDialogFragment;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.client.entity.PagingParameters;
import com.jalvera.model.base.entity.CategoryObject;
import com.jalvera.model.search.classified.entity.CategoryTreeObject;
import com.jalvera.model.search.classified.response.SearchClassifiedsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Arguments must come from newInstance, since onCreate reads them without a null check. State
 * shared by the request callbacks and UI listeners lives in the public fields below, with
 * mSpinners[i] and currentSelectionPath[i] describing the same level i.
 */
public class CategorySelectionDialogFragment extends BaseDialogFragment<CategorySelectionDialogFragment>
    implements AdapterView.OnItemSelectedListener
{
    /**
     * Loads category tree data asynchronously and presents it in a dialog.
     */

    // region Extras Keys
    private static final String EXTRA_TITLE = "title";
    /**
     * Bundle keys written by newInstance and read back in onCreate; both sides must use the same
     * constants.
     */
    private static final String EXTRA_ROOT_CATEGORY = "rootCategory";
    private static final String EXTRA_INITIAL_PATH = "initialSelectionPath";
    private static final String EXTRA_SEARCH_PARAMETERS = "searchParameters";
    private static final String EXTRA_CANCEL_BTN = "cancel_button_is_visible";
    private static final String EXTRA_SPINNER_SELECTION_SHOW = "SPINNER_SELECTION_SHOW";
    // endregion
    public static final int[] SPINNER_IDS = new int[]{
        com.jalvera.R.id.Ot, com.jalvera.R.id.Pt, com.jalvera.R.id.Qt, com.jalvera.R.id.Rt,
        com.jalvera.R.id.St, com.jalvera.R.id.Tt, com.jalvera.R.id.Ut, com.jalvera.R.id.Vt
    };

    /**
     * Visible while a request runs or the initial path is being replayed; looked up in
     * onCreateDialog, so it is null before that.
     */
    public ProgressBar mProgressBar;

    /**
     * One spinner per level, filled in onCreateDialog in SPINNER_IDS order; its length fixes the
     * deepest level the dialog can show.
     */
    public final Spinner[] mSpinners = new Spinner[SPINNER_IDS.length];
    /**
     * Category whose children fill the first spinner; may be null, and promoteInitialSelection can
     * replace it.
     */
    public CategoryObject mRootCategory;
    public CharSequence mTitle;
    /**
     * Path to preselect on first display; promoteInitialSelection may drop its first element, and
     * notifyListenerSelected returns it as is if the dialog is confirmed before the replay ends.
     */
    public ArrayList<CategoryObject> mInitialSelectionPath;

    /**
     * Base parameters copied into every tree request; must be non-null because loadCategoryTree
     * and promoteInitialSelection iterate over it.
     */
    public ArrayList<KeyValuePair> mSearchParameters;
    public boolean mCancelButtonIsVisible;

    /**
     * When true, onItemSelected may open the first spinner's drop-down after a placeholder pick.
     */
    public boolean spinnerSelectionShow;
    /**
     * Set once the drop-down has been opened automatically; nothing in this class clears it, so
     * the automatic opening happens at most once per instance.
     */
    public boolean mSpinnerClickPending=false;

    /**
     * Category ids that filterCategoryList uses to walk down the returned tree while
     * invalidCategoryId is false; maintained by loadCategoryTree and saved with the instance
     * state.
     */
    public List<String> selectedCategoryIds;


    /**
     * Chosen category per level, null from the first unchosen level on; allocated with
     * SPINNER_IDS.length slots in onCreateDialog or restored from saved state.
     */
    public CategoryObject[] currentSelectionPath;

    /**
     * True from a loadCategoryTree call until onCategoryTreeLoaded finishes a level; every spinner
     * is disabled meanwhile.
     */
    public boolean mRequestInProgress;
    /**
     * True while the initial path is replayed level by level; it hides the spinners and makes
     * onItemSelected ignore events.
     */
    public boolean mLoadingInitialSelection;
    /**
     * Once true, loadCategoryTree stores each id one position lower in selectedCategoryIds;
     * nothing in this class sets it back to false.
     */
    public boolean selectionPathTruncated;
    /**
     * Set when a requested category id is not numeric; from then on the tree callback descends
     * into the first tree entry before filtering.
     */
    public boolean invalidCategoryId;

    /**
     * A public no-argument constructor lets the framework recreate the fragment, which then gets
     * its arguments back from the saved Bundle.
     */
    public CategorySelectionDialogFragment(){
        selectedCategoryIds = new ArrayList<>();
        selectionPathTruncated = false;
        invalidCategoryId = false;
    }

    /**
     * Packs all options into the argument Bundle that onCreate reads. searchParameters must not be
     * null, since it is copied into a new ArrayList.
     */
    public static CategorySelectionDialogFragment newInstance(CharSequence title, boolean spinnerSelectionShow, boolean cancelButtonIsVisible, CategoryObject rootCategory, ArrayList<CategoryObject> initialSelectionPath, List<KeyValuePair> searchParameters)
    {
        Bundle arguments = new Bundle();
        arguments.putCharSequence(EXTRA_TITLE, title);
        arguments.putParcelable(EXTRA_ROOT_CATEGORY, rootCategory);
        arguments.putParcelableArrayList(EXTRA_INITIAL_PATH, initialSelectionPath);
        arguments.putParcelableArrayList(EXTRA_SEARCH_PARAMETERS, new ArrayList<>(searchParameters));
        arguments.putBoolean(EXTRA_CANCEL_BTN, cancelButtonIsVisible);
        arguments.putBoolean(EXTRA_SPINNER_SELECTION_SHOW, spinnerSelectionShow);
        CategorySelectionDialogFragment dialogFragment = new CategorySelectionDialogFragment();
        dialogFragment.setArguments(arguments);
        return dialogFragment;
    }

    /**
     * Parcelable state of a single {@linkplain Spinner}.
     */
    public static class CategorySpinnerState implements Parcelable
    {
        public static final Creator<CategorySpinnerState> CREATOR = new Creator<CategorySpinnerState>()
        {
            @Override
            public CategorySpinnerState createFromParcel(Parcel source)
            {
                return new CategorySpinnerState(source);
            }

            @Override
            public CategorySpinnerState[] newArray(int size)
            {
                return new CategorySpinnerState[size];
            }
        };
        /**
         * Categories of the spinner without the placeholder row, or null when the spinner had no
         * adapter.
         */
        public final ArrayList<CategoryObject> items;
        /**
         * Adapter position, counting the placeholder as row 0; -1 when nothing was selected, which
         * applyTo then skips.
         */
        public final int selectedPosition;

        /**
         * @param spinner the source of data
         */
        public CategorySpinnerState(Spinner spinner)
        {
            SpinnerAdapter adapter = spinner.getAdapter();
            if (adapter == null)
            {
                items = null;
            }
            else
            {
                int count = adapter.getCount();
                items = new ArrayList<>(count);
                for (int i = 0; i < count; ++i)
                {
                    SimpleListItem item = (SimpleListItem) adapter.getItem(i);
                    Object tag = item.tag;
                    // Skips the leading placeholder, whose tag is null, so the stored list matches
                    // what buildSpinnerAdapter takes as input and positions line up again after
                    // applyTo.
                    if (tag != null)
                    {
                        items.add((CategoryObject) tag);
                    }
                }
            }
            selectedPosition = spinner.getSelectedItemPosition();
        }

        /**
         * Reads the fields in the order writeToParcel writes them: the item list first, then the
         * selected position.
         */
        public CategorySpinnerState(Parcel source)
        {
            items = ParcelUtilities.readArrayList(source);
            selectedPosition = source.readInt();
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * Rebuilds the adapter through createSpinnerAdapter, which adds the placeholder back, so
         * selectedPosition points at the same row as before. The ctx argument is not used; the
         * spinner's own context is. A null items list yields a null adapter.
         */
        public void applyTo(Context ctx, Spinner spinner)
        {
            spinner.setAdapter(CategorySelectionDialogFragment.createSpinnerAdapter(spinner.getContext(), items));
            int sel = selectedPosition;
            if (sel != -1)
            {
                spinner.setSelection(sel);
            }
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeList(items);
            dest.writeInt(selectedPosition);
        }
    }

    /**
     * Implemented by the host that FragmentUtilities.findHost finds; the tag passed back is this
     * fragment's tag, so one host can tell several dialogs apart.
     */
    public interface Listener
    {
        /**
         * @param tag   the tag which identifies fragment
         * @param pathCategory   the selected category path
         */
        void onSelectionConfirmed(String tag, ArrayList<CategoryObject> pathCategory);

        void onSelectionCancelled(String tag);
    }

    /**
     * Must run after onCreateDialog has looked up mSpinners, since it applies one saved state per
     * spinner by index. currentSelectionPath is restored before the adapters, so onItemSelected
     * can recognise a restored selection whose id matches the recorded one and skip reloading its
     * children.
     */
    private void restoreState(Bundle state)
    {


        currentSelectionPath = ((CategoryArrayWrapper) state.getParcelable("currentSelectionPath")).getCategories();
        ArrayList<CategorySpinnerState> spinnerStates = state.getParcelableArrayList("spinnerStates");
        for (int i = 0; i < mSpinners.length; ++i)
        {
            Spinner spinner = mSpinners[i];
            spinnerStates.get(i).applyTo(getActivity(), spinner);
        }
        mRequestInProgress = state.getBoolean("requestInProgress");
        mLoadingInitialSelection = state.getBoolean("loadingInitialSelection");
        selectedCategoryIds = state.getStringArrayList("selectedCategoryIds");
        selectionPathTruncated = state.getBoolean("selectionPathTruncated");
    }

    /**
     * Reports a cancellation only when findHost yields a Listener; otherwise nothing happens.
     */
    private void notifyListenerCancelled()
    {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null)
        {
            return;
        }

        listener.onSelectionCancelled(getTag());
    }

    private void notifyListenerSelected()
    {
        Listener listener = FragmentUtilities.findHost(this, Listener.class);
        if (listener == null)
        {
            return;
        }

        // If the dialog is confirmed before the initial path is fully replayed, the requested path
        // is reported instead of the partly filled spinners.
        if (mLoadingInitialSelection)
        {
            listener.onSelectionConfirmed(getTag(), mInitialSelectionPath);
            return;
        }

        ArrayList<CategoryObject> list = new ArrayList<>();

        // Collects chosen categories from level 0 down and stops at the first unchosen level; a
        // path of A, B, null gives [A, B], and nothing chosen at level 0 gives an empty list.
        for (int i = 0; i < mSpinners.length; ++i)
        {
            CategoryObject node = getSelectedCategory(i);
            if (node == null)
            {
                break;
            }
            list.add(node);
        }

        listener.onSelectionConfirmed(getTag(), list);
    }

    // region Callbacks

    /**
     * Builds the categories of a spinner level from the loaded category tree.
     */
    public final class CategoryTreeCallback extends ResponseCallback<CategorySelectionDialogFragment, SearchClassifiedsResult>
    {
        /**
         * Spinner level this response belongs to, fixed when the request is sent so the response
         * fills the right spinner.
         */
        public final int mSpinnerIndex;

        public CategoryTreeCallback(int position)
        {
            mSpinnerIndex = position;
        }

        /**
         * A missing or empty tree gives an empty list, which leaves only the placeholder and keeps
         * the spinner hidden. Otherwise filterCategoryList narrows the tree. If a non-numeric id
         * was seen, it starts from the first entry's children and uses the ids of chosen
         * categories; if not, it starts from the whole tree and uses selectedCategoryIds.
         */
        @Override
        public void onSuccess(CategorySelectionDialogFragment host, Request request, SearchClassifiedsResult result)
        {
            super.onSuccess(host, request, result);
            ImmutableList.Builder<CategoryObject> builder = ImmutableList.builder();
            List<CategoryTreeObject> categories = new ArrayList<>();
            if(result != null && result.getCategoryTree() != null && !result.getCategoryTree().isEmpty()){
                if(isCategoryIdInvalid(CategorySelectionDialogFragment.this)){
                    categories= filterCategoryList(result.getCategoryTree().get(0).getCategoryObjectList(), true);
                } else{
                    categories= filterCategoryList(result.getCategoryTree(), false);
                }
            }

            // Each remaining tree node becomes a CategoryObject holding its id and count as
            // strings, with its direct children copied one level deep; deeper descendants are not
            // carried over.
            for (int i = 0; i < categories.size(); i++) {
                CategoryTreeObject parent = categories.get(i);
                CategoryObject categoryObject = new CategoryObject(String.valueOf(parent.getId()), parent.getName(), String.valueOf(parent.getCount()), true);
                for (int j = 0; j < parent.getCategoryObjectList().size(); j++) {
                    CategoryTreeObject children = parent.getCategoryObjectList().get(j);
                    categoryObject.getChildren().add(new CategoryObject(String.valueOf(children.getId()), children.getName(), String.valueOf(children.getCount()), false));
                }
                builder.add(categoryObject);
            }
            // Hands the list to the fragment given to the callback, which installs it in spinner
            // mSpinnerIndex.
            host.onCategoryTreeLoaded(mSpinnerIndex, builder.build());

        }
    }

    // endregion

    public static SpinnerAdapter createSpinnerAdapter(Context ctx, List<CategoryObject> items)
    {
        // Static entry point that lets CategorySpinnerState rebuild adapters with the same
        // placeholder row and layouts.
        return buildSpinnerAdapter(ctx, items);
    }

    /**
     * Parcelable wrapper of the current selection path.
     */
    public static final class CategoryArrayWrapper implements Parcelable
    {
        public static final Creator<CategoryArrayWrapper> CREATOR = new Creator<CategoryArrayWrapper>()
        {
            @Override
            public CategoryArrayWrapper createFromParcel(Parcel source)
            {
                return new CategoryArrayWrapper(source);
            }

            @Override
            public CategoryArrayWrapper[] newArray(int size)
            {
                return new CategoryArrayWrapper[size];
            }
        };
        /**
         * Holds one slot per level, null slots included; writeTypedArray and createTypedArray keep
         * the array length and its nulls, so a restored path has as many entries as the saved one.
         */
        public CategoryObject[] categories;

        public CategoryArrayWrapper(CategoryObject[] categories)
        {
            this.categories = categories;
        }

        public CategoryArrayWrapper(Parcel source)
        {
            this.categories = source.createTypedArray(CategoryObject.CREATOR);
        }

        @Override
        public int describeContents()
        {
            return 0;
        }

        public CategoryObject[] getCategories()
        {
            return this.categories;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            dest.writeTypedArray(categories, flags);
        }


    }

    /**
     * The host hears about the cancellation before the base class handles the cancel.
     */
    @Override
    public void onCancel(DialogInterface dialog)
    {
        notifyListenerCancelled();
        super.onCancel(dialog);
    }

    /**
     * Reads the options stored by newInstance; getArguments must be non-null here. Both flags
     * default to false if absent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mTitle = args.getCharSequence(EXTRA_TITLE);
        mRootCategory = args.getParcelable(EXTRA_ROOT_CATEGORY);
        mInitialSelectionPath = args.getParcelableArrayList(EXTRA_INITIAL_PATH);
        mSearchParameters = args.getParcelableArrayList(EXTRA_SEARCH_PARAMETERS);
        mCancelButtonIsVisible = args.getBoolean(EXTRA_CANCEL_BTN, false);
        spinnerSelectionShow=args.getBoolean(EXTRA_SPINNER_SELECTION_SHOW, false);
    }

    /**
     * Loads and displays the category tree.
     *
     * @param index              index of {@linkplain Spinner}
     * @param categoryId the parent category
     */
    public final void loadCategoryTree(int index, CategoryObject categoryId){
        // Marks a request as running; onCategoryTreeLoaded clears the mark, and
        // updateSpinnerVisibility disables the spinners meanwhile.
        mRequestInProgress = true;
        ArrayList<KeyValuePair> categoryPays = new ArrayList<>();
        // a numeric category id makes the first search parameter be skipped
        int firstParameter;
        if(categoryId!=null)
        {

            try{
                if(categoryId.getCategoryId()!=null)
                {
                    Long.parseLong(categoryId.getCategoryId());
                    firstParameter = 1;
                }
                else
                {
                    firstParameter = 0;
                }
            } catch (NumberFormatException nfe){
                // A non-numeric id sets invalidCategoryId, which changes how the callback filters
                // the response, and keeps all search parameters in play.
                invalidCategoryId = true;
                firstParameter = 0;
            }
        }
        else
        {
            firstParameter = 0;
        }

        // For example, with a numeric id and parameters [p0, category=a, category=vc1], p0 is
        // skipped, category=a is dropped and category=vc1 is kept.
        for (int i = firstParameter; i < mSearchParameters.size(); i++) {
            // Parameters at or after firstParameter are copied unless they are category entries;
            // a category entry is copied only when its value contains "vc".
            if(!"category".equals(mSearchParameters.get(i).getKey()) || mSearchParameters.get(i).value.contains("vc"))
                categoryPays.add(mSearchParameters.get(i));
        }

        if(categoryId != null)
        {
            // The requested category is always sent as a category parameter, even when its id is
            // null.
            categoryPays.add(new KeyValuePair("category",categoryId.getCategoryId() ));
            if(categoryId.getCategoryId()!=null && !invalidCategoryId) {
                // Records the id in the slot for this level and drops deeper ids. With a root of
                // id 5, the first call (index 0, empty list) stores [5]; picking 7 in the first
                // spinner calls this with index 1 and gives [5, 7]. Without a root, that first
                // pick meets size + 1 == index, so the else branch sets selectionPathTruncated and
                // stores [7]. From then on each id sits one slot below its level.
                if(selectedCategoryIds.size() + 1 != index && !selectionPathTruncated) {
                    selectedCategoryIds.add(index, categoryId.getCategoryId());
                    while (selectedCategoryIds.size() > index + 1){
                        selectedCategoryIds.remove(index + 1);
                    }
                }
                else{
                    selectionPathTruncated = true;
                    selectedCategoryIds.add(index - 1, categoryId.getCategoryId());
                    while (selectedCategoryIds.size() > index){
                        selectedCategoryIds.remove(index);
                    }
                }
            }
        }

        // When the host activity is a BrowsingCategorySearchActivityAlt with its map shown, the
        // request is a nearby search using the activity's search path and query; otherwise it is a
        // plain search. Both responses go to a CategoryTreeCallback bound to this level.
        if(getActivity() != null && getActivity() instanceof BrowsingCategorySearchActivityAlt && ((BrowsingCategorySearchActivityAlt) getActivity()).isMapShown())
            sendRequest(getModel().search.searchClassifiedsNearby(categoryPays, ((BrowsingCategorySearchActivityAlt)getActivity()).getSearchPath(), ((BrowsingCategorySearchActivityAlt)getActivity()).getSearchQuery(), true), new CategoryTreeCallback(index));
        else
            sendRequest(getModel().search.searchClassifiedsPlain(categoryPays, new PagingParameters(0, 0), true), new CategoryTreeCallback(index));
    }

    /**
     * Installs the level's adapter, then, during a replay, looks among the new entries for this
     * level's path element by category id. A match is selected and recorded. If it has children,
     * the next level is requested and the method returns with both flags still set, so the next
     * callback continues the replay. A missing element, a leaf or the end of the path ends the
     * replay.
     */
    public void onCategoryTreeLoaded(int index, ImmutableList<CategoryObject> nodes)
    {
        SpinnerAdapter adapter = buildSpinnerAdapter(mSpinners[index].getContext(), nodes);
        mSpinners[index].setAdapter(adapter);
        if (mLoadingInitialSelection)
        {
            if (mInitialSelectionPath != null && index <= mInitialSelectionPath.size())
            {
                CategoryObject selection;

                // the whole initial path has already been applied
                if (index == mInitialSelectionPath.size())
                {
                    selection = null;
                }
                else
                {
                    selection = mInitialSelectionPath.get(index);
                }

                if (selection != null)
                {
                    // Row 0 is the placeholder with a null tag, so the tag checks skip it.
                    for (int i = 0; i < adapter.getCount(); ++i)
                    {
                        Object itemObj = adapter.getItem(i);
                        if (!(itemObj instanceof SimpleListItem))
                        {
                            continue;
                        }

                        Object tag = ((SimpleListItem) itemObj).tag;
                        if (!(tag instanceof CategoryObject))
                        {
                            continue;
                        }

                        CategoryObject node = (CategoryObject) tag;
                        if (selection.getCategoryId().equals(node.getCategoryId()))
                        {
                            mSpinners[index].setSelection(i);
                            setSelectedCategory(index, node);

                            if (node.hasChildren())
                            {
                                loadCategoryTree(index + 1,node);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached when the replay cannot go deeper, so the spinners become visible and respond
            // to user picks again.
            mLoadingInitialSelection = false;
        }
        mRequestInProgress = false;
        updateSpinnerVisibility(false);
    }

    /**
     * promoteInitialSelection must run before the first request and before deciding whether a
     * replay is needed, since it can change the root and shorten the path. The spinners must be
     * looked up before restoreState or any callback touches them.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Context ctx = getActivity();

        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, com.jalvera.R.style.v);
        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(com.jalvera.R.layout.v3, null, false);

        //Progress Bar
        mProgressBar = view.findViewById(com.jalvera.R.id.iE);
        builder.setTitle(mTitle);
        builder.setPositiveButton(com.jalvera.common.feature.R.string.b3, (dialog, which) -> onPositiveButtonClicked(dialog, which));
        if (mCancelButtonIsVisible)
        {
            builder.setNegativeButton(com.jalvera.common.feature.R.string.c, (dialog, which) -> onNegativeButtonClicked(dialog, which));
        }

        builder.setView(view);

        promoteInitialSelection();

        for (int i = 0; i < mSpinners.length; ++i)
        {
            // Every spinner reports to this fragment, which finds the level through
            // indexOfSpinner.
            mSpinners[i] = view.findViewById(SPINNER_IDS[i]);
            mSpinners[i].setOnItemSelectedListener(this);
        }

        // A fresh start allocates an empty path and requests the first level from the root, and
        // flags a replay only if the path still has elements after promotion. For example, a path
        // [A] with no root and no query_text becomes root A with an empty path, so no replay
        // happens.
        if (savedInstanceState == null)
        {
            currentSelectionPath = new CategoryObject[SPINNER_IDS.length];
            if (mInitialSelectionPath != null && mInitialSelectionPath.size() > 0)
            {
                mLoadingInitialSelection = true;
            }
            loadCategoryTree(0, mRootCategory);
        }
        else
        {
            restoreState(savedInstanceState);
        }

        // On a fresh start no spinner has an adapter yet, so all stay hidden and the progress bar
        // shows while the first request runs.
        updateSpinnerVisibility(false);
        return builder.create();
    }

    /**
     * Builds a spinner adapter with a leading empty entry followed by the given categories.
     *
     * @param context for resources
     * @param items the items
     * @return the adapter, or null when there are no items
     */
    private static SpinnerAdapter buildSpinnerAdapter(Context context, List<CategoryObject> items)
    {
        if (items == null)
        {
            return null;
        }
        List<SimpleListItem> adapterList = new ArrayList<>();
        SimpleListItem.Builder<CategoryObject> builder = new SimpleListItem.Builder<>();
        builder.setTitle(context.getString(com.jalvera.R.string.AA))
                .setTag(null);
        // The placeholder takes row 0, so category i sits at row i + 1, and
        // updateSpinnerVisibility shows a spinner only when it has more rows than this one.
        adapterList.add(builder.build());

        for (CategoryObject node : items)
        {
            // The same builder is reused, and each category overwrites title, subtitle and tag
            // before build; the subtitle formats the category's classified count.
            builder.setTitle(node.getTitle())
                    .setSubtitle(context.getString(com.jalvera.R.string.F5, node.getClassifiedCount()))
                    .setTag(node);
            adapterList.add(builder.build());
        }

        int[] textIds = new int[]{android.R.layout.simple_spinner_item};
        int[] dropDownIds = new int[]{com.jalvera.R.layout.z2};
        return new SimpleListItem.Adapter<>(context, adapterList, textIds, dropDownIds, false);
    }

    /**
     * Walks down the tree one id at a time: each id must equal the numeric id of an entry in the
     * current list, whose children become the next list. For ids [5, 7] it returns the children of
     * 7 inside 5. If any id is not found the result is an empty list; with no ids the input list
     * comes back as is.
     */
    public List<CategoryTreeObject> filterCategoryList(List<CategoryTreeObject> categories, Boolean getChildren) {
        List<CategoryTreeObject> categoryList = categories;
        List<String> categoryIds = getChildren ? getSelectedCategoryIds() : selectedCategoryIds;
        for (String catId : categoryIds) {
            boolean exitAll = false;
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getId() == Long.parseLong(catId)) {
                    categoryList = categoryList.get(i).getCategoryObjectList();
                    exitAll = true;
                    break;
                }
            }
            if(!exitAll)
                return new ArrayList<>();
        }

        return categoryList;
    }

    /**
     * Moves the first path element into mRootCategory when no root was given and the search
     * parameters hold no query_text entry. The root is then non-null, so later calls from
     * onCreateDialog do not promote a second element.
     */
    public final void promoteInitialSelection()
    {
        if (mInitialSelectionPath == null || mInitialSelectionPath.size() == 0)
        {
            // no initial path to promote
            return;
        }

        boolean hasSearchTerm = false;
        for (int i = 0; i < mSearchParameters.size(); i++){
            if("query_text".equals(mSearchParameters.get(i).getKey()))
                hasSearchTerm = true;
        }

        // without a root and a text query the first path element becomes the root
        if (mRootCategory == null
                && !hasSearchTerm)
        {
            mRootCategory = new CategoryObject(mInitialSelectionPath.get(0).getCategoryId());
            mInitialSelectionPath.remove(0);
        }
    }

    /**
     * level must lie between 0 and SPINNER_IDS.length - 1.
     */
    public CategoryObject getSelectedCategory(int level)
    {
        return currentSelectionPath[level];
    }

    /**
     * Records a choice and forgets every deeper level: their path slots become null and their
     * spinners lose their adapters, which hides them. Passing null clears the level itself as
     * well.
     */
    public void setSelectedCategory(int level, CategoryObject node)
    {
        currentSelectionPath[level] = node;
        for (int i = level + 1; i < mSpinners.length; ++i)
        {
            currentSelectionPath[i] = null;
            if (mSpinners[i] != null)
            {
                mSpinners[i].setAdapter(null);
            }
        }
    }

    /**
     * Returns null for an index out of range, for the placeholder row, and for rows without a
     * category tag.
     */
    public final CategoryObject getSpinnerSelection(int index)
    {
        if (index < 0 || index >= mSpinners.length)
        {
            return null;
        }

        Object selectedItem = mSpinners[index].getSelectedItem();
        if (!(selectedItem instanceof SimpleListItem))
        {
            return null;
        }

        Object tag = ((SimpleListItem) selectedItem).tag;
        if (!(tag instanceof CategoryObject))
        {
            return null;
        }

        return (CategoryObject) tag;
    }

    /**
     * Shows a spinner only if it has an adapter with at least one category beyond the placeholder
     * and no replay is running, and disables every spinner while a request runs. The first
     * spinner's drop-down opens only when showDropDown is set and that spinner is visible.
     */
    public final void updateSpinnerVisibility(boolean showDropDown)
    {
        for (int i = 0; i < mSpinners.length; ++i)
        {
            Spinner spinner = mSpinners[i];
            if (spinner == null)
            {
                continue;
            }

            boolean visible = spinner.getAdapter() != null
                    && spinner.getCount() > 1
                    && !mLoadingInitialSelection;

            spinner.setVisibility(visible ? View.VISIBLE : View.GONE);
            spinner.setEnabled(!mRequestInProgress);

            // Setting the flag before the click keeps onItemSelected from asking for the drop-down
            // again.
            if(showDropDown && visible && i == 0){
                mSpinnerClickPending=true;
                spinner.performClick();
            }

        }

        if (mProgressBar != null)
        {
            mProgressBar.setVisibility(mRequestInProgress || mLoadingInitialSelection ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Saves one CategorySpinnerState per spinner in level order, which restoreState relies on when
     * it applies them by index. The id list is copied into a new ArrayList for the Bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        ArrayList<CategorySpinnerState> states = new ArrayList<>(mSpinners.length);
        for (Spinner spinner : mSpinners)
        {
            states.add(new CategorySpinnerState(spinner));
        }
        outState.putParcelable("currentSelectionPath", new CategoryArrayWrapper(currentSelectionPath));
        outState.putParcelableArrayList("spinnerStates", states);
        outState.putBoolean("requestInProgress", mRequestInProgress);
        outState.putBoolean("loadingInitialSelection", mLoadingInitialSelection);
        outState.putStringArrayList("selectedCategoryIds", new ArrayList<>(selectedCategoryIds));
        outState.putBoolean("selectionPathTruncated", selectionPathTruncated);
    }

    /**
     * Static accessor for the invalidCategoryId flag, used by the tree callback.
     */
    public static boolean isCategoryIdInvalid(CategorySelectionDialogFragment categorySelectionDialogFragment) {
        return categorySelectionDialogFragment.invalidCategoryId;
    }

    public final void onNegativeButtonClicked(DialogInterface dialog, int which)
    {
        notifyListenerCancelled();
    }

    /**
     * Both buttons only notify the host; the AlertDialog button handling dismisses the dialog
     * itself.
     */
    public final void onPositiveButtonClicked(DialogInterface dialog, int which)
    {
        notifyListenerSelected();
    }

    /**
     * Ignores events during a replay and from views that are not in mSpinners. A pick with the
     * same category id as the recorded one is ignored, so repeated callbacks do not clear deeper
     * levels. Otherwise the choice is recorded, deeper levels are cleared, and the next level is
     * requested for a category with children. Choosing the placeholder at position 0 records null.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
    {
        if (mLoadingInitialSelection)
        {
            return;
        }

        int index = indexOfSpinner(parent);
        if (index < 0 || index >= mSpinners.length)
        {
            return;
        }

        CategoryObject nextSelection = getSpinnerSelection(index);
        CategoryObject currentSelection = getSelectedCategory(index);
        if (currentSelection != null
                && nextSelection != null
                && currentSelection.getCategoryId().equals(nextSelection.getCategoryId()))
        {
            return;
        }

        setSelectedCategory(index, nextSelection);

        if (nextSelection != null && nextSelection.hasChildren())
        {
            loadCategoryTree(index + 1, nextSelection);
        }

        // Opens the first spinner's drop-down only when spinnerSelectionShow is set, the drop-down
        // has not been opened automatically before, and the placeholder row was chosen.
        updateSpinnerVisibility(spinnerSelectionShow && !mSpinnerClickPending && position==0);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent)
    {
    }


    /**
     * Ids of the chosen categories from level 0 down to the first unchosen level; used by
     * filterCategoryList once invalidCategoryId is set.
     */
    public final List<String> getSelectedCategoryIds()
    {
        List<String> ids = new ArrayList<>();

        for (int i = 0; i < mSpinners.length; ++i)
        {
            CategoryObject node = getSelectedCategory(i);
            if (node == null)
            {
                break;
            }

            ids.add(node.getCategoryId());
        }
        return ids;
    }

    /**
     * Matches by identity against mSpinners and returns -1 for null or for a view that is not one
     * of them.
     */
    public final int indexOfSpinner(View reference)
    {
        if (reference != null)
        {
            for (int i = 0; i < mSpinners.length; ++i)
            {
                if (mSpinners[i] == reference)
                {
                    return i;
                }
            }
        }
        return -1;
    }


}
