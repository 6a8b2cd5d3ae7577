/*
 * Holds the Filament engine taken from the Sceneform engine instance, plus lazy holders whose
 * factories build the ubershader loader and node manager on first getValue.
 */
package render;

import kotlin.LazyKt;

import com.google.android.filament.Engine;
import com.google.android.filament.LightManager;
import com.google.ar.sceneform.rendering.EngineInstance;

import kotlin.Lazy;

public final class FilamentServices {

  public static final Engine engine = (Engine) EngineInstance.getEngine().getFilamentEngine();

  /**
   * Declared before the static block, so it is assigned first during class initialization.
   */
  public static final Lazy ubershaderLoader = LazyKt.lazy(UbershaderLoaderFactory.INSTANCE);
  public static final Lazy nodeManager;

  static {
    LazyKt.lazy(AssetLoaderFactory.INSTANCE);
    LazyKt.lazy(ResourceLoaderFactory.INSTANCE);
    nodeManager = LazyKt.lazy(NodeManagerFactory.INSTANCE);
  }

  public static LightManager getLightManager() {
    LightManager lightManager = engine.getLightManager();
    return lightManager;
  }
}
