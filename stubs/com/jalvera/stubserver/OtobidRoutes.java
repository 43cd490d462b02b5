/*
 * Stand-in for the backend's "sell your car via auction" (otobid) pre-valuation calls that the app's
 * OtobidApiService makes on the wizard's main path: create or restart a pre-valuation, post it step by step
 * (vehicle selection, supplementary info, painted/damaged parts, extra attributes, phone check), read it back,
 * and the inputs each step's screen loads. Vehicles, inputs, parts and attributes come from the "otobid" entry of
 * seed.json; the pre-valuations the app posts are kept in memory (see Backend, which hands these calls on).
 * No SMS can be sent from here: the code the phone check "sends" is the last six digits of the phone number.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

final class OtobidRoutes {

    /** The vehicle-selection sub-steps in the order the wizard asks them, each with the catalogue field it picks. */
    private static final String[][] SELECTION_STEPS = {
            {"Level1Selection", "level1"}, {"YearSelection", "year"}, {"BrandSelection", "brand"},
            {"ModelSelection", "model"}, {"FuelTypeSelection", "fuel"}, {"BodyTypeSelection", "body"},
            {"TransmissionSelection", "transmission"}, {"VehicleSelection", "superCode"}};
    private static final int CODE_MINUTES = 3;
    private static final int CODE_ATTEMPTS = 3;

    private final JsonObject seed;
    private final Map<String, PreValuation> preValuations = new HashMap<>();
    private long nextId = 1;

    private static final class PreValuation {
        final String id;
        final String userId;
        final Map<String, String> selected = new LinkedHashMap<>();
        JsonObject vehicle;
        String km;
        String color;
        String plate;
        final Map<String, String> parts = new LinkedHashMap<>();
        final Set<Integer> attributes = new LinkedHashSet<>();
        boolean attributesGiven;
        String phone;
        long codeSentAt;
        int wrongCodes;
        boolean phoneVerified;
        String currentStep = "START";
        String currentSubStep = "Start";
        String nextStep = "VEHICLE_SELECT";
        String nextSubStep = SELECTION_STEPS[0][0];

        PreValuation(String id, String userId) {
            this.id = id;
            this.userId = userId;
        }
    }

    OtobidRoutes(JsonObject seed) {
        this.seed = seed;
    }

    /** The answer to an otobid call, or null when the call is not one of these; user gives the signed-in user. */
    JsonElement answer(Backend.Call call, Supplier<JsonObject> user) {
        String path = String.join("/", call.segments);
        String get = "GET".equalsIgnoreCase(call.method) ? path : "";
        String post = "POST".equalsIgnoreCase(call.method) ? path : "";
        if (post.equals("london/pre-valuation/restart-or-create-new")) return restartOrCreate(call, user.get());
        if (post.equals("london/pre-valuation/post")) return post(call, user.get());
        if (get.startsWith("london/pre-valuation/get/")) return created(own(last(call), user.get()), user.get());
        if (get.startsWith("london/pre-valuation/get-supplementary-info-inputs/")) {
            return supplementaryInputs(own(last(call), user.get()));
        }
        if (get.startsWith("london/pre-valuation/get-vehicle-info-inputs/painted-or-damaged-parts/")) {
            own(last(call), user.get());
            return paintedOrDamagedParts();
        }
        if (get.startsWith("london/pre-valuation/get-vehicle-info-inputs/vehicle-extra-attributes/")) {
            return extraAttributes(own(last(call), user.get()));
        }
        if (get.startsWith("london/otobid-dynamic-screen/pre-valuation-information/")) {
            return information(own(last(call), user.get()));
        }
        return null;
    }

    private static String last(Backend.Call call) {
        return call.segments.get(call.segments.size() - 1);
    }

    private PreValuation own(String id, JsonObject user) {
        PreValuation preValuation = preValuations.get(id);
        if (preValuation == null || !preValuation.userId.equals(user.get("id").getAsString())) {
            throw new Backend.Failure("PRE_VALUATION_NOT_FOUND", "No pre-valuation " + id + ".");
        }
        return preValuation;
    }

    /** An own pre-valuation named in the body starts over under its id; without one a new pre-valuation starts. */
    private JsonElement restartOrCreate(Backend.Call call, JsonObject user) {
        String id = call.field("preValuationId");
        if (id == null) {
            id = String.valueOf(nextId++);
        } else {
            own(id, user);
        }
        PreValuation preValuation = new PreValuation(id, user.get("id").getAsString());
        preValuations.put(id, preValuation);
        return created(preValuation, user);
    }

    private JsonElement post(Backend.Call call, JsonObject user) {
        PreValuation preValuation = own(call.field("preValuationId"), user);
        JsonObject body = call.body.getAsJsonObject();
        String step = call.field("step");
        String subStep = call.field("subStep");
        JsonObject selection = body.has("selection") && body.get("selection").isJsonObject()
                ? body.getAsJsonObject("selection") : new JsonObject();
        String selected = selection.has("id") && !selection.get("id").isJsonNull() ? selection.get("id").getAsString() : null;
        boolean phoneStep = "PHONE_CHECK_START".equals(step) || "PHONE_CHECK_VALIDATE".equals(step);
        boolean expected = phoneStep
                ? preValuation.nextStep.startsWith("PHONE_CHECK") && (step.equals("PHONE_CHECK_START") || preValuation.phone != null)
                : preValuation.nextStep.equals(step)
                && (!"VEHICLE_SELECT".equals(step) && !"VEHICLE_INFO".equals(step) || preValuation.nextSubStep.equals(subStep));
        if (!expected) {
            throw new Backend.Failure("WRONG_STEP", "The pre-valuation waits for " + preValuation.nextStep + " "
                    + preValuation.nextSubStep + ", not " + step + " " + subStep + ".");
        }
        switch (step) {
            case "VEHICLE_SELECT":
                selectVehicle(preValuation, subStep, selected);
                break;
            case "VEHICLE_SUPPLEMENTARY_INFO":
                supplementaryInfo(preValuation, selected, selection.getAsJsonObject("content"));
                break;
            case "VEHICLE_INFO":
                if (subStep.equals("PaintedOrDamagedParts")) {
                    paintedOrDamaged(preValuation, body.getAsJsonArray("parts"));
                } else {
                    extraAttributes(preValuation, body.getAsJsonArray("vehicleExtraAttributes"));
                }
                break;
            case "PHONE_CHECK_START":
                startPhoneCheck(preValuation, selected);
                break;
            default:
                validateCode(preValuation, selected);
        }
        return created(preValuation, user);
    }

    // ---- Vehicle selection ------------------------------------------------------------------------------

    /** The catalogue vehicles that match every value chosen so far. */
    private List<JsonObject> matching(PreValuation preValuation) {
        List<JsonObject> vehicles = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("vehicles")) {
            JsonObject vehicle = element.getAsJsonObject();
            boolean matches = true;
            for (Map.Entry<String, String> choice : preValuation.selected.entrySet()) {
                matches &= vehicle.get(choice.getKey()).getAsString().equals(choice.getValue());
            }
            if (matches) {
                vehicles.add(vehicle);
            }
        }
        return vehicles;
    }

    private static int selectionIndex(String subStep) {
        for (int i = 0; i < SELECTION_STEPS.length; i++) {
            if (SELECTION_STEPS[i][0].equals(subStep)) {
                return i;
            }
        }
        return -1;
    }

    /** The choices of the sub-step: the distinct values of its field among the matching vehicles. */
    private JsonArray options(PreValuation preValuation) {
        String field = SELECTION_STEPS[selectionIndex(preValuation.nextSubStep)][1];
        Map<String, JsonObject> options = new LinkedHashMap<>();
        for (JsonObject vehicle : matching(preValuation)) {
            String value = vehicle.get(field).getAsString();
            JsonObject option = options.get(value);
            if (option == null) {
                option = new JsonObject();
                option.addProperty("id", value);
                option.addProperty("label", field.equals("superCode") ? vehicle.get("modelDescription").getAsString() : value);
                option.addProperty("available", false);
                if (field.equals("superCode")) {
                    option.add("content", optionContent(vehicle));
                }
                options.put(value, option);
            }
            // A choice can be sold by auction when one of its vehicles can.
            if (vehicle.get("eligible").getAsBoolean()) {
                option.addProperty("available", true);
            }
        }
        JsonArray result = new JsonArray();
        options.values().forEach(result::add);
        return result;
    }

    private static JsonObject optionContent(JsonObject vehicle) {
        JsonObject content = new JsonObject();
        content.addProperty("modelDescription", vehicle.get("modelDescription").getAsString());
        content.addProperty("manufactureYears", vehicle.get("year").getAsString());
        content.addProperty("transmission", vehicle.get("transmission").getAsString());
        content.addProperty("fuel", vehicle.get("fuel").getAsString());
        content.addProperty("body", vehicle.get("body").getAsString());
        content.addProperty("superCode", vehicle.get("superCode").getAsString());
        content.addProperty("hp", vehicle.get("hp").getAsString());
        content.addProperty("hpLabel", vehicle.get("hp").getAsString() + " hp");
        content.addProperty("ccm", vehicle.get("ccm").getAsString());
        content.addProperty("ccmLabel", vehicle.get("ccm").getAsString() + " cc");
        return content;
    }

    private void selectVehicle(PreValuation preValuation, String subStep, String choice) {
        JsonObject option = null;
        for (JsonElement element : options(preValuation)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(choice)) {
                option = element.getAsJsonObject();
            }
        }
        if (option == null) {
            throw new Backend.Failure("INVALID_SELECTION", "\"" + choice + "\" is not a choice of " + subStep + ".");
        }
        if (!option.get("available").getAsBoolean()) {
            throw new Backend.Failure("2410", "This vehicle can't be sold by auction.");
        }
        int index = selectionIndex(subStep);
        preValuation.selected.put(SELECTION_STEPS[index][1], choice);
        preValuation.currentStep = "VEHICLE_SELECT";
        preValuation.currentSubStep = subStep;
        if (index + 1 < SELECTION_STEPS.length) {
            preValuation.nextSubStep = SELECTION_STEPS[index + 1][0];
        } else {
            preValuation.vehicle = matching(preValuation).get(0);
            preValuation.nextStep = "VEHICLE_SUPPLEMENTARY_INFO";
            preValuation.nextSubStep = "SupplementaryInputsSelection";
        }
    }

    // ---- Supplementary info, parts, extra attributes ---------------------------------------------------------

    /** The inputs of the basic-info screen for the chosen vehicle: plate, colour and mileage. */
    private JsonElement supplementaryInputs(PreValuation preValuation) {
        if (preValuation.vehicle == null) {
            throw new Backend.Failure("WRONG_STEP", "No vehicle has been chosen yet.");
        }
        JsonObject inputs = seed.getAsJsonObject("inputs");
        JsonArray list = new JsonArray();
        for (String id : new String[]{"plate", "color", "km"}) {
            JsonObject input = inputs.getAsJsonObject(id).deepCopy();
            input.addProperty("id", id);
            list.add(input);
        }
        JsonObject result = new JsonObject();
        result.addProperty("id", preValuation.vehicle.get("superCode").getAsString());
        result.add("inputs", list);
        return result;
    }

    /** Mileage within (min, max], a plate that matches the plate pattern and a colour among the colour options. */
    private void supplementaryInfo(PreValuation preValuation, String vehicleId, JsonObject content) {
        JsonObject inputs = seed.getAsJsonObject("inputs");
        if (!preValuation.vehicle.get("superCode").getAsString().equals(vehicleId) || content == null) {
            throw new Backend.Failure("INVALID_SELECTION", "The supplementary info is not for the chosen vehicle.");
        }
        String km = content.has("km") ? content.get("km").getAsString() : "";
        JsonObject kmInput = inputs.getAsJsonObject("km");
        if (!km.matches("[0-9]{1,9}") || Long.parseLong(km) <= kmInput.get("min").getAsLong()
                || Long.parseLong(km) > kmInput.get("max").getAsLong()) {
            throw new Backend.Failure("INVALID_KM", "The mileage \"" + km + "\" is out of range.");
        }
        String plate = content.has("plate") ? content.get("plate").getAsString() : "";
        if (!plate.matches(inputs.getAsJsonObject("plate").get("regex").getAsString().replace("/", ""))) {
            throw new Backend.Failure("INVALID_PLATE", "The plate \"" + plate + "\" is not valid.");
        }
        String color = content.has("color") ? content.get("color").getAsString() : null;
        if (label(inputs.getAsJsonObject("color").getAsJsonArray("options"), color) == null) {
            throw new Backend.Failure("INVALID_COLOR", "No colour " + color + ".");
        }
        preValuation.km = km;
        preValuation.plate = plate;
        preValuation.color = color;
        advance(preValuation, "VEHICLE_SUPPLEMENTARY_INFO", "SupplementaryInputsSelection", "VEHICLE_INFO", "PaintedOrDamagedParts");
    }

    private static String label(JsonArray options, String id) {
        for (JsonElement option : options) {
            if (option.getAsJsonObject().get("id").getAsString().equals(id)) {
                return option.getAsJsonObject().get("label").getAsString();
            }
        }
        return null;
    }

    private JsonElement paintedOrDamagedParts() {
        JsonArray inputs = new JsonArray();
        int attributeId = 1;
        for (JsonElement part : seed.getAsJsonArray("parts")) {
            JsonObject input = new JsonObject();
            input.addProperty("viewCode", part.getAsString());
            input.addProperty("label", part.getAsString().charAt(0) + part.getAsString().substring(1).toLowerCase(Locale.ENGLISH).replace('_', ' '));
            input.addProperty("attributeId", attributeId++);
            input.addProperty("typeCode", part.getAsString());
            JsonArray statuses = new JsonArray();
            int order = 1;
            for (Map.Entry<String, JsonElement> status : seed.getAsJsonObject("partStatuses").entrySet()) {
                JsonObject option = new JsonObject();
                option.addProperty("order", String.valueOf(order++));
                option.addProperty("label", status.getValue().getAsJsonObject().get("label").getAsString());
                option.addProperty("statusCode", status.getKey());
                statuses.add(option);
            }
            input.add("statusOptions", statuses);
            inputs.add(input);
        }
        JsonObject result = new JsonObject();
        result.add("paintedOrDamagedPartInputs", inputs);
        return result;
    }

    /** Each part named once, among the seed parts, with one of the seed statuses. */
    private void paintedOrDamaged(PreValuation preValuation, JsonArray parts) {
        Map<String, String> given = new LinkedHashMap<>();
        for (JsonElement element : parts == null ? new JsonArray() : parts) {
            JsonObject part = element.getAsJsonObject();
            String type = part.has("type") ? part.get("type").getAsString() : null;
            String status = part.has("status") ? part.get("status").getAsString() : null;
            if (!seed.getAsJsonArray("parts").contains(new JsonPrimitive(String.valueOf(type)))
                    || !seed.getAsJsonObject("partStatuses").has(String.valueOf(status))) {
                throw new Backend.Failure("INVALID_PART", "No part " + type + " with status " + status + ".");
            }
            given.put(type, status);
        }
        preValuation.parts.clear();
        preValuation.parts.putAll(given);
        advance(preValuation, "VEHICLE_INFO", "PaintedOrDamagedParts", "VEHICLE_INFO", "VehicleExtraAttributes");
    }

    /** The seed attributes, each marked selected as this pre-valuation last sent it. */
    private JsonElement extraAttributes(PreValuation preValuation) {
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("extraAttributes")) {
            JsonObject attribute = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", attribute.get("id").getAsInt());
            item.addProperty("sectionName", attribute.get("sectionName").getAsString());
            item.addProperty("name", attribute.get("name").getAsString());
            item.addProperty("selected", preValuation.attributes.contains(attribute.get("id").getAsInt()));
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("extraAttributes", list);
        return result;
    }

    private void extraAttributes(PreValuation preValuation, JsonArray attributes) {
        Set<Integer> selected = new LinkedHashSet<>();
        for (JsonElement element : attributes == null ? new JsonArray() : attributes) {
            JsonObject attribute = element.getAsJsonObject();
            if (attribute.has("selected") && attribute.get("selected").getAsBoolean()) {
                int id = attribute.get("id").getAsInt();
                if (seedAttribute(id) == null) {
                    throw new Backend.Failure("INVALID_ATTRIBUTE", "No extra attribute " + id + ".");
                }
                selected.add(id);
            }
        }
        preValuation.attributes.clear();
        preValuation.attributes.addAll(selected);
        preValuation.attributesGiven = true;
        advance(preValuation, "VEHICLE_INFO", "VehicleExtraAttributes", "PHONE_CHECK_START", null);
    }

    private JsonObject seedAttribute(int id) {
        for (JsonElement element : seed.getAsJsonArray("extraAttributes")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static void advance(PreValuation preValuation, String step, String subStep, String nextStep, String nextSubStep) {
        preValuation.currentStep = step;
        preValuation.currentSubStep = subStep;
        preValuation.nextStep = nextStep;
        preValuation.nextSubStep = nextSubStep;
    }

    // ---- Phone check ----------------------------------------------------------------------------------------

    /** A mobile number of ten digits (a leading 0 and separators aside); anything else is refused with 2409. */
    private void startPhoneCheck(PreValuation preValuation, String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "").replaceFirst("^0", "");
        if (digits.length() != 10) {
            throw new Backend.Failure("2409", "The phone number \"" + phone + "\" is not valid.");
        }
        preValuation.phone = digits;
        preValuation.codeSentAt = System.currentTimeMillis();
        preValuation.wrongCodes = 0;
        advance(preValuation, "PHONE_CHECK_START", null, "PHONE_CHECK_VALIDATE", null);
    }

    /**
     * The code sent (the phone's last six digits) within CODE_MINUTES, else 2408; a wrong code is refused with
     * 2406, and the CODE_ATTEMPTS-th wrong one with 2407, after which a new code must be asked for.
     */
    private void validateCode(PreValuation preValuation, String code) {
        if (System.currentTimeMillis() > preValuation.codeSentAt + CODE_MINUTES * 60_000L) {
            throw new Backend.Failure("2408", "The code has expired.");
        }
        if (preValuation.wrongCodes >= CODE_ATTEMPTS) {
            throw new Backend.Failure("2407", "Too many wrong codes: ask for a new code.");
        }
        if (!preValuation.phone.substring(4).equals(code)) {
            preValuation.wrongCodes++;
            if (preValuation.wrongCodes >= CODE_ATTEMPTS) {
                throw new Backend.Failure("2407", "Too many wrong codes: ask for a new code.");
            }
            throw new Backend.Failure("2406", "The code is wrong.");
        }
        preValuation.phoneVerified = true;
        advance(preValuation, "PHONE_CHECK_VALIDATE", null, "APPOINTMENT", null);
    }

    // ---- Answers --------------------------------------------------------------------------------------------

    /**
     * The pre-valuation value: the vehicle's seed base price less one percent of it for each 10,000 km, less each
     * part's status percent (seed "partStatuses") and each selected extra attribute's percent (seed
     * "extraAttributes"; a negative percent adds), never below zero, rounded down to a thousand.
     */
    private long value(PreValuation preValuation) {
        long km = Long.parseLong(preValuation.km);
        double percent = km / 10_000.0;
        for (String status : preValuation.parts.values()) {
            percent += seed.getAsJsonObject("partStatuses").getAsJsonObject(status).get("percent").getAsDouble();
        }
        for (int id : preValuation.attributes) {
            percent += seedAttribute(id).get("percent").getAsDouble();
        }
        double value = preValuation.vehicle.get("basePrice").getAsLong() * (100 - percent) / 100;
        return Math.max(0, (long) (value / 1000)) * 1000;
    }

    private String description(PreValuation preValuation) {
        JsonObject vehicle = preValuation.vehicle;
        return vehicle.get("year").getAsString() + " " + vehicle.get("brand").getAsString() + " "
                + vehicle.get("modelDescription").getAsString();
    }

    /** The pre-valuation as the app's VehicleValuationCreate model reads it. */
    private JsonElement created(PreValuation preValuation, JsonObject user) {
        JsonObject result = new JsonObject();
        result.addProperty("preValuationId", preValuation.id);
        JsonObject stepInfo = new JsonObject();
        stepInfo.addProperty("currentStep", preValuation.currentStep);
        stepInfo.addProperty("currentSubStep", preValuation.currentSubStep);
        stepInfo.addProperty("nextStep", preValuation.nextStep);
        stepInfo.addProperty("nextSubStep", preValuation.nextSubStep);
        result.add("stepInfo", stepInfo);
        JsonObject wizardState = new JsonObject();
        // The wizard state names sub-steps (the app reads them as WizardSubStep).
        wizardState.addProperty("step", preValuation.currentSubStep);
        wizardState.addProperty("nextStep", preValuation.nextSubStep);
        if (preValuation.nextStep.equals("VEHICLE_SELECT")) {
            wizardState.add("options", options(preValuation));
        }
        if (preValuation.vehicle != null) {
            JsonObject vehicle = new JsonObject();
            vehicle.addProperty("yearValue", preValuation.vehicle.get("year").getAsString());
            vehicle.addProperty("brandLabel", preValuation.vehicle.get("brand").getAsString());
            vehicle.addProperty("modelLabel", preValuation.vehicle.get("model").getAsString());
            vehicle.addProperty("fuelType", preValuation.vehicle.get("fuel").getAsString());
            vehicle.addProperty("bodyType", preValuation.vehicle.get("body").getAsString());
            vehicle.addProperty("transmissionType", preValuation.vehicle.get("transmission").getAsString());
            vehicle.addProperty("superCode", preValuation.vehicle.get("superCode").getAsString());
            vehicle.addProperty("modelDescription", preValuation.vehicle.get("modelDescription").getAsString());
            vehicle.addProperty("title", description(preValuation));
            vehicle.addProperty("km", preValuation.km);
            vehicle.addProperty("licensePlateNumber", preValuation.plate);
            vehicle.addProperty("colorId", preValuation.color);
            wizardState.add("vehicle", vehicle);
            result.addProperty("vehicleShortDescription", description(preValuation));
        }
        result.add("wizardState", wizardState);
        if (preValuation.km != null) {
            result.addProperty("km", Integer.parseInt(preValuation.km));
            result.addProperty("plate", preValuation.plate);
            result.addProperty("vehicleShortDescriptionWithKM",
                    description(preValuation) + ", " + String.format(Locale.ENGLISH, "%,d km", Long.parseLong(preValuation.km)));
        }
        if (preValuation.attributesGiven) {
            result.add("vehicleExtraAttributes", extraAttributes(preValuation).getAsJsonObject().get("extraAttributes"));
            long value = value(preValuation);
            result.addProperty("preValuationValue", String.valueOf(value));
            result.addProperty("preValuationValueWithCurrency", String.format(Locale.ENGLISH, "%,d TL", value));
            result.addProperty("ownerPhoneNumber", user.get("mobilePhone").getAsString());
            result.addProperty("phoneNumberValidationTimeInMinutes", String.valueOf(CODE_MINUTES));
        }
        return result;
    }

    /** The valuation result screen: the value and what it rests on; only once the vehicle has been valued. */
    private JsonElement information(PreValuation preValuation) {
        if (!preValuation.attributesGiven) {
            throw new Backend.Failure("WRONG_STEP", "The pre-valuation has no value yet.");
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", description(preValuation));
        result.addProperty("price", String.format(Locale.ENGLISH, "%,d TL", value(preValuation)));
        JsonArray lines = new JsonArray();
        lines.add(line(String.format(Locale.ENGLISH, "%,d km", Long.parseLong(preValuation.km)), true));
        int touched = 0;
        for (String status : preValuation.parts.values()) {
            touched += status.equals("ORIGINAL") ? 0 : 1;
        }
        lines.add(line(touched + " painted or changed parts", false));
        for (int id : preValuation.attributes) {
            lines.add(line(seedAttribute(id).get("name").getAsString(), false));
        }
        result.add("textList", lines);
        return result;
    }

    private static JsonObject line(String text, boolean bold) {
        JsonObject line = new JsonObject();
        line.addProperty("text", text);
        line.addProperty("isBold", bold);
        return line;
    }
}
