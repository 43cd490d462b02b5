/*
 * The pro vehicle calls of the stand-in backend (see Backend): ProVehicleApiService's vehicle index query
 * ("vehicleDemandAndPriceIndex/byCategory/nextStep", ".../vehicleInfo/bySuperCode", ".../save",
 * ".../queries/{queryId}") and the market view of a city ("reports/vehicle/market-analysis-by-city/compare-with-period")
 * and of the country ("vehicle-pro-market-report" and its "/filters"). The category walk runs over the vehicle
 * categories of seed.json ("categories", under "vehicleRootCategoryId") and the vehicle models of seed.json "proVehicle"
 * (brand, model, super code, years); counts and prices come from the seed's classifieds, each vehicle classified tied to
 * its model by "classifiedModels". A saved index query is kept in memory and answered by its id.
 * Also the index of one of the user's own vehicle classifieds (".../save/byMyClassifiedId", its year, mileage and
 * colour from "classifiedVehicles"), the user's saved queries (".../historicQueries"), a model's colours
 * (".../superCode/{superCode}/colors", from "colors" and "modelColors") and the competitor analysis
 * ("reports/vehicle/competitor-analysis", its "-summary" and "/update-filter"): the user's vehicle classifieds
 * against those of the other sellers, in the chosen city and category, brands and models.
 * Also the landing page (".../landingPage": its seed "landingPage" text and the ways to start a query, choosing from
 * one's own classifieds only for a user with vehicle classifieds) and the user's vehicle classifieds
 * (".../myClassifieds": by category, brand and live, "size" of them from "offset", with the categories and the brands
 * of the chosen category to filter by); the app reads a classified's superCode as a number (0: no model to index),
 * so the seed model's id stands for its letter code.
 */
package com.jalvera.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

final class ProVehicleRoutes {

    private final JsonArray vehicleCategories = new JsonArray();
    private final JsonObject config;
    private final Collection<JsonObject> classifieds;
    private final Map<String, JsonObject> queries = new LinkedHashMap<>();
    private long nextQueryId = 1;

