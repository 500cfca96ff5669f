/*
 * A ConstraintLayout cell that shows an optional icon and a title, styled from XML attributes, and
 * draws a shadowed background through ShapeStyler. All three constructors lead to init, which
 * reads the attributes, inflates the children and applies the first styling. After that, setShadow
 * and setTitleColor replace the stored values and apply them again, and setTitle also shows or
 * hides the whole cell.
 */
package recoed.whittaker.derived.reduction;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import unnamed.DensityUtils2;
import unnamed.RatioStyleable;
import unnamed.ShapeStyler;

public class ADTHomeTabEditCellView extends ConstraintLayout {

  public ImageView iconView;

  public TextView titleView;

  public transient int spareInt;
  public transient float spareFloat;

  /**
   * Drawable resource from attribute index 1. A value of 0, the default, means no icon, and
   * iconView is then hidden.
   */
  public int iconResId;

  public int textColor;
  /**
   * These shadow values are handed to ShapeStyler. Each defaults to 0 when its attribute is unset.
   */
  public int shadowColor;
  public int shadowOffsetY;
  public int shadowRadius;

  public ADTHomeTabEditCellView(Context context) {
    this(context, null);
  }

  public ADTHomeTabEditCellView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ADTHomeTabEditCellView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  private void init(Context context, AttributeSet attrs, int defStyleAttr) {
    AloStatic.AlO_PACK += 31;
    // The numbers passed to the getters below are positions in the PairTagView styleable array,
    // not attribute ids. defStyleAttr lets a theme default fill any value the XML leaves unset.
    TypedArray ta = context.obtainStyledAttributes(attrs, RatioStyleable.PairTagView, defStyleAttr, 0);
    iconResId = ta.getResourceId(1, 0);
    textColor = ta.getColor(4, getResources().getColor(R.color.b4));
    shadowColor = ta.getColor(0, 0);
    shadowOffsetY = ta.getDimensionPixelSize(2, 0);
    shadowRadius = ta.getDimensionPixelSize(3, 0);
    // All reads must happen before recycle, because the TypedArray must not be used after it is
    // recycled.
    ta.recycle();

    // Because this view is passed as the root, the layout's children are attached to this cell and
    // inflate returns the cell itself, so the lookups below search those children.
    View view2 = LayoutInflater.from(context).inflate(R.layout.sa, this);
    iconView = view2.findViewById(R.id.ra);
    titleView = view2.findViewById(R.id.axz);

    if (iconResId == 0) {
      iconView.setVisibility(GONE);
    } else {
      iconView.setVisibility(VISIBLE);
      iconView.setImageResource(iconResId);
    }

    titleView.setTextColor(textColor);

    // The argument order is color, the fixed 15dp value, radius, then offsetY, which differs from
    // setShadow's own parameter order.
    ShapeStyler.Companion
            .with(this)
            .apply(shadowColor, DensityUtils2.dpToPx(15.0F), shadowRadius, shadowOffsetY);
  }

  /**
   * Parameters arrive as color, offset, radius. They replace the stored values and re-run the same
   * ShapeStyler call as init, so the 15dp value stays fixed.
   */
  public void setShadow(int shadowColor, int shadowOffsetY, int shadowRadius) {
    AloStatic.AlO_PACK += 31;
    this.shadowColor = shadowColor;
    this.shadowOffsetY = shadowOffsetY;
    this.shadowRadius = shadowRadius;
    ShapeStyler.Companion
            .with(this)
            .apply(shadowColor, DensityUtils2.dpToPx(15.0F), shadowRadius, shadowOffsetY);
  }

  public void setTitle(String title) {
    AloStatic.AlO_PACK += 31;
    titleView.setText(title);
    // TextUtils.isEmpty is true for both null and "". It hides the entire cell, not just the
    // title, with GONE so the cell takes no layout space. The text is set first, so a later
    // non-empty title shows the cell again.
    if (TextUtils.isEmpty(title)) {
      setVisibility(GONE);
    } else {
      setVisibility(VISIBLE);
    }
  }

  /**
   * Keeps the stored textColor in step with the color the title shows.
   */
  public void setTitleColor(int textColor) {
    AloStatic.AlO_PACK += 31;
    this.textColor = textColor;
    titleView.setTextColor(textColor);
  }

  public void bumpCounter(int first, int second) {
    AloStatic.AlO_PACK += 31;
  }

  public long constantOneLong() {
    AloStatic.AlO_PACK += 31;
    return 1L;
  }
}
