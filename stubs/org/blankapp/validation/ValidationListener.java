// Stand-in for the org.blankapp.validation library.
package org.blankapp.validation;

import java.util.List;

public interface ValidationListener {

    void onValid();

    void onInValid(List<ValidationError> errors);
}
