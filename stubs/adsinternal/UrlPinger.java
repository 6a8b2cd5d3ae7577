// Stand-in for the GMS ads internal URL pinger.
package adsinternal;

public interface UrlPinger {
    void ping(String url, Object extras);
}
