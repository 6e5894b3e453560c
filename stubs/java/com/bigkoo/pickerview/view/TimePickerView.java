// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview.view): a bottom dialog showing the custom layout, whose WheelViews (ids year, month, day, hour, min, second) pick a date within the range.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Always shows its layout in a plain Dialog at the bottom of the window, where the library's
 * TimePickerView by default lays its view over the activity's decor view and uses a Dialog only
 * when asked to.
 */
public class TimePickerView {
    private static final List<String> WHEEL_NAMES = Arrays.asList("year", "month", "day", "hour", "min", "second");
    private static final int[] FLOOR = {1900, 1, 1, 0, 0, 0};
    private static final int[] CEILING = {2100, 12, 31, 23, 59, 59};

    private final PickerOptions options;
    private final Dialog dialog;
    private final View contentView;
    private final WheelView[] wheels = new WheelView[6];
    private final int[] start;
    private final int[] end;
    private final int[] values;
    private final int[] minimums = new int[6];

    public TimePickerView(PickerOptions options) {
        this.options = options;
        FrameLayout container = new FrameLayout(options.context);
        LayoutInflater.from(options.context).inflate(options.layoutRes, container, true);
        contentView = container.getChildAt(0);
        findWheels(contentView);
        start = options.startDate == null ? FLOOR : fields(options.startDate);
        end = options.endDate == null ? CEILING : fields(options.endDate);
        values = fields(options.date == null ? Calendar.getInstance() : options.date);
        for (int i = 0; i < 6; i++) {
            WheelView wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            final int field = i;
            wheel.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheel.setDividerType(options.dividerType);
            wheel.setItemsVisibleCount(options.itemsVisibleCount);
            wheel.setDividerColor(options.dividerColor);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            wheel.setCyclic(false);
            wheel.setOnItemSelectedListener(index -> {
                values[field] = minimums[field] + index;
                fill(field + 1);
            });
        }
        fill(0);
        if (options.customListener != null) {
            options.customListener.customLayout(contentView);
        }
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(container);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void findWheels(View view) {
        if (view instanceof WheelView && view.getId() != View.NO_ID) {
            int field = WHEEL_NAMES.indexOf(view.getResources().getResourceEntryName(view.getId()));
            if (field >= 0) {
                wheels[field] = (WheelView) view;
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findWheels(group.getChildAt(i));
            }
        }
    }

    private static int[] fields(Calendar calendar) {
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)};
    }

    /** Clamps every field into the range left by the fields before it and refills the wheels from field {@code from} on. */
    private void fill(int from) {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int min = atStart ? start[i] : FLOOR[i];
            int max = atEnd ? end[i] : i == 2 ? daysInMonth(values[0], values[1]) : CEILING[i];
            values[i] = Math.max(min, Math.min(max, values[i]));
            minimums[i] = min;
            atStart &= values[i] == start[i];
            atEnd &= values[i] == end[i];
            if (i >= from && wheels[i] != null) {
                wheels[i].setAdapter(new NumberAdapter(min, max));
                wheels[i].setCurrentItem(values[i] - min);
            }
        }
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public TimePickerView setOnDismissListener(OnDismissListener listener) {
        dialog.setOnDismissListener(d -> listener.onDismiss(this));
        return this;
    }

    /** Reads the wheels and hands the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                values[i] = minimums[i] + wheels[i].getCurrentItem();
            }
        }
        fill(0);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        if (options.timeSelectListener != null) {
            // Passes the inflated layout as the view, where the library passes the view that was
            // given to show(View); this stub has no such show.
            options.timeSelectListener.onTimeSelect(calendar.getTime(), contentView);
        }
    }

    private static class NumberAdapter implements WheelAdapter<String> {
        private final int min;
        private final int max;

        NumberAdapter(int min, int max) {
            this.min = min;
            this.max = max;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return String.format("%02d", min + index);
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o) - min;
        }
    }
}
