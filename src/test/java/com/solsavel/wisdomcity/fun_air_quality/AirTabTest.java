/*
 * Checks each page of the air-quality tab as the admin user sees it after a restart of home.
 * Answer objects name an endpoint, with request keys where needed. agree is given a function that
 * builds the expected screen from that answer and a supplier of what the page shows, and returns
 * the answer so later steps can reuse it. The helpers after the divider rebuild the expected texts
 * from JSON: grades through GRADES, pollutant keys through POLLUTANTS, basic ISO dates into dotted
 * forms. Tests then click switches, tabs, pickers and refreshes and compare the re-rendered texts.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solsavel.wisdomcity.R;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** One test per page of the air-quality tab, from the home screen after a login, against the stand-in server. */
public class AirTabTest extends AirTestBase {

    /**
     * Sixteen sectors of 22.5 degrees each, clockwise from north.
     */
    private static final String[] COMPASS = {"正北", "北偏东", "东北", "东偏北", "正东", "东偏南", "东南", "南偏东", "正南", "南偏西", "西南", "西偏南",
            "西", "西偏北", "西北", "北偏西"};

    @Test
    public void currentPageShowsTheServersAirWeatherRankControlAndTrends() {
        loginAs("admin", "Admin@123");
        Answer analysis = new Answer("/a/app/aqa/actual/cityAnalysis"), weather = new Answer("/a/app/aqa/actual/getCityWeather"), rank = new Answer("/a/app/aqa/actual/getCityRank"),
                control = new Answer("/a/app/aqa/actual/getCityControl"), city = new Answer("/a/app/aqa/actual/getCityPollutant"),
                sites = new Answer("/a/app/aqa/actual/getSitePollutant"), areas = new Answer("/a/app/aqa/actual/getAreaPollutant");
        restartHome();
        // Admin has all five tabs, in this order.
        assertEquals(List.of("现状", "预测", "历史", "考核", "排名"), airTabs());
        View page = airPage("现状", AirAnalysisiFragment.class).getView();

        View real = page.findViewById(R.id.view_airq_cur_current), today = page.findViewById(R.id.view_airq_cur_today);
        // Real-time fields carry the prefix h and today's the prefix d; the real-time title is
        // built from hhour.
        agree("real-time card", analysis, a -> airCard(a, "h", field(a, "hhour") + ":00  空气质量"), () -> texts(real));
        agree("today card", analysis, a -> airCard(a, "d", "今日累计空气质量"), () -> texts(today));

        // The direction becomes a sector by adding half a sector, dividing by 22.5, flooring and
        // taking it mod 16: 90 gives 4.5, so 4 and 正东; 350 gives 16.05, so 16 mod 16 = 0 and 正北.
        agree("weather card", weather, a -> List.of("天气状况", field(a, "temperature") + "℃", "温度", field(a, "humidity") + "%", "湿度",
                field(a, "windSpeed") + "m/s", "风速", COMPASS[(int) Math.floor((Double.parseDouble(field(a, "windDirection")) + 11.25) / 22.5) % 16], "风向"),
                () -> texts(page.findViewById(R.id.view_airq_weather)));

        View rankCard = page.findViewById(R.id.view_airq_city_rank);
        // The returned answer supplies the year half below, so the switch is checked against the
        // same data without a new request.
        JsonElement ranks = agree("city rank, month", rank, a -> rankCard(a, "month"), () -> texts(rankCard));
        rankCard.findViewById(R.id.rb_city_rank_year).performClick();
        // Checked without waiting, since the year figures come from the answer already held.
        assertEquals(rankCard(ranks, "year"), texts(rankCard));

        View list = page.findViewById(R.id.recycler_airc_city_contorl);
        JsonElement grades = agree("control list, 优", control, a -> controlRows(a, "grade1"), () -> texts(list));
        TabLayout gradeTabs = page.findViewById(R.id.tabLayout_city_control);
        gradeTabs.getTabAt(1).view.performClick();
        // The second grade tab rebuilds the list, so this waits instead of asserting at once.
        waitForEqual("control list, 良", controlRows(grades, "grade2"), () -> texts(list));

        JsonElement trend = agree("city trend", city, a -> {
            List<String> labels = new ArrayList<>(), values = new ArrayList<>();
            for (JsonElement hour : a.getAsJsonObject().getAsJsonArray("hour")) {
                // Characters from index 8 of day are the hour, so a ten-digit value ending in 09
                // gives the label 09:00.
                labels.add(field(hour, "day").substring(8) + ":00");
                values.add(field(hour, "aqi"));
            }
            // The chart draws hour labels, then AQI values, then its corner texts.
            labels.addAll(values);
            labels.addAll(List.of("污染物", "AQI"));
            return labels;
        }, () -> drawn(page.findViewById(R.id.tablechart_city_pollutant)));
        // The city trend must carry exactly 48 hourly entries.
        assertEquals("48小时", 48, trend.getAsJsonObject().getAsJsonArray("hour").size());
        agree("site trend", sites, a -> placeTable(a, "站点", "siteSimName"), () -> drawn(page.findViewById(R.id.tablechart_site_pollutant)));
        agree("county trend", areas, a -> placeTable(a, "区县", "areaName"), () -> drawn(page.findViewById(R.id.tablechart_area_pollutant)));
    }

