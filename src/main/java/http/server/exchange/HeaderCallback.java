package http.server.exchange;

import com.koushikdutta.async.callback.CompletedCallback;

/**
 * Reports the end of the request body, or a failure, to its exchange.
 */
public class HeaderCallback implements CompletedCallback {
    public final HttpExchange exchange;

    public HeaderCallback(HttpExchange exchange) {
        this.exchange = exchange;
    }

    @Override
    public void onCompleted(Exception e) {
        exchange.onCompleted(e);
    }
}
