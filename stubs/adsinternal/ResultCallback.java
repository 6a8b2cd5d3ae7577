// Stand-in for the GMS-shaded Guava FutureCallback.
package adsinternal;

public interface ResultCallback {
    void onSuccess(Object result);

    void onError(Throwable error);
}
