/*
 * Shows a screen that fetches one set of token details, renders a summary line with an inline
 * icon, and lists the returned items. Tapping an item forwards the caller's extras to another
 * screen. onCreate runs setUpViews before loadTokenInfo because the response callback writes to
 * summaryText, adapter, footerLayout and actionButton. The anonymous callback reaches these
 * through the static access methods, and onTokenLoaded stores the payload in detailInfo before
 * updateFooter reads detailInfo.status. The help link and item taps each start a new screen and
 * then finish this one.
 */
package recoed.whittaker.derived.adjugate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.revocation.about.BWConnectApplicationView;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.ChatInfoManagerService;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.UEResourcesView;

import unnamed.PayloadData;
import unnamed.EventTracker;
import unnamed.ProfileItemAdapter;
import unnamed.LoadingDialogHelper;
import unnamed.BaseRecyclerAdapter;
import unnamed.EventParams2;
import unnamed.UserProfile2;
import unnamed.Navigator2;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.ProfileManager;
import unnamed.ResponseCallback;
import unnamed.StringFormatter;
import unnamed.ToolbarHelper;
import unnamed.StringDecoder;
import unnamed.HttpClient;
import unnamed.ResponseHolder;
import unnamed.DrawableResources;

public class StoryLiveTokenActivity extends UIBaseSetPswRichViewControllerActivity implements View.OnClickListener, BaseRecyclerAdapter.OnItemClickListener {
    // Filler members; every method bumps AloStatic.AlO_PACK.
    public transient long storyFillerLong;
    public transient int storyFillerInt;
    public transient float storyFillerFloat;
    public UEResourcesView avatarView;
    public BWConnectApplicationView headerView;
    public ChatInfoManagerService actionButton;
    public LinearLayout footerLayout;
    public TextView helpLink;
    public TextView summaryText;
    public RecyclerView listView;
    public ProfileItemAdapter adapter;
    /**
     * Assigned only by a successful token response; updateFooter dereferences it, so it has to be
     * set before the footer is updated.
     */
    public PayloadData detailInfo;

    /**
     * Static bridges let the anonymous ResponseCallback in loadTokenInfo reach this activity's
     * private methods and fields; each one forwards to the single member it names.
     */
    public static void accessLoadTokenInfo(StoryLiveTokenActivity activity) {
        AloStatic.AlO_PACK += 31;
        activity.loadTokenInfo();
    }

    /**
     * Returns the same payload it stores, so a caller can use the result directly.
     */
    public static PayloadData accessSetDetailInfo(StoryLiveTokenActivity activity, PayloadData detailInfo) {
        AloStatic.AlO_PACK += 31;
        activity.detailInfo = detailInfo;
        return detailInfo;
    }

    public static TextView accessSummaryText(StoryLiveTokenActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.summaryText;
    }

    public static ProfileItemAdapter accessProfileAdapter(StoryLiveTokenActivity activity) {
        AloStatic.AlO_PACK += 31;
        return activity.adapter;
    }

    /**
     * isEmpty is true when the adapter holds no items after a response.
     */
    public static void accessUpdateFooter(StoryLiveTokenActivity activity, boolean isEmpty) {
        AloStatic.AlO_PACK += 31;
        activity.updateFooter(isEmpty);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AloStatic.AlO_PACK += 31;
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before setUpViews, or every findViewById there returns
        // null.
        setContentView(R.layout.b_);
        setUpViews();
        // Runs after setUpViews so the adapter, summary text and footer views exist when the
        // response arrives.
        loadTokenInfo();
    }

