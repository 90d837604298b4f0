/*
 * Closes the whole exchange chain when the connection completes, with or without an error.
 */
package http.server.exchange;

import com.koushikdutta.async.callback.CompletedCallback;

public class DisconnectCallback implements CompletedCallback {
    public final ExchangeChain chain;

    public DisconnectCallback(ExchangeChain chain){
        this.chain = chain;
    }

    @Override
    public void onCompleted(Exception e) {
        chain.closeChain();
    }
}
