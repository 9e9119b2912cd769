package unnamed

abstract class AbstractTaskBase : BaseLoader(), Marker
