/*
 * Describes content with a length that can be copied into snapshots, exposes its bytes as
 * ByteContent, and writes itself to a ContentOutput.
 */
package unnamed;

import java.io.IOException;

public interface ContentSource extends ContentBase {

    int getLength();

    Snapshot duplicate();

    Snapshot createSnapshot();

    ByteContent getPayload();

    /**
     * Writes this content to the given output.
     */
    void write(ContentOutput destination) throws IOException;

    public interface Snapshot extends ContentBase, Cloneable {

    }
}
