// Stand-in for the org.blankapp.validation library: the rules for one field's text.
package org.blankapp.validation;

import android.util.Patterns;
import android.widget.TextView;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

public class Rule {

    private final View view;
    private boolean required, email;
    private int minLength = -1, maxLength = -1;
    private String regex;

    private Rule(View view) {
        this.view = view;
    }

    public static Rule with(View view) {
        return new Rule(view);
    }

    public Rule required() {
        required = true;
        return this;
    }

    public Rule minLength(int length) {
        minLength = length;
        return this;
    }

    public Rule maxLength(int length) {
        maxLength = length;
        return this;
    }

    /** The whole text must match the pattern. */
    public Rule regex(String pattern) {
        regex = pattern;
        return this;
    }

    public Rule email() {
        email = true;
        return this;
    }

    /** The failures of this field, by rule name; null where every rule holds. */
    ValidationError check() {
        String text = ((TextView) view).getText().toString();
        Map<String, String> messages = new LinkedHashMap<>();
        if (required && text.trim().isEmpty()) {
            messages.put("required", "This field is required.");
        }
        if (minLength >= 0 && text.length() < minLength) {
            messages.put("minLength", "Enter at least " + minLength + " characters.");
        }
        if (maxLength >= 0 && text.length() > maxLength) {
            messages.put("maxLength", "Enter at most " + maxLength + " characters.");
        }
        if (regex != null && !text.matches(regex)) {
            messages.put("regex", "This value is not in the expected form.");
        }
        if (email && !Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
            messages.put("email", "Enter a valid email address.");
        }
        return messages.isEmpty() ? null : new ValidationError(view, messages);
    }
}
