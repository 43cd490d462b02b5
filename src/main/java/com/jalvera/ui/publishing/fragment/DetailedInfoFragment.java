/*
 * Shows the detailed-attribute step of classified publishing as a list of section header rows,
 * each optionally followed by checkbox element rows, and writes each checkbox toggle back into a
 * PublishClassifiedModel. The model is created or restored in onCreate, can be replaced through
 * setModel, and rebuildList turns its sections into ComplexListItem rows for one adapter that is
 * created once and afterwards only updated. Header clicks change collapsedSections and rebuild the
 * list, and checkbox clicks change model values and rebuild it. A PublishingManager, handed over
 * through onStepManagerSet, takes over navigation when the next button is pressed, and the
 * footer's visibility decides which route goToNextStep takes.
 */
package com.jalvera.ui.publishing.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalvera.R;
import com.jalvera.arch.util.ui.ComplexListItem;
import com.jalvera.arch.util.ui.customview.dialog.jalvera.JalveraDialogFragment;
import com.jalvera.base.BaseListFragment;
import com.jalvera.base.UiUtilities;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.ClassifiedPostMetaDataResult;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DetailedInfoFragment extends BaseListFragment<DetailedInfoFragment> implements PublishingManager.FragmentCallback, View.OnClickListener {

    /**
     * Null until onStepManagerSet runs; onResume and onSaveInstanceState check for null, but
     * rebuildList, goToNextStep and hideFooterIfNeeded dereference it directly, so the manager
     * must be set before those run.
     */
    public PublishingManager publishingManager;
    public PublishClassifiedModel model;
    public ComplexListItem.Adapter adapter;
    /**
     * Holds section names from getName, not Section objects, so two sections with the same name
     * share one state; an empty set makes isSectionExpanded return true for every non-null
     * section.
     */
    public final Set collapsedSections = new HashSet();
    /**
     * List scroll state from a saved bundle, kept until the first rebuildList that has data, which
     * applies it once and clears it.
     */
    public Parcelable savedListState;
    public FrameLayout footerLayout;
    public Button nextButton;
    public TextView progressText;
    public ProgressBar progressBar;
    public View backgroundView;




    /**
     * Rebuilds only while the fragment is resumed, so model or toggle changes made earlier are
     * drawn by the rebuild in onResume.
     */
    private void refreshIfResumed() {
        if (!isResumed()) {
            return;
        }
        rebuildList();
    }

    /**
     * Fills a trace record with the fixed page name, the given action and a fixed client repo;
     * track and classified ids are added only while an activity is attached, and the request is
     * sent with a null second argument to sendRequest.
     */
    private void sendTraceRequest(String action) {
        PublishAdEdr.PublishAdEdrRequest publishAdEdrRequest = new PublishAdEdr.PublishAdEdrRequest();
        publishAdEdrRequest.setPage(PublishAdEdr.PublishingPages.PostClassifiedStep.name());
        publishAdEdrRequest.setAction(action);

        if (getActivity() != null) {
            publishAdEdrRequest.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
            publishAdEdrRequest.setClassifiedId(((PublishClassifiedActivity) getActivity()).loadClassifiedId());
        }
        publishAdEdrRequest.setClientRepo("mobil");

        sendRequest(getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), publishAdEdrRequest), null);
    }

    /**
     * A null section counts as not expanded, and any section whose name is absent from
     * collapsedSections counts as expanded.
     */
    public final boolean isSectionExpanded(Section section) {
        return (section != null) && (!this.collapsedSections.contains(section.getName()));
    }

    /**
     * Null is ignored; expanding removes the name and collapsing adds it, so repeated calls with
     * the same flag leave the set unchanged.
     */
    public final void setSectionExpanded(Section section, boolean expanded) {
        if (section == null) {
            return;
        }
        if (expanded) {
            this.collapsedSections.remove(section.getName());
        } else {
            this.collapsedSections.add(section.getName());
        }
    }

    public final void toggleSection(Section section) {
        if (section == null) {
            return;
        }
        // Bu bir toggle işlemidir.
        setSectionExpanded(section, !isSectionExpanded(section));
    }


    // Checkbox elementinin secilme durumunu belirler
    private void setCheckboxValue(Section.Element element, boolean checked) {
        // The third argument of createCheckboxValue is always false here; the new value replaces
        // the element's current value in the model.
        ElementValue value = this.model.createCheckboxValue(element, checked, false);
        this.model.setCurrentValue(element, value);
    }

    // Verilen değer secili ise onu toggle eder secili degil ise onu toggle eder
    public final void toggleCheckbox(Section.Element element) {
        // Checkbox toggle işlemidir.
        setCheckboxValue(element, !isElementSelected(element));
        // The list is redrawn at once only when resumed, so the row shows its new checked state
        // and the header count changes.
        refreshIfResumed();
    }


    // Section altindaki secili elementleri sayar
    public final int countCheckedElements(Section section) {
        // Counts checked elements among all elements of the section, non-checkbox ones included,
        // by reading each element's current value from the model.
        int count  = 0;
        Iterator iterator = section.getElements().iterator();
        while (iterator.hasNext()) {
            if (isElementChecked((Section.Element) iterator.next())) {
                count++;
            }
        }
        return count;
    }

    // Verilen elementin durumu model dan bakilarak sorulur
    // Eger secili ise true dondurur
    public final boolean isElementSelected(Section.Element element) {
        return PublishClassifiedModel.getCheckedFromCheckboxValue(model.getCurrentValue(element));
    }

    /**
     * Gives the same result as isElementSelected; both read the checked flag from the element's
     * current model value.
     */
    public final boolean isElementChecked(Section.Element element) {
        return PublishClassifiedModel.getCheckedFromCheckboxValue(model.getCurrentValue(element));
    }

    private boolean hasSelectableElements(Section section) {
        // Only detailed sections with at least one element get a header row; every other section
        // is left out of the list entirely.
        return PublishClassifiedModel.isSectionDetailedSection(section) && (section.getElements().size() >= 1);
    }

    public final ComplexListItem buildSectionItemWithCount(ComplexListItem.Builder builder, Section section, long id) {
        String label = section.getLabel();
        int checkedElementCount = this.countCheckedElements(section);
        // For example, 3 checked out of 5 elements gives "(3/5)"; with none checked the fixed
        // placeholder text is shown. The denominator counts every element, not only checkbox ones.
        String checkedElementInfo = checkedElementCount > 0 ? new StringBuilder().append("(").append(checkedElementCount).append("/").append(section.getElements().size()).append(")").toString() : "(Belirtilmemiş)";
        return buildSectionItem(builder, section, id, label, checkedElementInfo, this.isSectionExpanded(section));
    }


    public static ComplexListItem buildSectionItem(ComplexListItem.Builder builder, Section section, long id, String caption, String detail, boolean expanded) {
        // Row types select the adapter layout: 0 is an element row, 1 an expanded header and 2 a
        // collapsed header, matching the three-entry layout arrays in rebuildList.
        builder.setType(expanded ? 1 : 2);
        builder.addText(R.id.Xs, caption);
        builder.addText(R.id.U00, detail);
        builder.setData(section);
        builder.setStableIds(true);
        builder.setItemId(id);
        return builder.build();
    }
    

    public static ComplexListItem buildElementItem(ComplexListItem.Builder builder, Section.Element element, long itemId, String label, boolean checkable) {
        builder.setType(0);
        // The passed flag is stored through addCheckable under id 0; rebuildList passes the
        // element's checked state here.
        builder.addCheckable(0, checkable);
        builder.addText(0, label);
        builder.setData(element);
        builder.setStableIds(true);
        builder.setItemId(itemId);
        return builder.build();
    }

    public final ComplexListItem buildCheckboxElementItem(boolean checkable, ComplexListItem.Builder builder, Section section, Section.Element element, long itemId) {
        // The easy edit flow uses the step row shape with a checked mark and spacer; every other
        // flow uses the plain labeled row. The section argument does not affect the result.
        if (this.publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            return buildStepElementItem(builder, element, itemId, element.getLabel(), checkable);
        }

        return buildLabeledElementItem(checkable, builder, element, itemId);
    }

    public final ComplexListItem buildSectionHeaderItem(ComplexListItem.Builder builder, Section section, long id) {
        return buildSectionItemWithCount(builder, section, id);
    }



    public static ComplexListItem buildLabeledElementItem(boolean checkable, ComplexListItem.Builder builder, Section.Element element, long itemId) {
        return buildElementItem(builder, element, itemId, element.getLabel(), checkable);
    }

    public static ComplexListItem buildStepElementItem(ComplexListItem.Builder builder, Section.Element element, long id, String label, boolean checked) {
        builder.setType(0);
        // The checked mark and the spacer are both attached to the same view id, and the label
        // goes to a separate text view.
        builder.addChecked(R.id.t9, checked);
        builder.addSpacer(R.id.t9);
        builder.addText(R.id.IT, label);
        builder.setData(element);
        builder.setStableIds(true);
        builder.setItemId(id);

        return builder.build();
    }

    /**
     * Produces one header row per selectable section and, after it, one row per checkbox element;
     * returns without touching the adapter when there is no model or no metadata yet.
     */
    private void rebuildList() {
        ClassifiedPostMetaDataResult classifiedPostMetaDataResult;
        ArrayList<ComplexListItem> items;
        if(this.model != null) {
            classifiedPostMetaDataResult = this.model.getClassifiedPostMetaDataResult();
        }
        else {
            classifiedPostMetaDataResult = null;
        }

        if(classifiedPostMetaDataResult == null) {
            return;
        }

        items = new ArrayList<ComplexListItem>();
        ComplexListItem.Builder builder = new ComplexListItem.Builder();

        for(Object o : classifiedPostMetaDataResult.getSections()) {
            Section section = (Section) o;
            if(this.hasSelectableElements(section)) {
                // Header ids are the section's list index times 1024, so section 2 gets id 2048.
                items.add(this.buildSectionHeaderItem(builder, section, classifiedPostMetaDataResult.getSections().indexOf(section) * 1024));
                // Element rows are added only when isSectionExpanded returns false, that is, when
                // the section's name is in collapsedSections.
                if(this.isSectionExpanded(section)) {
                    continue;
                }

                List elements = section.getElements();
                Iterator elementIterator = elements.iterator();
                // i counts every element, non-checkbox ones included, so an element's id reflects
                // its position in the section's element list.
                for( int i = 0; i<elements.size(); ++i) {
                    Section.Element element = (Section.Element) elementIterator.next();
                    ElementValue elementValue = this.model.getCurrentValue(element);

                    if(!PublishClassifiedModel.isCheckboxElement(element)) {
                        continue;
                    }

                    // Element ids are 1 + i + index*1024, so element 0 of section 2 gets 2049; ids
                    // stay distinct as long as a section has at most 1023 elements.
                    items.add(this.buildCheckboxElementItem(PublishClassifiedModel.getCheckedFromCheckboxValue(elementValue), builder, section, element, 1 + i + classifiedPostMetaDataResult.getSections().indexOf(section) * 1024));
                }

            }
        }

        // The layout set is chosen only when the adapter is first made, so a later change in the
        // step history does not change the row layouts.
        if(this.adapter == null) {
            int[] layouts;
            if(this.publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
                layouts = new int[]{R.layout.rg, R.layout.pg, R.layout.qg};
            }
            else {
                layouts = new int[]{R.layout.og, R.layout.N2, R.layout.k3};
            }

            this.adapter = new ComplexListItem.Adapter(this.getActivity(), items, layouts, false);
            this.setListAdapter(this.adapter);
        }
        else {
            this.adapter.updateItems(items);
        }

        // Restored after the items are set so the saved scroll position refers to the new rows,
        // then cleared so later rebuilds keep the user's current scroll.
        if(this.savedListState != null) {
            this.getListView().onRestoreInstanceState(this.savedListState);
            this.savedListState = null;
        }
    }

    @Override
    public void onInputsConfirmed(String dialogTag, ArrayList inputs, String action) {
        // Proceeds only when the tag equals the gu string, which is also the label of the warning
        // dialog's single button.
        if(dialogTag.equals(this.getString(R.string.gu))) {
            this.goToNextStep();
        }
    }

    public final void goToNextStep() {
        // In the easy edit flow, the top step is replaced with that same step name, and the footer
        // checks below are skipped.
        if(this.publishingManager.isInHistory("step_easy_classified_edit_base_info")) {
            this.publishingManager.replaceTop("step_easy_classified_edit_base_info");
            return;
        }

        // GONE is the state set by hideFooterIfNeeded.
        if(this.footerLayout.getVisibility() == View.GONE) {
            // A GONE footer was set by hideFooterIfNeeded; with Sicily enabled, this calls
            // hasPreviousStep and stops, otherwise it returns to the info index step.
            if(this.model.isSicilyEnabled()) {
                this.publishingManager.hasPreviousStep();
                return;
            }

            this.publishingManager.replaceTop("step_info_index");
            return;
        }

        // With the footer visible, a non-empty step name from the activity is used only when the
        // new payment method is available; otherwise the manager reloads.
        String stepName = ((PublishClassifiedActivity)this.getActivity()).getStepName();
        if(this.model.isNewPaymentMethodAvailable() && !TextUtils.isEmpty(stepName)) {
            this.publishingManager.replaceTop(stepName);
            return;
        }
        this.publishingManager.reload();
    }

    public void hideFooterIfNeeded() {
        // Any one of the three conditions hides the footer, and goToNextStep later treats that
        // hidden state as a routing flag.
        if(this.publishingManager.isInHistory("step_info_index") || this.publishingManager.isInHistory("step_easy_classified_edit_base_info") || this.model.isSicilyEnabled()) {
            this.footerLayout.setVisibility(View.GONE);
        }
    }

    public PublishClassifiedModel getClassifiedModel() {
        return this.model;
    }

    public void onClick(View view) {
        if(view == this.nextButton) {
            boolean result = false;
            // Looks at every model element, and any checkbox element whose current value has at
            // least one option is enough to move on to the next step.
            Iterator iterator = this.model.getElements().iterator();
            while(iterator.hasNext()) {
                Object element = iterator.next();
                if(PublishClassifiedModel.isCheckboxElement(((Section.Element)element))) {
                    if(this.model.getCurrentValue(((Section.Element)element)).options.size() > 0) {
                        result = true;
                    }
                }
            }


            if(result) {
                this.goToNextStep();
                return;
            }

            // Uyari dialog gösteriliyor
            JalveraDialogFragment alertFragment = new JalveraDialogFragment.JalveraDialogFragmentBuilder("makeDetailedSelection", JalveraDialogFragment.DialogIcon.WARNING, this.getString(R.string.fu), JalveraDialogFragment.DialogButtonColor.TRANS_BLUE_BORDER, true).setTitle(this.getString(R.string.uw), JalveraDialogFragment.DialogTitleColor.BLACK).setDescriptionWithColor(this.getString(R.string.hu), JalveraDialogFragment.DialogTitleColor.BLACK).addButton(this.getString(R.string.gu), JalveraDialogFragment.DialogButtonColor.BLUE).setGoBackOnCancel(false).build();
            // The dialog reports back to this fragment, and onInputsConfirmed moves on when its
            // button is confirmed.
            alertFragment.setDialogListener(this);
            alertFragment.show(this.getFragmentManager2(), "makeDetailedSelection");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh model is used on first creation; after recreation the model and list state come
        // back from the keys written in onSaveInstanceState.
        if(savedInstanceState == null) {
            this.model = new PublishClassifiedModel();
            this.savedListState = null;
        }
        else {
            this.model = savedInstanceState.getParcelable("keyPublishClassifiedModel");
            this.savedListState = savedInstanceState.getParcelable("keyListState");
        }
        // Runs for both new and restored models, so a restored model is bound to the current
        // activity again.
        this.model.initialize(this.getActivity(), this.getModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.Pg, container, false);
        this.footerLayout = (FrameLayout)view.findViewById(R.id.wH);
        this.nextButton = (Button)view.findViewById(R.id.uH);
        this.nextButton.setOnClickListener(this);
        this.progressText = (TextView)view.findViewById(R.id.vH);
        this.progressBar = (ProgressBar)view.findViewById(R.id.tH);
        this.backgroundView = view.findViewById(R.id.xH);
        UiUtilities.setDrawableStart(((TextView)view.findViewById(R.id.T2)), R.drawable.H5, 0, R.dimen.C);
        // Sent each time the view is created, so recreating the view records another view trace.
        this.sendTraceRequest(PublishAdEdr.PublishingActions.PostClassifiedDetailAttributeView.name());
        return view;
    }

    @Override
    public void onListItemClick(ListView listView, View v, int position, long id) {
        super.onListItemClick(listView, v, position, id);

        // ListView da her bir itemin temsil eden obje ComplexListItem olmali kontrolu yapiliyor
        Object obj = listView.getAdapter().getItem(position);
        // Rows that are not ComplexListItem objects are ignored.
        if (!(obj instanceof ComplexListItem)) {
            return;
        }

        // Bu kontrol section open close durumunu ele alir
        ComplexListItem complexListItem = (ComplexListItem) obj;
        if (complexListItem.getData() instanceof Section) {
            Section section = (Section) complexListItem.getData();
            toggleSection(section);
            final ListView finalListView = listView;
            final Section finalSection = section;
            // The section's state is changed before the rebuild, so the new rows and header type
            // reflect it.
            refreshIfResumed();
            // Scrolling is posted so it runs after the list has taken the rebuilt items; position
            // is the clicked header's position.
            listView.post(() -> scrollToSection(finalSection, finalListView, position));
            return;
        }
        // Reads the row again through the list view and acts only on checkbox elements; other
        // element types do nothing on click.
        obj = listView.getItemAtPosition(position);

        if (!(obj instanceof ComplexListItem)) {
            return;
        }
        obj = ((ComplexListItem) obj).getData();
        if (!(obj instanceof Section.Element)) {
            return;
        }

        Section.Element element = (Section.Element) obj;

        if (!PublishClassifiedModel.isCheckboxElement(element)) {
            return;
        }
        toggleCheckbox(element); // Gelen deger checkbox tipi ise onu toggle eder
    }

    /**
     * The draft is saved through the activity before the superclass pause, which requires the
     * activity to be a PublishClassifiedActivity.
     */
    public void onPause() {
        ((PublishClassifiedActivity)this.getActivity()).saveClassifiedDraft();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The manager is told first, then the list is rebuilt after the superclass resume so that
        // pending model changes appear.
        if(this.publishingManager != null) {
            this.publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        this.refreshIfResumed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The manager is notified of the pause here, before the state is written.
        if(this.publishingManager != null) {
            this.publishingManager.onFragmentPaused(this);
        }

        super.onSaveInstanceState(outState);
        outState.putParcelable("keyPublishClassifiedModel", this.model);
        // The list scroll state is saved with the model so onCreate can restore both; this needs
        // the list view to exist.
        outState.putParcelable("keyListState", this.getListView().onSaveInstanceState());
    }

    @Override
    public void onStepManagerSet(PublishingManager manager) {
        this.publishingManager = manager;
    }

    public void setButtonText(int position) {
        this.nextButton.setText(this.getString(position));
    }

    public void setModel(PublishClassifiedModel model) {
        this.model = model;
        // A null model is stored as is; rebuildList then returns early until a model with metadata
        // is set.
        if(this.model != null) {
            this.model.initialize(this.getActivity(), this.getModel());
        }
        this.refreshIfResumed();
    }

    public void setProgress(int done, int current, int total) {
        // The max is set before the progress, so the bar does not clamp the progress to the old
        // max.
        this.progressBar.setMax(total);
        this.progressBar.setProgress(current);
        // For example, current 2 and total 5 append " (2 / 5)" to the text of the done resource.
        this.progressText.setText(this.getString(done) + " (" + current + " / " + total + ")");
    }

    /**
     * For an expanded section, this scrolls to the header's own position.
     */
    public final void scrollToSection(Section section, ListView listView, int position) {
        if(this.isSectionExpanded(section)) {
            listView.smoothScrollToPosition(position);
            return;
        }

        // Otherwise, it scrolls toward the row lying as many rows below the header as the section
        // has elements, keeping the header at position as the bound.
        listView.smoothScrollToPosition(section.getElements().size() + position, position);
    }

    public void setTransparentBackground() {
        this.backgroundView.setBackground(new ColorDrawable(ContextCompat.getColor(this.getActivity(), android.R.color.transparent)));
    }
}
