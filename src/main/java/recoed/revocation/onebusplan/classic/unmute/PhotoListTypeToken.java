/*
 * Supplies Gson with the List<PhotoItem> type for reading the draft's photo list.
 */
package recoed.revocation.onebusplan.classic.unmute;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import unnamed.PhotoItem;

public final class PhotoListTypeToken extends TypeToken<List<? extends PhotoItem>> {
}
