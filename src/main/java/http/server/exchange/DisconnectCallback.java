package http.server.exchange;

import http.callback.CompletionCallback;

/**
 * Closes the whole chain on completion, whether or not an exception is passed.
 */
public class DisconnectCallback implements CompletionCallback {
    public final ExchangeChain chain;

    public DisconnectCallback(ExchangeChain chain){
        this.chain = chain;
    }

    @Override
    public void onCompleted(Exception e) {
        chain.closeChain();
    }
}
