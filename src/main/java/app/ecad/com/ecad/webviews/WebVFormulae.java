package app.ecad.com.ecad.webviews;

import app.ecad.com.ecad.R;

/**
 * Shows the page named by the "formulaename" extra.
 */
public class WebVFormulae extends WebVPage {
    public WebVFormulae() {
        super("formulaename", R.string.formulae_url);
    }
}
