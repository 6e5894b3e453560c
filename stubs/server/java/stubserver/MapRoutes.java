// Part of the stand-in backend that replaces the app's server: the map tab (air sites, pollution sources,
// enterprise outlets and meters, warning lists) and the pollution-source tab, computed from data/map.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static stubserver.AirRoutes.fixed;
import static stubserver.AirRoutes.format;
import static stubserver.AirRoutes.hourOf;
import static stubserver.AirRoutes.items;
import static stubserver.AirRoutes.noise;
import static stubserver.AirRoutes.nowHour;
import static stubserver.AirRoutes.obj;
import static stubserver.AirRoutes.seed;
import static stubserver.AirRoutes.text;
import static stubserver.AirRoutes.time;

final class MapRoutes {
    static final String[] OUTLET_POLS = {"so2", "nox", "tsp", "co", "nh3", "vocs", "co2", "nmhc"};
    static final String[] OUTLET_NAMES = {"SO₂", "NOx", "颗粒物", "CO", "NH₃", "VOCs", "CO₂", "NMHC"};
    /** The outlet pollutant standing for each air pollutant (O3 through its precursor VOCs). */
    static final int[] AIR_TO_OUTLET = {0, 1, 3, 5, 2, 2};
    static final String[] SITE_GROUPS = {"gk", "sk", "xz", "qy"};

    private final Backend backend;
    private final AirRoutes air;

    private MapRoutes(Backend backend, AirRoutes air) {
        this.backend = backend;
        this.air = air;
    }

    public static void register(Backend b) {
        MapRoutes map = new MapRoutes(b, new AirRoutes(b));
        b.route("/a/app/map/air/getSiteMarkerDate", map::siteDate);
        b.route("/a/app/map/air/getSiteMarkerList", map::siteList);
        b.route("/a/app/map/air/getSiteConcUpMsg", map::siteWarnings);
        b.route("/a/app/map/source/getEpMarkerList", map::sources);
        b.route("/a/app/map/source/getEpConcUpMsg", map::sourceWarnings);
        b.route("/a/app/map/source/getEpDetail", map::enterpriseDetail);
        b.route("/a//app/map/source/getEpDrainState", map::outletStates);
        b.route("/a/app/map/source/getEpDrainList", call -> map.codes(map.enterprise(call.str("epCode")), "outlets"));
        b.route("/a/app/map/source/getEpDrainPollutant", map::outletHours);
        b.route("/a/app/map/source/getEpElectricList", call -> map.codes(map.enterprise(call.str("epCode")), "meters"));
        b.route("/a/app/map/source/getEpElectricData", map::meterHours);
        b.route("/a/app/map/source/getDustExceed", map::dust);
        b.route("/a/app/map/source/getMealExceed", map::meal);
        b.route("/a/app/map/source/getOrganizeExceed", map::organized);
        b.route("/a/app/map/source/getNoOrganizeExceed", map::unorganized);
        b.route("/a/app/aqa/source/getCityPercent", map::cityPercent);
        b.route("/a/app/aqa/source/getSourcePercent", call -> map.categoryPercent(call, "sources"));
        b.route("/a/app/aqa/source/getIndustryPercent", call -> map.categoryPercent(call, "industries"));
        b.route("/a/app/aqa/source/getEnterprisePercent", map::enterprisePercent);
    }

    // ---------------------------------------------------------------- generated readings

    private static double profile(long hour, int from, int to, double in, double out) {
        int h = time(hour).getHour();
        return h >= from && h <= to ? in : out;
    }

    /** Outlet concentrations (mg/m³, OUTLET_POLS order): the enterprise's base, a day-shift load, rare process upsets. */
    static double[] outletHour(JsonObject enterprise, JsonObject outlet, long hour) {
        long seed = seed(outlet, "code");
        double load = 1 + 0.15 * Math.cos(2 * Math.PI * (time(hour).getHour() - 10) / 24) + 0.1 * Math.sin(2 * Math.PI * hour / 168.0 + seed % 5);
        if (noise(seed, hour) > 0.9) {
            load *= 1.6;
        }
        JsonObject base = enterprise.getAsJsonObject("base");
        double[] v = new double[8];
        for (int p = 0; p < 8; p++) {
            v[p] = Math.round(base.get(OUTLET_POLS[p]).getAsDouble() * outlet.get("scale").getAsDouble() * load
                    * (1 + 0.15 * noise(seed * 11 + p, hour)) * 100) / 100.0;
        }
        return v;
    }

