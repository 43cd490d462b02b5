/*
 * Displays vehicle technical data as a flat list of typed rows backed by a ListItem adapter.
 * onCreate reads the classified id, the data and the brand from the arguments, lets saved state
 * replace them, and then pulls the model name from an OVERVIEW first section. rebuildList emits
 * rows in this order: a header with the brand icon and model, then each section's title and
 * elements, then a fixed equipment header and each equipment section, with that section's items
 * when its title is in collapsedSectionTitles. Each row's view type indexes the layout array given
 * to the adapter. Tapping an equipment section row flips its title in the set and rebuilds the
 * list, and the tax row's question icon opens a dialog holding an HTML rate table.
 */
package com.jalvera.ui.browsing;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.common.collect.ImmutableList;
import com.jalvera.R;
import com.jalvera.api.Entity;
import com.jalvera.api.entities.model.VehicleTaxRateSummary;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxCombined;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxElement;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxEquipment;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxEquipmentSection;
import com.jalvera.api.entities.ral.client.model.category.eurotax.EuroTaxSection;
import com.jalvera.base.BaseListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.AppServices;
import unnamed.ListItem;
import unnamed.StringHelper;

public class ClassifiedTechnicalDetailsFragment extends BaseListFragment<ClassifiedTechnicalDetailsFragment> implements View.OnClickListener{

    /**
     * Created on the first rebuild and reused afterwards; later rebuilds only replace its items.
     */
    private ListItem.Adapter<Entity> adapter;
    /**
     * Only carried through the arguments and saved state; nothing else here reads it.
     */
    private long classifiedId;
    private EuroTaxCombined eurotaxData;
    /**
     * Scroll state from a saved instance. rebuildList applies it once and then clears it.
     */
    private Parcelable listState;

    /**
     * Set from saved state and then, if found, replaced by extractModelName. It is shown in the
     * header row.
     */
    private String carModelName;
    private String carBrandName;

    // Titles of sections which are expanded by the user. This set allows the
    // expanded/collapsed state to survive list rebuilds.
    private final Set<String> collapsedSectionTitles = new HashSet<>();


    /**
     * These keys must match the ones read in onCreate. The brand name drives the header icon
     * lookup.
     */
    public static Bundle createArguments(long classifiedId, EuroTaxCombined eurotaxData,String carBrandName){
        final Bundle out = new Bundle();
        out.putLong("classifiedId", classifiedId);
        out.putParcelable("eurotax", eurotaxData);
        out.putString("carBrandName",carBrandName);

        return out;
    }


    /**
     * Normalises the value text. Null becomes empty, the "-1" and "-2" sentinels become fixed
     * labels, and any text matching yyyy-MM-dd'T'HH:mm:ss'Z' is reformatted through formatDate. A
     * non-empty unit is then added after a space.
     */
    private ListItem<Entity> buildElementItem(ListItem.Builder<Entity> builder, EuroTaxElement e, long id, AppServices formatUtils){
        String titleText = e.getTitle();
        String valueText = e.getValue();
        String subTitleText = e.getSubTitle();
        String unitText = e.getUnit();

        if (valueText == null)
            valueText = "";

        if (valueText.equals("-1"))
            valueText = "Belirtilmemiş";
        else if (valueText.equals("-2"))
            valueText = "Diğer";
        else
        {
            Date d = null;
            SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            // A parse failure is swallowed and leaves d null, so values that are not dates pass
            // through unchanged.
            try {d = dt.parse(valueText);}
            catch (Exception ex) {}
            if (d != null)
                valueText = formatUtils.formatDate(d);
        }

        if (!StringHelper.isEmpty(unitText))
            valueText = valueText + " " + unitText;

        return buildElementItemWithText(builder, e, id, valueText);
    }

    private ListItem<Entity> buildElementItemWithText(
            ListItem.Builder<Entity> builder, EuroTaxElement e, long id, String valueText) {
        return buildStyledElementItem(
                builder,
                e,
                id,
                valueText,
                R.style.BrowsingClassifiedPriceBlackStyle);
    }