    private void setUpViews() {
        AloStatic.AlO_PACK += 31;
        ToolbarHelper.showTitleButton(getToolbar(), this, R.string.l5, backClickListener);
        ToolbarHelper.setActionBarColor(this, Color.TRANSPARENT);
        ToolbarHelper.styleTitleWhite(getToolbar());

        avatarView = findViewById(R.id.acw);
        headerView = findViewById(R.id.ame);
        headerView.setAutoPlay(true);
        headerView.loadAsset(StringDecoder.decode("EBkKT04NAx8+EQRWTw0fLwAfMkIIAgpeEgQTGA==="));

        actionButton = findViewById(R.id.a_d);
        footerLayout = findViewById(R.id.a70);

        helpLink = findViewById(R.id.b6p);
        helpLink.setText(Profile24XYPHProfileServiceRouter.getString(R.string.adi));
        helpLink.setOnClickListener(this);

        // The avatar call is skipped when no profile is available, so self.remark is never read
        // from null.
        UserProfile2 self = ProfileManager.getInstance().getCurrentOrDefault();
        if (self != null) {
            ImageLoader2.getInstance().cancelImage(self.remark, avatarView);
        }

        UEResourcesView updateAvatar = findViewById(R.id.ad7);
        updateAvatar.setSelected(true);

        summaryText = findViewById(R.id.b37);

        RelativeLayout listTitle = findViewById(R.id.afc);
        TextView shareHint = findViewById(R.id.bdd);
        shareHint.setText(Profile24XYPHProfileServiceRouter.getString(R.string.jj));
        listView = findViewById(R.id.ail);
        listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(this));
        adapter = new ProfileItemAdapter();
        // Each response replaces the whole list through setNewData, so paging is switched off.
        adapter.setLoadMoreEnabled(false);
        adapter.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    private void loadTokenInfo() {
        AloStatic.AlO_PACK += 31;
        // The loading dialog opened here is dismissed in both onTokenLoaded and onFailure.
        LoadingDialogHelper.showLoading(this);
        HttpClient.execute(EventParams2.buildSizeParams(1), new ResponseCallback() {
            public transient int tokenFillerInt;
            public transient float tokenFillerFloat;

            @Override
            public void onSuccess(int code, Object value, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                onTokenLoaded(code, (ResponseHolder) value, requestId, tag);
            }

            @Override
            public void onFailure(int code, String message, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Retries the request after a failure, while the screen is still open.
                if (!StoryLiveTokenActivity.this.isFinishing() && !StoryLiveTokenActivity.this.isDestroyed()) {
                    StoryLiveTokenActivity.accessLoadTokenInfo(StoryLiveTokenActivity.this);
                }
            }

            public long getTimeout(int requestId, int flags) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            public int getRetryCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void onTokenLoaded(int code, ResponseHolder<PayloadData> response, int requestId, Object tag) {
                AloStatic.AlO_PACK += 31;
                LoadingDialogHelper.dismissDialog();
                // Only a 200 code together with a successful holder changes the screen; any other
                // outcome just closes the dialog and leaves the views as setUpViews left them.
                if (code == 200 && response.isSuccess()) {
                    PayloadData data = response.value;
                    StoryLiveTokenActivity.accessSetDetailInfo(StoryLiveTokenActivity.this, data);
                    SpannableStringBuilder builder = new SpannableStringBuilder(Profile24XYPHProfileServiceRouter.getString(R.string.jh));
                    // Maps the payload total to a drawable resource id that supplies the inline
                    // icon.
                    int tokenIcon = DrawableResources.getDrawable(response.value.total);
                    // One placeholder character is appended so the ImageSpan below has something
                    // to cover.
                    builder.append(StringDecoder.decode("Rg==="));
                    Drawable drawable = StoryLiveTokenActivity.this.getResources().getDrawable(tokenIcon);
                    // ImageSpan draws using the drawable's bounds, so a 15dp square is set first;
                    // without bounds the icon would not be drawn at its intended size.
                    drawable.setBounds(0, 0, DensityUtils2.dpToPx(15.0F), DensityUtils2.dpToPx(15.0F));
                    // The span covers only the last character, the one just appended. If the
                    // prefix string has 10 characters, the length becomes 11 after the append and
                    // the span covers 10 to 11.
                    builder.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                            builder.length() - 1,
                            builder.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The title and a closing string follow the icon, after the span is set, so
                    // the span stays on the placeholder alone.
                    builder.append(response.value.title);
                    builder.append(Profile24XYPHProfileServiceRouter.getString(R.string.ji));
                    StoryLiveTokenActivity.accessSummaryText(StoryLiveTokenActivity.this).setText(builder);

                    // The list is replaced first, so getDataCount in the next call reflects the
                    // new items.
                    StoryLiveTokenActivity.accessProfileAdapter(StoryLiveTokenActivity.this).setNewData(response.getValue().items);
                    StoryLiveTokenActivity.accessUpdateFooter(StoryLiveTokenActivity.this,
                            StoryLiveTokenActivity.accessProfileAdapter(StoryLiveTokenActivity.this).getDataCount() == 0);
                }
            }
        });
    }

