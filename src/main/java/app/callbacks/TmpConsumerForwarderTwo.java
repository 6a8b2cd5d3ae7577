package app.callbacks;

import com.welsalin.activities.MeasureActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/* Lambda Handler For MeasureScreen */
public final class TmpConsumerForwarderTwo implements Consumer {
    public final Function1 delegate;

    public TmpConsumerForwarderTwo(ForwarderTwoAction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        Function1 callback = this.delegate;
        int i = MeasureActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(obj);
    }
}
