package unnamed;

import java.io.Serializable;

/**
 * The party group config that PartyGroupManager fetches and caches. The app reads none of its
 * fields.
 */
public class GroupConfig implements Serializable {
}