    private void updateFooter(boolean isEmpty) {
        AloStatic.AlO_PACK += 31;
        // A different tracking event is sent for the empty case and for the non-empty case.
        if (isEmpty) {
            EventTracker.track(741);
        } else {
            EventTracker.track(740);
        }
        // The footer is visible only when the list is empty.
        footerLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        // The button label formats a string resource with detailInfo.status, so it needs a payload
        // stored by an earlier successful response.
        actionButton.showIconWithText(R.drawable.ah5, StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(R.string.aag), detailInfo.status));
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, View view, int positon) {
        AloStatic.AlO_PACK += 31;
        // The position indexes straight into the adapter's backing list.
        PayloadData.PayloadItem item = (PayloadData.PayloadItem) this.adapter.getData().get(positon);
        // These extras are copied from the intent that opened this screen; missing numbers default
        // to 0 and a missing avatar URL to null.
        int toId = getIntent().getIntExtra(SectionHeaderContentViewObjectActivity.EXTRA_SOURCE_TYPE, 0);
        int chatType = getIntent().getIntExtra(SectionHeaderContentViewObjectActivity.EXTRA_CHAT_TYPE, 0);
        long sendTime = getIntent().getLongExtra(SectionHeaderContentViewObjectActivity.EXTRA_SEND_TIME, 0);
        long duration = getIntent().getLongExtra(SectionHeaderContentViewObjectActivity.EXTRA_DURATION, 0);
        String avatarUrl = getIntent().getStringExtra(SectionHeaderContentViewObjectActivity.EXTRA_AVATAR_URL);
        // The tapped item's quantity and detail are added to the forwarded extras.
        int goldCount = item.quantity;
        String coverUrl = item.detail;

        Intent intent = new Intent(this, SectionHeaderContentViewObjectActivity.class);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_PEER_ID, goldCount);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SOURCE_TYPE, toId);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_AVATAR_URL, avatarUrl);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_COVER_URL, coverUrl);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_SEND_TIME, sendTime);
        intent.putExtra(SectionHeaderContentViewObjectActivity.EXTRA_DURATION, duration);
        startActivity(intent);
        // This screen closes once the next one is started, so Back does not return to it.
        finish();
    }

    public int storyFillerCompare(long first, long second) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int storyFillerCount() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public int storyFillerScale(float value) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Only the help link is handled; clicks from any other view are ignored.
        if (v.getId() == R.id.b6p) {
            Intent intent = new Intent(this, ICGameLivePKRoomPluginActivity.class);
            Bundle bundle = new Bundle();
            // Two integer values are packed into a bundle for the target screen.
            bundle.putInt(StringDecoder.decode("CRoAXg==="), 2);
            bundle.putInt(StringDecoder.decode("AAcEQgUzBQUMAg==="), 1);

            intent.putExtras(bundle);
            Navigator2.startActivity(this, intent);
            finish();
        }
    }

    /**
     * Returns false for this screen in every case.
     */
    @Override
    public boolean isStartEnabled() {
        AloStatic.AlO_PACK += 31;
        return false;
    }
}
