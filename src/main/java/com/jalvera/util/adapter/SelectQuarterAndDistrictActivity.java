/*
 * Shows a two-level picker: each town passed in becomes a collapsible group, each group lists its
 * districts, and each district lists its quarters with checkboxes. The picker returns the edited
 * selection object to the caller as JSON. District and quarter data is fetched per town through
 * getDistrictsWithQuarters and cached in selectionObject, keyed by town id. The header click,
 * startup expansion and request callback all read that cache before building rows. The quarter and
 * district checkbox listeners share the userInteracted flag and each town's running count, so the
 * per-town count labels stay in step with the checkboxes.
 */
package com.jalvera.util.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
import com.jalvera.api.entities.location.District;
import com.jalvera.api.entities.location.DistrictSelectionObject;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.location.district.response.MultiDistrictsResponse;
import com.jalvera.model.location.district.response.MultiDistrictsWithQuartersResponse;
import com.jalvera.model.location.quarter.Quarter;
import com.jalvera.model.location.quarter.QuarterResponse;
import com.jalvera.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringUtils;
import com.jalvera.messaging.bus.model.Request;
import com.jalvera.base.BaseCallback;

public class SelectQuarterAndDistrictActivity extends BaseActivity<SelectQuarterAndDistrictActivity> {

    /**
     * createIntent writes the selection object here as Gson JSON, and onCreate parses it back with
     * the same key.
     */
    public static final String BUNDLE_DISTRICT_SELECTION_OBJECT = "district_selection_object";
    public static final String BUNDLE_SELECTED_TOWNS = "selected_towns";
    public static final String BUNDLE_SELECTION_PATH = "selectionPath";
    public static final String COUNTRY_CODE_TR = "tr";
    /**
     * On OK, the edited selection object is returned under this key as JSON, not under the key
     * used for the input.
     */
    public static final String BUNDLE_DISTRICT_SELECTION_OBJECT_RESULT = "bundle_district_selection_object";

    /**
     * Holds one cached MultiDistrictsWithQuartersResponse per town id. Every render and count
     * lookup reads this map, and the OK button serializes it back to the caller.
     */
    public DistrictSelectionObject selectionObject;
    /**
     * Each town becomes one group in districtContainer in list order, so a town's index here is
     * also its child index there; getChildAt(position) in rendering and labels relies on this.
     */
    public ArrayList<Location> selectedTowns;
    /**
     * Holds the caller's earlier picks as District and Quarter entries; used to preselect
     * districts and to count quarters per town before that town's data is loaded.
     */
    public ArrayList<Parcelable> selectionPath;
    public LinearLayout districtContainer; // container that holds the districts(СЕМТ) which holds the quarterContainers
    public Button okButton;
    public Button cancelButton;
    public LayoutInflater inflater;

    /**
     * Maps a district id to its rendered quarter rows. setQuarterChecked finds a quarter's
     * checkbox through these rows, using the quarter id kept in each row's content description.
     */
    public HashMap<String, List<LinearLayout>> quarterLayoutsByDistrict;

    /**
     * Shared by all groups, but each quarter listener reloads it from its own town's count before
     * adding or subtracting, so one group's value never carries into another.
     */
    public int selectedQuarterCount = 0;//count the number of quarters currently selected

    /**
     * The district checkbox listener pushes its new state to all of its quarters only while this
     * is false. A quarter change sets it to true before updating the district box, so a district
     * box that only follows its quarters does not cascade back into them.
     */
    public boolean userInteracted = false; //used to prevent unwanted cross checking of checkBoxes

