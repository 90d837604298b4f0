/*
 * Turns an upstream String result into a JSONObject; a malformed string makes the constructor
 * throw from transform.
 */
package http.json.request;

import org.json.JSONObject;

import com.koushikdutta.async.future.TransformFuture;

public class JsonObjectResponseHandler extends TransformFuture {


    public JsonObjectResponseHandler(JsonRequestConfig config){

    }

    @Override
    public void transform(Object result) throws Exception {
        final String string = (String) result;
        setComplete(null, new JSONObject(string));
    }
}
