package app.camera;

import async.Loader;

import java.util.concurrent.CountDownLatch;

/**
 * The background task of AwaitingCallback: force-sends the loader's queued reports, then opens
 * the latch the callback waits on.
 */
public final class ForceSendTask implements Runnable {
    public final Loader loader;
    public final CountDownLatch latch;

    public ForceSendTask(Loader loader, int kind, CountDownLatch latch) {
        this.loader = loader;
        this.latch = latch;
    }

    @Override
    public void run() {
        loader.forceSend();
        latch.countDown();
    }
}
