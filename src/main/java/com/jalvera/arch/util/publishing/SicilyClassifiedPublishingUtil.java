package com.jalvera.arch.util.publishing;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalvera.api.Utilities;
import com.jalvera.arch.util.CollectionUtils;
import com.jalvera.arch.util.model.KeyNumberValuePair;
import com.jalvera.arch.util.model.KeyValuePair;
import com.jalvera.model.base.entity.Section;
import com.jalvera.model.publishing.response.UploadImageResult;
import com.jalvera.ui.publishing.PublishClassifiedModel;
import com.jalvera.ui.publishing.fragment.gallery.ImagesModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SicilyClassifiedPublishingUtil {

    /**
     * Builds the full publish payload from every parameter of the model, unlike the filtered
     * builders below which keep only sections up to a given step.
     */
    public static JsonObject buildPublishJson(@NonNull PublishClassifiedModel model, @NonNull ImagesModel imagesModel, boolean newClassified) {
        List<KeyValuePair> keyValuePairs = model.getParameters();
        JsonObject params = new JsonObject();

        for (KeyValuePair pair : keyValuePairs) {
            // Both installment keys are never sent in this payload; any pair with either key is
            // dropped.
            if (pair.getKey().equals("installmentOptions") || pair.getKey().equals("newInstallmentOptions")) {
                continue;
            }

            if (pair instanceof KeyNumberValuePair) {
                Number n = ((KeyNumberValuePair) pair).getNumber();

                // A numeric apartment complex id is renamed, so "apartmentComplexId" = 12 is sent
                // as "address_apartmentComplex": 12.
                if (TextUtils.equals(pair.getKey(), "apartmentComplexId")) {
                    params.addProperty("address_" + "apartmentComplex", n);
                } else {
                    params.addProperty(pair.getKey(), n);
                }
            } else {
                if (TextUtils.equals(pair.getKey(), "apartmentComplexName")) {
                    // build apartment complex parameter
                    params.addProperty("address_" + pair.getKey(), pair.value);
                } else if (TextUtils.equals(pair.getKey(), "inApartmentComplex")) {
                    // Sent as a JSON boolean; any value other than "true" (ignoring case),
                    // including null, becomes false.
                    params.addProperty("address_" + pair.getKey(), Boolean.parseBoolean(pair.value));
                } else {
                    // default fields
                    params.addProperty(pair.getKey(), pair.value);
                }
            }
        }

        // classified note
        try {
            // Only the "note" field of the first entry in the element's default value is sent; any
            // failure while reading it, such as an empty array, leaves "classifiedNote" out.
            Section.Element classifiedNoteElement = model.getElement("classifiedNote");
            if (classifiedNoteElement != null) {
                JsonArray array = classifiedNoteElement.getDefaultValue().getAsJsonArray();
                JsonObject noteJson = array.get(0).getAsJsonObject();
                params.add("classifiedNote", noteJson.get("note"));
            }
        } catch (Exception ignored) {
        }

        // images
        params.add("photos", imagesToJson(imagesModel.getSelectedResults(), newClassified));

        // video
        if (imagesModel.getCurrentVideo() != null && imagesModel.getCurrentVideo().getResult() != null) {
            // The video result is serialized as a JSON tree with the app Gson of Utilities, the
            // same one used for photos.
            params.add("video", Utilities.createGson().toJsonTree(imagesModel.getCurrentVideo().getResult()));
        }

        return params;
    }

    /**
     * Returns the steps up to and including the current step, adding the category selection step
     * when the classified details or first category level step is among them.
     *
     * @param steps       current step list
     * @param currentStep step name which has until value
     * @return resolved step order
     */
    public static List<String> truncateStepOrder(List<String> steps, @NonNull String currentStep) {
        // Keeps the steps before currentStep in their given order; if currentStep is not in the
        // list, every step is kept.
        List<String> newSteps = new ArrayList<>();
        if (!CollectionUtils.isCollectionNullOrEmpty(steps)) {
            for (String step : steps) {
                if (!TextUtils.equals(step, currentStep)) {
                    newSteps.add(step);
                } else {
                    break;
                }
            }
        }
        // currentStep is always appended, so the result is never empty, even for a null or empty
        // step list.
        newSteps.add(currentStep);
        // For example, steps [CategoryLevel1, SicilyClassifiedDetails, Photos] with current step
        // SicilyClassifiedDetails give [CategoryLevel1, SicilyClassifiedDetails,
        // SicilyCategorySelection].
        if (!newSteps.contains("SicilyCategorySelection")) {
            if (newSteps.contains("SicilyClassifiedDetails")
                    || newSteps.contains("CategoryLevel1")) {
                newSteps.add("SicilyCategorySelection");
            }
        }
        // The returned list is immutable.
        return ImmutableList.copyOf(newSteps);
    }

    /**
     * Returns null for a null or empty list; otherwise returns an immutable copy of the images,
     * which are changed in place.
     */
    public static List<UploadImageResult> prepareImages(List<UploadImageResult> images, boolean newClassified) {
        if (CollectionUtils.isCollectionNullOrEmpty(images)) {
            return null;
        }

        boolean hasMainImage = false;
        for (UploadImageResult result : images) {
            if (result.isMainImage()) {
                hasMainImage = true;
            }
            // For a new classified every id is reset to 0, on the caller's own objects.
            if (newClassified) {
                result.setId(0L);
            }
        }

        // When no image is flagged as main, the first image becomes the main one; several existing
        // main flags are left as they are.
        if (!hasMainImage) {
            UploadImageResult result = images.iterator().next();
            result.setMainImage(1);
        }

        return ImmutableList.copyOf(images);
    }

    /**
     * Serializes images to json
     *
     * @param images        uploaded images
     * @param newClassified whether image ids are reset before serializing
     * @return the images as json, or null when there are none
     */
    public static JsonElement imagesToJson(List<UploadImageResult> images, boolean newClassified) {
        // Gives null rather than an empty array when there are no images, so callers choose the
        // fallback.
        List<UploadImageResult> normalizedImages = prepareImages(images, newClassified);
        if (!CollectionUtils.isCollectionNullOrEmpty(normalizedImages)) {
            return Utilities.createGson().toJsonTree(normalizedImages);
        }
        return null;
    }

    /**
     * Serializes images to json string
     *
     * @param images        uploaded images
     * @param newClassified whether image ids are reset before serializing
     * @return the images as a json string, or null when there are none
     */
    public static String imagesToJsonString(List<UploadImageResult> images, boolean newClassified) {
        List<UploadImageResult> normalizedImages = prepareImages(images, newClassified);
        if (!CollectionUtils.isCollectionNullOrEmpty(normalizedImages)) {
            // Unlike imagesToJson, this uses a fresh default Gson rather than the one from
            // Utilities, so its output may differ in format.
            return new Gson().toJson(normalizedImages);
        }
        return null;
    }

    /**
     * Collects the values of the sections up to the current step and of the wizard section,
     * together with photos and video.
     *
     * @param model       classified being published
     * @param currentStep step name which has until value
     * @param imagesModel selected images and video
     * @return {paramname : paramValue} map only
     */
    public static Map<String, String> buildFilteredMap(@NonNull PublishClassifiedModel model, @NonNull String currentStep, @NonNull ImagesModel imagesModel, boolean newClassified) {
        // A null model or a model without parameters gives an immutable empty map.
        if (model == null || CollectionUtils.isCollectionNullOrEmpty(model.getParameters())) {
            return Collections.emptyMap();
        }
        List<String> newSteps = truncateStepOrder(model.getClassifiedMetaData().getStepOrder(), currentStep);

        ImmutableMap.Builder<String, String> params = ImmutableMap.builder();

        for (Section section : model.getClassifiedMetaData().getSections()) {
            // Sections named "wizard" (ignoring case) are always included, whatever their step.
            if (newSteps.contains(section.getStep()) || "wizard".equalsIgnoreCase(section.getName())) {
                for (Section.Element element : section.getElements()) {
                    List<KeyValuePair> pairs = model.getElementParameters(element);
                    for (KeyValuePair pair : pairs) {
                        if (pair instanceof KeyNumberValuePair) {
                            // Number pairs contribute their string value, not numberValue.
                            params.put(pair.getKey(), ((KeyNumberValuePair) pair).value);
                        } else {
                            // ImmutableMap.Builder throws on build if the same key is put twice,
                            // for example by two included sections.
                            params.put(pair.getKey(), pair.value);
                        }
                    }
                }
            }
        }

        // images
        String photosJsonString = imagesToJsonString(imagesModel.getSelectedResults(), newClassified);
        if (!TextUtils.isEmpty(photosJsonString)) {
            params.put("photos", photosJsonString);
        } else if (model.getElement("photos") != null) {
            params.put("photos", "[]");
        }

        // video
        if (imagesModel.getCurrentVideo() != null && imagesModel.getCurrentVideo().getResult() != null) {
            // Video is sent through toString() of the result, not as JSON.
            params.put("video", imagesModel.getCurrentVideo().getResult().toString());
        }
        return params.build();
    }

    /**
     * Collects the values of the sections up to the current step and of the wizard section,
     * together with photos and video.
     *
     * @param model       classified being published
     * @param currentStep step name which has until value
     * @param imagesModel selected images and video
     * @return all the values(select and text fields) starting from first step until current
     */
    public static JsonObject buildFilteredJson(@NonNull PublishClassifiedModel model, @NonNull String currentStep, @NonNull ImagesModel imagesModel, boolean newClassified) {
        // Same selection as buildFilteredMap, but keeps numbers typed and has no null or empty
        // guard; a repeated key overwrites the earlier one.
        List<String> newSteps = truncateStepOrder(model.getClassifiedMetaData().getStepOrder(), currentStep);
        JsonObject params = new JsonObject();

        for (Section section : model.getClassifiedMetaData().getSections()) {
            if (newSteps.contains(section.getStep()) || "wizard".equalsIgnoreCase(section.getName())) {
                for (Section.Element element : section.getElements()) {
                    List<KeyValuePair> pairs = model.getElementParameters(element);
                    for (KeyValuePair pair : pairs) {
                        if (pair instanceof KeyNumberValuePair) {
                            Number n = ((KeyNumberValuePair) pair).getNumber();
                            params.addProperty(pair.getKey(), n);
                        } else {
                            params.addProperty(pair.getKey(), pair.value);
                        }
                    }
                }
            }
        }

        // images
        JsonElement imagesJson = imagesToJson(imagesModel.getSelectedResults(), newClassified);
        if (imagesJson != null) {
            params.add("photos", imagesJson);
        } else if (model.getElement("photos") != null) {
            // An empty JSON array is sent only when the form has a photos element.
            params.add("photos", new JsonArray());
        }

        // video
        if (imagesModel.getCurrentVideo() != null && imagesModel.getCurrentVideo().getResult() != null) {
            params.add("video", Utilities.createGson().toJsonTree(imagesModel.getCurrentVideo().getResult()));
        }
        return params;
    }
}
