/*
 * Declares an enabled check and a scaling operation on longs.
 */
package unnamed;

public interface Ticker {
	public abstract boolean isEnabled();
	public abstract long scaleValue(long paramLong);
}
