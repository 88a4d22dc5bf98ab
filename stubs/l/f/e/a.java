// Stand-in for the HTTP request library's persistent cookie store (obfuscated name l.f.e.a):
// an okhttp3.CookieJar keeping one file per host in the given folder, one Cookie.toString() per line.
package l.f.e;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class a implements CookieJar {
    private final File dir;

    public a(File dir) {
        this.dir = dir;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        List<Cookie> stored = read(url);
        for (Cookie cookie : cookies) {
            stored.removeIf(old -> sameCookie(old, cookie));
            stored.add(cookie);
        }
        long now = System.currentTimeMillis();
        stored.removeIf(c -> c.expiresAt() < now);
        List<String> lines = new ArrayList<>();
        for (Cookie cookie : stored) {
            lines.add(cookie.toString());
        }
        try {
            dir.mkdirs();
            Files.write(fileFor(url).toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Cookies are a convenience; a failed write only loses them.
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : read(url)) {
            if (cookie.expiresAt() >= now && cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    private List<Cookie> read(HttpUrl url) {
        File file = fileFor(url);
        if (!file.isFile()) {
            return new ArrayList<>();
        }
        List<Cookie> cookies = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                Cookie cookie = line.isEmpty() ? null : Cookie.parse(url, line);
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        } catch (IOException e) {
            return new ArrayList<>();
        }
        return cookies;
    }

    /**
     * Cookies are filed by request host, so a domain cookie set through one subdomain is not sent
     * to a sibling host, though Cookie.matches alone would allow it.
     */
    private File fileFor(HttpUrl url) {
        return new File(dir, url.host().replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    private static boolean sameCookie(Cookie x, Cookie y) {
        return x.name().equals(y.name()) && x.domain().equals(y.domain()) && x.path().equals(y.path());
    }
}
