package unnamed;

/** 基于 org.junit 的运行器 */
public final class WrappedClassRunner extends org.junit.runners.BlockJUnit4ClassRunner {
	/**
	 * The class is wrapped in TestClass before reaching the superclass constructor.
	 */
	public WrappedClassRunner(Class<?> klass) throws org.junit.runners.model.InitializationError {
		super(new org.junit.runners.model.TestClass(klass));
	}
}
