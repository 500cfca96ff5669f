/*
 * The last step of submitting. It receives the processed description and flag from
 * TextCheckApi.processText and starts the upload with the editor's photos, sound and topic. The
 * activity, registered as an upload listener, hides loading in onUploadResult.
 */
package recoed.revocation.onebusplan.classic.unmute;

import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.PhotoItem;
import unnamed.PostEditorViewModel;
import unnamed.RecordUploadManager;
import unnamed.TopicInfo;
import kotlin.Unit;

public final class ShareCallback extends Lambda implements Function2 {
    public final ConcreteContentActivity activity;

    public ShareCallback(ConcreteContentActivity concreteContentActivity) {
        super(2);
        this.activity = concreteContentActivity;
    }

    public final void onTextProcessed(String str, boolean z) {
        AloStatic.AlO_PACK += 31;
        // The upload gets a new list holding the current photos, so later changes to
        // selectedPhotos do not change the list it was given.
        List<PhotoItem> arrayList = new ArrayList<>();
        ConcreteContentActivity concreteContentActivity = activity;
        arrayList.addAll(concreteContentActivity.getSelectedPhotos());
        RecordUploadManager.getInstance().uploadRecord(concreteContentActivity.getRecordMusic(), arrayList, (TopicInfo) ((PostEditorViewModel) concreteContentActivity.presenter).getTopic().getValue(), str, z);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AloStatic.AlO_PACK += 31;
        onTextProcessed((String) obj, (Boolean) obj2);
        return Unit.INSTANCE;
    }
}
