package app.client.core;

/** The fragment component as the TV and VOD Hilt bases name it. */
public interface AppFragmentComponentImpl {
}
