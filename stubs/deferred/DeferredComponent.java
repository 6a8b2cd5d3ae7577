// Stand-in for Firebase's inject Deferred under the name the files use: its handler is told
// when the deferred dependency becomes available.
package deferred;

public interface DeferredComponent {
    interface AvailabilityHandler {
        void onAvailable(ComponentProvider provider);
    }
}
