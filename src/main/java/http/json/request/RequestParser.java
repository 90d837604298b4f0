package http.json.request;

import http.BufferList;
import http.DataEmitter;
import http.future.Future;
import http.future.SimpleFuture;

public class RequestParser {

    /**
     * Collects the whole body into one buffer, then decodes it to a String once the stream ends.
     */
    public Future<String> parse(DataEmitter request){

        // The charset is read from the request before its callbacks are replaced.
        final String charsetName = request.charset();
        RequestContext requestContext = new RequestContext();
        BufferList result = new BufferList();
        SimpleFuture subject = new JsonResponseFuture(requestContext, request);

        request.setDataCallback(new ResponseCallback(
                requestContext,
                result
        ));

        request.setEndCallback(new ResponseCompletionCallback(requestContext, subject, result));

        CharsetResponseHandler charsetHandler = new CharsetResponseHandler(this,  charsetName);
        // The returned future completes after the collecting future yields the buffer and the
        // charset handler decodes it.
        charsetHandler.setParent(subject);
        subject.setCallback(charsetHandler);
        return charsetHandler;
    }
}
