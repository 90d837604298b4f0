package http.json.request;

import http.BufferList;
import http.DataEmitter;
import http.callback.DataCallback;

public class ResponseCallback implements DataCallback {
    public final BufferList target;
    public ResponseCallback(RequestContext requestContext, BufferList target){
        this.target = target;
    }

    @Override
    public void onData(DataEmitter request, BufferList response){
        // Moves every remaining byte of each chunk into target, so target accumulates the whole
        // body.
        response.get(target, response.remaining);

    }
}
