package app.ecad.com.ecad.webviews;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import app.ecad.com.ecad.R;

/**
 * Loads the page of the key passed in one extra, at that key under a base address, inside the
 * app. WebVCertis, WebVCourses, WebVFormulae and WebVMock differ only in the extra and the base.
 */
public abstract class WebVPage extends Activity {
    private final String extra;
    private final int baseUrl;

    protected WebVPage(String extra, int baseUrl) {
        this.extra = extra;
        this.baseUrl = baseUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webvjobs);
        WebView wv1 = findViewById(R.id.webview1);
        wv1.setWebViewClient(new MyBrowser());
        wv1.getSettings().setJavaScriptEnabled(true);
        wv1.loadUrl(getString(baseUrl) + getIntent().getStringExtra(extra));

        ImageButton back = findViewById(R.id.backspace);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
