/*
 * Adapts the platform Animatable2.AnimationCallback to overridable hooks. getAnimationCallback
 * builds one callback object on first use and forwards its start and end events to
 * onAnimationStart2 and onAnimationEnd2. Both hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableCallback
{

    public Animatable2.AnimationCallback callback;

    public Animatable2.AnimationCallback getAnimationCallback()
    {
        // The callback is created on the first request and cached, so every later call returns the
        // same object. A caller can therefore register it with a drawable and later unregister
        // that same instance.
        if (callback == null)
        {
            callback = new Animatable2.AnimationCallback()
            {
                @Override
                public void onAnimationEnd(Drawable drawable)
                {
                    onAnimationEnd2(drawable);
                }

                @Override
                public void onAnimationStart(Drawable drawable)
                {
                    onAnimationStart2(drawable);
                }

            };
        }

        return callback;

    }

    public void onAnimationStart2(Drawable drawable)
    {
    }

    public void onAnimationEnd2(Drawable drawable)
    {
    }

}
