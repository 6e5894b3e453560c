/*
 * Request callbacks: typed data on success, a message on error, and a finish signal.
 */
package belvedor.libztframework.net.model;

public interface BaseHttpEntity<T> {
    void onSuccess(T data);

    void onError(String error);

    void onFinish();
}
