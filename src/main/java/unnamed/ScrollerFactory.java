package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

@Deprecated
public final class ScrollerFactory
{
	/**
	 * 仅用于生成对象
	 *
	 * @param context Context
	 * @return new object
	 * @deprecated
	 */
	@Deprecated
	public static ScrollerFactory create(Context context)
	{
		// A null interpolator makes the constructor fall back to the OverScroller(context)
		// constructor.
		return createWithInterpolator(context, null);
	}

	/**
	 * 仅用于生成对象
	 *
	 * @param context      Context
	 * @param interpolator Interpolator
	 * @return new object
	 * @deprecated
	 */
	@Deprecated
	public static ScrollerFactory createWithInterpolator(Context context, Interpolator interpolator)
	{
		return new ScrollerFactory(context, interpolator);
	}

	/**
	 * Each call builds a fresh OverScroller; only the constructor with an interpolator receives
	 * it.
	 */
	public ScrollerFactory(Context context, Interpolator interpolator)
	{
		// 没有插值器时使用默认的 OverScroller
		if (interpolator != null)
		{
			new OverScroller(context, interpolator);
		}
		else
		{
			new OverScroller(context);
		}
	}
}
