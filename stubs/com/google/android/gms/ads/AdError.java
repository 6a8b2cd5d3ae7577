// Stand-in for Google Mobile Ads' AdError (play-services-ads): its message and cause.
package com.google.android.gms.ads;

public class AdError {
    private final String message;
    private final AdError cause;

    public AdError(int code, String message, String domain, AdError cause) {
        this.message = message;
        this.cause = cause;
    }

    public String getMessage() {
        return message;
    }

    public AdError getCause() {
        return cause;
    }
}
