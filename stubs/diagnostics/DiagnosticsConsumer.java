// Stand-in for Firebase's HeartBeatConsumer under the name the files use (a marker type).
package diagnostics;

public interface DiagnosticsConsumer {
}
