/*
 * Records a chart's drawing as data instead of pixels, so tests can compare drawings as text.
 * draw() turns off a BaseChart's animation, measures and lays it out at exactly the given size,
 * and lets it draw onto a new ChartCanvas. Each overridden draw method there appends a Call to
 * calls. Tests then filter the calls by kind with of() and flatten them into one string with
 * describe().
 */
package com.solsavel.wisdomcity.view.charts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lays a chart out at a size, draws it once without its entry animation and keeps what it drew, in order. */
public class ChartCanvas extends Canvas {

    /**
     * One recorded draw call: its kind ("arc", "rect", "circle", "line", "point" or "text"), the
     * numbers it was drawn with, the paint's ARGB colour, and the string for text calls only.
     */
    public static final class Call {
        public final String kind;
        public final float[] values;
        public final int color;
        public final String text;

        Call(String kind, float[] values, int color, String text) {
            this.kind = kind;
            this.values = values;
            this.color = color;
            this.text = text;
        }
    }

    public final List<Call> calls = new ArrayList<>();

    public static ChartCanvas draw(BaseChart chart, int width, int height) {
        chart.setCloseAnim(true);
        chart.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, width, height);
        ChartCanvas canvas = new ChartCanvas();
        chart.draw(canvas);
        return canvas;
    }

    /**
     * Keeps drawing order; kinds that were never recorded give an empty list.
     */
    public List<Call> of(String... kinds) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls) {
            if (Arrays.asList(kinds).contains(call.kind)) {
                found.add(call);
            }
        }
        return found;
    }

    /** The calls of these kinds in drawing order as "values #colour" (or the text), joined by " | ". */
    public String describe(String... kinds) {
        DecimalFormat format = new DecimalFormat("0.##");
        StringBuilder out = new StringBuilder();
        for (Call call : of(kinds)) {
            // The separator goes before every call but the first, e.g. two arcs give "135 270
            // #FFEEF0F5 | 135 27 #FFA1CE45".
            out.append(out.length() == 0 ? "" : " | ");
            if (call.text != null) {
                out.append(call.text);
                continue;
            }
            for (float value : call.values) {
                // The 0.## pattern drops trailing zeros and rounds to two decimals, so 27.0 prints
                // as 27 and 27.54 stays 27.54. Each value is followed by a space before the
                // colour.
                out.append(format.format(value)).append(' ');
            }
            // %08X prints the whole ARGB int as eight upper-case hex digits, e.g. an opaque
            // 0xFFA1CE45 prints as #FFA1CE45.
            out.append(String.format("#%08X", call.color));
        }
        return out.toString();
    }

    private void add(String kind, Paint paint, String text, float... values) {
        calls.add(new Call(kind, values, paint.getColor(), text));
    }

    @Override
    public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
        // Only the start and sweep angles are recorded, not the oval's bounds.
        add("arc", paint, null, startAngle, sweepAngle);
    }

    @Override
    public void drawRect(RectF rect, Paint paint) {
        add("rect", paint, null, rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Rounded rectangles are recorded under the same "rect" kind with their bounds only, so they
     * cannot be told apart from plain rectangles.
     */
    @Override
    public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
        add("rect", paint, null, rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public void drawCircle(float cx, float cy, float radius, Paint paint) {
        // Centre and radius are not kept, so describe prints a circle as its colour alone.
        add("circle", paint, null);
    }

    @Override
    public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
        add("line", paint, null, startX, startY, stopX, stopY);
    }

    @Override
    public void drawPoint(float x, float y, Paint paint) {
        add("point", paint, null, x, y);
    }

    @Override
    public void drawText(String text, float x, float y, Paint paint) {
        add("text", paint, text, x, y);
    }
}
