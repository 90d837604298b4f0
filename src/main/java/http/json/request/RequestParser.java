/*
 * Reads a DataEmitter's whole body into one ByteBufferList. When the stream ends, a
 * JsonResponseFuture completes with those bytes, and a CharsetResponseHandler chained to it
 * decodes them into the returned String.
 */
package http.json.request;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;
import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.SimpleFuture;

public class RequestParser {

    public Future<String> parse(DataEmitter request){

        // The charset is read from the emitter before any callback is attached.
        final String charsetName = request.charset();
        RequestContext requestContext = new RequestContext();
        ByteBufferList result = new ByteBufferList();
        SimpleFuture subject = new JsonResponseFuture(requestContext, request);

        request.setDataCallback(new ResponseCallback(
                requestContext,
                result
        ));

        request.setEndCallback(new ResponseCompletionCallback(requestContext, subject, result));

        CharsetResponseHandler charsetHandler = new CharsetResponseHandler(this,  charsetName);
        // The caller receives the decoding stage; the byte future feeds its result into it as that
        // stage's callback.
        charsetHandler.setParent(subject);
        subject.setCallback(charsetHandler);
        return charsetHandler;
    }
}
