package unnamed

internal class FsPlaceholder : BaseTask()
