package app;

/** The fragment component as the Hilt fragment bases name it. */
public interface FragmentComponentImpl {
}
