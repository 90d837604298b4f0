package http.server.exchange;

import http.BufferedDataSink;
import http.Connection;
import http.SocketConnection;
import http.callback.CompletionCallback;
import http.callback.NoOpCallback;
import http.callback.NullDataCallback;
import http.server.filter.WrappedSink;

public class ErrorCallback implements CompletionCallback {

    public final ExchangeChain chain;

    public final boolean wrapBody;

    @Override
    public void onCompleted(Exception e) {

        // On error, incoming data is swallowed and the closed callback is replaced before close.
        // Closing then triggers no further handling.
        if(e != null){
            // drop incoming data and close the connection quietly
            Connection connection = chain.request.connection;
            SocketConnection socket = (SocketConnection) connection;
            socket.dataCallback = new NullDataCallback();
            socket.closedCallback = new NoOpCallback();
            socket.close();
            return;
        }

        if(wrapBody){
            BufferedDataSink wrapped = new WrappedSink(chain.connection);
            wrapped.maxBuffer = 0;
            chain.body = wrapped;
        }else {
            chain.body = chain.connection;
        }

        // The data listener and pending writeable callback move onto the body sink. The chain
        // fields are cleared so each callback has one owner.
        chain.body.setDataListener(chain.dataListener);
        chain.dataListener = null;
        chain.body.setWriteableCallback(chain.pendingCallback);
        chain.pendingCallback = null;

        // A chain already marked finished is finished now. Otherwise the writeable callback is run
        // later on the server, not inside this callback.
        if(chain.finished){
            chain.finish();
        }else {
            ((SocketConnection) chain.connection).server.post(new CallbackRunner(this));
        }

    }

    public ErrorCallback(ExchangeChain chain, boolean wrapBody){
        this.chain = chain;
        this.wrapBody = wrapBody;
    }
}
