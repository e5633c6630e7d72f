/*
 * Immutable record of one video's URLs, display text and counts, as shown by the video adapter.
 * The companion builds sample lists, where the index sets the id, the numbered titles and the
 * image query parameter. All samples share one video URL, and the counts are drawn at random.
 */
package com.jalrilio.duanju.ui.bean

data class VideoItem(
    val id: String,
    val videoUrl: String,
    val coverUrl: String,
    val title: String,
    val author: String,
    val avatarUrl: String,
    val likes: Int,
    val comments: Int,
    val shares: Int,
    val musicName: String
) {
    companion object {
        fun getSampleVideos(count: Int): List<VideoItem> {
            // A count of 0 or less gives an empty list, and a count of 3 gives ids video_0 to
            // video_2 with titles numbered 1 to 3.
            return (0 until count).map { index ->
                VideoItem(
                    id = "video_$index",
                    videoUrl = "https://storage.googleapis.com/exoplayer-test-media-0/BigBuckBunny_320x180.mp4",
                    coverUrl = "https://picsum.photos/720/1280?random=$index",
                    title = "这是第 ${index + 1} 个有趣的短视频 #热门",
                    author = "创作者${index + 1}",
                    avatarUrl = "https://picsum.photos/100/100?random=$index",
                    likes = (1000..50000).random(),
                    comments = (100..5000).random(),
                    shares = (50..2000).random(),
                    musicName = "热门音乐 - ${index + 1}"
                )
            }
        }
    }
}