    /**
     * The town and path lists go in as parcelables, while the selection object is converted to a
     * JSON string.
     */
    public static Intent createIntent(Context context, DistrictSelectionObject obj, ArrayList<Location> selectedTowns, ArrayList<Parcelable> selectionPath){
        Intent intent = new Intent(context,SelectQuarterAndDistrictActivity.class);
        Bundle b = new Bundle();

        String selectedDistrictObjectJson = new Gson().toJson(obj);
        b.putParcelableArrayList(BUNDLE_SELECTION_PATH, selectionPath);
        b.putString(BUNDLE_DISTRICT_SELECTION_OBJECT, selectedDistrictObjectJson);
        b.putParcelableArrayList(BUNDLE_SELECTED_TOWNS, selectedTowns);
        intent.putExtras(b);

        return intent;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        setLoginRequired(false);
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // setContentView has to run before bindViews and setupButtons, because both look up views
        // in this layout.
        setContentView(R.layout.activity_multi_select_district_and_quarter_list);
        setTitle(R.string.activity_browsing_select_district_and_quarter_screen_name);
        bindViews();
        setupButtons();

        Bundle b = getIntent().getExtras();
        if (b != null) {
            String selectedDistrictObjectJson = b.getString(BUNDLE_DISTRICT_SELECTION_OBJECT);
            selectionObject = new Gson().fromJson(selectedDistrictObjectJson, DistrictSelectionObject.class);
            selectedTowns = b.getParcelableArrayList(BUNDLE_SELECTED_TOWNS);
            selectionPath = b.getParcelableArrayList(BUNDLE_SELECTION_PATH);
        }

        // Groups must exist before showSelectedPath, which finds them by index to render rows and
        // set count labels.
        buildDistrictGroups(selectedTowns);
        showSelectedPath(selectedTowns);
    }

    /**
     * OK sends the whole selection object, cancel sends an empty intent; both then close the
     * screen.
     */
    public final void setupButtons() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                String selectedDistrictObjectJson = new Gson().toJson(selectionObject);
                b.putString(BUNDLE_DISTRICT_SELECTION_OBJECT_RESULT, selectedDistrictObjectJson);
                intent.putExtras(b);


