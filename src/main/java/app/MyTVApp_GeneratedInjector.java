package app;

/** The fragment component as the series Hilt bases name it. */
public interface MyTVApp_GeneratedInjector {
}
