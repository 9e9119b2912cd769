/*
 * Declares an internal empty class that extends the open BaseTask.
 */
package unnamed

internal class FsPlaceholder : BaseTask()

internal open class BaseTask
