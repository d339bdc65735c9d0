package android.databinding;

/**
 * The component that supplies instance binding adapters to the bindings. No binding of this app
 * calls an instance adapter, so it declares none.
 */
public interface DataBindingComponent {
}
