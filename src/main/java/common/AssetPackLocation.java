/*
 * Describes a pack location whose storage method is fixed at 0 and which holds a path and an
 * assets path, with value equality and hashing over those two strings plus that constant.
 */
package common;

public final class AssetPackLocation extends PackLocation {
    public final String path;
    public final String assetsPath;
    
    public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }

    @Override
    public int getPackStorageMethod() {
        // Always 0, and equals and hashCode rely on that value.
        return 0;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public String getAssetsPath() {
        return assetsPath;
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PackLocation subtype can compare equal if it reports storage method 0 and has a path
        // and assets path that are equal here, with null matching only null.
        if (o instanceof PackLocation) {
            PackLocation d = (PackLocation) o;
            return d.getPackStorageMethod() == 0
                    && (this.path == null ? d.getPath() == null : this.path.equals(d.getPath()))
                    && (this.assetsPath == null ? d.getAssetsPath() == null : this.assetsPath.equals(d.getAssetsPath()));
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        // Seed already folds in the constant packStorageMethod of 0.
        int h = 1000003;
        // Each field is mixed in after a multiply by the same prime; with both fields null the
        // result is just the seed times 1000003 twice, wrapping on int overflow.
        h *= 1000003;
        h ^= path==null?0:path.hashCode();
        h *= 1000003;
        h ^= assetsPath==null?0:assetsPath.hashCode();
        return h;
    }
    
    @Override
    public String toString() {
        return "AssetPackLocation{" +
                "packStorageMethod=" + 0 + ", " +
                "path=" + path + ", " +
                "assetsPath=" + assetsPath +
                "}";
    }
}
