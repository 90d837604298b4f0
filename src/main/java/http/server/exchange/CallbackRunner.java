/*
 * Runs a posted task that signals write readiness: it uses the chain body's writeable callback, or
 * the pending one if no body exists yet. It does nothing when neither is set.
 */
package http.server.exchange;

import com.koushikdutta.async.DataSink;
import com.koushikdutta.async.callback.WritableCallback;

public class CallbackRunner implements Runnable{

    public final ErrorCallback errorCallback;

    @Override
    public void run() {
        ExchangeChain chain = errorCallback.chain;
        DataSink body = chain.body;
        WritableCallback callback;
        if(body != null){
            callback = body.getWriteableCallback();
        } else {
            callback = chain.pendingCallback;
        }
        if (callback != null) {
            callback.onWriteable();
        }
    }

    public CallbackRunner(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }
}
