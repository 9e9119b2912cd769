/*
 * Loads, deletes and counts stored file records through the file DAO, querying on the IO
 * dispatcher and passing each result to a caller's callback on the main thread. Work runs in
 * viewModelScope, so if the view model is cleared first the callback never fires.
 */
package com.tools.countdown.ui.album.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.db.entity.FileEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDatabase
import unnamed.BaseRepository

class AlbumViewModel :BaseViewModel<BaseRepository<*>>() {
    /**
     * The callback gets the video or non-video records chosen by isVideo.
     */
    fun getFile(
        isVideo: Boolean,
        onResult: (files: List<FileEntity>) -> Unit,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val files = AppDatabase.instance.getDatabase().fileDao.getFilesByType(isVideo)
            withContext(Dispatchers.Main) {
                onResult.invoke(files)
            }
        }
    }

    fun deleteFile(
        entity: FileEntity,
        onResult: (files: List<FileEntity>) -> Unit,
    ){
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.instance.getDatabase().fileDao.delete(entity)
            // Starts a separate coroutine that reloads the deleted entity's type; it is not
            // awaited, so the toast can appear before onResult runs.
            getFile(entity.isVideo(),onResult)
            withContext(Dispatchers.Main) {
                ToastUtils.showShort("删除成功")
            }
        }
    }

    fun getPictureCount(
        onResult: (count: Int) -> Unit
    ){
        viewModelScope.launch(Dispatchers.IO) {
            // False selects non-video records, the same group getFile(false) lists.
            val count = AppDatabase.instance.getDatabase().fileDao.countFilesByType(false)
            withContext(Dispatchers.Main) {
                onResult.invoke(count)
            }
        }
    }

    fun getVideoCount(
        onResult: (count: Int) -> Unit
    ){
        viewModelScope.launch(Dispatchers.IO) {
            // Counts the group getFile(true) lists.
            val count = AppDatabase.instance.getDatabase().fileDao.countFilesByType(true)
            withContext(Dispatchers.Main) {
                onResult.invoke(count)
            }
        }
    }

}
