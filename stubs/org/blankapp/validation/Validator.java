// Stand-in for the org.blankapp.validation library: checks each field's rules on validate().
package org.blankapp.validation;

import org.blankapp.validation.handlers.DefaultErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class Validator {

    private final List<Rule> rules = new ArrayList<>();
    private DefaultErrorHandler errorHandler;
    private ValidationListener listener;

    public void add(Rule rule) {
        rules.add(rule);
    }

    public void setErrorHandler(DefaultErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setValidatorListener(ValidationListener listener) {
        this.listener = listener;
    }

    /** Hands the failures to the error handler and the listener's onInValid; with none, onValid. */
    public void validate() {
        List<ValidationError> errors = new ArrayList<>();
        for (Rule rule : rules) {
            ValidationError error = rule.check();
            if (error != null) {
                errors.add(error);
            }
        }
        if (errors.isEmpty()) {
            if (listener != null) {
                listener.onValid();
            }
            return;
        }
        if (errorHandler != null) {
            errorHandler.onInValid(errors);
        }
        if (listener != null) {
            listener.onInValid(errors);
        }
    }
}
