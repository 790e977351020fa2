/*
 * Parses a range such as " 1 .. 5 " once, then counts upward from the first bound to the second,
 * both included.
 */
package com.xj.anylogic.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**Перебор целых значений диапазона размерности вида "1..5" (обе границы включаются)*/
public class RangeIterator implements Iterator<Integer> {

  private static final Pattern RANGE_PATTERN = Pattern.compile("\\s*(-?\\d+)\\s*\\.\\.\\s*(-?\\d+)\\s*");

  private final int last;
  /**
   * A long, so stepping past Integer.MAX_VALUE reaches last + 1 instead of wrapping round and
   * never ending.
   */
  private long next;

  public RangeIterator(String range) {
    Matcher m = (range == null) ? null : RANGE_PATTERN.matcher(range);
    if(m == null || !m.matches()) {
      throw new IllegalArgumentException("Not a range: " + range);
    }
    // A first bound above the second, as in "5..1", gives no values; numbers outside int range
    // throw NumberFormatException.
    this.next = Integer.parseInt(m.group(1));
    this.last = Integer.parseInt(m.group(2));
  }

  @Override
  public boolean hasNext() {
    return this.next <= this.last;
  }

  @Override
  public Integer next() {
    if(!hasNext()) {
      throw new NoSuchElementException();
    }
    return Integer.valueOf((int) this.next ++);
  }

}
