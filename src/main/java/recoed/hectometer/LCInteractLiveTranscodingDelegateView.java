/*
 * Draws a circular wheel of labelled sectors and spins it to a chosen or random sector. setLabels
 * takes two parallel lists: primary labels key a bitmap cache and are loaded as images, while
 * secondary labels are written along each sector's arc. loadLabels derives the sector angles and
 * paints, then seeds each cache entry with a placeholder bitmap that the image loader callback
 * later replaces before redrawing. The rotation field is shared state: spinTo animates it, onDraw
 * reads it and temporarily advances it while placing icons and labels, and when a spin ends an
 * index derived from it goes to the RotationListener.
 */
package recoed.hectometer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import cn.veltetix.AloStatic;

import com.aloparty.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ImageCallback;
import unnamed.CommonUtils;
import unnamed.DensityUtils2;
import unnamed.ImageLoader2;
import unnamed.ScrollerFactory;
import unnamed.StringDecoder;
import androidx.core.view.ViewCompat;

public class LCInteractLiveTranscodingDelegateView extends View {

    public transient int tempInt;
    public transient float tempFloat;

    public Drawable ringDrawable;
    public Drawable pointerDrawable;
    /**
     * Current wheel angle in degrees; the spin animation keeps it within [0, 360), and loadLabels
     * starts it at one sector angle.
     */
    public int rotation = 0;

    public int sectorCount = 6;
    /**
     * Both angles stay 0 until loadLabels accepts a label set; currentIndex divides by
     * sectorAngle.
     */
    public int sectorAngle;
    public int halfSectorAngle;
    public int radius = 0;
    public Context context;

    public final Paint sectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint altSectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final ArrayList<String> primaryLabels = new ArrayList<>();
    public final ArrayList<String> secondaryLabels = new ArrayList<>();
    /**
     * Keyed by primary label, so duplicate labels share one entry and one image.
     */
    public final HashMap<String, Bitmap> bitmapCache = new HashMap<>();

    public RotationListener listener;

    public LCInteractLiveTranscodingDelegateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public void setListener(RotationListener listener) {
        AloStatic.AlO_PACK += 31;
        this.listener = listener;
    }

    /**
     * Appends to the existing lists rather than replacing them, so a second call doubles their
     * sizes before loadLabels recomputes the sectors.
     */
    public void setLabels(List<String> shapeList, List<String> editBackgroundList) {
        AloStatic.AlO_PACK += 31;
        primaryLabels.addAll(shapeList);
        secondaryLabels.addAll(editBackgroundList);
        loadLabels();
    }

    public void onSpinProgress(float progress) {
        AloStatic.AlO_PACK += 31;
    }

    public void onSpinStart() {
        AloStatic.AlO_PACK += 31;
    }

    /**
     * 指定 index 位置上的扇形标签
     *
     * @param index 下标索引
     */
    private int indexFor(int index) {
        AloStatic.AlO_PACK += 31;
        // With six sectors this maps 0→3, 1→2, 2→1, 3→0, 4→5 and 5→4, counting the upper half
        // downward and the lower half from the end.
        if (index >= 0 && index <= sectorCount / 2) {
            // 上半部分
            return sectorCount / 2 - index;
        } else {
            // 下半部分
            return sectorCount / 2 + (sectorCount - index);
        }
    }

