/*
 * Shows the Demo video tab as a web view that loads the address kept in the demo_video_url string
 * resource once the fragment's view exists.
 */
package app.ecad.com.ecad.dashpkg;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ecad.com.ecad.R;

/**
 * The Demo video tab: the app's demo video page, kept inside the app.
 */
public class DemoVidFragmentMid extends Fragment {

    public static DemoVidFragmentMid newInstance() {
        return new DemoVidFragmentMid();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frag_demovid, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView wv = view.findViewById(R.id.webviewdemo);
        // With a WebViewClient set, links followed inside the page load in this view instead of
        // being handed to another app.
        wv.setWebViewClient(new WebViewClient());
        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl(getString(R.string.demo_video_url));
    }
}
