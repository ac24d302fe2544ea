package androidx.databinding;

/**
 * The component that the data-binding compiler generates to hand binding adapters to the bindings.
 * No layout of this app names an adapter instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
