/*
 * Creates an UbershaderLoader on the shared Filament engine; FilamentServices.ubershaderLoader
 * wraps it so it is built once, on first getValue.
 */
package render;

import com.google.android.filament.gltfio.UbershaderLoader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UbershaderLoaderFactory extends Lambda implements Function0 {
  public static final UbershaderLoaderFactory INSTANCE = new UbershaderLoaderFactory();

  public UbershaderLoaderFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new UbershaderLoader(FilamentServices.engine);
  }
}
