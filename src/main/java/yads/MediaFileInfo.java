/*
 * Value object for a media file's width, height and bitrate; equals, hashCode and toString are
 * each built from exactly these three ints, so equal objects hash alike and work as map keys or
 * set members.
 */
package yads;

public final class MediaFileInfo {

  public final int width;

  public final int height;

  public final int bitrate;

  public MediaFileInfo(int width, int height, int bitrate) {
    this.width = width;
    this.height = height;
    this.bitrate = bitrate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof MediaFileInfo)) return false;
    MediaFileInfo mediaFileInfo = (MediaFileInfo) other;
    if (width != mediaFileInfo.width) return false;
    if (height != mediaFileInfo.height) return false;
    if (bitrate != mediaFileInfo.bitrate) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // A 31-multiplier fold over the three fields, e.g. width 1, height 2, bitrate 3 gives
    // (31*1+2)*31+3 = 1026.
    int result = Integer.hashCode(width);
    result = 31 * result + Integer.hashCode(height);
    result = 31 * result + Integer.hashCode(bitrate);
    return result;
  }

  @Override
  public final String toString() {
    return "MediaFileInfo(width=" + width + ", height=" + height + ", bitrate=" + bitrate + ")";
  }
}
