package reactive.core.handle;

/** Stand-in for RxDownload4's handle on a running download (RxJava's Disposable under its shrunk name): not served here. */
public interface CancelHandle {
    boolean isCancelled();

    void cancel();
}