    private ListItem<Entity> buildStyledElementItem(
            ListItem.Builder<Entity> builder, final EuroTaxElement e, long id, String valueText,
            int valueTextStyle) {
        // The tax-total row is found by an exact title match that ignores case. It gets view type
        // 10, the question-item layout, and its question icon clicks go to this fragment's
        // onClick.
        boolean isTaxTitle = e.getTitle().equalsIgnoreCase("Toplam yıllık MTV");

        // For tax item, wire up the click listener.
        if (isTaxTitle) {
            builder.setOnClickListener(R.id.question_icon, this);
            builder.setViewType(10);
        } else {
            // Alternating row colour.
            builder.setViewType(((id % 2) == 0) ? 1 : 2);
        }

        builder.setText(R.id.title, e.getTitle());

        if (!StringHelper.isEmpty(e.getUnit()))
            builder.setText(R.id.value, valueText + " " + e.getUnit());
        else
            builder.setText(R.id.value, valueText);

        builder.setText(R.id.value, valueText);

        if (!StringHelper.isEmpty(e.getSubTitle())) {
            builder.setText(R.id.subTitle, e.getSubTitle());
            builder.setVisibility(R.id.subTitle, View.VISIBLE);
        } else {
            builder.setVisibility(R.id.subTitle, View.GONE);
        }
        builder.setTextAppearance(R.id.value, valueTextStyle);

        builder.setTag(e);

        // Element rows are disabled, so tapping them does not reach onListItemClick.
        builder.setEnabled(false);
        builder.setId(id);

        return builder.build();
    }

    private ListItem<Entity> buildEquipmentItem(
            ListItem.Builder<Entity> builder, EuroTaxEquipment e, long id) {
        return buildEquipmentRow(builder, e, id, e.getDescription(),isStandardEquipment(e));
    }

    private ListItem<Entity> buildEquipmentRow(
            ListItem.Builder<Entity> builder, EuroTaxEquipment e, long id, String title, boolean isStandard) {
        final int role;
        // Examples: a standard item with an even id gets type 5, the standard white layout. An
        // optional item with an odd id gets type 8, the optional grey layout.
        if ((id % 2) == 0) {
            // Alternating white-gray row.
            role = isStandard ? 5 : 7; // white
        } else {
            // Alternating gray-white row.
            role = isStandard ? 6 : 8; // gray
        }
        builder.setViewType(role);
        builder.setText(R.id.label, title);

        builder.setTag(e);

        // Equipment rows are enabled, but onListItemClick acts only on section tags, so tapping
        // one changes nothing.
        builder.setEnabled(true);
        builder.setId(id);

        return builder.build();
    }

    private ListItem<Entity> buildSectionItem(
            ListItem.Builder<Entity> builder, EuroTaxEquipmentSection s, long id) {
        String title = s.getTitle();

        // Calculate number of standard items in category.
        int nStandardItems = countStandardEquipment(s);
        final String sectionItemCountText;
        // Example: 3 standard items out of 10 elements gives "(3/10)". With no standard items, a
        // fixed label replaces the count.
        if (nStandardItems > 0)
            sectionItemCountText = "(" + nStandardItems+ "/" + s.getElements().size() + ")";
        else
            sectionItemCountText = "(Belirtilmemiş)";

        return buildSectionRow(
                builder, s, id, title, sectionItemCountText,isSectionExpanded(s));
    }

    private ListItem<Entity> buildSectionRow(
            ListItem.Builder<Entity> builder, EuroTaxEquipmentSection s, long id,String title, String sectionItemCountText, boolean expanded) {
        // Types 3 and 4 index the collapsed-section and uncollapsed-section layouts, and a true
        // result from isSectionExpanded picks 3.
        final int role = expanded ? 3 : 4;
        builder.setViewType(role);
        builder.setText(R.id.label, title);
        builder.setText(R.id.value, sectionItemCountText);

        builder.setTag(s);

        builder.setEnabled(true);
        builder.setId(id);
        return builder.build();
    }

