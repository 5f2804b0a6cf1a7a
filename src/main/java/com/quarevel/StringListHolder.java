/*
 * Holds one list of strings, stored and returned as the same reference.
 */
package com.quarevel;

import java.util.List;

public final class StringListHolder implements Cloneable {

	private List<String> items;

	public List<String> getItems() {
		return items;
	}

	public void setItems(List<String> items) {
		this.items = items;
	}
}
