package unnamed

/**
 * A row's tap and its delete button both pass the RecordingItem that is affected.
 */
interface CallbackListener {
    fun onItemClick(recording: RecordingItem)
    fun onDeleteClick(recording: RecordingItem)
}
