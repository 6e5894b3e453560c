// Part of the stand-in backend that replaces the app's server: the air-quality tab (real time, rank, control,
// forecast, history, KPI), computed from data/air.json and hourly series generated from each city's base values.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class AirRoutes {
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final String[] POLS = {"so2", "no2", "co", "o3", "pm2_5", "pm10"};
    static final String[] POL_NAMES = {"SO₂", "NO₂", "CO", "O₃", "PM2.5", "PM10"};
    static final String[] GRADES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    static final int[] IAQI = {0, 50, 100, 150, 200, 300, 400, 500};
    /** Concentration limits of each IAQI step (HJ 633): 24-hour means, O3 as its 1-hour value. */
    static final double[][] LIMITS = {
            {0, 50, 150, 475, 800, 1600, 2100, 2620},
            {0, 40, 80, 180, 280, 565, 750, 940},
            {0, 2, 4, 14, 24, 36, 48, 60},
            {0, 160, 200, 300, 400, 800, 1000, 1200},
            {0, 35, 75, 115, 150, 250, 350, 500},
            {0, 50, 150, 250, 350, 420, 500, 600}};
    /** O3 daily value (highest 8-hour mean) limits. */
    static final double[] O3_8H = {0, 100, 160, 215, 265, 800, 1000, 1200};
    /** Annual secondary standards used for the composite index. */
    static final double[] STANDARDS = {60, 40, 4, 160, 35, 70};

    /** Concentrations (POLS order) with their sub-indices, AQI, grade and primary pollutants. */
    static final class Air {
        final double[] c;
        final int[] sub = new int[6];
        final int aqi;
        final int grade;
        final String primary;

        Air(double[] c, boolean daily) {
            this.c = c;
            int max = 0;
            for (int p = 0; p < 6; p++) {
                sub[p] = iaqi(p, c[p], daily);
                max = Math.max(max, sub[p]);
            }
            aqi = max;
            grade = grade(max);
            primary = primary(0);
        }

        /** Keys of the pollutants whose sub-index is within the tolerance of the AQI, when the AQI passes 50. */
        String primary(double tolerance) {
            List<String> keys = new ArrayList<>();
            for (int p = 0; p < 6; p++) {
                if (aqi > 50 && sub[p] >= aqi * (1 - tolerance)) {
                    keys.add(POLS[p]);
                }
            }
            return String.join(",", keys);
        }
    }

    private final Backend backend;
    private final Map<String, double[]> dayCache = new HashMap<>();

    AirRoutes(Backend backend) {
        this.backend = backend;
    }

    public static void register(Backend b) {
        AirRoutes air = new AirRoutes(b);
        b.route("/a/app/aqa/actual/cityAnalysis", air::cityAnalysis);
        b.route("/a/app/aqa/actual/getCityWeather", air::cityWeather);
        b.route("/a/app/aqa/actual/getCityRank", air::cityRank);
        b.route("/a/app/aqa/actual/getCityControl", air::cityControl);
        b.route("/a/app/aqa/actual/getCityPollutant", air::cityPollutant);
        b.route("/a/app/aqa/actual/getSitePollutant", air::sitePollutant);
        b.route("/a/app/aqa/actual/getAreaPollutant", air::areaPollutant);
        b.route("/a/app/aqa/forecast/getFutureWeekAQI", air::weekForecast);
        b.route("/a/app/aqa/forecast/getPollutWeather", air::hourForecast);
        b.route("/a/app/aqa/history/getGradePercent", call -> air.history(call, "grade"));
        b.route("/a/app/aqa/history/getPollutantPercent", call -> air.history(call, "pollutant"));
        b.route("/a/app/aqa/history/getIndexPercent", call -> air.history(call, "index"));
        b.route("/a/app/aqa/kpi/getGradeAndKpi", air::kpi);
    }

    // ---------------------------------------------------------------- indices, series, time

    static int iaqi(int p, double c, boolean daily) {
        // Hourly SO₂, NO₂ and CO values are indexed here against the 24-hour limits in LIMITS. HJ
        // 633 indexes an hourly value of these three against its own 1-hour limits, which are
        // higher, so this stub gives them larger hourly sub-indices. O3_8H also runs on to 1000
        // and 1200, whereas HJ 633 has no 8-hour O3 step above 800 and uses the 1-hour O3
        // sub-index there instead.
        double[] l = daily && p == 3 ? O3_8H : LIMITS[p];
        for (int i = 1; i < l.length; i++) {
            if (c <= l[i]) {
                return (int) Math.ceil(IAQI[i - 1] + (IAQI[i] - IAQI[i - 1]) * (c - l[i - 1]) / (l[i] - l[i - 1]));
            }
        }
        return 500;
    }

    static int grade(int aqi) {
        return aqi <= 50 ? 1 : aqi <= 100 ? 2 : aqi <= 150 ? 3 : aqi <= 200 ? 4 : aqi <= 300 ? 5 : 6;
    }

    /** Deterministic value in [-1, 1] for a seed and a step. */
    static double noise(long seed, long step) {
        long z = seed * 0x9E3779B97F4A7C15L + step * 0xBF58476D1CE4E5B9L + 0x632BE59BD9B4E019L;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z ^= z >>> 31;
        return (z >>> 11) * 0x1.0p-53 * 2 - 1;
    }

    static long seed(JsonObject item, String key) {
        return item.get(key).getAsString().hashCode();
    }

    static double round(int p, double v) {
        return p == 2 ? Math.max(0.1, Math.round(v * 10) / 10.0) : Math.max(1, Math.round(v));
    }

    /** City concentrations at an epoch hour: season, time of day, a few-day weather spell and noise. */
    static double[] cityHour(JsonObject city, long hour) {
        ZonedDateTime t = time(hour);
        long seed = seed(city, "areaCode");
        double day = hour / 24.0, h = t.getHour(), doy = t.getDayOfYear();
        double winter = Math.cos(2 * Math.PI * (doy - 15) / 365);
        double spell = Math.exp((1 + 0.35 * winter) * (0.5 * Math.sin(2 * Math.PI * day / 6.5 + seed % 7)
                + 0.2 * Math.sin(2 * Math.PI * day / 2.7 + seed % 5) + 0.25 * Math.sin(2 * Math.PI * day / 23 + seed % 3))) / 1.15;
        double sunny = 1 + 0.25 * Math.sin(2 * Math.PI * day / 5.1 + seed % 11);
        JsonObject base = city.getAsJsonObject("base");
        double[] c = new double[6];
        for (int p = 0; p < 6; p++) {
            boolean o3 = p == 3;
            double season = 1 + (o3 ? 0.3 * Math.cos(2 * Math.PI * (doy - 180) / 365) : 0.4 * winter);
            double daily = o3 ? 1 + 0.5 * Math.cos(2 * Math.PI * (h - 15) / 24)
                    : 1 + 0.2 * Math.cos(2 * Math.PI * (h - 8) / 24) + 0.1 * Math.cos(2 * Math.PI * (h - 21) / 24);
            c[p] = round(p, base.get(POLS[p]).getAsDouble() * season * daily * (o3 ? sunny : spell)
                    * (1 + 0.12 * noise(seed * 7 + p, hour)));
        }
        return c;
    }

    /** A site follows its city, scaled by its factor, with its own noise. */
    static double[] siteHour(JsonObject city, JsonObject site, long hour) {
        double[] c = cityHour(city, hour);
        long seed = seed(site, "siteCode");
        double factor = site.get("factor").getAsDouble();
        for (int p = 0; p < 6; p++) {
            c[p] = round(p, c[p] * factor * (1 + 0.1 * noise(seed * 7 + p, hour)));
        }
        return c;
    }

    /** Means of the hours [from, to); O3 as the highest 8-hour mean (the plain mean under 8 hours). */
    static double[] mean(JsonObject city, long from, long to) {
        int n = (int) (to - from);
        double[] sum = new double[6];
        double[] o3 = new double[n];
        for (int i = 0; i < n; i++) {
            double[] c = cityHour(city, from + i);
            for (int p = 0; p < 6; p++) {
                sum[p] += c[p];
            }
            o3[i] = c[3];
        }
        double best = -1;
        for (int i = 7; i < n; i++) {
            double s = 0;
            for (int k = i - 7; k <= i; k++) {
                s += o3[k];
            }
            best = Math.max(best, s / 8);
        }
        for (int p = 0; p < 6; p++) {
            sum[p] = round(p, p == 3 && best >= 0 ? best : sum[p] / n);
        }
        return sum;
    }

    double[] day(JsonObject city, LocalDate date) {
        return dayCache.computeIfAbsent(city.get("areaCode").getAsString() + date,
                key -> mean(city, hourOf(date.atStartOfDay()), hourOf(date.plusDays(1).atStartOfDay())));
    }

    /** Temperature, humidity, wind speed, wind direction of the city at an epoch hour. */
    static double[] weather(JsonObject city, long hour) {
        JsonObject w = city.getAsJsonObject("weather");
        ZonedDateTime t = time(hour);
        long seed = seed(city, "areaCode");
        double day = hour / 24.0, h = t.getHour(), doy = t.getDayOfYear();
        double temperature = w.get("temperature").getAsDouble() - w.get("seasonal").getAsDouble() * Math.cos(2 * Math.PI * (doy - 15) / 365)
                + 5 * Math.cos(2 * Math.PI * (h - 14) / 24) + 2 * Math.sin(2 * Math.PI * day / 6.5 + seed % 3) + noise(seed + 11, hour);
        double humidity = w.get("humidity").getAsDouble() + 18 * Math.sin(2 * Math.PI * day / 6.5 + seed % 7)
                - 12 * Math.cos(2 * Math.PI * (h - 14) / 24) + 4 * noise(seed + 12, hour);
        double speed = w.get("windSpeed").getAsDouble() * (1 + 0.45 * Math.sin(2 * Math.PI * day / 4.1 + seed % 5)
                + 0.2 * Math.cos(2 * Math.PI * (h - 15) / 24) + 0.15 * noise(seed + 13, hour));
        double direction = w.get("windDirection").getAsDouble() + 90 * Math.sin(2 * Math.PI * day / 5.3 + seed % 3) + 20 * noise(seed + 14, hour);
        return new double[]{Math.round(temperature), Math.round(Math.min(98, Math.max(12, humidity))),
                Math.max(0.3, Math.round(speed * 10) / 10.0), Math.round(((direction % 360) + 360) % 360)};
    }

    static ZonedDateTime time(long hour) {
        return Instant.ofEpochSecond(hour * 3600).atZone(ZONE);
    }

    static long hourOf(LocalDateTime t) {
        return Math.floorDiv(t.atZone(ZONE).toEpochSecond(), 3600);
    }

    static long nowHour() {
        return Math.floorDiv(System.currentTimeMillis(), 3600_000L);
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String format(long hour, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(time(hour));
    }

    /** The days of [from, to) before today; when none has passed yet but today is inside, today alone. */
    static List<LocalDate> past(LocalDate from, LocalDate to) {
        LocalDate today = today();
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate d = from; d.isBefore(to) && d.isBefore(today); d = d.plusDays(1)) {
            days.add(d);
        }
        if (days.isEmpty() && !today.isBefore(from) && today.isBefore(to)) {
            days.add(today);
        }
        return days;
    }

    static String text(int p, double v) {
        return p == 2 ? fixed(v, 1) : String.valueOf(Math.round(v));
    }

    static String fixed(double v, int decimals) {
        v = Math.abs(v) < 0.5 / Math.pow(10, decimals) ? 0 : v;
        return String.format(Locale.ROOT, "%." + decimals + "f", v);
    }

    static String rate(double change, double base) {
        return base == 0 ? "-" : fixed(100 * change / base, 1);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement e) {
                o.add((String) pairs[i], e);
            } else if (v instanceof Integer n) {
                o.addProperty((String) pairs[i], n);
            } else if (v != null) {
                o.addProperty((String) pairs[i], v.toString());
            }
        }
        return o;
    }

    static List<JsonObject> items(JsonObject data, String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(name)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static JsonObject city(Backend backend, String areaCode) throws Backend.Failure {
        for (JsonObject city : items(backend.data("air"), "cities")) {
            if (city.get("areaCode").getAsString().equals(areaCode)) {
                return city;
            }
        }
        throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "没有该区域的数据: " + areaCode);
    }

    static JsonObject city(Backend.Call call) throws Backend.Failure {
        return city(call.backend, call.str("areaCode"));
    }

    /** The city's air-monitoring sites in map.json. */
    static List<JsonObject> sites(Backend backend, JsonObject city) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject site : items(backend.data("map"), "sites")) {
            if (site.get("areaCode").getAsString().equals(city.get("areaCode").getAsString())) {
                list.add(site);
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- real time

    Object cityAnalysis(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        long now = nowHour();
        JsonObject data = obj("hhour", format(now, "HH"));
        analysis(data, "h", new Air(cityHour(city, now), false));
        analysis(data, "d", new Air(mean(city, hourOf(today().atStartOfDay()), now + 1), true));
        return data;
    }

    private static void analysis(JsonObject data, String prefix, Air air) {
        data.addProperty(prefix + "aqi", String.valueOf(air.aqi));
        data.addProperty(prefix + "grade", String.valueOf(air.grade));
        data.addProperty(prefix + "primaryPollutant", air.primary.toUpperCase().replace('_', '.'));
        for (int p = 0; p < 6; p++) {
            data.addProperty(prefix + POLS[p], text(p, air.c[p]));
            data.addProperty(prefix + (p == 2 ? "cograde" : POLS[p] + "Grade"), String.valueOf(grade(air.sub[p])));
        }
    }

    Object cityWeather(Backend.Call call) throws Backend.Failure {
        double[] w = weather(city(call), nowHour());
        return obj("temperature", text(0, w[0]), "humidity", text(0, w[1]), "windSpeed", fixed(w[2], 1), "windDirection", text(0, w[3]));
    }

    Object cityRank(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        LocalDate today = today();
        List<LocalDate> month = past(today.withDayOfMonth(1), today.plusDays(1));
        List<LocalDate> year = past(today.withDayOfYear(1), today.plusDays(1));
        JsonObject data = new JsonObject();
        for (String group : new String[]{"Province", "26", "168"}) {
            data.addProperty("month" + group, rank(city, month, group));
            data.addProperty("year" + group, rank(city, year, group));
        }
        return data;
    }

    /** The city's place (1 = cleanest) by composite index among the cities of its province or group. */
    private String rank(JsonObject city, List<LocalDate> days, String group) {
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject other : items(backend.data("air"), "cities")) {
            boolean member = group.equals("Province") ? other.get("province").equals(city.get("province"))
                    : other.getAsJsonArray("groups").toString().contains("\"" + group + "\"");
            if (member) {
                members.add(other);
            }
        }
        if (!members.contains(city)) {
            return "-";
        }
        Map<JsonObject, Double> index = new HashMap<>();
        for (JsonObject member : members) {
            double[] m = means(member, days);
            double sum = 0;
            for (int p = 0; p < 6; p++) {
                // Each member's index sums its period means over STANDARDS, CO and O3 included.
                // The Chinese composite index instead takes CO as the 95th percentile of daily
                // means and O3 as the 90th percentile of daily highest 8-hour means, so ranks here
                // can differ from ranks computed that way.
                sum += m[p] / STANDARDS[p];
            }
            index.put(member, sum);
        }
        members.sort(Comparator.comparingDouble(index::get));
        return String.valueOf(members.indexOf(city) + 1);
    }

    private double[] means(JsonObject city, List<LocalDate> days) {
        double[] m = new double[6];
        for (LocalDate d : days) {
            double[] c = day(city, d);
            for (int p = 0; p < 6; p++) {
                m[p] += c[p] / days.size();
            }
        }
        return m;
    }

    /** For each grade as today's target: target, today's mean so far, the ceiling for the rest of the day, state. */
    Object cityControl(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        long now = nowHour(), start = hourOf(today().atStartOfDay());
        int hours = (int) (now - start + 1);
        double[] sum = new double[7];
        for (long h = start; h <= now; h++) {
            double[] c = cityHour(city, h);
            for (int p = 0; p < 6; p++) {
                sum[p] += c[p];
            }
            sum[6] += new Air(c, false).aqi;
        }
        JsonObject data = new JsonObject();
        for (int g = 1; g <= 6; g++) {
            JsonArray list = new JsonArray();
            for (int k : new int[]{6, 0, 1, 2, 3, 4, 5}) {
                int step = g == 6 ? 7 : g;
                double target = k == 6 ? IAQI[step] : (k == 3 ? O3_8H : LIMITS[k])[step];
                double total = sum[k] / hours;
                double rest = hours < 24 ? (target * 24 - sum[k]) / (24 - hours) : -1;
                int state = total <= target ? 1 : rest >= 0 ? 2 : 3;
                list.add(obj("name", k == 6 ? "aqi" : POLS[k], "target", text(k, target), "total", text(k, total),
                        "toplimit", hours < 24 ? text(k, Math.min(Math.max(0, rest), k == 6 ? 500 : LIMITS[k][7])) : "-",
                        "state", String.valueOf(state)));
            }
            data.add("grade" + g, list);
        }
        return data;
    }

    private static JsonObject values(String day, Air air) {
        JsonObject item = obj("day", day, "aqi", String.valueOf(air.aqi));
        for (int p = 0; p < 6; p++) {
            item.addProperty(POLS[p], text(p, air.c[p]));
        }
        return item;
    }

    /** The last 48 hours and the last 30 whole days. */
    Object cityPollutant(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        long now = nowHour();
        JsonArray hours = new JsonArray(), days = new JsonArray();
        for (long h = now - 47; h <= now; h++) {
            hours.add(values(format(h, "yyyyMMddHH"), new Air(cityHour(city, h), false)));
        }
        LocalDate today = today();
        for (LocalDate d = today.minusDays(30); d.isBefore(today); d = d.plusDays(1)) {
            days.add(values(d.format(DateTimeFormatter.BASIC_ISO_DATE), new Air(day(city, d), true)));
        }
        return obj("hour", hours, "day", days);
    }

    /** National and provincial sites, the last 24 hours of each key, ranked (sn) by the latest value. */
    Object sitePollutant(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        List<JsonObject> sites = new ArrayList<>();
        List<double[][]> series = new ArrayList<>();
        long now = nowHour();
        for (JsonObject site : sites(backend, city)) {
            if (site.get("siteType").getAsInt() <= 1) {
                double[][] hours = new double[24][];
                for (int i = 0; i < 24; i++) {
                    hours[i] = siteHour(city, site, now - 23 + i);
                }
                sites.add(site);
                series.add(hours);
            }
        }
        return ranked(sites, series, now, (site, item) -> {
            item.addProperty("siteCode", site.get("siteCode").getAsString());
            item.addProperty("siteSimName", site.get("siteSimName").getAsString());
            item.addProperty("siteName", site.get("siteName").getAsString());
        });
    }

    /** Districts: the mean of their sites (the city series where a district has none), the last 24 hours. */
    Object areaPollutant(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        long now = nowHour();
        List<JsonObject> areas = items(city, "areas");
        List<double[][]> series = new ArrayList<>();
        List<JsonObject> sites = sites(backend, city);
        for (JsonObject area : areas) {
            double[][] hours = new double[24][];
            for (int i = 0; i < 24; i++) {
                long h = now - 23 + i;
                double[] sum = new double[6];
                int n = 0;
                for (JsonObject site : sites) {
                    if (site.get("area").equals(area.get("name"))) {
                        double[] c = siteHour(city, site, h);
                        for (int p = 0; p < 6; p++) {
                            sum[p] += c[p];
                        }
                        n++;
                    }
                }
                if (n == 0) {
                    sum = cityHour(city, h);
                    n = 1;
                }
                for (int p = 0; p < 6; p++) {
                    sum[p] = round(p, sum[p] / n);
                }
                hours[i] = sum;
            }
            series.add(hours);
        }
        return ranked(areas, series, now, (area, item) -> item.addProperty("areaName", area.get("name").getAsString()));
    }

    private interface Naming {
        void name(JsonObject source, JsonObject item);
    }

    private static JsonObject ranked(List<JsonObject> places, List<double[][]> series, long now, Naming naming) {
        JsonObject data = new JsonObject();
        for (int k = -1; k < 6; k++) {
            int key = k;
            List<Integer> order = new ArrayList<>();
            for (int i = 0; i < places.size(); i++) {
                order.add(i);
            }
            order.sort(Comparator.comparingDouble(i -> value(series.get(i)[23], key)));
            JsonArray list = new JsonArray();
            for (int i = 0; i < places.size(); i++) {
                JsonObject item = new JsonObject();
                naming.name(places.get(i), item);
                item.addProperty("sn", order.indexOf(i) + 1);
                JsonArray points = new JsonArray();
                for (int h = 0; h < 24; h++) {
                    double v = value(series.get(i)[h], key);
                    points.add(obj("val", key < 0 ? text(0, v) : text(key, v), "time", format(now - 23 + h, "yyyyMMddHH")));
                }
                item.add("data", points);
                list.add(item);
            }
            data.add(key < 0 ? "aqi" : POLS[key], list);
        }
        return data;
    }

    private static double value(double[] c, int key) {
        return key < 0 ? new Air(c, false).aqi : c[key];
    }

    // ---------------------------------------------------------------- forecast

    Object weekForecast(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        JsonArray list = new JsonArray();
        LocalDate today = today();
        for (int i = 0; i < 7; i++) {
            LocalDate d = today.plusDays(i);
            Air air = new Air(day(city, d), true);
            int low = Math.max(0, (int) Math.round(air.aqi * 0.85 / 5) * 5), high = Math.max(low + 5, (int) Math.round(air.aqi * 1.15 / 5) * 5);
            int g1 = grade(Math.max(1, low)), g2 = grade(high);
            g1 = Math.max(g1, g2 - 1);
            String primary = air.primary(0.1);
            JsonObject item = obj("dataday", d.format(DateTimeFormatter.BASIC_ISO_DATE),
                    "week", "周" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1),
                    "aqi", String.valueOf(air.aqi), "aqiScope", low + "-" + high,
                    "grade", g1 == g2 ? String.valueOf(g1) : g1 + "," + g2,
                    "gradeName", g1 == g2 ? GRADES[g1 - 1] : GRADES[g1 - 1] + "至" + GRADES[g2 - 1],
                    "primaryPollutant", primary);
            if (!primary.isEmpty()) {
                JsonArray conc = new JsonArray();
                for (String key : primary.split(",")) {
                    int p = List.of(POLS).indexOf(key);
                    conc.add(obj("type", key, "val", text(p, air.c[p])));
                }
                item.add("ppConc", conc);
            }
            for (int p = 0; p < 6; p++) {
                item.addProperty(POLS[p], text(p, air.c[p]));
            }
            list.add(item);
        }
        return list;
    }

    /** The next 48 hours; a warning for the first spell whose AQI passes the 良 grade. */
    Object hourForecast(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call);
        long first = nowHour() + 1;
        JsonArray list = new JsonArray();
        long warnStart = -1, warnEnd = -1;
        Air worst = null;
        for (long h = first; h < first + 48; h++) {
            Air air = new Air(cityHour(city, h), false);
            double[] w = weather(city, h);
            list.add(obj("day", format(h, "yyyyMMdd"), "hour", String.valueOf(time(h).getHour()), "aqi", String.valueOf(air.aqi),
                    "temperature", text(0, w[0]), "humidity", text(0, w[1]), "windspeed", fixed(w[2], 1), "winddirection", text(0, w[3])));
            if (air.grade >= 3 && (warnStart < 0 || warnEnd == h - 1)) {
                warnStart = warnStart < 0 ? h : warnStart;
                warnEnd = h;
                worst = worst == null || air.aqi > worst.aqi ? air : worst;
            }
        }
        String msg = "";
        if (worst != null) {
            StringBuilder names = new StringBuilder();
            for (String key : worst.primary.split(",")) {
                names.append(names.length() > 0 ? "、" : "").append(POL_NAMES[List.of(POLS).indexOf(key)]);
            }
            msg = String.format("预计%s至%s空气质量为%s，AQI最高%d，首要污染物%s，请减少户外活动。", format(warnStart, "M月d日H时"),
                    format(warnEnd + 1, "M月d日H时"), GRADES[worst.grade - 1], worst.aqi, names);
        }
        return obj("msg", msg, "dayHour", format(worst != null ? warnStart : first, "yyyyMMddHH"), "dataList", list);
    }

    // ---------------------------------------------------------------- history

    Object history(Backend.Call call, String kind) throws Backend.Failure {
        JsonObject city = city(call);
        String type = call.str("type"), date = call.str("date");
        LocalDate from;
        LocalDate to;
        try {
            if ("month".equals(type) && date != null && date.length() == 6) {
                from = LocalDate.of(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4)), 1);
                to = from.plusMonths(1);
            } else if ("year".equals(type) && date != null && date.length() == 4) {
                from = LocalDate.of(Integer.parseInt(date), 1, 1);
                to = from.plusYears(1);
            } else {
                throw new IllegalArgumentException();
            }
        } catch (RuntimeException e) {
            throw new Backend.Failure(Backend.CODE_PARAMS_ERR, "参数错误: type=" + type + " date=" + date);
        }
        List<LocalDate> days = past(from, to);
        JsonArray list = new JsonArray();
        if (days.isEmpty()) {
            return list;
        }
        double[] share = new double[6];
        String[] names = kind.equals("grade") ? GRADES : POLS;
        for (LocalDate d : days) {
            Air air = new Air(day(city, d), true);
            if (kind.equals("grade")) {
                share[air.grade - 1]++;
            } else if (kind.equals("pollutant")) {
                for (int p = 0; p < 6; p++) {
                    share[p] += air.aqi > 50 && air.sub[p] == air.aqi ? 1 : 0;
                }
            } else {
                for (int p = 0; p < 6; p++) {
                    share[p] += air.c[p] / STANDARDS[p];
                }
            }
        }
        double total = 0;
        for (double s : share) {
            total += s;
        }
        if (total == 0) {
            return list;
        }
        for (int i = 0; i < 6; i++) {
            list.add(obj("name", names[i], "val", fixed(100 * share[i] / total, 1)));
        }
        return list;
    }

    // ---------------------------------------------------------------- KPI

    private int count(JsonObject city, List<LocalDate> days, Predicate<Air> test) {
        int n = 0;
        for (LocalDate d : days) {
            n += test.test(new Air(day(city, d), true)) ? 1 : 0;
        }
        return n;
    }

    private static List<LocalDate> yearBefore(List<LocalDate> days) {
        List<LocalDate> list = new ArrayList<>();
        for (LocalDate d : days) {
            list.add(d.minusYears(1));
        }
        return list;
    }

    private String percentile90(JsonObject city, List<LocalDate> days) {
        if (days.isEmpty()) {
            return "-";
        }
        List<Double> o3 = new ArrayList<>();
        for (LocalDate d : days) {
            o3.add(day(city, d)[3]);
        }
        o3.sort(null);
        // This takes the nearest rank: with 10 days it returns the ninth smallest value (index
        // ceil(9) - 1 = 8). HJ 663 instead interpolates at k = 1 + (n - 1) × 0.9 = 9.1, between
        // the ninth and tenth values.
        return text(3, o3.get((int) Math.ceil(0.9 * o3.size()) - 1));
    }

    /** Year-to-date targets and actuals, the summer O3 window (May-September), the autumn-winter season (October-March). */
    Object kpi(Backend.Call call) throws Backend.Failure {
        JsonObject city = city(call), k = city.getAsJsonObject("kpi");
        LocalDate today = today(), yearStart = today.withDayOfYear(1);
        List<LocalDate> year = past(yearStart, yearStart.plusYears(1)), lastYear = yearBefore(year);
        JsonObject data = new JsonObject();

        int goodKpi = k.get("goodKpi").getAsInt();
        int good = count(city, year, a -> a.grade <= 2), goodLast = count(city, lastYear, a -> a.grade <= 2);
        put(data, "goodKpi", goodKpi, "goodKpiFinish", good, "goodKpiLast", Math.max(0, goodKpi - good), "goodKpiLastYear", goodLast,
                "goodKpiUp", good - goodLast, "goodKpiChange", rate(good - goodLast, goodLast));

        int polluteKpi = k.get("polluteKpi").getAsInt();
        int heavy = count(city, year, a -> a.grade >= 5), heavyLast = count(city, lastYear, a -> a.grade >= 5);
        put(data, "polluteKpi", polluteKpi, "polluteKpiFinish", heavy, "polluteKpiLast", Math.max(0, polluteKpi - heavy),
                "polluteKpiLastYear", heavyLast, "polluteKpiDown", heavyLast - heavy, "polluteKpiChange", rate(heavy - heavyLast, heavyLast));

        double pmKpi = k.get("pm2_5Kpi").getAsDouble(), pm = Math.round(means(city, year)[4]), pmLast = Math.round(means(city, lastYear)[4]);
        int length = today.lengthOfYear();
        put(data, "pm2_5Kpi", text(4, pmKpi), "pm2_5KpiFinish", text(4, pm),
                "pm2_5KpiLast", year.size() < length ? text(4, Math.max(0, (pmKpi * length - pm * year.size()) / (length - year.size()))) : "-",
                "pm2_5KpiLastYear", text(4, pmLast), "pm2_5KpiChange", rate(pmLast - pm, pmLast));

        List<LocalDate> summer = past(LocalDate.of(today.getYear(), 5, 1), LocalDate.of(today.getYear(), 10, 1)), summerLast = yearBefore(summer);
        int o3Days = count(city, summer, a -> a.c[3] > O3_8H[2]), o3DaysLast = count(city, summerLast, a -> a.c[3] > O3_8H[2]);
        put(data, "o3Kpi", k.get("o3Kpi").getAsString(), "o3KpiFinish", o3Days, "o3MolKpi", k.get("o3MolKpi").getAsString(),
                "o3MolKpiTotal", percentile90(city, summer), "o3KpiLastYear", o3DaysLast, "o3KpiDown", o3DaysLast - o3Days,
                "o3MolKpiLastYear", percentile90(city, summerLast));

        int season = today.getMonthValue() >= 10 ? today.getYear() : today.getYear() - 1;
        LocalDate winterStart = LocalDate.of(season, 10, 1), winterEnd = LocalDate.of(season + 1, 4, 1);
        List<LocalDate> winter = past(winterStart, winterEnd), winterLast = yearBefore(winter);
        int seasonDays = (int) (winterEnd.toEpochDay() - winterStart.toEpochDay());
        double winterKpi = k.get("winterPm2_5Kpi").getAsDouble(), winterPm = means(city, winter)[4];
        put(data, "winterKpi", k.get("winterKpi").getAsString(), "winterKpiFinish", count(city, winter, a -> a.grade >= 5),
                "winterPm2_5Kpi", text(4, winterKpi), "winterPm2_5KpiTotal", winter.isEmpty() ? "-" : text(4, winterPm),
                "winterPm2_5KpiLast", winter.size() < seasonDays
                        ? text(4, Math.max(0, (winterKpi * seasonDays - winterPm * winter.size()) / (seasonDays - winter.size()))) : "-",
                "winterKpiLastYear", count(city, winterLast, a -> a.grade >= 5),
                "winterKpiDown", count(city, winterLast, a -> a.grade >= 5) - count(city, winter, a -> a.grade >= 5),
                "winterKpiLastYearMol", winterLast.isEmpty() ? "-" : text(4, means(city, winterLast)[4]));
        return data;
    }

    private static void put(JsonObject data, Object... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            data.addProperty((String) pairs[i], String.valueOf(pairs[i + 1]));
        }
    }
}
