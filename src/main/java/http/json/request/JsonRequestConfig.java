/*
 * An empty type with no fields or methods.
 */
package http.json.request;

public class JsonRequestConfig {
}
