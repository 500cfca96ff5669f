/*
 * Finishes a draft restore on the main dispatcher, after LoadCacheCoroutine has filled the
 * activity's state. It hands the restored photo list to the adapter. It shows the sound row with
 * artist and album only when the sound's token is a non-empty path to an existing file. It then
 * puts the saved description into the text field through EmojiParser and refreshes the buttons.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.veltetix.AloStatic;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import unnamed.EmojiParser;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.MediaItem;
import kotlin.ResultKt;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

@DebugMetadata(c = "recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity$loadCache$1$5", f = "ConcreteContentActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadCacheTextCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConcreteContentActivity activity;
    // The saved description, or null when the draft had none.
    public final String text;

    public LoadCacheTextCoroutine(ConcreteContentActivity concreteContentActivity, String str, Continuation<? super LoadCacheTextCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = concreteContentActivity;
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AloStatic.AlO_PACK += 31;
        return (Continuation<Unit>) (Continuation) new LoadCacheTextCoroutine(activity, text, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AloStatic.AlO_PACK += 31;
        return ((LoadCacheTextCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AloStatic.AlO_PACK += 31;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ConcreteContentActivity concreteContentActivity = activity;
        // selectedPhotos was filled off the main thread; this is the step that shows it.
        concreteContentActivity.getPhotoAdapter().setNewData(concreteContentActivity.getSelectedPhotos());
        // Same row rules as handleIntent: shown only with a sound whose token names an existing
        // file.
        if (concreteContentActivity.getRecordMusic() != null) {
            MediaItem recordMusic = concreteContentActivity.getRecordMusic();
            Intrinsics.checkNotNull(recordMusic);
            if (!TextUtils.isEmpty(recordMusic.token)) {
                MediaItem recordMusic2 = concreteContentActivity.getRecordMusic();
                Intrinsics.checkNotNull(recordMusic2);
                if (new File(recordMusic2.token).exists()) {
                    concreteContentActivity.getSoundLayout().setVisibility(View.VISIBLE);
                    TextView soundDescView = concreteContentActivity.getSoundDescView();
                    String format = StringDecoder.decode("RhxACxI==");
                    Object[] objArr = new Object[2];
                    MediaItem recordMusic3 = concreteContentActivity.getRecordMusic();
                    objArr[0] = recordMusic3 != null ? recordMusic3.artist : null;
                    MediaItem recordMusic4 = concreteContentActivity.getRecordMusic();
                    objArr[1] = recordMusic4 != null ? recordMusic4.album : null;
                    soundDescView.setText(StringUtils.format(format, objArr));
                } else {
                    concreteContentActivity.getSoundLayout().setVisibility(View.GONE);
                }
            } else {
                concreteContentActivity.getSoundLayout().setVisibility(View.GONE);
            }
        } else {
            concreteContentActivity.getSoundLayout().setVisibility(View.GONE);
        }
        TextView editDescView = concreteContentActivity.getEditDescView();
        if (editDescView != null) {
            // Setting the text runs the description's text watcher, which trims the text to the
            // length limit and refreshes the buttons.
            editDescView.setText(EmojiParser.parse(concreteContentActivity.getActivity(), text, 18));
        }
        // Called again so the confirm state also reflects the restored photos and sound.
        concreteContentActivity.refreshButtons();
        return Unit.INSTANCE;
    }
}
