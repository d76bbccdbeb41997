/*
 * Serves two jobs. It assembles a LoadRequestParcel from an AdRequestBuilder plus process-wide
 * AdsSettings, and it turns a remote IBinder into the matching creator interface. build() merges
 * per-request and global test-device lists, pulls the AdMob adapter's extras and inspects the call
 * stack to tag third-party callers. createInterface() picks one of six interface names from the
 * type given at construction.
 */
package ads.client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import ads.common.ClientUtil;
import ads.common.RemoteCreator;
import ads.config.RequestSettings;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import util.Enums;

public final class BinderCreatorFactory implements RemoteCreator {
  /**
   * Type 0 falls to the default branch, so this shared instance yields IAdManagerCreatorStub
   * binders.
   */
  public static final BinderCreatorFactory INSTANCE = new BinderCreatorFactory(0);
  /**
   * Selects the interface in createInterface: 1 overlay, 2 out-of-context tester, 3 offline utils,
   * 4 ad loader builder, 5 native ad view delegate, and anything else the ad manager creator.
   */
  public final int type;

  public BinderCreatorFactory(int type) {
    this.type = type;
  }

  /**
   * builder.getClass() throws NullPointerException on a null builder before any settings are read.
   */
  public static LoadRequestParcel build(Context context, AdRequestBuilder builder) {
    String mediationTagString;
    builder.getClass();
    Set set = builder.keywords;
    // An empty keyword set becomes null rather than an empty list.
    List list = set.isEmpty() ? null : Collections.unmodifiableList(new ArrayList(set));
    RequestSettings requestSettings = AdsSettings.getInstance().requestSettings;
    ClientUtil clientUtil = ClientComponents.INSTANCE.clientUtil;
    // Despite its name, this holds the device id, which is matched against both test-device lists
    // below.
    String adMobMediationAdapterClassName = ClientUtil.getDeviceId(context);
    boolean isTestDevice = builder.testDevices.contains(adMobMediationAdapterClassName);
    if (!isTestDevice) {
      requestSettings.getClass();
      // A device counts as a test device if either the request's own list or the global
      // RequestSettings list holds its id.
      if (new ArrayList(requestSettings.testDeviceIds).contains(adMobMediationAdapterClassName)) {
        isTestDevice = true;
      }
    }
    String name = AdMobAdapter.class.getName();
    Bundle bundle = builder.networkExtras;
    // This is null when the caller put no extras under the AdMobAdapter class name; the full
    // networkExtras Bundle is still sent separately.
    Bundle bundle2 = bundle.getBundle(name);
    Context applicationContext = context.getApplicationContext();
    if (applicationContext != null) {
      String packageName = applicationContext.getPackageName();
      StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
      int index = 0;
      // Finds the class that called loadAd on one of the known ad classes.
      while (true) {
        int next = index + 1;
        // The loop stops one frame before the end, because a match needs the following frame as
        // the caller, so the last frame is never tested.
        if (next >= stackTrace.length) {
          mediationTagString = null;
          break;
        }
        StackTraceElement stackTraceElement = stackTrace[index];
        String threadStackEntry = stackTraceElement.getClassName();
        if ("loadAd".equalsIgnoreCase(stackTraceElement.getMethodName()) && (ClientUtil.AD_VIEW_CLASS.equalsIgnoreCase(threadStackEntry) || ClientUtil.BASE_AD_VIEW_CLASS.equalsIgnoreCase(threadStackEntry) || ClientUtil.AD_LOADER_CLASS.equalsIgnoreCase(threadStackEntry) || ClientUtil.INTERSTITIAL_AD_CLASS.equalsIgnoreCase(threadStackEntry) || ClientUtil.AD_MANAGER_AD_VIEW_CLASS.equalsIgnoreCase(threadStackEntry) || ClientUtil.REWARDED_AD_CLASS.equalsIgnoreCase(threadStackEntry))) {
          // The frame after the matching loadAd frame holds its caller, and that caller's class
          // name becomes the tag.
          mediationTagString = stackTrace[next].getClassName();
          break;
        }
        index = next;
      }
      if (packageName != null) {
        // Keeps at most the first three parts of the package name.
        StringTokenizer stringTokenizer = new StringTokenizer(packageName, ".");
        StringBuilder sb = new StringBuilder();
        if (stringTokenizer.hasMoreElements()) {
          sb.append(stringTokenizer.nextToken());
          // Counts the extra tokens still allowed after the first one. For "com.example.app.debug"
          // two more are appended, giving "com.example.app".
          int remaining = 2;
          while (true) {
            int nextRemaining = remaining - 1;
            if (remaining <= 0 || !stringTokenizer.hasMoreElements()) {
              break;
            }
            sb.append(".");
            sb.append(stringTokenizer.nextToken());
            remaining = nextRemaining;
          }
          packageName = sb.toString();
        }
        // The tag is kept only for callers outside the app's own trimmed package. An empty package
        // name stays "", which every tag contains, so the tag is dropped.
        if (mediationTagString == null || mediationTagString.contains(packageName)) {
          mediationTagString = null;
        }
      } else {
        mediationTagString = null;
      }
    } else {
      mediationTagString = null;
    }
    RequestSettings requestSettings2 = AdsSettings.getInstance().requestSettings;
    requestSettings2.getClass();
    int childDirectedTag = builder.childDirectedTag;
    // Values below -1 are clamped to -1; larger values pass through unchanged.
    if (childDirectedTag < -1) {
      childDirectedTag = -1;
    }
    String mediationAdapterClassName = Collections.max(Arrays.asList(new String[]{null, ""}), new NullableStringComparator());
    ArrayList tagList = new ArrayList(builder.contentUrls);
    ArrayList arrayList = new ArrayList(builder.categoryExclusions);
    List list2 = Collections.unmodifiableList(arrayList);
    int consentOrdinal = Enums.ordinalOf(requestSettings2.consentStatus);
    long requestTimeMillis = builder.requestTimeMillis;
    int timeout = builder.httpTimeoutMillis;
    Bundle networkExtras = builder.networkExtras;
    Bundle customTargeting = builder.customTargeting;
    boolean designedForFamilies = builder.designedForFamilies;
    // Argument order must match the LoadRequestParcel constructor exactly. The trimmed AdMob
    // bundle and the full networkExtras go in different positions.
    return new LoadRequestParcel(8, -1L, bundle2, -1, list, isTestDevice, childDirectedTag, false, null, null, null, null, networkExtras, customTargeting, list2, null, mediationTagString, designedForFamilies, null, -1, mediationAdapterClassName, tagList, timeout, null, consentOrdinal, requestTimeMillis);
  }

