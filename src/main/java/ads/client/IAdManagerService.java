/*
 * Remote contract for an ad manager: load control through loadAd, loadAdWithCallback, stopLoading,
 * pause, resume and destroy, plus getters and listener setters. Requests travel as
 * LoadRequestParcel, such as the one BinderCreatorFactory.build produces.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import app.ipc.RemoteObjectHandle;
import app.ipc.WrappedObject;

public interface IAdManagerService extends IInterface {
   void destroy();

   /**
    * Only the getters, isLoading and loadAd declare RemoteException; the setters and lifecycle
    * calls do not.
    */
   IAdInfo getAdInfo() throws RemoteException;

   AdSizeParcel getAdSize() throws RemoteException;

   String getAdUnitId() throws RemoteException;

   RemoteObjectHandle getAppEventListener() throws RemoteException;

   IVideoController getVideoController() throws RemoteException;

   boolean isLoading() throws RemoteException;

   /**
    * Returns a boolean result directly, whereas loadAdWithCallback reports through the given
    * IAdLoadCallback.
    */
   boolean loadAd(LoadRequestParcel request) throws RemoteException;

   void loadAdWithCallback(LoadRequestParcel request, IAdLoadCallback callback);

   void pause();

   void resume();

   void setAdAppEventListener(IAdAppEventListener listener);

   void setAdEventHandler(IAdEventHandler handler);

   void setAdManagerListener(ads.internal.IAdManagerListener listener);

   void setAdSize(AdSizeParcel adSize);

   void setManualImpressionsEnabled(boolean enabled);

   void setOnCustomClickListener(IOnCustomClickListener listener);

   void setOnPaidEventListener(IOnPaidEventListener listener);

   void setWrappedObject(WrappedObject wrapper);

   void stopLoading();
}
