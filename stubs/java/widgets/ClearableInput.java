// Compile stand-in for Material's package-private ClearTextEndIconDelegate (material), under the made-up
// name the merged ClickHandler (case 3, never created by the app) uses: only the members it reads.
package widgets;

import android.widget.EditText;

public abstract class ClearableInput {
    public EditText input;

    public abstract void notifyChanged();
}
