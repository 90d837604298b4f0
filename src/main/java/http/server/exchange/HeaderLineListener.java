/*
 * Receives a request's header section one line at a time. The first line becomes the request line.
 * Later lines are added to the headers until a line holding only "\r" arrives. That line marks the
 * end of the headers: it picks a body reader, attaches it to the decoded body stream, and then
 * tells the exchange the headers are complete.
 */
package http.server.exchange;

import java.util.Locale;

import app.util.AppUtils;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.LineEmitter.StringCallback;
import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.http.Protocol;

public class HeaderLineListener implements StringCallback {
    public final HttpExchange exchange;

    public HeaderLineListener(HttpExchange exchange){
        this.exchange = exchange;
    }

    @Override
    public void onStringAvailable(String s) {

        try {
            // first line is http method and url
            if (exchange.requestLine == null) {
                exchange.requestLine = s;
                // A first line without "HTTP/" detaches the connection's data callback, closes it
                // and ends the exchange with an error. It is still kept as the request line.
                if(!s.contains("HTTP/")){
                    System.out.println("not http!");
                    ((AsyncNetworkSocket) exchange.connection).setDataCallback(null);
                    ((AsyncNetworkSocket) exchange.connection).close();
                    exchange.onCompleted(new Exception("not http"));
                }
            } else if (!"\r".equals(s)) {
                exchange.headers.addLine(s);
            } else {

                // end of headers

                DataEmitter request = AppUtils.getBodyDecoder(exchange.connection, Protocol.HTTP_1_1, exchange.headers, true);

                exchange.body = AppUtils.getRequestBody(exchange.headers);

                // With no body type recognised, a reader that discards the body is used.
                if (exchange.body == null) {
                    exchange.body = new PassthroughBodyReader(exchange.headers.getMultiMap().getString("Content-Type".toLowerCase(Locale.US)));
                    if (exchange.body == null) {
                        exchange.body = new PassthroughBodyReader(exchange.headers.getMultiMap().getString("Content-Type".toLowerCase(Locale.US)));
                    }
                }

                // The body reader is attached before onHeadersComplete, so the exchange's body is
                // already set when that runs.
                exchange.body.parse(request, exchange.headerCallback);
                exchange.onHeadersComplete();
            }
        } catch (Exception e) {
            // Any exception, including one thrown by onHeadersComplete, ends the exchange with
            // that exception.
            exchange.onCompleted(e);
        }
    }
}
