package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever

/**
 * A frame of a video file as its thumbnail; null when the file yields no frame.
 */
object ThumbnailUtils {
    fun createThumbnail(context: Context, path: String): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.frameAtTime
        } finally {
            // Released even when setDataSource throws; the exception still reaches the caller.
            retriever.release()
        }
    }
}
