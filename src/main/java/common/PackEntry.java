/*
 * Extends PackBase, passing a fixed 0 as its third constructor argument, and records a code, a
 * timestamp and a key-value string pair.
 */
package common;

public final class PackEntry extends PackBase {
    
    public final int code;
    
    public final long timestamp;
    
    public final String key;
    
    public final String value;
    
    public PackEntry(int packStorageMethod, String path, int code, long timestamp, String key, String value) {
        super(packStorageMethod, path, 0);
        this.code = code;
        this.timestamp = timestamp;
        this.key = key;
        this.value = value;
    }
}
