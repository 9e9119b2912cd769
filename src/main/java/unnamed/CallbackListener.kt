package unnamed

/**
 * Attach and detach both pass the RecordingItem that is affected.
 */
interface CallbackListener {
    fun onAttach(recording: RecordingItem)
    fun onDetach(recording: RecordingItem)
}
