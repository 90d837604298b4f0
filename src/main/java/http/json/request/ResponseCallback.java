/*
 * Drains every remaining byte of each incoming chunk into the shared target list, so the list
 * grows until the stream ends.
 */
package http.json.request;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.callback.DataCallback;

public class ResponseCallback implements DataCallback {
    public final ByteBufferList target;
    public ResponseCallback(RequestContext requestContext, ByteBufferList target){
        this.target = target;
    }

    @Override
    public void onDataAvailable(DataEmitter request, ByteBufferList response){
        response.get(target, response.remaining());

    }
}
