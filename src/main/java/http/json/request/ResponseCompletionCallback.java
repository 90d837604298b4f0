/*
 * Completes the byte future with the stream's error if there is one, otherwise with the collected
 * list. If completing with the list throws, that exception is reported instead.
 */
package http.json.request;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.future.SimpleFuture;

public class ResponseCompletionCallback implements CompletedCallback {
    public final SimpleFuture future;
    public final ByteBufferList result;
    public ResponseCompletionCallback(RequestContext requestContext, SimpleFuture future, ByteBufferList result){
        this.future = future;
        this.result = result;
    }
    @Override
    public void onCompleted(Exception e) {

        if(e != null){
            future.setComplete(e, null);
            return;
        }

        try {
            future.setComplete(result);
        }catch (Exception ex){
            future.setComplete(ex, null);
        }
    }
}
