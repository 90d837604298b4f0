/*
 * Base for one server-side HTTP request. It forwards data-callback and pause calls to the
 * connection cast to AsyncNetworkSocket, so connection must be one, or a ClassCastException
 * follows. Field initializers build the header callback and line listener around this instance,
 * and the line listener fills requestLine, headers and body. Subclasses react through
 * onHeadersComplete and onCompleted.
 */
package http.server.exchange;

import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.FilteredDataEmitter;
import com.koushikdutta.async.LineEmitter.StringCallback;
import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback;
import com.koushikdutta.async.http.Headers;
import com.koushikdutta.async.http.body.AsyncHttpRequestBody;

public abstract class HttpExchange extends FilteredDataEmitter implements DataEmitter, CompletedCallback {

    public AsyncSocket connection;

    @Override
    public DataCallback getDataCallback() {
        return ((AsyncNetworkSocket) connection).getDataCallback();
    }

    @Override
    public boolean isPaused() {
        return ((AsyncNetworkSocket) connection).isPaused();
    }

    @Override
    public void setDataCallback(DataCallback callback) {
        ((AsyncNetworkSocket) connection).setDataCallback(callback);
    }

    /**
     * Request method and url
     */
    public String requestLine;
    /**
     * Filled line by line by the line listener until the blank line ends the header block.
     */
    public Headers headers = new Headers();
    public AsyncHttpRequestBody body;
    public CompletedCallback headerCallback = new HeaderCallback(this);
    public StringCallback lineListener = new HeaderLineListener(this);

    public String url;

    public abstract void onHeadersComplete();

    @Override
    public abstract void onCompleted(Exception e);

    /**
     * Resumes reading on the socket, for a connection that was paused.
     */
    public void resetConnection(){
        ((AsyncNetworkSocket) connection).resume();
    }

    @Override
    public String toString() {
        // Falls back to the default text only if headers has been set to null; otherwise the
        // headers are printed prefixed by the request line.
        if (headers == null)
            return super.toString();
        return headers.toPrefixString(requestLine);
    }
}
