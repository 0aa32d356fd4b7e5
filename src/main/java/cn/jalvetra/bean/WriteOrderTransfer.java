/*
 * Wraps a list of order lines in one serializable object, so the whole set can be passed or stored
 * as a unit.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

public class WriteOrderTransfer implements Serializable {
	private static final long serialVersionUID = 1L;

	public List<WriteOrderSubclassList> getListData() {
		return listData;
	}

	public void setListData(List<WriteOrderSubclassList> listData) {
		this.listData = listData;
	}

	/**
	 * Null until set; toString then shows listData=null.
	 */
	private List<WriteOrderSubclassList> listData;

    @Override
    public String toString() {
        return "WriteOrderTransfer [listData=" + listData + "]";
    }
}
