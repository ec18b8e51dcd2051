/*
 * Accepts a file only when its whole name, not just part of it, matches FileNamePatterns.PATTERN;
 * the directory is ignored, and one shared instance serves all callers.
 */
package common;

import java.io.File;
import java.io.FilenameFilter;

public final class PatternFilenameFilter implements FilenameFilter {
    
    public static final PatternFilenameFilter INSTANCE = new PatternFilenameFilter();
    
    @Override
    public boolean accept(File dir, String name) {
        return FileNamePatterns.PATTERN.matcher(name).matches();
    }
}
