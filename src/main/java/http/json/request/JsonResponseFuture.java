package http.json.request;

import http.BufferList;
import http.DataEmitter;
import http.future.SimpleFuture;

/**
 * Future for a collected response body. Cancelling it closes the source emitter.
 */
public class JsonResponseFuture extends SimpleFuture<BufferList> {
    public final DataEmitter exchange;
    public JsonResponseFuture(RequestContext requestContext, DataEmitter exchange){
        this.exchange = exchange;

    }

    @Override
    public void onCancelled(){
        exchange.close();
    }
}
