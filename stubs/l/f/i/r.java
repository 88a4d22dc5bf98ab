// Stand-in for the HTTP request library's request base (obfuscated name l.f.i.r): runs the call on
// Schedulers.io() with the client set by p.m, parses the JSON body with Gson, and when the network fails
// answers from the response cache that l.e_2 sets up.
package l.f.i;

import android.util.Log;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import l.e_2;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class r {
    static OkHttpClient client = new OkHttpClient();
    static boolean debug;

    final String url;
    /** Form fields, sorted by name. */
    final Map<String, String> fields = new TreeMap<>();

    r(String url) {
        this.url = url;
    }

    abstract Request request();

    /** The body parsed into type; a non-2xx answer is an error. */
    public <T> q<T> b(Class<T> type) {
        return new q<>(Observable.fromCallable(() -> new Gson().fromJson(body(), type)).subscribeOn(Schedulers.io()));
    }

    private String body() throws IOException {
        File cache = e_2.cacheFile(url, fields);
        Response response;
        try {
            response = client.newCall(request()).execute();
        } catch (IOException e) {
            log("failed " + url + " " + fields + ": " + e);
            if (cache != null && cache.isFile()) {
                return new String(Files.readAllBytes(cache.toPath()), StandardCharsets.UTF_8);
            }
            throw e;
        }
        try (Response answer = response) {
            String body = answer.body().string();
            log(answer.code() + " " + url + " " + fields + ": " + body);
            if (!answer.isSuccessful()) {
                throw new IOException("HTTP " + answer.code() + " " + url);
            }
            if (cache != null) {
                cache.getParentFile().mkdirs();
                Files.write(cache.toPath(), body.getBytes(StandardCharsets.UTF_8));
                e_2.trim();
            }
            return body;
        }
    }

    static void log(String message) {
        if (debug) {
            Log.d("RxHttp", message);
        }
    }
}
