/*
 * Single-method callback that performs an app-set transaction on a connected ApiClient and
 * completes the given source.
 */
package app.api;

import app.connection.ApiClient;

// A call made on a connected client's remote service; the result completes the given source.
public interface RemoteCall {
    void transactAppSet(ApiClient apiClient, Object source);
}
