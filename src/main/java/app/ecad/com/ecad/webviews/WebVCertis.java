package app.ecad.com.ecad.webviews;

import app.ecad.com.ecad.R;

/**
 * Shows the page named by the "certification" extra.
 */
public class WebVCertis extends WebVPage {
    public WebVCertis() {
        super("certification", R.string.certis_url);
    }
}
