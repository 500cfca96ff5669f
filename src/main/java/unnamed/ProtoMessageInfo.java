/*
 * Holds a message's content source, an info string and its objects, and decodes a flags word from
 * the start of the string once, in the constructor. Bit 0 of the flags selects PROTO2 over PROTO3,
 * and bit 1 answers a().
 */
package unnamed;

public final class ProtoMessageInfo implements gk2 {
    public final ContentSource messageInfo;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(ContentSource messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // Flags are packed into the leading chars; chars at or above 0xD800 carry 13 more bits each.
        int charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: the chars 0xE001 then 0x0002 give 0xE001 & 0x1FFF = 1, then 1 | (2 << 13) =
        // 16385. An empty string, or one whose chars all stay at or above 0xD800, runs off the end
        // and throws StringIndexOutOfBoundsException.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char c = info.charAt(i3);
            if (c >= 55296) {
                i |= (c & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (c << i2);
                return;
            }
        }
    }

    @Override
    public ContentSource b() {
        return this.messageInfo;
    }

    @Override
    public Syntax getSyntax() {
        return (this.flags & 1) == 1 ? Syntax.PROTO2 : Syntax.PROTO3;
    }

    @Override
    public boolean a() {
        return (this.flags & 2) == 2;
    }

    public String getInfo() {
        return this.info;
    }

    public Object[] getObjects() {
        return this.objects;
    }
}
