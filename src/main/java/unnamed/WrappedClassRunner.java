package unnamed;

/** 基于 org.junit 的运行器 */
public final class WrappedClassRunner extends org.junit.runners.waNCRL {
	/**
	 * The class is wrapped in TestClassModel before reaching the superclass constructor.
	 */
	public WrappedClassRunner(Class<?> klass) throws RunnerInitializationError {
		super(new TestClassModel(klass));
	}
}
