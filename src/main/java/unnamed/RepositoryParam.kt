package unnamed

/**
 * MonitorRepository's parameter type: it takes no parameters.
 */
class RepositoryParam
