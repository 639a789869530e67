package androidx.databinding;

/**
 * The binding component type that ViewDataBinding and DataBindingUtil take. The data-binding
 * compiler would generate it with one getter per instance binding adapter; this app has no such
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
