package fragments;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity that the Tutorial's Hilt base (app.ui.BaseComponentActivity) extends.
 */
public abstract class ActivityBase extends AppCompatActivity {
}