  @Override
  public final Object createInterface(IBinder iBinder) {
    switch (this.type) {
      case 5:
        int delegateStubVersion = ads.internal.NativeAdViewDelegateCreatorStub.VERSION;
        if (iBinder == null) {
          return null;
        }
        IInterface delegateInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegateCreator");
        return delegateInterface instanceof ads.internal.INativeAdViewDelegateCreator ? (ads.internal.INativeAdViewDelegateCreator) delegateInterface : new ads.internal.NativeAdViewDelegateCreatorProxy(iBinder);
      case 4:
        if (iBinder == null) {
          return null;
        }
        IInterface loaderInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        return loaderInterface instanceof AdLoaderBuilderCreatorStub ? (AdLoaderBuilderCreatorStub) loaderInterface : new AdLoaderBuilderCreatorStub(iBinder);
      case 3:
        int offlineStubVersion = ads.internal.OfflineUtilsCreatorStub.VERSION;
        if (iBinder == null) {
          return null;
        }
        IInterface offlineInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator");
        return offlineInterface instanceof ads.internal.IOfflineUtilsCreator ? (ads.internal.IOfflineUtilsCreator) offlineInterface : new ads.internal.OfflineUtilsCreatorProxy(iBinder, "com.google.android.gms.ads.internal.offline.IOfflineUtilsCreator", 2);
      case 2:
        if (iBinder == null) {
          return null;
        }
        IInterface testerInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator");
        return testerInterface instanceof OutOfContextTesterCreatorProxy ? (OutOfContextTesterCreatorProxy) testerInterface : new OutOfContextTesterCreatorProxy(iBinder, "com.google.android.gms.ads.internal.client.IOutOfContextTesterCreator", 2);
      case 1:
        int overlayStubVersion = ads.internal.AdOverlayCreatorStub.VERSION;
        if (iBinder == null) {
          return null;
        }
        IInterface overlayInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
        return overlayInterface instanceof ads.internal.IAdOverlayCreator ? (ads.internal.IAdOverlayCreator) overlayInterface : new ads.internal.AdOverlayCreatorProxy(iBinder);
      // Covers type 0 and any value outside 1 to 5.
      default:
        if (iBinder == null) {
          return null;
        }
        IInterface managerInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        return managerInterface instanceof IAdManagerCreatorStub ? (IAdManagerCreatorStub) managerInterface : new IAdManagerCreatorStub(iBinder);
    }
  }
}
