/*
 * Shows one web page in a WebView below the app's title bar, taking the page address and the title
 * from intent extras. initHead sets the title and installs a WebViewClient that switches between
 * the WebView and a hint image. A main-frame load error hides the page and shows the hint, and the
 * next page start shows the page again. initLogic loads the "url" extra, and back presses step
 * through the WebView history before leaving the activity.
 */
package com.solsavel.wisdomcity.webview;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solsavel.wisdomcity.R;
import com.solsavel.wisdomcity.base.BaseVBFragmentActivity;
import com.solsavel.wisdomcity.databinding.ActivityWebviewBinding;

/**
 * Shows the page of extra "url" (e.g. file:///android_asset/policy.html) under the app's title bar,
 * titled with extra "title_name". The hint image stands in for a page that failed to load.
 */
public class WebViewActivity extends BaseVBFragmentActivity<ActivityWebviewBinding> {

    @Override
    protected ActivityWebviewBinding getViewBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initHead() {
        initTitleView(findViewById(R.id.title));
        setTittle(getIntent().getStringExtra("title_name"));
        // The hint stays hidden until a load error occurs.
        binding.ivWebviewHint.setVisibility(View.GONE);
        binding.webWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new page load restores the WebView after an earlier error.
                binding.webWebview.setVisibility(View.VISIBLE);
                binding.ivWebviewHint.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only main-frame errors swap in the hint; a failed image or script leaves the
                // page visible.
                if (request.isForMainFrame()) {
                    binding.webWebview.setVisibility(View.GONE);
                    binding.ivWebviewHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initLogic() {
        String url = getIntent().getStringExtra("url");
        LOG("load " + url);
        // With no "url" extra nothing is loaded and the WebView stays blank.
        if (url != null) {
            binding.webWebview.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webWebview.canGoBack()) {
            binding.webWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * This activity binds nothing to the lifecycle, so these hooks are empty.
     */
    @Override
    protected void bindLifecycle() {

    }

    @Override
    protected void unBindLifecycle() {

    }

    @Override
    protected void pauseClose() {

    }

    @Override
    protected void destroyClose() {

    }
}
