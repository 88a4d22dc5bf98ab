/*
 * Builds an OkHttpClient with a cookie store in the RxHttpCookie folder under the external cache
 * dir and 10-second connect, read and write timeouts. It passes the client to p.m, then sets up an
 * RxHttpCache folder through l.e_2 with a limit of 100000. The Application is used only for its
 * external cache dir.
 */
package storage.box.qeight.d;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.f.b.b;
import l.f.i.p;

import okhttp3.OkHttpClient;

public class NetworkInitializer {

    // 类加载时构建一个默认客户端，结果未被使用
    static {
        new OkHttpClient.Builder().build();
    }

    public static void initNetwork(Application application) {
        File cookieFolder = new File(application.getExternalCacheDir(), "RxHttpCookie");

        OkHttpClient okHttpClient = new OkHttpClient.Builder().cookieJar(new l.f.e.a(cookieFolder))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(okHttpClient);
        p.p(true, true);

        l.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000L, b.REQUEST_NETWORK_FAILED_READ_CACHE);
        l.e_2.j("time");
    }

}
