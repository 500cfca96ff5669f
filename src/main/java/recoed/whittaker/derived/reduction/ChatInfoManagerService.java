/*
 * Shows a hideable placeholder panel made of an icon and a message inside a container, and starts
 * out hidden. Each show method makes it visible and then sets the icon background and the text.
 * The currentText field holds the message that showDefault and showCurrentText display, and
 * setMessage and setTextRes replace it. The child views are bound by initViews. The one-argument
 * constructor calls it directly, and XML inflation reaches it through onFinishInflate. Setters
 * that use container, or use messageView without a null check, need that binding to have happened
 * first.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aloparty.app.R;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;

/**
 * @Describe 推荐用法
 * <pre>
 *     {@link #showDefault()}  主要用于加载错误
 *     {@link #showLoading()} 主要用于空白页面加载中icon+text
 *     {@link #showCurrentText()}  显示统一的文字，icon+text
 *     {@link #showIconWithTextRes(int, int)}  显示新的空白页面，
 *     {@link #showIconWithSpanned(int, Spanned)}  显示新的空白页面，多样的文字
 * </pre>
 */
public class ChatInfoManagerService extends RelativeLayout {

    /**
     * These stay null until initViews runs, and the setters that check for null can be called
     * safely before then.
     */
    public TextView          messageView;
    public ImageView         iconView;
    public LinearLayout      container;

    /**
     * Only setMessage and setTextRes change this value. The other show methods write straight to
     * messageView, so a later showDefault or showCurrentText brings this text back.
     */
    public String currentText;

    public ChatInfoManagerService(Context context) {
        super(context);
        initViews();
    }

    /**
     * Views are not bound here, because onFinishInflate binds them once XML inflation finishes.
     */
    public ChatInfoManagerService(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    private void initViews() {
        // Inflates the layout into this view before the lookups. The visible text comes from one
        // string resource and currentText from another, so showDefault can show different text
        // from the initial state.
        LayoutInflater.from(getContext()).inflate(R.layout.s7, this);
        container = (LinearLayout) findViewById(R.id.a_e);
        messageView = (TextView) findViewById(R.id.a2g);
        messageView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.abj));
        iconView = (ImageView) findViewById(R.id.a2f);
        currentText = Profile24XYPHProfileServiceRouter.getStringById(R.string.aah);
        // The view starts hidden and stays hidden until a show method is called.
        hide();
    }



    //局部背景
    @Override
    public void setBackgroundColor(int res) {
        // Only the inner container is colored, so the rest of this view keeps its own background.
        container.setBackgroundColor(res);
    }

    //隐藏提示框
    public void hide() {
        setVisibility(GONE);
    }

    //设置图片大小
    public void setIconLayoutParams(LinearLayout.LayoutParams params) {
        if (null != iconView) {
            iconView.setLayoutParams(params);
        }
    }

    //设置整个提示框居中
    public void centerContainer() {
        RelativeLayout.LayoutParams containerParams =
                (RelativeLayout.LayoutParams) container.getLayoutParams();
        // Adds the rule to the container's existing params object in place and does not set new
        // params.
        containerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    }

    //设置text
    public void setTextRes(int res) {
        setMessage(Profile24XYPHProfileServiceRouter.getStringById(res));
    }

    public void setMessage(String msg) {
        // Keeps currentText in step with the view so that showDefault and showCurrentText repeat
        // this message.
        currentText = msg;
        messageView.setText(msg);
    }

    //设置文字颜色
    public void setMessageColor(int color) {
        if (null != messageView) {
            messageView.setTextColor(color);
        }
    }

    public void setMessageGravity(int gravity) {
        // The cast throws if messageView's parent does not use LinearLayout params; the exception
        // is swallowed and the gravity stays unchanged.
        try {
            if (null != messageView) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageView.getLayoutParams();
                params.gravity = gravity;
                messageView.setLayoutParams(params);
            }
        } catch (Exception ignored) {
        }
    }

    //设置文字大小
    public void setMessageTextSizePx(float size) {
        if (null != messageView) {
            // TextView.setTextSize(float) reads its argument in scaled-pixel units, so this value
            // is applied as sp.
            messageView.setTextSize(size);
        }
    }

    public void setMessageTextSizeSp(int size) {
        if (null != messageView) {
            // The size is applied in sp units.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    //展示默认
    public void showDefault() {
        setVisibility(VISIBLE);
        // Sets the icon's background, not its image source, as every show method does.
        iconView.setBackgroundResource(R.drawable.aee);
        messageView.setText(currentText);
    }

    //显示新的空白页面，icon+text
    public void showIconWithTextRes(int resIcon, int resMessage) {
        setVisibility(VISIBLE);
        iconView.setBackgroundResource(resIcon);
        // A message id of 0 clears the text instead of looking up a resource.
        if (resMessage != 0)
            messageView.setText(Profile24XYPHProfileServiceRouter.getStringById(resMessage));
        else
            messageView.setText("");
    }

    //显示新的空白页面，多样的文字
    public void showIconWithSpanned(int res_icon, Spanned message) {
        setVisibility(VISIBLE);
        iconView.setBackgroundResource(res_icon);
        messageView.setText(message);
        // Removes any click listener from this view, which showDefault, showLoading and
        // showCurrentText leave in place.
        setOnClickListener(null);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views for the XML path, after the two-argument constructor has run.
        initViews();
    }

    public void showIconWithText(int res_icon, String message) {
        setVisibility(VISIBLE);
        iconView.setBackgroundResource(res_icon);
        messageView.setText(message);
        setOnClickListener(null);
    }

    //显示加载中,icon+文字
    public void showLoading() {
        setVisibility(VISIBLE);
        iconView.setBackgroundResource(R.drawable.ahb);
        messageView.setText(Profile24XYPHProfileServiceRouter.getStringById(R.string.abj));
    }

    //显示空白错误，icon+text
    public void showCurrentText() {
        setVisibility(VISIBLE);
        iconView.setBackgroundResource(R.drawable.ah7);
        messageView.setText(currentText);
    }
}
