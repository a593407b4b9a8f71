// Stand-in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served): reads an SVGA 2 file (a zlib-deflated
// protobuf MovieEntity) from assets for its params' fps and frame count, and reports the result on the calling thread.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.InflaterInputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context mContext;

    public SVGAParser(Context context) {
        mContext = context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        SVGAVideoEntity entity = null;
        try (InputStream in = new InflaterInputStream(mContext.getAssets().open(name))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            byte[] movie = out.toByteArray();
            int[] params = new int[2];
            // MovieEntity field 2 is MovieParams, whose fields 3 and 4 are fps and frames.
            int[] at = field(movie, 0, movie.length, 2);
            if (at != null) {
                params[0] = varint(movie, 3, at);
                params[1] = varint(movie, 4, at);
            }
            if (params[0] > 0 && params[1] > 0) entity = new SVGAVideoEntity(params[0], params[1]);
        } catch (IOException | RuntimeException ignored) {
        }
        if (entity != null) callback.onComplete(entity);
        else callback.onError();
    }

    /** The {start, end} of length-delimited field number within b[from, to), or null. */
    private static int[] field(byte[] b, int from, int to, int number) {
        int[] pos = {from};
        while (pos[0] < to) {
            long key = readVarint(b, pos);
            int type = (int) (key & 7);
            if (type == 0) readVarint(b, pos);
            else if (type == 1) pos[0] += 8;
            else if (type == 5) pos[0] += 4;
            else if (type == 2) {
                int len = (int) readVarint(b, pos);
                if (key >>> 3 == number) return new int[]{pos[0], pos[0] + len};
                pos[0] += len;
            } else throw new IllegalArgumentException("bad wire type");
        }
        return null;
    }

    /** The value of varint field number within the message at range, 0 if absent. */
    private static int varint(byte[] b, int number, int[] range) {
        int[] pos = {range[0]};
        while (pos[0] < range[1]) {
            long key = readVarint(b, pos);
            int type = (int) (key & 7);
            if (type == 0) {
                long value = readVarint(b, pos);
                if (key >>> 3 == number) return (int) value;
            } else if (type == 1) pos[0] += 8;
            else if (type == 5) pos[0] += 4;
            else if (type == 2) pos[0] += (int) readVarint(b, pos);
            else throw new IllegalArgumentException("bad wire type");
        }
        return 0;
    }

    private static long readVarint(byte[] b, int[] pos) {
        long value = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = b[pos[0]++];
            value |= (long) (x & 0x7f) << shift;
            if (x >= 0) return value;
        }
    }
}