    private ListItem<Entity> buildTaxSectionItem(ListItem.Builder<Entity> builder, EuroTaxSection s, long id) {

        String title = s.getTitle();
        return buildTaxSectionRow(builder, s, id, title);
    }


    private ListItem<Entity> buildTaxSectionRow(ListItem.Builder<Entity> builder, EuroTaxSection s,long id, String title) {
        // Type 0 is the fixed section header layout. The row is disabled, and for the equipment
        // header it carries a null tag.
        builder.setViewType(0);
        builder.setText(R.id.label, title);
        builder.setTag(s);
        builder.setEnabled(false);
        builder.setId(id);
        return builder.build();
    }

    private ListItem<Entity> buildCategoryItem(ListItem.Builder<Entity> builder,String modelName, long rowId){
        int strId = 0;

        try
        {
            // Spaces are removed, hyphens become underscores and the result is lower-cased. For
            // example, "Alfa Romeo-X" becomes "categoryicon_alfaromeo_x".
            String resName = "categoryicon_" + carBrandName.toLowerCase().replace(" ","").replace("-", "_");
            // getIdentifier returns 0 when no drawable has that name. A null brand name throws
            // here, the exception is swallowed, and strId also stays 0.
            strId = getContext().getResources()
                    .getIdentifier(resName, "drawable", getContext().getPackageName());
        } catch (Exception ex) {}

        return buildCategoryItemWithIcon(builder, modelName,rowId,strId);
    }

    private ListItem<Entity> buildCategoryItemWithIcon(
            ListItem.Builder<Entity> builder,String modelName, long id, int iconResId) {
        final int textStyle = R.style.BrowsingClassifiedPriceBlackStyle;

        return buildCategoryRow(builder, modelName, id, textStyle,iconResId);
    }
    private ListItem<Entity> buildCategoryRow(
            ListItem.Builder<Entity> builder,String modelName, long id, int textStyle, int iconResId){
        // Type 9 is the title-item layout that holds the model text and the brand icon.
        final int role = 9;
        builder.setViewType(role);
        builder.setText(R.id.modelTextView,modelName);
        builder.setImageResource(R.id.modelImageView,iconResId);
        builder.setTextAppearance(R.id.modelTextView, textStyle);

        builder.setTag(null);
        builder.setEnabled(false);
        builder.setId(id);

        return builder.build();
    }

    /**
     * Counts number of available standard equipment in the category.
     *
     * @param section The section.
     * @return Number of standard equipment available.
     */
    private int countStandardEquipment(EuroTaxEquipmentSection section) {
        int nStandardItems = 0;
        for (EuroTaxEquipment e : section.getElements()) {
            if (isStandardEquipment(e)) {
                nStandardItems++;
            }
        }
        return nStandardItems;
    }

    /**
     * Sets collapsed/expanded state of a section.
     *
     * @param s The section to set the state of.
     * @param uncollapsed True for collapsed state. False for expanded state.
     */
    private void setSectionCollapsed(EuroTaxEquipmentSection s, boolean uncollapsed) {
        if (s != null) {
            // True removes the title and false adds it. Because the set is keyed by title,
            // sections that share a title also share state, and adding a title twice has no
            // effect.
            if (uncollapsed) {
                collapsedSectionTitles.remove(s.getTitle());
            } else {
                collapsedSectionTitles.add(s.getTitle());
            }
        }
    }

    /**
     * Gets whether an item is a standard equipment.
     *
     * @param e The item.
     * @return True if standard equipment.
     */
    private boolean isStandardEquipment(EuroTaxEquipment e) {
        return e.isStandart();
    }

    /**
     * Gets whether a section is collapsed.
     *
     * @param s The section to test.
     * @return True if the section is not null and has not been expanded.
     */
    private boolean isSectionExpanded(EuroTaxEquipmentSection s)
    {
        if (s == null)
            return false;

        // Returns true when the title is absent. Every section therefore starts with this true and
        // its equipment rows hidden, because rebuildList lists items only when this is false.
        return !collapsedSectionTitles.contains(s.getTitle());
    }

