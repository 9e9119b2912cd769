package unnamed

/**
 * Base of the repositories a BaseViewModel makes from its type argument; P names the repository's
 * parameters. The calls themselves go through execute / handleResult (RetrofitFactory.kt).
 */
open class BaseRepository<P>