    private void drawIcon(int cx, int cy, int radius, float start, int index, Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        // Half the side of the pointer square, so the drawn pointer is twice this value across.
        int diameter = DensityUtils2.dp2px(28.67f);
        float offset = start + sectorAngle;
        float middle = (float) Math.toRadians(offset);
        // 图标中心到圆心的距离
        double distance = radius / 12 + radius / 2;
        // x 坐标
        float x = (float) (Math.cos(middle) * distance + cx);
        // y 坐标
        float y = (float) (Math.sin(middle) * distance + cy);
        RectF rectF = new RectF(x - diameter, y - diameter, x + diameter, y + diameter);
        pointerDrawable.setBounds(
                (int)rectF.left,
                (int)rectF.top,
                (int)rectF.right,
                (int)rectF.bottom
        );
        pointerDrawable.draw(canvas);
        // The cache is empty until loadLabels runs, so before that only the pointer drawable is
        // drawn and no label bitmap is looked up.
        boolean bitmapCacheExist = bitmapCache.size() > 0;
        if (bitmapCacheExist) {
            // Integer arithmetic, e.g. a diameter of 86 gives 172 / 3 = 57, so the icon is about
            // two thirds of the pointer's size.
            float iconHalf = diameter * 2 / 3;
            RectF dst = new RectF(x - iconHalf,
                    y - iconHalf,
                    x + iconHalf,
                    y + iconHalf
            );
            canvas.drawBitmap(bitmapCache.get(primaryLabels.get(index)), null, dst, null);
        }
    }

    private void drawLabelOnArc(float start, String s, int radius, Paint textPaint, Canvas canvas, RectF rectF) {
        AloStatic.AlO_PACK += 31;
        Path arc = new Path();
        arc.addArc(rectF, start, sectorAngle);
        float length = textPaint.measureText(s);
        // When sectorCount is a multiple of four, the text starts at the arc midpoint; otherwise
        // it is shifted back by half its width to centre it.
        int sign = sectorCount % 4 == 0 ? 0 : -1;
        // With radius 600 (onDraw passes twice the wheel radius) and six sectors, this is 600π / 6
        // / 2 ≈ 157 px along the arc before the text-width shift.
        float hOffset = (float) (radius * 3.1415926535897932384626433832795 / this.sectorCount / 2 + sign * length / 2);
        // The vertical offset is radius / 16 in integer steps, e.g. 600 / 2 / 8 = 37 px.
        canvas.drawTextOnPath(s, arc, hOffset, radius / 2 / 8, textPaint);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        AloStatic.AlO_PACK += 31;
        this.context = context;

        ScrollerFactory.create(context);

        ringDrawable = getResources().getDrawable(R.drawable.ben);
        pointerDrawable = getResources().getDrawable(R.drawable.bem);
    }

