package app.ecad.com.ecad.webviews;

import app.ecad.com.ecad.R;

/**
 * Shows the page named by the "mockname" extra.
 */
public class WebVMock extends WebVPage {
    public WebVMock() {
        super("mockname", R.string.mock_url);
    }
}
