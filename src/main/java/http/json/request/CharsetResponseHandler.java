package http.json.request;

import java.nio.charset.Charset;

import http.BufferList;
import http.future.TransformFuture;

public class CharsetResponseHandler extends TransformFuture {

    public final RequestParser parser;
    public final String charsetName;
    public CharsetResponseHandler(RequestParser parser, String charsetName){

        this.parser = parser;
        this.charsetName = charsetName;
    }

    @Override
    public void transform(Object s) throws Exception {

        BufferList response = (BufferList) s;

        // Charset.forName throws for an unknown or illegal charset name. A null name is passed on
        // as a null Charset.
        setResult(response.readString(charsetName != null ? Charset.forName(charsetName) : null));

    }

}
