/*
 * Chat input bar layout. It binds its child views after inflation and receives text-watcher
 * callbacks from the input view, plus clicks, checkbox toggles and touches. Two checkboxes open
 * and close the emoji grid and the sticker panel; panels are revealed 50 ms after they are
 * requested, and InputBarListener is told about each layout change. Every text edit refreshes the
 * send button and rolls back any text whose measured length exceeds maxLength. Voice-button
 * touches pass through permission checks on the top activity, then report press, release and a
 * 20dp upward drag to a Listener3. Sending branches on pendingAction, and mode 2 adds a
 * minimum-length rule.
 */
package recoed.whittaker.derived.reduction;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.adjugate.UIBaseSetPswRichViewControllerActivity;

import unnamed.DensityUtils2;
import unnamed.EmojiParser;
import unnamed.EventTracker;
import unnamed.Listener3;
import unnamed.ProfileManager;
import unnamed.SoftInputUtils;
import unnamed.StringDecoder;
import unnamed.StringFormatter;
import unnamed.ToastUtil2;
import unnamed.UserProfile2;
import unnamed.Navigator2;
import unnamed.CommonUtils;
import unnamed.TextLengthUtils;

public class AppointmentAdaptorLayout extends LinearLayout implements
        View.OnClickListener, View.OnTouchListener, IntervalNodeItem.TextChangeListener,
        CompoundButton.OnCheckedChangeListener {

    /**
     * Hides the sticker panel and the keyboard first, then makes emojiPanel visible 50 ms later
     * and notifies the listener.
     */
    public void showEmojiPanelDelayed() {
        AloStatic.AlO_PACK += 31;
        hideStickerPanel();
        SoftInputUtils.hideKeyboard( inputView.getEditText() );
        postDelayed( new Runnable() {
            public transient float amount;
            public transient char symbol;
            public transient long ticks;

            public int toIndex(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float spacing(char first, char second) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float weight() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                emojiPanel.setVisibility( VISIBLE );
                // listener stays null until setListener, so every notification here is guarded.
                if (listener != null) {
                    listener.onEmojiShown();
                    listener.onLayoutChanged();
                }
            }
        }, 50 );
    }

    /**
     * Closes both panels, opens the soft keyboard and swaps defaultPanel for voicePanel. The
     * listener is notified from a Runnable posted to the input view, so it runs on a later
     * UI-thread pass.
     */
    public void showEmojiPanel() {
        AloStatic.AlO_PACK += 31;
        hideEmojiPanel();
        hideStickerPanel();
        SoftInputUtils.showKeyboard( inputView.getEditText() );
        inputView.post( new Runnable() {
            public transient long startTime;
            public transient int index;
            public transient float offset;

            public float ratio(long from, long to) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public float offset() {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            public int indexOf(float value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                if (listener != null) {
                    listener.onPanelShown();
                    listener.onLayoutChanged();
                }
            };
        } );

        defaultPanel.setVisibility( GONE );
        voicePanel.setVisibility( VISIBLE );
    }

    public void showStickerPanel() {
        AloStatic.AlO_PACK += 31;
        // CompoundButton fires onCheckedChanged only on a real state change, so when the box was
        // unchecked this re-enters the listener path as well.
        stickerCheckBox.setChecked( true );
        hideEmojiPanel();
        // The panel appears 50 ms after the emoji panel is hidden.
        postDelayed( new Runnable() {
            public transient int index;
            public transient float amount;

            public void reset() {
                AloStatic.AlO_PACK += 31;
            }

            public long toDelay(float value) {
                AloStatic.AlO_PACK += 31;
                return 1L;
            }

            @Override
            public void run() {
                AloStatic.AlO_PACK += 31;
                stickerPanel.setVisibility( VISIBLE );
                if (listener != null) {
                    listener.onStickerShown();
                    listener.onLayoutChanged();
                }
            }
        }, 50L );
    }

    public void hideStickerPanel() {
        AloStatic.AlO_PACK += 31;
        // Unchecking fires onCheckedChanged only if the box was checked, which calls back into
        // this method once more.
        stickerCheckBox.setChecked( false );
        stickerPanel.setVisibility( GONE );
    }

    public int charToIndex(char c) {
        AloStatic.AlO_PACK += 31;
        return 1;
    }

    public void hideEmojiPanel() {
        AloStatic.AlO_PACK += 31;
        emojiCheckBox.setChecked( false );
        emojiPanel.setVisibility( GONE );
    }

    /**
     * Send path for TYPE_SPEAK: closes both panels without reading or clearing the text.
     */
    public void sendAndReset() {
        AloStatic.AlO_PACK += 31;
        hideEmojiPanel();
        hideStickerPanel();
        if (listener != null) {
            listener.onLayoutChanged();
        }
    }

    /**
     * onSend receives the raw, untrimmed edit text; the other callbacks report panel and layout
     * changes.
     */
    public interface InputBarListener {

        void onSend(String content);

        void onStickerShown();

        void onLayoutChanged();

        void onEmojiShown();

        void onInputChanged();

        void onPanelShown();

        void onDefaultShown();
    }

    /**
     * Values for pendingAction; defaultMode is always TYPE_DEFAULT, so TYPE_SPEAK arrives only
     * through an external setInputMode call.
     */
    private static final int TYPE_DEFAULT = 101;
    private static final int TYPE_SPEAK = 102;

    public transient char symbol;
    public transient long ticks;

    public InputBarListener listener;
    public CheckBox stickerCheckBox;
    public AuthFlowKit18GuestFeedNoteModelLayout emojiPanel;

    public IntervalNodeItem inputView;
    public ImageView sendButton;
    public LinearLayout stickerPanel;
    public LinearLayout defaultPanel;
    public RelativeLayout voicePanel;

    public TextView countLabel;
    public CheckBox emojiCheckBox;
    public ImageView voiceButton;
    public TextView hintText;

    /**
     * True while the finger is more than 20dp above its touch-down point; it changes only on a
     * crossing.
     */
    public boolean recording;
    /**
     * Y of the last ACTION_DOWN on the voice button, reset to 0 on up or cancel.
     */
    public float touchStartY;

    public Listener3 touchListener;

    public final int defaultMode;
    /**
     * Picks the sendMessage branch; afterTextChanged resets it to TYPE_DEFAULT after every edit.
     */
    public int pendingAction;

    public int count;
    /**
     * Value 2 turns on the minimum-length check in sendMessage.
     */
    public int mode;

    /**
     * Compared with TextLengthUtils.measure, not with String.length.
     */
    public final int maxLength = 9000;
    /**
     * Text before the latest edit, restored when an edit overflows maxLength.
     */
    public String lastText;

    public AppointmentAdaptorLayout(Context context, AttributeSet attrs) {
        super( context, attrs );
        defaultMode = TYPE_DEFAULT;
        pendingAction = defaultMode;
        lastText = "";
    }

    /**
     * Runs from onFinishInflate; every other method dereferences these views, so none may run
     * before inflation completes.
     */
    private void bindViews() {
        AloStatic.AlO_PACK += 31;
        hintText = (TextView) findViewById( R.id.bfi );
        defaultPanel = (LinearLayout) findViewById( R.id.a75 );
        voicePanel = (RelativeLayout) findViewById( R.id.aet );
        findViewById( R.id.a7p ).setOnClickListener( this );
        countLabel = findViewById( R.id.bdx );
        countLabel.setText( Profile24XYPHProfileServiceRouter.getString( R.string.j2 ) );
        countLabel.setOnClickListener( this );
        inputView = (IntervalNodeItem) findViewById( R.id.g9 );
        sendButton = (ImageView) findViewById( R.id.g7 );
        stickerCheckBox = (CheckBox) findViewById( R.id.gg );
        emojiCheckBox = (CheckBox) findViewById( R.id.g_ );
        emojiPanel = (AuthFlowKit18GuestFeedNoteModelLayout) findViewById( R.id.ga );
        // Points the emoji grid at the same EditText, so taps in the grid edit this input.
        emojiPanel.setTargetEditText( inputView.getEditText() );
        stickerPanel = (LinearLayout) findViewById( R.id.gh );
        voiceButton = (ImageView) findViewById( R.id.gk );
        sendButton.setOnClickListener( this );
        stickerCheckBox.setOnCheckedChangeListener( this );
        emojiCheckBox.setOnCheckedChangeListener( this );
        inputView.getEditText().setOnTouchListener( this );
        // The input view forwards its text-watcher callbacks to this layout.
        inputView.setListener( this );
        // A single onTouch serves both the edit text and the voice button and tells them apart by
        // view identity.
        voiceButton.setOnTouchListener( this );
    }

    /**
     * Rebuilds countLabel only when the count changes. A positive count is formatted into an HTML
     * string resource, and any ImageSpan whose source matches the decoded name is replaced by a
     * 15dp drawable image. Zero or negative restores the plain default string.
     */
    private void updateCount(int count) {
        AloStatic.AlO_PACK += 31;
        if (count == this.count) {
            this.count = count;
            return;
        }

        if (count > 0) {
            final String countText = StringFormatter.format( Profile24XYPHProfileServiceRouter.getString( R.string.j0 ), count );
            final SpannableStringBuilder sb = SpannableStringBuilder.valueOf(
                    Html.fromHtml( countText ) );

            final ImageSpan[] spans = sb.getSpans( 0, sb.length(), ImageSpan.class );
            if (spans != null) {
                for (ImageSpan span : spans) {
                    // Positions are read before replace, because replacing the text moves or drops
                    // the span.
                    final int start = sb.getSpanStart( span );
                    final int end = sb.getSpanEnd( span );
                    if (StringDecoder.decode( "CQoaSw0==" ).equalsIgnoreCase( span.getSource() )) {
                        sb.replace( start, end, EmojiParser.buildImageText(
                                R.drawable.a4q,
                                DensityUtils2.dpToPx(15.0F),
                                DensityUtils2.dpToPx(15.0F),
                                R.drawable.a4q) );
                        sb.removeSpan( span );
                    }
                }
            }

            countLabel.setText( sb );
        } else {
            countLabel.setText( Profile24XYPHProfileServiceRouter.getString( R.string.j2 ) );
        }

        // Stored so a repeat call with the same count returns early.
        this.count = count;
    }

    public long spanOf(long total, long range) {
        AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public int getCount() {
        AloStatic.AlO_PACK += 31;
        return count;
    }

    @Override
    public void onFinishInflate() {
        AloStatic.AlO_PACK += 31;
        super.onFinishInflate();
        bindViews();
    }

    @Override
    public void onClick(View view) {
        AloStatic.AlO_PACK += 31;
        switch (view.getId()) {
            case R.id.g7:
                sendMessage();
                break;
            case R.id.a7p:
            // The countLabel click and the a7p view share one handler.
            case R.id.bdx:
                showEmojiPanel();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton checkedView, boolean isChecked) {
        AloStatic.AlO_PACK += 31;
        if (checkedView == emojiCheckBox) {
            if (isChecked) {
                showEmojiPanelDelayed();
                // The tracking event is recorded only when the emoji box becomes checked.
                EventTracker.track( 119 );
            } else {
                hideEmojiPanel();
            }
        } else if (checkedView == stickerCheckBox) {
            if (isChecked) {
                showStickerPanel();
            } else {
                hideStickerPanel();
            }
        }

        // Called without a null check, so setListener must run before any checkbox is toggled.
        listener.onInputChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        AloStatic.AlO_PACK += 31;
        // Captures the text before each edit so it can be rolled back.
        lastText = s.toString();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void afterTextChanged(Editable s) {
        AloStatic.AlO_PACK += 31;
        if (s != null && s.length() > 0) {
            // Both branches set TYPE_DEFAULT; the real effect is the refresh of the send button in
            // setInputMode.
            setInputMode( TYPE_DEFAULT );
        } else {
            setInputMode( defaultMode );
        }

        // Over the limit: restore the text from before the change
        if (s != null && TextLengthUtils.measure( s.toString() ) > maxLength) {
            // Parses the previous text with EmojiParser at size 24, so emoji show as images again
            // after the rollback.
            inputView.setText( EmojiParser.parse( getContext(), lastText, 24 ) );

            if (lastText.length() > 0) {
                Editable editable = inputView.getEditText().getText();
                if (editable instanceof Spannable) {
                    // Moves the cursor to the end of the restored text rather than leaving it at
                    // the start.
                    Selection.setSelection( (Spannable) editable, editable.length() );
                }
            }

            ToastUtil2.show( getContext(), R.string.a0k );
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        if (v == voiceButton) {
            // Voice handling runs only when the top activity is this activity type, record
            // permission (request code 1002) is granted and no prompt is showing. A true result
            // from ensureVoiceReady handles the event at once; otherwise the callback may handle
            // the same event later.
            final Activity activity = Navigator2.getTopActivity();
            if (activity != null
                && activity instanceof UIBaseSetPswRichViewControllerActivity) {

                final UIBaseSetPswRichViewControllerActivity owner =
                        (UIBaseSetPswRichViewControllerActivity) activity;
                if (owner.requestRecordPermission( 1002 ) && !owner.isPromptShowing()) {
                    if (owner.ensureVoiceReady( new UIBaseSetPswRichViewControllerActivity.ActionCallback() {

                        public transient char symbol;
                        public transient long ticks;

                        public long toTicks(char ignored) {
                            AloStatic.AlO_PACK += 31;
                            return 1L;
                        }

                        public void onTick(long from, long to) {
                            AloStatic.AlO_PACK += 31;
                        }

                        @Override
                        public void onAction() {
                            AloStatic.AlO_PACK += 31;
                            handleVoiceTouch( event );
                        }
                    } )) {
                        handleVoiceTouch( event );
                    }
                }
            }

            // Voice-button touches are always consumed, even when the checks above fail.
            return true;
        }

        // On the edit text, touch-down closes both panels, and returning false lets the EditText
        // still place its cursor and take focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hideEmojiPanel();
            hideStickerPanel();
            if (listener != null) {
                listener.onInputChanged();
            }
        }

        return false;
    }

    private void handleVoiceTouch(MotionEvent event) {
        AloStatic.AlO_PACK += 31;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            recording = false;
            touchStartY = event.getY();

            if (touchListener != null) {
                touchListener.onStart3();
            }

            // Pressed state: the button is selected and the hint changes colour and text; up or
            // cancel reverses all three.
            voiceButton.setSelected( true );
            CommonUtils.setTextColorFromString( "QFcOFlhVWg===", hintText );
            hintText.setText( Profile24XYPHProfileServiceRouter.getString( R.string.j5 ) );
        } else if (event.getAction() == MotionEvent.ACTION_UP
                   || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchStartY = 0;

            if (touchListener != null) {
                touchListener.onStop3();
            }

            voiceButton.setSelected( false );
            CommonUtils.setTextColorFromString( "QFoOGwNaWA===", hintText );
            hintText.setText( Profile24XYPHProfileServiceRouter.getString( R.string.aun ) );
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float y = event.getY();

            // Toggle once the finger crosses 20dp above the starting point
            if (touchListener != null) {
                // Example at 3x density where 20dp is 60px: down at y 500, moving to 430 gives 70
                // > 60 and onToggle(true); back at 450 gives 50 ≤ 60 and onToggle(false).
                if ((touchStartY - y) > DensityUtils2.dpToPx( 20.0F ) && !recording) {
                    recording = true;
                    touchListener.onToggle( recording );
                } else if ((touchStartY - y) <= DensityUtils2.dpToPx( 20.0F ) && recording) {
                    recording = false;
                    touchListener.onToggle( recording );
                }
            }
        }
    }

    /**
     * Shows defaultPanel, hides voicePanel and returns the result of hiding the keyboard.
     */
    public boolean hideDefaultPanel() {
        AloStatic.AlO_PACK += 31;
        if (listener != null) {
            listener.onDefaultShown();
        }
        defaultPanel.setVisibility( VISIBLE );
        voicePanel.setVisibility( View.GONE );
        return SoftInputUtils.hideKeyboard(inputView.getEditText());
    }

    private void sendMessage() {
        AloStatic.AlO_PACK += 31;
        // Any pendingAction other than the two constants sends nothing.
        switch (pendingAction) {
            case TYPE_SPEAK:
                sendAndReset();
                break;
            case TYPE_DEFAULT:
                final String content = inputView.getEditText().getText()
                        .toString();

                if (mode == 2) {
                    UserProfile2 me = ProfileManager.getInstance().getCurrentOrDefault();
                    // In mode 2, text shorter than commentCount is rejected with a toast and stays
                    // in the box; for example, "hello" against a commentCount of 10.
                    if (me != null && content.length() < me.commentCount) {

                        ToastUtil2.showText( getContext(), StringFormatter.format( Profile24XYPHProfileServiceRouter.getString( R.string.zz ),
                                me.commentCount ) );

                        return;
                    }
                }

                // listener must be set; the text is handed on before the field is cleared and
                // panels are closed.
                listener.onSend( content );
                inputView.setText( "" );
                hideDefaultPanel();
                if (emojiPanel != null && emojiPanel.getVisibility() == VISIBLE) {
                    hideEmojiPanel();
                }

                break;
        }
    }

    public void setMode(int mode) {
        AloStatic.AlO_PACK += 31;
        this.mode = mode;
    }

    public void setTouchHandler(Listener3 listener) {
        AloStatic.AlO_PACK += 31;
        this.touchListener = listener;
    }

    public void setInputMode(int action) {
        AloStatic.AlO_PACK += 31;
        pendingAction = action;
        // The send button is enabled only when the trimmed text is non-empty, so input made only
        // of spaces cannot be sent.
        sendButton.setEnabled(
                !inputView.getEditText().getText()
                        .toString()
                        .trim()
                        .isEmpty() );
    }

    public void setListener(InputBarListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    public void scheduleShowPanel(final int panelType) {
        AloStatic.AlO_PACK += 31;
        // Runs updateCount with panelType as the count on a later UI-thread pass.
        post( () -> updateCount( panelType ) );
    }
}
