/*
 * Wraps a stream so that at most a given number of bytes are read from it, reporting end of stream
 * once that budget is spent.
 */
package common;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream source;
    public long remaining;
    
    public LimitedInputStream(InputStream source, long remaining) {
        this.source = source;
        this.remaining = remaining;
    }
    
    @Override public void close() throws IOException {
        super.close();
        source.close();
        // After closing, later reads return -1 without touching the source.
        remaining = 0;
    }
    
    @Override public int read() throws IOException {
        if (remaining <= 0) return -1;
        // The budget drops before the source is read, so a source that ends early still uses one
        // unit.
        remaining--;
        return source.read();    
    }
    
    @Override public int read(byte[] b, int off, int len) throws IOException {
        if (remaining <= 0) return -1;
        // len fits in an int, so casting the smaller value back is exact.
        long min = Math.min(len, remaining);
        int read = source.read(b, off, (int) min);
        if (read != -1) remaining -= read;
        return read;
    }
}