    private void onQuestionIconClick() {
        Log.d("Eurotax","question click");
        // The dialog body is the HTML rate table. "Tamam" is the only button label, and the other
        // two labels are empty.
        showDialog(getModel().dialogs.createMessageDialog(
                buildTaxRatesHtml(),
                "Tamam",
                "",
                ""));

    }

    private void toggleSection(EuroTaxEquipmentSection s) {
        if (s != null) {
            // Flips membership in the set: an absent title is added and a present one is removed.
            setSectionCollapsed(s, !isSectionExpanded(s));
        }
    }

    private String buildTaxRatesHtml() {
        StringBuilder body = new StringBuilder();
        for (VehicleTaxRateSummary taxRate : eurotaxData.getTaxRates())
        {
            // When the minimum and maximum ages are equal, the row is shown as open-ended up to
            // 99. For example, min 10 and max 10 gives "10 - 99", while min 4 and max 6 gives "4 -
            // 6".
            if (taxRate.getMinAge().equals(taxRate.getMaxAge()))
                body.append(
                        "<tr>"
                                + "<td>" + taxRate.getMinAge() + " - 99" + " </td>"
                                + "<td>" + taxRate.getTaxValue() + " </td>"
                                + "</tr>"
                );
            else
                body.append(
                        "<tr>"
                                + "<td>" + taxRate.getMinAge() + " - " + taxRate.getMaxAge() + "</td>"
                                + "<td>" + taxRate.getTaxValue() + " </td>"
                                + "</tr>"
                );
        }
        // The rows are placed into the string resource wherever its "CONTENT" placeholder appears.
        return getString(R.string.browsing_eurotax).replace("CONTENT", body.toString());
    }

    private void extractModelName()
    {
        if (eurotaxData == null)
            return;
        // Only the first section is searched, and only when its label is OVERVIEW. The first MODEL
        // element wins. Otherwise carModelName keeps its earlier value, either from saved state or
        // null.
        if (0 < eurotaxData.getSections().size())
        {
            EuroTaxSection section = eurotaxData.getSections().get(0);
            if (section.getLabel().equals("OVERVIEW"))
            {
                for (int i = 0; i < section.getElements().size(); ++i)
                {
                    EuroTaxElement element = section.getElements().get(i);
                    if (element.getLabel().equals("MODEL"))
                    {
                        carModelName = element.getValue();
                        break;
                    }
                }
            }
        }
    }

