// Stand-in for Firebase's ComponentContainer under the name the files use: one instance, all
// instances, or a provider of a dependency.
package components;

import deferred.ComponentProvider;

import java.util.Set;

public interface Container {
    <T> T get(Class<T> type);

    <T> Set<T> getAll(Class<T> type);

    <T> ComponentProvider<T> getProvider(Class<T> type);
}
