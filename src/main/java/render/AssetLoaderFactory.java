/*
 * Builds a gltfio AssetLoader from the shared Filament engine, the lazily created UbershaderLoader
 * and the global EntityManager, packaged as a no-argument function that a Kotlin lazy can call.
 */
package render;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.UbershaderLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AssetLoaderFactory extends Lambda implements Function0 {
  public static final AssetLoaderFactory INSTANCE = new AssetLoaderFactory();

  public AssetLoaderFactory() {
    // Arity 0 matches the Function0 interface.
    super(0);
  }

  @Override
  public final Object invoke() {
    // Reading this field runs FilamentServices' static initialization first if it has not run yet.
    Engine engine = FilamentServices.engine;
    // This needs FilamentServices.ubershaderLoader to be set before it runs.
    UbershaderLoader ubershaderLoader = (UbershaderLoader) FilamentServices.ubershaderLoader.getValue();
    EntityManager entityManager = EntityManager.get();
    return new AssetLoader(engine, ubershaderLoader, entityManager);
  }
}
