package http.server.exchange;

import http.DataSink;
import http.callback.CompletionCallback;

/**
 * Receives the response data and the completion signal for one exchange.
 */
public interface ResponseHandler extends DataSink, CompletionCallback {
}
