/*
 * Holds one OkHttpClient, built once when the class loads, for shared use so its connection pool
 * and threads are reused.
 */
package app.report;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class HttpClientHolder {
    public static final HttpClientHolder INSTANCE = new HttpClientHolder();
    public static final OkHttpClient client;

    public static OkHttpClient getClient() {
        return client;
    }

    static {
        // Read and write each allow 20 s, but callTimeout caps the whole call (connect, send, wait
        // and read) at 20 s as well.
        client = new OkHttpClient.Builder().readTimeout(20L, TimeUnit.SECONDS).writeTimeout(20L, TimeUnit.SECONDS).callTimeout(20L, TimeUnit.SECONDS).build();
    }
}
