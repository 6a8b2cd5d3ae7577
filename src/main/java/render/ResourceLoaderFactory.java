/*
 * Creates a gltfio ResourceLoader on the shared Filament engine each time invoke is called, as a
 * no-argument function for a Kotlin lazy.
 */
package render;

import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.ResourceLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ResourceLoaderFactory extends Lambda implements Function0 {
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
