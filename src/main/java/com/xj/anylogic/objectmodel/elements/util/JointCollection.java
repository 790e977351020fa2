package com.xj.anylogic.objectmodel.elements.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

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
	public Iterator<T> iterator() {
		return new Iterator<T>() {
			private int index = 0;
			private Iterator<? extends T> current = Collections.<T>emptyIterator();

			@Override
			public boolean hasNext() {
				while (!current.hasNext() && index < collections.length) {
					current = collections[index++].iterator();
				}
				return current.hasNext();
			}

			@Override
			public T next() {
				if (!hasNext()) {
					throw new NoSuchElementException();
				}
				return current.next();
			}
		};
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
