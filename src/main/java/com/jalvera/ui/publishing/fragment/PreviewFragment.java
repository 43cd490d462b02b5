/*
 * Shows a read-only preview of a classified ad that the user is publishing, then lets them go back
 * to edit or submit it. showPreview stores the form model and turns its current values into a
 * ClassifiedDetailObject with buildClassifiedDetailObject. That object is handed to a
 * ClassifiedDetailFragment placed as a child fragment. The publishing manager arrives through
 * onStepManagerSet, and every navigation goes through it, so clicks are ignored until it is set.
 * The form model and category id are kept in the saved-state bundle, and each step of the flow is
 * reported as an EDR trace through sendTrace.
 */
package com.jalvera.ui.publishing.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.R;
import com.jalvera.api.CurrencyType;
import com.jalvera.arch.ui.view.TopAlertView;
import com.jalvera.arch.ui.view.carexpertise.entity.FormattingCarExpertise;
import com.jalvera.arch.util.model.KeyNumberValuePair;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.base.BaseUiUtilities;
import com.jalvera.base.Model;
import com.jalvera.model.account.base.entity.UserInformation;
import com.jalvera.model.base.entity.BreadcrumbItem;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.location.entity.Location;
import com.jalvera.model.publishing.entity.PublishAdEdr;
import com.jalvera.model.publishing.response.UploadVideoResult;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailImagesUrlsObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailMedia;
import com.jalvera.model.search.classified.detail.entity.ClassifiedDetailVideosUrlsObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsAttributesObject;
import com.jalvera.model.search.classified.detail.entity.ClassifiedSectionsObject;
import com.jalvera.model.search.classified.detail.response.ClassifiedDetailObject;
import com.jalvera.ui.browsing.detail.ClassifiedDetailFragment;
import com.jalvera.ui.publishing.ElementValue;
import com.jalvera.ui.publishing.PublishClassifiedActivity;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.PublishingManager;
import com.jalvera.ui.publishing.TermsAndConditionsActivity;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import dagger.hilt.android.AndroidEntryPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

@AndroidEntryPoint
public class PreviewFragment extends Hilt_PreviewFragment<PreviewFragment> implements PublishingManager.FragmentCallback, View.OnClickListener {

