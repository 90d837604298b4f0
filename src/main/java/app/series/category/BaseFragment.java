package app.series.category;

/**
 * SeriesFragment's Hilt base, in the form Hilt's Gradle plugin generates: the same component
 * context and view-model factories as the radio screen's base.
 */
public abstract class BaseFragment extends app.ui.radio.BaseFragment {
}
