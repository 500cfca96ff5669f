/*
 * An immutable packet value holding a header, a payload and a compressed flag. The payload array
 * reference is stored as given, so later changes to that array show through.
 */
package unnamed;

public final class EncodedPacket {
    public final PacketHeader header;
    public final boolean compressed;
    public final byte[] payload;

    // flags is accepted but not stored
    public EncodedPacket(PacketHeader header, int flags, byte[] payload, boolean compressed) {
        this.header = header;
        this.payload = payload;
        this.compressed = compressed;
    }
}
