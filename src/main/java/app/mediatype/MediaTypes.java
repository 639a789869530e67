/*
 * Builds a bit mask of which media kinds occur in a list, checking each kind in its own pass and
 * adding its bit at most once, so the result only says which kinds are present, not how many items
 * of each.
 */
package app.mediatype;

import java.util.ArrayList;

import media.MediaItem;

/** 功能：媒体类型工具（mediaTypeMask），把 MediaItem 列表转换为位掩码。 */
public final class MediaTypes {
    /**
     * 说明：位映射规则：图片=1、视频=2、音频=16、RAW=32、文档=64。
     */
    public static final int mediaTypeMask(ArrayList<MediaItem> items) {
        // Each loop stops at its first match, so several items of one kind add that bit once, and
        // an empty list returns 0. For example, two images, a video and a document give 1 + 2 + 64
        // = 67.
        int mask = 0;
        for (MediaItem item : items) {
            if (item.isImage()) {
                // Plain assignment gives the same result as adding, because mask is still 0 at
                // this point.
                mask = 1;
                break;
            }
        }
        for (MediaItem item : items) {
            if (item.isVideo()) {
                mask += 2;
                break;
            }
        }
        for (MediaItem item : items) {
            if (item.isAudio()) {
                mask += 16;
                break;
            }
        }
        for (MediaItem item : items) {
            if (item.isRaw()) {
                mask += 32;
                break;
            }
        }
        for (MediaItem item : items) {
            if (item.isDoc()) {
                mask += 64;
                break;
            }
        }
        return mask;
    }
}
