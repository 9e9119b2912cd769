package unnamed

interface EmptyMarker {
}
