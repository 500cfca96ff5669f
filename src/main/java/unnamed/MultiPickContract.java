/*
 * Builds the picker request for openable images, asking for several only when maxCount is above 1,
 * and turns the picker's answer into a list of no more than maxCount uris.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/** Picks up to maxCount images from the system picker and gives back their uris. */
public final class MultiPickContract extends ActivityResultContract<Object, List<Uri>> {
    public final int maxCount;

    public MultiPickContract(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
    }

    @Override
    public List<Uri> parseResult(int resultCode, Intent intent) {
        List<Uri> uris = new ArrayList<>();
        // A cancelled pick or an absent intent gives an empty list, never null.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return uris;
        }
        ClipData clip = intent.getClipData();
        // Several picks come back in the clip data, and the loop stops at maxCount: with maxCount
        // 3 and five images chosen, only the first three are kept. A single pick comes back in
        // getData instead.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && uris.size() < maxCount; i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (intent.getData() != null) {
            uris.add(intent.getData());
        }
        return uris;
    }
}
