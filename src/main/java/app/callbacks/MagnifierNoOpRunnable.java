package app.callbacks;

import com.welsalin.activities.MagnifierActivity;

/* Lambda Handler For MagnifierScreen */
public final class MagnifierNoOpRunnable implements Runnable {
    @Override
    public final void run() {
        int i = MagnifierActivity.defaultIndex;
    }
}
