package com.xj.anylogic.objectmodel.elements.util;

import com.xj.anylogic.util.MultiListIterator;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * A read-only view of several collections one after another; changes to them show through.
 */
public class JointCollection<T> extends AbstractCollection<T> {
	private final Collection<? extends T>[] collections;

	public JointCollection(Collection<? extends T>... collections) {
		this.collections = collections;
	}

	/**
	 * The collections joined into one view.
	 */
	public static <T> Collection<T> join(Collection<? extends T>... collections) {
		return new JointCollection<T>(collections);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Iterator<T> iterator() {
		return new MultiListIterator(collections);
	}

	@Override
	public int size() {
		int size = 0;
		for (Collection<? extends T> c : collections) {
			size += c.size();
		}
		return size;
	}
}
