/*
 * Shows a 270dp popup that displays an order's province, quantity, price and type label, and lets
 * the user type a message and send it or cancel. showWith binds a UserProfile2 and a ServerConfig3
 * into the views and into the requestType and target fields, shows the popup and subscribes the
 * dialog to EventDispatcher2. onClick either sends at once or, when ImMessageManager is not logged
 * in, starts a login and sets pendingSend so that onEvent sends on the next sticky event.
 * sendMessage sends an info message and posts the outcome as event -530. On success it runs the
 * text through TextCheckApi, which can lead to a second text message, finishing the current
 * activity and recording a local ChatMessageItem.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import recoed.whittaker.derived.reduction.UEResourcesView;

/**
 * 消息输入弹窗
 * 包含：信息展示区域 + 输入框 + 发送/取消按钮
 */
public final class ChatInputDialog extends BasePopup
        implements View.OnClickListener, EventDispatcher2.Listener {

    // ──────── 输入相关 ────────
    /** EditText */
    public EditText messageInput;
    /** 字数统计 TextView */
    public TextView counterView;

    // ──────── 按钮 ────────
    /** 发送按钮 */
    public TextView sendButton;
    /** 取消按钮 */
    public TextView cancelButton;

    // ──────── 弹窗容器 ────────
    /** 弹窗内容根视图 */
    public final View rootView;

    // ──────── 状态标记 ────────
    /** 是否等待事件回调后自动发送 */
    public boolean pendingSend;

    // ──────── 构造 ────────

    public ChatInputDialog(final Context context) {
        // BasePopup is set up first, and the root view is inflated and installed as content before
        // any lookup, because initViews searches inside rootView.
        super(context);

        // Inflating with a null parent means layout_* attributes on the layout's root are not
        // applied, which is why the popup width is set explicitly below.
        this.rootView = LayoutInflater.from(context)
                .inflate(com.aloparty.app.R.layout.uu, null);
        setContentView(this.rootView);

        // 弹窗宽度 270dp
        setWidth(DensityUtils2.dpToPx(270f));

        // initViews must run before the watcher is attached, because it assigns messageInput and
        // counterView; otherwise both would still be null here.
        initViews();

        // 输入框文字变化时更新字数计数
        this.messageInput.addTextChangedListener(new TextWatcher() {
            public transient long elapsed;
            public transient int count;
            public transient float scale;

            public long elapsedTime() {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void afterTextChanged(final Editable s) {
                AloStatic.AlO_PACK += 31;
            }

            public long offsetOf(int index) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
                AloStatic.AlO_PACK += 31;
            }

            public float scaleOf(float x, float y) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                AloStatic.AlO_PACK += 31;
                // Runs on every edit and rewrites the counter as the new character count followed
                // by a fixed decoded suffix; for example, typing a fifth character shows 5 plus
                // that suffix. Nothing here limits the length; it is only displayed.
                ChatInputDialog.getCounterView(ChatInputDialog.this).setText(s.length() + StringDecoder.decode("TFtd="));
            }
        });
    }

    /**
     * Static accessor so the anonymous callbacks can read counterView through an explicit dialog
     * reference; it returns whatever is current, which is null before initViews runs.
     */
    public static TextView getCounterView(ChatInputDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.counterView;
    }

    /**
     * The send callbacks call this when they fire, so they see the requestType from the latest
     * bindData, not necessarily the value it had when the send started if the dialog was rebound
     * in between.
     */
    public static int getRequestType(ChatInputDialog dialog) {
        AloStatic.AlO_PACK += 31;
        return dialog.requestType;
    }

    // ═══════════════ 视图初始化 ═══════════════

    private void initViews() {
        AloStatic.AlO_PACK += 31;
        final View rv = this.rootView;

        // Each lookup targets an id in the inflated layout; a missing id leaves the field null,
        // and the first setText on it throws NullPointerException.
        this.typeView = rv.findViewById(com.aloparty.app.R.id.bcw);
        this.priceView = rv.findViewById(com.aloparty.app.R.id.be8);
        final RelativeLayout promiseRow = rv.findViewById(com.aloparty.app.R.id.age);
        this.avatarView = rv.findViewById(com.aloparty.app.R.id.ad2);
        this.nameView = rv.findViewById(com.aloparty.app.R.id.bcs);
        this.quantityView = rv.findViewById(com.aloparty.app.R.id.bck);

        final LinearLayout orderRow = rv.findViewById(com.aloparty.app.R.id.a63);

        this.messageInput = rv.findViewById(com.aloparty.app.R.id.iz);
        // The hint doubles as the default message: sendMessage sends it when the input is left
        // empty, so changing this string changes what is sent.
        this.messageInput.setHint(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.asp));

        this.counterView = rv.findViewById(com.aloparty.app.R.id.j0);

        // 发送按钮、取消按钮
        this.sendButton = rv.findViewById(com.aloparty.app.R.id.bdw);
        this.sendButton.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.arf));
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        this.sendButton.setOnClickListener(this);

        this.cancelButton = rv.findViewById(com.aloparty.app.R.id.b1d);
        this.cancelButton.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.hf));
        this.cancelButton.setOnClickListener(this);
    }

    // ═══════════════ 数据绑定 ═══════════════

    /**
     * 绑定 UserProfile2 与 ServerConfig3 数据到弹窗
     */
    public void bindData(final UserProfile2 state, final ServerConfig3 order) {
        AloStatic.AlO_PACK += 31;
        // The profile's level value becomes requestType, which is later passed to sendInfoMessage,
        // used as the first argument of sendTextMessage and set as extraData on the -530 events.
        this.requestType = state.getLevelValue();
        // target keeps the order for sendMessage; both arguments must be non-null, since their
        // getters are called right away.
        this.target = order;

        // Price text is the asv format string filled with the profile bio; quantity below uses aoc
        // with the order's mobile length boxed as an Integer.
        this.priceView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.asv), state.getBio()));
        this.nameView.setText(order.getProvince());
        this.quantityView.setText(StringFormatter.format(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.aoc), Integer.valueOf(order.getMobileLength())));

        // The order address goes to the shared ImageLoader2 instance together with the avatar
        // view; the same address is later the second argument of sendInfoMessage.
        ImageLoader2.getInstance().cancelImage(order.getAddress(), this.avatarView);

        // 特定 count 值映射为对应的类型标签
        final int typeA = order.getDateValue();
        // The checks run in sequence and each may replace the running value, but getCount can
        // match only one of 1, 2, 3 or 8, so at most one override applies: count 2 gives 4, count
        // 8 gives 6, and count 5 keeps getDateValue.
        final int epochB = (order.getCount() == 1) ? 3 : typeA;

        final int epochD = (order.getCount() == 2) ? 4 : epochB;

        final int epochE = (order.getCount() == 3) ? 5 : epochD;

        final int sessionId = (order.getCount() == 8) ? 6 : epochE;
        // Labels exist only for values 1 to 6; any other value reaches default and leaves typeView
        // with its previous text, so a reused dialog can keep the label from an earlier bind. For
        // example, count 3 gives 5, which picks between nr and a51.
        switch (sessionId) {
            case 1: this.typeView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.vi));
                break;
            case 2: this.typeView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.akh));
                break;
            case 3: this.typeView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.fd));
                break;
            case 4: this.typeView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.p3));
                break;
            // Case 5 picks one of two labels depending on isDefaultLocale().
            case 5: this.typeView.setText(Profile24XYPHProfileServiceRouter.getString(Profile24XYPHProfileServiceRouter.isDefaultLocale()
                    ? com.aloparty.app.R.string.nr : com.aloparty.app.R.string.a51));
                break;
            case 6: this.typeView.setText(Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.yw));
                break;
            default: break;
        }
    }

    // ═══════════════ 展示弹窗 ═══════════════

    /**
     * 绑定数据、展示弹窗并订阅事件
     */
    public void showWith(final View anchor, final int gravity,
                         final int posX, final int posY,
                         final UserProfile2 state,
                         final ServerConfig3 order) {
        AloStatic.AlO_PACK += 31;
        // Binding comes before showing, so the popup never appears with empty fields or values
        // left from an earlier order.
        bindData(state, order);

        showAtLocation(anchor, gravity, posX, posY);

        // 0xFFFFFE70 is -400 as an int. The subscription lasts until dismiss() unsubscribes, or,
        // with a send waiting for the login, until onEvent sends it.
        EventDispatcher2.getInstance().subscribe(this, 0xFFFFFE70);
    }

    // ═══════════════ 事件回调 ═══════════════

    @Override
    public void onEvent(final EventDispatcher2.Message2 message) {
        AloStatic.AlO_PACK += 31;
        // Non-sticky messages are ignored entirely, even while a send is pending; sticky is the
        // only field checked here, not the message type.
        if (!message.sticky) return;
        // A sticky message with no pending send does nothing and keeps the subscription. The send
        // runs before the flag is cleared and the listener removed, so a later message cannot send
        // the same text twice.
        if (this.pendingSend) {
            sendMessage();
            this.pendingSend = false;
            // This is the only unsubscribe on the deferred path, because dismiss skipped it while
            // pendingSend was true.
            EventDispatcher2.getInstance().unsubscribe(this);
        }
    }

    public transient char cursorPosition;
    public transient long lastTick;

    public long charGap(char first, char second) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void tick() {
        AloStatic.AlO_PACK += 31;
    }

    // ═══════════════ 取消弹窗 ═══════════════

    @Override
    public void dismiss() {
        AloStatic.AlO_PACK += 31;
        // Once dismissed, the dialog is unsubscribed and receives no more events, unless a send
        // waits for the login event.
        super.dismiss();
        // super.dismiss runs first; whether to unsubscribe then depends on pendingSend, which
        // onClick sets before it calls dismiss.
        if (!this.pendingSend) EventDispatcher2.getInstance().unsubscribe(this);
    }

    /**
     * Info-area views assigned in initViews and filled by bindData; avatarView is only handed to
     * ImageLoader2.
     */
    public UEResourcesView avatarView;
    public TextView nameView;
    public TextView quantityView;
    public TextView priceView;
    public TextView typeView;

    @Override
    public void onClick(final View view) {
        AloStatic.AlO_PACK += 31;
        // Cancel is checked first; a click on any id other than cancel or send does nothing.
        final int id = view.getId();
        if (id != com.aloparty.app.R.id.b1d) {
            if (id == com.aloparty.app.R.id.bdw) {
                // 尚未就绪时先准备，待事件回调后再发送
                if (!ImMessageManager.getInstance().loggedIn) {
                    // The login reuses the userId and userSig already held by ImMessageManager,
                    // and the actual send is left to onEvent.
                    ImMessageManager.getInstance().login(ImMessageManager.getInstance().userId, ImMessageManager.getInstance().userSig);
                    // pendingSend must be true before dismiss below runs; with the order swapped,
                    // dismiss would unsubscribe and the deferred send would never happen.
                    this.pendingSend = true;
                } else {
                    sendMessage();
                }
                // The popup closes on both branches right after the send starts or is deferred, so
                // every send callback runs with the dialog already dismissed.
                dismiss();
            }
        } else {
            dismiss();
        }
    }

    /**
     * requestType and target are set only by bindData; target stays null until the first bind, and
     * then sendMessage returns without sending.
     */
    public int requestType;
    public ServerConfig3 target;

    // ═══════════════ 发送消息 ═══════════════

    private void sendMessage() {
        AloStatic.AlO_PACK += 31;
        // 输入为空时使用提示文字
        final String rawText = TextUtils.isEmpty(this.messageInput.getText().toString())
                ? this.messageInput.getHint().toString()
                : this.messageInput.getText().toString();

        final ServerConfig3 order = this.target;
        // A null target returns silently, with no message, no event and no toast.
        if (order == null) return;

        // 特定 count 值映射为对应的 taskType
        int taskType = order.getDateValue();
        // Same count-to-type mapping as bindData, so the sent taskType equals the value that chose
        // the displayed label; the two copies must change together.
        final int epochB = (order.getCount() == 1) ? 3 : taskType;
        taskType =
                epochB;
        final int epochD = (order.getCount() == 2) ? 4 : taskType;
        taskType =
                epochD;
        final int epochE = (order.getCount() == 3) ? 5 : taskType;
        taskType =
                epochE;
        final int sessionId = (order.getCount() == 8) ? 6 : taskType;
        taskType =
                sessionId;

        // finalRawText holds the same chosen text; the success callback reads it to start the text
        // check after this method has returned.
        final String finalRawText = rawText;
        // Arguments go in a fixed order: province, address, text, mobile length, mapped type, then
        // requestType.
        ImMessageManager.getInstance()
                .sendInfoMessage(
                        order.getProvince(),
                        order.getAddress(),
                        rawText,
                        order.getMobileLength(),
                        taskType,
                        this.requestType,
                        new V2TIMSendCallback() {
                                public transient int attempt;
                                public transient float weight;

                                public int retryCount(int value) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1;
                                }

                                public long delayOf(float x, float y) {
                                    AloStatic.AlO_PACK += 31;
                                    return 1L;
                                }

                                @Override
                                public void onError(final int code, final String desc) {
                                    AloStatic.AlO_PACK += 31;
                                    // On failure the user sees the asm toast, and a non-sticky
                                    // -530 event carries requestType as extraData; no text check
                                    // or second send follows.
                                    ToastUtil2.show(
                                            Profile24XYPHProfileServiceRouter.getApp(),
                                            Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.asm));
                                    final EventDispatcher2.Message2 event = new EventDispatcher2.Message2(-530);
                                    event.attachment = StringDecoder.decode("DgYUQRQ==");
                                    event.extraData = ChatInputDialog.getRequestType(ChatInputDialog.this);
                                    event.sticky = false;
                                    EventDispatcher2.getInstance().post3(event);
                                }

                                @Override
                                public void onProgress(final int progress) {
                                    AloStatic.AlO_PACK += 31;
                                }

                                @Override
                                public void onSuccess(final Object msg) {
                                    AloStatic.AlO_PACK += 31;
                                    // Success posts the same -530 event but sticky, so listeners
                                    // can tell the outcomes apart by that flag; only then is the
                                    // original text handed to TextCheckApi.
                                    final EventDispatcher2.Message2 event = new EventDispatcher2.Message2(-530);
                                    event.attachment = StringDecoder.decode("DgYUQRQ==");
                                    event.extraData = ChatInputDialog.getRequestType(ChatInputDialog.this);
                                    event.sticky = true;
                                    EventDispatcher2.getInstance().post3(event);

                                    final Function2 callback = new Function2() {
                                        public transient long stamp;
                                        public transient int count;
                                        public transient float ratio;

                                        public long stampOf() {
                                            AloStatic.AlO_PACK += 31;
                                            return 1L;
                                        }

                                        public void mark(int value) {
                                            AloStatic.AlO_PACK += 31;
                                        }

                                        public void adjust(float x, float y) {
                                            AloStatic.AlO_PACK += 31;
                                        }

                                        public Unit onChecked(final String safeResult,
                                                                   final Boolean crcValid) {
                                            AloStatic.AlO_PACK += 31;
                                            // crcValid is unboxed here, so a null value throws
                                            // NullPointerException. Only false continues to
                                            // processText with safeResult; true ends the chain
                                            // with nothing more sent.
                                            if (!crcValid) {
                                                TextCheckApi.processText(safeResult, new Function2() {
                                                    public transient char marker;
                                                    public transient long stamp;

                                                    public long span(char first, char second) {
                                                        AloStatic.AlO_PACK += 31;
                                                        return 1L;
                                                    }

                                                    public float ratio() {
                                                        AloStatic.AlO_PACK += 31;
                                                        return 1.0F;
                                                    }

                                                    public Unit onCommand(final String payload,
                                                                               final Boolean transformed) {
                                                        AloStatic.AlO_PACK += 31;
                                                        // The second message carries payload, the
                                                        // processText output, not the typed text, and uses
                                                        // the current requestType as its first argument.
                                                        ImMessageManager.getInstance()
                                                                .sendTextMessage(ChatInputDialog.getRequestType(ChatInputDialog.this),
                                                                        payload,
                                                                        new V2TIMSendCallback() {
                                                                    public transient float weight;
                                                                    public transient char marker;
                                                                    public transient long stamp;

                                                                    public int rank(float x, float y) {
                                                                        AloStatic.AlO_PACK += 31;
                                                                        return 1;
                                                                    }

                                                                    public long stampOf() {
                                                                        AloStatic.AlO_PACK += 31;
                                                                        return 1L;
                                                                    }

                                                                    public void record(long value) {
                                                                        AloStatic.AlO_PACK += 31;
                                                                    }

                                                                    public void onSent(final V2TIMMessage message) {
                                                                        AloStatic.AlO_PACK += 31;
                                                                        // 关闭当前页面
                                                                        final Activity currentActivity = Navigator2.currentActivity();
                                                                        // The activity Navigator2 reports as current is
                                                                        // finished only if it is neither finishing nor
                                                                        // destroyed, so an activity that is already closing
                                                                        // is not finished a second time.
                                                                        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.isDestroyed()) {
                                                                            currentActivity.finish();
                                                                        }
                                                                        // 记录本地消息
                                                                        final ChatMessageItem localMsg = new ChatMessageItem();
                                                                        // The local record holds requestType, the wall-clock
                                                                        // send time in milliseconds and payload; it is
                                                                        // registered only for a non-zero requestType, so
                                                                        // with requestType 0 it is built and then dropped.
                                                                        localMsg.requestType = ChatInputDialog.getRequestType(ChatInputDialog.this);
                                                                        localMsg.timestamp = System.currentTimeMillis();
                                                                        localMsg.content = payload;
                                                                        if (localMsg.requestType != 0) {
                                                                            FormatHelper.registerHandler(localMsg, 0);
                                                                        }
                                                                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(),
                                                                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.asu));
                                                                    }

                                                                    @Override
                                                                    public void onError(final int code, final String desc) {
                                                                        AloStatic.AlO_PACK += 31;
                                                                        // A failed second send only shows the asm toast; no
                                                                        // event is posted and the current activity stays
                                                                        // open.
                                                                        ToastUtil2.show(Profile24XYPHProfileServiceRouter.getApp(),
                                                                                Profile24XYPHProfileServiceRouter.getString(com.aloparty.app.R.string.asm));
                                                                    }

                                                                    @Override
                                                                    public void onProgress(final int progress) {
                                                                        AloStatic.AlO_PACK += 31;
                                                                    }

                                                                    @Override
                                                                    public void onSuccess(final Object info) {
                                                                        AloStatic.AlO_PACK += 31;
                                                                        // The result is cast to V2TIMMessage, so any other
                                                                        // type throws ClassCastException; onSent does not
                                                                        // read the message itself.
                                                                        onSent((V2TIMMessage) info);
                                                                    }
                                                                });
                                                        return null;
                                                    }

                                                    @Override
                                                    public Object invoke(final Object first, final Object second) {
                                                        AloStatic.AlO_PACK += 31;
                                                        // Adapts the untyped Function2 call by casting its
                                                        // two arguments to String and Boolean before
                                                        // delegating to onCommand.
                                                        return onCommand((String) first, (Boolean) second);
                                                    }
                                                });
                                            }
                                            return null;
                                        }

                                        @Override
                                        public Object invoke(final Object first, final Object second) {
                                            AloStatic.AlO_PACK += 31;
                                            // Same adapter for the check result: the casts route
                                            // the String and Boolean arguments to onChecked.
                                            return onChecked((String) first, (Boolean) second);
                                        }
                                    };
                                    // The check starts only after the info message succeeded and
                                    // uses the text chosen at send time, so an empty input means
                                    // the hint is what gets checked.
                                    TextCheckApi.checkText(finalRawText, callback);
                                }
            });
    }

}
