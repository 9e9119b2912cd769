/*
 * Room data access for file_entity rows: it inserts, updates and deletes single FileEntity
 * objects, and lists or counts rows by their is_video flag. Room generates the implementation from
 * these annotations and binds each boolean argument into its query.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.tools.countdown.db.entity.FileEntity

@Dao
interface FileDao {
    @Query("SELECT * FROM file_entity WHERE is_video=:isVideo")
    fun getFilesByType(isVideo: Boolean): List<FileEntity>

    @Insert
    fun insert(file: FileEntity)

    @Update
    fun update(file: FileEntity)

    @Delete
    fun delete(file: FileEntity)

    /**
     * Counts rows matching isVideo; passing false counts the non-video files.
     */
    @Query("SELECT COUNT(*) FROM file_entity WHERE is_video=:isVideo")
    fun countFilesByType(isVideo: Boolean): Int
}
