package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

/** Picks one image from the system picker and gives back its uri, or null when none was picked. */
public final class ImagePickContract extends ActivityResultContract<Object, Uri> {

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }

    /** The kind of media a pick asks for; DEFAULT is still images. */
    public static final class ImageType implements MediaContracts.MediaType {
        public static final ImageType DEFAULT = new ImageType();

        private ImageType() {
        }
    }
}
