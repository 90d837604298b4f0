package http.json.request;

import http.BufferList;
import http.callback.CompletionCallback;
import http.future.SimpleFuture;

public class ResponseCompletionCallback implements CompletionCallback {
    public final SimpleFuture future;
    public final BufferList result;
    public ResponseCompletionCallback(RequestContext requestContext, SimpleFuture future, BufferList result){
        this.future = future;
        this.result = result;
    }
    @Override
    public void onCompleted(Exception e) {

        // A stream error completes the future with that exception and no result.
        if(e != null){
            future.complete(e, null);
            return;
        }

        // A failure while setting the result is reported through the future instead of being
        // thrown back to the emitter.
        try {
            future.setResult(result);
        }catch (Exception ex){
            future.complete(ex, null);
        }
    }
}
