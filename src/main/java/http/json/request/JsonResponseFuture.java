/*
 * Future for one response's raw byte list, tied to the emitter it reads from.
 */
package http.json.request;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.SimpleFuture;

public class JsonResponseFuture extends SimpleFuture<ByteBufferList> {
    public final DataEmitter exchange;
    public JsonResponseFuture(RequestContext requestContext, DataEmitter exchange){
        this.exchange = exchange;

    }

    @Override
    public void cancelCleanup(){
        // Cancelling stops the transfer by closing the underlying emitter.
        exchange.close();
    }
}
