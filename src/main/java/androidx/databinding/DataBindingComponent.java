package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates into every app that
 * uses data binding (written by hand here: no binding adapters need instance methods).
 */
public interface DataBindingComponent {
}
