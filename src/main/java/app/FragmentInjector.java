package app;

/** What a Hilt fragment base asks of its fragment component. */
public interface FragmentInjector {
}
