/*
 * Second stage of a response parse: decodes the collected byte list into a String and completes
 * with it.
 */
package http.json.request;

import java.nio.charset.Charset;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.future.TransformFuture;

public class CharsetResponseHandler extends TransformFuture {

    public final RequestParser parser;
    public final String charsetName;
    public CharsetResponseHandler(RequestParser parser, String charsetName){

        this.parser = parser;
        this.charsetName = charsetName;
    }

    @Override
    public void transform(Object s) throws Exception {

        ByteBufferList response = (ByteBufferList) s;

        // When the emitter reported no charset name, null is passed straight to readString.
        setComplete(response.readString(charsetName != null ? Charset.forName(charsetName) : null));

    }

}
