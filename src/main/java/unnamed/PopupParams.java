package unnamed;

import com.aloparty.app.R;

/**
 * The tip that UserProfileFragment shows once; it is made with the user's token.
 * Its text is not in the code, so R.string.profile_popup_tip holds its own name.
 */
public final class PopupParams extends TipBubbleItem {
    public final String token;

    public PopupParams(String token) {
        super(R.string.profile_popup_tip);
        this.token = token;
    }
}
