/*
 * Builds the list shown on the basic information screen of a seller report. In UPDATE mode the
 * ON_CREATE lifecycle event starts a chain of use-case callbacks. loadCategories finds the saved
 * level-2 category to start the title, then loads its children to find the level-3 category and
 * extend the title, and loadMetaItems then fetches the form fields for the level-2 category. Those
 * fields become BasicInformationItem objects, pre-filled from the saved build parameters, and are
 * posted to itemsLiveData after the title string. showType must be set before onCreate runs, and
 * sellerBuildParameters before the callbacks read it, since reading either while null throws.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.realestateanalysis.sellerreport.basicinformation;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvera.R;
import com.jalvera.model.base.entity.EnumValuesItem;
import com.jalvera.arch.model.MetaItem;
import com.jalvera.arch.model.digitalvalueanalysis.CategoriesModel;
import com.jalvera.arch.model.report.BasicInformationItem;
import com.jalvera.arch.model.report.CanonicalName;
import com.jalvera.arch.model.report.ClassifiedParameters;
import com.jalvera.arch.model.report.InputType;
import com.jalvera.model.report.base.entity.SelectionItem;
import com.jalvera.arch.model.report.SellerBuildParameters;
import com.jalvera.arch.model.report.ShowStateType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import unnamed.ArgChecks;
import unnamed.ReportUseCase;
import unnamed.Resource;
import unnamed.StringChecks;

public final class BasicInformationViewModel extends AndroidViewModel implements LifecycleObserver {
    public final Application app;
    public final ReportUseCase useCase;
    /**
     * Mixed list for the screen: an optional String title first, then BasicInformationItem
     * entries. It is updated with postValue, which may be called from any thread.
     */
    public final MutableLiveData<ArrayList<Object>> itemsLiveData;
    /**
     * Built up across the two category lookups; it stays null when the chain stops early, and then
     * no title row is added.
     */
    public String categoryTitle;

    public SellerBuildParameters sellerBuildParameters;
    public ShowStateType showType;


    public BasicInformationViewModel(ReportUseCase useCase, Application app) {
        super(app);

        ArgChecks.checkParameterNotNull(useCase, "useCase");
        ArgChecks.checkParameterNotNull(app, "app");

        this.useCase = useCase;
        this.app = app;
        this.itemsLiveData = new MutableLiveData<>();
    }


    public final Application getApp() {
        return this.app;
    }

    /**
     * Fetches the field definitions for a category and publishes them; on error nothing is posted,
     * so observers keep the list they had.
     */
    public final void loadMetaItems(final int categoryId) {
        this.useCase.getMetaItems(categoryId, new ReportUseCase.MetaItemsCallback() {
            @Override
            public void onMetaItemsLoaded(ArrayList<MetaItem> response) {
                ArgChecks.checkParameterNotNull(response, "response");

                ArrayList<MetaItem> arrayList = response;
                Resource.success(arrayList);

                // The title row comes first only when the category lookups set one; for example, a
                // title and two fields give a list of three entries.
                ArrayList<Object> items = new ArrayList<>();
                String title = BasicInformationViewModel.this.categoryTitle;
                if (title != null) {
                    items.add(title);
                }
                items.addAll(BasicInformationViewModel.this.toBasicInformationItems(arrayList));

                BasicInformationViewModel.this.getItemsLiveData().postValue(items);
            }

            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                Resource.error((Object) null, error);
            }
        });
    }


    /**
     * Walks the category tree one level per call: first with 3613, then again with the saved
     * level-2 id found there. Each call goes through the returned enum values in order and
     * compares their parsed ids with the saved category id, and the first match ends the loop.
     */
    public final void loadCategories(final int parentCategoryId) {
        this.useCase.getCategories(parentCategoryId, new ReportUseCase.CategoriesCallback() {

            @Override
            public void onCategoriesLoaded(CategoriesModel response) {
                ArgChecks.checkParameterNotNull(response, "response");

                final int i = parentCategoryId;
                // For 3613 the level-2 category is matched and its children are loaded;
                // otherwise the level-3 category is matched and the form fields are loaded.
                if (i == 3613) {
                    Iterable<EnumValuesItem> enumValues = response.getEnumValues();
                    ArgChecks.checkNotNull(enumValues);

                    for (EnumValuesItem item : enumValues) {
                        // A non-numeric id makes parseInt throw NumberFormatException inside the
                        // callback.
                        Integer categoryId = item.getId() != null ? Integer.parseInt(item.getId()) : null;

                        ClassifiedParameters classifiedParameters = BasicInformationViewModel.this.getSellerBuildParameters().getClassifiedParameters();

                        Integer level2CategoryId = classifiedParameters != null ? classifiedParameters.getCategoryLevel2() : null;
                        if (ArgChecks.areEqual(categoryId, level2CategoryId)) {

                            // The title starts as the level-2 label formatted through the resource
                            // string, and the level-3 step appends to it.
                            BasicInformationViewModel.this.setCategoryTitle(BasicInformationViewModel.this.getApp().getString(R.string.basic_information_category_sub_title_format, item.getLabel()));
                            loadCategories(BasicInformationViewModel.this.getSellerBuildParameters().getClassifiedParameters().getCategoryLevel2());

                            return;
                        }
                    }
                    // Reached only when no entry matches the saved level-2 id; the exception is
                    // thrown inside the callback and nothing is loaded or posted.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");

                } else {
                    Iterable<EnumValuesItem> enumValues = response.getEnumValues();
                    ArgChecks.checkNotNull(enumValues);

                    for (EnumValuesItem item : enumValues) {

                        Integer categoryId = item.getId() != null ? Integer.parseInt(item.getId()) : null;

                        ClassifiedParameters classifiedParameters = BasicInformationViewModel.this.getSellerBuildParameters().getClassifiedParameters();
                        Integer level3CategoryId = classifiedParameters != null ? classifiedParameters.getCategoryLevel3() : null;
                        if (ArgChecks.areEqual(categoryId, level3CategoryId)) {

                            // For level-2 label A and level-3 label B, the title becomes the
                            // formatted A followed by ">B".
                            BasicInformationViewModel.this.setCategoryTitle(BasicInformationViewModel.this.getCategoryTitle() + ">" + item.getLabel());

                            ClassifiedParameters classifiedParameters2 = BasicInformationViewModel.this.getSellerBuildParameters().getClassifiedParameters();
                            Integer level2CategoryId = classifiedParameters2 != null ? classifiedParameters2.getCategoryLevel2() : null;
                            BasicInformationViewModel basicInformationViewModel = BasicInformationViewModel.this;
                            ArgChecks.checkNotNull(level2CategoryId);

                            // Form fields are requested for the level-2 category, not for the
                            // matched level-3 one.
                            basicInformationViewModel.loadMetaItems(level2CategoryId.intValue());
                            return;
                        }
                    }
                    // Same rule for level 3: if no entry matches, this throws and no fields are
                    // loaded.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");

                }
            }

            // On an error the form fields are still loaded for level 2, without the rest of the title.
            @Override
            public void onError(com.jalvera.arch.data.Error error) {
                ClassifiedParameters classifiedParameters = BasicInformationViewModel.this.getSellerBuildParameters().getClassifiedParameters();
                if (classifiedParameters != null && classifiedParameters.getCategoryLevel2() != null) {
                    BasicInformationViewModel.this.loadMetaItems(classifiedParameters.getCategoryLevel2());
                }
            }
        });
    }

    public final MutableLiveData<ArrayList<Object>> getItemsLiveData() {
        return this.itemsLiveData;
    }


    public final String getCategoryTitle() {
        return this.categoryTitle;
    }


    public final SellerBuildParameters getSellerBuildParameters() {
        SellerBuildParameters sellerBuildParameters = this.sellerBuildParameters;
        if (sellerBuildParameters != null) {
            return sellerBuildParameters;
        }
        ArgChecks.throwUninitialized("sellerBuildParameters");
        throw null;
    }

    public final ShowStateType getShowType() {
        ShowStateType showStateType = this.showType;
        if (showStateType != null) {
            return showStateType;
        }
        ArgChecks.throwUninitialized("showType");
        throw null;
    }

    public final void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public final void setSellerBuildParameters(SellerBuildParameters sellerBuildParameters) {
        ArgChecks.checkParameterNotNull(sellerBuildParameters, "<set-?>");
        this.sellerBuildParameters = sellerBuildParameters;
    }

    public final void setShowType(ShowStateType showType) {
        ArgChecks.checkParameterNotNull(showType, "<set-?>");
        this.showType = showType;
    }


    /**
     * Pre-fills one field from the saved parameters in three passes, and each can overwrite the
     * last: the selection by attribute value, then the text from the attribute of the same name,
     * then the price or owner by canonical name. For example, with attributes {rooms: 3}, a LIST
     * item named rooms with choices 2 and 3 gets choice 3 selected and edited text 3.
     */
    public final void bindItemValues(BasicInformationItem item) {
        ArgChecks.checkParameterNotNull(item, "item");


        if (InputType.COMBO == item.getInputType() || InputType.LIST == item.getInputType()) {
            Iterable<SelectionItem> selectionItems = item.getSelectionItems();
            if (selectionItems != null) {
                for (SelectionItem selectionItemModel : selectionItems) {


                    SellerBuildParameters sellerBuildParameters2 = this.sellerBuildParameters;
                    if (sellerBuildParameters2 != null) {
                        ClassifiedParameters classifiedParameters = sellerBuildParameters2.getClassifiedParameters();
                        HashMap<String, String> hashMap = classifiedParameters != null ? classifiedParameters.getAttributes() : null;
                        // Without an attributes map there is nothing to select.
                        if (hashMap == null) {
                            continue;
                        }

                        String name = selectionItemModel.getName();
                        ArgChecks.checkNotNull(name);
                        // Matches the choice's name as attribute key and its id as value; when
                        // several choices match, setSelectedItem runs for each and the last one
                        // stays.
                        if (ArgChecks.areEqual(hashMap.get(name), selectionItemModel.getId())) {
                            item.setSelectedItem(selectionItemModel);
                        }
                    } else {
                        ArgChecks.throwUninitialized("sellerBuildParameters");
                        throw null;
                    }
                }
            }

        }

        SellerBuildParameters sellerBuildParameters3 = this.sellerBuildParameters;
        if (sellerBuildParameters3 != null) {
            ClassifiedParameters classifiedParameters2 = sellerBuildParameters3.getClassifiedParameters();
            Map<String, String> attributes = classifiedParameters2 != null ? classifiedParameters2.getAttributes() : null;
            // Only an existing key overwrites the text, so a missing attribute leaves the text as
            // it was.
            if (attributes != null && attributes.containsKey(item.getName())) {

                SellerBuildParameters sellerBuildParameters4 = this.sellerBuildParameters;
                if (sellerBuildParameters4 != null) {
                    ClassifiedParameters classifiedParameters3 = sellerBuildParameters4.getClassifiedParameters();
                    HashMap<String, String> hashMap2 = classifiedParameters3 != null ? classifiedParameters3.getAttributes() : null;
                    ArgChecks.checkNotNull(hashMap2);

                    String itemName = item.getName();
                    ArgChecks.checkNotNull(itemName);
                    item.setEditedTextField(hashMap2.get(itemName));
                } else {
                    ArgChecks.throwUninitialized("sellerBuildParameters");
                    throw null;
                }
            }
        } else {
            ArgChecks.throwUninitialized("sellerBuildParameters");
            throw null;
        }

        // Canonical fields take their value from dedicated parameters and return early, replacing
        // any attribute text set above; other canonical names keep that text.
        CanonicalName canonicalName = item.getCanonicalName();
        if (canonicalName != null) {
            switch (canonicalName) {
                case minPrice:
                    SellerBuildParameters sellerBuildParameters5 = this.sellerBuildParameters;
                    if (sellerBuildParameters5 != null) {
                        ClassifiedParameters classifiedParameters4 = sellerBuildParameters5.getClassifiedParameters();
                        Object minPrice = classifiedParameters4 != null ? classifiedParameters4.getMinPrice() : null;
                        // A missing price leaves the field empty.
                        item.setEditedTextField(minPrice != null ? String.valueOf(minPrice) : null);
                        return;
                    } else {
                        ArgChecks.throwUninitialized("sellerBuildParameters");
                        throw null;
                    }
                case maxPrice:
                    SellerBuildParameters sellerBuildParameters6 = this.sellerBuildParameters;
                    if (sellerBuildParameters6 != null) {
                        ClassifiedParameters classifiedParameters5 = sellerBuildParameters6.getClassifiedParameters();
                        Object maxPrice = classifiedParameters5 != null ? classifiedParameters5.getMaxPrice() : null;
                        item.setEditedTextField(maxPrice != null ? String.valueOf(maxPrice) : null);
                        return;
                    } else {
                        ArgChecks.throwUninitialized("sellerBuildParameters");
                        throw null;
                    }
                case owner:
                    SellerBuildParameters sellerBuildParameters7 = this.sellerBuildParameters;
                    if (sellerBuildParameters7 != null) {
                        ClassifiedParameters classifiedParameters6 = sellerBuildParameters7.getClassifiedParameters();
                        item.setEditedTextField(classifiedParameters6 != null ? classifiedParameters6.getOwner() : null);
                        return;
                    } else {
                        ArgChecks.throwUninitialized("sellerBuildParameters");
                        throw null;
                    }
                default:
                    break;
            }
        }

    }


    /**
     * Converts each meta item, in order, into a BasicInformationItem with a choice list built from
     * its enum values. In UPDATE mode each item is pre-filled through bindItemValues before the
     * next one is built, so showType must already be set.
     */
    public final ArrayList<BasicInformationItem> toBasicInformationItems(ArrayList<MetaItem> metaItems) {
        ArgChecks.checkParameterNotNull(metaItems, "$this$toBasicInformationItem");
        ArrayList<BasicInformationItem> items = new ArrayList<>();
        for (MetaItem metaItemModel : metaItems) {
            CanonicalName canonicalName = null;
            // Null and blank names skip the lookup, and a lookup that throws is caught too; in
            // both cases the field gets no canonical name.
            try {
                String rawCanonicalName = metaItemModel.getCanonicalName();
                if (rawCanonicalName != null && !StringChecks.isBlank(rawCanonicalName)) {
                    canonicalName = CanonicalName.Companion.getCanonicalName(metaItemModel.getCanonicalName());
                }
            } catch (Exception e) {

                canonicalName = null;
            }


            ArrayList<SelectionItem> selectionItems;
            SelectionItem selectedItem;
            if (metaItemModel.getEnumValues() != null) {
                selectionItems = new ArrayList<>();

                selectedItem = null;

                for (EnumValuesItem enumValuesModel : metaItemModel.getEnumValues()) {
                    // Missing ids and labels become empty strings, so every choice has non-null
                    // text.
                    String id = enumValuesModel != null ? enumValuesModel.getId() : null;
                    if (id == null) {
                        id = "";
                    }
                    String label = enumValuesModel != null ? enumValuesModel.getLabel() : null;
                    if (label == null) {
                        label = "";
                    }
                    selectionItems.add(new SelectionItem(metaItemModel.getName(), id, label));
                    // When several values are flagged as selected, the last one wins; its label is
                    // taken as it is and may be null.
                    if (ArgChecks.areEqual(enumValuesModel != null ? enumValuesModel.getSelected() : null, Boolean.TRUE)) {
                        String selectedId = enumValuesModel.getId();
                        selectedItem = new SelectionItem(metaItemModel.getName(), selectedId != null ? selectedId : "", enumValuesModel.getLabel());
                    }
                }
            } else {
                selectedItem = null;
                selectionItems = null;
            }

            // InputType.valueOf throws IllegalArgumentException for a name that is not a constant,
            // and NullPointerException for null, which aborts the whole conversion.
            BasicInformationItem item = new BasicInformationItem(metaItemModel.getName(), canonicalName, metaItemModel.getLabel(), InputType.valueOf(metaItemModel.getInputType()), metaItemModel.getDataType(), metaItemModel.getMinLength(), metaItemModel.getMaxLength(), metaItemModel.getMinValue(), metaItemModel.getMaxValue(), null, selectionItems, selectedItem);
            items.add(item);

            ShowStateType showStateType = this.showType;
            if (showStateType != null) {
                if (showStateType == ShowStateType.UPDATE) {

                    bindItemValues(item);
                }
            } else {
                ArgChecks.throwUninitialized("showType");
                throw null;
            }
        }
        return items;
    }

    /**
     * Runs through the lifecycle adapter on ON_CREATE; only UPDATE mode starts the category chain,
     * and other modes load nothing here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {

        ShowStateType showStateType = this.showType;
        if (showStateType != null) {
            if (showStateType == ShowStateType.UPDATE) {
                loadCategories(3613);
            }
        } else {
            ArgChecks.throwUninitialized("showType");
            throw null;
        }

    }
}
