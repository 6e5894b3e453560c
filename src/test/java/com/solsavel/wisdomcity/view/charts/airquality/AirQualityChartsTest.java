/*
 * Draws the air-quality charts through ChartCanvas and checks the drawings against their data: the
 * AQI gauge's arc sweeps and grade colours, the heights of the vertical bars on a rounded-up axis,
 * and where line points sit against their axis labels. Positions are turned back into values by
 * taking the first grid line as zero, using the gap to the second grid line as one axis step, and
 * scaling by the step between labels.
 */
package com.solsavel.wisdomcity.view.charts.airquality;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solsavel.wisdomcity.view.charts.ChartCanvas;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartBean;
import com.solsavel.wisdomcity.view.charts.airquality.bean.ChartLineWindBean;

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
            // The sweep is AQI / 500 × 270, e.g. 51 gives 27.54° and 150 gives 81°. The colour
            // changes between 50 and 51, as the first three cases show.
            assertEquals("AQI " + aqi[0], "135 270 #FFEEF0F5 | 135 " + aqi[1] + " #FF" + aqi[2],
                    ChartCanvas.draw(gauge, 300, 300).describe("arc"));
        }
    }

    @Test
    public void barsStandOnAnAxisRoundedUpAboveTheMaximum() {
        BarVerticalChartView bars = new BarVerticalChartView(context);
        bars.setLoading(false);
        // The chart is drawn once empty before setData and again with the data; only the second
        // drawing is checked.
        ChartCanvas.draw(bars, 600, 400);
        List<List<ChartBean>> days = Arrays.asList(Collections.singletonList(new ChartBean(90, "PM2.5")),
                Collections.singletonList(new ChartBean(45, "PM2.5")), Collections.singletonList(new ChartBean(0, "PM2.5")));
        bars.setData(days, Arrays.asList("06-01", "06-02", "06-03"));
        ChartCanvas canvas = ChartCanvas.draw(bars, 600, 400);

        // 90 * 1.1 = 99 gives a step of 25 and an axis 0..100
        assertEquals("90 | 45 | 0 | 06-01 | 06-02 | 06-03 | 0 | 25 | 50 | 75 | 100", canvas.describe("text"));
        List<ChartCanvas.Call> grid = canvas.of("line");
        // The first grid line is taken as the zero line, and the second as one step of 25 above
        // it.
        float zeroY = grid.get(0).values[1];
        float stepHeight = zeroY - grid.get(1).values[1];
        for (int i = 0; i < days.size(); i++) {
            ChartCanvas.Call bar = canvas.of("rect").get(i);
            assertEquals(0xFF466BCF, bar.color);
            assertEquals(zeroY, bar.values[3], 0.01f);
            // A bar's height in steps, times 25, gives back its value; e.g. 90 stands 3.6 steps
            // above the zero line.
            assertEquals(days.get(i).get(0).getNum(), (zeroY - bar.values[1]) / stepHeight * 25, 0.01f);
        }
    }

    @Test
    public void linePointsStandAtTheHeightOfTheirAxisLabels() {
        // a reading between gaps, and one after a gap on the last hour, are each drawn as one point
        LineChartView sites = new LineChartView(context);
        sites.setLoading(false);
        ChartCanvas.draw(sites, 600, 400);
        sites.setData(Arrays.asList(Collections.singletonList(new ChartBean(40, "SO2")), Collections.singletonList(new ChartBean(-1, "SO2")),
                Collections.singletonList(new ChartBean(54, "SO2"))), Arrays.asList("12:00", "13:00", "14:00"));
        ChartCanvas lines = ChartCanvas.draw(sites, 600, 400);
        // assertAtLabelHeight with fromLast 0 reads the last point and the last six labels, here
        // 54 on the chart's only axis.
        assertEquals(2, lines.of("point").size());
        assertAtLabelHeight(lines, 0, 54);

        Line2YmarkChartView hours = new Line2YmarkChartView(context);
        hours.setLoading(false);
        ChartCanvas.draw(hours, 600, 400);
        ChartLineWindBean gap = new ChartLineWindBean(), temperature = new ChartLineWindBean();
        gap.setNum(-1);
        temperature.setNum(23);
        hours.setData(Arrays.asList(new ChartBean(-1, "AQI"), new ChartBean(237, "AQI")), Arrays.asList(gap, temperature),
                Arrays.asList("13:00", "14:00"));
        ChartCanvas canvas = ChartCanvas.draw(hours, 600, 400);
        // With two axes, AQI is read from the second-to-last point and the second-to-last group of
        // six labels.
        assertAtLabelHeight(canvas, 1, 237); // AQI, left
        assertAtLabelHeight(canvas, 0, 23); // weather, right
    }

    /** The point of an axis (fromLast 0: the axis drawn last) read off the grid lines and that axis's six labels. */
    private static void assertAtLabelHeight(ChartCanvas canvas, int fromLast, float value) {
        List<ChartCanvas.Call> grid = canvas.of("line"), texts = canvas.of("text");
        // The axis's six labels are a slice of the text calls counted from the end. With 20 texts,
        // fromLast 1 takes indices 8 to 13 and fromLast 0 takes 14 to 19.
        List<ChartCanvas.Call> labels = texts.subList(texts.size() - 6 * (fromLast + 1), texts.size() - 6 * fromLast);
        float zeroY = grid.get(0).values[1], stepHeight = zeroY - grid.get(1).values[1];
        // The label step is the difference between the axis's first two labels, so both labels
        // must parse as floats.
        float step = Float.parseFloat(labels.get(1).text) - Float.parseFloat(labels.get(0).text);
        float drawnY = canvas.of("point").get(canvas.of("point").size() - 1 - fromLast).values[1];
        // The tolerance is a twentieth of a step, e.g. 1.25 for a step of 25.
        assertEquals(value, (zeroY - drawnY) / stepHeight * step, step / 20);
    }
}
