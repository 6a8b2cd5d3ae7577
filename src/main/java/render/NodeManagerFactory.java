/*
 * Creates a NodeManager for the shared Filament engine on each invoke;
 * FilamentServices.nodeManager wraps it so one is built on first use.
 */
package render;

import com.google.android.filament.Engine;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import io.github.sceneview.managers.NodeManager;

public final class NodeManagerFactory extends Lambda implements Function0 {
  public static final NodeManagerFactory INSTANCE = new NodeManagerFactory();

  public NodeManagerFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Engine engine = FilamentServices.engine;
    return new NodeManager(engine);
  }
}