    @Test
    public void forecastPageShowsTheWeekItsPollutantsAndTheNext48Hours() {
        loginAs("admin", "Admin@123");
        Answer week = new Answer("/a/app/aqa/forecast/getFutureWeekAQI"), hours = new Answer("/a/app/aqa/forecast/getPollutWeather");
        restartHome();
        View page = airPage("预测", AirForecastFragment.class).getView();

        int[] cards = {R.id.view_wekpol_con_today, R.id.view_wekpol_con_tomorrow, R.id.view_wekpol_con_after_tomrrow, R.id.view_wekpol_con_hor01,
                R.id.view_wekpol_con_hor02, R.id.view_wekpol_con_hor03, R.id.view_wekpol_con_hor04};
        // Before load-more, four days are shown: the first three in the large form and the fourth
        // in the list form.
        JsonArray days = agree("week forecast", week, a -> weekCards(a, 4), () -> {
            List<String> shown = new ArrayList<>();
            for (int card : cards) {
                shown.addAll(texts(page.findViewById(card)));
            }
            return shown;
        }).getAsJsonArray();
        // After load-more, all seven days are expected at once, without a wait.
        page.findViewById(R.id.iv_wekpol_loadmore).performClick();
        List<String> all = new ArrayList<>();
        for (int card : cards) {
            all.addAll(texts(page.findViewById(card)));
        }
        assertEquals(weekCards(days, 7), all);
        // Bounds are compared only after layout has settled, since the newly shown days still had
        // to be laid out.
        waitFor("the later days laid out", () -> !page.isLayoutRequested());
        for (int card : new int[]{R.id.view_wekpol_con_hor01, R.id.view_wekpol_con_hor02, R.id.view_wekpol_con_hor03, R.id.view_wekpol_con_hor04}) {
            View level = page.findViewById(card).findViewById(R.id.tv_wekpol_hor_level), primary = page.findViewById(card).findViewById(R.id.tv_wekpol_hor_pri_pollutant);
            // For each later day, the grade text and the primary-pollutant text must not overlap.
            assertFalse("grade over 首要污染物", Rect.intersects(new Rect(level.getLeft(), level.getTop(), level.getRight(), level.getBottom()),
                    new Rect(primary.getLeft(), primary.getTop(), primary.getRight(), primary.getBottom())));
        }

        page.findViewById(R.id.tv_wekpol_firpol).performClick();
        List<String> rows = new ArrayList<>();
        // Pop-up rows per day: the date, then pollutant names and values each joined by newlines
        // when ppConc is present, otherwise 无 for grade 1 and - for any other grade.
        for (JsonElement day : days) {
            rows.add(date(field(day, "dataday"), "yyyy.MM.dd"));
            if (day.getAsJsonObject().has("ppConc")) {
                List<String> names = new ArrayList<>(), values = new ArrayList<>();
                for (JsonElement conc : day.getAsJsonObject().getAsJsonArray("ppConc")) {
                    names.add(POLLUTANTS.get(field(conc, "type")));
                    values.add(field(conc, "val"));
                }
                rows.add(String.join("\n", names));
                rows.add(String.join("\n", values));
            } else {
                rows.add(field(day, "grade").equals("1") ? "无" : "-");
            }
        }
        String fifthDay = date(field(days.get(4), "dataday"), "yyyy.MM.dd");
        // Waits until the fifth day's date appears, which shows the pop-up has filled.
        waitFor("first-pollutant pop-up", () -> topWindow() != null && texts(topWindow()).contains(fifthDay));
        List<String> popup = texts(topWindow());
        // The pop-up may hold fewer rows than were built, so only the prefix that fits is
        // compared.
        assertEquals("the rows that fit the pop-up", rows.subList(0, popup.size()), popup);

        List<String> chart = new ArrayList<>(), values = new ArrayList<>();
        for (JsonElement day : days) {
            chart.add(date(field(day, "dataday"), "MM.dd"));
            values.add(field(day, "aqi"));
        }
        chart.addAll(values);
        chart.addAll(List.of("污染物", "AQI"));
        waitForEqual("7-day chart", chart, () -> drawn(page.findViewById(R.id.tablechart_foc_week_change)));

        View warn = page.findViewById(R.id.tv_airff_warn);
        agree("48-hour chart and warning", hours, a -> {
            List<String> shown = new ArrayList<>();
            JsonArray list = a.getAsJsonObject().getAsJsonArray("dataList");
            // Every fifth hourly entry as a two-digit label; 48 entries give indexes 0 to 45, ten
            // labels, matching the ten kept on the shown side.
            for (int i = 0; i < list.size(); i += 5) {
                shown.add(String.format("%02d:00", Integer.parseInt(field(list.get(i), "hour"))));
            }
            shown.add(field(a, "msg"));
            return shown;
        }, () -> {
            List<String> shown = new ArrayList<>();
            for (String label : drawn(page.findViewById(R.id.chart_line_airff))) {
                if (label.contains(":") && shown.size() < 10) {
                    shown.add(label);
                }
            }
            shown.add(warn.isShown() ? text(page, R.id.tv_airff_warn) : "");
            return shown;
        });

        SmartRefreshLayout refresh = page.findViewById(R.id.smartrefresh_air_for);
        for (String msg : new String[]{"预计明日轻度污染", ""}) {
            // Copies the first answer and changes only msg, and the route serves a fresh copy per
            // call.
            JsonObject answer = hours.before.getAsJsonObject().deepCopy();
            answer.addProperty("msg", msg);
            backend.route("/a/app/aqa/forecast/getPollutWeather", call -> answer.deepCopy());
            refresh.autoRefresh();
            waitFor("the warning after a refresh: " + msg, () -> (warn.isShown() ? text(page, R.id.tv_airff_warn) : "").equals(msg));
        }
        // After both refreshes the warning dot stays off.
        assertFalse(page.findViewById(R.id.iv_airff_warn_point).isShown());
    }

