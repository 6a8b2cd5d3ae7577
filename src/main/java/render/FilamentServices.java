package render;

import app.camera.d1_2;

import com.google.android.filament.Engine;
import com.google.android.filament.LightManager;
import com.google.ar.sceneform.rendering.EngineInstance;

import ic.h_2;

import yb.d_2;

public final class FilamentServices {

  /**
   * A single engine shared by every loader and manager built below.
   */
  public static final Engine engine = (Engine) EngineInstance.a().a;

  /**
   * This is declared before the static block because AssetLoaderFactory reads it, and static
   * fields initialise in textual order.
   */
  public static final d_2 ubershaderLoader$delegate = d1_2.w(UbershaderLoaderFactory.INSTANCE);
  public static final d_2 nodeManager$delegate;

  static {
    d1_2.w(AssetLoaderFactory.INSTANCE);
    d1_2.w(ResourceLoaderFactory.INSTANCE);
    nodeManager$delegate = d1_2.w(NodeManagerFactory.INSTANCE);
  }

  public static LightManager getLightManager() {
    LightManager lightManager = engine.getLightManager();
    h_2.d(lightManager, "engine.lightManager");
    return lightManager;
  }
}
