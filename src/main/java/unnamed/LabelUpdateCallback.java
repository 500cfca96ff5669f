/*
 * Handles the reply to the request updateLabel sends, on the user's own labels rather than on
 * labelsByType. On success the returned entry gets the type, the router's getUid value and the
 * label text. It then goes to the front of that type's list in selectedLabels and is published
 * through updatedLabel. Failures and null replies leave the view model untouched. Each instance
 * carries one request's type, text and view model.
 */
package unnamed;

import recoed.whittaker.derived.Profile24XYPHProfileServiceRouter;
import cn.veltetix.AloStatic;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LabelUpdateCallback extends ResponseCallback {
    public final int type;
    public final String label;
    public final ProfileTagViewModel viewModel;

    public LabelUpdateCallback(int type, String label, ProfileTagViewModel viewModel) {
        super();
        this.type = type;
        this.label = label;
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
                // The chained assignment writes the type into the entry and keeps it as the map
                // key, so the entry and the list it lands in agree on type.
                int labelType = data.type = type;
                data.updateTime = Profile24XYPHProfileServiceRouter.getInstance().getUid();
                data.name = label;
                ProfileTagViewModel model = viewModel;
                Map<Integer, List<ResultEvent>> map = model.getSelectedLabels().getValue();
                if (map == null) {
                    map = new LinkedHashMap<>();
                }
                // set replaces index 0, the null placeholder from loadMyTags or deleteLabel. A
                // missing list is created and stored in the map, and an empty list gets the
                // entry added.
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
                // selectedLabels is republished before updatedLabel, so code reacting to
                // updatedLabel finds the entry already in place.
                model.getSelectedLabels().setValue(map);
                model.getUpdatedLabel().setValue(data);
            }
        }
    }
}
