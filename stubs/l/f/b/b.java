// Stand-in for the HTTP request library's cache-mode enum (obfuscated name l.f.b.b).
// Only the mode the app uses exists: go to the network, and read the cache only when the network fails.
package l.f.b;

public enum b {
    REQUEST_NETWORK_FAILED_READ_CACHE
}
