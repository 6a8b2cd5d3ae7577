// Stand-in for Firebase's UserAgentPublisher under the name the files use (only passed along).
package platform;

public interface UserAgentSource {
}