    @Test
    public void historyPageShowsThreeSharesByMonthYearAndPickedDate() {
        loginAs("admin", "Admin@123");
        restartHome();
        // This month as yyyyMM; all three cards first request type month with it.
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyyMM"));
        Map<Integer, Answer> shares = new LinkedHashMap<>();
        shares.put(R.id.view_level_proportion, new Answer("/a/app/aqa/history/getGradePercent", "type", "month", "date", month));
        shares.put(R.id.view_pollutant_proportion, new Answer("/a/app/aqa/history/getPollutantPercent", "type", "month", "date", month));
        shares.put(R.id.view_comp_proportion, new Answer("/a/app/aqa/history/getIndexPercent", "type", "month", "date", month));
        View page = airPage("历史", AirHisFragment.class).getView();
        for (Map.Entry<Integer, Answer> card : shares.entrySet()) {
            View view = page.findViewById(card.getKey());
            agree("shares of " + card.getValue().path, card.getValue(), this::pie, () -> pieShown(view));
            // The card shows the month with a dot after the four year digits.
            assertEquals(month.substring(0, 4) + "." + month.substring(4), text(view, R.id.tv_content));
        }

        View level = page.findViewById(R.id.view_level_proportion);
        level.findViewById(R.id.view_sel_time).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        WheelView years = picker.findViewById(R.id.year);
        // One year back and the first month, so the card must then show last year with .01.
        years.setCurrentItem(years.getCurrentItem() - 1);
        ((WheelView) picker.findViewById(R.id.month)).setCurrentItem(0);
        picker.findViewById(R.id.iv_wheel_ym_affirm).performClick();
        String lastYear = String.valueOf(LocalDate.now().getYear() - 1);
        assertEquals(lastYear + ".01", text(level, R.id.tv_content));
        agree("level shares, picked month", new Answer("/a/app/aqa/history/getGradePercent", "type", "month", "date", lastYear + "01"), this::pie, () -> pieShown(level));

        // rb_right switches the card to whole years, so the content shows only the year and the
        // request becomes type year.
        level.findViewById(R.id.rb_right).performClick();
        assertEquals(lastYear, text(level, R.id.tv_content));
        agree("level shares, year", new Answer("/a/app/aqa/history/getGradePercent", "type", "year", "date", lastYear), this::pie, () -> pieShown(level));

        level.findViewById(R.id.view_sel_time).performClick();
        // The arrow turns to 180 while the picker is open and back to 0 once the picker is closed.
        assertEquals(180, level.findViewById(R.id.iv_arrow).getRotation(), 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_wheel_ym_close).performClick();
        waitFor("the arrow to turn back", () -> level.findViewById(R.id.iv_arrow).getRotation() == 0);
    }

