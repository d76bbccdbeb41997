/*
 * Client proxy for the remote IAdManagerCreator, used to obtain a banner ad manager binder.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.WrappedObject;

public final class IAdManagerCreatorStub extends com.google.android.gms.internal.measurement.G_2 {
  public IAdManagerCreatorStub(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 2);
  }

  /**
   * Writes wrapper, size, string, adapter creator, a fixed int constant and then i, in that order,
   * since the remote side reads them back the same way. It sends the call with code 2, reads one
   * strong binder from the reply and recycles the reply before returning.
   */
  public final IBinder newBannerAdManager(WrappedObject wrapper, AdSizeParcel adSize, String str, ads.internal.IAdapterCreator adapterCreator, int i) throws RemoteException {
    Parcel data = l();
    ads.internal.ParcelHelper.writeInterface(data, wrapper);
    ads.internal.ParcelHelper.writeParcelable(data, adSize);
    data.writeString(str);
    ads.internal.ParcelHelper.writeInterface(data, adapterCreator);
    data.writeInt(243799000);
    data.writeInt(i);
    Parcel reply = z0(data, 2);
    IBinder readStrongBinder = reply.readStrongBinder();
    reply.recycle();
    return readStrongBinder;
  }
}
