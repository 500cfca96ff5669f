/*
 * Carries an enabled flag, an optional account name and two int indexes through a Parcel. The
 * constructor stores StepLookup.findStep(typeValue) minus 1 and TypeMapper.map(stateValue) minus
 * 1, and the getters pass the stored index back through the same lookup.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import javax.annotation.Nullable;

public final class ParcelableState extends a3 {
  public final boolean enabled;
  @Nullable
  public final String accountName;
  public final int typeIndex;
  public final int stateIndex;

  public ParcelableState(
      boolean enabled,
      String accountName,
      int typeValue,
      int stateValue
  ) {
    this.enabled = enabled;
    this.accountName = accountName;
    this.typeIndex = StepLookup.findStep(typeValue) - 1;
    this.stateIndex = TypeMapper.map(stateValue) - 1;
  }

  public final boolean isEnabled() {
    return enabled;
  }
  
  @Nullable
  public final String getAccountName() {
    return accountName;
  }
  
  public final int getTypeValue() {
    return StepLookup.findStep(typeIndex);
  }
  
  public final int getStateValue() {
    return TypeMapper.map(stateIndex);
  }
  
  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // Fields are written with ids 1 to 4 between the header from ux3.a and the closing ux3.b call,
    // which takes that header.
    int header = ux3.a(dest);
    ux3.c(dest, 1, this.enabled);
    ux3.n(dest, 2, this.accountName, false);
    ux3.i(dest, 3, this.typeIndex);
    ux3.i(dest, 4, this.stateIndex);
    ux3.b(dest, header);
  }

  public static final Parcelable.Creator<ParcelableState> CREATOR = new ParcelableStateCreator();
}