    @Test
    public void kpiPageShowsTheFiveTargetsAndWhereTheyStand() {
        loginAs("admin", "Admin@123");
        restartHome();
        Answer kpi = new Answer("/a/app/aqa/kpi/getGradeAndKpi");
        View page = airPage("考核", AirKPIFragment.class).getView();
        String pm = " μg/m³";
        // Each card spec is hint=field unit separated by |, and each value is read as the text
        // just before its hint.
        Map<Integer, String> cards = Map.of(
                R.id.view_airq_kpi_good, "年度目标=goodKpi 天|已完成天数=goodKpiFinish 天|待完成=goodKpiLast 天|同比天数=goodKpiLastYear 天|"
                        + "同比增加=goodKpiUp 天|变化率=goodKpiChange %",
                R.id.view_airq_heavily_pollutant, "最大允许天数=polluteKpi 天|已发生天数=polluteKpiFinish 天|剩余天数=polluteKpiLast 天|"
                        + "同比天数=polluteKpiLastYear 天|同比减少=polluteKpiDown 天|变化率=polluteKpiChange %",
                R.id.view_airq_pm2_5, "目标值=pm2_5Kpi" + pm + "|当前均值=pm2_5KpiFinish" + pm + "|未来均值上限=pm2_5KpiLast" + pm
                        + "|同比浓度=pm2_5KpiLastYear" + pm + "|同比改善率=pm2_5KpiChange %",
                R.id.view_airq_o3, "最大超标天数=o3Kpi 天|已发生天数=o3KpiFinish 天|目标浓度=o3MolKpi" + pm + "|累计分位数浓度=o3MolKpiTotal" + pm
                        + "|同比浓度=o3MolKpiLastYear" + pm + "|同比天数=o3KpiLastYear 天|同比减少=o3KpiDown 天",
                R.id.view_airq_autumn_winter_pre, "最大污染天数=winterKpi 天|已发生天数=winterKpiFinish 天|PM2.5浓度目标=winterPm2_5Kpi" + pm
                        + "|PM2.5累计浓度=winterPm2_5KpiTotal" + pm + "|未来均值上限=winterPm2_5KpiLast" + pm + "|同比天数=winterKpiLastYear 天"
                        + "|同比减少=winterKpiDown 天|同比浓度=winterKpiLastYearMol" + pm);
        for (Map.Entry<Integer, String> card : cards.entrySet()) {
            View view = page.findViewById(card.getKey());
            agree("KPI card " + card.getValue(), kpi, a -> {
                Map<String, String> expected = new LinkedHashMap<>();
                for (String item : card.getValue().split("\\|")) {
                    String[] hintField = item.split("=");
                    // Splitting at the first space keeps the unit whole, so "pm2_5Kpi μg/m³" gives
                    // the field and μg/m³, and the expected text is value plus space plus unit.
                    String[] fieldUnit = hintField[1].split(" ", 2);
                    expected.put(hintField[0], field(a, fieldUnit[0]) + " " + fieldUnit[1]);
                }
                return expected;
            }, () -> {
                List<String> shown = texts(view);
                Map<String, String> byHint = new LinkedHashMap<>();
                for (String item : card.getValue().split("\\|")) {
                    String hint = item.split("=")[0];
                    // null when the hint is missing or comes first, which fails against the
                    // expected value.
                    byHint.put(hint, shown.indexOf(hint) > 0 ? shown.get(shown.indexOf(hint) - 1) : null);
                }
                return byHint;
            });
        }
    }

