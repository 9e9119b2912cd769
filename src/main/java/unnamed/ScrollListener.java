/*
 * Receives a selected page number and scroll updates carrying two ints.
 */
package unnamed;

public interface ScrollListener {
	public void onPageSelected(int paramInt);

  public void onScrolled(int paramInt1, int paramInt2);
}
