package com.solsavel.wisdomcity.notify_push.wheel;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

/**
 * Wheel adapter over a list; callers override getItem to choose the label.
 */
public class HourWheelAdapter<T> implements WheelAdapter {

    private final List<T> items;

    public HourWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
