package app.ecad.com.ecad.webviews;

import app.ecad.com.ecad.R;

/**
 * Shows the page named by the "coursename" extra.
 */
public class WebVCourses extends WebVPage {
    public WebVCourses() {
        super("coursename", R.string.courses_url);
    }
}
