/*
 * Hosts a dialog that first shows a ChatMessageFragment list in container l4; picking an item
 * swaps in a ChatConversationFragment, loads that user's profile through ProfileManager and shows
 * an action text whose click sends itemId with type 3103 through ApiClient2. Events 3103 and 3203
 * from EventDispatcher2 then toggle the action text and the cached profile's level, but only for
 * the current itemId. The avatar returns to the list and the close button dismisses. A keyboard
 * detector resizes the container. The dismiss listener fires once, from onDismiss or
 * onDestroyView, whichever comes first.
 */
package unnamed;


import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.adjugate.NCalc8TableRow20TableRowLayoutParamsActivity;

public class ProfileDialogFragment extends BaseDialogFragment implements ChatMessageFragment.ItemListener, EventDispatcher2.Listener {
    /**
     * Invoked at most once, then nulled by clearDismissListener.
     */
    public DialogInterface.OnDismissListener dismissListener;
    public ImageView closeButton;
    public FrameLayout contentContainer;
    public TextView actionText;
    /**
     * Set by showItem and compared with event payloads; stays 0 until an item is shown.
     */
    public int itemId;
    public TextView titleText;
    public TextView statusText;
    public ImageView avatarView;
    /**
     * Assigned from ProfileManager.load's return value, then possibly replaced by its callback;
     * null means no profile to update.
     */
    public UserProfile2 currentLoader;
    /**
     * Container height captured after the first layout pass; 0 means not yet measured, and
     * onHidden then does nothing.
     */
    public int containerHeight;

    public ProfileDialogFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        // Subscribes here and unsubscribes in onDestroyView, so the subscription spans the view's
        // lifetime.
        EventDispatcher2.getInstance().subscribe(this, 3103, 3203);
        return layoutInflater.inflate(R.layout.hc, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        AloStatic.AlO_PACK += 31;
        super.onDestroyView();
        EventDispatcher2.getInstance().unsubscribe(this);
        this.clearDismissListener();
    }

