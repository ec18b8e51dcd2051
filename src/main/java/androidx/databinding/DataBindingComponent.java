package androidx.databinding;

/**
 * The component handed to the binding classes. The binding compiler normally generates it with a
 * getter per instance binding adapter; the app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
