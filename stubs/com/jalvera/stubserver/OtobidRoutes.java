/*
 * Stand-in for the backend's "sell your car via auction" (otobid) pre-valuation calls that the app's
 * OtobidApiService makes on the wizard's main path: create or restart a pre-valuation, post it step by step
 * (vehicle selection, supplementary info, painted/damaged parts, extra attributes, phone check), read it back,
 * and the inputs each step's screen loads. Vehicles, inputs, parts and attributes come from the "otobid" entry of
 * seed.json; the pre-valuations the app posts are kept in memory (see Backend, which hands these calls on).
 * No SMS can be sent from here: the code the phone check "sends" is the last six digits of the phone number.
 * After the phone check: the expertise appointment (the seed's places by city and town, their free slots over the
 * next working days, the APPOINTMENT and CONTACT_INFO steps, a booked slot closed to others), the wizard's info
 * screens (seed "screens"), a pre-valuation started from a classified's vehicle (vehicleATSTransform) and a valued
 * pre-valuation turned into an auction classified (transformAuction).
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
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
    private static final int PLACES_PAGE_SIZE = 5;
    private static final long CLASSIFIED_IDS = 900_000_000L;

    private final JsonObject seed;
    private final Map<String, PreValuation> preValuations = new HashMap<>();
    private long nextId = 1;
    /** The booked slots ("addressId/slotId") and the pre-valuation holding each. */
    private final Map<String, String> bookedSlots = new HashMap<>();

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
        String cityId;
        JsonObject place;
        String appointmentDate;
        long slotId;
        JsonArray contacts;
        long classifiedId;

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
        if (get.equals("london/appointment/search/expertise/place-select")) return places(call, appointing(call, user.get()));
        if (get.equals("london/appointment/search/expertise/date-time-select")) {
            return dateTimes(appointing(call, user.get()), place(call.param("addressId")));
        }
        if (get.startsWith("london/otobid-dynamic-screen/appointment-confirmed-information/")) {
            return confirmed(own(last(call), user.get()));
        }
        JsonObject screens = seed.getAsJsonObject("screens");
        if (get.startsWith("london/otobid-dynamic-screen/deliver-vehicle-information/")) {
            return screens.get("true".equals(last(call)) ? "deliverRepresentative" : "deliverOwner").deepCopy();
        }
        if (get.equals("london/otobid-dynamic-screen/inappropriate-vehicle-information")) {
            return screens.get("inappropriateVehicle").deepCopy();
        }
        if (get.equals("london/otobid-dynamic-screen/what-is-otobid-information")) return screens.get("whatIsOtobid").deepCopy();
        if (post.equals("london/classified/vehicleATSTransform")) return atsTransform(call, user.get());
        if (post.equals("my/classifieds/transformAuction")) return transformAuction(own(call.field("preValuationId"), user.get()));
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
            case "APPOINTMENT":
                book(preValuation, body);
                break;
            case "CONTACT_INFO":
                preValuation.contacts = body.has("contactInfos") && body.get("contactInfos").isJsonArray()
                        ? body.getAsJsonArray("contactInfos") : new JsonArray();
                advance(preValuation, "CONTACT_INFO", null, "PRE_VALUATION_COMPLETE", null);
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
        result.addProperty("cityId", preValuation.cityId);
        if (preValuation.phoneVerified) {
            result.add("contactInfos", preValuation.contacts != null ? preValuation.contacts.deepCopy() : owner(user));
        }
        if (preValuation.place != null) {
            JsonObject info = address(preValuation.place);
            info.addProperty("dateTimeFormatted", slotText(preValuation.slotId));
            info.addProperty("appointmentDate", preValuation.appointmentDate);
            info.addProperty("appointmentTimeSlotId", preValuation.slotId);
            result.add("appointmentInfo", info);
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

    // ---- Expertise appointment ---------------------------------------------------------------------------

    /** The pre-valuation the appointment query names; an appointment is made only once the phone is checked. */
    private PreValuation appointing(Backend.Call call, JsonObject user) {
        PreValuation preValuation = own(call.param("preValuationId"), user);
        if (!preValuation.phoneVerified) {
            throw new Backend.Failure("WRONG_STEP", "The phone number has not been checked yet.");
        }
        return preValuation;
    }

    private JsonObject place(String addressId) {
        for (JsonElement place : seed.getAsJsonArray("expertisePlaces")) {
            if (place.getAsJsonObject().get("addressId").getAsString().equals(addressId)) return place.getAsJsonObject();
        }
        throw new Backend.Failure("INVALID_SELECTION", "No expertise place " + addressId + ".");
    }

    /** The next "appointmentDays" days from tomorrow, Sundays left out. */
    private List<LocalDate> days() {
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(1); days.size() < seed.get("appointmentDays").getAsInt(); day = day.plusDays(1)) {
            if (day.getDayOfWeek().getValue() != 7) days.add(day);
        }
        return days;
    }

    /** A slot's id: its day (yyyyMMdd) and its place among the seed's "slotTimes" (1, 2, ...). */
    private static long slotId(LocalDate day, int index) {
        return Long.parseLong(day.format(DateTimeFormatter.BASIC_ISO_DATE)) * 100 + index + 1;
    }

    private String slotText(long slotId) {
        LocalDate day = LocalDate.parse(String.valueOf(slotId / 100), DateTimeFormatter.BASIC_ISO_DATE);
        return day.format(Backend.DAY) + " "
                + seed.getAsJsonArray("slotTimes").get((int) (slotId % 100) - 1).getAsJsonArray().get(0).getAsString();
    }

    private boolean free(JsonObject place, long slotId, PreValuation preValuation) {
        String holder = bookedSlots.get(place.get("addressId").getAsString() + "/" + slotId);
        return holder == null || holder.equals(preValuation.id);
    }

    private JsonObject vehicleInfo(PreValuation preValuation) {
        JsonObject info = new JsonObject();
        info.addProperty("brandLabel", preValuation.vehicle.get("brand").getAsString());
        info.addProperty("description", description(preValuation));
        info.addProperty("shortDescription", preValuation.vehicle.get("modelDescription").getAsString());
        info.addProperty("auctionMinimumPriceText", "Pre-valuation");
        info.addProperty("auctionMinimumPrice", String.format(Locale.ENGLISH, "%,d TL", value(preValuation)));
        return info;
    }

    private static JsonObject address(JsonObject place) {
        JsonObject address = new JsonObject();
        for (String key : new String[]{"addressId", "name", "fullAddress", "latitude", "longitude", "cityId", "cityName"}) {
            address.add(key, place.get(key));
        }
        return address;
    }

    /** The places in the city (and town) asked for, five a page from page 0, each with its first free slot. */
    private JsonElement places(Backend.Call call, PreValuation preValuation) {
        String city = call.param("cityId");
        String town = call.param("townId");
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        Map<String, JsonObject> towns = new LinkedHashMap<>();
        JsonArray matching = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("expertisePlaces")) {
            JsonObject place = element.getAsJsonObject();
            JsonObject cityItem = new JsonObject();
            cityItem.add("id", place.get("cityId"));
            cityItem.add("name", place.get("cityName"));
            cities.putIfAbsent(place.get("cityId").getAsString(), cityItem);
            if (city != null && !city.equals(place.get("cityId").getAsString())) continue;
            JsonObject townItem = new JsonObject();
            townItem.add("id", place.get("townId"));
            townItem.add("name", place.get("townName"));
            townItem.add("city", cityItem);
            towns.putIfAbsent(place.get("townId").getAsString(), townItem);
            if (town != null && !town.equals(place.get("townId").getAsString())) continue;
            JsonObject item = new JsonObject();
            JsonObject address = address(place);
            address.remove("cityId");
            address.remove("cityName");
            item.add("address", address);
            String early = null;
            for (LocalDate day : days()) {
                for (int i = 0; early == null && i < seed.getAsJsonArray("slotTimes").size(); i++) {
                    if (free(place, slotId(day, i), preValuation)) early = slotText(slotId(day, i));
                }
            }
            item.addProperty("earlyDate", early);
            // The app lets a place be chosen only when isScheduled is false: when it has a free slot.
            item.addProperty("isScheduled", early == null);
            item.add("jalveraExpertise", place.get("inHouse"));
            matching.add(item);
        }
        int page = call.param("page") == null ? 0 : Integer.parseInt(call.param("page"));
        JsonArray pageItems = new JsonArray();
        for (int i = page * PLACES_PAGE_SIZE; i < Math.min(matching.size(), (page + 1) * PLACES_PAGE_SIZE); i++) {
            pageItems.add(matching.get(i));
        }
        int pages = (matching.size() + PLACES_PAGE_SIZE - 1) / PLACES_PAGE_SIZE;
        JsonObject pagination = new JsonObject();
        pagination.addProperty("hasNextPage", page + 1 < pages);
        pagination.addProperty("hasPreviousPage", page > 0);
        pagination.addProperty("invalidPage", page < 0 || page > 0 && page >= pages);
        pagination.addProperty("page", page);
        pagination.addProperty("pageSize", PLACES_PAGE_SIZE);
        pagination.addProperty("totalElements", matching.size());
        pagination.addProperty("totalPages", pages);
        pagination.addProperty("offset", page * PLACES_PAGE_SIZE);
        JsonObject result = new JsonObject();
        result.add("vehicleInfo", vehicleInfo(preValuation));
        JsonArray cityList = new JsonArray();
        cities.values().forEach(cityList::add);
        result.add("expertiseCities", cityList);
        JsonArray townList = new JsonArray();
        towns.values().forEach(townList::add);
        result.add("expertiseTowns", townList);
        result.add("selectablePlaces", pageItems);
        result.add("pagination", pagination);
        return result;
    }

    /** The place's days and slots; a slot booked by another pre-valuation is closed, the last free one of a day running out. */
    private JsonElement dateTimes(PreValuation preValuation, JsonObject place) {
        JsonArray dates = new JsonArray();
        JsonArray times = seed.getAsJsonArray("slotTimes");
        for (LocalDate day : days()) {
            JsonArray slots = new JsonArray();
            int open = 0;
            for (int i = 0; i < times.size(); i++) {
                JsonObject slot = new JsonObject();
                slot.addProperty("slotId", slotId(day, i));
                slot.add("start", times.get(i).getAsJsonArray().get(0));
                slot.add("end", times.get(i).getAsJsonArray().get(1));
                slot.addProperty("open", free(place, slotId(day, i), preValuation));
                open += free(place, slotId(day, i), preValuation) ? 1 : 0;
                slots.add(slot);
            }
            for (JsonElement slot : slots) {
                slot.getAsJsonObject().addProperty("runningOut", open == 1 && slot.getAsJsonObject().get("open").getAsBoolean());
            }
            JsonObject date = new JsonObject();
            date.addProperty("date", day.toString());
            date.addProperty("dateFormatted", day.format(Backend.DAY));
            date.addProperty("dayOfWeek", day.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            JsonObject entry = new JsonObject();
            entry.add("appointmentDate", date);
            entry.add("timeSlots", slots);
            dates.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("vehicleInfo", vehicleInfo(preValuation));
        result.add("appointmentAddress", address(place));
        result.add("appointmentDateWithTimeSlots", dates);
        return result;
    }

    /** The APPOINTMENT step: a slot of the date sent, offered and not booked by another pre-valuation. */
    private void book(PreValuation preValuation, JsonObject body) {
        JsonObject place = place(body.has("appointmentAddressId") ? body.get("appointmentAddressId").getAsString() : null);
        String date = body.has("appointmentDate") && !body.get("appointmentDate").isJsonNull() ? body.get("appointmentDate").getAsString() : "";
        long slotId = body.has("appointmentTimeSlotId") && !body.get("appointmentTimeSlotId").isJsonNull()
                ? body.get("appointmentTimeSlotId").getAsLong() : 0;
        if (days().stream().noneMatch(day -> day.toString().equals(date))) {
            throw new Backend.Failure("DEADLINE_EXPIRED_ERROR", "No appointments are given for " + date + ".");
        }
        LocalDate day = LocalDate.parse(date);
        if (slotId / 100 != slotId(day, 0) / 100 || slotId % 100 < 1 || slotId % 100 > seed.getAsJsonArray("slotTimes").size()) {
            throw new Backend.Failure("TIME_PERIOD_ERROR", "No slot " + slotId + " on " + date + ".");
        }
        if (!free(place, slotId, preValuation)) {
            throw new Backend.Failure("SLOT_NOT_AVAILABLE", "The slot has just been taken.");
        }
        if (preValuation.place != null) {
            bookedSlots.remove(preValuation.place.get("addressId").getAsString() + "/" + preValuation.slotId);
        }
        bookedSlots.put(place.get("addressId").getAsString() + "/" + slotId, preValuation.id);
        preValuation.place = place;
        preValuation.appointmentDate = date;
        preValuation.slotId = slotId;
        advance(preValuation, "APPOINTMENT", null, "CONTACT_INFO", null);
    }

    private static JsonArray owner(JsonObject user) {
        JsonObject owner = new JsonObject();
        owner.addProperty("type", "OWNER");
        owner.addProperty("fullName", user.get("firstname").getAsString() + " " + user.get("lastname").getAsString());
        owner.addProperty("email", user.get("email").getAsString());
        owner.addProperty("msisdn", "0" + user.get("mobilePhone").getAsString());
        JsonArray contacts = new JsonArray();
        contacts.add(owner);
        return contacts;
    }

    /** The booked appointment, with the delivery text for whoever, as sent, brings the car. */
    private JsonElement confirmed(PreValuation preValuation) {
        if (preValuation.place == null) {
            throw new Backend.Failure("WRONG_STEP", "No appointment has been booked.");
        }
        boolean representative = false;
        for (JsonElement contact : preValuation.contacts == null ? new JsonArray() : preValuation.contacts) {
            representative |= "REPRESENTATIVE".equals(contact.getAsJsonObject().get("type").getAsString());
        }
        JsonObject result = new JsonObject();
        result.add("deliverVehicleInformation", seed.getAsJsonObject("screens").get(representative ? "deliverRepresentative" : "deliverOwner").deepCopy());
        result.addProperty("header", "Your expertise appointment is booked");
        JsonObject text = new JsonObject();
        text.addProperty("bold", false);
        text.addProperty("text", preValuation.place.get("name").getAsString() + ", " + slotText(preValuation.slotId)
                + " (" + preValuation.place.get("fullAddress").getAsString() + ")");
        result.add("infoText", text);
        return result;
    }

    // ---- From a classified and to an auction -------------------------------------------------------------

    /** A new pre-valuation with the classified's catalogue vehicle already chosen; it waits for the basic info. */
    private JsonElement atsTransform(Backend.Call call, JsonObject user) {
        JsonObject vehicle = null;
        for (JsonElement element : seed.getAsJsonArray("vehicles")) {
            JsonObject candidate = element.getAsJsonObject();
            if (candidate.get("superCode").getAsString().equals(call.field("supercode"))
                    && (call.field("year") == null || candidate.get("year").getAsString().equals(call.field("year")))) {
                vehicle = candidate;
            }
        }
        if (vehicle == null) {
            throw new Backend.Failure("INVALID_SELECTION", "No vehicle " + call.field("supercode") + " of " + call.field("year") + ".");
        }
        if (!vehicle.get("eligible").getAsBoolean()) {
            throw new Backend.Failure("2410", "This vehicle can't be sold by auction.");
        }
        PreValuation preValuation = new PreValuation(String.valueOf(nextId++), user.get("id").getAsString());
        for (String[] step : SELECTION_STEPS) {
            preValuation.selected.put(step[1], vehicle.get(step[1]).getAsString());
        }
        preValuation.vehicle = vehicle;
        preValuation.cityId = call.field("cityId");
        advance(preValuation, "VEHICLE_SELECT", "VehicleSelection", "VEHICLE_SUPPLEMENTARY_INFO", "SupplementaryInputsSelection");
        preValuations.put(preValuation.id, preValuation);
        JsonObject result = new JsonObject();
        result.addProperty("preValuationId", preValuation.id);
        result.addProperty("step", preValuation.nextStep);
        return result;
    }

    /**
     * A valued pre-valuation becomes (once) an auction classified: its id, the vehicle's tags, and the post
     * wizard's next step (the phone check first when the pre-valuation's was not done).
     */
    private JsonElement transformAuction(PreValuation preValuation) {
        if (!preValuation.attributesGiven) {
            throw new Backend.Failure("WRONG_STEP", "The pre-valuation has no value yet.");
        }
        if (preValuation.classifiedId == 0) {
            preValuation.classifiedId = CLASSIFIED_IDS + Long.parseLong(preValuation.id);
        }
        JsonObject result = new JsonObject();
        result.addProperty("classifiedId", preValuation.classifiedId);
        result.addProperty("wizardNextStep", preValuation.phoneVerified ? "PostClassified" : "MobileAuth");
        result.add("flags", new JsonArray());
        JsonArray tags = new JsonArray();
        String[][] fields = {{"Brand", "brand"}, {"Model", "model"}, {"Year", "year"}, {"Fuel", "fuel"}};
        for (String[] field : fields) {
            tags.add(tag(field[0], preValuation.vehicle.get(field[1]).getAsString()));
        }
        tags.add(tag("Km", preValuation.km));
        result.add("tagAttributes", tags);
        return result;
    }

    private static JsonObject tag(String label, String value) {
        JsonObject tag = new JsonObject();
        tag.addProperty("label", label);
        tag.addProperty("value", value);
        return tag;
    }
}