                setResult(Activity.RESULT_OK, intent);
                SelectQuarterAndDistrictActivity.this.finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED, new Intent());
                SelectQuarterAndDistrictActivity.this.finish();
            }
        });
    }

    /**
     * Starts with an empty selection object, which onCreate replaces when the intent carries
     * extras.
     */
    public final void bindViews() {
        quarterLayoutsByDistrict = new HashMap<>();
        selectionObject = new DistrictSelectionObject();
        districtContainer = (LinearLayout) findViewById(R.id.activity_multi_select_district_and_quarter_list_linear_layout_main_container);
        okButton = (Button) findViewById(R.id.activity_multi_select_district_and_quarter_list_button_ok);
        cancelButton = (Button) findViewById(R.id.activity_multi_select_district_and_quarter_list_button_cancel);
    }

    public final void buildDistrictGroups(ArrayList<Location> locations) {
        for (int i = 0, size = locations.size(); i < size; i++) {
            // This local shadows the field. It is one inflated group, and it is added to the field
            // container below.
            LinearLayout districtContainer = (LinearLayout) inflater.inflate(R.layout.multi_select_district_and_quarter_list_group, null);
            LinearLayout quartersContainer = (LinearLayout) districtContainer.findViewById(R.id.multi_select_district_and_quarter_list_group_linear_layout_first_container);
            ImageView groupIcon = (ImageView) districtContainer.findViewById(R.id.multi_select_district_and_quarter_list_group_image_view_arrow);
            TextView groupLabel = (TextView) districtContainer.findViewById(R.id.multi_select_district_and_quarter_list_group_text_view_title);
            TextView count = (TextView) districtContainer.findViewById(R.id.multi_select_district_and_quarter_list_group_text_view_selected_district_count);

            groupLabel.setText(locations.get(i).getLabel());
            // Sets the count badge from the cached data passed in, before any network load.
            updateSelectedCount(locations, count, i);
            this.districtContainer.addView(districtContainer);

            final ImageView finalGroupIcon = groupIcon;
            // Final copies so the click listener can capture the loop's values.
            final int finalI = i;
            final LinearLayout finalQuartersContainer = quartersContainer;
            groupLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onDistrictHeaderClick(finalGroupIcon, locations, finalI, finalI, finalQuartersContainer, v);
                }
            });

            // Flips only the last group's arrow, to match showSelectedPath, which expands that
            // same last group at startup.
            if (i == size - 1) {
                toggleArrowIcon(groupIcon);
            }

        }
    }

    /**
     * Three cases. With no cached data for the town, it requests that data, and the callback
     * renders it. With data cached but no rows built yet, it renders them. With rows already
     * built, it only toggles their visibility. The arrow flips in every case.
     */
    private void onDistrictHeaderClick(ImageView groupIcon, ArrayList<Location> locations, int finalI, int finalI2, LinearLayout quartersContainer, View view) {
        toggleArrowIcon(groupIcon);
        Location equivalentLocation = locations.get(finalI);
        String locationID = equivalentLocation.getId();
        MultiDistrictsWithQuartersResponse districtsWithQuarters = selectionObject.getMultiDistrictsWithQuarters().get(locationID);
        if (districtsWithQuarters == null) {
            String parentId = locations.get(finalI2).getId();
            loadDistrictQuarters(parentId, finalI2);
        } else {
            if (quartersContainer.getChildCount() > 0) {
                if (quartersContainer.getVisibility() == View.VISIBLE) {
                    quartersContainer.setVisibility(View.GONE);
                } else {
                    quartersContainer.setVisibility(View.VISIBLE);
                }
            } else {
                renderDistrictGroup(finalI, districtsWithQuarters);
            }
        }
    }

    /**
     * Shows the cached count for the town at finalI when it is non-zero, and hides the badge when
     * that town has no cached entry. When the cache is empty the badge keeps its layout default.
     */
    public final void updateSelectedCount(ArrayList<Location> locations, TextView tv, int finalI) {
        if (selectionObject.getMultiDistrictsWithQuarters().size() != 0) {
            if (selectionObject.getMultiDistrictsWithQuarters().get(locations.get(finalI).getId()) != null) {
                if (selectionObject.getMultiDistrictsWithQuarters().get(locations.get(finalI).getId()).getCount() != 0) {
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(selectionObject.getMultiDistrictsWithQuarters().get(locations.get(finalI).getId()).getCount() + "");
                }
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expands the last town. With cached data it renders at once; otherwise it requests the data
     * and, while waiting, fills the other towns' badges from selectionPath.
     */
    public final void showSelectedPath(ArrayList<Location> locations) {

        int selectLast = locations.size() - 1;//this is for the if statement to expand the last selected district highlighted by arrow icon.
        // With an empty town list, selectLast is -1 and this get throws.
        String locationID = locations.get(selectLast).getId();
        MultiDistrictsWithQuartersResponse districtsWithQuarters = selectionObject.getMultiDistrictsWithQuarters().get(locationID);
        if (districtsWithQuarters != null) {
            renderDistrictGroup(selectLast, districtsWithQuarters);
        } else {
            loadDistrictQuarters(locationID, selectLast);
            // Only towns before the last get a path-based count here; the last one gets its count
            // when the request callback fires.
            for (int i = 0; i < selectLast; i++) {
                refreshCountView(locations.get(i).getId(), i);
            }
        }
    }

    /**
     * districtNumber is the group's index in districtContainer. md4quarters.getCount() holds that
     * town's running count of selected quarters, and every checkbox change writes it back.
     */
    public final void renderDistrictGroup(final int districtNumber, MultiDistrictsWithQuartersResponse md4quarters) {

        selectedQuarterCount = md4quarters.getCount(); //untuk menerima hasil seleksi quarter


        // Rows go into the group at districtNumber, so the caller must pass the town's index in
        // selectedTowns.
        LinearLayout districtWrapper = (LinearLayout) districtContainer.getChildAt(districtNumber);

        LinearLayout mainWrapper = (LinearLayout) districtWrapper.findViewById(R.id.multi_select_district_and_quarter_list_group_linear_layout_first_container);

        for (final MultiDistrictsResponse district : md4quarters.getDistricts()) {

            final List<CheckBox> quarterCheckBoxes = new ArrayList<>();

            LinearLayout secondLayout = (LinearLayout) inflater.inflate(R.layout.multi_select_district_and_quarter_list_group_second, null);
            TextView districtLabel = (TextView) secondLayout.findViewById(R.id.multi_select_district_and_quarter_list_group_text_view_second);
            final CheckBox districtCheckBox = (CheckBox) secondLayout.findViewById(R.id.multi_select_district_and_quarter_list_group_checkbox_second);


            // A district not already marked selected becomes selected when its id appears in
            // selectionPath, so earlier picks survive a fresh load.
            if (!district.isSelected()) {
                district.setSelected(isInSelectionPath(district.getId()));
            }
            final LinearLayout thirdWrapper = (LinearLayout) secondLayout.findViewById(R.id.multi_select_district_and_quarter_list_group_second_main_wrapper);


            final List<LinearLayout> quartersList = new ArrayList<>();


            // Set before any listener is attached, so this initial state triggers no cascade.
            districtCheckBox.setChecked(district.isSelected());
            for (final QuarterResponse quarter : district.getQuarters()) {
                LinearLayout quarterLayout = (LinearLayout) inflater.inflate(R.layout.multi_select_district_and_quarter_list_group_third_row, null);
                // The quarter id stored here is what setQuarterChecked matches to find this row
                // again.
                quarterLayout.setContentDescription(String.valueOf(quarter.getId()));
                TextView quarterLabel = (TextView) quarterLayout.findViewById(R.id.multi_select_district_and_quarter_expandable_list_group_text_view_third);
                final CheckBox quarterCheckBox = (CheckBox) quarterLayout.findViewById(R.id.multi_select_district_and_quarter_list_group_checkbox_third_row);

                // All of the district's quarter boxes are kept here, including any row hidden by
                // the check further down, so the district box still toggles them.
                quarterCheckBoxes.add(quarterCheckBox);

                quarterLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        quarterCheckBox.setChecked(!quarterCheckBox.isChecked());
                    }
                });

//                Əgər district seçilərsə bütün quarterlər seçilir. Ancaq quarterlərin öz statusları də olmalıdır, obyekti yoxlayanda ölmasın.
                quarterCheckBox.setChecked(district.isSelected() || quarter.isSelected());
                // Once the district is selected, each of its quarters is marked selected in the
                // model too, which the count after loading relies on.
                if (!quarter.isSelected()) {
                    quarter.setSelected(district.isSelected());
                }

                // Adjusts the town's running count by one from its stored value, writes the count
                // back, refreshes the badge, and then checks the district box only when every
                // quarter box is checked. Example: 2 of 3 checked, user checks the third; the
                // count goes 2 to 3, countCheckedBoxes gives 3, which equals 3, so the district
                // box is checked. Because userInteracted is true, that does not push back to the
                // quarters.
                quarterCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (districtNumber == selectionObject.getMultiDistrictsWithQuarters().size() - 1) {//son seçilən districtdir.
                            selectedQuarterCount = md4quarters.getCount();
                        }
                        if (quarterCheckBox.isChecked()) {
                            selectedQuarterCount = md4quarters.getCount();
                            quarter.setSelected(true);
                            selectedQuarterCount = selectedQuarterCount + 1;
                        } else {
                            selectedQuarterCount = md4quarters.getCount();
                            quarter.setSelected(false);
                            selectedQuarterCount = selectedQuarterCount - 1;
                        }
                        // This sets the same box to the state it already has; CompoundButton
                        // notifies listeners only on a real change, so this does not loop back
                        // into this listener.
                        setQuarterChecked(md4quarters, quarter.getId(), isChecked);
                        md4quarters.setCount(selectedQuarterCount);
                        setDistrictCountLabel(selectedQuarterCount, districtNumber);
                        userInteracted = true;
                        districtCheckBox.setChecked(countCheckedBoxes(quarterCheckBoxes) == district.getQuarters().size());
                    }
                });

                // Tapping the district name acts like a direct tap on its box, so the clear flag
                // lets the change reach every quarter.
                districtLabel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userInteracted = false;
                        districtCheckBox.setChecked(!districtCheckBox.isChecked());
                    }
                });

                quarterLabel.setText(quarter.getLabel());
                // A district with exactly one quarter whose label contains the district's label
                // gets no visible quarter row; its box is still tracked and follows the district
                // box.
                if ((district.getQuarters().size() == 1 && quarter.getLabel().contains(district.getLabel())) == false) {
                    thirdWrapper.addView(quarterLayout);
                }


                // The row is tracked even when it was not added to the view above.
                quartersList.add(quarterLayout); // added to quarterLayouts to keep track of rendered layouts
            }

            districtCheckBox.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                        userInteracted = false; //a touch on the district box lets its change reach all of its quarters.
                    }
                    return false;
                }
            });

            // Stores the new state in the model first. After any cascade the flag is cleared, so
            // the next district change again reaches its quarters unless a quarter change sets the
            // flag before it.
            districtCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    district.setSelected(isChecked);
                    if (!userInteracted) {
                        for (CheckBox checkBox : quarterCheckBoxes) {
                            checkBox.setChecked(isChecked);
                        }
                    }

                    userInteracted = false;
                }
            });


            thirdWrapper.setVisibility(View.VISIBLE);

            setStyledLabel(district.getLabel(), districtLabel);

            mainWrapper.addView(secondLayout);
            // A district id seen again replaces the earlier row list.
            quarterLayoutsByDistrict.put(district.getId(), quartersList);

        }
        mainWrapper.setVisibility(View.VISIBLE);

    }

    /**
     * Used before a town's data is loaded, so the badge shows the quarters picked earlier in
     * selectionPath for that town.
     */
    public final void refreshCountView(String districtId, int position) {
        int quarters = countSelectedQuartersOf(districtId);
        setDistrictCountLabel(quarters, position);
    }

    public final int countCheckedBoxes(List<CheckBox> boxes) {
        int count = 0;
        for (CheckBox cb : boxes) {
            if (cb.isChecked()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Matches the id against both District and Quarter entries in the path.
     */
    public final boolean isInSelectionPath(String districtId) {
        for (Parcelable nextSelection : selectionPath) {
            if (((nextSelection instanceof District) || (nextSelection instanceof Quarter))
                    && TextUtils.equals(((Location) nextSelection).getId(), districtId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans every district in the response for quarters with this id, compared ignoring case, and
     * sets the box of each rendered row whose content description matches. It returns early once
     * StringUtils.isEmpty reports no tracked rows for a matching district.
     */
    public final void setQuarterChecked(MultiDistrictsWithQuartersResponse district4quarter, String quarterID, boolean isChecked) {
        for (MultiDistrictsResponse md : district4quarter.getDistricts()) {
            for (QuarterResponse q : md.getQuarters()) {
                if (q.getId().equalsIgnoreCase(quarterID)) {
                    //Quarters in list.
                    List<LinearLayout> layouts = quarterLayoutsByDistrict.get(md.getId());
                    if (StringUtils.isEmpty(layouts)) {
                        return;
                    }

                    for (LinearLayout layout : layouts) {
                        if (layout.getContentDescription().equals(quarterID)) {
                            CheckBox cb = (CheckBox) layout.findViewById(R.id.multi_select_district_and_quarter_list_group_checkbox_third_row);
                            cb.setChecked(isChecked);
                        }
                    }
                }
            }
        }


    }

    /**
     * Compares drawable constant states: the small down arrow becomes the up arrow, and any other
     * image becomes the small down arrow.
     */
    public final void toggleArrowIcon(ImageView groupIcon) {

        if (groupIcon.getDrawable().getConstantState().equals(getResources().getDrawable(R.drawable.arrow_down_small).getConstantState())) {
            groupIcon.setImageDrawable(getResources().getDrawable(R.drawable.arrow_up));
        } else {
            groupIcon.setImageDrawable(getResources().getDrawable(R.drawable.arrow_down_small));
        }

    }

    /**
     * Counts only Quarter entries whose parent id equals districtId; Districts and Quarters
     * without a parent add nothing.
     */
    public final int countSelectedQuartersOf(String districtId) {
        int count = 0;
        for (Parcelable selection : selectionPath) {
            if (selection instanceof Location) {
                if (selection instanceof Quarter) {
                    Quarter quarter = (Quarter) selection;
                    Location parent = quarter.getParent();
                    if (parent != null && TextUtils.equals(parent.getId(), districtId)) {
                        ++count;
                    }
                }
            }
        }

        return count;
    }

    /**
     * position must be the town's group index; the callback renders into that group and updates
     * its badge.
     */
    public final void loadDistrictQuarters(final String districtId, final int position) {

        sendRequest(getModel().locations.getDistrictsWithQuarters(COUNTRY_CODE_TR, districtId), new BaseCallback<SelectQuarterAndDistrictActivity, MultiDistrictsWithQuartersResponse>() {

            @Override
            public void onSuccess(SelectQuarterAndDistrictActivity context, Request call, MultiDistrictsWithQuartersResponse result) {
                super.onSuccess(context, call, result);
                if (selectionObject.getMultiDistrictsWithQuarters().get(districtId) != null) {
                    return; // an earlier response for this town is already cached and rendered
                }
                // The response is cached before rendering, so a later header click toggles
                // visibility instead of requesting the data again.
                selectionObject.getMultiDistrictsWithQuarters().put(districtId, result);
                renderDistrictGroup(position, result);
                // The index is set from the rendered selection after renderDistrictGroup has
                // already read the index.
                result.setCount(countRenderedSelectedQuarters(result));

                // Example: if rendering marked 4 quarters selected, the count becomes 4 and the
                // badge shows 4; a count of 0 hides the badge.
                setDistrictCountLabel(result.getCount(), position);
            }
        });


    }


    /**
     * Counts selected quarters across all districts in the response, after rendering has marked
     * the quarters of selected districts.
     */
    private int countRenderedSelectedQuarters(MultiDistrictsWithQuartersResponse response) {
        int count = 0;
        for (MultiDistrictsResponse md : response.getDistricts()) {
            for (QuarterResponse q : md.getQuarters()) {
                if (q.isSelected()) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Hides the badge at zero so groups with no picks show no number.
     */
    public final void setDistrictCountLabel(int quarterCount, int relativePosition) {
        LinearLayout parent = (LinearLayout) districtContainer.getChildAt(relativePosition);

        TextView dCount = (TextView) parent.findViewById(R.id.multi_select_district_and_quarter_list_group_text_view_selected_district_count);
        if (quarterCount != 0) {
            dCount.setVisibility(View.VISIBLE);
            dCount.setText(String.valueOf(quarterCount));
        } else {
            dCount.setVisibility(View.GONE);
        }
    }

    /**
     * Colours the name black and the suffix grey. Example: for "Moda", L is 4 and the text "Moda
     * (semt)" has 11 characters. Black covers 0 to 4, and grey covers 5 to 11, which is "(semt)"
     * without the space.
     */
    public final void setStyledLabel(String label, TextView labelTextView) {

        SpannableStringBuilder ssb = new SpannableStringBuilder(label + " (semt)");
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.black)),
                0,
                label.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.baseLightGray)),
                label.length() + 1,
                label.length() + 7,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        labelTextView.setText(ssb);
    }

}
