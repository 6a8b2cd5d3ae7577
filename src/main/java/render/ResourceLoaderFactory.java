package render;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.ResourceLoader;

import hc.a_2;

import ic.i_2;

public final class ResourceLoaderFactory extends i_2 implements a_2 {
  public static final ResourceLoaderFactory INSTANCE = new ResourceLoaderFactory();

  public ResourceLoaderFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Engine engine = FilamentServices.engine;
    return new ResourceLoader(engine, true, false, false);
  }
}
