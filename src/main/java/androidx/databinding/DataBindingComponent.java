package androidx.databinding;

/** Referenced by the data-binding runtime; the app has no instance binding adapters, so it is empty. */
public interface DataBindingComponent {
}
