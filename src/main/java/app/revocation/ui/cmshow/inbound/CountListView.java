/*
 * Shows a horizontal list of message cards at the end edge, with a count button at the same edge
 * that opens a panel dialog when tapped. The constructor builds both children once. setMessages
 * refills the shared items list that the adapter was given, and setCount writes the button text as
 * the number followed by an image suffix. getButtonLocation and getButtonWidth report the button's
 * screen position and measured size, so they give useful values only after layout.
 */
package app.revocation.ui.cmshow.inbound;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.List;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import recoed.whittaker.derived.reduction.CoronaBiserialPlayerControlSliderViewDelegateManager;

import unnamed.ApiResult;
import unnamed.CardAdapter2;
import unnamed.DensityUtils2;
import unnamed.LevelBadgeSpan;
import unnamed.RoomDialogManager;
import unnamed.StringDecoder;

public class CountListView extends FrameLayout {
    /**
     * initViews covers this decoded text with a LevelBadgeSpan built from drawable abp, and
     * setCount appends it after every count.
     */
    public final SpannableStringBuilder countSuffix = SpannableStringBuilder.valueOf(StringDecoder.decode("Gw==="));
    public RecyclerView recyclerView;
    public transient char charValue;
    public TextView moreButton;
    public transient long longValue;
    public CardAdapter2 adapter;
    /**
     * This list is passed to the adapter in initViews. After that it is only cleared and refilled
     * in place, never reassigned.
     */
    public ArrayList items;

    /**
     * This is the XML constructor. It delegates with defStyleAttr 0, so initViews runs exactly
     * once per instance.
     */
    public CountListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        LevelBadgeSpan panel = new LevelBadgeSpan(Profile24XYPHProfileServiceRouter.getAppContext(), R.drawable.abp);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its edges, so
        // the digits placed before the suffix in setCount stay undecorated.
        countSuffix.setSpan(panel, 0, countSuffix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        recyclerView = new RecyclerView(context);
        // Clipping is disabled so cards can draw past their bounds. The horizontal fading edge
        // uses the shared length from DensityUtils2.
        recyclerView.setClipChildren(false);
        recyclerView.setHorizontalFadingEdgeEnabled(true);
        recyclerView.setFadingEdgeLength(DensityUtils2.fadingEdgeLength);
        items = new ArrayList();

        adapter = new CardAdapter2(context, items);
        recyclerView.setAdapter(adapter);
        CoronaBiserialPlayerControlSliderViewDelegateManager offsetDecoration = new CoronaBiserialPlayerControlSliderViewDelegateManager(context, 0, false);
        recyclerView.setLayoutManager(offsetDecoration);

        // The list wraps its content and is anchored to the end edge. Its end margin offsets it
        // from the button, which sits at the same edge.
        FrameLayout.LayoutParams rvParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.END);
        rvParams.setMarginEnd(DensityUtils2.listMarginEnd);
        addView(recyclerView, rvParams);

        moreButton = new TextView(context);
        moreButton.setOnClickListener(new OnClickListener() {
            public transient char marker;
            public transient float weight;
            public transient long offset;

            public int getOrder() {
                cn.veltetix.AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float getWeight(char value) {
                cn.veltetix.AloStatic.AlO_PACK += 31;
                return 1.0f;
            }

            public void adjustRange(long start, long end) {
                cn.veltetix.AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onClick(View v) {
                cn.veltetix.AloStatic.AlO_PACK += 31;
                // Every tap opens panel 1 through the shared RoomDialogManager, whatever count is
                // shown.
                RoomDialogManager.getInstance().showPanelDialog(1);
            }
        });


        // This is the starting text before any count arrives. setMessages restores the same text
        // when it gets null.
        moreButton.setText(StringDecoder.decode("Uw==="));
        moreButton.setGravity(Gravity.CENTER);
        moreButton.setBackgroundResource(R.drawable.b51);
        moreButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8.67f);
        moreButton.setIncludeFontPadding(false);
        moreButton.setTextColor(context.getResources().getColor(R.color.f6));
        // The text is kept to a single line and ellipsized at the end, so a long count such as
        // 123456 is cut to fit the fixed button width.
        moreButton.setSingleLine(true);
        moreButton.setEllipsize(TextUtils.TruncateAt.END);
        // The width is fixed by DensityUtils2.buttonWidth, and the height is 22.67 dp converted to
        // pixels.
        FrameLayout.LayoutParams buttonParams = new FrameLayout.LayoutParams(
                DensityUtils2.buttonWidth,
                DensityUtils2.dp2px(22.67f),
                Gravity.END);

        // The button is added after the list, so FrameLayout draws it on top wherever the two
        // overlap.
        addView(moreButton, buttonParams);
    }

    public long getStamp() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public long combine(char first, char second) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        return 1L;
    }

    public void getButtonLocation(int[] location) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // The location array must have at least two slots and receives x then y in screen pixels.
        // The values are only meaningful once the view is attached and laid out.
        moreButton.getLocationOnScreen(location);
    }

    public int getButtonWidth() {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // This returns 0 until the first measure pass has run.
        return moreButton.getMeasuredWidth();
    }

    public void setCount(int count) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // A count of 5 becomes "5" followed by the spanned suffix, and -3 keeps its minus sign.
        SpannableStringBuilder countText = SpannableStringBuilder.valueOf(String.valueOf(count));
        countText.append(countSuffix);
        moreButton.setText(countText);
    }

    public void setMessages(List<ApiResult> data) {
        cn.veltetix.AloStatic.AlO_PACK += 31;
        // The list is cleared first so neither branch keeps stale cards. Null also resets the
        // button text, but an empty list keeps whatever count text was last set.
        items.clear();
        if (data == null) {
            moreButton.setText(StringDecoder.decode("Uw==="));
            adapter.notifyDataSetChanged();
            return;
        }

        items.addAll(data);
        adapter.notifyDataSetChanged();
    }
}
