// Stand-in for Android-PickerView's WheelView (com.contrarywind.view): draws its adapter's items, scrolls by touch, settles on an item and reports it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    /** Only FILL exists here: the dividers span the whole width. */
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private final int touchSlop;
    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private int visibleCount = 5;
    private int currentItem;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth;
    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic;
    private String label;
    private boolean centerLabel = true;
    private float scrollOffset;
    private float downY;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        textSize = 18 * density;
        paint.setTextSize(textSize);
        dividerWidth = Math.max(1, (int) density);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        scrollOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        int count = itemsCount();
        return count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
    }

    /** An even count is raised to the next odd one, so one item sits in the centre. */
    public void setItemsVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
        requestLayout();
    }

    public void setDividerType(DividerType dividerType) {
        // Ignores its argument; the library's WheelView can also draw WRAP dividers that span only
        // the text.
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerWidth(int dividerWidth) {
        this.dividerWidth = dividerWidth;
        invalidate();
    }

    /** Item height = text size times this multiplier. */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
        }
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Size in dp. */
    public void setTextSize(float size) {
        if (size > 0) {
            textSize = size * density;
            paint.setTextSize(textSize);
            requestLayout();
        }
    }

    public void setTextColorOut(int textColorOut) {
        this.textColorOut = textColorOut;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        invalidate();
    }

    /** Unit drawn after the item text (the picker's "年", "月", ...). */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = itemHeight() * visibleCount;
        float width = 0;
        for (int i = 0, count = itemsCount(); i < count; i++) {
            width = Math.max(width, paint.measureText(itemText(i) + (label == null ? "" : label)));
        }
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Draws the items flat and evenly spaced, where the library's WheelView bends them around a
     * drum and scales them toward its edges.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        int count = itemsCount();
        if (count > 0) {
            int current = getCurrentItem();
            int nearest = current - Math.round(scrollOffset / itemHeight);
            float rest = scrollOffset - (current - nearest) * itemHeight;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baselineShift = -(metrics.ascent + metrics.descent) / 2;
            int half = visibleCount / 2 + 1;
            for (int k = -half; k <= half; k++) {
                int index = nearest + k;
                if (cyclic) {
                    index = ((index % count) + count) % count;
                } else if (index < 0 || index >= count) {
                    continue;
                }
                float y = centerY + k * itemHeight + rest + baselineShift;
                String text = itemText(index);
                boolean center = k == 0;
                paint.setColor(center ? textColorCenter : textColorOut);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, centerX, y, paint);
                if (label != null && (center || !centerLabel)) {
                    paint.setTextAlign(Paint.Align.LEFT);
                    canvas.drawText(label, centerX + paint.measureText(text) / 2 + density * 4, y, paint);
                }
            }
        }
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = itemsCount();
        if (count == 0) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                if (!cyclic) {
                    int current = getCurrentItem();
                    scrollOffset = Math.max((current - count + 1) * itemHeight, Math.min(current * itemHeight, scrollOffset));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < touchSlop) {
                    settle(getCurrentItem() + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                } else {
                    settle(getCurrentItem() - Math.round(scrollOffset / itemHeight));
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Jumps straight to the item with no fling or smooth scroll, unlike the library's WheelView,
     * which keeps scrolling after a swipe and animates into place.
     */
    private void settle(int index) {
        int count = itemsCount();
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        setCurrentItem(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }
}
