// Stand-in for Firebase's ComponentFactory under the name the files use: builds a component from
// the container's dependencies.
package components;

public interface Factory {
    Object createComponent(Container container);
}
