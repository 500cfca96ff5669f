package unnamed;

import java.io.Serializable;

/** One entry of the second list in a media details reply; no caller reads its fields. */
public final class DetailItem implements Serializable {
}
