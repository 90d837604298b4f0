/*
 * Callback receiving each incoming exchange together with its response handler.
 */
package http.server.exchange;

public interface ExchangeHandler {
    void onRequest(HttpExchange request, ResponseHandler callback);
}
