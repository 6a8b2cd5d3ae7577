// Stand-in for Crashlytics' BreadcrumbHandler under the name the files use (only passed along).
package handlers;

public interface EventHandler {
}