    /** Dust PM10 (μg/m³) at a construction site: working hours raise it. */
    static double dustHour(JsonObject site, long hour) {
        return Math.round(site.get("dust").getAsDouble() * profile(hour, 7, 19, 1.3, 0.5) * (1 + 0.45 * noise(seed(site, "code"), hour)));
    }

    /** Restaurant smoke and particulate (mg/m³): meal times raise them. */
    static double[] mealHour(JsonObject restaurant, long hour) {
        int h = time(hour).getHour();
        double busy = h == 11 || h == 12 || h >= 17 && h <= 19 ? 1.4 : h == 10 || h == 13 || h == 16 || h == 20 ? 0.8 : 0.1;
        long seed = seed(restaurant, "code");
        return new double[]{Math.round(restaurant.get("smoke").getAsDouble() * busy * (1 + 0.35 * noise(seed, hour)) * 100) / 100.0,
                Math.round(restaurant.get("tsp").getAsDouble() * busy * (1 + 0.35 * noise(seed + 1, hour)) * 100) / 100.0};
    }

    /** Fugitive TSP at the enterprise boundary (mg/m³). */
    static double fugitiveHour(JsonObject enterprise, long hour) {
        return Math.round(enterprise.get("fugitive").getAsDouble() * profile(hour, 8, 18, 1.2, 0.7)
                * (1 + 0.4 * noise(seed(enterprise, "code") + 3, hour)) * 100) / 100.0;
    }

    /** Electricity used in an hour (kWh). */
    static double meterHour(JsonObject meter, long hour) {
        return Math.round(meter.get("kw").getAsDouble() * profile(hour, 8, 20, 1.0, 0.55) * (1 + 0.1 * noise(seed(meter, "code"), hour)) * 10) / 10.0;
    }

    private JsonObject limits() {
        return backend.data("map").getAsJsonObject("limits");
    }

    /** The highest reading/limit ratio of a source at an hour. */
    private double worst(JsonObject source, long hour) {
        JsonObject limits = limits();
        double ratio = 0;
        switch (source.get("type").getAsString()) {
            case "1", "2" -> {
                for (JsonObject outlet : items(source, "outlets")) {
                    double[] v = outletHour(source, outlet, hour);
                    for (int p = 0; p < 3; p++) {
                        ratio = Math.max(ratio, v[p] / limits.get(OUTLET_POLS[p]).getAsDouble());
                    }
                }
            }
            case "3" -> ratio = dustHour(source, hour) / limits.get("dustPm10").getAsDouble();
            default -> {
                double[] v = mealHour(source, hour);
                ratio = Math.max(v[0] / limits.get("smoke").getAsDouble(), v[1] / limits.get("mealTsp").getAsDouble());
            }
        }
        return ratio;
    }

    /** "2" over its limit, "1" at 80 % of it, "0" normal or offline. */
    private String state(JsonObject source, long hour) {
        if (source.has("online") && !source.get("online").getAsBoolean()) {
            return "0";
        }
        double ratio = worst(source, hour);
        return ratio > 1 ? "2" : ratio >= 0.8 ? "1" : "0";
    }

    // ---------------------------------------------------------------- look-ups

