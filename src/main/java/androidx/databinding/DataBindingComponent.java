package androidx.databinding;

/**
 * The component that binding adapters held as instances would be read from. Every adapter of the
 * SDK is static, so it declares no getter; bindings take the default component, which stays unset.
 */
public interface DataBindingComponent {
}
