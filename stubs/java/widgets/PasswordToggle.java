// Compile stand-in for Material's package-private PasswordToggleEndIconDelegate (material), under the
// made-up name the merged ClickHandler (case 5, never created by the app) uses: only the members it reads.
package widgets;

import android.widget.EditText;

public abstract class PasswordToggle {
    public EditText passwordField;

    public abstract void notifyChanged();
}
