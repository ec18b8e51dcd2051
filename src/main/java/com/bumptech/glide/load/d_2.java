/*
 * Asks each image header parser in turn for an image's orientation or type and returns the first
 * definite answer, or -1 or UNKNOWN when the stream is null or no parser gives one. Both methods
 * first make sure the stream supports mark and reset, mark it once, and reset it after every
 * parser, so each parser reads the header from the same starting byte.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class d_2 {
    public static int a(List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        // Reset after each parser needs mark support, so a plain stream is wrapped in a buffered
        // stream whose buffer comes from the array pool.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // A parser that reads past this limit before the reset may invalidate the mark.
        is.mark(5242880);
        for (final ImageHeaderParser parser : parsers) {
            int orientation;
            try {
                orientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                // The reset sits in finally, so the stream is rewound even when a parser throws;
                // the exception still propagates and stops the loop.
                is.reset();
            }
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType b(final List<ImageHeaderParser> parsers, InputStream is, final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);
        for (final ImageHeaderParser parser : parsers) {
            ImageHeaderParser.ImageType result;
            try {
                result = parser.getType(is);
            } finally {
                is.reset();
            }
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
