package com.solsavel.wisdomcity.view.charts.airquality;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solsavel.wisdomcity.view.charts.ChartCanvas;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AirQualityChartsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void gaugeSweepsAqiOverMaxInItsGradeColour() {
        ArcChartView gauge = new ArcChartView(context);
        gauge.setLoading(false);
        // AQI as the real-time card passes it (max 500, 270° gauge): track, then the value arc in the grade colour
        String[][] cases = {{"0", "0", "A1CE45"}, {"50", "27", "A1CE45"}, {"51", "27.54", "FFD470"}, {"150", "81", "FFA147"},
                {"200", "108", "EE663F"}, {"300", "162", "B0338E"}, {"500", "270", "9A292B"}};
        for (String[] aqi : cases) {
            gauge.setData(500, Integer.parseInt(aqi[0]), null);
            assertEquals("AQI " + aqi[0], "135 270 #FFEEF0F5 | 135 " + aqi[1] + " #FF" + aqi[2],
                    ChartCanvas.draw(gauge, 300, 300).describe("arc"));
        }
    }

    @Test
    public void barsStandOnAnAxisRoundedUpAboveTheMaximum() {
        BarVerticalChartView bars = new BarVerticalChartView(context);
        bars.setLoading(false);
        ChartCanvas.draw(bars, 600, 400);
        List<List<ChartBean>> days = Arrays.asList(Collections.singletonList(new ChartBean(90, "PM2.5")),
                Collections.singletonList(new ChartBean(45, "PM2.5")), Collections.singletonList(new ChartBean(0, "PM2.5")));
        bars.setData(days, Arrays.asList("06-01", "06-02", "06-03"));
        ChartCanvas canvas = ChartCanvas.draw(bars, 600, 400);

        // 90 * 1.1 = 99 gives a step of 25 and an axis 0..100
        assertEquals("90 | 45 | 0 | 06-01 | 06-02 | 06-03 | 0 | 25 | 50 | 75 | 100", canvas.describe("text"));
        List<ChartCanvas.Call> grid = canvas.of("line");
        float zeroY = grid.get(0).values[1];
        float stepHeight = zeroY - grid.get(1).values[1];
        for (int i = 0; i < days.size(); i++) {
            ChartCanvas.Call bar = canvas.of("rect").get(i);
            assertEquals(0xFF466BCF, bar.color);
            assertEquals(zeroY, bar.values[3], 0.01f);
            assertEquals(days.get(i).get(0).getNum(), (zeroY - bar.values[1]) / stepHeight * 25, 0.01f);
        }
    }
}
