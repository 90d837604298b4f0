/*
 * A request body reader that ignores the body: it throws away all incoming data and only reports
 * the end of the stream. It yields no value, and it does not ask for the body to be read in full
 * first. Its content type argument is not stored.
 */
package http.server.exchange;

import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.DataSink;
import com.koushikdutta.async.http.AsyncHttpRequest;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback.NullDataCallback;
import com.koushikdutta.async.http.body.AsyncHttpRequestBody;

public class PassthroughBodyReader implements AsyncHttpRequestBody {
    public PassthroughBodyReader(String content_type) {
    }

    @Override
    public void parse(DataEmitter request, CompletedCallback callback) {
        // The end callback goes to the caller before data is discarded, so completion is still
        // signalled.
        request.setEndCallback(callback);
        request.setDataCallback(new NullDataCallback());
    }

    @Override
    public boolean readFullyOnRequest() {
        return false;
    }

    @Override
    public Object get() {
        return null;
    }

    // AsyncHttpRequestBody's sending side: a discarded body has nothing to send and no known type or length.
    @Override
    public void write(AsyncHttpRequest request, DataSink sink, CompletedCallback completed) {
        completed.onCompleted(null);
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public int length() {
        // Minus one stands for an unknown length.
        return -1;
    }
}
