// Stand-in for the org.blankapp.validation library: shows each failing field's first message on it.
package org.blankapp.validation.handlers;

import android.widget.TextView;

import org.blankapp.validation.ValidationError;

import java.util.List;

public class DefaultErrorHandler {

    public void onInValid(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            ((TextView) error.view()).setError(error.errorMessages().values().iterator().next());
        }
    }
}
