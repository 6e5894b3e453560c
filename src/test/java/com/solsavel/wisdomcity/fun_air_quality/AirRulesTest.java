/*
 * Checks rules of the air-quality pages by serving chosen answers instead of the backend's usual
 * ones. Each test logs in, replaces one or more backend routes with fixed JSON and restarts the
 * home screen so the pages load from those routes. It then reads the views to check a rule: which
 * panels a user's menu codes allow, how grades map to text and colour, and how kept answers
 * re-render on a switch. It also covers zero targets and the read state of the forecast warning.
 * Later changes to an answer reach a page only through a pull-to-refresh or another restart.
 */
package com.solsavel.wisdomcity.fun_air_quality;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solsavel.wisdomcity.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The rules the air-quality pages rest on, with answers chosen where the real clock would not reach a case. */
public class AirRulesTest extends AirTestBase {

    /**
     * Every single quote becomes a double quote, so JSON can be written inside Java strings,
     * though no value here may contain an apostrophe.
     */
    private static JsonElement json(String text) {
        return JsonParser.parseString(text.replace('\'', '"'));
    }

    @Test
    public void menuCodesGateTheTabsAndPanelsAlsoAfterARefresh() {
        // The guest login's menu codes allow only part of the air pages, which is what this test
        // relies on.
        loginAs("guest", "Guest@123");
        // Every rank value is 7, so a filled rank text shows that the rank answer arrived even
        // though its panel stays hidden.
        backend.route("/a/app/aqa/actual/getCityRank", call -> json("{'monthProvince':'7','yearProvince':'7','month26':'7','year26':'7',"
                + "'month168':'7','year168':'7'}"));
        restartHome();
        assertEquals(List.of("现状", "预测"), airTabs());
        View page = airPage("现状", AirAnalysisiFragment.class).getView();
        int[] denied = {R.id.view_airq_city_rank, R.id.view_airq_city_copontrol, R.id.view_airq_city_pollutant, R.id.view_airq_site_pollutant,
                R.id.view_airq_area_pollutant};
        for (int panel : new int[]{R.id.view_airq_cur_current, R.id.view_airq_cur_today, R.id.view_airq_weather}) {
            // Each allowed panel is waited for on its own, since they fill from separate answers.
            waitFor("allowed panel shown", () -> page.findViewById(panel).isShown());
        }
        for (int panel : denied) {
            assertEquals(View.GONE, page.findViewById(panel).getVisibility());
        }
        ((SmartRefreshLayout) page.findViewById(R.id.smartrefresh_air_curent)).autoRefresh();
        // Waiting for the hidden rank text to become 7 proves the refresh's answers were applied
        // before the denied panels are checked again.
        waitFor("a denied panel's answer after the refresh", () -> text(page, R.id.tv_cityr_01).equals("7"));
        for (int panel : denied) {
            assertEquals(View.GONE, page.findViewById(panel).getVisibility());
        }
    }

