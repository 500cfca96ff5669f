/*
 * Shows a non-fullscreen dialog listing items fetched from the server. onStart calls loadData,
 * whose response fills the adapter, records the allowed maximum in selectedCount and calls
 * refreshList; refreshList swaps between list and empty view and passes the data to the host
 * Listener. Playback goes through one lazily created AudioPlayer, with each item's play state set
 * by the adapter callbacks and reset by the player's completion event. Tapping the container opens
 * the ad manager activity, behind a confirm dialog until the toggle in that dialog is chosen.
 * Deletion runs through a reused confirm dialog whose button is rebound to the tapped item.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.HashMap;
import java.util.List;

import recoed.whittaker.derived.adjugate.MiniAppLaunchAdManagerActivity;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

public class AdListFragment extends BaseDialogFragment
{
    public RecyclerView recyclerView;
    public ItemSelectionAdapter adapter;
    public LinearLayout emptyView;
    public TextView statusText;
    public RelativeLayout containerLayout;

    /**
     * Maximum item count from the last successful load; when the adapter holds exactly this many,
     * tapping the container shows a toast instead of opening the ad manager. It is 0 until data
     * arrives, so an empty list before loading also gets the toast.
     */
    public int selectedCount;
    /**
     * 1 while the status text is selected and 0 otherwise. The value is handed straight to
     * adapter.setDisplayMode.
     */
    public int state;
    /**
     * Passed on by hideLoading and cleared by the AdImageLoader callback it hands to
     * RequestInfo.check.
     */
    public boolean loading = false;

    /**
     * Both dialogs are built on first use and reused for later prompts.
     */
    public CustomDialog confirmDialog;
    public ListItemView deleteDialog;
    public Listener listener;
    /**
     * Created by initController on the first play request; null until then, which every controller
     * helper checks.
     */
    public AudioPlayer controller;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hr, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public boolean isFullScreen()
    {
        return false;
    }

    /**
     * 绑定视图并且初始化
     */
    private void bindViews(View view)
    {
        containerLayout = (RelativeLayout) view.findViewById(R.id.aeb);
        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.a8a);
        statusText = (TextView) CommonUtils.bindTextAndFind(R.string.sy, (TextView) view.findViewById(R.id.b5h), view, R.id.b9d);
        statusText.setText(Profile24XYPHProfileServiceRouter.resString(R.string.a7p));
        statusText.setOnClickListener(new View.OnClickListener() 
		{
            public void onClick(View v) 
			{
                // The view's selected state is the source of truth: each tap flips it, and state,
                // the button text and the adapter's display mode follow it.
                v.setSelected(!v.isSelected());
                if (v.isSelected())
                {
                    state = 1;
                }
                else
                {
                    state = 0;
                }
                statusText.setText(Profile24XYPHProfileServiceRouter.resString(state == 1 ? R.string.apg : R.string.a7p));
                adapter.setDisplayMode(state);
            }
        });

        recyclerView = (RecyclerView) view.findViewById(R.id.aiz);
        recyclerView.setLayoutManager(new CoronaBiserialPlayerControlSliderViewDelegateManager(getActivity()));
        adapter = new ItemSelectionAdapter();
        adapter.setListener(new ItemSelectionAdapter.ItemListener() 
		{
            // Picking an item reports it to the host, if one is set, and closes the dialog.
            public void onItemClick(ItemModels.ItemModel item) 
			{
                if (listener != null)
                {
                    listener.onItemSelected(item);
                }
                dismiss();
            }

            @Override
            public void onPlayClick(ItemModels.ItemModel item) {
                // One pass sets every row's play state: the tapped item, matched by reference,
                // toggles and all others go to 0. Example: with A (id 5) playing and B (id 7)
                // tapped, A becomes 0, B becomes 1 and playback of 7 is requested; tapping A again
                // while it plays sets it to 0 and stops the player.
                for (int i = 0; i < adapter.getDataCount(); i++)
                {
                    ItemModels.ItemModel items = (ItemModels.ItemModel) adapter.getItem(i);
                    if (item == items)
                    {
                        // Stops only when the player is on this item's id and playing; a paused or
                        // finished track with the same id is requested again instead.
                        if (getControllerState() == StringFormatter.toInt(item.getId()) && isControllerActive())
                        {
                            items.setPlayState(0);
                            stopController();
                        }
                        else
                        {
                            items.setPlayState(1);
                            // The app uid goes in as requestCode, and looping is off.
                            requestPlay(Profile24XYPHProfileServiceRouter.getApp().getUid(), StringFormatter.toInt(item.getId()), item.getUrl(), false);
                        }
                    }
                    else
                    {
                        items.setPlayState(0);
                    }
                }
                // A full rebind, since any row's state may have changed in the loop.
                adapter.notifyDataSetChanged();
            }

            public void onDeleteClick(ItemModels.ItemModel item)
            {
                showDeleteConfirm(item);
            }

            public void onEditClick(ItemModels.ItemModel item)
            {
                // callOnClick runs the status listener, so editing flips the display mode and
                // button text as a tap would, before the ad manager opens with the item.
                statusText.callOnClick();
                openAdManagerWithItem(item);
            }
        });
        recyclerView.setAdapter(adapter);
        TextView header = (TextView) view.findViewById(R.id.b08);
        header.setText(Profile24XYPHProfileServiceRouter.resString(R.string.cn));
        containerLayout.setOnClickListener(new View.OnClickListener()
		{
            public void onClick(View v)
            {
                if (adapter.getDataCount() == selectedCount)
                {
                    ToastUtil2.show(getActivity(), Profile24XYPHProfileServiceRouter.resString(R.string.t3));
                }
                else
                {
                    // Flag 0 means the prompt is still wanted; the confirm dialog's positive
                    // button sets it to 1 when its toggle is selected.
                    if (Settings.getInstance().getAdManagerTipFlag() == 0)
                    {
                        showConfirmDialog();
                    }
                    else
                    {
                        openAdManager();
                    }
                }
            }
        });

        emptyView = (LinearLayout) view.findViewById(R.id.a70);
        TextView topTips = (TextView) CommonUtils.bindTextAndFind(R.string.t4, (TextView) view.findViewById(R.id.b_r), view, R.id.b_s);
        topTips.setText(Profile24XYPHProfileServiceRouter.resString(R.string.t5));
    }

    /**
     * 请求数据
     */
    private void loadData()
    {
        //请求页面数据
        HashMap<String, Object> params = new HashMap<>();
        // Builds the list request parameters: action, token and the value 1.
        params.put(FormatHelper.putTokenAndGet(params,
                FormatHelper.putAndGet("IgwZRw4CQDMUAQAWQyIYERciHklPCwoENAERC2MSFzwKHBk==", params, StringDecoder.decode("AgwZRw4C="), "FwAGSw8=="),
                "Ew4KSw==="), 1);
        HttpClient.request(AppConfig.pushUrl, params, new ResponseCallback()
        {
            @Override
            public void onFailure(int requestId, String message, int method, Object userTag)
            {
            }

            @Override
            public void onSuccess(int requestId, Object res, int method, Object userTag)
            {
                handleResponse(requestId, (ResponseHolder) res, method, userTag);
            }

            public void handleResponse(int requestId, ResponseHolder<ItemModels> res, int method, Object userTag)
            {
                // The response can arrive after the dialog is gone, so views are touched only
                // while isActive() holds.
                if (!isActive())
                {
                    return;
                }
                // Runs for every response delivered here, including ones the check below then
                // ignores.
                hideLoading();

                //解析数据
                if (requestId == 200 && res.isSuccess() && res.value != null)
                {
                    // Only a 200 with a success flag and a non-null value replaces the data;
                    // otherwise the list keeps its previous contents.
                    adapter.setNewData(res.value.getList());
                    selectedCount = res.value.getMaxCount();

                    refreshList();
                }
            }
        });
    }

    /**
     * 获取当前播放的id
     */
    public int getControllerState()
    {
        // -1 when no player has been created yet.
        return controller == null ? -1 : controller.getCurrentId();
    }

    public boolean isAutoRefreshEnabled()
    {
        return true;
    }

    /**
     * 判断当前是否有语音正在播放
     */
    public boolean isControllerActive()
    {
        return controller != null && controller.isPlaying();
    }

    /**
     * 暂停播放
     */
    public void pauseController()
    {
        if (controller != null)
        {
            controller.pause();
        }
    }

    /**
     * 播放语音
     */
    public boolean requestPlay(int requestCode, int id, String url, boolean loop)
    {

        // A host that reports its password dialog blocks playback before any player is created.
        if (checkPswActivity(null))
        {
            return false;
        }

        if (controller == null)
        {
            initController();
        }

        controller.setLooping(loop);
        // Evaluated left to right: playFrom is called only if the fragment is resumed and visible
        // to the user, and the result is true only if all three hold.
        return isResumed() && getUserVisibleHint() && controller.playFrom(requestCode, id, url);
    }

    /**
     * 停止播放
     */
    public void stopController()
    {
        if (controller != null)
        {
            controller.stop();
        }
    }

    /**
     * 刷新列表
     */
    void refreshList()
    {
        // Called after a load and after a deletion, so the empty view and the host's copy of the
        // list follow the adapter.
        if (adapter.getDataCount() > 0)
        {
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
        else
        {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        //刷新外部的数据
        Listener listener = this.listener;
        if (listener != null)
        {
            List<ItemModels.ItemModel> contents = adapter.getData();
            listener.onItemsLoaded(contents);
        }
    }

    /**
     * 弹窗提示
     */
    private void showConfirmDialog()
    {
        // The dialog and its listener are built once; later calls only show it again.
        if (confirmDialog == null)
        {
            confirmDialog = new CustomDialog(getActivity());
            confirmDialog.setTitleText(Profile24XYPHProfileServiceRouter.resString(R.string.ce));
            confirmDialog.setCanceledOnTouchOutside(false);
            confirmDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.resString(R.string.zp), new ItemChangeListener()
            {
                @Override
                public void onItemChanged(BaseDialog baseDialog, int selectedPosition)
                {
                    // CustomDialog flips the title view's selected state on each tap; if it is
                    // selected at confirm time, the flag is stored so later container taps open
                    // the ad manager without this prompt.
                    if (confirmDialog.titleView.isSelected())
                    {
                        Settings.getInstance().setAdManagerTipFlag(1);
                    }
                    openAdManager();
                }
            });
        }
        confirmDialog.show();
    }

    /**
     * 显示删除确认弹窗
     */
    private void showDeleteConfirm(ItemModels.ItemModel item)
    {
        if (deleteDialog == null)
        {
            deleteDialog = new ListItemView(getActivity());
            deleteDialog.setTitleText(Profile24XYPHProfileServiceRouter.resString(R.string.o3));
            deleteDialog.setCancelableOutside(false);
            deleteDialog.setNegativeButton(Profile24XYPHProfileServiceRouter.resString(R.string.hf), new ItemChangeListener()
            {
                @Override
                public void onItemChanged(BaseDialog baseDialog, int selectedPosition)
                {
                    baseDialog.dismiss();
                }
            });
        }

        // Rebound on every call because the dialog is reused: a new ConfirmListener carries the
        // item just tapped, so confirming deletes that item and not an earlier one.
        deleteDialog.setPositiveButton(Profile24XYPHProfileServiceRouter.resString(R.string.l6), new ConfirmListener(AdListFragment.this, item));
        deleteDialog.show();
    }

    /**
     * 检查并显示提示
     */
    public void hideLoading()
    {
        // Passes the current loading flag and an AdImageLoader for this fragment; that callback
        // clears the flag.
        RequestInfo.check(loading, new AdImageLoader(AdListFragment.this));
    }

    /**
     * 设置监听
     */
    public void setListener(Listener listener)
    {
        this.listener = listener;
    }

    public boolean checkPswActivity(UIBaseSetPswRichViewControllerActivity.ActionCallback callback)
    {
        // Only a UIBaseSetPswRichViewControllerActivity host can block playback; any other host returns false, so playback
        // goes ahead.
        if (getActivity() != null && getActivity() instanceof UIBaseSetPswRichViewControllerActivity)
        {
            return ((UIBaseSetPswRichViewControllerActivity) getActivity()).showDefaultMessageDialog(callback);
        }
        return false;
    }

    /**
     * 初始化控制器
     */
    private void initController()
    {
        if (controller == null)
        {
            controller = new AudioPlayer();
            // isAutoRefreshEnabled returns true, so stats are enabled on every player created
            // here.
            controller.setStatsEnabled(isAutoRefreshEnabled());
            controller.setListener(new AudioPlayer.PlayerListener()
            {
                @Override
                public void onStart2(int trackId, String sourceId)
                {
                }

                @Override
                public void onProgress2(long progress, long total)
                {
                }

                @Override
                public void onComplete2()
                {
                    //播放完成，刷新UI
                    for (int i = 0; i < adapter.getDataCount(); i++)
                    {
                        ItemModels.ItemModel content = (ItemModels.ItemModel) adapter.getItem(i);
                        if (controller.getCurrentId() == StringFormatter.toInt(content.getId()))
                        {
                            content.setPlayState(0);
                            adapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

                @Override
                public void onFileReady(String source)
                {
                }

                @Override
                public void onError2(String source, int code, String message)
                {
                }
            });
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Runs each time the fragment starts, not only after creation, so the list is fetched
        // again after a stop and restart.
        loadData();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        // The player is stopped here only when isActive() reports false; otherwise it stays paused
        // from onPause.
        if (!isActive())
        {
            stopController();
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        pauseController();
    }

    @Override
    public void onDestroyView()
    {
        try
        {
            // Guarded so that a failure while stopping the player cannot skip
            // super.onDestroyView().
            stopController();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * The host hears of each loaded list and of the item picked.
     */
    public interface Listener
    {
        void onItemsLoaded(List<ItemModels.ItemModel> items);

        void onItemSelected(ItemModels.ItemModel item);
    }

    ////***************************************广告管理********************************************////

    /**
     * 打开广告管理页面
     */
    private void openAdManager()
    {
        startActivity(new Intent(getActivity(), MiniAppLaunchAdManagerActivity.class));
    }

    /**
     * 带ad数据打开广告管理页面
     */
    private void openAdManagerWithItem(ItemModels.ItemModel item)
    {
        // The item goes in as an extra under EXTRA_AD_INFO, so the ad manager opens with it.
        Intent intent = new Intent(getActivity(), MiniAppLaunchAdManagerActivity.class);
        intent.putExtra(MiniAppLaunchAdManagerActivity.EXTRA_AD_INFO, item);
        startActivity(intent);
    }

    ////***************************************弹窗********************************************////
    public final class CustomDialog extends AlertDialogBuilder
    {
        public TextView titleView;

        public CustomDialog(Context context)
        {
            super(context);
        }

        @Override
        public int getLayoutId()
        {
            return R.layout.dy;
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            // Hides bl4, then turns the b1w text into a toggle by flipping its selected state on
            // each tap.
            findViewById(R.id.bl4).setVisibility(View.GONE);
            titleView = (TextView) findViewById(R.id.b1w);
            titleView.setText(Profile24XYPHProfileServiceRouter.resString(R.string.acz));
            titleView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    v.setSelected(!v.isSelected());
                }
            });
        }

        @Override
        public View createContentView(ViewGroup parent)
        {
            return getLayoutInflater().inflate(R.layout.gm, parent, false);
        }
    }
}
