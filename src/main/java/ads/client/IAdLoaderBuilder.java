/*
 * Client-side contract for building an ad loader: register ad, app-event and custom-click
 * listeners, fetch the loader, or load with paired listeners.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAdLoaderBuilder extends IInterface {
   /**
    * Only this method declares RemoteException; the listener setters do not.
    */
   IAdLoader getAdLoaderInfo() throws RemoteException;

   void loadAdWithListeners(String adUnitId, ads.internal.IAdLoadedListener adListener, ads.internal.ILoadListener loadListener);

   void setAdListener(ads.internal.IAdListener adListener);

   void setAppEventListener(ads.internal.IAppEventListener listener);

   void setOnCustomClickListener(IOnCustomClickListener listener);
}
