package androidx.databinding;

/**
 * The component that the data binding compiler writes for an app: one getter per class holding
 * instance binding adapters. Every binding adapter of this app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
