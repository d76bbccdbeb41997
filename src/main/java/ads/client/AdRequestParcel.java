/*
 * An immutable ad-request record that serializes itself into a Parcel: ad unit id, request time,
 * size, extras, content URL, correlator, age restriction and mediation data. The constructor only
 * stores the references it gets, so the Bundle and AdSizeSpec stay shared with the caller.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class AdRequestParcel extends parcel.ParcelableBase {
  public static final Parcelable.Creator<AdRequestParcel> CREATOR = new SafeParcelCreator(9);
  public final String adUnitId;
  public final long requestTime;
  public final AdSizeSpec adSize;
  public final Bundle extras;
  public final String contentUrl;
  public final String correlator;
  public final String ageRestriction;
  public final String mediationData;

  public AdRequestParcel(String adUnitId, long requestTime, AdSizeSpec adSize, Bundle extras, String contentUrl, String correlator, String ageRestriction, String mediationData) {
    this.adUnitId = adUnitId;
    this.requestTime = requestTime;
    this.adSize = adSize;
    this.extras = extras;
    this.contentUrl = contentUrl;
    this.correlator = correlator;
    this.ageRestriction = ageRestriction;
    this.mediationData = mediationData;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    int headerStart = com.bumptech.glide.c_2.F(parcel, 20293);
    com.bumptech.glide.c_2.B(parcel, 1, this.adUnitId);
    com.bumptech.glide.c_2.H(parcel, 2, 8);
    parcel.writeLong(this.requestTime);
    com.bumptech.glide.c_2.A(parcel, 3, this.adSize, i);
    com.bumptech.glide.c_2.y(parcel, 4, this.extras);
    com.bumptech.glide.c_2.B(parcel, 5, this.contentUrl);
    com.bumptech.glide.c_2.B(parcel, 6, this.correlator);
    com.bumptech.glide.c_2.B(parcel, 7, this.ageRestriction);
    com.bumptech.glide.c_2.B(parcel, 8, this.mediationData);
    com.bumptech.glide.c_2.G(parcel, headerStart);
  }
}
