package unnamed

/**
 * Direction of a shape's gradient, as the angle ShapeBuilder.setShapeGradientAngle takes.
 */
enum class GradientOrientation(val angle: Int) {
    /**
     * Angles are in degrees, and only these two directions are offered.
     */
    TOP_BOTTOM(270),
    LEFT_RIGHT(0)
}