    @Test
    public void rankPageIsEmptyAndEndsItsRefreshAtOnce() {
        loginAs("admin", "Admin@123");
        restartHome();
        View page = airPage("排名", AirRankFragment.class).getView();
        SmartRefreshLayout refresh = page.findViewById(R.id.smartrefresh_operation);
        // The rank page holds only the refresh header and footer texts.
        assertEquals(List.of("下拉可以刷新", "上拉加载更多"), texts(page));
        // autoRefresh reports that it started, and the state is already None right after, so the
        // refresh ends at once.
        assertTrue(refresh.autoRefresh());
        assertEquals(RefreshState.None, refresh.getState());
    }

    // ------------------------------------------------------------------ expected screens

    private static String field(JsonElement answer, String name) {
        return answer.getAsJsonObject().get(name).getAsString();
    }

    private static String date(String day, String pattern) {
        // BASIC_ISO_DATE reads eight digits, year, month and day, with no separators.
        return LocalDate.parse(day, DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ofPattern(pattern));
    }

    private static List<String> airCard(JsonElement a, String p, String title) {
        // Order: title, AQI, grade name, the primary-pollutant line, then the value and unit pair
        // for each of the six pollutants.
        List<String> card = new ArrayList<>(List.of(title, field(a, p + "aqi"), GRADES.get(Integer.parseInt(field(a, p + "grade")) - 1),
                "首要污染物 " + field(a, p + "primaryPollutant")));
        String[] keys = {"so2", "no2", "co", "o3", "pm2_5", "pm10"}, units = {"SO2", "NO2", "CO", "O3", "PM2.5", "PM10"};
        for (int i = 0; i < 6; i++) {
            card.add(field(a, p + keys[i]));
            card.add(units[i]);
        }
        return card;
    }

    private static List<String> rankCard(JsonElement a, String period) {
        // Nine texts: the two period buttons, the caption, then three value and label pairs.
        return List.of("月度", "年度", "城市排名", field(a, period + "Province"), "省内城市", field(a, period + "26"), "2+26城市",
                field(a, period + "168"), "168城市");
    }

