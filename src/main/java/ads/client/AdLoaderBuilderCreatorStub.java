/*
 * Binds a remote binder to the
 * "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator" interface name;
 * BinderCreatorFactory type 4 returns it.
 */
package ads.client;

import android.os.IBinder;

public final class AdLoaderBuilderCreatorStub extends com.google.android.gms.internal.measurement.G_2 {
  public AdLoaderBuilderCreatorStub(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator", 2);
  }
}
