package com.solsavel.wisdomcity.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.databinding.ViewErrorBinding;

/**
 * Empty / error / no-network state of a card or screen (layout view_error), hidden until one of
 * the show methods runs. An image id of 0 keeps the layout's image.
 */
public class ErrorView extends ConstraintLayout {

    private final ViewErrorBinding binding;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewErrorBinding.bind(inflate(context, R.layout.view_error, this));
        setVisibility(GONE);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void showEmpty(int imageRes, String text) {
        show(imageRes, text, null);
    }

    public void showNoNetwork(int imageRes, String text) {
        show(imageRes, text, null);
    }

    /**
     * Shows the retry button, which calls retry.
     */
    public void showNetworkError(View.OnClickListener retry, int imageRes, String text) {
        show(imageRes, text, retry);
    }

    private void show(int imageRes, String text, View.OnClickListener retry) {
        if (imageRes != 0) {
            binding.ivEmpty.setImageResource(imageRes);
        }
        binding.tvEmpty.setText(text);
        binding.btnAction.setVisibility(retry == null ? GONE : VISIBLE);
        binding.btnAction.setOnClickListener(retry);
        setVisibility(VISIBLE);
    }
}
