/*
 * Keeps the album's file records in one SQLite table and serves them through fileDao. The single
 * instance is built lazily from the application in AppContextHolder, so CoreModule.install has to
 * run before its first use. Reads turn each cursor row back into a FileEntity, and writes go
 * through values(), which keeps column names and types in line with onCreate's schema. Booleans
 * are stored as 1 or 0, and queries bind the same form through flag.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.tools.countdown.db.entity.FileEntity

/**
 * The app's database, holding the album's FileEntity rows (table file_entity). Room's annotation
 * processor (room-compiler 2.4.2) cannot read the metadata of Kotlin 2.1 classes, so FileDao is
 * implemented here over SQLiteOpenHelper with FileDao's own SQL, every value bound as a parameter.
 */
class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "app_database.db", null, 1) {

    val fileDao: FileDao = object : FileDao {
        // The flag is bound as "1" or "0", the form in which values() stores the Boolean, and
        // there is no ORDER BY, so rows come back in SQLite's order.
        override fun getFilesByType(isVideo: Boolean): List<FileEntity> =
            readableDatabase.rawQuery("SELECT * FROM file_entity WHERE is_video=?", arrayOf(flag(isVideo))).use { c ->
                val files = ArrayList<FileEntity>()
                while (c.moveToNext()) {
                    // Columns are looked up by name, so a missing column throws. The id is set
                    // after construction because the constructor takes none.
                    files += FileEntity(
                        c.getString(c.getColumnIndexOrThrow("file_name")),
                        c.getString(c.getColumnIndexOrThrow("thumb_image")),
                        c.getString(c.getColumnIndexOrThrow("file_path")),
                        c.getInt(c.getColumnIndexOrThrow("is_video")) != 0,
                        c.getLong(c.getColumnIndexOrThrow("create_timestamp")),
                    ).apply { id = c.getLong(c.getColumnIndexOrThrow("id")) }
                }
                files
            }

        override fun insert(file: FileEntity) {
            // The new row id is written back into the entity so later update and delete calls can
            // match it, and a failed insert throws instead of returning -1.
            file.id = writableDatabase.insertOrThrow("file_entity", null, values(file))
        }

        override fun update(file: FileEntity) {
            // The row is matched by id alone, and every column from values() is overwritten.
            writableDatabase.update("file_entity", values(file), "id=?", arrayOf(file.id.toString()))
        }

        override fun delete(file: FileEntity) {
            writableDatabase.delete("file_entity", "id=?", arrayOf(file.id.toString()))
        }

        // An empty cursor yields 0.
        override fun countFilesByType(isVideo: Boolean): Int =
            readableDatabase.rawQuery("SELECT COUNT(*) FROM file_entity WHERE is_video=?", arrayOf(flag(isVideo))).use { c ->
                if (c.moveToFirst()) c.getInt(0) else 0
            }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Every column is NOT NULL, so saving a FileEntity with a null text field fails on insert
        // or update.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS file_entity (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "file_name TEXT NOT NULL, thumb_image TEXT NOT NULL, file_path TEXT NOT NULL, " +
                "is_video INTEGER NOT NULL, create_timestamp INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun getDatabase(): AppDatabase = this

    private fun flag(isVideo: Boolean) = if (isVideo) "1" else "0"

    private fun values(file: FileEntity) = ContentValues().apply {
        put("file_name", file.fileName)
        put("thumb_image", file.thumbImage)
        put("file_path", file.filePath)
        // The Boolean is stored as 1 or 0, and getFilesByType turns it back with != 0.
        put("is_video", file.isVideo())
        put("create_timestamp", file.createTimestamp)
    }

    companion object {
        /**
         * The database is built on first access with the application context, so no Activity is
         * held.
         */
        val instance: AppDatabase by lazy { AppDatabase(AppContextHolder.getApplication()) }
    }
}
