/*
 * Chains the iterators of an array of iterables, opening each one only when the one before it is
 * used up.
 */
package com.xj.anylogic.util;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over several iterables one after another, in the order given.
 */
public class MultiListIterator implements Iterator {
	private final Iterable[] iterables;
	private int index = 0;
	private Iterator current = Collections.emptyIterator();

	public MultiListIterator(Iterable[] iterables) {
		this.iterables = iterables;
	}

	@Override
	public boolean hasNext() {
		// Skips empty iterables, so [[], [1], []] yields just 1; after the last one, hasNext stays
		// false.
		while (!current.hasNext() && index < iterables.length) {
			current = iterables[index++].iterator();
		}
		return current.hasNext();
	}

	@Override
	public Object next() {
		if (!hasNext())
			throw new NoSuchElementException();
		return current.next();
	}
}
