package unnamed

/**
 * Represents an object with annotations.
 */
public interface Annotated {
    /**
     * Annotations of this object.
     */
    public val annotations: List<Annotation>
}
