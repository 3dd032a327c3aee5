package compat;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The AppCompat activity that the merged Hilt activity base (app.auth.ui.InjectableActivity)
 * extends.
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
}
