/*
 * Immutable record of major and minor version, label and timestamp that serializes itself into a
 * Parcel under numbers 1 to 4.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedParcel extends parcel.ParcelableBase {
  public static final Parcelable.Creator<VersionedParcel> CREATOR = new SafeParcelCreator(8);
  public final int majorVersion;
  public final int minorVersion;
  public final String label;
  public final long timestamp;

  /**
   * The parameter order (major, minor, timestamp, label) differs from the write order, where label
   * comes before timestamp, so check positions when adding fields.
   */
  public VersionedParcel(int majorVersion, int minorVersion, long timestamp, String label) {
    this.majorVersion = majorVersion;
    this.minorVersion = minorVersion;
    this.label = label;
    this.timestamp = timestamp;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int i) {
    // Ints and the long are written with raw Parcel calls, each preceded by a c_2.H call; the
    // label goes through c_2.B as number 3.
    int headerStart = com.bumptech.glide.c_2.F(parcel, 20293);
    com.bumptech.glide.c_2.H(parcel, 1, 4);
    parcel.writeInt(this.majorVersion);
    com.bumptech.glide.c_2.H(parcel, 2, 4);
    parcel.writeInt(this.minorVersion);
    com.bumptech.glide.c_2.B(parcel, 3, this.label);
    com.bumptech.glide.c_2.H(parcel, 4, 8);
    parcel.writeLong(this.timestamp);
    com.bumptech.glide.c_2.G(parcel, headerStart);
  }
}