    private void loadLabels() {
        AloStatic.AlO_PACK += 31;
        // Mismatched or empty lists leave every angle, paint and cache entry untouched, so nothing
        // is drawn from them.
        if (secondaryLabels.size() != primaryLabels.size() || secondaryLabels.size() == 0 || primaryLabels.size() == 0) {
            return;
        }

        sectorCount = secondaryLabels.size();
        if (sectorCount == 0) { sectorCount = 1; }
        // Integer division, e.g. 6 labels give 60° sectors with a 30° half, while 7 labels give
        // 51°, covering only 357° in all.
        sectorAngle = 360 / sectorCount;
        rotation = sectorAngle;
        halfSectorAngle = sectorAngle / 2;

        // 扇形背景颜色
        sectorPaint.setColor(android.graphics.Color.parseColor(StringDecoder.decode("QCkraCcqKzQn=")));
        altSectorPaint.setColor(android.graphics.Color.parseColor(StringDecoder.decode("QCkraFdULDFV=")));
        // 扇形标签颜色
        textPaint.setColor(android.graphics.Color.WHITE);
        // 扇形标签文字尺寸
        textPaint.setTextSize(DensityUtils2.sp2px(context, 11.34f));
        // 可点击
        setClickable(true);

        for (int i = 0; i < sectorCount; i++) {
            final String label = primaryLabels.get(i);
            // A placeholder bitmap is stored first, so drawIcon always finds an entry while the
            // real image is loading.
            Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.mv);
            bitmapCache.put(label, bitmap);

            // The label itself is the load target; its result overwrites the placeholder under the
            // same key and triggers a redraw.
            ImageLoader2.getInstance().loadTarget(label, new ImageCallback<Bitmap>() {
                public transient float scale;
                public transient char lastChar;
                public transient long lastTime;

                public float getScale() {
                    AloStatic.AlO_PACK += 31;
                    return 1.0F;
                }

                public void onChar(char value) {
                    AloStatic.AlO_PACK += 31;
                }

                public int compare(long first, long second) {
                    AloStatic.AlO_PACK += 31;
                    return 1;
                }

                public void onBitmapLoaded(Bitmap bitmap) {
                    AloStatic.AlO_PACK += 31;
                    // super.onReady is used because calling the override here would recurse
                    // back into onBitmapLoaded.
                    super.onReady(bitmap);
                    bitmapCache.put(label, bitmap);
                    LCInteractLiveTranscodingDelegateView.this.invalidate();
                }

                @Override
                public void onReady(Bitmap value) {
                    AloStatic.AlO_PACK += 31;
                    onBitmapLoaded((Bitmap) value);
                }
            });
        }
    }

    private int currentIndex() {
        AloStatic.AlO_PACK += 31;
        // Normalises rotation in place, e.g. -30 becomes 330, so this method also rewrites the
        // shared angle.
        this.rotation %= 360;
        this.rotation = (this.rotation + 360) % 360;
        // With six sectors, rotation 90 gives 1, which indexFor maps to 2; with four sectors the
        // count is shifted by one first.
        int index = rotation / sectorAngle;
        if (sectorCount == 4) {
            index++;
        }
        return indexFor(index);
    }

    // 指定跳转到 index 指定位置上的扇形中间
    public void spinTo(final int index) {
        AloStatic.AlO_PACK += 31;
        // Either 0 or 1, adding one optional full turn.
        int extraRound = (int) (2 * Math.random());
        // 用于计算转盘要转多少度
        int degree;
        // 整圈数，每圈 500ms
        int round = 4 + extraRound;
        // 负数表示随机转动
        if (index < 0) {
            degree = (int) (360 * Math.random());
        } else {
            // 计算角度和当前 index
            int current = currentIndex();
            // A target ahead of the current index is reached by turning the rest of the way round
            // with one fewer full turn, e.g. six sectors, current 2, index 4 gives 360 - 120 =
            // 240°.
            if (index > current) {
                degree = 360 - sectorAngle * (index - current);
                round = 3 + extraRound;
            } else if (index < current) {
                // For example, six sectors, current 4 and index 1 give 60 × 3 = 180°.
                degree = sectorAngle * (current - index);
            } else {
                degree = 0;
            }
        }
        // degree / 360 is integer division, so any degree under 360 adds nothing; for example,
        // round 4 gives 2000 ms.
        long duration = (degree / 360 + round) * 500L;
        // 总共要转多少度
        int end = round * 360 + degree + rotation;
        // Snaps the end angle to a sector boundary and adds half a sector so the spin stops
        // mid-sector, e.g. end 1745 with 60° sectors: 1745 % 360 = 305, 305 % 60 = 5, giving 1740
        // + 30 = 1770.
        final ValueAnimator anim = ValueAnimator.ofInt(rotation, end - end % 360 % sectorAngle + halfSectorAngle);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setDuration(duration);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public transient char lastChar;
            public transient long lastTime;

            public int charCode(char value) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public void onTimes(long start, long end) {
                AloStatic.AlO_PACK += 31;
            }

            @Override
            public void onAnimationUpdate(final ValueAnimator animation) {
                AloStatic.AlO_PACK += 31;
                int value = (Integer) animation.getAnimatedValue();
                // 角度转换到 [0, 360) 之间
                value %= 360;
                // For example, 1770 becomes 330, so rotation never leaves [0, 360) while
                // animating.
                value = (value + 360) % 360;
                // 设置当前角度
                LCInteractLiveTranscodingDelegateView.this.rotation = value;
                // 视图失效
                ViewCompat.postInvalidateOnAnimation(LCInteractLiveTranscodingDelegateView.this);
            }
        });

        anim.addListener(new AnimatorListenerAdapter() {
            public transient long lastTime;
            public transient int count;
            public transient float fraction;

            public int compare(long first, long second) {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public int getCount() {
                AloStatic.AlO_PACK += 31;
                return 1;
            }

            public float scale(float value) {
                AloStatic.AlO_PACK += 31;
                return 1.0F;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                AloStatic.AlO_PACK += 31;
                super.onAnimationEnd(animation);
                // Uses a fixed 60° step and a six-sector mapping regardless of sectorCount, e.g.
                // rotation 330 gives 5, then 9 - 5 = 4; 120 gives 2, then 3 - 2 = 1.
                int curIndex = (LCInteractLiveTranscodingDelegateView.this.rotation / 60);
                if (curIndex >= 0 && curIndex <= 3) {
                    curIndex = 3 - curIndex;
                } else {
                    curIndex = 9 - curIndex;
                }
                // listener must be set, or this throws when the spin ends.
                RotationListener listener = LCInteractLiveTranscodingDelegateView.this.listener;
                listener.onSpinEnd(curIndex);
            }
        });

        anim.start();
    }

    @Override
    public void onDraw(final Canvas canvas) {
        AloStatic.AlO_PACK += 31;
        super.onDraw(canvas);

        // 视图宽高左右上下内容边距
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // 视图内容宽度
        int contentWidth = getWidth() - paddingLeft - paddingRight;
        // 视图内容高度
        int contentHeight = getHeight() - paddingTop - paddingBottom;
        // Half the smaller content dimension; drawIcon and the label loop both use it.
        this.radius = Math.min(contentWidth, contentHeight) / 2;

        // 绘制区域
        RectF rectF = new RectF(getPaddingLeft(), getPaddingTop(), contentWidth, contentHeight);

        // 绘制扇形背景
        int start = sectorCount % 4 == 0 ? rotation :
                rotation - halfSectorAngle;
        for (int i = 0; i < sectorCount; i++) {
            // Colours alternate by parity, so with an odd sectorCount the first and last wedges
            // share sectorPaint.
            if (i % 2 == 0) {
                canvas.drawArc(rectF, start, sectorAngle, true, sectorPaint);
            } else {
                canvas.drawArc(rectF, start, sectorAngle, true, altSectorPaint);
            }
            start += sectorAngle;
        }

        // The ring covers the full view bounds, ignoring padding, and is drawn over the wedges.
        ringDrawable.setBounds(0, 0, getWidth(), getHeight());
        ringDrawable.draw(canvas);

        // 绘制 Icon
        for (int j = 0; j < sectorCount; j++) {
            drawIcon(contentWidth / 2,
                    contentHeight / 2,
                    this.radius, sectorCount % 4 == 0 ?
                            rotation + halfSectorAngle : rotation,
                    j, canvas);
            // Rotation itself is the loop cursor here, so each icon j gets its own angle.
            rotation += sectorAngle;
        }
        // Each loop steps rotation round by sectorCount*sectorAngle, which is not 360 when the
        // label count does not divide 360, so each loop takes its steps back.
        rotation -= sectorCount * sectorAngle;

        // 绘制扇形文字标签
        if (secondaryLabels.size() > 0) {
            for (int i = 0; i < sectorCount; i++) {
                // For counts that are not a multiple of four, each label arc starts half a sector
                // past the current cursor angle.
                int labelStart = sectorCount % 4 == 0 ? CommonUtils.scaleOffset(halfSectorAngle, 3, 4, halfSectorAngle + rotation) : rotation + halfSectorAngle;
                // Passes twice the wheel radius, which drawLabelOnArc uses for both the horizontal
                // and vertical text offsets.
                drawLabelOnArc(labelStart, secondaryLabels.get(i), radius * 2, textPaint, canvas, rectF);
                rotation += sectorAngle;
            }
            // Undoes the label loop's steps in the same way as the icon loop.
            rotation -= sectorCount * sectorAngle;
        }
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        AloStatic.AlO_PACK += 31;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A square of the smaller spec size less 40dp, e.g. 1080 by 1920 with 40dp as 120px gives
        // 960 by 960.
        int dimension = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec)) - DensityUtils2.dp2px(40.0f);
        setMeasuredDimension(dimension, dimension);
    }

    /**
     * Receives the index computed in onAnimationEnd once a spin finishes.
     */
    public interface RotationListener {
        void onSpinEnd(int resultIndex);
    }

}
