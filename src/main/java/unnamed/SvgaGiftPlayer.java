package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Plays a gift's SVGA (its downloaded resource file) once over the activity, and tells the finish
 * listener when it has ended.
 */
public class SvgaGiftPlayer extends SvgaPlayerHolder {
    public Function0<Unit> onFinishListener;

    public SvgaGiftPlayer(Activity activity) {
        super(activity);
    }

    public void setOnFinishListener(Function0<Unit> listener) {
        this.onFinishListener = listener;
    }

    public void play(GiftInfo gift) {
        SvgaRequest request = new SvgaRequest();
        request.url = gift.resourceUrl;
        request.repeatCount = 1;
        request.onFinished = () -> {
            if (onFinishListener != null) {
                onFinishListener.invoke();
            }
            return Unit.INSTANCE;
        };
        play(request);
    }
}
