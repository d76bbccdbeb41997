/*
 * Parcelable wrapper around a single int, written under number 2 between the opening and closing
 * c_2 calls.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcel extends parcel.ParcelableBase {
  public static final Parcelable.Creator<IntParcel> CREATOR = new SafeParcelCreator(10);
  public final int value;

  public IntParcel(int value) {
    this.value = value;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // No field is written under number 1; the value uses number 2.
    int headerStart = com.bumptech.glide.c_2.F(parcel, 20293);
    com.bumptech.glide.c_2.H(parcel, 2, 4);
    parcel.writeInt(this.value);
    com.bumptech.glide.c_2.G(parcel, headerStart);
  }
}
