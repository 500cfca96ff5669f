/*
 * Handles the reply to the request postLabel sends. On success it writes the label text, the type
 * and the router's getUid value into the returned entry, puts the entry at the front of that
 * type's list in the view model's labelsByType map, and then publishes it through newLabel. A
 * failure, a null holder or a null entry changes nothing. The label, type and view model are fixed
 * at construction, so each request needs its own callback.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LabelCreateCallback extends ResponseCallback {
    public final String label;
    public final int type;
    public final ProfileTagViewModel viewModel;

    public LabelCreateCallback(String label, int type, ProfileTagViewModel viewModel) {
        super();
        this.label = label;
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public void onFailure(int code, String message, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
    }

    @Override
    public void onSuccess(int code, Object response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        handleSuccess(code, (ResponseHolder) response, requestCode, extra);
    }

    public void handleSuccess(int code, ResponseHolder<ResultEvent> response, int requestCode, Object extra) {
        AloStatic.AlO_PACK += 31;
        if (response != null) {
            ResultEvent data = response.value;
            if (data != null) {
                // The entry itself is filled in before it is stored, so labelsByType and newLabel
                // both hold these local values rather than only what the server returned.
                data.updateTime = Profile24XYPHProfileServiceRouter.getInstance().getUid();
                data.name = label;
                int labelType = data.type = type;
                ProfileTagViewModel model = viewModel;
                // When no map has been published yet, a fresh LinkedHashMap is used and becomes
                // the published value below.
                Map<Integer, List<ResultEvent>> map = model.getLabelsByType().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                // set replaces index 0, the null placeholder from loadInterestTags or
                // removeTypedLabel. A missing list is created and stored in the map, and an empty
                // list gets the label added.
                List<ResultEvent> list = map.get(labelType);
                if (list == null) {
                    list = new ArrayList<ResultEvent>();
                    map.put(labelType, list);
                }
                if (list.isEmpty()) {
                    list.add(data);
                } else {
                    list.set(0, data);
                }
                // The map was changed in place, and setting it again republishes it. newLabel is
                // set second, so code reacting to newLabel already finds the entry in
                // labelsByType.
                model.getLabelsByType().setValue(map);
                model.getNewLabel().setValue(data);
            }
        }
    }
}
