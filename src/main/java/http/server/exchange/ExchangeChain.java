package http.server.exchange;

import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.DataSink;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.WritableCallback;

/**
 * Response side of one exchange: the request it answers, its connection and the sink the body is
 * written to once the head is out. Until that sink exists, the closed and writeable callbacks wait
 * here (ErrorCallback hands them on).
 */
public class ExchangeChain {
    public HttpExchange request;
    public AsyncSocket connection;
    public DataSink body;
    public CompletedCallback dataListener;
    public WritableCallback pendingCallback;
    public boolean finished;

    /**
     * Ends the body sink.
     */
    public void finish() {
        body.end();
    }

    /**
     * Closes the connection.
     */
    public void closeChain() {
        connection.close();
    }
}
