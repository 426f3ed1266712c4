package androidx.databinding;

/**
 * The component interface that the data-binding compiler writes for each app. This app's layouts
 * bind through no instance adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
