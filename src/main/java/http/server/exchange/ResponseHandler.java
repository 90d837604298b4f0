/*
 * One object serving as both the response's data sink and its completion callback.
 */
package http.server.exchange;

import com.koushikdutta.async.DataSink;
import com.koushikdutta.async.callback.CompletedCallback;

public interface ResponseHandler extends DataSink, CompletedCallback {
}
