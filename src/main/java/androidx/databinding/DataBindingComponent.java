package androidx.databinding;

/**
 * The component interface the data binding compiler generates for an app: one getter per class
 * holding instance binding adapters. The project has none, so it is empty.
 */
public interface DataBindingComponent {
}
