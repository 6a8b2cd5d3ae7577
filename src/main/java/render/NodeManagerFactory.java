package render;

import com.google.android.filament.Engine;

import hc.a_2;

import ic.h_2;
import ic.i_2;

import scene.NodeManager;

public final class NodeManagerFactory extends i_2 implements a_2 {
  public static final NodeManagerFactory INSTANCE = new NodeManagerFactory();

  public NodeManagerFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Engine engine = FilamentServices.engine;
    h_2.d(engine, "engine");
    return new NodeManager(engine);
  }
}
