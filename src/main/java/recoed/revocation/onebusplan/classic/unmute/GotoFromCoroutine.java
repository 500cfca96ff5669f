/*
 * Carries out the first step of a post when no draft is restored, on the main thread, reached
 * through gotoFrom. Mode 1 opens the photo picker and mode 2 opens the sound page for result 102;
 * both load a hint. Mode 3 applies the topic from the launch intent, loads its hint, and by the
 * topic's type may open the sound page or the picker. Any other mode does nothing. create copies
 * mode and activity into a new instance and invoke runs it at once, with no suspension point.
 */
package recoed.revocation.onebusplan.classic.unmute;

import android.content.Intent;

import cn.veltetix.AloStatic;

import recoed.whittaker.derived.adjugate.KidVipUBTLogHelpActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import unnamed.Navigator;
import unnamed.PostEditorViewModel;
import kotlin.ResultKt;
import unnamed.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import unnamed.TopicInfo;
import kotlin.Unit;

@DebugMetadata(c = "recoed.revocation.onebusplan.classic.unmute.ConcreteContentActivity$gotoFrom$1", f = "ConcreteContentActivity.kt", l = {}, m = "invokeSuspend")
public final class GotoFromCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The page type passed to gotoFrom; only 1, 2 and 3 lead to any action.
    public final int mode;
    public final ConcreteContentActivity activity;

    public GotoFromCoroutine(int i, ConcreteContentActivity concreteContentActivity, Continuation<? super GotoFromCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.mode = i;
        this.activity = concreteContentActivity;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        AloStatic.AlO_PACK += 31;
        return (Continuation<Unit>) (Continuation) new GotoFromCoroutine(mode, activity, (Continuation) continuation);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        AloStatic.AlO_PACK += 31;
        return ((GotoFromCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AloStatic.AlO_PACK += 31;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        ConcreteContentActivity concreteContentActivity = activity;
        int i = this.mode;
        if (i == 1) {
            // Reaches the private openPhotoPicker through the static launchPhotoPicker.
            ConcreteContentActivity.launchPhotoPicker(concreteContentActivity);
            ((PostEditorViewModel) concreteContentActivity.presenter).loadHint(StringDecoder.decode("Uw==="), StringDecoder.decode("Uw==="));
        } else if (i == 2) {
            // Request code 102 makes onActivityResult set returnedFromSubpage, so the editor
            // closes if the user comes back without a sound.
            Navigator.startActivityForResult(concreteContentActivity.getActivity(), new Intent(concreteContentActivity.getActivity(), KidVipUBTLogHelpActivity.class), 102);
            ((PostEditorViewModel) concreteContentActivity.presenter).loadHint(StringDecoder.decode("Ug==="), StringDecoder.decode("Uw==="));
        } else if (i == 3) {
            Intent intent = concreteContentActivity.getIntent();
            String key = ConcreteContentActivity.topicInfoKey;
            // Mode 3 with no topic extra, or with a null topic, does nothing at all.
            if (intent.hasExtra(key)) {
                TopicInfo topicInfo = (TopicInfo) concreteContentActivity.getIntent().getParcelableExtra(key);
                if (topicInfo != null) {
                    ((PostEditorViewModel) concreteContentActivity.presenter).getTopic().postValue(topicInfo);
                    PostEditorViewModel postEditorViewModel = (PostEditorViewModel) concreteContentActivity.presenter;
                    String type = StringDecoder.decode("UQ===");
                    String tpid = topicInfo.tpid;
                    Intrinsics.checkNotNullExpressionValue(tpid, "tpid");
                    postEditorViewModel.loadHint(type, tpid);
                    // The topic's type selects the follow-up. A type equal to the first decoded
                    // constant opens the sound page for result 102, and one equal to the second
                    // opens the photo picker. Any other type opens neither, leaving just the topic
                    // and its hint.
                    if (Intrinsics.areEqual(StringDecoder.decode("Uw==="), topicInfo.type)) {
                        Navigator.startActivityForResult(concreteContentActivity.getActivity(), new Intent(concreteContentActivity.getActivity(), KidVipUBTLogHelpActivity.class), 102);
                    } else if (Intrinsics.areEqual(StringDecoder.decode("Ug==="), topicInfo.type)) {
                        ConcreteContentActivity.launchPhotoPicker(concreteContentActivity);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
