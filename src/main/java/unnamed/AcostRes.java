package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift offered to a room user, as GiftAcostDialog shows and sends it: the gift and its price,
 * how many, the user's balance, the receiver, and the chat message with its placeholder
 * replacement. Parcelled into the dialog's arguments.
 */
public class AcostRes implements Parcelable {
    public int giftId;
    public String giftName;
    public int price;
    public int quantity;
    public int level;
    public int balance;
    public String nickname;
    public String avatarUrl;
    public String targetName;
    public String message;
    public String replacement;

    public AcostRes() {
    }

    protected AcostRes(Parcel in) {
        giftId = in.readInt();
        giftName = in.readString();
        price = in.readInt();
        quantity = in.readInt();
        level = in.readInt();
        balance = in.readInt();
        nickname = in.readString();
        avatarUrl = in.readString();
        targetName = in.readString();
        message = in.readString();
        replacement = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(giftId);
        dest.writeString(giftName);
        dest.writeInt(price);
        dest.writeInt(quantity);
        dest.writeInt(level);
        dest.writeInt(balance);
        dest.writeString(nickname);
        dest.writeString(avatarUrl);
        dest.writeString(targetName);
        dest.writeString(message);
        dest.writeString(replacement);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AcostRes> CREATOR = new Creator<AcostRes>() {
        @Override
        public AcostRes createFromParcel(Parcel in) {
            return new AcostRes(in);
        }

        @Override
        public AcostRes[] newArray(int size) {
            return new AcostRes[size];
        }
    };
}
