/*
 * A checked exception that carries only a message.
 */
package http.server.exchange;

public class ExchangeException extends Exception{
    public ExchangeException(String message) {
        super(message);
    }
}
