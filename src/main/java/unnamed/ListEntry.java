package unnamed;

import java.io.Serializable;

/** An entry of a server page's groups or extras; its readers take no fields of it. */
public class ListEntry implements Serializable {
}