    @Test
    public void realTimeCardsShowGradeTextsColoursAndMissingValues() {
        loginAs("admin", "Admin@123");
        JsonObject answer = json("{'hhour':'09','haqi':'650','hgrade':'6','hprimaryPollutant':'pm2_5','hso2':'8','hno2':'30','hco':'0.6',"
                + "'ho3':'170','hpm2_5':'160','hpm10':'480','hso2Grade':'1','hno2Grade':'2','hcograde':'3','ho3Grade':'4','hpm2_5Grade':'5',"
                + "'hpm10Grade':'6','dgrade':'7'}").getAsJsonObject();
        // A deep copy per call means the addProperty changes in the loop below are served on the
        // next refresh, and the app never holds the object being changed.
        backend.route("/a/app/aqa/actual/cityAnalysis", call -> answer.deepCopy());
        restartHome();
        View page = airPage("现状", AirAnalysisiFragment.class).getView();
        View real = page.findViewById(R.id.view_airq_cur_current), today = page.findViewById(R.id.view_airq_cur_today);
        waitFor("real-time card", () -> text(real, R.id.tv_airqua_num).equals("650"));
        // The expected title is built from hhour, 09 plus ":00"; grade 6 gives the sixth grade
        // text, and withoutPrimary drops the primary-pollutant entry.
        assertEquals(List.of("09:00  空气质量", "650", "严重污染", "8", "SO2", "30", "NO2", "0.6", "CO", "170", "O3", "160", "PM2.5", "480", "PM10"),
                withoutPrimary(texts(real)));
        // The pollutant grades 1 to 6 give six distinct colours, in the order of the three top
        // numbers then the three bottom ones.
        assertEquals(List.of(0xFFA1CE45, 0xFFFAD73E, 0xFFFFA147, 0xFFEE663F, 0xFFB0338E, 0xFF9A292B), numberColours(real));
        // The answer has dgrade 7 and no other d fields, so the today card shows "--" for AQI, its
        // no-information text and "-" for each value.
        assertEquals(List.of("今日累计空气质量", "--", "暂无信息", "-", "SO2", "-", "NO2", "-", "CO", "-", "O3", "-", "PM2.5", "-", "PM10"),
                withoutPrimary(texts(today)));
        // With no usable grades, all six numbers keep the same neutral colour.
        assertEquals(List.of(0xFF353535, 0xFF353535, 0xFF353535, 0xFF353535, 0xFF353535, 0xFF353535), numberColours(today));

        SmartRefreshLayout refresh = page.findViewById(R.id.smartrefresh_air_curent);
        // Grades 1 to 5 are served one by one, each after a refresh, and GRADES is indexed at
        // grade - 1.
        for (int grade = 1; grade <= 5; grade++) {
            answer.addProperty("hgrade", String.valueOf(grade));
            refresh.autoRefresh();
            String name = GRADES.get(grade - 1);
            waitForEqual("grade " + grade, name, () -> text(real, R.id.tv_airqua_hint));
        }
    }

    private static List<String> withoutPrimary(List<String> texts) {
        // Index 3 is the entry after title, AQI and grade text, namely the primary-pollutant line;
        // the list is changed in place and returned.
        texts.remove(3);
        return texts;
    }

    private static List<Integer> numberColours(View card) {
        List<Integer> colours = new ArrayList<>();
        // Top three values first, then the bottom three, matching the order of the expected colour
        // lists.
        for (int id : new int[]{R.id.tv_airqua01_num, R.id.tv_airqua02_num, R.id.tv_airqua03_num, R.id.tv_airquabottom_01_num,
                R.id.tv_airquabottom_02_num, R.id.tv_airquabottom_03_num}) {
            colours.add(((TextView) card.findViewById(id)).getCurrentTextColor());
        }
        return colours;
    }