    /** Rebuilds the list based on current data. */
    private void rebuildList() {
        // With no data the adapter is cleared and no rows are shown.
        if (eurotaxData == null)
        {
            getListView().setAdapter(null);
            return;
        }

        final List<ListItem<Entity>> objects = new ArrayList<>();
        final ListItem.Builder<Entity> itemBuilder = new ListItem.Builder<>();

        // The header rows use fixed negative ids, -3 here and -2 for the equipment header. This
        // keeps them apart from the computed ids, which are never negative.
        objects.add(buildCategoryItem(itemBuilder,carModelName,-3l));

        ImmutableList<EuroTaxSection> sections = eurotaxData.getSections();
        if (sections != null)
        {
            for (int i = 0; i < sections.size(); i++)
            {
                EuroTaxSection section = sections.get(i);
                if (!StringHelper.isEmpty(section.getTitle()))
                    objects.add(buildTaxSectionItem(itemBuilder, section, i * 1024));

                ImmutableList<EuroTaxElement> elements = section.getElements();
                // A section header gets id i*1024 and its elements get i*1024+pos+1. For example,
                // section 2's header is 2048 and its first element is 2049. Ids stay distinct
                // within this loop as long as a section has fewer than 1024 elements.
                for (int elementPosition = 0; elementPosition < elements.size(); elementPosition++)
                    objects.add(buildElementItem(itemBuilder, elements.get(elementPosition), i * 1024 + elementPosition + 1, getModel()));
            }
        }

        ImmutableList<EuroTaxEquipmentSection> equipmentSections = eurotaxData.getEquipmentSections();
        if (equipmentSections != null)
        {
            objects.add(buildTaxSectionRow(itemBuilder,null,-2l,"DONANIM"));

            for (int i = 0; i < equipmentSections.size(); i++) {
                EuroTaxEquipmentSection s = equipmentSections.get(i);

                objects.add(buildSectionItem(itemBuilder, s, i * 1024));

                // build expanded sections
                if (!isSectionExpanded(s)) {
                    // Equipment rows are added only when isSectionExpanded is false, that is, when
                    // the section's title is in collapsedSectionTitles.
                    for (int elementPosition = 0; elementPosition < s.getElements().size(); elementPosition++) {
                        objects.add(buildEquipmentItem(itemBuilder, s.getElements().get(elementPosition), i * 1024 + elementPosition + 1));
                    }
                }
            }
        }

        if (adapter == null) {
            // The position of each layout in this array is its view type, from 0 for the fixed
            // section to 10 for the question item. Every setViewType value above must stay in step
            // with this order.
            adapter = new ListItem.Adapter<>(
                    getActivity(), objects,
                    new int[] {
                            R.layout.browsing_classified_detail_list_fixed_section,
                            R.layout.browsing_classified_detail_list_eurotax_text_item,
                            R.layout.browsing_classified_detail_list_eurotax_text_item_dark,
                            R.layout.browsing_classified_detail_list_collapsed_section,
                            R.layout.browsing_classified_detail_list_uncollapsed_section,
                            R.layout.browsing_classified_eurotax_detail_list_standart_item,
                            R.layout.browsing_classified_eurotax_detail_list_standart_grey_item,
                            R.layout.browsing_classified_eurotax_detail_list_optional_item,
                            R.layout.browsing_classified_eurotax_detail_list_optional_grey_item,
                            R.layout.browsing_classified_technical_detail_list_title_item,
                            R.layout.browsing_classified_eurotax_detail_list_question_item},
                            false);
            setListAdapter(adapter);
        } else {
            adapter.setItems(objects);
        }

        // Restore the saved list state once.
        try {
            // The state is restored after the items are set, so the saved positions exist.
            // Clearing it means later rebuilds caused by toggles keep the current scroll position
            // instead of jumping back.
            if ((listState != null) && (getListView() != null))
            {
                getListView().onRestoreInstanceState(listState);
                listState = null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.question_icon:
                onQuestionIconClick();
                break;

            default:
                break;
        }

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The arguments are read first, and saved state overwrites them when present.
        classifiedId = args.getLong("classifiedId");
        eurotaxData = (EuroTaxCombined) args.getParcelable("eurotax");
        carBrandName = args.getString("carBrandName");

        if (savedInstanceState != null) {
            listState = savedInstanceState.getParcelable("listState");
            eurotaxData = (EuroTaxCombined)savedInstanceState.getParcelable("eurotax");
            classifiedId = savedInstanceState.getLong("classifiedId");
            carModelName = savedInstanceState.getString("carModelName");
            carBrandName = savedInstanceState.getString("carBrandName");
        } else {
            listState = null;
        }
        // This runs after both sources are read, so a model name found in the data replaces a
        // saved one.
        extractModelName();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(
                R.layout.browsing_fragment_technical_details_list,
                container,
                false);
        // The list is built each time the view is created, so it reflects the current
        // collapsedSectionTitles.
        rebuildList();
        return v;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        Object item = l.getItemAtPosition(position);
        if (item instanceof ListItem) {
            ListItem hierarchicalItem = (ListItem)item;

            // Only equipment section rows carry an EuroTaxEquipmentSection tag. Taps on any other
            // row are ignored here.
            Object tag = hierarchicalItem.tag;

            if (tag instanceof EuroTaxEquipmentSection) {
                EuroTaxEquipmentSection section = (EuroTaxEquipmentSection)tag;
                toggleSection(section);
                rebuildList();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Save list state.
        outState.putParcelable("listState", getListView().onSaveInstanceState());
        outState.putLong("classifiedId", classifiedId);
        outState.putParcelable("eurotax", eurotaxData);
        outState.putString("carBrandName",carBrandName);
        outState.putString("carModelName",carModelName);
    }
}
