/*
 * Serializable holder for one piece of styled text: the string, a color resource id, a size scale,
 * a style value and a new-line flag. Setters return this so calls can be chained, and
 * TextViewSpannable.loadData reads these values to choose which spans to apply.
 */
package belvedor.libztframework.utils.text_spannable;

import androidx.annotation.ColorRes;

import java.io.Serializable;

public class SpannableTextEntity implements Serializable {


    /**
     * The constructor does not set this, so it stays 0 unless setStyle is called; loadData adds a
     * style span only when it is above 0.
     */
    int style;
    String data;
    /**
     * loadData resolves this as a color only when it is 0 or greater, so a negative value skips
     * coloring.
     */
    @ColorRes
    int color;
    /**
     * loadData adds a size span only when this differs from 1, for example 1.5f enlarges the text.
     */
    float scaleNum;
    boolean newLine;


    public SpannableTextEntity(String data, @ColorRes int color, float scaleNum, boolean newLine) {
        this.data = data;
        this.color = color;
        this.scaleNum = scaleNum;
        this.newLine = newLine;
    }

    public int getStyle() {
        return style;
    }

    public SpannableTextEntity setStyle(int style) {
        this.style = style;
        return this;
    }

    public String getData() {
        return data;
    }

    public SpannableTextEntity setData(String data) {
        this.data = data;
        return this;
    }

    public int getColor() {
        return color;
    }

    public SpannableTextEntity setColor(@ColorRes int color) {
        this.color = color;
        return this;
    }

    public float getScaleNum() {
        return scaleNum;
    }

    public SpannableTextEntity setScaleNum(float scaleNum) {
        this.scaleNum = scaleNum;
        return this;
    }

    public boolean isNewLine() {
        return newLine;
    }

    public SpannableTextEntity setNewLine(boolean newLine) {
        this.newLine = newLine;
        return this;
    }
}
