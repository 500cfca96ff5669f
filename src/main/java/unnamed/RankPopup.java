/*
 * Popup that shows one user's ranking summary above a list of ranking rows. The constructor
 * inflates the layout and binds every view. loadRank then issues a GET request whose callback
 * either fills selectedItem and items and shows the content, or shows the empty layout.
 * showAtLocation subscribes the popup to dispatcher event 3103, which refreshes the list, and
 * onDismiss unsubscribes it. Clicking the close view dismisses the popup and, when loadRank
 * enabled it, calls the confirm listener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;
import recoed.whittaker.derived.reduction.UEResourcesView;

public final class RankPopup extends BasePopup implements View.OnClickListener, EventDispatcher2.Listener{
    public transient char marker;
    public transient long stamp;

    /**
     * Root of the inflated layout; initViews finds every child view through it, so it must be
     * assigned before initViews runs.
     */
    public final View contentView;
    public OnConfirmListener confirmListener;

    public TextView closeView;
    public RelativeLayout contentLayout;
    public LinearLayout emptyLayout;
    public UEResourcesView avatarView;
    public ImageView iconView;
    public TextView titleView;
    public TextView nameView;
    public TextView levelView;
    public TextView scoreView;
    public TextView countView;

    /**
     * Filled from the response by loadRank's callback; bindItem reads it without a null check, so
     * bindItem must only run after this is set.
     */
    public RankItem selectedItem;
    public RecyclerView listView;

    /**
     * The same list instance is passed to RankAdapter; loadRank clears and refills it in place and
     * then calls notifyDataSetChanged instead of assigning a new list.
     */
    public final ArrayList<RankItem> items = new ArrayList<>();
    public RankAdapter adapter;

    /**
     * Copied from loadRank's clickable argument; onClick calls the confirm listener only while
     * this is true.
     */
    public boolean confirmable = false;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public RankPopup(Context context) {
        super(context);

        contentView = LayoutInflater.from(context).inflate(R.layout.ul, null);
        setContentView(contentView);

        // findViewById
        initViews();
    }

    public void setConfirmListener(OnConfirmListener listener) {
        AloStatic.AlO_PACK += 31;
        this.confirmListener = listener;
    }

    /**
     * Needs the views from initViews, which the constructor has already run. Each call resets
     * confirmable and starts a new request.
     */
    public void loadRank(String uid, boolean clickable) {
        AloStatic.AlO_PACK += 31;
        confirmable = clickable;
        LoadingDialog.showLoading(Navigator2.currentActivity()); // 显示加载框
        HashMap<String, Object> filterMap = new HashMap<>();
        filterMap.put(StringDecoder.decode("BA4ASygI="), uid);
        // Java evaluates putTokenAndGet before this put, and it receives the map itself, so
        // anything it adds to the map is already there when this entry is stored under the key it
        // returns.
        filterMap.put(FormatHelper.putTokenAndGet(filterMap, StringDecoder.decode("FwAGSw8=="), "AgwZRw4C="), StringDecoder.decode("EQACQ08LCgQyGxoeSxMjBAIbBE0=="));
        // The same decoded string is sent both as the request path and as the value of the entry
        // added just above.
        HttpClient.request(AppConfig.pushUrl, StringDecoder.decode("EQACQ08LCgQyGxoeSxMjBAIbBE0=="),
            HttpClient.HttpMethod.GET, filterMap, new HttpClient.HttpCallback() {
                public transient long stamp;
                public transient int counter;
                public transient float factor;

                @Override
                public void onResponse(int statusCode, Object result, int duration, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The response object is cast to String, so the callback needs a String
                    // result.
                    handleResponse(statusCode, (String) result, duration, extra);
                }

                public void record(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                }

                public float weight() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public long toStamp(float value) {
                    AloStatic.AlO_PACK += 31;
                    return 1L;
                }

                public void handleResponse(int statusCode, String result, int duration, Object extra) {
                    AloStatic.AlO_PACK += 31;
                    // The loader is closed before the status is checked, so it closes on success,
                    // failure and parse errors alike.
                    LoadingDialog.dismissDialog();
                    if (statusCode == 200) {
                        try {
                            final JSONObject respObj = new JSONObject(result);
                            // TextUtils.isEmpty treats both null and "" as success; any non-empty
                            // code goes to the empty-state branch.
                            final String retCode = JsonFieldReader.readString(respObj);
                            if (TextUtils.isEmpty(retCode)) {
                                final JSONObject dataObj = JsonFieldReader.readObject(respObj);

                                final Gson gson = JsonUtils.getGson();
                                // getJSONObject throws if the key is missing; the catch below then
                                // leaves every view as it was before.
                                selectedItem = gson.fromJson(dataObj.getJSONObject(StringDecoder.decode("DhYeSw0K=")).toString(), RankItem.class);

                                // The header is bound before the list is parsed, so a failure
                                // while reading the array still leaves the header updated.
                                bindItem();

                                final JSONArray scoreArr = dataObj.getJSONArray(StringDecoder.decode("FhwIXBI=="));
                                // Clearing first keeps repeated loads from adding the same rows
                                // twice.
                                items.clear();
                                for (int i = 0; i < scoreArr.length(); i++) {
                                    final RankItem item = gson.fromJson(scoreArr.getJSONObject(i).toString(), RankItem.class);
                                    items.add(item);
                                }
                                adapter.notifyDataSetChanged();

                                emptyLayout.setVisibility(View.GONE);
                                contentLayout.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.VISIBLE);
                            } else {
                                // A non-empty code shows the empty state with no toast, unlike a
                                // non-200 status.
                                emptyLayout.setVisibility(View.VISIBLE);
                                contentLayout.setVisibility(View.GONE);
                                listView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Only the stack trace is printed; visibility is not changed, but the
                            // loader is already gone.
                            e.printStackTrace();
                        }
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        listView.setVisibility(View.GONE);
                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getContext(), Profile24XYPHProfileServiceRouter.getString(R.string.abk));
                    }
                }
            }, 0, null);
    }

    @Override
    public void onClick(View v) {
        AloStatic.AlO_PACK += 31;
        // Only the close view registers this popup as its click listener, so every other id
        // returns here.
        if (v.getId() != R.id.b84) return;

        // The popup closes before the check below, so it closes even when confirmation is
        // disabled.
        dismiss();
        // Because of short-circuit evaluation, isFastClick is only consulted once confirmable is
        // true and a listener is set.
        if (confirmable && null != confirmListener && !ClickGuard.isFastClick(v.getId())) {
            confirmListener.onConfirm(); // 确认选择
        }
    }

    /**
     * The helper calls nest, so the innermost one runs first, and each call receives the previous
     * result cast to TextView.
     */
    private void initViews() {
        AloStatic.AlO_PACK += 31;
        final View inflated = contentView;

        // 空页面
        emptyLayout = inflated.findViewById(R.id.afy);

        // 排行信息标题
        titleView = (TextView) CommonUtils.bindTextAndFind(R.string.a6c, (TextView) inflated.findViewById(R.id.b_u), inflated, R.id.b4b);

        ImageView topIcon = inflated.findViewById(R.id.a0f);

        // 奖牌 Icon
        iconView = (ImageView) CommonUtils.bindTextAndFind(R.string.avm, (TextView) CommonUtils.bindTextAndFind(R.string.y5, (TextView) CommonUtils.bindTextAndFind(R.string.aku, (TextView) inflated.findViewById(R.id.bbv), inflated, R.id.b7d), inflated, R.id.bft), inflated, R.id.wo);

        // 内容布局
        contentLayout = inflated.findViewById(R.id.afu);
        // 头像
        avatarView = inflated.findViewById(R.id.acz);

        // 昵称
        nameView = inflated.findViewById(R.id.b_9);

        LinearLayout middleLayout = inflated.findViewById(R.id.a6g);

        // 等级
        levelView = inflated.findViewById(R.id.bbu);

        // 分值
        scoreView = inflated.findViewById(R.id.b7c);
        // 次数
        countView = inflated.findViewById(R.id.bfs);

        // 列表
        listView = inflated.findViewById(R.id.aiu);

        // 关闭按钮
        closeView = inflated.findViewById(R.id.b84);
        closeView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.zp));
        // This is the only view whose clicks reach onClick.
        closeView.setOnClickListener(this);

        // 排行榜标题
        TextView headerView = inflated.findViewById(R.id.alo_tvRankTitle);
        headerView.setText(Profile24XYPHProfileServiceRouter.getString(R.string.alk));

        // 构造适配器并初始化列表
        adapter = new RankAdapter(Profile24XYPHProfileServiceRouter.getContext(), items);
        // The adapter must exist first, because the list view receives it on the next line.
        listView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(Profile24XYPHProfileServiceRouter.getContext()));
        listView.setAdapter(adapter);
    }

    /**
     * Fills the header views from selectedItem, which must be non-null by this point.
     */
    private void bindItem() {
        AloStatic.AlO_PACK += 31;
        // 头像图片
        ImageLoader2.getInstance().cancelImage(selectedItem.getAvatarUrl(), avatarView);

        // 昵称
        nameView.setText(selectedItem.getNickname());
        // 次数
        countView.setText(selectedItem.getCount() + StringDecoder.decode("Rg==="));
        // 分值
        scoreView.setText(selectedItem.getScore());
        // 等级
        levelView.setText(selectedItem.getLevelText());

        iconView.setImageResource(selectedItem.getIconRes());
        // getTitleRes returns a string resource id, which is resolved to text here. getIconRes
        // above is used directly as an image resource id.
        titleView.setText(Profile24XYPHProfileServiceRouter.getString(selectedItem.getTitleRes()));
    }

    /**
     * Both arguments are ignored and the result is always 1.0F.
     */
    public float getScale(char absScale, char alpha) {
        AloStatic.AlO_PACK += 31;
        return 1.0F;
    }

    public int getLayoutType() {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    @Override
    public void onDismiss() {
        AloStatic.AlO_PACK += 31;
        // This unsubscribe pairs with the subscribe in showAtLocation; without it, the dispatcher
        // would keep refreshing a dismissed popup.
        super.onDismiss();

        EventDispatcher2.getInstance().unsubscribe(this);
    }

    @Override
    public void onEvent(EventDispatcher2.Message2 event) {
       AloStatic.AlO_PACK += 31;
       // The field is copied to a local and null-checked before notifying.
       RecyclerView.Adapter adapter = this.adapter;
       if (adapter != null) {
           adapter.notifyDataSetChanged();
       }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        AloStatic.AlO_PACK += 31;
        super.showAtLocation(parent, gravity, x, y);
        // The popup subscribes only after super has shown it, and only through this show method,
        // so onEvent fires only while a popup shown this way is open.
        EventDispatcher2.getInstance().subscribe(this, 3103);
    }
}
