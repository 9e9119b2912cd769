package androidx.databinding;

/**
 * The app's binding component. The data binding compiler generates this interface in every app;
 * the app declares no binding adapters that need instances, so it has no members.
 */
public interface DataBindingComponent {
}
