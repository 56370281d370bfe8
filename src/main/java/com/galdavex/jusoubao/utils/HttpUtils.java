/*
 * Every presenter request goes through post. post turns the form pairs into a URL-encoded body,
 * adds the token header once a token is stored, and enqueues the call, so it returns at once. The
 * answer must be a JSON object whose code field chooses between success and fail. An object
 * without code, or a failed answer without message, throws inside onResponse, and then neither
 * callback runs.
 */
package com.galdavex.jusoubao.utils;

import android.content.Context;

import com.galdavex.jusoubao.contants.Contast;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to the server (Contast.URL, or the "jusoubao.url" setting) with the stored token,
 * and hands a code 200 answer to success as a bean, any other answer or none (-1) to fail.
 * Both are called on OkHttp's thread.
 */
public class HttpUtils {

    public interface Fail {
        void fail(int code, String message);
    }

    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    /** form holds name, value, name, value... */
    public static <T> void post(Context context, String path, Class<T> type, Consumer<T> success,
                                Fail fail, String... form) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            // Pairs run two at a time: ("type", "1") gives the field type=1. An odd count throws
            // before any request is sent, and FormBody.Builder.add rejects a null value.
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder()
                .url(System.getProperty("jusoubao.url", Contast.URL) + path).post(body.build());
        String token = SpUtils.getString(context, "TOKEN");
        // SpUtils gives "" for a missing key, so no header is sent until a token is stored.
        if (!token.equals("")) {
            request.header("token", token);
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail.fail(-1, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body().string();
                JsonObject answer;
                // A body that is not JSON, or JSON that is not an object, goes to fail as -1 with
                // the raw text.
                try {
                    answer = JsonParser.parseString(json).getAsJsonObject();
                } catch (RuntimeException e) {
                    fail.fail(-1, json);
                    return;
                }
                int code = answer.get("code").getAsInt();
                if (code == 200) {
                    // The whole answer object is mapped onto the bean, so beans declare a data
                    // field for the answer's data.
                    success.accept(gson.fromJson(answer, type));
                } else {
                    fail.fail(code, answer.get("message").getAsString());
                }
            }
        });
    }
}
