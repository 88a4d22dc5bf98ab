// Stand-in for the HTTP request library's settings (obfuscated name l.e_2): the response cache's folder,
// size limit and mode, and the form fields left out of the cache key, which l.f.i.r reads.
package l;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import l.f.b.b;

public class e_2 {
    static File cacheDir;
    static long maxBytes;
    static b cacheMode;
    static List<String> excludedKeys = Collections.emptyList();

    public static void h(File dir, long max, b mode) {
        cacheDir = dir;
        maxBytes = max;
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedKeys = Arrays.asList(keys);
    }

    /** The cache file for a request's key, or null when no cache is set. */
    public static File cacheFile(String url, Map<String, String> fields) {
        if (cacheDir == null || cacheMode != b.REQUEST_NETWORK_FAILED_READ_CACHE) {
            return null;
        }
        StringBuilder key = new StringBuilder(url);
        fields.forEach((name, value) -> {
            if (!excludedKeys.contains(name)) {
                key.append('&').append(name).append('=').append(value);
            }
        });
        return new File(cacheDir, Integer.toHexString(key.toString().hashCode()));
    }

    /** Deletes the oldest cache files until the folder holds at most maxBytes. */
    public static void trim() {
        File[] files = cacheDir.listFiles();
        Arrays.sort(files, (x, y) -> Long.compare(x.lastModified(), y.lastModified()));
        long total = 0;
        for (File file : files) {
            total += file.length();
        }
        for (int i = 0; i < files.length && total > maxBytes; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }
}
