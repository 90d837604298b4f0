package http.server.exchange;

import http.Connection;
import http.DataEmitter;
import http.EmitterBase;
import http.LineCallback;
import http.SocketConnection;
import http.callback.CompletionCallback;
import http.callback.DataCallback;
import http.server.Headers;
import http.server.body.RequestBody;

/**
 * Request side of one exchange. Data callback and pause state live on the connection itself, so
 * connection must be a SocketConnection or these casts throw ClassCastException.
 */
public abstract class HttpExchange extends EmitterBase implements DataEmitter, CompletionCallback {

    public Connection connection;

    @Override
    public DataCallback getDataCallback() {
        return ((SocketConnection) connection).dataCallback;
    }

    @Override
    public boolean isPaused() {
        return ((SocketConnection) connection).paused;
    }

    @Override
    public void setDataCallback(DataCallback callback) {
        ((SocketConnection) connection).dataCallback = callback;
    }

    /**
     * Request method and url
     */
    public String requestLine;
    public Headers headers = new Headers();
    public RequestBody body;
    public CompletionCallback headerCallback = new HeaderCallback(this);
    /**
     * Each exchange gets its own line listener bound to it, so header lines always land in this
     * exchange's fields.
     */
    public LineCallback lineListener = new HeaderLineListener(this);

    public String url;

    public abstract void onHeadersComplete();

    @Override
    public abstract void onCompleted(Exception e);

    public void resetConnection(){
        ((SocketConnection) connection).reset();
    }

    @Override
    public String toString() {
        if (headers == null)
            return super.toString();
        // Renders the request line followed by the headers.
        return headers.toPrefixString(requestLine);
    }
}
