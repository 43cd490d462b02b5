/*
 * Lets the user pick districts and quarters within a list of towns, then returns the picks as
 * JSON. createIntent packs a serialized DistrictSelectionObject, the towns and a selection path.
 * onCreate restores them, draws one row per town and expands the last town. Each town's districts
 * come from the response map cached in selectionObject, or from a request whose reply is then
 * cached there, so later builds reuse the same objects. Checkbox listeners write selected flags
 * back into those responses and keep a badge count per town, and onConfirm returns the whole
 * object.
 */
package com.jalvera.arch.util.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalvera.R;
import com.jalvera.arch.util.ValidationUtilities;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.messaging.bus.receiver.ResponseCallback;
import com.jalvera.model.base.entity.District;
import com.jalvera.model.location.district.entity.DistrictSelectionObject;
import com.jalvera.model.location.district.response.MultiDistrictsResponse;
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.quarter.QuarterResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@AndroidEntryPoint
public class SelectQuarterAndDistrictActivity extends Hilt_SelectQuarterAndDistrictActivity<SelectQuarterAndDistrictActivity> {

    public Button confirmButton;
    public Button cancelButton;
    /**
     * Towns shown as rows, in order; a town's index here is also the index of its row in
     * districtContainer, which the badge and build methods rely on.
     */
    public ArrayList selectedTowns;
    /**
     * Scratch counter for the town being edited; buildDistrictViews and onQuarterChecked reload it
     * from the town's response before storing it back with setCount.
     */
    public int selectedQuarterCount = 0;
    /**
     * Set to true just before a quarter change updates its district box, so onDistrictChecked does
     * not push that change back to every quarter; a touch, a label click or the district listener
     * itself clears it.
     */
    public boolean userChecking = false;
    public DistrictSelectionObject selectionObject;
    public LayoutInflater inflater;
    public LinearLayout districtContainer;
    /**
     * Maps a district id to the inflated quarter rows of that district, so setQuarterChecked can
     * find a quarter's checkbox by the id stored in the row's content description.
     */
    public HashMap<String, List<LinearLayout>> checkBoxesByDistrictId;
    /**
     * Locations that were already chosen before this screen opened; only District and Quarter
     * entries are matched, to preselect boxes and count badges.
     */
    public ArrayList selectionPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setUseNavigationDrawer(false);
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Requires the "selected_towns" extra: without extras selectedTowns stays null and
        // populateTowns throws, and an empty list makes loadSelectedTowns fail on index -1.
        setContentView(R.layout.R0);
        String adText = getString(R.string.U);
        SpannableStringBuilder ssb = new SpannableStringBuilder(adText);
        ssb.setSpan(new TextAppearanceSpan(this, R.style.Q), 0, adText.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTitle(ssb);
        // initViews replaces selectionObject with an empty instance, so it must run before the
        // extras are read; otherwise the restored selection would be discarded.
        initViews();
        bindButtons();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            Gson gson = new Gson();
            selectionObject = gson.fromJson(bundle.getString("district_selection_object"),
                    DistrictSelectionObject.class);
            selectedTowns = bundle.getParcelableArrayList("selected_towns");
            selectionPath = bundle.getParcelableArrayList("selectionPath");
        }
        // Rows must exist before loadSelectedTowns, which finds the last town's row through
        // districtContainer.getChildAt.
        populateTowns(selectedTowns);
        loadSelectedTowns(selectedTowns);

    }

    private void initViews() {
        checkBoxesByDistrictId = new HashMap<String, List<LinearLayout>>();
        selectionObject = new DistrictSelectionObject();
        districtContainer = (LinearLayout) findViewById(R.id.G0);
        confirmButton = (Button) findViewById(R.id.E0);
        cancelButton = (Button) findViewById(R.id.D0);
    }

    /**
     * Serializes selectionObject, including every cached town response and the selected flags the
     * listeners wrote into it, as the result.
     */
    public final void onConfirm(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String linkedHashMap = gson.toJson(selectionObject);
        bundle.putString("bundle_district_selection_object", linkedHashMap);
        intent.putExtras(bundle);
        // The caller reads the edited selection from
        // "bundle_district_selection_object".
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void onCancel2(View view) {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    public static void toggleCheckBox(CheckBox checkBox, View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }


    /**
     * Linear scan of selectionPath comparing ids with TextUtils.equals, so a null id matches only
     * a null id; entries of other types are skipped.
     */
    public final boolean isInSelectionPath(String id) {
        for (Object object : selectionPath) {
            if (object instanceof District || object instanceof Quarter) {
                Location location = (Location) object;
                if (TextUtils.equals(location.getId(), id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Chooses between three cases: no cached response means a request; a cached response with rows
     * built toggles the container between VISIBLE and GONE; a cached response without rows builds
     * them from the cache. The chevron flips on every click in all three cases.
     */
    public final void onTownClicked(ImageView imgChevron, ArrayList towns, int iCopy, int childCount, LinearLayout linearTown, View v) {
        toggleExpandIcon(imgChevron);
        String townId = ((Location) towns.get(iCopy)).getId();
        MultiDistrictsWithQuartersResponse districtsResponse = selectionObject.getResponseLinkedHashMap().get(townId);
        if (districtsResponse == null) {
            // Callers pass the same index for iCopy and childCount, so the fetch targets the
            // clicked town.
            fetchDistricts(((Location) towns.get(childCount)).getId(), childCount);
        } else if (linearTown.getChildCount() > 0) {
            if (linearTown.getVisibility() == View.VISIBLE) {
                linearTown.setVisibility(View.GONE);
            } else {
                linearTown.setVisibility(View.VISIBLE);
            }
        } else {
            buildDistrictViews(iCopy, districtsResponse);
        }
    }

    /**
     * Swaps between drawables i and l by comparing constant states; any icon that is not i is
     * treated as l and switched to i.
     */
    public final void toggleExpandIcon(ImageView imgChevron) {
        if (imgChevron.getDrawable().getConstantState().equals
                (getResources().getDrawable(R.drawable.i).getConstantState())) {
            imgChevron.setImageDrawable(getResources().getDrawable(R.drawable.l));
        } else {
            imgChevron.setImageDrawable(getResources().getDrawable(R.drawable.i));
        }
    }

    /**
     * Sends a request for the town's districts with quarters; pos is the town's row index, used to
     * build views and the badge when the reply arrives.
     */
    public final void fetchDistricts(String id, final int pos) {
        final String townId = id;
        final ResponseCallback<SelectQuarterAndDistrictActivity, MultiDistrictsWithQuartersResponse> districtResponse = new ResponseCallback<SelectQuarterAndDistrictActivity, MultiDistrictsWithQuartersResponse>() {
            @Override
            public void onSuccess2(SelectQuarterAndDistrictActivity activity, Request request, MultiDistrictsWithQuartersResponse multiDistrictsWithQuartersResponse) {
                super.onSuccess2(activity, request, multiDistrictsWithQuartersResponse);
                // A reply for a town already in the cache is dropped, so repeated clicks before
                // the first reply do not build the rows twice.
                if (selectionObject.getResponseLinkedHashMap().get(townId) != null) {
                    return;
                }
                selectionObject.getResponseLinkedHashMap().put(townId, multiDistrictsWithQuartersResponse);
                buildDistrictViews(pos, multiDistrictsWithQuartersResponse);
                // The badge count is taken from the selection path, not from checkboxes. For
                // example, two Quarter entries whose parent id is this town give a count of 2.
                multiDistrictsWithQuartersResponse.setCount(countSelectedInPath(townId));
                refreshTownBadge(townId, pos);
            }
        };
        sendRequest(getModel().browsingModel.districtsWithQuartersRequest("tr", id), districtResponse);
    }

    public final void bindButtons() {
        confirmButton.setOnClickListener(view -> onConfirm(view));
        cancelButton.setOnClickListener(view -> onCancel2(view));
    }

    public final void refreshTownBadge(String townId, int index) {
        int count = countSelectedInPath(townId);
        setBadgeCount(count, index);
    }

    /**
     * A count of 0 hides the badge, and any other value shows it as text. townIndex must be a
     * valid row index in districtContainer.
     */
    public final void setBadgeCount(int count, int townIndex) {
        View townLayout = districtContainer.getChildAt(townIndex);
        TextView badge = (TextView) townLayout.findViewById(R.id.rz);
        if (count != 0) {
            badge.setVisibility(View.VISIBLE);
            badge.setText(String.valueOf(count));
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * Counts only Quarter entries whose parent id equals townId; District entries and quarters
     * without a parent add nothing.
     */
    public final int countSelectedInPath(String townId) {
        int count = 0;
        for (Object o : selectionPath) {
            if (o instanceof Location) {
                Location path = (Location) o;
                if (path instanceof Quarter) {
                    Location parent = ((Quarter) path).getParent();
                    if (parent != null && TextUtils.equals(parent.getId(), townId)) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /**
     * Colors the district name with color Q and the "(semt)" suffix with color J. The suffix
     * starts after the space, at district.length() + 1, and spans 6 characters.
     */
    public final void setDistrictLabel(String district, TextView districtTitle) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(district + " (semt)");
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.Q)), 0, district.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.J)), district.length() + 1, district.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        districtTitle.setText(ssb);
    }

    /**
     * Builds the district/quarter UI for a given town index and adds them to the container.
     *
     * @param iCopy     index of the town
     * @param response  district collection response for the town
     */
    public final void buildDistrictViews(int iCopy, MultiDistrictsWithQuartersResponse response) {
        // Starts the counter from the count stored in the response, so later quarter toggles add
        // to or subtract from the town's existing total.
        selectedQuarterCount = response.getCount();
        LinearLayout townQuarterContainer = (LinearLayout) ((LinearLayout) districtContainer.getChildAt(iCopy)).findViewById(
                R.id.oz);
        for (MultiDistrictsResponse districtItem : response.getDistricts()) {
            List<CheckBox> quarterCheckBoxes = new ArrayList<>();
            LinearLayout districtView = (LinearLayout) inflater.inflate(
                    R.layout.uf, null);
            TextView districtTitle = (TextView) districtView.findViewById(R.id.qz);
            CheckBox districtCheckbox = (CheckBox) districtView.findViewById(R.id.lz);
            // A district counts as selected if it is already flagged in the response or appears in
            // the selection path. A flag set earlier is never cleared here.
            if (!districtItem.isSelected()) {
                districtItem.setSelected(isInSelectionPath(districtItem.getId()));
            }
            LinearLayout districtQuartersContainer = (LinearLayout) districtView.findViewById(R.id.pz);
            List<LinearLayout> quarterLayouts = new ArrayList<>();
            districtCheckbox.setChecked(districtItem.isSelected());
            for (QuarterResponse quarterItem : districtItem.getQuarters()) {
                LinearLayout quarterView = (LinearLayout) inflater.inflate(
                        R.layout.vf, null);
                // The quarter id kept in the content description lets setQuarterChecked find this
                // row again.
                quarterView.setContentDescription(String.valueOf(quarterItem.getId()));
                TextView quarterTitle = (TextView) quarterView.findViewById(R.id.kz);
                CheckBox quarterCheckbox = (CheckBox) quarterView.findViewById(R.id.mz);
                quarterCheckBoxes.add(quarterCheckbox);
                quarterTitle.setOnClickListener(v -> toggleCheckBox(quarterCheckbox, v));
                // A quarter starts checked if it or its district is selected; the listener is
                // attached afterwards, so this initial state does not trigger onQuarterChecked.
                quarterCheckbox.setChecked(districtItem.isSelected() || quarterItem.isSelected());
                if (!quarterItem.isSelected()) {
                    quarterItem.setSelected(districtItem.isSelected());
                }
                final QuarterResponse finalQuarterItem = quarterItem;
                final CheckBox finalDistrictCheckbox = districtCheckbox;
                final int townIndex = iCopy;
                final List<CheckBox> finalQuarterCheckBoxes = quarterCheckBoxes;
                quarterCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                        onQuarterChecked(townIndex, response, quarterCheckbox,
                                finalQuarterItem, finalDistrictCheckbox, finalQuarterCheckBoxes, districtItem,
                                buttonView, isChecked));
                districtTitle.setOnClickListener(v -> onLabelClick(finalDistrictCheckbox, v));
                quarterTitle.setText(finalQuarterItem.getLabel());
                // hide redundant quarter when district and quarter names match
                if (!(districtItem.getQuarters().size() == 1
                        && finalQuarterItem.getLabel().contains(districtItem.getLabel()))) {
                    districtQuartersContainer.addView(quarterView);
                }
                quarterLayouts.add(quarterView);
            }
            // A touch on the district box clears userChecking, so a change made by hand cascades
            // to all of its quarters.
            districtCheckbox.setOnTouchListener((v, event) -> onTouchDown(v, event));
            // Attached after the initial setChecked, so building the views does not cascade.
            districtCheckbox.setOnCheckedChangeListener((buttonView, isChecked) ->
                    onDistrictChecked(districtItem, quarterCheckBoxes, buttonView, isChecked));
            districtQuartersContainer.setVisibility(View.VISIBLE);
            setDistrictLabel(districtItem.getLabel(), districtTitle);
            townQuarterContainer.addView(districtView);
            checkBoxesByDistrictId.put(districtItem.getId(), quarterLayouts);
        }
        townQuarterContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Recomputes the town's count from the response. For example, a stored count of 2 becomes 3
     * when a quarter is checked; unchecking lowers it by one but never below 0. It then syncs the
     * quarter's checkbox, stores the count, updates the badge, and checks the district box only
     * when every one of its quarter boxes is checked.
     */
    public final void onQuarterChecked(final int townIndex,
                                  final MultiDistrictsWithQuartersResponse response, final CheckBox quarterCheckbox,
                                  final QuarterResponse quarterItem, final CheckBox districtCheckbox,
                                  final List<CheckBox> quarterCheckBoxes, final MultiDistrictsResponse districtItem,
                                  final CompoundButton buttonView, final boolean isChecked) {
        if (townIndex == selectionObject.getResponseLinkedHashMap().size() - 1) {
            selectedQuarterCount = response.getCount();
        }
        if (quarterCheckbox.isChecked()) {
            selectedQuarterCount = response.getCount();
            quarterItem.setSelected(true);
            selectedQuarterCount += 1;
        } else {
            selectedQuarterCount = response.getCount();
            quarterItem.setSelected(false);
            if (selectedQuarterCount > 0) {
                selectedQuarterCount -= 1;
            }
        }
        setQuarterChecked(response, quarterItem.getId(), isChecked);
        response.setCount(selectedQuarterCount);
        setBadgeCount(selectedQuarterCount, townIndex);
        // Must be set before changing the district box so that onDistrictChecked keeps the other
        // quarters as they are.
        userChecking = true;
        districtCheckbox.setChecked(countChecked(quarterCheckBoxes) == districtItem.getQuarters().size());
    }

    /**
     * Counts the boxes that are currently checked; an empty list gives 0.
     */
    public final int countChecked(List<CheckBox> quarterCheckBoxes) {
        int checkedCount = 0;
        for (CheckBox checkBox : quarterCheckBoxes) {
            if (checkBox.isChecked()) {
                checkedCount = checkedCount + 1;
            }
        }
        return checkedCount;
    }

    public final void onLabelClick(CheckBox districtCheckbox, View view) {
        userChecking = false;
        districtCheckbox.setChecked(!districtCheckbox.isChecked());
    }

    public final boolean onTouchDown(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            userChecking = false;
        }
        return false;
    }

    /**
     * Always stores the district's flag; quarter boxes follow only when the change did not come
     * from a quarter edit. Each quarter box that changes state fires onQuarterChecked in turn.
     */
    public final void onDistrictChecked(final MultiDistrictsResponse districtItem, final List<CheckBox> quarterCheckBoxes,
                                   final CompoundButton buttonView, final boolean isChecked) {
        districtItem.setSelected(isChecked);
        if (!userChecking) {
            for (CheckBox quarterCheckbox : quarterCheckBoxes) {
                quarterCheckbox.setChecked(isChecked);
            }
        }
        userChecking = false;
    }

    /**
     * Scans every district of the response for the quarter id, compared ignoring case. It stops
     * early when the matching district has no recorded rows, for example when its views have not
     * been built.
     */
    public final void setQuarterChecked(MultiDistrictsWithQuartersResponse multiDistricts, String quarterid, final boolean isChecked) {
        for (MultiDistrictsResponse district : multiDistricts.getDistricts()) {
            for (QuarterResponse quarter : district.getQuarters()) {
                if (quarter.getId().equalsIgnoreCase(quarterid)) {
                    List<LinearLayout> quarterLayouts = checkBoxesByDistrictId.get(district.getId());
                    if (ValidationUtilities.isEmpty(quarterLayouts)) {
                        return;
                    }
                    for (LinearLayout quarterLayout : quarterLayouts) {
                        if (quarterLayout.getContentDescription().equals(quarterid)) {
                            ((CheckBox) quarterLayout.findViewById(R.id.mz)).setChecked(isChecked);
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates one row per town with its label and badge. A click on the label is bound to that
     * town's index. The last row's chevron is flipped because loadSelectedTowns expands that town.
     */
    public final void populateTowns(ArrayList towns) {
        int townCount = towns.size();
        for (int i = 0; i < townCount; i++) {
            LinearLayout townView = (LinearLayout) inflater.inflate(
                    R.layout.tf, null);
            final LinearLayout townQuarterContainer = (LinearLayout) townView.findViewById(R.id.oz);
            final ImageView imgChevron = (ImageView) townView.findViewById(R.id.nz);
            TextView textTown = (TextView) townView.findViewById(R.id.sz);
            TextView textQuarterCount = (TextView) townView.findViewById(R.id.rz);
            textTown.setText(((Location) towns.get(i)).getLabel());
            bindQuarterCount(towns, textQuarterCount, i);
            districtContainer.addView(townView);
            final int iCopy = i;
            final ArrayList townsCopy = towns;
            textTown.setOnClickListener(v -> onTownClicked(imgChevron, townsCopy, iCopy, iCopy, townQuarterContainer, v));
            if (iCopy == townCount - 1) {
                toggleExpandIcon(imgChevron);
            }
        }
    }

    /**
     * The badge is only changed when the cache holds responses. An uncached town hides it; a
     * cached town with a count of 0 leaves its visibility as inflated.
     */
    public final void bindQuarterCount(ArrayList towns, TextView textQuarterCount, int position) {
        if (selectionObject.getResponseLinkedHashMap().size() != 0) {
            if (selectionObject.getResponseLinkedHashMap().get(((Location) towns.get(position)).getId()) != null) {
                if (selectionObject.getResponseLinkedHashMap().get(((Location) towns.get(position)).getId()).getCount() != 0) {
                    textQuarterCount.setVisibility(View.VISIBLE);
                    textQuarterCount.setText("" + selectionObject.getResponseLinkedHashMap().get(((Location) towns.get(position)).getId()).getCount());
                }
            } else {
                textQuarterCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads districts for the last selected town or fetches them remotely when not cached yet.
     *
     * @param selectedTowns list of selected towns
     */
    public final void loadSelectedTowns(ArrayList selectedTowns) {
        // Only the last town is expanded. Its views are built from the cache, or requested; in the
        // request case the badges of the other towns are refreshed from the selection path.
        String id = ((Location) selectedTowns.get(selectedTowns.size() - 1)).getId();
        MultiDistrictsWithQuartersResponse districtResponse = selectionObject.getResponseLinkedHashMap().get(id);
        if (districtResponse != null) {
            buildDistrictViews(selectedTowns.size() - 1, districtResponse);
        } else {
            fetchDistricts(id, selectedTowns.size() - 1);
            for (int i = 0; i < selectedTowns.size() - 1; i++) {
                refreshTownBadge(((Location) selectedTowns.get(i)).getId(), i);
            }
        }
    }

    /**
     * The extra keys written here are the ones onCreate reads. The lists are stored as parcelable
     * array lists, and the selection object is stored as a Gson JSON string.
     */
    public static Intent createIntent(Context context, final DistrictSelectionObject responseWrapperData, final ArrayList selectedTowns, final ArrayList selectionPath) {
        Intent intent = new Intent(context, SelectQuarterAndDistrictActivity.class);
        Bundle args = new Bundle();
        Gson gson = new Gson();
        String districtSelectionObjectAsString = gson.toJson(responseWrapperData);
        args.putParcelableArrayList("selectionPath", selectionPath);
        args.putString("district_selection_object", districtSelectionObjectAsString);
        args.putParcelableArrayList("selected_towns", selectedTowns);
        intent.putExtras(args);
        return intent;
    }
}
