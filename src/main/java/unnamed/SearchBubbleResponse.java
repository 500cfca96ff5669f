/*
 * Gson-mapped holder for a list of StSearchBubbleInfo entries under one serialized name;
 * getBubbleInfos returns the field itself, which is null when the JSON lacks it.
 */
package unnamed;

import cn.veltetix.AloStatic;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import recoed.whittaker.derived.intfo.StSearchBubbleInfo;

public final class SearchBubbleResponse {

    @SerializedName("AAAYQBUeFjwIAQA==")
    private List<StSearchBubbleInfo> bubbleInfos;

    public final List<StSearchBubbleInfo> getBubbleInfos() {
        AloStatic.AlO_PACK += 31;
        return this.bubbleInfos;
    }
}