    ProVehicleRoutes(JsonObject seed, Collection<JsonObject> classifieds) {
        this.config = seed.getAsJsonObject("proVehicle");
        this.classifieds = classifieds;
        String root = config.get("vehicleRootCategoryId").getAsString();
        for (JsonElement category : seed.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("categoryId").getAsString().equals(root)) {
                vehicleCategories.addAll(category.getAsJsonObject().getAsJsonArray("children"));
            }
        }
    }

    /** The answer to a pro vehicle call, or null when there is no such call. */
    JsonElement answer(Backend.Call call, Supplier<String> user) {
        List<String> s = call.segments;
        if (s.size() >= 2 && s.get(0).equals("vehicleDemandAndPriceIndex")) {
            String path = String.join("/", s.subList(1, s.size()));
            if (call.method.equals("GET") && path.equals("byCategory/nextStep")) return nextStep(call);
            if (call.method.equals("GET") && path.equals("vehicleInfo/bySuperCode")) return basicInfo(call);
            if (call.method.equals("POST") && path.equals("save")) return save(call, user.get());
            if (call.method.equals("POST") && path.equals("save/byMyClassifiedId")) return saveOwn(call, user.get());
            if (call.method.equals("GET") && path.equals("historicQueries")) return history(call, user.get());
            if (call.method.equals("GET") && path.equals("landingPage")) return landingPage(user.get());
            if (call.method.equals("GET") && path.equals("myClassifieds")) return myClassifieds(call, user.get());
            if (call.method.equals("GET") && s.size() == 4 && s.get(1).equals("superCode") && s.get(3).equals("colors")) {
                return colors(s.get(2));
            }
            if (call.method.equals("GET") && s.size() == 3 && s.get(1).equals("queries")) return result(s.get(2));
            return null;
        }
        String path = String.join("/", s);
        if (call.method.equals("POST") && path.equals("reports/vehicle/market-analysis-by-city/compare-with-period")) {
            return cityMarket(call);
        }
        if (call.method.equals("GET") && path.equals("vehicle-pro-market-report/filters")) return countryFilters();
        if (call.method.equals("POST") && path.equals("vehicle-pro-market-report")) return countryMarket(call);
        if (call.method.equals("POST") && path.equals("reports/vehicle/competitor-analysis-summary")) {
            return competitorSummary(call, user.get());
        }
        if (call.method.equals("POST") && path.equals("reports/vehicle/competitor-analysis")) return competitors(call, user.get(), true);
        if (call.method.equals("POST") && path.equals("reports/vehicle/competitor-analysis/update-filter")) {
            return competitors(call, user.get(), false);
        }
        return null;
    }

    // The category walk: vehicle category, brand, model year, then the table of the matching models.
    private JsonObject nextStep(Backend.Call call) {
        JsonObject data = new JsonObject();
        JsonArray values = new JsonArray();
        List<String> crumbs = new ArrayList<>();
        String categoryId = call.param("categoryLevel2");
        String brandId = call.param("categoryLevel3");
        String year = call.param("yearValue");
        if (categoryId == null) {
            data.addProperty("currentItem", "categoryLevel2");
            for (JsonElement element : vehicleCategories) {
                JsonObject category = element.getAsJsonObject();
                values.add(item(category.get("categoryId").getAsLong(), category.get("title").getAsString(), "categoryLevel3"));
            }
        } else {
            crumbs.add(vehicleCategory(categoryId).get("title").getAsString());
            List<JsonObject> models = models(categoryId, brandId, null);
            if (models.isEmpty()) {
                throw new Backend.Failure("CATEGORY_NOT_FOUND", "There are no vehicles in this category.");
            }
            if (brandId == null) {
                data.addProperty("currentItem", "categoryLevel3");
                Set<Long> brands = new LinkedHashSet<>();
                for (JsonObject model : models) {
                    if (brands.add(model.get("brandId").getAsLong())) {
                        values.add(item(model.get("brandId").getAsLong(), model.get("brand").getAsString(), "yearValue"));
                    }
                }
            } else {
                crumbs.add(models.get(0).get("brand").getAsString());
                if (year == null) {
                    data.addProperty("currentItem", "yearValue");
                    Set<Integer> years = new TreeSet<>(Collections.reverseOrder());
                    for (JsonObject model : models) {
                        for (JsonElement y : model.getAsJsonArray("years")) years.add(y.getAsInt());
                    }
                    for (int y : years) values.add(item(y, String.valueOf(y), "superCode"));
                } else {
                    List<JsonObject> ofYear = models(categoryId, brandId, Integer.valueOf(year));
                    if (ofYear.isEmpty()) {
                        throw new Backend.Failure("CATEGORY_NOT_FOUND", "There are no vehicles of this year.");
                    }
                    crumbs.add(year);
                    data.addProperty("currentItem", "superCode");
                    data.addProperty("isEurotax", true);
                    data.addProperty("yearValue", Integer.valueOf(year));
                    JsonObject table = new JsonObject();
                    JsonArray headers = new JsonArray();
                    JsonObject header = new JsonObject();
                    header.addProperty("label", "Model");
                    headers.add(header);
                    JsonArray rows = new JsonArray();
                    long index = 1;
                    for (JsonObject model : ofYear) {
                        JsonObject row = new JsonObject();
                        row.addProperty("id", model.get("superCode").getAsString());
                        JsonArray cells = new JsonArray();
                        JsonObject cell = new JsonObject();
                        cell.addProperty("label", model.get("model").getAsString());
                        cell.addProperty("cellType", "TEXT");
                        cells.add(cell);
                        row.add("cells", cells);
                        rows.add(row);
                        JsonObject last = item(index++, model.get("superCode").getAsString(), null);
                        last.addProperty("reachedLastCategory", true);
                        values.add(last);
                    }
                    table.add("headers", headers);
                    table.add("rows", rows);
                    data.add("eurotaxFormTable", table);
                }
            }
        }
        JsonArray breadCrumbs = new JsonArray();
        crumbs.forEach(breadCrumbs::add);
        data.add("breadCrumbList", breadCrumbs);
        data.add("values", values);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private JsonObject basicInfo(Backend.Call call) {
        JsonObject model = model(call.param("superCode"), call.param("year"));
        JsonObject data = new JsonObject();
        data.addProperty("id", model.get("id").getAsInt());
        data.addProperty("title", model.get("brand").getAsString() + " " + model.get("model").getAsString());
        data.add("sections", sections(model, call.param("year"), null));
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private JsonObject save(Backend.Call call, String user) {
        JsonObject model = model(call.field("superCode"), call.field("year"));
        String cityId = call.field("cityId");
        if (city(cityId) == null) {
            throw new Backend.Failure("CITY_NOT_FOUND", "There is no such city.");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("data", keep(call.body.getAsJsonObject().deepCopy(), model, user));
        return answer;
    }

    /** Keeps the query as the user's, made now, and gives its id. */
    private String keep(JsonObject query, JsonObject model, String user) {
        String id = String.valueOf(nextQueryId++);
        query.add("model", model);
        query.addProperty("owner", user);
        query.addProperty("created", Instant.now().toString());
        queries.put(id, query);
        return id;
    }

    // A query of one of the user's own vehicle classifieds: its model, year, mileage and colour, and its city.
    private JsonObject saveOwn(Backend.Call call, String user) {
        String id = call.param("classifiedId");
        JsonElement superCode = id == null ? null : config.getAsJsonObject("classifiedModels").get(id);
        JsonObject classified = null;
        for (JsonObject c : classifieds) {
            if (superCode != null && c.get("id").getAsString().equals(id) && c.get("sellerId").getAsString().equals(user)) classified = c;
        }
        if (classified == null) {
            throw new Backend.Failure("CLASSIFIED_NOT_FOUND", "No vehicle classified " + id + " of yours.");
        }
        JsonObject query = config.getAsJsonObject("classifiedVehicles").getAsJsonObject(id).deepCopy();
        query.addProperty("superCode", superCode.getAsString());
        query.add("cityId", cityOf(classified).get("id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("data", keep(query, model(superCode.getAsString(), query.get("year").getAsString()), user));
        return answer;
    }

    private JsonObject landingPage(String user) {
        JsonArray items = new JsonArray();
        items.add("BY_CATEGORY");
        items.add("BY_CLASSIFIED_NO");
        if (!ownVehicles(user).isEmpty()) items.add("FROM_MY_CLASSIFIEDS");
        JsonObject data = new JsonObject();
        data.add("availableItems", items);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("meta", config.getAsJsonObject("landingPage"));
        return answer;
    }

    /** The user's classifieds in the vehicle categories. */
    private List<JsonObject> ownVehicles(String user) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            String categoryId = classified.get("categoryId").getAsString();
            boolean vehicle = false;
            for (JsonElement category : vehicleCategories) vehicle |= category.getAsJsonObject().get("categoryId").getAsString().equals(categoryId);
            if (vehicle && classified.get("sellerId").getAsString().equals(user)) found.add(classified);
        }
        return found;
    }

    private JsonObject myClassifieds(Backend.Call call, String user) {
        String categoryId = call.param("categoryId");
        String brandId = call.param("brandId");
        boolean liveOnly = "true".equals(call.param("isLive"));
        Map<String, JsonObject> categories = new LinkedHashMap<>();
        Map<String, JsonObject> brands = new LinkedHashMap<>();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject classified : ownVehicles(user)) {
            String id = classified.get("id").getAsString();
            String category = classified.get("categoryId").getAsString();
            JsonElement superCode = config.getAsJsonObject("classifiedModels").get(id);
            JsonObject model = null;
            for (JsonElement m : config.getAsJsonArray("models")) {
                if (m.getAsJsonObject().get("superCode").equals(superCode)) model = m.getAsJsonObject();
            }
            categories.putIfAbsent(category, filterItem(vehicleCategory(category).get("title").getAsString(), category));
            if (categoryId != null && !categoryId.equals(category)) continue;
            String brand = model == null ? null : model.get("brandId").getAsString();
            if (brand != null) brands.putIfAbsent(brand, filterItem(model.get("brand").getAsString(), brand));
            boolean live = !classified.has("live") || classified.get("live").getAsBoolean();
            if ((brandId != null && !brandId.equals(brand)) || (liveOnly && !live)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("id", classified.get("id").getAsLong());
            item.addProperty("title", classified.get("title").getAsString());
            item.addProperty("price", classified.get("price").getAsDouble());
            item.addProperty("live", live);
            item.addProperty("superCode", model == null ? 0 : model.get("id").getAsLong());
            JsonObject vehicle = config.getAsJsonObject("classifiedVehicles").getAsJsonObject(id);
            if (vehicle != null) {
                item.addProperty("year", vehicle.get("year").getAsString());
                item.addProperty("mileage", vehicle.get("mileageValue").getAsString());
                for (JsonElement color : config.getAsJsonArray("colors")) {
                    if (color.getAsJsonObject().get("id").equals(vehicle.get("colorId"))) item.add("color", color.getAsJsonObject().get("name"));
                }
            }
            chosen.add(item);
        }
        int offset = Integer.parseInt(call.param("offset"));
        JsonArray page = new JsonArray();
        chosen.stream().skip(offset).limit(Integer.parseInt(call.param("size"))).forEach(page::add);
        JsonObject data = new JsonObject();
        data.add("classifieds", page);
        JsonArray categoryFilter = new JsonArray();
        categories.values().forEach(categoryFilter::add);
        JsonArray brandFilter = new JsonArray();
        brands.values().forEach(brandFilter::add);
        data.add("categories", categoryFilter);
        data.add("brands", brandFilter);
        data.addProperty("totalCount", chosen.size());
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private static JsonObject filterItem(String title, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", Integer.parseInt(value));
        return item;
    }

    // The user's queries of the last "lastDayPeriod" days, newest first, "pageSize" of them from "pagingOffset".
    private JsonObject history(Backend.Call call, String user) {
        Instant since = Instant.now().minus(Duration.ofDays(Long.parseLong(call.param("lastDayPeriod"))));
        List<String> ids = new ArrayList<>(queries.keySet());
        Collections.reverse(ids);
        JsonArray page = new JsonArray();
        int found = 0;
        int offset = Integer.parseInt(call.param("pagingOffset"));
        for (String id : ids) {
            JsonObject query = queries.get(id);
            Instant created = Instant.parse(query.get("created").getAsString());
            if (!query.get("owner").getAsString().equals(user) || created.isBefore(since)) continue;
            if (found++ < offset || page.size() >= Integer.parseInt(call.param("pageSize"))) continue;
            JsonObject model = query.getAsJsonObject("model");
            JsonObject entry = new JsonObject();
            entry.addProperty("id", id);
            entry.addProperty("title", model.get("brand").getAsString() + " " + model.get("model").getAsString());
            entry.addProperty("year", query.get("year").getAsString());
            entry.addProperty("createDate", created.toString());
            entry.addProperty("createDateAsString", Backend.DAY.withZone(ZoneOffset.UTC).format(created));
            page.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("queries", page);
        data.addProperty("totalResults", found);
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    private JsonObject colors(String superCode) {
        JsonArray ids = config.getAsJsonObject("modelColors").getAsJsonArray(superCode);
        if (ids == null) {
            throw new Backend.Failure("VEHICLE_NOT_FOUND", "There is no such vehicle.");
        }
        JsonArray data = new JsonArray();
        for (JsonElement color : config.getAsJsonArray("colors")) {
            if (ids.contains(color.getAsJsonObject().get("id"))) data.add(color);
        }
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        return answer;
    }

    // The index of a saved query: the vehicle, the active classifieds of its category and their prices.
    private JsonObject result(String queryId) {
        JsonObject query = queries.get(queryId);
        if (query == null) {
            throw new Backend.Failure("QUERY_NOT_FOUND", "There is no such query.");
        }
        JsonObject model = query.getAsJsonObject("model");
        String title = model.get("brand").getAsString() + " " + model.get("model").getAsString();
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.add("sections", sections(model, query.get("year").getAsString(), query));
        JsonObject vehicleData = new JsonObject();
        vehicleData.add("vehicleInfo", info);
        JsonObject vehicleInfo = new JsonObject();
        vehicleInfo.add("data", vehicleData);

        List<Double> prices = prices(model);
        JsonObject statistic = new JsonObject();
        statistic.addProperty("classifiedsCount", prices.size());
        statistic.addProperty("vehicleTitle", title);
        JsonObject active = new JsonObject();
        active.add("data", statistic);

        JsonObject answer = new JsonObject();
        answer.add("vehicleInfo", vehicleInfo);
        answer.add("activeClassifiedsStatistic", active);
        if (!prices.isEmpty()) {
            Collections.sort(prices);
            double sum = 0;
            for (double price : prices) sum += price;
            double avg = sum / prices.size();
            int n = prices.size();
            JsonObject price = new JsonObject();
            price.addProperty("lowestLimit", prices.get(0));
            price.addProperty("lowerLimit", (prices.get(0) + avg) / 2);
            price.addProperty("avgLimit", avg);
            price.addProperty("avgUpperLimit", (avg + prices.get(n - 1)) / 2);
            price.addProperty("upperLimit", prices.get(n - 1));
            price.addProperty("highestLimit", prices.get(n - 1));
            price.addProperty("median", n % 2 == 1 ? prices.get(n / 2) : (prices.get(n / 2 - 1) + prices.get(n / 2)) / 2);
            JsonObject evaluation = new JsonObject();
            evaluation.add("data", price);
            answer.add("vehiclePriceEvaluation", evaluation);
        }
        return answer;
    }

    // The market of one city: the active classifieds of each vehicle category (or of the chosen one) there.
    private JsonObject cityMarket(Backend.Call call) {
        String periodKey = call.field("period");
        JsonArray periods = config.getAsJsonArray("periods");
        JsonObject period = periods.get(0).getAsJsonObject();
        for (JsonElement element : periods) {
            if (element.getAsJsonObject().get("value").getAsString().equals(periodKey)) period = element.getAsJsonObject();
        }
        if (periodKey != null && !period.get("value").getAsString().equals(periodKey)) {
            throw new Backend.Failure("PERIOD_NOT_FOUND", "There is no such period.");
        }
        String cityId = call.field("cityId");
        JsonObject city = cityId == null ? config.getAsJsonArray("cities").get(0).getAsJsonObject() : city(cityId);
        if (city == null) {
            throw new Backend.Failure("CITY_NOT_FOUND", "There is no such city.");
        }
        String categoryId = call.field("vehicleCategoryId");
        if (categoryId != null) vehicleCategory(categoryId);

        JsonObject filters = new JsonObject();
        JsonArray categoryItems = new JsonArray();
        JsonArray chart = new JsonArray();
        for (JsonElement element : vehicleCategories) {
            JsonObject category = element.getAsJsonObject();
            String id = category.get("categoryId").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("text", category.get("title").getAsString());
            item.addProperty("key", "vehicleCategoryId");
            item.addProperty("value", id);
            item.addProperty("selected", id.equals(categoryId));
            categoryItems.add(item);
            if (categoryId != null && !id.equals(categoryId)) continue;
            int count = 0;
            for (JsonObject classified : classifieds) {
                if (classified.get("categoryId").getAsString().equals(id)
                        && classified.get("location").getAsString().startsWith(city.get("name").getAsString())) {
                    count++;
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("cityId", city.get("id").getAsInt());
            entry.addProperty("cityName", city.get("name").getAsString());
            entry.addProperty("period", period.get("text").getAsString());
            entry.addProperty("title", category.get("title").getAsString());
            entry.addProperty("type", "ACTIVE_CLASSIFIEDS");
            JsonObject footer = new JsonObject();
            footer.addProperty("filter", category.get("title").getAsString());
            footer.addProperty("result", String.valueOf(count));
            entry.add("footerInfo", footer);
            chart.add(entry);
        }
        filters.add("period", filterItems(periods, "period", period.get("value").getAsString()));
        filters.add("vehicleCategories", categoryItems);
        JsonObject answer = new JsonObject();
        answer.add("filters", filters);
        answer.add("chart", chart);
        return answer;
    }

    private JsonObject countryFilters() {
        JsonObject answer = new JsonObject();
        answer.add("dateFilters", filterItems(config.getAsJsonArray("periods"), "filterFrom", null));
        answer.add("typeFilters", filterItems(config.getAsJsonArray("sortTypes"), "typeFilter", null));
        return answer;
    }

    // The market of the country: each model under the chosen category, brand or model (all when none is chosen),
    // with its active classifieds and their average price, in the order of the chosen sort.
    private JsonObject countryMarket(Backend.Call call) {
        String chosen = call.field("categoryId");
        String sort = call.field("typeFilter");
        JsonObject period = null;
        for (JsonElement element : config.getAsJsonArray("periods")) {
            String value = element.getAsJsonObject().get("value").getAsString();
            if (value.equals(call.field("filterFrom")) || (call.field("filterFrom") == null && period == null)) {
                period = element.getAsJsonObject();
            }
        }
        if (period == null) {
            throw new Backend.Failure("PERIOD_NOT_FOUND", "There is no such period.");
        }
        JsonArray menu = new JsonArray();
        List<JsonObject> rows = new ArrayList<>();
        boolean known = chosen == null;
        for (JsonElement element : vehicleCategories) {
            JsonObject category = element.getAsJsonObject();
            String categoryId = category.get("categoryId").getAsString();
            JsonObject categoryItem = menuItem(categoryId, category.get("title").getAsString(), categoryId.equals(chosen));
            Map<String, JsonObject> brands = new LinkedHashMap<>();
            for (JsonObject model : models(categoryId, null, null)) {
                String brandId = model.get("brandId").getAsString();
                JsonObject brandItem = brands.computeIfAbsent(brandId, id -> {
                    JsonObject item = menuItem(id, model.get("brand").getAsString(), id.equals(chosen));
                    categoryItem.getAsJsonArray("subList").add(item);
                    return item;
                });
                String modelId = model.get("id").getAsString();
                brandItem.getAsJsonArray("subList").add(menuItem(modelId, model.get("model").getAsString(), modelId.equals(chosen)));
                if (chosen == null || chosen.equals(categoryId) || chosen.equals(brandId) || chosen.equals(modelId)) {
                    known = true;
                    rows.add(model);
                }
            }
            menu.add(categoryItem);
        }
        if (!known) {
            throw new Backend.Failure("CATEGORY_NOT_FOUND", "There is no such vehicle category.");
        }
        List<JsonObject> attributes = new ArrayList<>();
        for (JsonObject model : rows) {
            List<Double> prices = prices(model);
            double sum = 0;
            for (double price : prices) sum += price;
            JsonObject attribute = new JsonObject();
            attribute.addProperty("title", model.get("brand").getAsString() + " " + model.get("model").getAsString());
            attribute.addProperty("viewBoardType", "CARD");
            JsonArray details = new JsonArray();
            details.add(keyValue("Active classifieds", String.valueOf(prices.size())));
            details.add(keyValue("Average price", prices.isEmpty() ? "-" : String.valueOf(Math.round(sum / prices.size()))));
            attribute.add("detailAttributes", details);
            attribute.addProperty("count", prices.size());
            attribute.addProperty("average", prices.isEmpty() ? 0 : sum / prices.size());
            attributes.add(attribute);
        }
        String key = "PRICE".equals(sort) ? "average" : "count";
        attributes.sort(Comparator.comparingDouble((JsonObject a) -> a.get(key).getAsDouble()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject attribute : attributes) {
            attribute.remove("count");
            attribute.remove("average");
            list.add(attribute);
        }
        JsonObject content = new JsonObject();
        content.addProperty("title", period.get("text").getAsString());
        content.add("attributes", list);
        JsonObject answer = new JsonObject();
        answer.add("content", content);
        answer.add("menu", menu);
        return answer;
    }

    // The competitor analysis of the chosen report type: the user's classifieds ("You") against the other sellers'
    // ("Competitors") for each chosen model, counted, or their days online for the life cycle; other types have no
    // seed data and get no chart. Without the report (update-filter) only the filters, offered from the classifieds in
    // the city: their categories, brands and models.
    private JsonObject competitors(Backend.Call call, String user, boolean report) {
        JsonObject period = competitorPeriod(call.field("period"));
        JsonObject city = competitorCity(call.field("cityId"));
        String category = call.field("categoryLevel1");
        Set<String> brands = ids(call, "categoryLevel2");
        Set<String> series = ids(call, "categoryLevel3");
        series.addAll(ids(call, "categoryLevel4"));
        Map<JsonObject, List<JsonObject>> byModel = new LinkedHashMap<>();
        for (JsonObject classified : vehicleClassifieds(city)) {
            String superCode = config.getAsJsonObject("classifiedModels").get(classified.get("id").getAsString()).getAsString();
            JsonObject model = null;
            for (JsonElement m : config.getAsJsonArray("models")) {
                if (m.getAsJsonObject().get("superCode").getAsString().equals(superCode)) model = m.getAsJsonObject();
            }
            byModel.computeIfAbsent(model, m -> new ArrayList<>()).add(classified);
        }
        JsonArray categories = new JsonArray();
        JsonArray brandFilter = new JsonArray();
        JsonArray seriesFilter = new JsonArray();
        Map<String, JsonObject> categoryItems = new LinkedHashMap<>();
        Map<String, JsonObject> brandItems = new LinkedHashMap<>();
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject model : byModel.keySet()) {
            String categoryId = model.get("categoryId").getAsString();
            String brandId = model.get("brandId").getAsString();
            String modelId = model.get("id").getAsString();
            JsonObject categoryItem = categoryItems.computeIfAbsent(categoryId, id -> {
                JsonObject item = subItem(id, vehicleCategory(id).get("title").getAsString(), id.equals(category));
                categories.add(item.deepCopy());
                item.add("brands", new JsonArray());
                brandFilter.add(item);
                return item;
            });
            JsonObject brandItem = brandItems.computeIfAbsent(brandId, id -> {
                JsonObject item = subItem(id, model.get("brand").getAsString(), brands.contains(id));
                categoryItem.getAsJsonArray("brands").add(item.deepCopy());
                item.add("series", new JsonArray());
                seriesFilter.add(item);
                return item;
            });
            brandItem.getAsJsonArray("series").add(subItem(modelId, model.get("model").getAsString(), series.contains(modelId)));
            if ((category == null || category.equals(categoryId)) && (brands.isEmpty() || brands.contains(brandId))
                    && (series.isEmpty() || series.contains(modelId))) {
                chosen.add(model);
            }
        }
        JsonArray filters = placeFilters(period, city);
        filters.add(filter("category", "Category", categories));
        filters.add(filter("brand", "Brand", brandFilter));
        filters.add(filter("series", "Model", seriesFilter));
        JsonObject answer = new JsonObject();
        answer.add("filters", filters);
        String type = call.field("reportType");
        boolean lifeCycle = "CLASSIFIED_LIFE_CYCLE".equals(type);
        if (!report || !(lifeCycle || "CLASSIFIED_COUNT".equals(type) || "CLASSIFIED_COUNT_BY_CATEGORY".equals(type))) return answer;
        answer.addProperty("title", lifeCycle ? "Days online" : "Classified count");
        answer.addProperty("subText", "Classifieds of the " + period.get("label").getAsString().toLowerCase());
        answer.addProperty("footerInformationText", "Competitors are the other sellers" + (city == null ? "." : " in " + city.get("name").getAsString() + "."));
        JsonArray chart = new JsonArray();
        JsonArray totals = new JsonArray();
        for (boolean own : new boolean[] {true, false}) {
            String legend = own ? "You" : "Competitors";
            String color = own ? "#38A0F4" : "#F5A623";
            JsonArray data = new JsonArray();
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject model : chosen) {
                List<JsonObject> ofModel = new ArrayList<>();
                for (JsonObject classified : byModel.get(model)) {
                    if (classified.get("sellerId").getAsString().equals(user) == own) ofModel.add(classified);
                }
                all.addAll(ofModel);
                String name = model.get("brand").getAsString() + " " + model.get("model").getAsString();
                data.add(datum(name, measure(ofModel, lifeCycle), color));
            }
            JsonObject info = new JsonObject();
            info.addProperty("period", period.get("label").getAsString());
            info.addProperty("text", legend);
            info.addProperty("totalCount", measure(all, lifeCycle));
            JsonObject item = new JsonObject();
            item.addProperty("legend", legend);
            item.addProperty("color", color);
            item.add("data", data);
            item.add("info", info);
            chart.add(item);
            totals.add(datum(legend, measure(all, lifeCycle), color));
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("period", period.get("label").getAsString());
        widget.addProperty("text", answer.get("title").getAsString());
        widget.add("data", totals);
        answer.add("chart", chart);
        answer.add("widget", widget);
        return answer;
    }

    // The user's classified count against the average competitor's, and the days online against the competitors'.
    private JsonObject competitorSummary(Backend.Call call, String user) {
        JsonObject period = competitorPeriod(call.field("period"));
        JsonObject city = competitorCity(call.field("cityId"));
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> theirs = new ArrayList<>();
        Set<String> sellers = new LinkedHashSet<>();
        for (JsonObject classified : vehicleClassifieds(city)) {
            boolean own = classified.get("sellerId").getAsString().equals(user);
            (own ? mine : theirs).add(classified);
            if (!own) sellers.add(classified.get("sellerId").getAsString());
        }
        JsonArray comparisons = new JsonArray();
        if (!mine.isEmpty() || !theirs.isEmpty()) {
            comparisons.add(comparison("CLASSIFIED_COUNT", "Classified count", mine.size(),
                    sellers.isEmpty() ? 0 : Math.round((double) theirs.size() / sellers.size()), "classifieds"));
        }
        if (!mine.isEmpty() && !theirs.isEmpty()) {
            comparisons.add(comparison("CLASSIFIED_LIFE_CYCLE", "Days online",
                    Long.parseLong(measure(mine, true)), Long.parseLong(measure(theirs, true)), "days"));
        }
        JsonObject answer = new JsonObject();
        answer.add("comparisons", comparisons);
        answer.add("filters", placeFilters(period, city));
        return answer;
    }

    private static JsonObject comparison(String type, String title, long yours, long theirs, String unit) {
        JsonObject comparison = new JsonObject();
        comparison.addProperty("type", type);
        comparison.addProperty("title", title);
        comparison.addProperty("rate", String.valueOf(yours));
        comparison.addProperty("status", yours > theirs ? "UP" : yours < theirs ? "DOWN" : "NO_CHANGE");
        comparison.addProperty("unit", unit);
        comparison.addProperty("changeText", "Competitors' average: " + theirs + " " + unit);
        return comparison;
    }

    /** How many classifieds, or their average days online (rounded). */
    private static String measure(List<JsonObject> classifieds, boolean lifeCycle) {
        if (!lifeCycle || classifieds.isEmpty()) return String.valueOf(classifieds.size());
        long days = 0;
        for (JsonObject classified : classifieds) {
            days += Duration.between(Instant.parse(classified.get("date").getAsString()), Instant.now()).toDays();
        }
        return String.valueOf(Math.round((double) days / classifieds.size()));
    }

    private JsonArray placeFilters(JsonObject period, JsonObject city) {
        JsonArray periods = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("competitorPeriods")) {
            JsonObject p = element.getAsJsonObject();
            periods.add(subItem(p.get("id").getAsString(), p.get("label").getAsString(), p.equals(period)));
        }
        JsonArray cities = new JsonArray();
        cities.add(subItem("0", "All cities", city == null));
        for (JsonElement element : config.getAsJsonArray("cities")) {
            JsonObject c = element.getAsJsonObject();
            cities.add(subItem(c.get("id").getAsString(), c.get("name").getAsString(), c.equals(city)));
        }
        JsonArray filters = new JsonArray();
        filters.add(filter("period", "Period", periods));
        filters.add(filter("city", "City", cities));
        return filters;
    }

    private JsonObject competitorPeriod(String id) {
        for (JsonElement element : config.getAsJsonArray("competitorPeriods")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        throw new Backend.Failure("PERIOD_NOT_FOUND", "There is no such period.");
    }

    /** The chosen city, or null for the whole country ("0" or none). */
    private JsonObject competitorCity(String cityId) {
        if (cityId == null || cityId.equals("0")) return null;
        JsonObject city = city(cityId);
        if (city == null) {
            throw new Backend.Failure("CITY_NOT_FOUND", "There is no such city.");
        }
        return city;
    }

    /** The seed's classifieds tied to a vehicle model, in the city (anywhere when null). */
    private List<JsonObject> vehicleClassifieds(JsonObject city) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            if (config.getAsJsonObject("classifiedModels").has(classified.get("id").getAsString())
                    && (city == null || city.equals(cityOf(classified)))) {
                found.add(classified);
            }
        }
        return found;
    }

    private JsonObject cityOf(JsonObject classified) {
        for (JsonElement element : config.getAsJsonArray("cities")) {
            if (classified.get("location").getAsString().startsWith(element.getAsJsonObject().get("name").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static Set<String> ids(Backend.Call call, String name) {
        Set<String> ids = new LinkedHashSet<>();
        JsonElement list = call.body.getAsJsonObject().get(name);
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(id -> ids.add(id.getAsString()));
        return ids;
    }

    private static JsonObject subItem(String id, String label, boolean selected) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("label", label);
        item.addProperty("selected", selected);
        return item;
    }

    private static JsonObject filter(String key, String title, JsonArray list) {
        JsonObject filter = new JsonObject();
        filter.addProperty("key", key);
        filter.addProperty("title", title);
        filter.add("list", list);
        filter.addProperty("multiSelect", key.equals("brand") || key.equals("series"));
        return filter;
    }

    private static JsonObject datum(String key, String value, String color) {
        JsonObject datum = new JsonObject();
        datum.addProperty("key", key);
        datum.addProperty("value", value);
        datum.addProperty("color", color);
        return datum;
    }

    private static JsonArray filterItems(JsonArray options, String key, String selected) {
        JsonArray items = new JsonArray();
        for (JsonElement element : options) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("key", key);
            item.addProperty("selected", item.get("value").getAsString().equals(selected));
            items.add(item);
        }
        return items;
    }

    private static JsonObject menuItem(String id, String text, boolean focus) {
        JsonObject item = new JsonObject();
        item.addProperty("categoryId", Long.parseLong(id));
        item.addProperty("text", text);
        item.addProperty("focus", focus);
        item.add("subList", new JsonArray());
        return item;
    }

    private static JsonObject keyValue(String key, String value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("key", key);
        pair.addProperty("value", value);
        return pair;
    }

    /** The prices of the seed's classifieds of this model. */
    private List<Double> prices(JsonObject model) {
        JsonObject classifiedModels = config.getAsJsonObject("classifiedModels");
        List<Double> prices = new ArrayList<>();
        for (JsonObject classified : classifieds) {
            JsonElement superCode = classifiedModels.get(classified.get("id").getAsString());
            if (superCode != null && superCode.getAsString().equals(model.get("superCode").getAsString())) {
                prices.add(classified.get("price").getAsDouble());
            }
        }
        return prices;
    }

    private static JsonObject item(long id, String name, String nextItem) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        if (nextItem != null) item.addProperty("nextItem", nextItem);
        return item;
    }

    private JsonArray sections(JsonObject model, String year, JsonObject query) {
        JsonArray sections = new JsonArray();
        sections.add(section("Brand", model.get("brand").getAsString()));
        sections.add(section("Model", model.get("model").getAsString()));
        sections.add(section("Year", year));
        if (query != null) {
            sections.add(section("Mileage", query.get("mileageValue").getAsString() + " km"));
            sections.add(section("City", city(query.get("cityId").getAsString()).get("name").getAsString()));
        }
        return sections;
    }

    private static JsonObject section(String title, String value) {
        JsonObject section = new JsonObject();
        section.addProperty("title", title);
        section.addProperty("value", value);
        return section;
    }

    private JsonObject vehicleCategory(String categoryId) {
        for (JsonElement element : vehicleCategories) {
            if (element.getAsJsonObject().get("categoryId").getAsString().equals(categoryId)) return element.getAsJsonObject();
        }
        throw new Backend.Failure("CATEGORY_NOT_FOUND", "There is no such vehicle category.");
    }

    private List<JsonObject> models(String categoryId, String brandId, Integer year) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : config.getAsJsonArray("models")) {
            JsonObject model = element.getAsJsonObject();
            if (!model.get("categoryId").getAsString().equals(categoryId)) continue;
            if (brandId != null && !model.get("brandId").getAsString().equals(brandId)) continue;
            if (year != null && !model.getAsJsonArray("years").contains(new JsonPrimitive(year))) continue;
            found.add(model);
        }
        return found;
    }

    private JsonObject model(String superCode, String year) {
        for (JsonElement element : config.getAsJsonArray("models")) {
            JsonObject model = element.getAsJsonObject();
            if (model.get("superCode").getAsString().equals(superCode)) {
                for (JsonElement y : model.getAsJsonArray("years")) {
                    if (y.getAsString().equals(year)) return model;
                }
            }
        }
        throw new Backend.Failure("VEHICLE_NOT_FOUND", "There is no such vehicle of this year.");
    }

    private JsonObject city(String cityId) {
        for (JsonElement element : config.getAsJsonArray("cities")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(cityId)) return element.getAsJsonObject();
        }
        return null;
    }
}