    @Test
    public void rankAndControlCardsReRenderTheKeptAnswerOnSwitches() {
        loginAs("admin", "Admin@123");
        // The month and year values differ, so a switch shows at once which half is rendered.
        backend.route("/a/app/aqa/actual/getCityRank", call -> json("{'monthProvince':'3','yearProvince':'4','month26':'5','year26':'9',"
                + "'month168':'12','year168':'37'}"));
        // grade2 is empty, and the co row lacks total and toplimit and has state 0, to show how
        // missing cells and state 0 render.
        backend.route("/a/app/aqa/actual/getCityControl", call -> json("{'grade1':[{'name':'aqi','target':'50','total':'38','toplimit':'60','state':'1'},"
                + "{'name':'pm2_5','target':'35','total':'40','toplimit':'12','state':'2'}],'grade2':[],"
                + "'grade3':[{'name':'o3','target':'200','total':'90','toplimit':'-','state':'3'},{'name':'co','target':'4.0','state':'0'}]}"));
        restartHome();
        View page = airPage("现状", AirAnalysisiFragment.class).getView();
        View rank = page.findViewById(R.id.view_airq_city_rank);
        waitForEqual("month ranks", List.of("3", "5", "12"), () -> ranks(rank));
        rank.findViewById(R.id.rb_city_rank_year).performClick();
        // No wait here: the year switch must re-render from the answer already received, without a
        // new request.
        assertEquals(List.of("4", "9", "37"), ranks(rank));
        rank.findViewById(R.id.rb_city_rank_month).performClick();
        assertEquals(List.of("3", "5", "12"), ranks(rank));

        View list = page.findViewById(R.id.recycler_airc_city_contorl);
        TabLayout grades = page.findViewById(R.id.tabLayout_city_control);
        List<String> header = List.of("城市", "目标", "今日累计", "上限", "今日达标");
        // State 1 maps to 暂时达标 and state 2 to 已超标, and names are upper-cased through POLLUTANTS,
        // so aqi shows as AQI.
        waitForEqual("优 rows", rows(header, "AQI", "50", "38", "60", "暂时达标", "PM2.5", "35", "40", "12", "已超标"), () -> texts(list));
        // Indexed by tab - 1: tab 1 is the empty grade2, which shows no header at all; tab 2 is
        // grade3, where the co row shows "-" for its missing cells and for state 0; tab 3 has no
        // data.
        String[][] expected = {{}, rows(header, "O₃", "200", "90", "-", "无法达标", "CO", "4.0", "-", "-", "-").toArray(new String[0]), {}};
        for (int tab = 1; tab <= 3; tab++) {
            grades.getTabAt(tab).view.performClick();
            List<String> shown = List.of(expected[tab - 1]);
            waitForEqual("rows of " + grades.getTabAt(tab).getText(), shown, () -> texts(list));
        }
    }

    private static List<String> ranks(View card) {
        return List.of(text(card, R.id.tv_cityr_01), text(card, R.id.tv_cityr_02), text(card, R.id.tv_cityr_03));
    }

    private static List<String> rows(List<String> header, String... cells) {
        List<String> rows = new ArrayList<>(header);
        rows.addAll(List.of(cells));
        return rows;
    }

    @Test
    public void kpiCardsTakeZeroTargets() {
        loginAs("admin", "Admin@123");
        // A zero limit for both the heavy-pollution and autumn-winter targets is set in the city's
        // kpi answer before the pages load.
        airCity().getAsJsonObject("kpi").addProperty("polluteKpi", 0);
        airCity().getAsJsonObject("kpi").addProperty("winterKpi", 0);
        restartHome();
        Answer kpi = new Answer("/a/app/aqa/kpi/getGradeAndKpi");
        View page = airPage("考核", AirKPIFragment.class).getView();
        String format = home.getString(R.string.excessive_day);
        for (int[] card : new int[][]{{R.id.view_airq_heavily_pollutant, R.id.tv_tvtbcl_hep_num_warn}, {R.id.view_airq_autumn_winter_pre,
                R.id.tv_tvtbcl_awp_num_warn}}) {
            View view = page.findViewById(card[0]);
            // Selects which KPI fields the card reads, pollute or winter.
            String field = card[0] == R.id.view_airq_heavily_pollutant ? "pollute" : "winter";
            agree(field + " card", kpi, a -> {
                int finish = Integer.parseInt(a.getAsJsonObject().get(field + "KpiFinish").getAsString());
                // The limit reads "0 天", the finished days come from the answer, and the warning
                // uses excessive_day only when finish > 0; for example, finish 3 formats with 3
                // and "天".
                return List.of("0 天", finish + " 天", finish > 0 ? String.format(format, finish, "天") : "");
            }, () -> {
                List<String> shown = texts(view);
                String limit = field.equals("pollute") ? "最大允许天数" : "最大污染天数";
                View warn = view.findViewById(card[1]);
                // Each value is read as the text just before its label; a missing label, or one
                // that comes first, gives an empty list, which never matches the three expected
                // entries.
                return shown.indexOf(limit) < 1 ? List.of() : List.of(shown.get(shown.indexOf(limit) - 1), shown.get(shown.indexOf("已发生天数") - 1),
                        warn.isShown() ? ((TextView) warn).getText().toString() : "");
            });
            drawn(view);
        }
    }

