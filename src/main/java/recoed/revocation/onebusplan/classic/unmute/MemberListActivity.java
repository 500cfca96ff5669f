package recoed.revocation.onebusplan.classic.unmute;

import android.os.Bundle;

import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

/**
 * The members of one item: EXTRA_POSITION carries the item id, EXTRA_SOURCE its description (the
 * toolbar title) and EXTRA_ACTION its image.
 */
public class MemberListActivity extends UIBaseSetPswRichViewControllerActivity {
    public static final String EXTRA_POSITION = "member_item_id";
    public static final String EXTRA_SOURCE = "member_item_text";
    public static final String EXTRA_ACTION = "member_item_image";
    public int itemId;
    public String itemText;
    public String itemImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemId = getIntent().getIntExtra(EXTRA_POSITION, 0);
        itemText = getIntent().getStringExtra(EXTRA_SOURCE);
        itemImage = getIntent().getStringExtra(EXTRA_ACTION);
        if (itemText != null) {
            setTitle(itemText);
        }
    }
}
