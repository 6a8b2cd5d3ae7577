package app.callbacks;

/* Lambda Handler For MagnifierScreen */
public final class MagnifierNoOpRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
