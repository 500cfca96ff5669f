package unnamed;

import java.util.ArrayList;
import java.util.List;

import recoed.revocation.about.tranlsate.SnsCapaSmartalbumAimodelDownloadFailView;

/** The city wheel's data: the areas of the picked country, each shown by its text. */
public class AreaWheelAdapter extends SnsCapaSmartalbumAimodelDownloadFailView.WheelDataSource {
    private final List<EmoticonEntry> data = new ArrayList<>();

    /** Replaces the areas (null clears them) and tells the wheel. */
    public void setData(List<EmoticonEntry> areas) {
        data.clear();
        if (areas != null) {
            data.addAll(areas);
        }
        notifyChanged();
    }

    public List<EmoticonEntry> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public String getItem(int index) {
        return data.get(index).text;
    }
}
