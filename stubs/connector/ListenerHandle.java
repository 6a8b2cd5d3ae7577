// Stand-in for Firebase's AnalyticsConnector.AnalyticsConnectorHandle under the name the files
// use: the token of a registered listener (only checked for null).
package connector;

public final class ListenerHandle {
}
