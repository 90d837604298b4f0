/*
 * Runs once the response connection is ready. On error it silences and closes the request socket.
 * On success it sets the chain's body, either chunked or the raw connection, and moves the stored
 * closed and writeable callbacks onto it. It then finishes at once if the chain already finished,
 * or else posts a write-ready signal to the server loop.
 */
package http.server.exchange;

import com.koushikdutta.async.BufferedDataSink;
import com.koushikdutta.async.AsyncSocket;
import com.koushikdutta.async.AsyncNetworkSocket;
import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.CompletedCallback.NullCompletedCallback;
import com.koushikdutta.async.callback.DataCallback.NullDataCallback;
import com.koushikdutta.async.http.filter.ChunkedOutputFilter;

public class ErrorCallback implements CompletedCallback {

    public final ExchangeChain chain;

    public final boolean wrapBody;

    @Override
    public void onCompleted(Exception e) {

        if(e != null){
            // drop incoming data and close the connection quietly
            AsyncSocket connection = chain.request.connection;
            AsyncNetworkSocket socket = (AsyncNetworkSocket) connection;
            // No-op callbacks replace the real ones before closing, so nothing further reaches the
            // exchange.
            socket.setDataCallback(new NullDataCallback());
            socket.setClosedCallback(new NullCompletedCallback());
            socket.close();
            return;
        }

        if(wrapBody){
            BufferedDataSink wrapped = new ChunkedOutputFilter(chain.connection);
            // The chunked wrapper's maximum buffer is set to zero.
            wrapped.setMaxBuffer(0);
            chain.body = wrapped;
        }else {
            chain.body = chain.connection;
        }

        // Both stored callbacks are moved onto the body and cleared from the chain, so each is
        // attached only once.
        chain.body.setClosedCallback(chain.dataListener);
        chain.dataListener = null;
        chain.body.setWriteableCallback(chain.pendingCallback);
        chain.pendingCallback = null;

        // A chain already marked finished skips the posted write-ready signal and finishes
        // immediately.
        if(chain.finished){
            chain.finish();
        }else {
            ((AsyncNetworkSocket) chain.connection).getServer().post(new CallbackRunner(this));
        }

    }

    public ErrorCallback(ExchangeChain chain, boolean wrapBody){
        this.chain = chain;
        this.wrapBody = wrapBody;
    }
}
