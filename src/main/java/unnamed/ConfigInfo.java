package unnamed;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.onebusplan.likable.DropModelInfo;

/**
 * One row of the drop list (DropModelListPresenter, DropModelAdapter2): the entry itself, its
 * poster and the first drop models listed under it.
 */
public class ConfigInfo {
    public int id;

    public int modelType;

    /** In seconds. */
    public long time;

    public String text;

    public int count;

    public int status;

    public ConfigPayload profile;

    public ConfigPayload target;

    public List<DropModelInfo> dropModels;

    /** How many drop models the entry has in all; dropModels holds the first of them. */
    public int total;

    public int dropCount;

    public int markState;

    public int markCount;

    /** A new top-level entry from a changed model, with the fields the two share. */
    public static ConfigInfo fromModel(LoadStatus model) {
        ConfigInfo info = new ConfigInfo();
        info.id = (int) model.secondaryId;
        info.text = model.label;
        info.time = model.timestamp;
        info.count = model.count;
        info.profile = model.imageFirst;
        info.target = model.imageSecond;
        info.dropModels = new ArrayList<>();
        return info;
    }
}
