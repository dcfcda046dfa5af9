package bytes;

public final class ByteUtil {
    public static final byte[] BYTES = new byte[0];
}
