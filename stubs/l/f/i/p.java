// Stand-in for the HTTP request library's form request (obfuscated name l.f.i.p): a POST with a
// FormBody to the app's base URL (AdConfig.BASE_URL) + path, and the library's init and debug switch.
package l.f.i;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import storage.box.qeight.ad.AdConfig;

public class p extends r {

    private p(String url) {
        super(url);
    }

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /** Logs requests and answers; long logs are left to android.util.Log. */
    public static void p(boolean logEnabled, boolean segmentLongLogs) {
        debug = logEnabled;
    }

    public static p n(String path) {
        return new p(AdConfig.BASE_URL + path);
    }

    public p d(String key, Object value) {
        fields.put(key, String.valueOf(value));
        return this;
    }

    @Override
    Request request() {
        FormBody.Builder form = new FormBody.Builder();
        fields.forEach(form::add);
        return new Request.Builder().url(url).post(form.build()).build();
    }
}
