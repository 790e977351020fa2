package com.xj.anylogic.util;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out ids for new elements and for elements read without a valid id. Ids are taken from the
 * current time in milliseconds and only grow, so they don't collide with each other, and they are
 * far above the small ids that files usually carry.
 */
public class IdGenerator {
	private static final AtomicLong lastId = new AtomicLong();

	public static long getId() {
		long now = System.currentTimeMillis();
		return lastId.updateAndGet(last -> Math.max(last + 1, now));
	}
}
