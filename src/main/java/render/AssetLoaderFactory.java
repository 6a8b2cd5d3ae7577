package render;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.UbershaderLoader;

import hc.a_2;

import ic.h_2;
import ic.i_2;

public final class AssetLoaderFactory extends i_2 implements a_2 {
  public static final AssetLoaderFactory INSTANCE = new AssetLoaderFactory();

  public AssetLoaderFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    Engine engine = FilamentServices.engine;
    // This needs ubershaderLoader$delegate to be set before it runs.
    UbershaderLoader ubershaderLoader = (UbershaderLoader) FilamentServices.ubershaderLoader$delegate.a();
    EntityManager entityManager = EntityManager.get();
    h_2.d(entityManager, "get()");
    return new AssetLoader(engine, ubershaderLoader, entityManager);
  }
}
