// Stand-in for the org.blankapp.validation library: one field's failed rules.
package org.blankapp.validation;

import android.view.View;

import java.util.Map;

public class ValidationError {

    private final View view;
    private final Map<String, String> errorMessages;

    ValidationError(View view, Map<String, String> errorMessages) {
        this.view = view;
        this.errorMessages = errorMessages;
    }

    public View view() {
        return view;
    }

    /** The messages by rule name, in the order the rules are checked. */
    public Map<String, String> errorMessages() {
        return errorMessages;
    }
}
