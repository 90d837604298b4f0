package http.server.exchange;

import http.DataEmitter;
import http.callback.CompletionCallback;
import http.callback.NullDataCallback;
import http.server.body.RequestBody;

/**
 * The content type argument is ignored. Body data is discarded, the callback fires at end of
 * stream, and get() always returns null.
 */
public class PassthroughBodyReader implements RequestBody {
    public PassthroughBodyReader(String content_type) {
    }

    @Override
    public void parse(DataEmitter request, CompletionCallback callback) {
        request.setEndCallback(callback);
        request.setDataCallback(new NullDataCallback());
    }

    @Override
    public boolean requiresFullRead() {
        return false;
    }

    @Override
    public Object get() {
        return null;
    }
}
