package unnamed;

import java.io.Serializable;

/**
 * One entry of a page of pairs as the server sends it. The callers only page and count these
 * entries, so no field is read from them yet.
 */
public final class PairItem implements Serializable {
}
