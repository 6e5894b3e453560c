/*
 * Draws a PieChart and its PieChartLableHorView legend from the same data and colours, set up as
 * the history cards set them. Each case compares the pie's circles, arcs and percentage texts as
 * one string. The shared helper also checks that the legend lists the expected names and that each
 * legend swatch has the same colour as the slice at its index.
 */
package com.solsavel.wisdomcity.view.charts.piechart;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.solsavel.wisdomcity.fun_pol_sou.view.peichart.PieChartColor;
import com.solsavel.wisdomcity.view.charts.ChartCanvas;
import com.solsavel.wisdomcity.view.charts.piechart.bean.PieChartBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PieChartTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void slicesTakeTheirShareInTheLegendsColours() {
        List<PieChartBean> days = Arrays.asList(new PieChartBean(3, "优"), new PieChartBean(0, "良"), new PieChartBean(1, "轻度"));
        // history cards show zero parts, the pollution source cards leave them out
        assertEquals("-90 270 #FFA1CE45 | 75.0% | 180 0 #FFFFD470 | 180 90 #FFFFA147 | 25.0%", slices(days, true, "优 良 轻度"));
        assertEquals("-90 270 #FFA1CE45 | 75.0% | 180 90 #FFFFD470 | 25.0%", slices(days, false, "优 轻度"));
        // nothing counted: a grey disc under empty slices
        assertEquals("#FFE5E6EB | -90 0 #FFA1CE45 | -90 0 #FFFFD470",
                slices(Arrays.asList(new PieChartBean(0, "优"), new PieChartBean(0, "良")), true, "优 良"));
    }

    /** Draws the pie and its legend as the history cards set them up; checks the legend's names and that its colours follow the slices'. */
    private String slices(List<PieChartBean> data, boolean showZeroPart, String legendNames) {
        int[][] colours = new PieChartColor().getAirColorRGB();
        PieChart pie = new PieChart(context);
        pie.setArrColorRgb(colours);
        pie.setShowZeroPart(showZeroPart);
        pie.setLoading(false);
        pie.setData(data, null);
        PieChartLableHorView legend = new PieChartLableHorView(context);
        legend.setArrColorRgb(colours);
        legend.setShowZeroPart(showZeroPart);
        legend.setLoading(false);
        legend.setData(data);
        ChartCanvas drawn = ChartCanvas.draw(pie, 400, 400);
        ChartCanvas labels = ChartCanvas.draw(legend, 600, 100);

        List<String> names = new ArrayList<>();
        for (ChartCanvas.Call text : labels.of("text")) {
            names.add(text.text);
        }
        assertEquals(legendNames, String.join(" ", names));
        List<ChartCanvas.Call> arcs = drawn.of("arc");
        // Legend rects and pie arcs are matched by index, so the legend must draw at least one
        // rect per arc, in the same order; with fewer rects the get call throws.
        for (int i = 0; i < arcs.size(); i++) {
            assertEquals(labels.of("rect").get(i).color, arcs.get(i).color);
        }
        // Circles are recorded with their colour only, so the grey disc appears as #FFE5E6EB
        // alone.
        return drawn.describe("circle", "arc", "text");
    }
}
