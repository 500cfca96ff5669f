package unnamed;

import java.io.Serializable;

/** An entry of the list an upload listener is told about; its listeners read no fields. */
public class ListItem2 implements Serializable {
}