    /**
     * Both onDismiss and onDestroyView call this; nulling the field afterwards keeps the callback
     * from firing twice. It passes null as the DialogInterface.
     */
    private void clearDismissListener() {
        AloStatic.AlO_PACK += 31;
        if (this.dismissListener != null) {
            this.dismissListener.onDismiss(null);
            this.dismissListener = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        AloStatic.AlO_PACK += 31;
        super.onDismiss(dialogInterface);
        this.clearDismissListener();
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 message2) {
        AloStatic.AlO_PACK += 31;
        switch (message2.type) {
            case 3103: {
                // The payload is unboxed from Integer, so a non-Integer payload throws
                // ClassCastException and a null one throws NullPointerException.
                if ((Integer)message2.payload != this.itemId) {
                    return;
                }
                if (message2.handleError()) {
                    return;
                }
                // Only sticky messages change state; a non-sticky one for this item is ignored.
                if (!message2.sticky) break;
                if (this.actionText.getVisibility() == View.VISIBLE) {
                    this.actionText.setVisibility(View.GONE);
                }
                if (this.currentLoader == null) break;
                // Toggles the level: 1 becomes 2, while any other value (0 or 2) becomes 1.
                this.currentLoader.setLevel(this.currentLoader.getLevelNumber() == 1 ? 2 : 1);
                break;
            }
            case 3203: {
                if ((Integer)message2.payload != this.itemId) {
                    return;
                }
                if (message2.handleError()) {
                    return;
                }
                if (!message2.sticky) break;
                // Shows the action text again only in item mode, where showItem has hidden the
                // close button, and only if it is hidden.
                if (this.closeButton.getVisibility() == View.GONE && this.actionText.getVisibility() == View.GONE) {
                    this.actionText.setVisibility(View.VISIBLE);
                }
                if (this.currentLoader == null) break;
                this.currentLoader.setLevel(0);
            }
        }
    }

    /**
     * These three members ignore their arguments: two return the constant 1 and onRangeChanged
     * does nothing.
     */
    public long getDefaultLong() {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getCharCount(char character) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void onRangeChanged(long start, long end) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onItemSelected(ChatMessageItem chatMessageItem) {
        AloStatic.AlO_PACK += 31;
        this.showItem(chatMessageItem.userId, chatMessageItem.chatId, chatMessageItem.type, chatMessageItem.nickname);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AloStatic.AlO_PACK += 31;
        super.onViewCreated(view, bundle);
        this.bindViews(view);
    }

    @Override
    public void onStart() {
        AloStatic.AlO_PACK += 31;
        super.onStart();
        // Runs after onViewCreated has bound the views, so showSettings can touch them; each start
        // resets the dialog to the list.
        this.showSettings();
    }

    private void bindViews(View view) {
        AloStatic.AlO_PACK += 31;
        this.contentContainer = (FrameLayout)view.findViewById(R.id.l4);
        this.actionText = (TextView)view.findViewById(R.id.b5u);
        this.actionText.setText(Profile24XYPHProfileServiceRouter.getString(R.string.ui));
        this.actionText.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                // Sends the request whose result comes back as a 3103 event in onEvent.
                ApiClient2.getInstance().sendDefault(itemId, 3103);
            }
        });
        this.avatarView = (ImageView)view.findViewById(R.id.vg);
        this.avatarView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                ProfileDialogFragment.this.showSettings();
            }
        });
        this.statusText = (TextView)view.findViewById(R.id.b_4);
        this.titleText = (TextView)CommonUtils.bindTextAndFind(R.string.a9k, this.statusText, view, R.id.bih);
        this.closeButton = (ImageView)view.findViewById(R.id.vr);
        this.closeButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                AloStatic.AlO_PACK += 31;
                ProfileDialogFragment.this.dismiss();
            }
        });
        // Posted so it runs after layout, when getMeasuredHeight gives the real height rather than
        // 0.
        this.contentContainer.post(new Runnable(){

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                containerHeight = ProfileDialogFragment.this.contentContainer.getMeasuredHeight();
            }
        });
        new KeyboardVisibilityDetector(this.getActivity()).addListener(new KeyboardVisibilityDetector.Listener(){

            @Override
            public void onHidden() {
                AloStatic.AlO_PACK += 31;
                // Skips when no height has been recorded yet or the container already has that
                // height.
                if (ProfileDialogFragment.this.containerHeight == 0 || ProfileDialogFragment.this.contentContainer.getMeasuredHeight() == ProfileDialogFragment.this.containerHeight) {
                    return;
                }
                ((LinearLayout.LayoutParams)ProfileDialogFragment.this.contentContainer.getLayoutParams()).height = ProfileDialogFragment.this.containerHeight;
                // Reassigning the same params is what makes the new height take effect; the cast
                // requires the container's parent to be a LinearLayout.
                ProfileDialogFragment.this.contentContainer.setLayoutParams(ProfileDialogFragment.this.contentContainer.getLayoutParams());
            }

            @Override
            public void onShown(int n) {
                AloStatic.AlO_PACK += 31;
                // The height is screen height minus dimen by, minus keyboard height n, minus 49dp.
                // For a 2000 px screen, a 100 px dimen, an 800 px keyboard and 49dp = 147 px: 2000
                // - 100 - 800 - 147 = 953.
                int n2 = DensityUtils2.getScreenHeight() - (int)Profile24XYPHProfileServiceRouter.getAppContext().getResources().getDimension(R.dimen.by) - n;
                ((LinearLayout.LayoutParams)ProfileDialogFragment.this.contentContainer.getLayoutParams()).height = n2 - DensityUtils2.dpToPx(49.0f);
                ProfileDialogFragment.this.contentContainer.setLayoutParams(ProfileDialogFragment.this.contentContainer.getLayoutParams());
            }
        });
    }

    /**
     * The first two arguments become the child fragment's arguments; commit() is asynchronous, so
     * the conversation attaches after this method returns.
     */
    private void showItem(int n, int n2, int n3, String string) {
        AloStatic.AlO_PACK += 31;
        Bundle bundle = new Bundle();
        bundle.putInt(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_TYPE, n);
        bundle.putInt(NCalc8TableRow20TableRowLayoutParamsActivity.EXTRA_CHAT_ID, n2);
        ChatConversationFragment chatConversationFragment = new ChatConversationFragment();
        chatConversationFragment.setArguments(bundle);
        this.getChildFragmentManager().beginTransaction().replace(R.id.l4, (Fragment)chatConversationFragment).commit();
        this.closeButton.setVisibility(View.GONE);
        this.avatarView.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.VISIBLE);
        this.statusText.setVisibility(View.GONE);
        this.itemId = n;
        this.currentLoader = ProfileManager.getInstance().load(n, new ProfileManager.ResultCallback(){

            @Override
            public void onResult(boolean bl, UserProfile2 userProfile2, Object object) {
                AloStatic.AlO_PACK += 31;
                ProfileDialogFragment.this.currentLoader = userProfile2;
                // Repeats the rule at the end of showItem with the delivered profile, so the
                // visibility follows the loaded data.
                ProfileDialogFragment.this.actionText.setVisibility(n != 10000 && ProfileDialogFragment.this.currentLoader != null && ProfileDialogFragment.this.currentLoader.getLevelNumber() != 1 && ProfileDialogFragment.this.currentLoader.getLevelNumber() != 2 && (ProfileDialogFragment.this.currentLoader.badge == null || ProfileDialogFragment.this.currentLoader.badge.stars != Profile24XYPHProfileServiceRouter.getAppContext().getCurrentUserId()) ? View.VISIBLE : View.GONE);
            }
        }, null, false, true);
        // The action text is visible only when n is not 10000, a profile exists, its level is
        // neither 1 nor 2, and either it has no badge or badge.stars differs from the current user
        // id. Example: n = 5, level 0, no badge gives VISIBLE; level 2 gives GONE.
        this.actionText.setVisibility(n == 10000 || this.currentLoader == null || this.currentLoader.getLevelNumber() == 1 || this.currentLoader.getLevelNumber() == 2 || this.currentLoader.badge != null && this.currentLoader.badge.stars == Profile24XYPHProfileServiceRouter.getAppContext().getCurrentUserId() ? View.GONE : View.VISIBLE);
        this.titleText.setText(string);
    }

    private void showSettings() {
        AloStatic.AlO_PACK += 31;
        ChatMessageFragment chatMessageFragment = new ChatMessageFragment();
        chatMessageFragment.setItemListener(this);
        // commitNow attaches the list synchronously, unlike showItem's commit, so it is in place
        // before the views are switched to list mode.
        this.getChildFragmentManager().beginTransaction().replace(R.id.l4, (Fragment)chatMessageFragment).commitNow();
        this.actionText.setVisibility(View.GONE);
        this.avatarView.setVisibility(View.GONE);
        this.closeButton.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.GONE);
        this.statusText.setVisibility(View.VISIBLE);
    }

}
