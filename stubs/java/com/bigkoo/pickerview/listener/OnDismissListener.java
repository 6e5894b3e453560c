// Stand-in for Android-PickerView's OnDismissListener (com.bigkoo.pickerview.listener): told when the picker closes, however it is closed.
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
