package W;

/**
 * Where a download stopped: the bytes of its file already written.
 */
public final class BreakpointInfo {
    public final int id;
    public long offset;

    public BreakpointInfo(int id, long offset) {
        this.id = id;
        this.offset = offset;
    }
}
