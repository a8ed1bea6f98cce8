package com.rallalio.drugtest;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.rallalio.drugtest.databinding.ActivityH5Binding;
import com.rallalio.mylibrary.base.BaseActivity;
import com.rallalio.mylibrary.util.ToastUtils;

/**
 * Shows a web page under its title.
 */
public class H5Activity extends BaseActivity<ActivityH5Binding> {

    /**
     * Without an address, for example while the agreement request has failed or not yet returned,
     * only a toast is shown, not a blank page.
     */
    public static void startH5Activity(Context context, String title, String url) {
        if (url == null) {
            ToastUtils.show("请确认网络连接");
            return;
        }
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        binding.titleTv.setText(getIntent().getStringExtra("title"));
        // Links inside the page open here, not in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