    /**
     * Null until onStepManagerSet is called; onResume, onSaveInstanceState and onClick all check
     * for null before using it.
     */
    public PublishingManager publishingManager;
    /**
     * Assigned by showPreview or restored in onCreate; isSicilyFlow, sendTrace and
     * getClassifiedId5 treat it as possibly null.
     */
    public PublishClassifiedModel classifiedModel;
    public Button editButton;
    public Button submitButton;
    public TextView termsText;
    public CheckBox termsCheckBox;
    public View sicilyView;
    /**
     * Kept as a string and parsed with Long.valueOf in showPreview, so setCategoryId must be given
     * a numeric id before the preview is shown.
     */
    public String categoryId;
    public TopAlertView topAlertView;
    /**
     * Holds the last result of getAgreementUrl; it is never reset, so a category id with no
     * matching case returns the previous URL, or null on the first call.
     */
    public String message = null;
    /**
     * Read only while buildClassifiedDetailObject runs, so setAlertVisible must be called before
     * showPreview for the top alert to appear.
     */
    public boolean alertVisible = false;
    /**
     * Zero means no bundle product; sendTrace only adds it to the trace when it is non-zero.
     */
    public int bundleProductId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is only present when the fragment is recreated, and the model and category id
        // come back under the same keys that onSaveInstanceState writes.
        if (savedInstanceState != null) {
            classifiedModel = savedInstanceState.getParcelable("publichClassifiedModel");
            if (classifiedModel != null) {
                // A restored model is initialized again with the activity and app model, as
                // showPreview does with a new one, before any other method reads it.
                classifiedModel.initialize(getActivity(), getModel());
            }
            categoryId = savedInstanceState.getString("publichClassifiedCategoryId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.gh, container, false);

        editButton = view.findViewById(R.id.CG);
        termsText = view.findViewById(R.id.lS);
        // Clicks on the whole terms TextView are routed to onClick, which opens the agreement
        // page; the anchor built in setTermsText is not what handles the tap.
        termsText.setOnClickListener(this);

        termsCheckBox = view.findViewById(R.id.mS);
        editButton.setOnClickListener(this);
        submitButton = view.findViewById(R.id.AG);
        topAlertView = view.findViewById(R.id.s1);
        this.sicilyView = view.findViewById(R.id.lw);
        submitButton.setOnClickListener(this);

        setTermsText();
        // Reports that the preview view was prepared; classifiedModel may still be null here, in
        // which case sendTrace sends an empty classified id.
        sendTrace(PublishAdEdr.PublishingActions.PreparedView.name());
        return view;
    }

    @Override
    public void onStepManagerSet(PublishingManager publishingManager) {
        this.publishingManager = publishingManager;
    }

    @Override
    public void onResume() {
        // The manager is told this step is resumed before the base class resumes it.
        if (publishingManager != null) {
            publishingManager.onFragmentResumed(this);
        }
        super.onResume();
        if (getView() != null) {
            // The root view must be focusable and focused to receive key events, so that onBackKey
            // can intercept the back key.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener(this::onBackKey);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (publishingManager != null) {
            // The manager is told the step is paused whenever state is saved, even though the
            // fragment may keep running.
            publishingManager.onFragmentPaused(this);
        }
        super.onSaveInstanceState(outState);
        outState.putParcelable("publichClassifiedModel", classifiedModel);
        outState.putString("publichClassifiedCategoryId", categoryId);
    }

    /**
     * @return Cast edilmis PublishClassifiedActivity
     */
    private PublishClassifiedActivity getPublishActivity() {
        return (PublishClassifiedActivity) getActivity();
    }

    /**
     * Formdan kontrol edilerek ilan iletiliyor.
     */
    public final void submitClassified() {
        // The checks run in a fixed order: the Sicily flow goes straight to the dopings step
        // without requiring the terms checkbox, then an unchecked box shows a warning, and only
        // then does secure trade reload the manager instead of going to the save step.
        if (isSicilyFlow()) {
            //redirect to Dopings
            publishingManager.replaceTop("step_classified_dopings_modern");
        } else if (!termsCheckBox.isChecked()) {
            showWarningDialog(R.string.tu);
        } else if (classifiedModel.isSecureTrade()) {
            publishingManager.reload();
        } else {
            publishingManager.replaceTop("step_save_classified");
        }
    }

    /**
     * Sicily akisinda duzenle butonunu ve ilgili gorunumu gizler.
     */
    public final void hideSicilyViews(PublishClassifiedModel model) {
        // The model argument is not read; visibility depends only on isSicilyFlow, which uses the
        // classifiedModel field.
        if (isSicilyFlow()) {
            editButton.setVisibility(View.GONE);
            sicilyView.setVisibility(View.GONE);
        }
    }

    /**
     * Formdaki degerlerden onizleme icin ilan detay nesnesini olusturur.
     *
     * @param prevMeta ilan formu modeli
     * @param imageUrls secilen imageller ve video
     * @param categoryId categoryId
     * @param user User
     * @return ClassifiedDetailObject
     */
    public ClassifiedDetailObject buildClassifiedDetailObject(PublishClassifiedModel prevMeta,
                                                               ImagesModel imageUrls,
                                                               long categoryId,
                                                               Model user) {
        // The classified id in the metadata must be a numeric string, because Long.valueOf throws
        // on anything else.
        long id = Long.valueOf(prevMeta.getClassifiedMetaData().getClassifiedId());
        List<BreadcrumbItem> categoryList = new ArrayList<>();
        // Each entry of the category element's default JSON array needs "id" and "label"; if one
        // fails, the breadcrumbs added before it are kept and the rest are dropped without an
        // error.
        try {
            for (JsonElement elem : prevMeta.getElement("category").getDefaultValue().getAsJsonArray()) {
                categoryList.add(new BreadcrumbItem(elem.getAsJsonObject().get("id").getAsString(), elem.getAsJsonObject().get("label").getAsString()));
            }
        } catch (Exception e) {
            //NOP
        }
        List<Location> selected = null;
        StringBuilder address = new StringBuilder();
        Section.Element element = prevMeta.getElement("address");
        if (PublishClassifiedModel.isAddressElement(element)) {
            try {
                selected = PublishClassifiedModel.getSelectionPathFromAddressValue(prevMeta.getCurrentValue(element));
            } catch (Exception e) {
                //NOP
            }
        }
        // Location labels are joined and the trailing ", " is cut off, for example ["A", "B"]
        // gives "A, B"; when there is no selection the address stays empty.
        if (null != selected) {
            for (Location loc : selected) {
                address.append(loc.getLabel()).append(", ");
            }
            address = new StringBuilder(address.substring(0, address.length() - 2));
        }
        String title = "";
        element = prevMeta.getElement("title");
        if (PublishClassifiedModel.isSimpleTextElement(element)) {
            try {
                title = PublishClassifiedModel.getTextFromSimpleTextValue(prevMeta.getCurrentValue(element));
            } catch (Exception e) {
                //NOP
            }
        }
        // Both coordinates stay 0 when there is no geolocation element; every option with a
        // coordinate key must be a KeyNumberValuePair, and if a cast fails, a latitude read
        // earlier in the loop is kept.
        float lat = 0;
        float lo = 0;
        element = prevMeta.getElement("geoLocation");
        if (PublishClassifiedModel.isGeoLocationElement(element)) {
            try {
                ElementValue eV = prevMeta.getCurrentValue(element);
                List<KeyValuePair> options = (List) eV.options;
                for (KeyValuePair pair : options) {
                    if (pair.getKey().equals("geoLocation_latitude")) {
                        lat = ((KeyNumberValuePair) pair).getNumber().floatValue();
                    } else if (pair.getKey().equals("geoLocation_longitude")) {
                        lo = ((KeyNumberValuePair) pair).getNumber().floatValue();
                    }
                }
            } catch (Exception e) {
                //NOP
            }
        }
        // Every preview is flagged "new", and "noPrice" is added only when the form has no price
        // element, not when a price element is simply empty.
        List<String> flags = new ArrayList<>();
        flags.add("new");
        // These defaults are kept when the price amount or currency comes back null or reading
        // them throws.
        double price = 0;
        String currency = "TL";
        element = prevMeta.getElement("price");
        if (PublishClassifiedModel.isPriceElement(element)) {
            try {
                ElementValue eV = prevMeta.getCurrentValue(element);
                BigDecimal tmpPrice = PublishClassifiedModel.getPriceAmountFromInputPrice(eV);
                if (null != tmpPrice) {
                    price = tmpPrice.doubleValue();
                }
                CurrencyType tmpCurrency = PublishClassifiedModel.getCurrencyTypeFromPriceRangeValue(eV);
                if (null != tmpCurrency) {
                    currency = tmpCurrency.name();
                }
            } catch (Exception e) {
                //NOP
            }
        } else {
            flags.add("noPrice");
        }
        String description = "";
        element = prevMeta.getElement("description");
        if (PublishClassifiedModel.isRichTextElement(element)) {
            try {
                description = PublishClassifiedModel.getTextFromRichTextValue(prevMeta.getCurrentValue(element)).toString();
            } catch (Exception e) {
                //NOP
            }
        }
        // Checked from the most combined option to the least: message and phone gives
        // PHONE_AND_MESSAGE, virtual phone and message gives VIRTUAL_NUMBER_AND_MESSAGE, message
        // alone gives MESSAGE, and virtual phone alone gives VIRTUAL_NUMBER. Phone alone, nothing
        // chosen, or an error all keep PHONE.
        String contactPreferenceType = "PHONE";
        element = prevMeta.getElement("contactPreference");
        if (PublishClassifiedModel.isContactPreferencesElement(element)) {
            try {
                ElementValue eV = prevMeta.getCurrentValue(element);

                if (PublishClassifiedModel.getContactByMessageAllowed(eV)
                    && PublishClassifiedModel.getContactByPhoneAllowed(eV)) {
                    contactPreferenceType = "PHONE_AND_MESSAGE";
                } else if (PublishClassifiedModel.getContactByVirtualPhoneAllowed(
                    eV) && PublishClassifiedModel.getContactByMessageAllowed(eV)) {
                    contactPreferenceType = "VIRTUAL_NUMBER_AND_MESSAGE";
                } else if (PublishClassifiedModel.getContactByMessageAllowed(eV)) {
                    contactPreferenceType = "MESSAGE";
                } else if (PublishClassifiedModel.getContactByVirtualPhoneAllowed(eV)) {
                    contactPreferenceType = "VIRTUAL_NUMBER";
                }
            } catch (Exception e) {
                //NOP
            }
        }

        UserInformation userInformation = user.getUserInformation();

        // The preview starts now and has no real end, so the end date is the largest value Date
        // can hold.
        Date startDate = new Date();
        Date endDate = new Date(Long.MAX_VALUE);

        ArrayList<ClassifiedDetailImagesUrlsObject> imagesUrlsObjects = new ArrayList<>();
        for (String url : (List<String>) imageUrls.getSelectedUrls()) {
            // A selected URL is used for every image size, since the preview has only the local
            // upload URL.
            imagesUrlsObjects.add(new ClassifiedDetailImagesUrlsObject(url, false, url, url, url, ""));
        }

        ArrayList<ClassifiedDetailVideosUrlsObject> videosUrlsObjects = new ArrayList<>();
        // A video is only previewed when video upload is enabled in the activity and the upload
        // has already returned a result.
        if (getPublishActivity().isVideoUploadEnabled() && null != imageUrls.getCurrentVideo() && null != imageUrls.getCurrentVideo().getResult()) {
            UploadVideoResult video = imageUrls.getCurrentVideo().getResult();
            videosUrlsObjects.add(new ClassifiedDetailVideosUrlsObject(video.getThumbnailUrl(), null, video.getVideoUrl()));
        }
        // The media order is the first image as main, then the videos, then the other images; for
        // images A, B, C and video V the list is A (main), V, B, C.
        ArrayList<ClassifiedDetailMedia> medias = new ArrayList<>();
        if (imagesUrlsObjects.size() > 0) {
            medias.add(toImageMedia(imagesUrlsObjects.get(0), true));
        }
        if (videosUrlsObjects.size() > 0) {
            for (int i = 0; i < videosUrlsObjects.size(); i++) {
                medias.add(toVideoMedia(videosUrlsObjects.get(i)));
            }
        }
        if (imagesUrlsObjects.size() > 1) {
            for (int i = 1; i < imagesUrlsObjects.size(); i++) {
                medias.add(toImageMedia(imagesUrlsObjects.get(i), false));
            }
        }
        List<ClassifiedSectionsObject> classifiedSectionsObjects = new ArrayList<>();
        //basicInfo-section main
        for (Section section : prevMeta.getClassifiedMetaData().getSections()) {
            // Basic-info sections become one "main" section in the detail. Long, double and
            // date-time elements are shown as formatted text, and list elements as the label of
            // the chosen enum value.
            if (PublishClassifiedModel.isSectionBasicInfoSection(section)) {
                List<ClassifiedSectionsAttributesObject> classifiedSectionsAttributesObjects = new ArrayList<>();
                for (Section.Element elem : section.getElements()) {
                    ElementValue tmpValue = prevMeta.getCurrentValue(elem);
                    if (PublishClassifiedModel.isLongElement(elem)) {
                        classifiedSectionsAttributesObjects.add(new ClassifiedSectionsAttributesObject(elem.getLabel(), elem.getName(), formatElementValue(elem, tmpValue)));
                    }
                    if (PublishClassifiedModel.isDoubleElement(elem)) {
                        classifiedSectionsAttributesObjects.add(new ClassifiedSectionsAttributesObject(elem.getLabel(), elem.getName(), formatElementValue(elem, tmpValue)));
                    }
                    if (PublishClassifiedModel.isDateTimeElement(elem)) {
                        classifiedSectionsAttributesObjects.add(new ClassifiedSectionsAttributesObject(elem.getLabel(), elem.getName(), formatElementValue(elem, tmpValue)));
                    }
                    if (PublishClassifiedModel.isListElement(elem)) {
                        String selectedId = PublishClassifiedModel.getSelectedIdFromComboValue(tmpValue);
                        for (Section.Element.EnumValue val : prevMeta.getEnumValues(elem)) {
                            // Only the enum value whose id matches the selection is added;
                            // property-owner elements are never shown, and property elements are
                            // left out when the chosen label equals the literal in the code.
                            if (val.getId().equals(selectedId) && !PublishClassifiedModel
                                    .isPropertyOwner(elem)) {
                                if (PublishClassifiedModel.isProperty(elem)
                                    && "Tapu Kaydı Yok".equals(val.getLabel())) {
                                    continue;
                                } else {
                                    classifiedSectionsAttributesObjects.add(new ClassifiedSectionsAttributesObject(
                                        elem.getLabel(), elem.getName(), val.getLabel()));
                                }
                            }
                        }
                    }
                }
                classifiedSectionsObjects.add(new ClassifiedSectionsObject(classifiedSectionsAttributesObjects, section.getFormatting(), "main", "main"));
            }
        }

        //detail section checkbox alanlari
        for (Section section : prevMeta.getClassifiedMetaData().getSections()) {
            // Only checkbox elements of detailed sections are copied, each as its formatted
            // checked state, and the section keeps its own name and label.
            if (PublishClassifiedModel.isSectionDetailedSection(section)) {
                List<ClassifiedSectionsAttributesObject> classifiedSectionsAttributesObjects = new ArrayList<>();
                for (Section.Element elem : section.getElements()) {
                    if (PublishClassifiedModel.isCheckboxElement(elem)) {
                        ElementValue tmpValue = prevMeta.getCurrentValue(elem);
                        classifiedSectionsAttributesObjects.add(new ClassifiedSectionsAttributesObject(elem.getLabel(), elem.getName(), formatElementValue(elem, tmpValue)));
                    }
                }
                classifiedSectionsObjects.add(new ClassifiedSectionsObject(classifiedSectionsAttributesObjects, section.getFormatting(), section.getName(), section.getLabel()));
            }
        }

        for (Section section : prevMeta.getClassifiedMetaData().getSections()) {

            if (PublishClassifiedModel.isCarExpertiseSection(section)) {

                // The flag is added once even when the form has several car expertise sections.
                if (!flags.contains("carExpertise")) {
                    flags.add("carExpertise");
                }

                if (prevMeta.isClassifiedPaintingAndChangingNewColors() && !flags.contains("ClassifiedPaintingAndChangingNewColors")) {
                    flags.add("ClassifiedPaintingAndChangingNewColors");
                }

                List<ClassifiedSectionsAttributesObject> classifiedSectionsAttributesObjects = new ArrayList<>();

                for (Section.Element elem : section.getElements()) {

                    // Unlike the other sections, the value is looked up by element name rather
                    // than by the element itself.
                    ElementValue tmpValue = prevMeta.getCurrentValue(elem.getName());

                    String value = "";

                    // The "checked" extra takes priority over "value", and extras holding neither
                    // give a null value.
                    if (tmpValue != null && tmpValue.extras != null) {

                        if (tmpValue.extras.containsKey("checked")) {
                            value = "" + tmpValue.extras.get("checked");
                        } else if (tmpValue.extras.containsKey("value")) {
                            value = "" + tmpValue.extras.get("value");
                        } else {
                            value = null;
                        }

                    } else if (TextUtils.equals(section.getFormatting(),
                            FormattingCarExpertise.DETAIL_TEXT_PARTS.getLabel()) && elem.getDescription() != null && !elem.getDescription().isEmpty()) {

                        value = elem.getDescription();

                    }

                    classifiedSectionsAttributesObjects.add(new ClassifiedSectionsAttributesObject(elem.getLabel(), elem.getName(), value));
                }

                classifiedSectionsObjects.add(new ClassifiedSectionsObject(classifiedSectionsAttributesObjects, section.getFormatting(), section.getName(), section.getLabel()));
            }
        }
        // Showing the alert here is a side effect of building the object, which is driven by
        // setAlertVisible.
        if (alertVisible) {
            topAlertView.showAlert(true, false);
        }
        return new ClassifiedDetailObject(id,
                categoryId,
                categoryList,
                title,
                "active",
                flags,
                userInformation,
                price,
                currency,
                startDate,
                endDate,
                1,
                address.toString(),
                null, false, null, false, null, null,
                false, null, lat, lo, null, imagesUrlsObjects,
                videosUrlsObjects,
                medias, description, contactPreferenceType, classifiedSectionsObjects, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null,
                new ArrayList<>(), null, null, null, null); // no classified flags yet: the detail's list reads them
    }

    /**
     * gelen turune gore gerekli objeyi yakalayip stringe donusturmeli.
     *
     * @param elem  elementi tiplendirmek icin
     * @param eV    value degerini yakalamak icin
     * @return String
     */
    public final String formatElementValue(Section.Element elem, ElementValue eV) {
        // The element type picks the getter, and checks run in the same order as the type tests in
        // buildClassifiedDetailObject; any other type keeps the empty string.
        String ret = "";

        if (PublishClassifiedModel.isLongElement(elem)) {
            ret = String.valueOf(PublishClassifiedModel.getNumberFromLongValue(eV));
        } else if (PublishClassifiedModel.isDoubleElement(elem)) {
            ret = String.valueOf(PublishClassifiedModel.getNumberFromDoubleValue(eV));
        } else if (PublishClassifiedModel.isDateTimeElement(elem)) {
            ret = String.valueOf(PublishClassifiedModel.getDateValue(eV));
        } else if (PublishClassifiedModel.isCheckboxElement(elem)) {
            ret = String.valueOf(PublishClassifiedModel.getCheckedFromCheckboxValue(eV));
        }
        // A missing value prints as "null" through String.valueOf and is replaced by a localized
        // string, while an unhandled type still returns an empty string.
        if (ret == null || ret.equals("null")) {
            ret = getString(R.string.o2);
        }
        return ret;
    }


    /**
     * @return Sicily akisi aktifse true
     */
    public final boolean isSicilyFlow() {
        // Sicily is active only when the model exists, has it enabled and the user is an
        // individual one, as in the save step.
        return classifiedModel != null &&
            classifiedModel.isSicilyEnabled() &&
            getBaseActivity().isIndividualUser();


    }

    /**
     * Metadatadan gelen classifiedDetailListinin ilkindeki id sayiyi donuyor.
     *
     * @return classifiedDetailListinin ilkindeki id sayi
     */
    public long getClassifiedId5() { // hiyerarsik sirasinin ilk degerini getiriyor.
        // Returns 0 when the model, metadata or sections are missing, or when no section is named
        // "classifiedDetails"; otherwise the id comes from the first object in the first element's
        // default-value array of the first section with that name.
        if (classifiedModel != null && classifiedModel.getClassifiedMetaData() != null
            && classifiedModel.getClassifiedMetaData().getSections() != null) {
            for (Iterator<Section> iterator = classifiedModel.getClassifiedMetaData().getSections().iterator(); iterator.hasNext(); ) {
                Section section = iterator.next();
                if (section.getName().equals("classifiedDetails")) {
                    return section.getElements().get(0).getDefaultValue().getAsJsonArray().get(0).getAsJsonObject().get("id").getAsLong();
                }
            }
        }
        return 0L;
    }

    /**
     * Metadatadan gelen classifiedDetailListinin ilkindeki id sayiya gore kategorisinin ivk url.sini donuyor
     *
     * @return ivk url donuyor.
     */
    public final String getAgreementUrl() {
        // The long id is narrowed to int to fit the switch, and an id matching no case leaves
        // message unchanged.
        switch ((int) getClassifiedId5()) {
            // Alışveriş
            case 7:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-alisveris.html";
                break;
            // Araç Yedek Parça
            case 39:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-yedek-parca.html";
                break;
            // İş İlanları
            case 9:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-is-ilanlari.html";
                break;
            // İş Makineleri
            case 4595:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-is-makineleri.html";
                break;
            // Özel Ders Verenler
            case 218822:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-ozel-ders-verenler.html";
                break;
            // Yardımcı Arayanlar
            case 218835:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-yardimci-arayanlar.html";
                break;
            // Emlak
            case 3518:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-emlak.html";
                break;
            // Vasıta
            case 3517:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-vasita.html";
                break;
            // Hayvanlar  Alemi
            case 3520:
                message = "https://assets.example/assets/mobile/common/agreements/ivk-hayvanlar-alemi.html";
                break;
        }

        return message;
    }

    /**
     * Imagelleri mediaya eklerken kullanilan nesneyi donusturup donduruyoruz.
     *
     * @param urlsObject imeg url objesi
     * @param isMain mainmi?
     * @return imge media
     */
    public final ClassifiedDetailMedia toImageMedia(ClassifiedDetailImagesUrlsObject urlsObject,
                                               boolean isMain) {
        // The main flag is given by the caller, because only the first selected image is marked
        // main.
        ClassifiedDetailMedia media = new ClassifiedDetailMedia();
        media.setLarge(urlsObject.getLarge());
        media.setMain(isMain);
        media.setNormal(urlsObject.getNormal());
        media.setThumbnail(urlsObject.getThumbnail());
        media.setX16(urlsObject.getX16());
        media.setThreeSixty(urlsObject.getThree_sixty());
        return media;
    }

    /**
     * Videolari mediaya eklerken kullanilan nesneyi donusturup donduruyoruz.
     *
     * @param urlsObject vidoe url objesi
     * @return videomedia Object
     */
    public final ClassifiedDetailMedia toVideoMedia(ClassifiedDetailVideosUrlsObject urlsObject) {
        ClassifiedDetailMedia media = new ClassifiedDetailMedia();
        media.setThumbnail(urlsObject.getThumbnail());
        // Each preview video is marked not main, so the main media is always an image.
        media.setVideoUrl(urlsObject.getDEFAULT_MP4());
        media.setMain(false);
        return media;
    }

    /**
     * Terms and condition linkini setliyoruz.
     */
    public final void setTermsText() {
        String text = "İlan verme kurallarını";
        // The link text and the trailing words are joined into one HTML string, and Html.fromHtml
        // turns it into the styled text of the terms view.
        String preText = "<a href=>".concat(text).concat("</a> ");
        String postText = "kabul ediyorum";
        String html = String.format(preText) + postText;
        termsText.setText(Html.fromHtml(html));
    }

    public void sendTrace(String action) {
        // Every trace is sent for the PreparedStep page with the activity's track id, so the host
        // activity must be a PublishClassifiedActivity.
        PublishAdEdr.PublishAdEdrRequest model = new PublishAdEdr.PublishAdEdrRequest();
        model.setPage(PublishAdEdr.PublishingPages.PreparedStep.name());
        model.setAction(action);
        model.setTrackId(((PublishClassifiedActivity) getActivity()).getTrackId());
        if (classifiedModel != null && classifiedModel.getClassifiedMetaData() != null) {
            model.setClassifiedId(classifiedModel.getClassifiedMetaData().getClassifiedId());
        } else {
            model.setClassifiedId("");
        }
        model.setClientRepo("mobil");
        if (bundleProductId != 0)
            model.setSelectedBundleProductId(bundleProductId);
        sendRequest(
            getModel().publishing.createEdrRequest(PublishAdEdr.EdrType.trace.name(), model),
            null
        );
    }

    @Override
    public void onClick(View v) {
        // Clicks that come before the manager is set are dropped, because every branch below needs
        // it for navigation.
        if (publishingManager == null) {
            return;
        }
        if (v.getId() == R.id.CG) {
            // The edit click is traced first, and then the top step is replaced with the info
            // step.
            sendTrace(PublishAdEdr.PublishingActions.ClassifyEditClicked.name());
            publishingManager.replaceTop("step_info_index");
        } else if (v.getId() == R.id.AG) {
            submitClassified();
        } else if (v.getId() == R.id.lS) {
            // The agreement page opened depends on the category from getClassifiedId5, through
            // getAgreementUrl.
            startActivity(TermsAndConditionsActivity.newIntent(getActivity(), getAgreementUrl()));
        }
    }

    /**
     * Terms kabulu için uyarı dialog mesajını göster.
     *
     * @param resId mesaj metni
     */
    public final void showWarningDialog(int resId) {
        BaseUiUtilities.showMessageDialog(this, "warningDialog", R.string.bp, resId);
    }

    public final boolean onBackKey(View v, int keyCode, KeyEvent event) {
        // The back key is consumed only in the Sicily flow, which stops the user from leaving the
        // step; otherwise false lets the event go on to normal back handling.
        return keyCode == KeyEvent.KEYCODE_BACK && isSicilyFlow();
    }

    public void setAlertVisible(boolean alertVisible) {
        this.alertVisible = alertVisible;
    }

    public void showPreview(PublishClassifiedModel model) {
        // The model is stored before initialize and the build, because isSicilyFlow, sendTrace and
        // onSaveInstanceState read the field.
        classifiedModel = model;
        classifiedModel.initialize(getActivity(), getModel());

        ArrayList<KeyValuePair> gg = classifiedModel.getParameters();
        JsonObject jo = new JsonObject();
        for (KeyValuePair e : gg) {
            if (e instanceof KeyNumberValuePair) {
                jo.addProperty(e.getKey(), ((KeyNumberValuePair) e).getNumber());
            } else {
                jo.addProperty(e.getKey(), e.value);
            }
        }

        Fragment detailFragment = new ClassifiedDetailFragment();
        detailFragment.setArguments(ClassifiedDetailFragment.newDetailObjectArguments(
                buildClassifiedDetailObject(model,
                        ((PublishClassifiedActivity) getActivity()).getImagesModel(),
                        Long.valueOf(categoryId),
                        getModel()), true, false));
        // Replacing the child fragment means calling showPreview again swaps in a new detail view
        // instead of stacking them.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.BG, detailFragment)
                .commit();
        // Runs after the child transaction is committed; it only changes this fragment's own
        // buttons and views.
        hideSicilyViews(model);
    }

    /**
     * Must be called with a numeric id before showPreview, which parses it; the id is also saved
     * and restored with the instance state.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Passing 0 clears the bundle product from later traces.
     */
    public void setBundleProductId(int productId) {
        bundleProductId = productId;
    }
}
