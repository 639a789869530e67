// Stand-in for the lbe "matrix" SDK's (com.lbe.matrix) HTTP call carrying protobuf-javanano
// messages: ଢ(context, url, request, responseClass) prepares a call, and the call's ଢ() POSTs
// the serialized request to the url (blocking) and parses the response body into responseClass.
package com.lbe.matrix;

import android.content.Context;

import com.google.protobuf.nano.MessageNano;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ub22_2<T extends MessageNano> {

    private static final MediaType PROTOBUF = MediaType.parse("application/x-protobuf");
    private static OkHttpClient client;

    private final String url;
    private final MessageNano request;
    private final Class<T> responseClass;

    private ub22_2(String url, MessageNano request, Class<T> responseClass) {
        this.url = url;
        this.request = request;
        this.responseClass = responseClass;
    }

    public static <T extends MessageNano> ub22_2<T> ଢ(Context context, String url, MessageNano request,
            Class<T> responseClass) {
        return new ub22_2<>(url, request, responseClass);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Runs the call on the calling thread. Returns the parsed response, or null on any failure. */
    public T ଢ() {
        try {
            Request httpRequest = new Request.Builder()
                    .url(url)
                    .post(RequestBody.create(MessageNano.toByteArray(request), PROTOBUF))
                    .build();
            try (Response response = client().newCall(httpRequest).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                return MessageNano.mergeFrom(responseClass.getDeclaredConstructor().newInstance(), body.bytes());
            }
        } catch (Exception e) {
            return null;
        }
    }
}
