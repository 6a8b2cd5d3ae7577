// Stand-in for CameraX's SessionConfig.ErrorListener (camera-core internals, not served), without the
// (SessionConfig, SessionError) arguments that the app's listener does not take.
package cameraimpl;

public interface SessionSetup {
    interface ErrorListener {
        void onError();
    }
}
