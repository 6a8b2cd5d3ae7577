package render;

import com.google.android.filament.gltfio.UbershaderLoader;

import hc.a_2;

import ic.i_2;

public final class UbershaderLoaderFactory extends i_2 implements a_2 {
  public static final UbershaderLoaderFactory INSTANCE = new UbershaderLoaderFactory();

  public UbershaderLoaderFactory() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new UbershaderLoader(FilamentServices.engine);
  }
}
