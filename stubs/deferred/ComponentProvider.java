// Stand-in for Firebase's inject Provider under the name the files use: gives the dependency.
package deferred;

public interface ComponentProvider<T> {
    T get();
}