    private static List<String> controlRows(JsonElement a, String grade) {
        List<String> rows = new ArrayList<>(List.of("城市", "目标", "今日累计", "上限", "今日达标"));
        for (JsonElement row : a.getAsJsonObject().getAsJsonArray(grade)) {
            // state 0 to 3 picks the status text; any other state throws.
            rows.addAll(List.of(POLLUTANTS.get(field(row, "name")), field(row, "target"), field(row, "total"), field(row, "toplimit"),
                    List.of("-", "暂时达标", "已超标", "无法达标").get(Integer.parseInt(field(row, "state")))));
        }
        return rows;
    }

    /** A site/county table: the first place's hours, each place's AQI row, then the title column. */
    private static List<String> placeTable(JsonElement a, String title, String nameField) {
        List<String> labels = new ArrayList<>(), values = new ArrayList<>(), names = new ArrayList<>(List.of(title));
        for (JsonElement place : a.getAsJsonObject().getAsJsonArray("aqi")) {
            for (JsonElement point : place.getAsJsonObject().getAsJsonArray("data")) {
                // Only while names holds just the title, that is during the first place, do its
                // points add hour labels; every place adds its values.
                if (names.size() == 1) {
                    labels.add(field(point, "time").substring(8) + ":00");
                }
                values.add(field(point, "val"));
            }
            names.add(field(place, nameField));
        }
        labels.addAll(values);
        labels.addAll(names);
        return labels;
    }

    /** The day cards of the week forecast, the first shown days of it. */
    private static List<String> weekCards(JsonElement a, int shown) {
        List<String> cards = new ArrayList<>();
        JsonArray days = a.getAsJsonArray();
        for (int i = 0; i < shown; i++) {
            JsonElement day = days.get(i);
            String primary = field(day, "primaryPollutant");
            List<String> names = new ArrayList<>();
            // Keys are comma-separated, and unknown keys are kept as they are; an empty primary
            // field shows "-" instead of the joined names.
            for (String key : primary.split(",")) {
                names.add(POLLUTANTS.getOrDefault(key, key));
            }
            String pollutant = primary.isEmpty() ? "-" : String.join(",", names);
            String when = date(field(day, "dataday"), "yyyy.MM.dd");
            // The first three days use the large card, labelled today, tomorrow or the weekday;
            // later days show date, two spaces and weekday, with the pollutant before its caption.
            if (i < 3) {
                cards.addAll(List.of(i == 0 ? "今天" : i == 1 ? "明天" : field(day, "week"), when, field(day, "aqiScope"), field(day, "gradeName"),
                        "首要污染物", pollutant));
            } else {
                cards.addAll(List.of(when + "  " + field(day, "week"), field(day, "aqiScope"), field(day, "gradeName"), pollutant, "首要污染物"));
            }
        }
        return cards;
    }

    /** A history card's legend names and the tag of its largest share. */
    private List<String> pie(JsonElement a) {
        List<String> shown = new ArrayList<>();
        double sum = 0, max = 0;
        for (JsonElement part : a.getAsJsonArray()) {
            String name = field(part, "name");
            // A known pollutant key maps through POLLUTANTS; any other name is shown with 污染
            // removed.
            shown.add(POLLUTANTS.getOrDefault(name, name.replace("污染", "")));
            sum += Double.parseDouble(field(part, "val"));
            max = Math.max(max, Double.parseDouble(field(part, "val")));
        }
        // The largest share as a percentage with one decimal; for example, values 2, 3 and 5 give
        // 50.0%.
        shown.add(new DecimalFormat("0.0").format(max * 100 / sum) + "%");
        return shown;
    }

    private static List<String> pieShown(View card) {
        // Legend texts first, then the largest percentage tag drawn on the chart.
        List<String> shown = new ArrayList<>(drawn(card.findViewById(R.id.view_label)));
        List<String> tags = drawn(card.findViewById(R.id.view_chart));
        double max = -1;
        String top = null;
        for (String tag : tags) {
            // Tags are compared as numbers after removing %; if the chart drew no tags, top stays
            // null.
            if (Double.parseDouble(tag.replace("%", "")) > max) {
                max = Double.parseDouble(tag.replace("%", ""));
                top = tag;
            }
        }
        shown.add(top);
        return shown;
    }
}