    @Test
    public void warningDotStaysOffForAWarningAlreadyReadAndHoursReadOnA24HourClock() {
        loginAs("admin", "Admin@123");
        // The message and its day-hour key, whose last two digits are the hour 12; the route reads
        // this array on each call, so changing it changes the next answer.
        String[] warning = {"预计1月1日12时起空气质量为轻度污染。", "2026010112"};
        backend.route("/a/app/aqa/forecast/getPollutWeather", call -> {
            JsonArray list = new JsonArray();
            // 48 hourly points starting at hour 12 of day 1; for example i = 12 gives day suffix 2
            // and hour 0, and AQI runs from 90 to 137.
            for (int i = 0; i < 48; i++) {
                list.add(json("{'day':'2026010" + (1 + (12 + i) / 24) + "','hour':'" + (12 + i) % 24 + "','aqi':'" + (90 + i) + "',"
                        + "'temperature':'" + i % 7 + "','humidity':'60','windspeed':'1.5','winddirection':'90'}"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("msg", warning[0]);
            data.addProperty("dayHour", warning[1]);
            data.add("dataList", list);
            return data;
        });
        restartHome();
        View page = airPage("预测", AirForecastFragment.class).getView();
        waitFor("warning", () -> page.findViewById(R.id.tv_airff_warn).isShown());
        assertEquals(warning[0], text(page, R.id.tv_airff_warn));
        assertTrue("unread warning has its dot", page.findViewById(R.id.iv_airff_warn_point).isShown());
        View chart = page.findViewById(R.id.chart_line_airff);
        waitFor("hour labels", () -> hourLabels(chart).size() >= 10);
        // Every fifth point is labelled, with two-digit hours on a 24-hour clock: 12, 17, 22, then
        // 03 after midnight.
        assertEquals(List.of("12:00", "17:00", "22:00", "03:00", "08:00", "13:00", "18:00", "23:00", "04:00", "09:00"), hourLabels(chart).subList(0, 10));

        // Clicking the warning marks it read, and the dot goes at once, before any pop-up appears.
        page.findViewById(R.id.tv_airff_warn).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.iv_airff_warn_point).getVisibility());
        waitFor("warning pop-up", () -> topWindow() != null && texts(topWindow()).contains(warning[0]));
        // A back key down and up on the pop-up's window close it.
        topWindow().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        topWindow().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        waitFor("pop-up closed", () -> topWindow() == null);

        // The first round serves the same warning again, cloned before any change, so the dot must
        // stay off because it was already read; the second has a new hour, 15, so the dot must
        // show.
        for (String[] next : new String[][]{warning.clone(), {"预计1月1日15时起空气质量为中度污染。", "2026010115"}}) {
            warning[0] = next[0];
            warning[1] = next[1];
            restartHome();
            View again = airPage("预测", AirForecastFragment.class).getView();
            waitFor("warning " + next[0], () -> again.findViewById(R.id.tv_airff_warn).isShown() && text(again, R.id.tv_airff_warn).equals(next[0]));
            assertEquals("dot of " + next[1], !next[1].endsWith("12"), again.findViewById(R.id.iv_airff_warn_point).isShown());
        }
        // With an empty message, the warning view is gone while the chart still draws its hours.
        warning[0] = "";
        restartHome();
        View none = airPage("预测", AirForecastFragment.class).getView();
        waitFor("chart without warning", () -> hourLabels(none.findViewById(R.id.chart_line_airff)).contains("12:00"));
        assertEquals(View.GONE, none.findViewById(R.id.tv_airff_warn).getVisibility());
    }

    private static List<String> hourLabels(View chart) {
        List<String> labels = new ArrayList<>();
        for (String text : drawn(chart)) {
            if (text.contains(":")) {
                labels.add(text);
            }
        }
        return labels;
    }
}
