/*
 * Declares one operation that combines a DataSet with a DataEntry into a DataSet.
 */
package unnamed;

public interface Combiner {
		/** 合并两个数据 */
		DataSet apply(DataSet data1, DataEntry data2);
	}

class DataSet {}

class DataEntry {}
