package androidx.databinding;

/** The binding-adapter component interface (normally generated; this app declares no adapters). */
public interface DataBindingComponent {
}