    private List<JsonObject> sources(String areaCode, String... types) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject source : items(backend.data("map"), "sources")) {
            if (source.get("areaCode").getAsString().equals(areaCode) && (types.length == 0 || List.of(types).contains(source.get("type").getAsString()))) {
                list.add(source);
            }
        }
        return list;
    }

    private JsonObject enterprise(String code) throws Backend.Failure {
        for (JsonObject source : items(backend.data("map"), "sources")) {
            if (source.get("code").getAsString().equals(code) && source.has("outlets")) {
                return source;
            }
        }
        throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "没有该企业: " + code);
    }

    /** The enterprise and the outlet or meter with this code. */
    private JsonObject[] part(String list, String code) throws Backend.Failure {
        for (JsonObject source : items(backend.data("map"), "sources")) {
            if (source.has(list)) {
                for (JsonObject item : items(source, list)) {
                    if (item.get("code").getAsString().equals(code)) {
                        return new JsonObject[]{source, item};
                    }
                }
            }
        }
        throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "没有该设备: " + code);
    }

    private static String areaCode(Backend.Call call) throws Backend.Failure {
        return AirRoutes.city(call).get("areaCode").getAsString();
    }

    private static long yesterday() {
        return hourOf(AirRoutes.today().minusDays(1).atStartOfDay());
    }

    private static String clock(long hour) {
        return format(hour, "MM-dd HH:00");
    }

    // ---------------------------------------------------------------- air sites

    Object siteDate(Backend.Call call) throws Backend.Failure {
        AirRoutes.city(call);
        return format(nowHour(), "yyyyMMddHH");
    }

    /** The sites' readings at the hour asked (day yyyyMMdd + hour 0-24), grouped by level, filtered by name. */
    Object siteList(Backend.Call call) throws Backend.Failure {
        JsonObject city = AirRoutes.city(call);
        String day = call.str("day"), name = call.str("siteName");
        long hour;
        try {
            hour = day == null ? nowHour() : hourOf(LocalDate.parse(day, DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay()) + Integer.parseInt(call.str("hour"));
        } catch (RuntimeException e) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "参数错误: day=" + day + " hour=" + call.str("hour"));
        }
        JsonObject data = new JsonObject();
        for (String group : SITE_GROUPS) {
            data.add(group, new JsonArray());
        }
        if (hour > nowHour()) {
            return data;
        }
        for (JsonObject site : AirRoutes.sites(backend, city)) {
            if (name != null && !site.get("siteName").getAsString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT))) {
                continue;
            }
            AirRoutes.Air a = new AirRoutes.Air(AirRoutes.siteHour(city, site, hour), false);
            JsonObject item = obj("siteCode", site.get("siteCode").getAsString(), "siteName", site.get("siteName").getAsString(),
                    "siteType", site.get("siteType").getAsInt(), "lat", site.get("lat").getAsString(), "lon", site.get("lon").getAsString(),
                    "grade", String.valueOf(a.grade), "aqi", String.valueOf(a.aqi));
            for (int p = 0; p < 6; p++) {
                item.addProperty(AirRoutes.POLS[p], text(p, a.c[p]));
            }
            data.getAsJsonArray(SITE_GROUPS[site.get("siteType").getAsInt()]).add(item);
        }
        return data;
    }

    /** Latest-hour readings whose sub-index passes 100 (worse than 良). */
    Object siteWarnings(Backend.Call call) throws Backend.Failure {
        JsonObject city = AirRoutes.city(call);
        JsonArray list = new JsonArray();
        for (JsonObject site : AirRoutes.sites(backend, city)) {
            AirRoutes.Air a = new AirRoutes.Air(AirRoutes.siteHour(city, site, nowHour()), false);
            for (int p = 0; p < 6; p++) {
                if (a.sub[p] > 100) {
                    list.add(obj("siteName", site.get("siteName").getAsString(), "pollutant", AirRoutes.POLS[p], "conc", text(p, a.c[p])));
                }
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- pollution sources on the map

    Object sources(Backend.Call call) throws Backend.Failure {
        JsonArray list = new JsonArray();
        long now = nowHour();
        for (JsonObject source : sources(areaCode(call))) {
            list.add(obj("code", source.get("code").getAsString(), "name", source.get("name").getAsString(), "lat", source.get("lat").getAsString(),
                    "lon", source.get("lon").getAsString(), "type", source.get("type").getAsString(), "state", state(source, now),
                    "industry", source.get("industry").getAsString()));
        }
        return list;
    }

    Object sourceWarnings(Backend.Call call) throws Backend.Failure {
        JsonArray list = new JsonArray();
        long now = nowHour();
        for (JsonObject source : sources(areaCode(call))) {
            if (state(source, now).equals("2")) {
                list.add(obj("name", source.get("name").getAsString(), "type", source.get("type").getAsString()));
            }
        }
        return list;
    }

    /** The enterprise with today's emissions so far (kg: concentration × flow, summed over its outlets). */
    Object enterpriseDetail(Backend.Call call) throws Backend.Failure {
        JsonObject enterprise = enterprise(call.str("epCode"));
        double[] total = new double[8];
        for (long h = hourOf(AirRoutes.today().atStartOfDay()); h <= nowHour(); h++) {
            for (JsonObject outlet : items(enterprise, "outlets")) {
                double[] v = outletHour(enterprise, outlet, h);
                for (int p = 0; p < 8; p++) {
                    total[p] += v[p] * outlet.get("flow").getAsDouble() / 1e6;
                }
            }
        }
        JsonObject data = obj("epName", enterprise.get("name").getAsString(), "areaName", enterprise.get("area").getAsString(),
                "industry", enterprise.get("industry").getAsString());
        for (int p = 0; p < 8; p++) {
            data.addProperty(p == 1 ? "no2" : OUTLET_POLS[p], fixed(total[p], 2));
        }
        return data;
    }

    /** Each outlet (of the enterprise asked, else of every enterprise of the area) with its state at the latest hour. */
    Object outletStates(Backend.Call call) throws Backend.Failure {
        String epCode = call.str("epCode");
        List<JsonObject> enterprises = epCode == null ? sources(areaCode(call), "1", "2") : List.of(enterprise(epCode));
        JsonArray list = new JsonArray();
        long now = nowHour();
        JsonObject limits = limits();
        for (JsonObject enterprise : enterprises) {
            for (JsonObject outlet : items(enterprise, "outlets")) {
                double[] v = outletHour(enterprise, outlet, now);
                List<String> over = new ArrayList<>();
                double ratio = 0;
                for (int p = 0; p < 3; p++) {
                    double r = v[p] / limits.get(OUTLET_POLS[p]).getAsDouble();
                    ratio = Math.max(ratio, r);
                    if (r > 1) {
                        over.add(OUTLET_NAMES[p]);
                    }
                }
                String state = !over.isEmpty() ? String.join("、", over) + "超标" : ratio >= 0.8 ? "接近限值" : "正常";
                String name = (epCode == null ? enterprise.get("name").getAsString() + " " : "") + outlet.get("name").getAsString();
                list.add(obj("name", name + "（" + state + "）", "hour", clock(now)));
            }
        }
        return list;
    }

    JsonArray codes(JsonObject enterprise, String list) {
        JsonArray codes = new JsonArray();
        for (JsonObject item : items(enterprise, list)) {
            codes.add(obj("code", item.get("code").getAsString(), "name", item.get("name").getAsString()));
        }
        return codes;
    }

    /** The outlet's last 48 hours, oldest first. */
    Object outletHours(Backend.Call call) throws Backend.Failure {
        JsonObject[] part = part("outlets", call.str("drainCode"));
        JsonArray list = new JsonArray();
        for (long h = nowHour() - 47; h <= nowHour(); h++) {
            double[] v = outletHour(part[0], part[1], h);
            JsonObject item = obj("dayHour", format(h, "yyyyMMddHH"));
            for (int p = 0; p < 8; p++) {
                item.addProperty(OUTLET_POLS[p], fixed(v[p], 2));
            }
            list.add(item);
        }
        return list;
    }

    Object meterHours(Backend.Call call) throws Backend.Failure {
        JsonObject meter = part("meters", call.str("electricCode"))[1];
        JsonArray list = new JsonArray();
        for (long h = nowHour() - 47; h <= nowHour(); h++) {
            list.add(obj("dayHour", format(h, "yyyyMMddHH"), "value", fixed(meterHour(meter, h), 1)));
        }
        return list;
    }

    // ---------------------------------------------------------------- yesterday's exceedances

    private interface Reading {
        double at(long hour);
    }

    /** The highest of yesterday's 24 readings and its hour, or null when it stays within the limit. */
    private static JsonObject exceed(String name, Reading reading, double limit, int decimals) {
        long start = yesterday(), at = start;
        double max = -1;
        for (long h = start; h < start + 24; h++) {
            double v = reading.at(h);
            if (v > max) {
                max = v;
                at = h;
            }
        }
        return max > limit ? obj("name", name, "conc", fixed(max, decimals), "time", clock(at)) : null;
    }

    private static void addSorted(JsonArray list, List<JsonObject> items, String key) {
        items.removeIf(item -> item == null);
        items.sort(Comparator.comparingDouble(item -> -item.get(key).getAsDouble()));
        items.forEach(list::add);
    }

    Object dust(Backend.Call call) throws Backend.Failure {
        List<JsonObject> sites = sources(areaCode(call), "3");
        int monitor = 0, normal = 0;
        List<JsonObject> over = new ArrayList<>();
        for (JsonObject site : sites) {
            if (site.get("monitor").getAsBoolean()) {
                monitor++;
                if (site.get("online").getAsBoolean()) {
                    normal++;
                    over.add(exceed(site.get("name").getAsString(), h -> dustHour(site, h), limits().get("dustPm10").getAsDouble(), 0));
                }
            }
        }
        JsonArray list = new JsonArray();
        addSorted(list, over, "conc");
        return obj("total", String.valueOf(sites.size()), "monitor", String.valueOf(monitor), "monitorNormal", String.valueOf(normal), "list", list);
    }

    /** Restaurants: devices, online monitors, and yesterday's count of hours over the smoke / particulate limits. */
    Object meal(Backend.Call call) throws Backend.Failure {
        int devices = 0, online = 0;
        List<JsonObject> smoke = new ArrayList<>(), tsp = new ArrayList<>();
        for (JsonObject restaurant : sources(areaCode(call), "4")) {
            devices += restaurant.get("devices").getAsInt();
            if (!restaurant.get("online").getAsBoolean()) {
                continue;
            }
            online++;
            int[] count = new int[2];
            for (long h = yesterday(); h < yesterday() + 24; h++) {
                double[] v = mealHour(restaurant, h);
                count[0] += v[0] > limits().get("smoke").getAsDouble() ? 1 : 0;
                count[1] += v[1] > limits().get("mealTsp").getAsDouble() ? 1 : 0;
            }
            String name = restaurant.get("name").getAsString();
            smoke.add(count[0] > 0 ? obj("name", name, "num", String.valueOf(count[0])) : null);
            tsp.add(count[1] > 0 ? obj("name", name, "num", String.valueOf(count[1])) : null);
        }
        JsonArray smokeList = new JsonArray(), tspList = new JsonArray();
        addSorted(smokeList, smoke, "num");
        addSorted(tspList, tsp, "num");
        return obj("total", String.valueOf(devices), "monitor", String.valueOf(online), "smoke", smokeList, "tsp", tspList);
    }

    /** Enterprises whose outlets passed the SO2 / NOx / particulate limit yesterday, with the highest reading. */
    Object organized(Backend.Call call) throws Backend.Failure {
        JsonObject data = new JsonObject();
        List<JsonObject> enterprises = sources(areaCode(call), "1", "2");
        for (int p = 0; p < 3; p++) {
            int pollutant = p;
            List<JsonObject> over = new ArrayList<>();
            for (JsonObject enterprise : enterprises) {
                over.add(exceed(enterprise.get("name").getAsString(), h -> {
                    double max = 0;
                    for (JsonObject outlet : items(enterprise, "outlets")) {
                        max = Math.max(max, outletHour(enterprise, outlet, h)[pollutant]);
                    }
                    return max;
                }, limits().get(OUTLET_POLS[p]).getAsDouble(), 2));
            }
            JsonArray list = new JsonArray();
            addSorted(list, over, "conc");
            data.add(OUTLET_POLS[p], list);
        }
        return data;
    }

    Object unorganized(Backend.Call call) throws Backend.Failure {
        List<JsonObject> over = new ArrayList<>();
        for (JsonObject enterprise : sources(areaCode(call), "1", "2")) {
            over.add(exceed(enterprise.get("name").getAsString(), h -> fugitiveHour(enterprise, h), limits().get("fugitiveTsp").getAsDouble(), 2));
        }
        JsonArray list = new JsonArray();
        addSorted(list, over, "conc");
        return list;
    }

    // ---------------------------------------------------------------- pollution-source tab

    /** The hours [from, to) of the date asked: a day (yyyyMMdd, whole), a month (yyyyMM) or a year (yyyy) up to now. */
    private static long[] period(String date) throws Backend.Failure {
        LocalDate today = AirRoutes.today();
        try {
            if (date == null || date.length() == 8) {
                LocalDate day = date == null ? today : LocalDate.parse(date, DateTimeFormatter.BASIC_ISO_DATE);
                return new long[]{hourOf(day.atStartOfDay()), hourOf(day.plusDays(1).atStartOfDay())};
            }
            LocalDate from = date.length() == 6 ? LocalDate.of(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4)), 1)
                    : date.length() == 4 ? LocalDate.of(Integer.parseInt(date), 1, 1) : null;
            LocalDate to = date.length() == 6 ? from.plusMonths(1) : from.plusYears(1);
            return new long[]{hourOf(from.atStartOfDay()), Math.min(hourOf(to.atStartOfDay()), nowHour() + 1)};
        } catch (RuntimeException e) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "参数错误: date=" + date);
        }
    }

    private static List<LocalDate> days(long[] period) {
        List<LocalDate> days = new ArrayList<>();
        for (long h = period[0]; h < period[1]; h += 24) {
            days.add(time(h).toLocalDate());
        }
        return days;
    }

    private static int pollutant(Backend.Call call) throws Backend.Failure {
        String key = call.str("pullutant");
        int p = List.of(AirRoutes.POLS).indexOf(key == null ? "so2" : key);
        if (p < 0) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "参数错误: pullutant=" + key);
        }
        return p;
    }

    private JsonObject contribution() {
        return backend.data("map").getAsJsonObject("contribution");
    }

    /** Shares in percent of the named values, largest first, zeros left out. */
    private static JsonArray shares(List<String> names, double[] values) {
        double total = 0;
        for (double v : values) {
            total += v;
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            order.add(i);
        }
        order.sort(Comparator.comparingDouble(i -> -values[i]));
        JsonArray list = new JsonArray();
        if (total <= 0) {
            return list;
        }
        for (int i : order) {
            if (values[i] > 0) {
                list.add(obj("name", names.get(i), "value", fixed(100 * values[i] / total, 1)));
            }
        }
        return list;
    }

    /** Outside the city: each city's weight × its mean concentration; inside: each district's weight × its mean. */
    Object cityPercent(Backend.Call call) throws Backend.Failure {
        JsonObject city = AirRoutes.city(call);
        int p = pollutant(call);
        List<LocalDate> days = days(period(call.str("date")));
        List<JsonObject> cities = items(contribution(), "cities");
        List<String> cityNames = new ArrayList<>();
        double[] outside = new double[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            JsonObject other = AirRoutes.city(backend, cities.get(i).get("areaCode").getAsString());
            cityNames.add(cities.get(i).get("name").getAsString());
            for (LocalDate d : days) {
                outside[i] += cities.get(i).get("weight").getAsDouble() * air.day(other, d)[p];
            }
        }
        List<JsonObject> areas = items(city, "areas");
        List<JsonObject> sites = AirRoutes.sites(backend, city);
        List<String> areaNames = new ArrayList<>();
        double[] inside = new double[areas.size()];
        for (int i = 0; i < areas.size(); i++) {
            JsonObject area = areas.get(i);
            areaNames.add(area.get("name").getAsString());
            double factor = 0;
            int n = 0;
            for (JsonObject site : sites) {
                if (site.get("area").equals(area.get("name"))) {
                    factor += site.get("factor").getAsDouble();
                    n++;
                }
            }
            factor = n == 0 ? 1 : factor / n;
            long seed = seed(area, "name");
            for (LocalDate d : days) {
                inside[i] += area.get("weight").getAsDouble() * factor * air.day(city, d)[p] * (1 + 0.15 * noise(seed * 7 + p, d.toEpochDay()));
            }
        }
        return obj("outCity", shares(cityNames, outside), "inCity", shares(areaNames, inside));
    }

    /** Source classes or industries: weight of the pollutant, varied day by day (heating months raise domestic sources). */
    Object categoryPercent(Backend.Call call, String kind) throws Backend.Failure {
        AirRoutes.city(call);
        int p = pollutant(call);
        List<LocalDate> days = days(period(call.str("date")));
        List<JsonObject> categories = items(contribution(), kind);
        List<String> names = new ArrayList<>();
        double[] values = new double[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            JsonObject category = categories.get(i);
            names.add(category.get("name").getAsString());
            long seed = seed(category, "name");
            for (LocalDate d : days) {
                int month = d.getMonthValue();
                double heating = category.has("heating") && (month >= 11 || month <= 3) ? category.get("heating").getAsDouble() : 1;
                values[i] += category.getAsJsonObject("weights").get(AirRoutes.POLS[p]).getAsDouble() * heating
                        * (1 + 0.25 * noise(seed * 7 + p, d.toEpochDay()));
            }
        }
        return shares(names, values);
    }

    /** Each enterprise's emission of the pollutant (via its outlet counterpart) as a share of the city's industrial total. */
    Object enterprisePercent(Backend.Call call) throws Backend.Failure {
        String areaCode = areaCode(call);
        int p = pollutant(call);
        long[] period = period(call.str("date"));
        double total = contribution().getAsJsonObject("industryTotal").get(AirRoutes.POLS[p]).getAsDouble() * (period[1] - period[0]) / 24.0;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject enterprise : total > 0 ? sources(areaCode, "1", "2") : List.<JsonObject>of()) {
            double kg = 0;
            for (long h = period[0]; h < period[1]; h++) {
                for (JsonObject outlet : items(enterprise, "outlets")) {
                    kg += outletHour(enterprise, outlet, h)[AIR_TO_OUTLET[p]] * outlet.get("flow").getAsDouble() / 1e6;
                }
            }
            rows.add(obj("name", enterprise.get("name").getAsString(), "value", fixed(100 * kg / total, 2)));
        }
        JsonArray list = new JsonArray();
        addSorted(list, rows, "value");
        for (int i = 0; i < list.size(); i++) {
            list.get(i).getAsJsonObject().addProperty("sn", String.valueOf(i + 1));
        }
        return list;
    }
}
