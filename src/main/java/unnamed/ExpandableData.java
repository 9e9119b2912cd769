/*
 * Describes data arranged as groups holding child lists, turning group and child indices into
 * combined indices and finding objects' positions, with non-null list accessors.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

public interface ExpandableData {
	public int getCombinedIndex(int groupIndex, int childIndex, Object group);

	public int findChildPosition(int parentIndex, Object child);
	
	@NonNull public List<?> getChildren(int index);

	@NonNull
	public List<?> getChildrenInRange(int startIndex, int endIndex);
	@NonNull
	public List<?> getGroups();
	
	public int positionOf(Object obj);
	
	public boolean isEmpty();
	public boolean isExpandable();
}
